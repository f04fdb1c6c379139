// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomposition;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gcomponents.GSwComponentType;

public interface GSwComponentPrototype extends GIdentifiable {
	@Ar.Ref default GSwComponentType gGetType() {
		return Ar.get(this, "type");
	}
}
