/*
 * Primitive value held as a float, so it shares float's precision and can never be null.
 */
package org.melvevan.arunit;

public interface RealValue extends PrimitiveSpecification {

	float getValue();
	void setValue(float value);
}
