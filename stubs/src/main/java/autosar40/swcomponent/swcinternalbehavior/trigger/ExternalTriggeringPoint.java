// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.trigger;

import arxml.Ar;
import autosar40.swcomponent.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface ExternalTriggeringPoint extends GARObject {
	default PTriggerInAtomicSwcTypeInstanceRef getTrigger() {
		return Ar.get(this, "trigger");
	}
}
