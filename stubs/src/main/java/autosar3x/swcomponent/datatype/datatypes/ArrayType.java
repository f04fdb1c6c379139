// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

import arxml.Ar;

public interface ArrayType extends Datatype {
	default ArrayElement getElement() {
		return Ar.get(this, "element");
	}

	@Ar.Derived default Integer getMaxNumberOfElements() {
		return Ar.path(this, "element", "maxNumberOfElements");
	}
}
