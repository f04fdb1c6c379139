/*
 * Named element typed by a ModeDeclarationGroup and pointing to its Interface; mode sender and
 * receiver items refer to it.
 */
package org.melvevan.arunit;

public interface ModeGroupElement extends NamedElement {

	ModeDeclarationGroup getType();
	void setType(ModeDeclarationGroup value);
	Interface getInterface();
	void setInterface(Interface value);
}
