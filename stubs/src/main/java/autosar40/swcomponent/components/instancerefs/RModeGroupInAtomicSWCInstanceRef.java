// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components.instancerefs;

import arxml.Ar;
import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;

public interface RModeGroupInAtomicSWCInstanceRef extends ModeGroupInAtomicSwcInstanceRef {
	@Ar.Ref default AbstractRequiredPortPrototype getContextRPort() {
		return Ar.get(this, "contextRPort");
	}

	@Ar.Ref default ModeDeclarationGroupPrototype getTargetModeGroup() {
		return Ar.get(this, "targetModeGroup");
	}
}
