/*
 * Named data element typed by a DataType that points to an Interface and also carries a
 * LinearScaling and an EnumerationType reference, unlike ParameterElement.
 */
package org.melvevan.arunit;

public interface DataElement extends NamedElement {

	DataType getType();
	void setType(DataType value);
	Interface getInterface();
	void setInterface(Interface value);
	LinearScaling getScaling();
	void setScaling(LinearScaling value);
	EnumerationType getEnumType();
	void setEnumType(EnumerationType value);
}
