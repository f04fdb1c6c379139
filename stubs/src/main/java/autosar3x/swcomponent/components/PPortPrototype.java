// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.components;

import arxml.Ar;
import autosar3x.swcomponent.communication.PPortComSpec;
import gautosar.gswcomponents.gcomponents.GPPortPrototype;
import org.eclipse.emf.common.util.EList;

public interface PPortPrototype extends GPPortPrototype, PortPrototype {
	default EList<PPortComSpec> getProvidedComSpecs() {
		return Ar.get(this, "providedComSpecs");
	}
}
