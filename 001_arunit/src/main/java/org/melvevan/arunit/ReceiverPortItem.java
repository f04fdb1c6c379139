/*
 * RPortItem base for data receivers, bound to one DataElement.
 */
package org.melvevan.arunit;

public interface ReceiverPortItem extends RPortItem {

	DataElement getDataElement();
	void setDataElement(DataElement value);
}
