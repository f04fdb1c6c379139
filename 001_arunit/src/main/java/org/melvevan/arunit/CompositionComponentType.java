/*
 * ComponentType that also holds child components, plus the Connector and DelegationConnector lists
 * that link their ports.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface CompositionComponentType extends ComponentType {

	EList<Connector> getConnectors();
	EList<ComponentType> getComponents();
	EList<DelegationConnector> getDelegations();
}
