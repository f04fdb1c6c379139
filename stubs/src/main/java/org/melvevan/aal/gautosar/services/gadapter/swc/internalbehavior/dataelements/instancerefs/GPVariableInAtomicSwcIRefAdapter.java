// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for an instance reference through a providing port.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs;

import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;

public interface GPVariableInAtomicSwcIRefAdapter extends GVariableInAtomicSwcIRefAdapter {
	GAbstractProvidedPortPrototype gGetProvidedPortPrototype();
}
