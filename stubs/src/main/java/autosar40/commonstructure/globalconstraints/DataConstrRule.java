// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.globalconstraints;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface DataConstrRule extends GARObject {
	default InternalConstrs getInternalConstrs() {
		return Ar.get(this, "internalConstrs");
	}

	default PhysConstrs getPhysConstrs() {
		return Ar.get(this, "physConstrs");
	}
}
