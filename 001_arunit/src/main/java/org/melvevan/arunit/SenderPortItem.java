/*
 * PPortItem base for data senders, bound to one DataElement.
 */
package org.melvevan.arunit;

public interface SenderPortItem extends PPortItem {

	DataElement getDataElement();
	void setDataElement(DataElement value);
}
