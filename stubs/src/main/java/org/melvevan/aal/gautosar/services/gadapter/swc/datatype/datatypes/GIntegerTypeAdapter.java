// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for an integer AUTOSAR data type.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes;

import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdatatypes.GARLimit;

public interface GIntegerTypeAdapter extends GPrimitiveTypeAdapter {
	/** The compu method of the first variant if its category is TEXTTABLE, else null. */
	GCompuMethod gGetTexttableCompuMethod();

	GARLimit gGetLowerLimit();

	GARLimit gGetUpperLimit();
}
