/*
 * Receiver port item with a provideStatus flag and one Runnable given read access, rather than the
 * runnable lists of the explicit variant.
 */
package org.melvevan.arunit;

public interface ImplicitReceiverPortItem extends ReceiverPortItem {

	boolean isProvideStatus();
	void setProvideStatus(boolean value);
	Runnable getReadAccess();
	void setReadAccess(Runnable value);
}
