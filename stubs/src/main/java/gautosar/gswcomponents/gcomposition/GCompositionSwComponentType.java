// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomposition;

import arxml.Ar;
import gautosar.gswcomponents.gcomponents.GSwComponentType;
import org.eclipse.emf.common.util.EList;

public interface GCompositionSwComponentType extends GSwComponentType {
	default EList<GSwComponentPrototype> gGetComponents() {
		return Ar.get(this, "components");
	}

	default EList<GSwConnector> gGetConnectors() {
		return Ar.get(this, "connectors");
	}
}
