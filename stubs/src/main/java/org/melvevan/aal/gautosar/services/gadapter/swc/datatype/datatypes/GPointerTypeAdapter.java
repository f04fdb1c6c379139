// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a pointer (data reference) AUTOSAR data type.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes;

public interface GPointerTypeAdapter extends GPrimitiveTypeAdapter {
}
