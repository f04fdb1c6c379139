/*
 * Abstract provided-side port item with a single Trigger reference.
 */
package org.melvevan.arunit;

public interface TriggerSenderPortItem extends PPortItem {

	Trigger getTrigger();
	void setTrigger(Trigger value);
}
