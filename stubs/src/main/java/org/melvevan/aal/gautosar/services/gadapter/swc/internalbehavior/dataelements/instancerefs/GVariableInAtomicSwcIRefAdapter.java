// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a data element instance reference of a variable access.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface GVariableInAtomicSwcIRefAdapter {
	/** The adapted instance reference. */
	GVariableInAtomicSwcIRef getDelegate();

	GVariableDataPrototype gGetTargetDataPrototype();
}
