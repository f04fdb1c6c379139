/*
 * Named root of the data type hierarchy that links to a SystemUnderTest, a base DataType that lets
 * types chain onto one another, and a related EnumerationType.
 */
package org.melvevan.arunit;

public interface DataType extends NamedElement {

	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
	DataType getBaseType();
	void setBaseType(DataType value);
	EnumerationType getRelatedEnumType();
	void setRelatedEnumType(EnumerationType value);
}
