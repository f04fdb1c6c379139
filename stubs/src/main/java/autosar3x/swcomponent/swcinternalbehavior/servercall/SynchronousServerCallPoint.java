// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.servercall;

import arxml.Ar;
import autosar3x.swcomponent.swcinternalbehavior.servercall.instanceref.ServerCallPointOperation;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GSynchronousServerCallPoint;
import org.eclipse.emf.common.util.EList;

public interface SynchronousServerCallPoint extends GSynchronousServerCallPoint {
	default EList<ServerCallPointOperation> getOperations() {
		return Ar.get(this, "operations");
	}
}
