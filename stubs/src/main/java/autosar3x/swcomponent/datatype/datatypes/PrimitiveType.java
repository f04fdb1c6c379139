// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar3x.commonstructure.datadefproperties.SwDataDefProps;

public interface PrimitiveType extends Datatype {
	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}
}
