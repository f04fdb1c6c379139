// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a mode switch event.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.rteevents;

import java.util.List;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GRModeInAtomicSwcIRef;

public interface GSwcModeSwitchEventAdapter {
	List<GRModeInAtomicSwcIRef> gGetModes();
}
