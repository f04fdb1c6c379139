// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents;

import arxml.Ar;
import gautosar.gswcomponents.gportinterface.GPortInterface;

public interface GPPortPrototype extends GAbstractProvidedPortPrototype {
	@Ar.Ref default GPortInterface gGetProvidedInterface() {
		return Ar.get(this, "providedInterface");
	}
}
