// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.PortPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface DelegationConnectorPrototypeInnerPort extends GARObject {
	@Ar.Ref default ComponentPrototype getComponentPrototype() {
		return Ar.get(this, "componentPrototype");
	}

	@Ar.Ref default PortPrototype getPortPrototype() {
		return Ar.get(this, "portPrototype");
	}
}
