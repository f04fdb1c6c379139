// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import arxml.Ar;
import org.eclipse.emf.common.util.EList;

public interface RecordValueSpecification extends ValueSpecification {
	default EList<ValueSpecification> getFields() {
		return Ar.get(this, "fields");
	}
}
