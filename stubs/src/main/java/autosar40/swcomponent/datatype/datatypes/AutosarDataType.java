// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

public interface AutosarDataType extends GAutosarDataType {
	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}
}
