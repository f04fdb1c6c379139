/*
 * Primitive value specification that keeps its value as an unparsed string.
 */
package org.melvevan.arunit;

public interface TextValue extends PrimitiveSpecification {

	String getValue();
	void setValue(String value);
}
