// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.portinterface;

import arxml.Ar;
import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;

public interface ModeSwitchInterface extends PortInterface {
	default ModeDeclarationGroupPrototype getModeGroup() {
		return Ar.get(this, "modeGroup");
	}
}
