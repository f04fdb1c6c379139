// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import arxml.Ar;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;

public interface NumericalValueSpecification extends ValueSpecification {
	default NumericalValueVariationPoint getValue() {
		return Ar.get(this, "value");
	}
}
