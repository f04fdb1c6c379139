/*
 * Port that lists RPortItems and names its required Interface.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface RPort extends Port {

	EList<RPortItem> getItems();
	Interface getRequiredInterface();
	void setRequiredInterface(Interface value);
}
