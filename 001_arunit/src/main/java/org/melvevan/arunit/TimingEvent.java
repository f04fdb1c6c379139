/*
 * Event with a float period attribute, which is feature 2 of its class.
 */
package org.melvevan.arunit;

public interface TimingEvent extends Event {

	float getPeriod();
	void setPeriod(float value);
}
