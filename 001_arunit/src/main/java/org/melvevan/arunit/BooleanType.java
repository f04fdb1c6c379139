/*
 * Primitive type with no extra members; bit size, invalid value and scaling come from
 * PrimitiveType.
 */
package org.melvevan.arunit;

public interface BooleanType extends PrimitiveType {
}
