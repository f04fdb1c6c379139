/*
 * PortItem that links to its PPort and lists the DelegationConnectors attached to it.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface PPortItem extends PortItem {

	PPort getPPort();
	void setPPort(PPort value);
	EList<DelegationConnector> getDelegation();
}
