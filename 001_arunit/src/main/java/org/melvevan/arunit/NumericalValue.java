/*
 * Primitive value that holds its number as a String, unlike IntegerValue and RealValue, so format
 * and range are left to whoever parses it.
 */
package org.melvevan.arunit;

public interface NumericalValue extends PrimitiveSpecification {

	String getValue();
	void setValue(String value);
}
