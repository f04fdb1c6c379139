// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for the internal behavior of a software component.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior;

import java.util.List;

import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

public interface GSwcInternalBehaviorAdapter {
	List<GVariableDataPrototype> gGetImplicitInterRunnableVariables();

	List<GVariableDataPrototype> gGetExplicitInterRunnableVariables();
}
