// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gcommonstructure.gmodedeclaration;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GModeDeclarationGroupPrototype extends GIdentifiable {
	@Ar.Ref default GModeDeclarationGroup gGetType() {
		return Ar.get(this, "type");
	}
}
