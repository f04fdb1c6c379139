/*
 * Port that lists PPortItems and names the Interface it provides.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface PPort extends Port {

	EList<PPortItem> getItems();
	Interface getProvidedInterface();
	void setProvidedInterface(Interface value);
}
