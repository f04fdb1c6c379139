// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.implementationdatatypes;

import arxml.Ar;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import org.eclipse.emf.common.util.EList;

public interface ImplementationDataType extends AutosarDataType {
	default EList<ImplementationDataTypeElement> getSubElements() {
		return Ar.get(this, "subElements");
	}
}
