/*
 * RPortItem bound to one ModeGroupElement that lists the ModeEvents attached to it;
 * ModeSenderPortItem, its PPort-side counterpart, has no event list.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ModeReceiverPortItem extends RPortItem {

	ModeGroupElement getModeGroupElement();
	void setModeGroupElement(ModeGroupElement value);
	EList<ModeEvent> getModeEvents();
}
