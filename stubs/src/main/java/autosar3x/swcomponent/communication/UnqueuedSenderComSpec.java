// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.communication;

import arxml.Ar;
import autosar3x.swcomponent.datatype.constants.ValueSpecification;
import gautosar.gswcomponents.gcommunication.GNonqueuedSenderComSpec;

public interface UnqueuedSenderComSpec extends SenderComSpec, GNonqueuedSenderComSpec {
	default boolean getCanInvalidate() {
		return Ar.get(this, "canInvalidate");
	}

	default void setCanInvalidate(boolean value) {
		Ar.set(this, "canInvalidate", value);
	}

	@Ar.Ref default ValueSpecification getInitValue() {
		return Ar.get(this, "initValue");
	}
}
