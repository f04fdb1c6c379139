/*
 * Named model element that carries a single integer error code, which Interface and Operation list
 * as possible errors.
 */
package org.melvevan.arunit;

public interface ApplicationError extends NamedElement {

	int getErrorCode();
	void setErrorCode(int value);
}
