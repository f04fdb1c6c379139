/*
 * Concrete subclass with no members of its own, so CompositionGen's traversal and port matching
 * can be instantiated as they are.
 */
package org.melvevan.arunit.generator.rte.swc.composition;

@SuppressWarnings("all")
public class PlainCCompositionGen extends CompositionGen {
}
