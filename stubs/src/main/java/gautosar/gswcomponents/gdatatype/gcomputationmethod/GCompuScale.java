// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gdatatype.gdatatypes.glocalconstraints.GLimit;

public interface GCompuScale extends GARObject {
	default GCompuScaleContents gGetCompuScaleContents() {
		return Ar.get(this, "compuScaleContents");
	}

	default GLimit gGetLowerLimit() {
		return Ar.get(this, "lowerLimit");
	}

	default GLimit gGetUpperLimit() {
		return Ar.get(this, "upperLimit");
	}
}
