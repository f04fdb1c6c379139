// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import org.eclipse.emf.common.util.EList;

public interface ParameterSwComponentType extends SwComponentType {
	@Ar.Ref default EList<DataTypeMappingSet> getDataTypeMappings() {
		return Ar.get(this, "dataTypeMappings");
	}
}
