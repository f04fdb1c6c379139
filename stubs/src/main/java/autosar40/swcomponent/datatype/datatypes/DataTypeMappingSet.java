// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.datatypes;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import org.eclipse.emf.common.util.EList;

public interface DataTypeMappingSet extends GPackageableElement {
	default EList<DataTypeMap> getDataTypeMaps() {
		return Ar.get(this, "dataTypeMaps");
	}
}
