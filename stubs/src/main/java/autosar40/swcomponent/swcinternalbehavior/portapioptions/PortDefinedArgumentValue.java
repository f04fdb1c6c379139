// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.portapioptions;

import arxml.Ar;
import autosar40.commonstructure.constants.ValueSpecification;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface PortDefinedArgumentValue extends GARObject {
	default ValueSpecification getValue() {
		return Ar.get(this, "value");
	}

	@Ar.Ref default ImplementationDataType getValueType() {
		return Ar.get(this, "valueType");
	}
}
