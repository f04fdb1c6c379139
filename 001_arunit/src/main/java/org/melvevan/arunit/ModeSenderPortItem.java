/*
 * PPortItem bound to one ModeGroupElement, matching ModeReceiverPortItem on the PPort side.
 */
package org.melvevan.arunit;

public interface ModeSenderPortItem extends PPortItem {

	ModeGroupElement getModeGroupElement();
	void setModeGroupElement(ModeGroupElement value);
}
