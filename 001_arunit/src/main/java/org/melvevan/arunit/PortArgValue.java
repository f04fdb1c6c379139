/*
 * Pairs a ValueSpecification with a DataType, and is listed by PortAPIOption.
 */
package org.melvevan.arunit;

public interface PortArgValue extends ARUnitObject {

	ValueSpecification getValue();
	void setValue(ValueSpecification value);
	DataType getValueType();
	void setValueType(DataType value);
}
