// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GDataPrototype;

public interface GParameterInAtomicSwcIRef extends GARObject {
	@Ar.Ref default GPortPrototype gGetContextPort() {
		return Ar.get(this, "contextPort");
	}

	@Ar.Ref default GDataPrototype gGetTargetParameter() {
		return Ar.get(this, "targetParameter");
	}
}
