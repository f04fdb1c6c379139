/*
 * PPortItem bound to one Operation that lists the Runnables serving it.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ServerPortItem extends PPortItem {

	Operation getOperation();
	void setOperation(Operation value);
	EList<Runnable> getServerRunnables();
}
