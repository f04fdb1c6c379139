// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import arxml.Ar;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface AutosarVariableRef extends GARObject {
	default VariableInAtomicSWCTypeInstanceRef getAutosarVariable() {
		return Ar.get(this, "autosarVariable");
	}

	@Ar.Ref default VariableDataPrototype getLocalVariable() {
		return Ar.get(this, "localVariable");
	}
}
