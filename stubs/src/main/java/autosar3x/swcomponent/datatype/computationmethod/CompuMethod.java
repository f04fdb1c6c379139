// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;

public interface CompuMethod extends GCompuMethod {
	@Ar.Derived default Compu getCompuInternalToPhys() {
		return Ar.get(this, "compuInternalToPhys");
	}
}
