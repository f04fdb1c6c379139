/*
 * Primitive type with no members of its own beyond the inherited bit size and native declaration.
 */
package org.melvevan.arunit;

public interface OpaqueType extends PrimitiveType {
}
