/*
 * Adds a String name to ARUnitObject and serves as the supertype of the named model types.
 */
package org.melvevan.arunit;

public interface NamedElement extends ARUnitObject {

	String getName();
	void setName(String value);
}
