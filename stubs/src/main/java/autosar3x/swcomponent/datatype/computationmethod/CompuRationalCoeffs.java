// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuRationalCoeffs;

public interface CompuRationalCoeffs extends GCompuRationalCoeffs {
}
