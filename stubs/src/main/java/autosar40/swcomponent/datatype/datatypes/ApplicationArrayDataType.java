// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.dataprototypes.ApplicationArrayElement;

public interface ApplicationArrayDataType extends ApplicationDataType {
	default ApplicationArrayElement getElement() {
		return Ar.get(this, "element");
	}
}
