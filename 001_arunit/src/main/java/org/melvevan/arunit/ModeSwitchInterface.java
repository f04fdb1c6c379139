/*
 * Interface subtype with no members; mode content lives in the inherited mode group element list.
 */
package org.melvevan.arunit;

public interface ModeSwitchInterface extends Interface {
}
