/*
 * Receiver port item with reception and receive-error runnable lists, an initial
 * ValueSpecification and an updated flag; the getter is named isIsUpdated because EMF puts "is" in
 * front of a boolean feature already named isUpdated.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ExplicitReceiverPortItem extends ReceiverPortItem {

	EList<Runnable> getReceptionRunnable();
	ValueSpecification getInitValue();
	void setInitValue(ValueSpecification value);
	EList<Runnable> getReceiveErrorRunnable();
	boolean isIsUpdated();
	void setIsUpdated(boolean value);
}
