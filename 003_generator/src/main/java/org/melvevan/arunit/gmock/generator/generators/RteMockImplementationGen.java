/*
 * Generates the text of a C++ Google Mock implementation file for one component's RTE mock.
 * generate writes the header, includes, constructor, destructor and reinitialize, then two IRV
 * sections built from the component's runnables: connectIrvs, which routes each explicit IRV write
 * to a propagate_ member, and one propagate_ member per written IRV, which installs default
 * actions on the reader mocks that hand the written value to every explicit reader. In the
 * generated code, the constructor calls reinitialize and reinitialize calls connectIrvs, so the
 * wiring is active as soon as a mock exists. Before AUTOSAR 4 the IRV sections are emitted twice
 * inside preprocessor conditionals, once with the dtExt array-base-type-passing flag switched on.
 */
package org.melvevan.arunit.gmock.generator.generators;

import com.google.inject.Inject;

import java.util.HashSet;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class RteMockImplementationGen {
  @Inject
  @Extension
  private GenerationHeader generationHeader;
  
  @Inject
  @Extension
  private RunnablesUtil runnableUtil;
  
  /**
   * Supplies the mock method names for IRV writes and reads; the same names appear in ON_CALL,
   * EXPECT_CALL and propagate_ identifiers, so every call for one IRV and runnable has to yield
   * identical text.
   */
  @Inject
  @Extension
  private GmockRteCreator rteCreator;
  
  /**
   * generate sets its array-base-type-passing flag to true only around the first IRV emission and
   * then sets it back to false, not to whatever it held before.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  /**
   * Builds the write signature whose representation forms the rest of each propagate_ definition
   * line.
   */
  @Inject
  @Extension
  private SignatureHelper signatureHelper;
  
  public CharSequence generate(final ComponentType component) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      String _name = component.getName();
      // For a component named Door this passes "Rte_Door_Mock.cpp" to the header generator.
      String _plus = ("Rte_" + _name);
      String _plus_1 = (_plus + "_Mock.cpp");
      CharSequence _header = this.generationHeader.header(_plus_1);
      _builder.append(_header, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("#include \"Rte_");
      String _name_1 = component.getName();
      _builder.append(_name_1, "");
      _builder.append("_Mock.h\"");
      _builder.newLineIfNotEmpty();
      _builder.append("#include \"gmock/gmock.h\"");
      _builder.newLine();
      _builder.newLine();
      // Lets every generated ON_CALL and EXPECT_CALL below write the wildcard matcher as a bare _.
      _builder.append("using ::testing::_;");
      _builder.newLine();
      _builder.newLine();
      String _name_2 = component.getName();
      CharSequence _createConstructor = this.createConstructor(_name_2);
      _builder.append(_createConstructor, "");
      _builder.newLineIfNotEmpty();
      String _name_3 = component.getName();
      CharSequence _createDestructor = this.createDestructor(_name_3);
      _builder.append(_createDestructor, "");
      _builder.newLineIfNotEmpty();
      String _name_4 = component.getName();
      CharSequence _reinitialize = this.reinitialize(_name_4);
      _builder.append(_reinitialize, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      {
        // before AUTOSAR 4, also emit a variant with pointer-to-array-base-type passing
        boolean _isAutosar4 = this.dtExt.isAutosar4();
        boolean _not = (!_isAutosar4);
        if (_not) {
          // Output shape is #ifdef, flagged copy of connectIrvs and propagate_ members, #else,
          // unflagged copy, then #endif further down, so only one definition of each member
          // survives preprocessing.
          _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
          // Must be set before the two calls below, because the helpers build signatures while the
          // flag is on; clearing it afterwards keeps the #else copy and any later generation
          // unaffected.
          this.dtExt.setArrayBaseTypePassing(true);
          _builder.newLineIfNotEmpty();
          CharSequence _createConnectionIrvs = this.createConnectionIrvs(component);
          _builder.append(_createConnectionIrvs, "");
          _builder.append("    ");
          _builder.newLineIfNotEmpty();
          CharSequence _propagateIrvToReaders = this.propagateIrvToReaders(component);
          _builder.append(_propagateIrvToReaders, "");
          _builder.newLineIfNotEmpty();
          this.dtExt.setArrayBaseTypePassing(false);
          _builder.newLineIfNotEmpty();
          _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      // For AUTOSAR 4 this is the only copy; otherwise it forms the #else branch opened above.
      CharSequence _createConnectionIrvs_1 = this.createConnectionIrvs(component);
      _builder.append(_createConnectionIrvs_1, "");
      _builder.append("    ");
      _builder.newLineIfNotEmpty();
      CharSequence _propagateIrvToReaders_1 = this.propagateIrvToReaders(component);
      _builder.append(_propagateIrvToReaders_1, "");
      _builder.newLineIfNotEmpty();
      {
        // Repeats the earlier version test so that #endif is written exactly when #ifdef was.
        boolean _isAutosar4_1 = this.dtExt.isAutosar4();
        boolean _not_1 = (!_isAutosar4_1);
        if (_not_1) {
          _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  /**
   * For Door it emits Rte_Door_Mock::Rte_Door_Mock() : Rte_Door_Interface() with a body calling
   * reinitialize, so the IRV default actions are registered during construction.
   */
  public CharSequence createConstructor(final String compName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_");
    _builder.append(compName, "");
    _builder.append("_Mock::Rte_");
    _builder.append(compName, "");
    _builder.append("_Mock() : Rte_");
    _builder.append(compName, "");
    _builder.append("_Interface()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Rte_");
    _builder.append(compName, "    ");
    _builder.append("_Mock::reinitialize();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The emitted body only calls connectIrvs(), so calling reinitialize again in a test registers
   * the IRV default actions and expectations once more.
   */
  public CharSequence reinitialize(final String compName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void Rte_");
    _builder.append(compName, "");
    _builder.append("_Mock::reinitialize()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("connectIrvs();");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The emitted destructor has an empty body.
   */
  public CharSequence createDestructor(final String compName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_");
    _builder.append(compName, "");
    _builder.append("_Mock::~Rte_");
    _builder.append(compName, "");
    _builder.append("_Mock() ");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits connectIrvs(): for each runnable and each IRV that runnable explicitly writes, one
   * ON_CALL that forwards the write to the matching propagate_ member through ::testing::Invoke,
   * and one EXPECT_CALL allowing any number of calls. With no runnables or no explicit writes the
   * body holds only the comment line.
   */
  public CharSequence createConnectionIrvs(final ComponentType component) {
    CharSequence _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("void Rte_");
      String _name = component.getName();
      _builder.append(_name, "");
      _builder.append("_Mock::connectIrvs()");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("// connect IRV writers to reader methods:");
      _builder.newLine();
      {
        EList<org.melvevan.arunit.Runnable> _runnables = component.getRunnables();
        for(final org.melvevan.arunit.Runnable r : _runnables) {
          {
            Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.runnableUtil.explicitWriteInterRunnableVariables(r);
            for(final InterRunnableVariable irv : _explicitWriteInterRunnableVariables) {
              _builder.append("    ");
              _builder.append("ON_CALL(*this,");
              // The propagate_ member named here from the write method name must be the one that
              // propagateIRvToReaders defines, or the generated member pointer will not resolve.
              CharSequence _rteIrvWriteImpl = this.rteCreator.rteIrvWriteImpl(irv, r);
              _builder.append(_rteIrvWriteImpl, "    ");
              _builder.append("(_)).WillByDefault(::testing::Invoke(this,&Rte_");
              String _name_1 = component.getName();
              _builder.append(_name_1, "    ");
              _builder.append("_Mock::propagate_");
              CharSequence _rteIrvWriteImpl_1 = this.rteCreator.rteIrvWriteImpl(irv, r);
              _builder.append(_rteIrvWriteImpl_1, "    ");
              _builder.append("));");
              _builder.newLineIfNotEmpty();
              _builder.append("    ");
              CharSequence _rteIrvWriteImpl_2 = this.rteCreator.rteIrvWriteImpl(irv, r);
              // The write method takes one argument, hence the single _ matcher.
              CharSequence _expectCallTemplate = this.expectCallTemplate(_rteIrvWriteImpl_2, "_");
              _builder.append(_expectCallTemplate, "    ");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
      _builder.append("}");
      _builder.newLine();
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  /**
   * Emits one propagate_ definition per pair of runnable and explicitly written IRV, in the order
   * of runnables and then of IRVs, matching the ON_CALL entries emitted by connectIrvs.
   */
  public CharSequence propagateIrvToReaders(final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    EList<org.melvevan.arunit.Runnable> _runnables = c.getRunnables();
    final Functions.Function1<org.melvevan.arunit.Runnable, Boolean> _function = new Functions.Function1<org.melvevan.arunit.Runnable, Boolean>() {
      public Boolean apply(final org.melvevan.arunit.Runnable it) {
        return Boolean.valueOf(RteMockImplementationGen.this.runnableUtil.haveExplWriteIrv(it));
      }
    };
    Iterable<org.melvevan.arunit.Runnable> _filter = IterableExtensions.<org.melvevan.arunit.Runnable>filter(_runnables, _function);
    for(final org.melvevan.arunit.Runnable r : _filter) {
      Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.runnableUtil.explicitWriteInterRunnableVariables(r);
      for(final InterRunnableVariable irv : _explicitWriteInterRunnableVariables) {
        CharSequence _propagateIRvToReaders = this.propagateIRvToReaders(irv, r, c);
        _builder.append(_propagateIRvToReaders, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * With signature X and getAll "_" this yields
   * EXPECT_CALL(*this,X(_)).Times(::testing::AnyNumber()); an empty getAll yields X() for methods
   * without arguments.
   */
  protected CharSequence expectCallTemplate(final CharSequence signature, final String getAll) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("EXPECT_CALL(*this,");
    _builder.append(signature, "");
    _builder.append("(");
    _builder.append(getAll, "");
    _builder.append(")).Times(::testing::AnyNumber());");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * With read method R and value v this yields
   * ON_CALL(*this,R()).WillByDefault(::testing::Return(v)); for readers that return the value.
   */
  protected CharSequence onCallReturnTemplate(final CharSequence irvReadImpl, final String returnValue) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*this,");
    _builder.append(irvReadImpl, "");
    _builder.append("()).WillByDefault(::testing::Return(");
    _builder.append(returnValue, "");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Yields ON_CALL(*this,R(_)).WillByDefault(::testing::SetArgPointee<0>(arg)); so the mocked
   * reader stores arg through its first, pointer argument.
   */
  protected CharSequence onCallSetTemplate(final CharSequence irvReadImpl, final String arg) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*this,");
    _builder.append(irvReadImpl, "");
    _builder.append("(_)).WillByDefault(::testing::SetArgPointee<0>(");
    _builder.append(arg, "");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits one propagate_ member for IRV irv written by runnable Rwr; its body installs a default
   * action on every explicit reader's mock that delivers the written value, choosing the form by
   * the IRV's data type. The body refers to that value by the IRV's name.
   */
  protected CharSequence propagateIRvToReaders(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable Rwr, final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    final PortFunctionAssistent sigHelper = this.signatureHelper.generateIrvExplWritePFA(irv, Rwr);
    _builder.newLineIfNotEmpty();
    _builder.append("void Rte_");
    String _name = c.getName();
    _builder.append(_name, "");
    _builder.append("_Mock::propagate_");
    Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
    Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
    _builder.append(_representation, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    // Iteration order over a HashSet is not defined, so the order of reader statements can differ
    // between runs; an empty set gives an empty body.
    final HashSet<org.melvevan.arunit.Runnable> R = this.runnableUtil.allRunnableExplReadersOfExplIRvWriter(irv, c);
    for(final org.melvevan.arunit.Runnable Rrd : R) {
      DataType _type = irv.getType();
      // Records are handed over with *name, so the value inside propagate_ is a pointer that gets
      // dereferenced before being stored into the reader's out argument.
      if ((_type instanceof RecordType)) {
        _builder.append("    ");
        CharSequence _rteIrvReadImpl = this.rteCreator.rteIrvReadImpl(irv, Rrd);
        String _name_1 = irv.getName();
        String _plus = ("*" + _name_1);
        CharSequence _onCallSetTemplate = this.onCallSetTemplate(_rteIrvReadImpl, _plus);
        _builder.append(_onCallSetTemplate, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        CharSequence _rteIrvReadImpl_1 = this.rteCreator.rteIrvReadImpl(irv, Rrd);
        CharSequence _expectCallTemplate = this.expectCallTemplate(_rteIrvReadImpl_1, "_");
        _builder.append(_expectCallTemplate, "    ");
        _builder.newLineIfNotEmpty();
      } else {
        DataType _type_1 = irv.getType();
        // Arrays are handed to SetArgPointee by name, without a dereference.
        if ((_type_1 instanceof ArrayType)) {
          _builder.append("    ");
          CharSequence _rteIrvReadImpl_2 = this.rteCreator.rteIrvReadImpl(irv, Rrd);
          String _name_2 = irv.getName();
          CharSequence _onCallSetTemplate_1 = this.onCallSetTemplate(_rteIrvReadImpl_2, _name_2);
          _builder.append(_onCallSetTemplate_1, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          CharSequence _rteIrvReadImpl_3 = this.rteCreator.rteIrvReadImpl(irv, Rrd);
          CharSequence _expectCallTemplate_1 = this.expectCallTemplate(_rteIrvReadImpl_3, "_");
          _builder.append(_expectCallTemplate_1, "    ");
          _builder.newLineIfNotEmpty();
        } else {
          // Any other type is returned directly by the reader, so Return is used and the
          // EXPECT_CALL gets an empty argument list.
          _builder.append("    ");
          CharSequence _rteIrvReadImpl_4 = this.rteCreator.rteIrvReadImpl(irv, Rrd);
          String _name_3 = irv.getName();
          CharSequence _onCallReturnTemplate = this.onCallReturnTemplate(_rteIrvReadImpl_4, _name_3);
          _builder.append(_onCallReturnTemplate, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          CharSequence _rteIrvReadImpl_5 = this.rteCreator.rteIrvReadImpl(irv, Rrd);
          CharSequence _expectCallTemplate_2 = this.expectCallTemplate(_rteIrvReadImpl_5, "");
          _builder.append(_expectCallTemplate_2, "    ");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}
