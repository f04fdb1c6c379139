// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.computationmethod;

import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScales;

public interface CompuScales extends GCompuScales {
}
