// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.localconstraints;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdatatypes.GARLimit;
import gautosar.gswcomponents.gdatatype.gdatatypes.glocalconstraints.GLimit;

public interface Limit extends GLimit, GARLimit {
	default String getValue() {
		return Ar.get(this, "value");
	}
}
