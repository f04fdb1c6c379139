// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition;

import arxml.Ar;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;

public interface SwComponentPrototype extends GSwComponentPrototype {
	@Ar.Derived default CompositionSwComponentType getCompositionSwComponentType() {
		return Ar.container(this, CompositionSwComponentType.class);
	}
}
