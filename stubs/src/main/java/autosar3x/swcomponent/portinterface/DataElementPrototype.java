// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.portinterface;

import arxml.Ar;
import autosar3x.swcomponent.datatype.datatypes.DataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface DataElementPrototype extends GVariableDataPrototype, DataPrototype {
	default boolean getIsQueued() {
		return Ar.get(this, "isQueued");
	}
}
