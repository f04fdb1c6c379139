// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.modedeclaration;

import arxml.Ar;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroup;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;

public interface ModeDeclarationGroupPrototype extends GModeDeclarationGroupPrototype {
	@Ar.Derived default GModeDeclarationGroup getType() {
		return Ar.get(this, "type");
	}
}
