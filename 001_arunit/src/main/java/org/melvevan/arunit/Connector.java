/*
 * Named link from one RPort requester to one PPort provider, with a further inner
 * DelegationConnector reference.
 */
package org.melvevan.arunit;

public interface Connector extends NamedElement {

	RPort getRequester();
	void setRequester(RPort value);
	PPort getProvider();
	void setProvider(PPort value);
	DelegationConnector getInnerDelegation();
	void setInnerDelegation(DelegationConnector value);
}
