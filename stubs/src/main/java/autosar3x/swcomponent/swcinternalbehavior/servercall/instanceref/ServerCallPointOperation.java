// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.servercall.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.RPortPrototype;
import autosar3x.swcomponent.portinterface.OperationPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GROperationInAtomicSwcIRef;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;

public interface ServerCallPointOperation extends GROperationInAtomicSwcIRef {
	@Ar.Ref default RPortPrototype getRPortPrototype() {
		return Ar.get(this, "rPortPrototype");
	}

	@Ar.Ref default OperationPrototype getOperationPrototype() {
		return Ar.get(this, "operationPrototype");
	}

	@Ar.Derived default GAbstractRequiredPortPrototype gGetContextRequiredPort() {
		return getRPortPrototype();
	}

	@Ar.Derived default GClientServerOperation gGetTargetRequiredOperation() {
		return getOperationPrototype();
	}
}
