/*
 * Named variable with a DataType and an initial ValueSpecification, held by ComponentType and
 * listed in Runnable's read and written lists.
 */
package org.melvevan.arunit;

public interface InterRunnableVariable extends NamedElement {

	ValueSpecification getInitValue();
	void setInitValue(ValueSpecification value);
	DataType getType();
	void setType(DataType value);
}
