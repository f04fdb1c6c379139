/*
 * PortItem that links to its RPort and lists DelegationConnectors, mirroring PPortItem.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface RPortItem extends PortItem {

	RPort getRPort();
	void setRPort(RPort value);
	EList<DelegationConnector> getDelegation();
}
