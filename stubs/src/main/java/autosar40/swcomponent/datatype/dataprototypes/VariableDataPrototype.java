// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface VariableDataPrototype extends GVariableDataPrototype, AutosarDataPrototype {
	@Ar.Derived default AutosarDataType getType() {
		return Ar.get(this, "type");
	}
}
