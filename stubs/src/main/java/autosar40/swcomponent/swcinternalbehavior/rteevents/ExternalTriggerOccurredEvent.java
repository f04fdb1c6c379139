// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.rteevents;

import arxml.Ar;
import autosar40.swcomponent.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GRTEEvent;

public interface ExternalTriggerOccurredEvent extends GRTEEvent {
	default RTriggerInAtomicSwcInstanceRef getTrigger() {
		return Ar.get(this, "trigger");
	}
}
