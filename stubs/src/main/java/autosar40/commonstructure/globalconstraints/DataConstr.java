// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.globalconstraints;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import org.eclipse.emf.common.util.EList;

public interface DataConstr extends GPackageableElement {
	default EList<DataConstrRule> getDataConstrRules() {
		return Ar.get(this, "dataConstrRules");
	}
}
