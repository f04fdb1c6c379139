// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomposition.ginstancerefs;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;

public interface GPPortInCompositionIRef extends GARObject {
	@Ar.Ref default GSwComponentPrototype gGetContextComponent() {
		return Ar.get(this, "contextComponent");
	}

	@Ar.Ref default GAbstractProvidedPortPrototype gGetTargetProvidedPort() {
		return Ar.get(this, "targetProvidedPort");
	}
}
