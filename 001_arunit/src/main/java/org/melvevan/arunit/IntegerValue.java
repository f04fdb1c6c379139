/*
 * Primitive value holding a BigInteger, which, unlike the boolean and float values, is a reference
 * and can be null.
 */
package org.melvevan.arunit;

import java.math.BigInteger;

public interface IntegerValue extends PrimitiveSpecification {

	BigInteger getValue();
	void setValue(BigInteger value);
}
