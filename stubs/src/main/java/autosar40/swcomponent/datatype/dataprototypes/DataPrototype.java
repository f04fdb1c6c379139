// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import arxml.Ar;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GDataPrototype;

public interface DataPrototype extends GDataPrototype, GIdentifiable {
	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}
}
