// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.grteevents;

import arxml.Ar;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;

public interface GRTEEvent extends GIdentifiable {
	@Ar.Ref default GRunnableEntity gGetStartOnEvent() {
		return Ar.get(this, "startOnEvent");
	}
}
