/*
 * Emits C header text for a component's per instance memories. Each memory gets a declaration of
 * its Rte_Pim_ accessor function plus a guarded short macro, and memories that are not AR-typed
 * also get a typedef. pimDefinition walks the component's list twice, first the non-AR-typed
 * memories and then the AR-typed ones, and hands each to apiMapping. apiMapping asks the injected
 * PortItemContractGeneratorImpl for the accessor's return type and uses instanceHandle to pick the
 * macro's parameter list.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.inject.Inject;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Generates the Rte_Pim_* definitions
 */
@SuppressWarnings("all")
public class RtePimDefinition {
  /**
   * Injected through Guice, and apiMapping calls its returnType. This class must therefore come
   * from the injector rather than from new, or that call would hit a null field.
   */
  @Inject
  @Extension
  private PortItemContractGeneratorImpl piContExt;
  
  /**
   * Generates the definitions of per instance memories
   */
  public CharSequence pimDefinition(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // Non-AR-typed memories come first and each gets a typedef. For component Ctrl and type MyT
      // the line is typedef Rte_PimType_Ctrl_MyT MyT;, followed by a blank line and the accessor
      // block.
      EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
      final Functions.Function1<PerInstanceMemory,Boolean> _function = new Functions.Function1<PerInstanceMemory,Boolean>() {
          public Boolean apply(final PerInstanceMemory p) {
            boolean _isARTyped = p.isIsARTyped();
            return Boolean.valueOf((!_isARTyped));
          }
        };
      Iterable<PerInstanceMemory> _filter = IterableExtensions.<PerInstanceMemory>filter(_perInstanceMemories, _function);
      for(final PerInstanceMemory p : _filter) {
        _builder.append("typedef Rte_PimType_");
        // The typedef uses the component's own name, while apiMapping takes the name stored on the
        // memory through getComponentName.
        String _name = component.getName();
        _builder.append(_name, "");
        _builder.append("_");
        String _type = p.getType();
        _builder.append(_type, "");
        _builder.append(" ");
        String _type_1 = p.getType();
        _builder.append(_type_1, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _apiMapping = this.apiMapping(p);
        _builder.append(_apiMapping, "");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // AR-typed memories get no typedef, only their accessor blocks, so output order follows this
      // flag rather than list order.
      EList<PerInstanceMemory> _perInstanceMemories_1 = component.getPerInstanceMemories();
      final Functions.Function1<PerInstanceMemory,Boolean> _function_1 = new Functions.Function1<PerInstanceMemory,Boolean>() {
          public Boolean apply(final PerInstanceMemory p) {
            return Boolean.valueOf(p.isIsARTyped());
          }
        };
      Iterable<PerInstanceMemory> _filter_1 = IterableExtensions.<PerInstanceMemory>filter(_perInstanceMemories_1, _function_1);
      final Functions.Function1<PerInstanceMemory,CharSequence> _function_2 = new Functions.Function1<PerInstanceMemory,CharSequence>() {
          public CharSequence apply(final PerInstanceMemory p) {
            return RtePimDefinition.this.apiMapping(p);
          }
        };
      Iterable<CharSequence> _map = IterableExtensions.<PerInstanceMemory, CharSequence>map(_filter_1, _function_2);
      // join adds no separator; each apiMapping block ends with its own line break after #endif,
      // which keeps consecutive blocks on separate lines.
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Macro that maps a function call to an instanceHandle with the aktual prototype that has been
   * generated, which depends on multiInstance or not.
   */
  public CharSequence apiMapping(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    // Declares Rte_Pim_<component>_<name>(void), as the accessor is defined. Where IN_RTE_C is not
    // defined, it also defines a short macro Rte_Pim_<name> that calls it. For component Ctrl, PIM
    // Buf and a multi-instance component this gives "#define Rte_Pim_Buf(RTEInst)
    // Rte_Pim_Ctrl_Buf()"; a single-instance component gets empty parentheses.
    _builder.append("extern ");
    CharSequence _returnType = this.piContExt.returnType(pim);
    _builder.append(_returnType, "");
    _builder.append(" Rte_Pim_");
    String _componentName = pim.getComponentName();
    _builder.append(_componentName, "");
    _builder.append("_");
    String _name = pim.getName();
    _builder.append(_name, "");
    _builder.append("(void);");
    _builder.newLineIfNotEmpty();
    _builder.append("#ifndef IN_RTE_C");
    _builder.newLine();
    _builder.append("#define Rte_Pim_");
    String _name_1 = pim.getName();
    _builder.append(_name_1, "");
    _builder.append("(");
    String _instanceHandle = this.instanceHandle(pim);
    _builder.append(_instanceHandle, "");
    // The trailing backslash continues the macro definition onto the tab-indented next line, which
    // holds the expansion.
    _builder.append(") \\");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("Rte_Pim_");
    String _componentName_1 = pim.getComponentName();
    _builder.append(_componentName_1, "\t");
    _builder.append("_");
    String _name_2 = pim.getName();
    _builder.append(_name_2, "\t");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("#endif");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * generates the actual parameter to pass into the per instance memories
   */
  public String instanceHandle(final PerInstanceMemory pim) {
    String _xblockexpression = null;
    {
      // The result is written between the macro's parentheses, so it sets how many arguments the
      // short macro takes: none for a single-instance component, and one named RTEInst otherwise.
      // That argument is accepted but never passed on to the accessor.
      boolean _isMultiInstanceSWC = pim.isMultiInstanceSWC();
      boolean _not = (!_isMultiInstanceSWC);
      if (_not) {
        return "";
      }
      _xblockexpression = "RTEInst";
    }
    return _xblockexpression;
  }
}
