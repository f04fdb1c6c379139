/*
 * Interface subtype with no members of its own.
 */
package org.melvevan.arunit;

public interface ParameterInterface extends Interface {
}
