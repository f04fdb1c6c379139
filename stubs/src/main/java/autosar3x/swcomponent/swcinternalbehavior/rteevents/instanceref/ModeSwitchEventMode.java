// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref;

import arxml.Ar;
import autosar3x.commonstructure.modedeclaration.ModeDeclaration;
import autosar3x.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar3x.swcomponent.components.RPortPrototype;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclaration;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRModeInAtomicSwcIRef;

public interface ModeSwitchEventMode extends GRModeInAtomicSwcIRef {
	@Ar.Ref default RPortPrototype getRPortPrototype() {
		return Ar.get(this, "rPortPrototype");
	}

	@Ar.Ref default ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype() {
		return Ar.get(this, "modeDeclarationGroupPrototype");
	}

	@Ar.Ref default ModeDeclaration getModeDeclaration() {
		return Ar.get(this, "modeDeclaration");
	}

	@Ar.Derived default GAbstractRequiredPortPrototype gGetContextRequiredPort() {
		return getRPortPrototype();
	}

	@Ar.Derived default GModeDeclarationGroupPrototype gGetContextModeDeclarationGroupPrototype() {
		return getModeDeclarationGroupPrototype();
	}

	@Ar.Derived default GModeDeclaration gGetTargetModeDeclaration() {
		return getModeDeclaration();
	}
}
