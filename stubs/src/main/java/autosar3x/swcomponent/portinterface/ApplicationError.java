// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.portinterface;

import gautosar.gswcomponents.gportinterface.GApplicationError;

public interface ApplicationError extends GApplicationError {
}
