/*
 * Complex data type that adds an integer length to the base and enum type links inherited from
 * DataType.
 */
package org.melvevan.arunit;

public interface ArrayType extends ComplexType {

	int getLength();
	void setLength(int value);
}
