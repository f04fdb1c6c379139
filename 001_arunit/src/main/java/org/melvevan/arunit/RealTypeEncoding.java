/*
 * An EMF enumerator for the two encodings of a real type; each constant has an int value, a name
 * and a literal that are identical here. Lookups by literal, by name or by value return null when
 * nothing matches. The order in VALUES_ARRAY follows the values 0 and 1.
 */
package org.melvevan.arunit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Floating point width of a RealType: SINGLE (32 bit) or DOUBLE (64 bit).
 */
public enum RealTypeEncoding implements Enumerator {
	SINGLE(0, "SINGLE", "SINGLE"),
	DOUBLE(1, "DOUBLE", "DOUBLE");

	public static final int SINGLE_VALUE = 0;
	public static final int DOUBLE_VALUE = 1;

	private static final RealTypeEncoding[] VALUES_ARRAY = new RealTypeEncoding[] { SINGLE, DOUBLE };

	public static final List<RealTypeEncoding> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The literal with the given literal string, or null.
	 */
	public static RealTypeEncoding get(String literal) {
		for (RealTypeEncoding result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares names with equals on each constant, so a null or unknown name yields null.
	 */
	public static RealTypeEncoding getByName(String name) {
		for (RealTypeEncoding result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the value constants, so get(1) gives DOUBLE, while get(2) or any negative value
	 * gives null.
	 */
	public static RealTypeEncoding get(int value) {
		switch (value) {
		case SINGLE_VALUE: return SINGLE;
		case DOUBLE_VALUE: return DOUBLE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private RealTypeEncoding(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal, which get(String) reads back.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
