/*
 * SenderPortItem with no members of its own beyond the inherited DataElement and PPort links.
 */
package org.melvevan.arunit;

public interface FeedBackPortItem extends SenderPortItem {
}
