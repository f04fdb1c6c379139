// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;

public interface GClientServerInterface extends GPortInterface {
	default EList<GClientServerOperation> gGetOperations() {
		return Ar.get(this, "operations");
	}

	default EList<GApplicationError> gGetPossibleErrors() {
		return Ar.get(this, "possibleErrors");
	}
}
