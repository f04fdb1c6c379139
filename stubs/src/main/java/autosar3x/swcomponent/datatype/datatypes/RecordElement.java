// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GApplicationRecordElement;

public interface RecordElement extends GApplicationRecordElement {
	@Ar.Ref default Datatype getType() {
		return Ar.get(this, "type");
	}
}
