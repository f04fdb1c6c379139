// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.portapioptions;

import arxml.Ar;
import autosar40.swcomponent.components.PortPrototype;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import org.eclipse.emf.common.util.EList;

public interface PortAPIOption extends GARObject {
	default Boolean getEnableTakeAddress() {
		return Ar.get(this, "enableTakeAddress");
	}

	default Boolean getIndirectAPI() {
		return Ar.get(this, "indirectAPI");
	}

	@Ar.Ref default PortPrototype getPort() {
		return Ar.get(this, "port");
	}

	default EList<PortDefinedArgumentValue> getPortArgValues() {
		return Ar.get(this, "portArgValues");
	}
}
