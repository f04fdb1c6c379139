// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface GRVariableInAtomicSwcIRef extends GVariableInAtomicSwcIRef {
	@Ar.Ref default GVariableDataPrototype gGetTargetDataElement() {
		return Ar.get(this, "targetDataElement");
	}
}
