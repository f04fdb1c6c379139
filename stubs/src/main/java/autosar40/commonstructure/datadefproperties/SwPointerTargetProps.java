// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.datadefproperties;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface SwPointerTargetProps extends GARObject {
	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}
}
