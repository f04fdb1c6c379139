/*
 * Emits, for every exclusive area of a component, an extern prototype and a wrapper macro for
 * entering it, and the same pair for leaving it. exclusiveArea walks the component's areas in list
 * order and separates the blocks. apiMapping builds one block, and instanceHandle supplies the
 * macro's parameter name. The macros sit inside `#ifndef IN_RTE_C`, so code that defines IN_RTE_C
 * sees only the prototypes.
 */
package org.melvevan.arunit.generator.rte.app;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.ExclusiveArea;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Generation of section 'exclusive areas'.
 * 
 */
@SuppressWarnings("all")
public class RteExclusiveArea {
  /**
   * Generate section 'exclusive areas'.
   */
  public CharSequence exclusiveArea(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<ExclusiveArea> _exclusiveAreas = component.getExclusiveAreas();
      for(final ExclusiveArea e : _exclusiveAreas) {
        CharSequence _apiMapping = this.apiMapping(e);
        _builder.append(_apiMapping, "");
        // apiMapping's text already ends with a newline, so this call adds nothing. The following
        // newLine then leaves exactly one blank line between area blocks.
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Generate Rte API mapping.
   */
  public CharSequence apiMapping(final ExclusiveArea exclusiveArea) {
    StringConcatenation _builder = new StringConcatenation();
    // The prototype name is qualified with the component name, so areas with the same name in
    // different components map to distinct C functions.
    _builder.append("extern void Rte_Enter_");
    ComponentType _component = exclusiveArea.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = exclusiveArea.getName();
    _builder.append(_name_1, "");
    _builder.append("(void);");
    _builder.newLineIfNotEmpty();
    _builder.append("#ifndef IN_RTE_C");
    _builder.newLine();
    // The macro is named with the area name only and expands to the component-qualified function,
    // which takes no instance. For component C, area A and single instantiation this gives
    // `#define Rte_Enter_A() \` followed by a tab and `Rte_Enter_C_A()`.
    _builder.append("#define Rte_Enter_");
    String _name_2 = exclusiveArea.getName();
    _builder.append(_name_2, "");
    _builder.append("(");
    // With multiple instantiation the macro takes a parameter named RTEInst, e.g. `#define
    // Rte_Enter_A(RTEInst) \`. The expansion below does not forward that argument.
    String _instanceHandle = this.instanceHandle(exclusiveArea);
    _builder.append(_instanceHandle, "");
    _builder.append(") \\");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Rte_Enter_");
    ComponentType _component_1 = exclusiveArea.getComponent();
    String _name_3 = _component_1.getName();
    _builder.append(_name_3, "\t");
    _builder.append("_");
    String _name_4 = exclusiveArea.getName();
    _builder.append(_name_4, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("#endif");
    _builder.newLine();
    // The exit block mirrors the enter block with the Rte_Exit_ prefix. Edits to one block's
    // layout need the same edit in the other.
    _builder.append("extern void Rte_Exit_");
    ComponentType _component_2 = exclusiveArea.getComponent();
    String _name_5 = _component_2.getName();
    _builder.append(_name_5, "");
    _builder.append("_");
    String _name_6 = exclusiveArea.getName();
    _builder.append(_name_6, "");
    _builder.append("(void);");
    _builder.newLineIfNotEmpty();
    _builder.append("#ifndef IN_RTE_C");
    _builder.newLine();
    _builder.append("#define Rte_Exit_");
    String _name_7 = exclusiveArea.getName();
    _builder.append(_name_7, "");
    _builder.append("(");
    String _instanceHandle_2 = this.instanceHandle(exclusiveArea);
    _builder.append(_instanceHandle_2, "");
    _builder.append(") \\");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Rte_Exit_");
    ComponentType _component_3 = exclusiveArea.getComponent();
    String _name_8 = _component_3.getName();
    _builder.append(_name_8, "\t");
    _builder.append("_");
    String _name_9 = exclusiveArea.getName();
    _builder.append(_name_9, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("#endif");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns "RTEInst" for components that support multiple instantiation and an empty string
   * otherwise. In the empty case the macros take no parameter, e.g. `Rte_Enter_A()`.
   */
  public String instanceHandle(final ExclusiveArea exclusiveArea) {
    ComponentType _component = exclusiveArea.getComponent();
    boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
    if (_isSupportsMultipleInstantiation) {
      return "RTEInst";
    }
    return "";
  }
}
