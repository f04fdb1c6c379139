/*
 * RPortItem base for client items, pairing an Operation with a float timeout that the synchronous
 * and asynchronous subtypes share.
 */
package org.melvevan.arunit;

public interface ClientPortItem extends RPortItem {

	Operation getOperation();
	void setOperation(Operation value);
	float getTimeout();
	void setTimeout(float value);
}
