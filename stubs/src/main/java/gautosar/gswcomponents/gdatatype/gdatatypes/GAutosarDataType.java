// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gdatatypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import java.util.Map;

public interface GAutosarDataType extends GPackageableElement {
	@Ar.Derived default GARPackage gGetARPackage() {
		return Ar.container(this, GARPackage.class);
	}

	@Ar.Derived default Map<String,Object> gGetExtensions() {
		return Ar.get(this, "extensions");
	}

	@Ar.Derived default void gSetARPackage(GARPackage value) {
		Ar.moveTo(this, value, "elements");
	}
}
