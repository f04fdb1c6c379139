// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcommunication;

import arxml.Ar;

public interface GQueuedReceiverComSpec extends GReceiverComSpec {
	default int gGetQueueLength() {
		return Ar.get(this, "queueLength");
	}
}
