// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import arxml.Ar;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GParameterInAtomicSwcIRef;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GParameterAccess;

public interface ParameterAccess extends GParameterAccess {
	default AutosarParameterRef getAccessedParameter() {
		return Ar.get(this, "accessedParameter");
	}

	@Ar.Derived default GParameterInAtomicSwcIRef gGetParameter() {
		return Ar.path(this, "accessedParameter", "autosarParameter");
	}
}
