// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import arxml.Ar;
import autosar3x.swcomponent.datatype.localconstraints.Limit;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScale;

public interface CompuScale extends GCompuScale {
	@Ar.Derived default Limit getLowerLimit() {
		return Ar.get(this, "lowerLimit");
	}

	@Ar.Derived default Limit getUpperLimit() {
		return Ar.get(this, "upperLimit");
	}
}
