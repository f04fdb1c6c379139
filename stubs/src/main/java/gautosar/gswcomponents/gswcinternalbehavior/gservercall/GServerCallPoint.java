// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.gservercall;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GServerCallPoint extends GIdentifiable {
	default Double gGetTimeout() {
		return Ar.get(this, "timeout");
	}
}
