/*
 * Builds the C identifier and declaration text that generated RTE code uses to refer to a
 * component's instance data. Each name is the component's name behind a fixed prefix.
 * cdsRteInstName and cdsRteInstanceName choose a variant by the component's runtime type, and for
 * a CompositionComponentType they append instSpecificSuffix, which is built from the prototype
 * name. instHandle combines the struct-type name and the instance name into one extern
 * declaration. cdsRteConstInstParamDeclaration wraps the struct-type name as a const-pointer
 * parameter.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.common.base.Objects;

import java.util.Arrays;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.xtend2.lib.StringConcatenation;

public class RteInstanceHandle {
  /**
   * For a plain component named Ctrl this yields the line extern const Rte_CDS_Ctrl * const
   * Rte_Inst_Ctrl;. A composition with prototype P1 gets Rte_Inst_Ctrl_P1 as the variable name,
   * while the pointed-to type stays Rte_CDS_Ctrl, because the struct name never carries the
   * suffix.
   */
  public CharSequence instHandle(ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern const ");
    CharSequence _cdsRteInstanceStructName = this.cdsRteInstanceStructName(component);
    _builder.append(_cdsRteInstanceStructName, "");
    _builder.append(" * const ");
    CharSequence _cdsRteInstName = this.cdsRteInstName(component);
    _builder.append(_cdsRteInstName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Reached through cdsRteInstName for compositions; for component Ctrl with prototype P1 it
   * returns Rte_Inst_Ctrl_P1.
   */
  protected CharSequence _cdsRteInstName(final CompositionComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Inst_");
    String _name = component.getName();
    _builder.append(_name, "");
    String _instSpecificSuffix = this.instSpecificSuffix(component);
    _builder.append(_instSpecificSuffix, "");
    return _builder;
  }
  
  protected CharSequence _cdsRteInstName(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Inst_");
    String _name = component.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  protected CharSequence _cdsRteInstanceName(final CompositionComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Instance_");
    String _name = component.getName();
    _builder.append(_name, "");
    String _instSpecificSuffix = this.instSpecificSuffix(component);
    _builder.append(_instSpecificSuffix, "");
    return _builder;
  }
  
  protected CharSequence _cdsRteInstanceName(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Instance_");
    String _name = component.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  public CharSequence cdsRteInstanceStructName(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_CDS_");
    String _name = component.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * The suffix always starts with an underscore: prototype P1 gives _P1, and a null prototype name
   * gives _ alone. A composition's names therefore still differ from a plain component's by at
   * least the trailing underscore.
   */
  public String instSpecificSuffix(final ComponentType component) {
    String _xblockexpression = null;
    {
      String suffix = null;
      String _prototypeName = component.getPrototypeName();
      boolean _notEquals = (!Objects.equal(_prototypeName, null));
      if (_notEquals) {
        suffix = component.getPrototypeName();
      } else {
        suffix = "";
      }
      StringBuilder _stringBuilder = new StringBuilder("_");
      _xblockexpression = _stringBuilder.append(suffix).toString();
    }
    return _xblockexpression;
  }
  
  /**
   * For component Ctrl and pointer name inst this gives a ParameterDeclaration of type const
   * Rte_CDS_Ctrl * named inst.
   */
  public ParameterDeclaration cdsRteConstInstParamDeclaration(final ComponentType component, final String instPointerName) {
    CharSequence _cdsRteInstanceStructName = this.cdsRteInstanceStructName(component);
    String _plus = ("const " + _cdsRteInstanceStructName);
    String _plus_1 = (_plus + " *");
    return new ParameterDeclaration(_plus_1, instPointerName);
  }
  
  /**
   * Dispatches by runtime type. The composition test must come first, since the general branch
   * would also accept a composition and drop its prototype suffix. A null component ends in
   * IllegalArgumentException.
   */
  public CharSequence cdsRteInstName(final ComponentType component) {
    if (component instanceof CompositionComponentType) {
      return _cdsRteInstName((CompositionComponentType)component);
    } else if (component != null) {
      return _cdsRteInstName(component);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(component).toString());
    }
  }
  
  /**
   * Uses the same dispatch as cdsRteInstName, but gives Rte_Instance_ names instead of Rte_Inst_
   * ones.
   */
  public CharSequence cdsRteInstanceName(final ComponentType component) {
    if (component instanceof CompositionComponentType) {
      return _cdsRteInstanceName((CompositionComponentType)component);
    } else if (component != null) {
      return _cdsRteInstanceName(component);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(component).toString());
    }
  }
}
