package org.melvevan.arunit;

public interface TriggerReceiverPortItem extends RPortItem {

	Trigger getTrigger();
	void setTrigger(Trigger value);
	/**
	 * The event, owned by the component, that the received trigger starts.
	 */
	TriggerOccurredEvent getEvent();
	void setEvent(TriggerOccurredEvent value);
}
