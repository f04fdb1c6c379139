// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a runnable entity.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior;

import java.util.List;

import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GParameterAccess;

public interface GRunnableEntityAdapter {
	List<GParameterAccess> gGetParameterAccess();
}
