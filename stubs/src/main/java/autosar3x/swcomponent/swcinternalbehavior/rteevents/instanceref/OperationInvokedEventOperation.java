// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref;

import arxml.Ar;
import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.portinterface.OperationPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GPOperationInAtomicSwcIRef;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;

public interface OperationInvokedEventOperation extends GPOperationInAtomicSwcIRef {
	@Ar.Ref default PPortPrototype getPPortPrototype() {
		return Ar.get(this, "pPortPrototype");
	}

	@Ar.Ref default OperationPrototype getOperationPrototype() {
		return Ar.get(this, "operationPrototype");
	}

	@Ar.Derived default GAbstractProvidedPortPrototype gGetContextProvidedPort() {
		return getPPortPrototype();
	}

	@Ar.Derived default GClientServerOperation gGetTargetProvidedOperation() {
		return getOperationPrototype();
	}
}
