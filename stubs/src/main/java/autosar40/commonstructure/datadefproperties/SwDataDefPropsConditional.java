// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.datadefproperties;

import arxml.Ar;
import autosar40.commonstructure.basetypes.SwBaseType;
import autosar40.commonstructure.globalconstraints.DataConstr;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.datatype.computationmethod.CompuMethod;
import gautosar.gcommonstructure.gdatadefproperties.GSwDataDefPropsConditional;

public interface SwDataDefPropsConditional extends GSwDataDefPropsConditional {
	default String getAdditionalNativeTypeQualifier() {
		return Ar.get(this, "additionalNativeTypeQualifier");
	}

	@Ar.Ref default CompuMethod getCompuMethod() {
		return Ar.get(this, "compuMethod");
	}

	@Ar.Ref default ImplementationDataType getImplementationDataType() {
		return Ar.get(this, "implementationDataType");
	}

	default SwImplPolicyEnum getSwImplPolicy() {
		return Ar.get(this, "swImplPolicy");
	}

	default SwPointerTargetProps getSwPointerTargetProps() {
		return Ar.get(this, "swPointerTargetProps");
	}

	default boolean isSetAdditionalNativeTypeQualifier() {
		return Ar.isSet(this, "additionalNativeTypeQualifier");
	}

	default boolean isSetSwImplPolicy() {
		return Ar.isSet(this, "swImplPolicy");
	}

	@Ar.Derived default SwBaseType getBaseType() {
		return Ar.get(this, "baseType");
	}

	@Ar.Ref default DataConstr getDataConstr() {
		return Ar.get(this, "dataConstr");
	}
}
