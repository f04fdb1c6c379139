// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.dataelements;

import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;

public interface DataSendPoint extends GVariableAccess {
}
