// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for a port that provides an interface.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.components;

import org.eclipse.emf.common.util.EList;

import gautosar.gswcomponents.gcommunication.GPPortComSpec;

public interface GPPortPrototypeAdapter {
	EList<? extends GPPortComSpec> gGetProvidedComSpecs();
}
