// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.genericstructure.varianthandling.attributevaluevariationpoints;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface NumericalValueVariationPoint extends GARObject {
	default String gGetMixedText() {
		return Ar.get(this, "mixedText");
	}

	@Ar.Derived default String getMixedText() {
		return gGetMixedText();
	}
}
