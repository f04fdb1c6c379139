// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface ArrayElement extends GIdentifiable {
	@Ar.Ref default Datatype getType() {
		return Ar.get(this, "type");
	}

	default Integer getMaxNumberOfElements() {
		return Ar.get(this, "maxNumberOfElements");
	}
}
