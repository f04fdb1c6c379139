/*
 * Named link between an inner and an outer Port; its own inner delegation reference has the same
 * type, so delegations can chain one after another.
 */
package org.melvevan.arunit;

public interface DelegationConnector extends NamedElement {

	Port getInner();
	void setInner(Port value);
	Port getOuter();
	void setOuter(Port value);
	DelegationConnector getInnerDelegation();
	void setInnerDelegation(DelegationConnector value);
}
