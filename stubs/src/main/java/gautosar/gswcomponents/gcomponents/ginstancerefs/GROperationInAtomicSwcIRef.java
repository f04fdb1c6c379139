// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;

public interface GROperationInAtomicSwcIRef extends GARObject {
	@Ar.Ref default GAbstractRequiredPortPrototype gGetContextRequiredPort() {
		return Ar.get(this, "contextRequiredPort");
	}

	@Ar.Ref default GClientServerOperation gGetTargetRequiredOperation() {
		return Ar.get(this, "targetRequiredOperation");
	}
}
