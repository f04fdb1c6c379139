/*
 * Joins list elements into delimited strings, optionally yielding "void" when nothing results.
 */
package org.melvevan.arunit.generator.util;

import java.util.List;

import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class Join {

	public static String commaSeparated(List<?> args, boolean forceVoid) {
		String commaSeparated = separated(args, ", "); //$NON-NLS-1$
		// An empty list with forceVoid gives "void"; [a, b] gives "a, b".
		boolean useVoid = commaSeparated.isEmpty() ? forceVoid : false;
		return useVoid ? "void" : commaSeparated; //$NON-NLS-1$
	}

	public static String separated(List<?> args, String separator) {
		return IterableExtensions.join(args, separator);
	}
}
