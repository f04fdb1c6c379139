/*
 * DataType base shared by ArrayType and RecordType; it adds no members itself.
 */
package org.melvevan.arunit;

public interface ComplexType extends DataType {
}
