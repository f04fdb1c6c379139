// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.constants;

import arxml.Ar;

public interface BooleanLiteral extends ValueSpecification {
	default Boolean getValue() {
		return Ar.get(this, "value");
	}
}
