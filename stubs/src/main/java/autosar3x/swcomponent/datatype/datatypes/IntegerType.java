// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar3x.swcomponent.datatype.localconstraints.Limit;

public interface IntegerType extends PrimitiveType {
	default Limit getLowerLimit() {
		return Ar.get(this, "lowerLimit");
	}

	default Limit getUpperLimit() {
		return Ar.get(this, "upperLimit");
	}
}
