/*
 * NamedElement with no members of its own; ModeDeclarationGroup lists these and ModeEvent refers
 * to one.
 */
package org.melvevan.arunit;

public interface ModeDeclaration extends NamedElement {
}
