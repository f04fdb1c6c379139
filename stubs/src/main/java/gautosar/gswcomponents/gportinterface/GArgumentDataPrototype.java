// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

public interface GArgumentDataPrototype extends GDataPrototype, GIdentifiable {
	default GArgumentDirectionEnum gGetDirection() {
		return Ar.get(this, "direction");
	}

	@Ar.Ref default GAutosarDataType gGetType() {
		return Ar.get(this, "type");
	}
}
