// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GApplicationRecordElement;

public interface ApplicationRecordElement extends DataPrototype, GApplicationRecordElement {
	@Ar.Ref default ApplicationDataType getType() {
		return Ar.get(this, "type");
	}
}
