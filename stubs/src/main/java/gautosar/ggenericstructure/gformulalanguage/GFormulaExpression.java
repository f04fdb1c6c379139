// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.gformulalanguage;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GFormulaExpression extends GARObject {
	default String gGetMixedText() {
		return Ar.get(this, "mixedText");
	}
}
