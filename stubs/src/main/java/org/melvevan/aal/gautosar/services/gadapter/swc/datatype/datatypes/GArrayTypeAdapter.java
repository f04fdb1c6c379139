// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for an array AUTOSAR data type.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes;

public interface GArrayTypeAdapter {
	int gGetMaxNumberOfElements();
}
