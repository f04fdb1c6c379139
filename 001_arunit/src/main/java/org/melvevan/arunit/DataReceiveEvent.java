/*
 * Event that ties its inherited Runnable to one DataElement; DataSendEvent has the same shape.
 */
package org.melvevan.arunit;

public interface DataReceiveEvent extends Event {

	DataElement getDataElement();
	void setDataElement(DataElement value);
}
