/*
 * Named port that links to its ComponentType and a PortAPIOption; PPort and RPort specialize it.
 */
package org.melvevan.arunit;

public interface Port extends NamedElement {

	ComponentType getComponent();
	void setComponent(ComponentType value);
	PortAPIOption getPortAPIOption();
	void setPortAPIOption(PortAPIOption value);
}
