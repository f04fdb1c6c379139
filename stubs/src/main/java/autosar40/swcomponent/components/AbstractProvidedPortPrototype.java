// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import arxml.Ar;
import autosar40.swcomponent.communication.PPortComSpec;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import org.eclipse.emf.common.util.EList;

public interface AbstractProvidedPortPrototype extends PortPrototype, GAbstractProvidedPortPrototype {
	default EList<PPortComSpec> getProvidedComSpecs() {
		return Ar.get(this, "providedComSpecs");
	}
}
