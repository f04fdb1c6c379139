// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GApplicationError extends GIdentifiable {
	default Integer gGetErrorCode() {
		return Ar.get(this, "errorCode");
	}
}
