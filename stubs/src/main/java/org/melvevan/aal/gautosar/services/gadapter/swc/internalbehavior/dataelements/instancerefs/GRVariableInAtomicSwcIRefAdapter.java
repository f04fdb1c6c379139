// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for an instance reference through a requiring port.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs;

import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;

public interface GRVariableInAtomicSwcIRefAdapter extends GVariableInAtomicSwcIRefAdapter {
	GAbstractRequiredPortPrototype gGetRequiredPortPrototype();
}
