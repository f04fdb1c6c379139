/*
 * Named memory block carrying both a String type and typeDefinition and a DataType reference, plus
 * a SystemUnderTest link, a component name kept as a plain String rather than a ComponentType
 * reference, and a multi-instance flag. The getter isIsARTyped doubles "is" because EMF puts "is"
 * in front of a boolean feature already named isARTyped.
 */
package org.melvevan.arunit;

public interface PerInstanceMemory extends NamedElement {

	String getType();
	void setType(String value);
	String getTypeDefinition();
	void setTypeDefinition(String value);
	boolean isIsARTyped();
	void setIsARTyped(boolean value);
	DataType getDataType();
	void setDataType(DataType value);
	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
	String getComponentName();
	void setComponentName(String value);
	boolean isMultiInstanceSWC();
	void setMultiInstanceSWC(boolean value);
}
