/*
 * Emits the typedef that makes Rte_Instance a const pointer to a const Rte_CDS_<component>
 * structure, guarded by `#ifndef IN_RTE_C` so it is skipped where IN_RTE_C is defined.
 */
package org.melvevan.arunit.generator.rte.app;

import org.melvevan.arunit.ComponentType;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Generation of section 'component data structure definition'.
 * 
 */
@SuppressWarnings("all")
public class RteCdsDefinition {
  /**
   * Generate section 'component data structure definition'.
   */
  public CharSequence cdsDefinition(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("#ifndef IN_RTE_C");
    _builder.newLine();
    // Example: component Ctrl gives `typedef const Rte_CDS_Ctrl * const Rte_Instance;`.
    _builder.append("typedef const Rte_CDS_");
    String _name = component.getName();
    _builder.append(_name, "");
    _builder.append(" * const Rte_Instance;");
    _builder.newLineIfNotEmpty();
    _builder.append("#endif");
    _builder.newLine();
    return _builder;
  }
}
