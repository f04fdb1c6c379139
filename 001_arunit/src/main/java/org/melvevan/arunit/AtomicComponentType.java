/*
 * Subtype of ComponentType with no members of its own, set apart from CompositionComponentType by
 * its type alone.
 */
package org.melvevan.arunit;

public interface AtomicComponentType extends ComponentType {
}
