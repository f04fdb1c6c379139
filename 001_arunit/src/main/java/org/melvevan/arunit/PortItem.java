/*
 * Base of RPortItem and PPortItem that adds nothing to ARUnitObject.
 */
package org.melvevan.arunit;

public interface PortItem extends ARUnitObject {
}
