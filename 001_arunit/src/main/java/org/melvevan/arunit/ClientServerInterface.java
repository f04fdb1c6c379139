/*
 * Interface subtype with no members, so its operations and errors are reached through the
 * inherited Interface lists.
 */
package org.melvevan.arunit;

public interface ClientServerInterface extends Interface {
}
