// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.modedeclaration;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroup;

public interface ModeDeclarationGroup extends GModeDeclarationGroup {
}
