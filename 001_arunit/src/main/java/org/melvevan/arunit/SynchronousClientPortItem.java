/*
 * ClientPortItem with nothing added, unlike the return-runnable list of the asynchronous variant.
 */
package org.melvevan.arunit;

public interface SynchronousClientPortItem extends ClientPortItem {
}
