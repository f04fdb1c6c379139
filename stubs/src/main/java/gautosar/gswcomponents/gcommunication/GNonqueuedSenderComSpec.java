// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcommunication;

import arxml.Ar;
import gautosar.gcommonstructure.gconstants.GValueSpecification;

public interface GNonqueuedSenderComSpec extends GSenderComSpec {
	@Ar.Derived default GValueSpecification gGetInitValue() {
		return Ar.get(this, "initValue");
	}
}
