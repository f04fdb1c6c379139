// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.components;

import arxml.Ar;
import autosar3x.swcomponent.communication.RPortComSpec;
import gautosar.gswcomponents.gcomponents.GRPortPrototype;
import org.eclipse.emf.common.util.EList;

public interface RPortPrototype extends GRPortPrototype, PortPrototype {
	default EList<RPortComSpec> getRequiredComSpecs() {
		return Ar.get(this, "requiredComSpecs");
	}
}
