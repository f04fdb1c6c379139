// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.gdataelements;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

public interface GVariableAccess extends GIdentifiable {
	default GVariableInAtomicSwcIRef gGetDataElement() {
		return Ar.get(this, "dataElement");
	}
}
