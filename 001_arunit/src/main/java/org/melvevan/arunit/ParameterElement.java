/*
 * Named element of an Interface, typed by a DataType with a LinearScaling; it has the shape of
 * DataElement without the enum type.
 */
package org.melvevan.arunit;

public interface ParameterElement extends NamedElement {

	Interface getInterface();
	void setInterface(Interface value);
	DataType getType();
	void setType(DataType value);
	LinearScaling getScaling();
	void setScaling(LinearScaling value);
}
