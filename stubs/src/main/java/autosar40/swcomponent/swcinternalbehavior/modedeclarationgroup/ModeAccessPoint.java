// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.modedeclarationgroup;

import arxml.Ar;
import autosar40.swcomponent.components.instancerefs.ModeGroupInAtomicSwcInstanceRef;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface ModeAccessPoint extends GARObject {
	default ModeGroupInAtomicSwcInstanceRef getModeGroup() {
		return Ar.get(this, "modeGroup");
	}
}
