// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.RPortPrototype;
import autosar3x.swcomponent.portinterface.DataElementPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRVariableInAtomicSwcIRef;

public interface DataReadAccessDataElement extends GRVariableInAtomicSwcIRef {
	@Ar.Ref default RPortPrototype getRPortPrototype() {
		return Ar.get(this, "rPortPrototype");
	}

	@Ar.Derived default DataElementPrototype getDataElementPrototype() {
		return Ar.get(this, "targetDataElement");
	}
}
