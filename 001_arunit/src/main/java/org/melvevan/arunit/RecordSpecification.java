/*
 * Value specification that lists element ValueSpecifications; it has the same shape as
 * ArraySpecification and is used for records.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface RecordSpecification extends ValueSpecification {

	EList<ValueSpecification> getElement();
}
