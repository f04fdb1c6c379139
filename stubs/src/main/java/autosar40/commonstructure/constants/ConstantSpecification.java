// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;

public interface ConstantSpecification extends GPackageableElement {
	default ValueSpecification getValueSpec() {
		return Ar.get(this, "valueSpec");
	}
}
