// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcommunication;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GAutosarDataPrototype;

public interface GReceiverComSpec extends GRPortComSpec {
	@Ar.Ref default GAutosarDataPrototype gGetDataElement() {
		return Ar.get(this, "dataElement");
	}
}
