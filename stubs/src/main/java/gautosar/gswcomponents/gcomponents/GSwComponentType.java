// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import org.eclipse.emf.common.util.EList;

public interface GSwComponentType extends GPackageableElement {
	default EList<GPortPrototype> gGetPorts() {
		return Ar.get(this, "ports");
	}
}
