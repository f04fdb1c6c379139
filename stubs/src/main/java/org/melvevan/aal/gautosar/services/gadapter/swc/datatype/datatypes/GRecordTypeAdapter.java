// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a record (structure) AUTOSAR data type.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes;

import java.util.List;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GRecordTypeAdapter {
	List<GIdentifiable> gGetRecordElements();
}
