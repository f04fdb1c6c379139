/*
 * An EMF enumerator for the three directions an operation argument can take. Each constant carries
 * an int value, a name and a literal, and here all three texts are identical. The static lookups
 * either scan VALUES_ARRAY or switch on the int constants, and they give null when nothing
 * matches. toString returns the literal, so get(String) can read it back.
 */
package org.melvevan.arunit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Direction of an operation argument.
 */
public enum ArgumentDirectionKind implements Enumerator {
	IN(0, "IN", "IN"),
	OUT(1, "OUT", "OUT"),
	INOUT(2, "INOUT", "INOUT");

	public static final int IN_VALUE = 0;
	public static final int OUT_VALUE = 1;
	public static final int INOUT_VALUE = 2;

	private static final ArgumentDirectionKind[] VALUES_ARRAY = new ArgumentDirectionKind[] { IN, OUT, INOUT };

	public static final List<ArgumentDirectionKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The literal with the given literal string, or null.
	 */
	public static ArgumentDirectionKind get(String literal) {
		// Matches through toString, which returns the literal. A null or unknown literal, such as
		// "in" in lower case, falls through to null.
		for (ArgumentDirectionKind result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ArgumentDirectionKind getByName(String name) {
		for (ArgumentDirectionKind result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 2 returns null, for example get(3) or get(-1).
	 */
	public static ArgumentDirectionKind get(int value) {
		switch (value) {
		case IN_VALUE: return IN;
		case OUT_VALUE: return OUT;
		case INOUT_VALUE: return INOUT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ArgumentDirectionKind(int value, String name, String literal) {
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
