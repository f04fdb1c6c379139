// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;
import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GAutosarDataPrototype;

public interface DataPrototype extends GAutosarDataPrototype, GIdentifiable {
	default SwDataDefProps getSwDataDefProps() {
		return Ar.get(this, "swDataDefProps");
	}

	@Ar.Ref default Datatype getType() {
		return Ar.get(this, "type");
	}
}
