// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import org.eclipse.emf.common.util.EList;

public interface GParameterInterface extends GPortInterface {
	default EList<GParameterDataPrototype> gGetParameters() {
		return Ar.get(this, "parameters");
	}
}
