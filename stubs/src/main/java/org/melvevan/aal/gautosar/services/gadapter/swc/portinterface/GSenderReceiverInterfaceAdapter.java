// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a sender-receiver interface.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.portinterface;

import java.util.List;

import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface GSenderReceiverInterfaceAdapter {
	List<GVariableDataPrototype> gGetDataElements();
}
