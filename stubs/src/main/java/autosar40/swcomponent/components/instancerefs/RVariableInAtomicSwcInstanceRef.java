// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components.instancerefs;

import arxml.Ar;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRVariableInAtomicSwcIRef;

public interface RVariableInAtomicSwcInstanceRef extends GRVariableInAtomicSwcIRef {
	@Ar.Ref default AbstractRequiredPortPrototype getContextRPort() {
		return Ar.get(this, "contextRPort");
	}
}
