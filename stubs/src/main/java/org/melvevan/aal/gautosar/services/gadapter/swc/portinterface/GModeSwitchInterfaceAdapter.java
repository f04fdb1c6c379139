// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): adapter for an interface that carries mode groups.
// Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc.portinterface;

import java.util.List;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;

public interface GModeSwitchInterfaceAdapter {
	List<GModeDeclarationGroupPrototype> gGetModeGroups();
}
