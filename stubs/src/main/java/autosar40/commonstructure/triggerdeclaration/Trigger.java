// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.triggerdeclaration;

import arxml.Ar;
import autosar40.commonstructure.datadefproperties.SwImplPolicyEnum;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface Trigger extends GIdentifiable {
	default SwImplPolicyEnum getSwImplPolicy() {
		return Ar.get(this, "swImplPolicy");
	}
}
