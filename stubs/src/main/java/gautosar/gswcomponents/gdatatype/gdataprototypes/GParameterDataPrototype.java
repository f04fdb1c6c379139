// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gdataprototypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

public interface GParameterDataPrototype extends GDataPrototype, GIdentifiable {
	@Ar.Ref default GAutosarDataType gGetType() {
		return Ar.get(this, "type");
	}
}
