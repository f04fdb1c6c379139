// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.globalconstraints;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface PhysConstrs extends GARObject {
	default Limit getLowerLimit() {
		return Ar.get(this, "lowerLimit");
	}

	default Limit getUpperLimit() {
		return Ar.get(this, "upperLimit");
	}
}
