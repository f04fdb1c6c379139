// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.grteevents;

import arxml.Ar;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GPOperationInAtomicSwcIRef;

public interface GOperationInvokedEvent extends GRTEEvent {
	default GPOperationInAtomicSwcIRef gGetOperation() {
		return Ar.get(this, "operation");
	}
}
