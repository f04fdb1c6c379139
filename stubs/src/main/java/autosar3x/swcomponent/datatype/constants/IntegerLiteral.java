// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.constants;

import arxml.Ar;
import java.math.BigInteger;

public interface IntegerLiteral extends ValueSpecification {
	default BigInteger getValue() {
		return Ar.get(this, "value");
	}
}
