// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.grteevents;

import arxml.Ar;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRVariableInAtomicSwcIRef;

public interface GDataReceivedEvent extends GRTEEvent {
	default GRVariableInAtomicSwcIRef gGetData() {
		return Ar.get(this, "data");
	}
}
