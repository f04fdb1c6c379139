// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;

public interface GCompuMethod extends GPackageableElement {
	default GCompu gGetCompuInternalToPhys() {
		return Ar.get(this, "compuInternalToPhys");
	}

	default GCompu gGetCompuPhysToInternal() {
		return Ar.get(this, "compuPhysToInternal");
	}
}
