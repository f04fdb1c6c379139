// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gcomputationmethod;

import arxml.Ar;

public interface GCompuConstTextContent extends GCompuConstContent {
	default String gGetVt() {
		return Ar.get(this, "vt");
	}
}
