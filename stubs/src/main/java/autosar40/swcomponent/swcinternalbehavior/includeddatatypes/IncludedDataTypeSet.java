// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.includeddatatypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import org.eclipse.emf.common.util.EList;

public interface IncludedDataTypeSet extends GARObject {
	@Ar.Ref default EList<AutosarDataType> getDataTypes() {
		return Ar.get(this, "dataTypes");
	}
}
