// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gdatatype.gdatatypes;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GApplicationRecordElement;
import org.eclipse.emf.common.util.EList;

public interface GApplicationRecordDataType extends GApplicationDataType {
	default EList<GApplicationRecordElement> gGetElements() {
		return Ar.get(this, "elements");
	}
}
