// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition;

import arxml.Ar;
import autosar40.swcomponent.components.SwComponentType;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import gautosar.gswcomponents.gcomposition.GCompositionSwComponentType;
import org.eclipse.emf.common.util.EList;

public interface CompositionSwComponentType extends GCompositionSwComponentType, SwComponentType {
	@Ar.Ref default EList<DataTypeMappingSet> getDataTypeMappings() {
		return Ar.get(this, "dataTypeMappings");
	}
}
