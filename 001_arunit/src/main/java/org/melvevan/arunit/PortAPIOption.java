/*
 * Option set for a port: a primitive enableTakeAddress flag, a boxed indirectAPI Boolean that can
 * also be null as a third state, and a list of PortArgValue entries.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface PortAPIOption extends ARUnitObject {

	boolean isEnableTakeAddress();
	void setEnableTakeAddress(boolean value);
	Boolean getIndirectAPI();
	void setIndirectAPI(Boolean value);
	EList<PortArgValue> getPortArgValue();
}
