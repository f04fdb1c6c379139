// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components.instancerefs;

import arxml.Ar;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.swcomponent.components.AbstractProvidedPortPrototype;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface PTriggerInAtomicSwcTypeInstanceRef extends GARObject {
	@Ar.Ref default AbstractProvidedPortPrototype getContextPPort() {
		return Ar.get(this, "contextPPort");
	}

	@Ar.Ref default Trigger getTargetTrigger() {
		return Ar.get(this, "targetTrigger");
	}
}
