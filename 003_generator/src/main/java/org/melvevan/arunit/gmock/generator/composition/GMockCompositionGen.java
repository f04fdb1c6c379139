/*
 * Base for gmock composition generators that adds a helper building an atomic component's mock
 * name, for example "Rte_Ctrl_Mock" for a component named Ctrl.
 */
package org.melvevan.arunit.gmock.generator.composition;

import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.generator.rte.swc.composition.CompositionGen;
import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public abstract class GMockCompositionGen extends CompositionGen {
  protected CharSequence rteNameMock(final AtomicComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_");
    String _name = c.getName();
    _builder.append(_name, "");
    _builder.append("_Mock");
    return _builder;
  }
}
