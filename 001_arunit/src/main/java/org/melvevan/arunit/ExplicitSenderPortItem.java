/*
 * Sender port item that adds an initial ValueSpecification, a list of send-completed runnables and
 * a boolean canInvalidate flag.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ExplicitSenderPortItem extends SenderPortItem {

	ValueSpecification getInitValue();
	void setInitValue(ValueSpecification value);
	EList<Runnable> getSendCompletedRunnable();
	boolean isCanInvalidate();
	void setCanInvalidate(boolean value);
}
