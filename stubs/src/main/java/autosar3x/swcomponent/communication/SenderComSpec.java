// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.communication;

import arxml.Ar;
import autosar3x.swcomponent.portinterface.DataElementPrototype;
import gautosar.gswcomponents.gcommunication.GSenderComSpec;

public interface SenderComSpec extends PPortComSpec, GSenderComSpec {
	@Ar.Derived default DataElementPrototype getDataElement() {
		return Ar.get(this, "dataElement");
	}

	default TransmissionAcknowledgementRequest getTransmissionAcknowledge() {
		return Ar.get(this, "transmissionAcknowledge");
	}
}
