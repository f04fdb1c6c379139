/*
 * Sender port item with a canInvalidate flag and one Runnable given write access.
 */
package org.melvevan.arunit;

public interface ImplicitSenderPortItem extends SenderPortItem {

	boolean isCanInvalidate();
	void setCanInvalidate(boolean value);
	Runnable getWriteAccess();
	void setWriteAccess(Runnable value);
}
