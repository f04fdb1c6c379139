// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gcommonstructure.gdatadefproperties;

import arxml.Ar;
import gautosar.gcommonstructure.gbasetypes.GSwBaseType;
import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GSwDataDefPropsConditional extends GARObject {
	@Ar.Ref default GSwBaseType gGetBaseType() {
		return Ar.get(this, "baseType");
	}

	default GValueSpecification gGetInvalidValue() {
		return Ar.get(this, "invalidValue");
	}

	default void gSetBaseType(GSwBaseType value) {
		Ar.set(this, "baseType", value);
	}

	default void gSetInvalidValue(GValueSpecification value) {
		Ar.set(this, "invalidValue", value);
	}
}
