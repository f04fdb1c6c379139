/*
 * Primitive type that adds no members beyond those inherited from PrimitiveType.
 */
package org.melvevan.arunit;

public interface CharType extends PrimitiveType {
}
