// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GCompuRationalCoeffs extends GARObject {
	default GCompuNominatorDenominator gGetCompuDenominator() {
		return Ar.get(this, "compuDenominator");
	}

	default GCompuNominatorDenominator gGetCompuNumerator() {
		return Ar.get(this, "compuNumerator");
	}
}
