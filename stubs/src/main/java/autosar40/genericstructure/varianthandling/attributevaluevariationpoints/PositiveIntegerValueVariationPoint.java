// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.genericstructure.varianthandling.attributevaluevariationpoints;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface PositiveIntegerValueVariationPoint extends GARObject {
	default String getMixedText() {
		return Ar.get(this, "mixedText");
	}
}
