// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import arxml.Ar;
import gautosar.gswcomponents.gportinterface.GPortInterface;

public interface PRPortPrototype extends AbstractProvidedPortPrototype, AbstractRequiredPortPrototype {
	@Ar.Ref default GPortInterface getProvidedRequiredInterface() {
		return Ar.get(this, "providedRequiredInterface");
	}
}
