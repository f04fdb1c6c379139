// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.servercall;

import arxml.Ar;
import autosar40.swcomponent.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;

public interface ServerCallPoint extends GServerCallPoint {
	default ROperationInAtomicSwcInstanceRef getOperation() {
		return Ar.get(this, "operation");
	}
}
