// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.communication;

import arxml.Ar;
import autosar40.commonstructure.constants.ValueSpecification;
import gautosar.gswcomponents.gcommunication.GNonqueuedReceiverComSpec;

public interface NonqueuedReceiverComSpec extends ReceiverComSpec, GNonqueuedReceiverComSpec {
	default boolean getEnableUpdate() {
		return Ar.get(this, "enableUpdate");
	}

	default ValueSpecification getInitValue() {
		return Ar.get(this, "initValue");
	}
}
