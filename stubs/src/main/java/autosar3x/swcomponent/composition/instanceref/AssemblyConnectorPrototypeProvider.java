// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GPPortInCompositionIRef;

public interface AssemblyConnectorPrototypeProvider extends GPPortInCompositionIRef {
	@Ar.Ref default ComponentPrototype getComponentPrototype() {
		return Ar.get(this, "componentPrototype");
	}

	@Ar.Ref default PPortPrototype getPPortPrototype() {
		return Ar.get(this, "pPortPrototype");
	}

	@Ar.Derived default GSwComponentPrototype gGetContextComponent() {
		return getComponentPrototype();
	}

	@Ar.Derived default GAbstractProvidedPortPrototype gGetTargetProvidedPort() {
		return getPPortPrototype();
	}
}
