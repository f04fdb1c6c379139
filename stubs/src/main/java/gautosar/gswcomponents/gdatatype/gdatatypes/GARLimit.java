// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gdatatypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GARLimit extends GARObject {
	default String gGetValue() {
		return Ar.get(this, "value");
	}
}
