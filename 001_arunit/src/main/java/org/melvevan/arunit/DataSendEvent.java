/*
 * Event that ties its inherited Runnable to one DataElement, matching DataReceiveEvent member for
 * member.
 */
package org.melvevan.arunit;

public interface DataSendEvent extends Event {

	DataElement getDataElement();
	void setDataElement(DataElement value);
}
