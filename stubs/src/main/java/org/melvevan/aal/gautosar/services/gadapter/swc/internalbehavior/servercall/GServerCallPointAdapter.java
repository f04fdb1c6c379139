// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a server call point.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.servercall;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GROperationInAtomicSwcIRef;

public interface GServerCallPointAdapter {
	GROperationInAtomicSwcIRef gGetOperation();
}
