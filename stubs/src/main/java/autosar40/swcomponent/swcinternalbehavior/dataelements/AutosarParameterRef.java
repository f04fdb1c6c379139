// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements;

import arxml.Ar;
import autosar40.swcomponent.datatype.dataprototypes.ParameterDataPrototype;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef;
import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface AutosarParameterRef extends GARObject {
	default ParameterInAtomicSWCTypeInstanceRef getAutosarParameter() {
		return Ar.get(this, "autosarParameter");
	}

	@Ar.Ref default ParameterDataPrototype getLocalParameter() {
		return Ar.get(this, "localParameter");
	}
}
