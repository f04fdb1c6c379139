// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition;

import arxml.Ar;
import autosar3x.swcomponent.components.ComponentType;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;

public interface ComponentPrototype extends GSwComponentPrototype {
	@Ar.Derived default ComponentType getType() {
		return Ar.get(this, "type");
	}
}
