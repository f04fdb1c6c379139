/*
 * DataType with an invalid-value specification, a native declaration string, an int bit size and a
 * list of LinearScalings, so one type can carry several scalings at once.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface PrimitiveType extends DataType {

	ValueSpecification getInvalidValue();
	void setInvalidValue(ValueSpecification value);
	String getNativeDeclaration();
	void setNativeDeclaration(String value);
	int getBitSize();
	void setBitSize(int value);
	EList<LinearScaling> getScaling();
}
