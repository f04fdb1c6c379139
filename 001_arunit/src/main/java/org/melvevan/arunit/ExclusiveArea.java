/*
 * Named exclusive area pointing to its ComponentType; ComponentType lists these, and Runnable
 * refers to them through getCanEnterExclusiveAreas.
 */
package org.melvevan.arunit;

public interface ExclusiveArea extends NamedElement {

	ComponentType getComponent();
	void setComponent(ComponentType value);
}
