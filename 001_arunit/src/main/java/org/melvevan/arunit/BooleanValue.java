/*
 * Primitive value holding a primitive boolean, so unlike IntegerValue's BigInteger it can never be
 * null.
 */
package org.melvevan.arunit;

public interface BooleanValue extends PrimitiveSpecification {

	boolean isValue();
	void setValue(boolean value);
}
