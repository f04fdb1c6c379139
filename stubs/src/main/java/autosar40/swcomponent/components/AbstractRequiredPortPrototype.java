// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import arxml.Ar;
import autosar40.swcomponent.communication.RPortComSpec;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import org.eclipse.emf.common.util.EList;

public interface AbstractRequiredPortPrototype extends PortPrototype, GAbstractRequiredPortPrototype {
	default EList<RPortComSpec> getRequiredComSpecs() {
		return Ar.get(this, "requiredComSpecs");
	}
}
