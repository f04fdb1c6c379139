/*
 * Value specification whose content is an ordered EList of nested ValueSpecification elements, so
 * arrays can hold further arrays or records.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ArraySpecification extends ValueSpecification {

	EList<ValueSpecification> getElement();
}
