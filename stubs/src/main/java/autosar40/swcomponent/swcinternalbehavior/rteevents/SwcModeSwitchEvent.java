// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.rteevents;

import arxml.Ar;
import autosar40.swcomponent.components.instancerefs.RModeInAtomicSwcInstanceRef;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import org.eclipse.emf.common.util.EList;

public interface SwcModeSwitchEvent extends GSwcModeSwitchEvent {
	default EList<RModeInAtomicSwcInstanceRef> getModes() {
		return Ar.get(this, "modes");
	}
}
