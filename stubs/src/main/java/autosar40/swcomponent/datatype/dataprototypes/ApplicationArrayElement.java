// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;

public interface ApplicationArrayElement extends DataPrototype {
	@Ar.Ref default ApplicationDataType getType() {
		return Ar.get(this, "type");
	}

	default Integer getMaxNumberOfElements() {
		return Ar.get(this, "maxNumberOfElements");
	}
}
