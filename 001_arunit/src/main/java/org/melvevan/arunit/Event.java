/*
 * Base of DataReceiveEvent, DataSendEvent and ModeEvent, linking an ARUnitObject to a single
 * Runnable.
 */
package org.melvevan.arunit;

public interface Event extends ARUnitObject {

	Runnable getRunnable();
	void setRunnable(Runnable value);
}
