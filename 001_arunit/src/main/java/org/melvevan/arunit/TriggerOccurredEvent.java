/*
 * Event holding a single proxy-resolving reference to one Trigger.
 */
package org.melvevan.arunit;

public interface TriggerOccurredEvent extends Event {

	Trigger getTrigger();
	void setTrigger(Trigger value);
}
