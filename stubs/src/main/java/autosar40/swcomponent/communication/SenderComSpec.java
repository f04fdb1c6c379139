// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.communication;

import arxml.Ar;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import gautosar.gswcomponents.gcommunication.GSenderComSpec;

public interface SenderComSpec extends PPortComSpec, GSenderComSpec {
	@Ar.Derived default VariableDataPrototype getDataElement() {
		return Ar.get(this, "dataElement");
	}

	default HandleOutOfRangeEnum getHandleOutOfRange() {
		return Ar.get(this, "handleOutOfRange");
	}

	default TransmissionAcknowledgementRequest getTransmissionAcknowledge() {
		return Ar.get(this, "transmissionAcknowledge");
	}

	default void setHandleOutOfRange(HandleOutOfRangeEnum value) {
		Ar.set(this, "handleOutOfRange", value);
	}
}
