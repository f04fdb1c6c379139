// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.rteevents;

import arxml.Ar;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref.ModeSwitchEventMode;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;

public interface ModeSwitchEvent extends GSwcModeSwitchEvent {
	default ModeSwitchEventMode getMode() {
		return Ar.get(this, "mode");
	}
}
