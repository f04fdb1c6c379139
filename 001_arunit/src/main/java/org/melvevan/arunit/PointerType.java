/*
 * Primitive type with no members of its own.
 */
package org.melvevan.arunit;

public interface PointerType extends PrimitiveType {
}
