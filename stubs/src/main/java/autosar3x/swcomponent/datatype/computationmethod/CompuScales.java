// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.computationmethod;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScales;
import org.eclipse.emf.common.util.EList;

public interface CompuScales extends CompuContent, GCompuScales {
	@Ar.Derived default EList<CompuScale> getCompuScales() {
		return Ar.get(this, "compuScales");
	}
}
