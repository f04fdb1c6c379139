// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.basetypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;

public interface BaseType extends GPackageableElement {
	default BaseTypeDefinition getBaseTypeDefinition() {
		return Ar.get(this, "baseTypeDefinition");
	}
}
