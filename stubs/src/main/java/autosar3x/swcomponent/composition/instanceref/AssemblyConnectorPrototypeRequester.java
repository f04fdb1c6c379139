// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.RPortPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GRPortInCompositionIRef;

public interface AssemblyConnectorPrototypeRequester extends GRPortInCompositionIRef {
	@Ar.Ref default ComponentPrototype getComponentPrototype() {
		return Ar.get(this, "componentPrototype");
	}

	@Ar.Ref default RPortPrototype getRPortPrototype() {
		return Ar.get(this, "rPortPrototype");
	}

	@Ar.Derived default GSwComponentPrototype gGetContextComponent() {
		return getComponentPrototype();
	}

	@Ar.Derived default GAbstractRequiredPortPrototype gGetTargetRequiredPort() {
		return getRPortPrototype();
	}
}
