// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents;

import arxml.Ar;
import gautosar.gswcomponents.gportinterface.GPortInterface;

public interface GRPortPrototype extends GAbstractRequiredPortPrototype {
	@Ar.Ref default GPortInterface gGetRequiredInterface() {
		return Ar.get(this, "requiredInterface");
	}
}
