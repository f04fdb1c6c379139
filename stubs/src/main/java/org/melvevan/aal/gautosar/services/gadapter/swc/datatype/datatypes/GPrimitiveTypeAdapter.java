// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a primitive AUTOSAR data type.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes;

import java.util.List;

import gautosar.gcommonstructure.gdatadefproperties.GSwDataDefPropsConditional;

public interface GPrimitiveTypeAdapter {
	List<? extends GSwDataDefPropsConditional> gGetSwDataDefPropsVariants();
}
