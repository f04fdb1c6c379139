// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.portinterface.DataElementPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GPVariableInAtomicSwcIRef;

public interface DataSendPointDataElement extends GPVariableInAtomicSwcIRef {
	@Ar.Derived default DataElementPrototype getDataElementPrototype() {
		return Ar.get(this, "targetDataElement");
	}

	@Ar.Ref default PPortPrototype getPPortPrototype() {
		return Ar.get(this, "pPortPrototype");
	}
}
