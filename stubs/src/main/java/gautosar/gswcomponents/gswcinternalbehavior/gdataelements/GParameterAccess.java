// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.gdataelements;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GParameterInAtomicSwcIRef;

public interface GParameterAccess extends GARObject {
	default GParameterInAtomicSwcIRef gGetParameter() {
		return Ar.get(this, "parameter");
	}
}
