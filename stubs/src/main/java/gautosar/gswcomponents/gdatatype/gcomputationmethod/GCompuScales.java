// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;

public interface GCompuScales extends GCompuContent {
	default EList<GCompuScale> gGetCompuScales() {
		return Ar.get(this, "compuScales");
	}
}
