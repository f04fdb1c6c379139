/*
 * Named argument that ties a DataType to an ArgumentDirectionKind direction and a LinearScaling;
 * Operation holds these in its argument list.
 */
package org.melvevan.arunit;

public interface Argument extends NamedElement {

	DataType getType();
	void setType(DataType value);
	ArgumentDirectionKind getDirection();
	void setDirection(ArgumentDirectionKind value);
	LinearScaling getScaling();
	void setScaling(LinearScaling value);
}
