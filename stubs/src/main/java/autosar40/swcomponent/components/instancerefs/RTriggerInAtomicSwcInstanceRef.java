// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components.instancerefs;

import arxml.Ar;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface RTriggerInAtomicSwcInstanceRef extends GARObject {
	@Ar.Ref default AbstractRequiredPortPrototype getContextRPort() {
		return Ar.get(this, "contextRPort");
	}

	@Ar.Ref default Trigger getTargetTrigger() {
		return Ar.get(this, "targetTrigger");
	}
}
