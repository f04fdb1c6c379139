// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.grteevents;

import arxml.Ar;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;

public interface GDataSendCompletedEvent extends GRTEEvent {
	@Ar.Ref default GVariableAccess gGetEventSource() {
		return Ar.get(this, "eventSource");
	}
}
