/*
 * Primitive type with float min and max, a NaN allowance flag and a RealTypeEncoding; the float
 * bounds keep only about seven significant decimal digits.
 */
package org.melvevan.arunit;

public interface RealType extends PrimitiveType {

	float getMin();
	void setMin(float value);
	boolean isAllowNaN();
	void setAllowNaN(boolean value);
	RealTypeEncoding getEncoding();
	void setEncoding(RealTypeEncoding value);
	float getMax();
	void setMax(float value);
}
