/*
 * Primitive type bounded by BigInteger min and max values, so its bounds are not limited to the
 * range of long.
 */
package org.melvevan.arunit;

import java.math.BigInteger;

public interface IntegerType extends PrimitiveType {

	BigInteger getMin();
	void setMin(BigInteger value);
	BigInteger getMax();
	void setMax(BigInteger value);
}
