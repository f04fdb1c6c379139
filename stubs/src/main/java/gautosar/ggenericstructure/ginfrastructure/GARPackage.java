// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.ginfrastructure;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;

public interface GARPackage extends GIdentifiable {
	default EList<GPackageableElement> gGetElements() {
		return Ar.get(this, "elements");
	}

	default EList<GARPackage> gGetSubPackages() {
		return Ar.get(this, "subPackages");
	}
}
