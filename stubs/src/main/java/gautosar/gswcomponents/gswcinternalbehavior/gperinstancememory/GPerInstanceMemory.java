// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GPerInstanceMemory extends GIdentifiable {
	default String gGetType() {
		return Ar.get(this, "type");
	}

	default String gGetTypeDefinition() {
		return Ar.get(this, "typeDefinition");
	}
}
