/*
 * ComplexType that lists its RecordElement fields in an ordered EList.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface RecordType extends ComplexType {

	EList<RecordElement> getElements();
}
