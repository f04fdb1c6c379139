// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.communication;

import arxml.Ar;
import autosar3x.swcomponent.datatype.constants.ValueSpecification;
import gautosar.gswcomponents.gcommunication.GNonqueuedReceiverComSpec;

public interface UnqueuedReceiverComSpec extends ReceiverComSpec, GNonqueuedReceiverComSpec {
	@Ar.Ref default ValueSpecification getInitValue() {
		return Ar.get(this, "initValue");
	}
}
