package org.melvevan.arunit;

/**
 * Adds no features; the unqueued behaviour is expressed only by this type.
 */
public interface UnqueuedTriggerReceiverPortItem extends TriggerReceiverPortItem {
}
