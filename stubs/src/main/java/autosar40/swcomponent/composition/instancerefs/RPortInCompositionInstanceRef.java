// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition.instancerefs;

import arxml.Ar;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import autosar40.swcomponent.composition.SwComponentPrototype;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GRPortInCompositionIRef;

public interface RPortInCompositionInstanceRef extends PortInCompositionTypeInstanceRef, GRPortInCompositionIRef {
	@Ar.Derived default SwComponentPrototype getContextComponent() {
		return Ar.get(this, "contextComponent");
	}

	@Ar.Derived default AbstractRequiredPortPrototype getTargetRPort() {
		return Ar.get(this, "targetRequiredPort");
	}
}
