// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition.instancerefs;

import arxml.Ar;
import autosar40.swcomponent.components.AbstractProvidedPortPrototype;
import autosar40.swcomponent.composition.SwComponentPrototype;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GPPortInCompositionIRef;

public interface PPortInCompositionInstanceRef extends PortInCompositionTypeInstanceRef, GPPortInCompositionIRef {
	@Ar.Derived default SwComponentPrototype getContextComponent() {
		return Ar.get(this, "contextComponent");
	}

	@Ar.Derived default AbstractProvidedPortPrototype getTargetPPort() {
		return Ar.get(this, "targetProvidedPort");
	}
}
