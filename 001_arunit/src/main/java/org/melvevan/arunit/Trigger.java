package org.melvevan.arunit;

public interface Trigger extends NamedElement {

	/**
	 * The interface whose trigger elements hold this trigger.
	 */
	TriggerInterface getTriggerInterface();
	void setTriggerInterface(TriggerInterface value);
}
