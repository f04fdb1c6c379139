// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage;

import arxml.Ar;
import autosar40.swcomponent.components.PortPrototype;
import autosar40.swcomponent.datatype.dataprototypes.DataPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

public interface VariableInAtomicSWCTypeInstanceRef extends GVariableInAtomicSwcIRef {
	@Ar.Ref default PortPrototype getPortPrototype() {
		return Ar.get(this, "portPrototype");
	}

	@Ar.Ref default DataPrototype getTargetDataPrototype() {
		return Ar.get(this, "targetDataPrototype");
	}
}
