/*
 * Receiver port item that holds a list of reception runnables and an integer queue length,
 * mirroring the queued sender item.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ExplicitQueuedReceiverPortItem extends ReceiverPortItem {

	EList<Runnable> getReceptionRunnable();
	int getQueueLength();
	void setQueueLength(int value);
}
