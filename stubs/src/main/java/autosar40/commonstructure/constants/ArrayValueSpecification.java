// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;

public interface ArrayValueSpecification extends ValueSpecification {
	default EList<ValueSpecification> getElements() {
		return Ar.get(this, "elements");
	}
}
