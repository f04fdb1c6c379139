/*
 * Named record field with a DataType, its own nested RecordElements, an isArray flag and an
 * arraySize, so fields can both nest and repeat.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface RecordElement extends NamedElement {

	DataType getType();
	void setType(DataType value);
	EList<RecordElement> getOwnedRecordElements();
	boolean isArray();
	void setArray(boolean value);
	int getArraySize();
	void setArraySize(int value);
}
