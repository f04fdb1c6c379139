// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import arxml.Ar;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclaration;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;

public interface GRModeInAtomicSwcIRef extends GARObject {
	@Ar.Ref default GModeDeclarationGroupPrototype gGetContextModeDeclarationGroupPrototype() {
		return Ar.get(this, "contextModeDeclarationGroupPrototype");
	}

	@Ar.Ref default GAbstractRequiredPortPrototype gGetContextRequiredPort() {
		return Ar.get(this, "contextRequiredPort");
	}

	@Ar.Ref default GModeDeclaration gGetTargetModeDeclaration() {
		return Ar.get(this, "targetModeDeclaration");
	}
}
