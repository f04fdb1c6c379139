// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for the data element of a data receive point.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs;

public interface GDataReceivePointDataElementAdapter extends GRVariableInAtomicSwcIRefAdapter {
}
