// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.communication;

import arxml.Ar;
import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gswcomponents.gcommunication.GNonqueuedSenderComSpec;

public interface NonqueuedSenderComSpec extends SenderComSpec, GNonqueuedSenderComSpec {
	default GValueSpecification getInitValue() {
		return Ar.get(this, "initValue");
	}
}
