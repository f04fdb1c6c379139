// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.ginfrastructure;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface GAUTOSAR extends GARObject {
	default EList<GARPackage> gGetArPackages() {
		return Ar.get(this, "arPackages");
	}

	default FeatureMap gGetMixed() {
		return Ar.get(this, "mixed");
	}
}
