/*
 * Named literal that keeps its value as a String next to a PrimitiveType, a SystemUnderTest link
 * and a separate OptAppEnumName string.
 */
package org.melvevan.arunit;

public interface EnumLiteral extends NamedElement {

	String getValue();
	void setValue(String value);
	PrimitiveType getType();
	void setType(PrimitiveType value);
	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
	String getOptAppEnumName();
	void setOptAppEnumName(String value);
}
