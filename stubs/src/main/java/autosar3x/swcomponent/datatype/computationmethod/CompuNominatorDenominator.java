// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuNominatorDenominator;
import org.eclipse.emf.common.util.EList;

public interface CompuNominatorDenominator extends GCompuNominatorDenominator {
	default EList<String> getVs() {
		return Ar.get(this, "vs");
	}
}
