// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition;

import arxml.Ar;
import autosar3x.swcomponent.components.PortPrototype;
import autosar3x.swcomponent.composition.instanceref.DelegationConnectorPrototypeInnerPort;
import gautosar.gswcomponents.gcomposition.GSwConnector;

public interface DelegationConnectorPrototype extends GSwConnector {
	default DelegationConnectorPrototypeInnerPort getInnerPort() {
		return Ar.get(this, "innerPort");
	}

	@Ar.Ref default PortPrototype getOuterPort() {
		return Ar.get(this, "outerPort");
	}
}
