package org.melvevan.arunit;

/**
 * Abstract base of initial and argument values: array, record and primitive specifications.
 */
public interface ValueSpecification extends ARUnitObject {
}
