// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.implementationdatatypes;

import arxml.Ar;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.PositiveIntegerValueVariationPoint;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import org.eclipse.emf.common.util.EList;

public interface ImplementationDataTypeElement extends GIdentifiable {
	default PositiveIntegerValueVariationPoint getArraySize() {
		return Ar.get(this, "arraySize");
	}

	default EList<ImplementationDataTypeElement> getSubElements() {
		return Ar.get(this, "subElements");
	}

	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}
}
