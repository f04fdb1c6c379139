// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.commonstructure.datadefproperties;

import arxml.Ar;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import gautosar.gcommonstructure.gdatadefproperties.GSwDataDefPropsConditional;

public interface SwDataDefProps extends GSwDataDefPropsConditional {
	@Ar.Ref default CompuMethod getCompuMethod() {
		return Ar.get(this, "compuMethod");
	}
}
