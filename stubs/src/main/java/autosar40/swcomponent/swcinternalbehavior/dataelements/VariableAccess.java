// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import arxml.Ar;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;

public interface VariableAccess extends GVariableAccess {
	default AutosarVariableRef getAccessedVariable() {
		return Ar.get(this, "accessedVariable");
	}

	@Ar.Derived default GVariableInAtomicSwcIRef gGetDataElement() {
		return Ar.path(this, "accessedVariable", "autosarVariable");
	}
}
