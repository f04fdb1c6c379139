/*
 * Base of the primitive value kinds that adds nothing to ValueSpecification.
 */
package org.melvevan.arunit;

public interface PrimitiveSpecification extends ValueSpecification {
}
