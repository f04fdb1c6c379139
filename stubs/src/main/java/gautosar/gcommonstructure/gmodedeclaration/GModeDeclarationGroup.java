// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gcommonstructure.gmodedeclaration;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import org.eclipse.emf.common.util.EList;

public interface GModeDeclarationGroup extends GPackageableElement {
	@Ar.Ref default GModeDeclaration gGetInitialMode() {
		return Ar.get(this, "initialMode");
	}

	default EList<GModeDeclaration> gGetModeDeclarations() {
		return Ar.get(this, "modeDeclarations");
	}
}
