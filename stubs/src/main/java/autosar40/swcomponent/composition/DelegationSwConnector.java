// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition;

import arxml.Ar;
import autosar40.swcomponent.components.PortPrototype;
import autosar40.swcomponent.composition.instancerefs.PortInCompositionTypeInstanceRef;
import gautosar.gswcomponents.gcomposition.GSwConnector;

public interface DelegationSwConnector extends GSwConnector {
	default PortInCompositionTypeInstanceRef getInnerPort() {
		return Ar.get(this, "innerPort");
	}

	@Ar.Ref default PortPrototype getOuterPort() {
		return Ar.get(this, "outerPort");
	}
}
