// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;

public interface GPOperationInAtomicSwcIRef extends GARObject {
	@Ar.Ref default GAbstractProvidedPortPrototype gGetContextProvidedPort() {
		return Ar.get(this, "contextProvidedPort");
	}

	@Ar.Ref default GClientServerOperation gGetTargetProvidedOperation() {
		return Ar.get(this, "targetProvidedOperation");
	}
}
