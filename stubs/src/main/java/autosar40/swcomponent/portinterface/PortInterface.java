// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.portinterface;

import gautosar.gswcomponents.gportinterface.GPortInterface;

public interface PortInterface extends GPortInterface {
}
