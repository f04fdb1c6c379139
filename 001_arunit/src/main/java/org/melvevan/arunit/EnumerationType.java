/*
 * DataType that lists its EnumLiterals; the unset and isSet pair lets callers ask whether the
 * values were set at all, not only whether the list is empty.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface EnumerationType extends DataType {

	EList<EnumLiteral> getValues();
	void unsetValues();
	boolean isSetValues();
}
