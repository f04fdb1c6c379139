/*
 * Client port item that adds a list of runnables for a server call's return, on top of the
 * inherited operation and timeout.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface AsynchronousClientPortItem extends ClientPortItem {

	EList<Runnable> getServerCallReturnRunnables();
}
