// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.computationmethod;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScale;

public interface CompuScale extends GCompuScale {
	default String getSymbol() {
		return Ar.get(this, "symbol");
	}
}
