// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface DataTypeMap extends GARObject {
	@Ar.Ref default ApplicationDataType getApplicationDataType() {
		return Ar.get(this, "applicationDataType");
	}

	@Ar.Derived default DataTypeMappingSet getDataTypeMappingSet() {
		return Ar.container(this, DataTypeMappingSet.class);
	}

	@Ar.Ref default ImplementationDataType getImplementationDataType() {
		return Ar.get(this, "implementationDataType");
	}
}
