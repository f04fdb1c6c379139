/*
 * Named scaling whose factor, offset and denominator are kept as Strings, not numbers, so any
 * arithmetic on them needs parsing first; a physToInternal boolean sits beside them.
 */
package org.melvevan.arunit;

public interface LinearScaling extends NamedElement {

	String getFactor();
	void setFactor(String value);
	String getOffset();
	void setOffset(String value);
	String getDenominator();
	void setDenominator(String value);
	boolean isPhysToInternal();
	void setPhysToInternal(boolean value);
}
