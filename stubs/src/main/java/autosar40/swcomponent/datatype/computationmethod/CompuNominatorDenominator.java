// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.computationmethod;

import arxml.Ar;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuNominatorDenominator;
import org.eclipse.emf.common.util.EList;

public interface CompuNominatorDenominator extends GCompuNominatorDenominator {
	default EList<NumericalValueVariationPoint> getVs() {
		return Ar.get(this, "vs");
	}
}
