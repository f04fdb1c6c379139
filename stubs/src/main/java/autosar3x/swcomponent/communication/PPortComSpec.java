// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.communication;

import gautosar.gswcomponents.gcommunication.GPPortComSpec;

public interface PPortComSpec extends GPPortComSpec {
}
