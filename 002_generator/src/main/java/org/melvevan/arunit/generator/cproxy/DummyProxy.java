/*
 * Produces C snippets for a proxy that does nothing: generate returns only an empty ARUnit init
 * function, framed by blank lines. The other two public methods build an include list and a reset
 * function from a set of atomic components. Function names come from the injected AccessorUtil.
 */
package org.melvevan.arunit.generator.cproxy;

import com.google.inject.Inject;

import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.util.AccessorUtil;
import org.eclipse.xtend2.lib.StringConcatenation;

public class DummyProxy {
  @Inject
  private AccessorUtil accesorUtil;
  
  public CharSequence generate(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    _builder.newLine();
    CharSequence _accessorArUnitInit = this.accessorArUnitInit();
    _builder.append(_accessorArUnitInit, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one #include "ARUnit_<name>.h" line per component, in iteration order; an empty iterable
   * yields empty text.
   */
  public CharSequence accessorArUnitIncludes(final Iterable<AtomicComponentType> components) {
    StringConcatenation _builder = new StringConcatenation();
    {
      for(final AtomicComponentType c : components) {
        _builder.append("#include \"ARUnit_");
        String _name = c.getName();
        _builder.append(_name, "");
        _builder.append(".h\"");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  public CharSequence accessorArUnitInit() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void ");
    String _arunitInitSignatureName = this.accesorUtil.arunitInitSignatureName();
    _builder.append(_arunitInitSignatureName, "");
    _builder.append(" () {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For components A and B, the result is the exported overall reset function, whose body calls
   * A's reset function and then B's, one indented line each. With no components the body is empty.
   * DECLSPEC_EXPORT is the macro defined in the Rte.h text from RteHeaderGenerator.
   */
  public CharSequence accessorArUnitReset(final Iterable<AtomicComponentType> components) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("DECLSPEC_EXPORT", "");
    _builder.append(" void ");
    String _arunitResetSignatureName = this.accesorUtil.arunitResetSignatureName();
    _builder.append(_arunitResetSignatureName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    {
      for(final AtomicComponentType c : components) {
        _builder.append("    ");
        String _arunitResetSignatureName_1 = this.accesorUtil.arunitResetSignatureName(c);
        _builder.append(_arunitResetSignatureName_1, "    ");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}
