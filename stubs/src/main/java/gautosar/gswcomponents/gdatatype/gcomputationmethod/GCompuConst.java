// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GCompuConst extends GARObject {
	default GCompuConstContent gGetCompuConstContentType() {
		return Ar.get(this, "compuConstContentType");
	}
}
