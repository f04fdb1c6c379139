/*
 * Declares a public class with no fields or methods.
 */
package org.melvevan.arunit.gmock.generator.util;

public class ClientPortItemHelper {
}
