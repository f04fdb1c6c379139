// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import arxml.Ar;

public interface ConstantReference extends ValueSpecification {
	@Ar.Ref default ConstantSpecification getConstant() {
		return Ar.get(this, "constant");
	}
}
