// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.grteevents;

import arxml.Ar;

public interface GTimingEvent extends GRTEEvent {
	default Double gGetPeriod() {
		return Ar.get(this, "period");
	}
}
