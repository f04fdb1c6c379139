// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import org.eclipse.emf.common.util.EList;

public interface GClientServerOperation extends GIdentifiable {
	default EList<GArgumentDataPrototype> gGetArguments() {
		return Ar.get(this, "arguments");
	}

	@Ar.Ref default EList<GApplicationError> gGetPossibleErrors() {
		return Ar.get(this, "possibleErrors");
	}
}
