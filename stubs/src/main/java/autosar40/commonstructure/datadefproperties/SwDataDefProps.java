// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.datadefproperties;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import org.eclipse.emf.common.util.EList;

public interface SwDataDefProps extends GARObject {
	default EList<SwDataDefPropsConditional> getSwDataDefPropsVariants() {
		return Ar.get(this, "swDataDefPropsVariants");
	}
}
