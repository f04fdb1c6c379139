// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for the data element of a data write access.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs;

public interface GDataWriteAccessDataElementAdapter extends GPVariableInAtomicSwcIRefAdapter {
}
