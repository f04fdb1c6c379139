/*
 * Sender port item that holds send-completed runnables and an integer queue length, mirroring the
 * queued receiver item.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ExplicitQueuedSenderPortItem extends SenderPortItem {

	EList<Runnable> getSendCompletedRunnable();
	int getQueueLength();
	void setQueueLength(int value);
}
