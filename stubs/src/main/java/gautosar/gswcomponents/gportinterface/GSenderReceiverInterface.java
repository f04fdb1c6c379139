// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import org.eclipse.emf.common.util.EList;

public interface GSenderReceiverInterface extends GPortInterface {
	default EList<GVariableDataPrototype> gGetDataElements() {
		return Ar.get(this, "dataElements");
	}
}
