// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.commonstructure.modedeclaration;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;

public interface ModeDeclarationGroupPrototype extends GModeDeclarationGroupPrototype {
}
