// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomposition.ginstancerefs;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;

public interface GRPortInCompositionIRef extends GARObject {
	@Ar.Ref default GSwComponentPrototype gGetContextComponent() {
		return Ar.get(this, "contextComponent");
	}

	@Ar.Ref default GAbstractRequiredPortPrototype gGetTargetRequiredPort() {
		return Ar.get(this, "targetRequiredPort");
	}
}
