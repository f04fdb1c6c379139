// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompu;

public interface Compu extends GCompu {
	@Ar.Derived default CompuContent getCompuContentType() {
		return Ar.get(this, "compuContent");
	}
}
