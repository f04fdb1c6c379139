/*
 * Emits C declarations and preprocessor mappings for one component. For every port item and for
 * every inter-runnable variable access of every runnable, it writes an extern prototype of the
 * concrete RTE function and, guarded by #ifndef IN_RTE_C, a #define that maps the abstract SWC
 * call onto the abstract RTE call. Port item functions come from the generator that
 * PortFunctionManager returns for each item, while inter-runnable variable functions are built per
 * runnable by SignatureHelper. A set of already emitted concrete RTE function names is threaded
 * through the port item pass so that each such function is declared only once per component. Two
 * further helpers render call arguments according to a port's API option and choose the buffer
 * parameter type for variable access.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.Runnable;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionGenerator;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RteApiMapping {
  /**
   * The injected collaborators are dereferenced without null checks, so the injector must supply
   * all of them before any method here is called.
   */
  @Inject
  @Extension
  private PortItemsUtil _portItemsUtil;
  
  @Inject
  @Extension
  private RunnablesUtil _runnablesUtil;
  
  @Inject
  @Extension
  private DatatypeExtension _datatypeExtension;
  
  @Inject
  @Extension
  private RteInstanceHandle _rteInstanceHandle;
  
  @Inject
  @Extension
  private SignatureHelper _signatureHelper;
  
  /**
   * Supplies the function generator for each port item in apiGenericMapping.
   */
  @Inject
  private PortFunctionManager portFunctionManager;
  
  /**
   * generates the mapping (#define f_swc f_rte)
   * of abstract RTE I/O function to abstract SWC I/O function
   */
  public CharSequence apiMappings(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    // The set lives for a single call, so duplicate RTE functions are suppressed across the port
    // items of this component but not across separate components.
    final HashSet<String> genRteFunctions = new HashSet<String>();
    _builder.newLineIfNotEmpty();
    final List<PortItem> allPortItems = this._portItemsUtil.allPortItems(component);
    // Every port item's block is followed by an extra blank line, even when the block is empty
    // because all of its functions were already emitted for an earlier item.
    for (final PortItem i : allPortItems) {
      {
        CharSequence _apiGenericMapping = this.apiGenericMapping(i, genRteFunctions);
        _builder.append(_apiGenericMapping, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    // Runnable mappings are written after all port items and never consult genRteFunctions, so
    // inter-runnable variable functions are not de-duplicated against the port item functions.
    EList<Runnable> _runnables = component.getRunnables();
    for (final Runnable r : _runnables) {
      CharSequence _apiMapping = this.apiMapping(r);
      _builder.append(_apiMapping, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Connection functions are filtered before helper functions, using the same shared set. A helper
   * whose concrete RTE name matches a connection function of this item or of an earlier item is
   * therefore dropped, and the earlier entry is the one that appears.
   */
  public CharSequence apiGenericMapping(final PortItem portItem, final HashSet<String> genRteFunctions) {
    StringConcatenation _builder = new StringConcatenation();
    final PortFunctionGenerator generator = this.portFunctionManager.getFunctionGenerator(portItem);
    _builder.newLineIfNotEmpty();
    final List<PortFunctionAssistent> connectionFunctions = generator.getConnectionFunctions();
    final ArrayList<PortFunctionAssistent> filterGeneratedFunctions = this.filterGeneratedFunctions(connectionFunctions, genRteFunctions);
    CharSequence _apiGenericMapping = this.apiGenericMapping(portItem, filterGeneratedFunctions);
    _builder.append(_apiGenericMapping, "");
    _builder.newLineIfNotEmpty();
    final List<PortFunctionAssistent> helperFunctions = generator.getHelperFunctions();
    final ArrayList<PortFunctionAssistent> filterGeneratedFunctions_1 = this.filterGeneratedFunctions(helperFunctions, genRteFunctions);
    CharSequence _apiGenericMapping_1 = this.apiGenericMapping(portItem, filterGeneratedFunctions_1);
    _builder.append(_apiGenericMapping_1, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Keeps each assistant whose concrete RTE function name is not yet in genRteFunctions and adds
   * that name, so the caller's set is mutated as a side effect, and the input order is preserved.
   * Example: names A, B, A with the set holding {B} return a list holding only the first A, and
   * the set becomes {A, B}.
   */
  protected ArrayList<PortFunctionAssistent> filterGeneratedFunctions(final List<PortFunctionAssistent> pfas, final HashSet<String> genRteFunctions) {
    final ArrayList<PortFunctionAssistent> filteredPfas = new ArrayList<PortFunctionAssistent>();
    for (final PortFunctionAssistent pfa : pfas) {
      Signature _concreteRteSignature = pfa.getConcreteRteSignature();
      String _functionName = _concreteRteSignature.getFunctionName();
      boolean _contains = genRteFunctions.contains(_functionName);
      boolean _not = (!_contains);
      if (_not) {
        Signature _concreteRteSignature_1 = pfa.getConcreteRteSignature();
        String _functionName_1 = _concreteRteSignature_1.getFunctionName();
        genRteFunctions.add(_functionName_1);
        filteredPfas.add(pfa);
      }
    }
    return filteredPfas;
  }
  
  /**
   * For each assistant, writes its API comment and an extern declaration built from the concrete
   * RTE signature's representation after withRetType and forceParams. When a concrete SWC function
   * name exists, it also writes the guarded #define. A blank line closes every entry.
   */
  public CharSequence apiGenericMapping(final PortItem portItem, final List<PortFunctionAssistent> pfas) {
    StringConcatenation _builder = new StringConcatenation();
    for (final PortFunctionAssistent pfa : pfas) {
      {
        // newLineIfNotEmpty ends the comment line only when it holds non-whitespace, so an empty
        // API comment adds no blank line.
        String _apiComment = pfa.getApiComment();
        _builder.append(_apiComment, "");
        _builder.newLineIfNotEmpty();
        _builder.append("extern ");
        Signature _concreteRteSignature = pfa.getConcreteRteSignature();
        Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
        Signature.StringRepresentation _withRetType = _representation.withRetType();
        Signature.StringRepresentation _forceParams = _withRetType.forceParams();
        _builder.append(_forceParams, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        Signature _concreteSwcSignature = pfa.getConcreteSwcSignature();
        String _functionName = _concreteSwcSignature.getFunctionName();
        // Guava's Objects.equal is null-safe, so this is just a non-null test. Without an SWC
        // function name there is nothing to map, and only the extern declaration is written.
        boolean _notEquals = (!Objects.equal(_functionName, null));
        if (_notEquals) {
          _builder.append("#ifndef IN_RTE_C");
          _builder.newLine();
          _builder.append("#define ");
          Signature _abstractSwcSignature = pfa.getAbstractSwcSignature();
          Signature.StringRepresentation _representation_1 = _abstractSwcSignature.getRepresentation();
          Signature.StringRepresentation _asProto = _representation_1.asProto();
          _builder.append(_asProto, "");
          // The trailing backslash continues the #define onto the next line, where the abstract
          // RTE prototype becomes the macro body.
          _builder.append(" \\");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          Signature _abstractRteSignature = pfa.getAbstractRteSignature();
          Signature.StringRepresentation _representation_2 = _abstractRteSignature.getRepresentation();
          Signature.StringRepresentation _asProto_1 = _representation_2.asProto();
          // The indentation argument makes StringConcatenation indent any further lines of the
          // representation by the same four spaces, so every line of the macro body stays aligned.
          _builder.append(_asProto_1, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("#endif");
          _builder.newLine();
        }
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  public void apiMap(final Runnable runnable) {
    final Iterable<InterRunnableVariable> implicitReadInterRunnableVariables = this._runnablesUtil.implicitReadInterRunnableVariables(runnable);
    for (final InterRunnableVariable variable : implicitReadInterRunnableVariables) {
    }
  }
  
  /**
   * Concatenates the four inter-runnable variable sections in a fixed order: implicit read,
   * implicit write, explicit read, explicit write. A runnable without such accesses contributes
   * only empty sections.
   */
  public CharSequence apiMapping(final Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _apiMappingImplicitReadIRV = this.apiMappingImplicitReadIRV(runnable);
    _builder.append(_apiMappingImplicitReadIRV, "");
    _builder.newLineIfNotEmpty();
    CharSequence _apiMappingImplicitWriteIRV = this.apiMappingImplicitWriteIRV(runnable);
    _builder.append(_apiMappingImplicitWriteIRV, "");
    _builder.newLineIfNotEmpty();
    CharSequence _apiMappingExplicitReadIRV = this.apiMappingExplicitReadIRV(runnable);
    _builder.append(_apiMappingExplicitReadIRV, "");
    _builder.newLineIfNotEmpty();
    CharSequence _apiMappingExplicitWriteIRV = this.apiMappingExplicitWriteIRV(runnable);
    _builder.append(_apiMappingExplicitWriteIRV, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Uses the same layout as the port item entries, but the #define is written unconditionally
   * because no SWC name check is made. A fresh assistant is built from the variable and the
   * runnable on each iteration.
   */
  public CharSequence apiMappingImplicitReadIRV(final Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    final Iterable<InterRunnableVariable> implicitReadInterRunnableVariables = this._runnablesUtil.implicitReadInterRunnableVariables(runnable);
    for (final InterRunnableVariable irv : implicitReadInterRunnableVariables) {
      {
        final PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvImplReadPFA(irv, runnable);
        _builder.newLineIfNotEmpty();
        String _apiComment = sigHelper.getApiComment();
        _builder.append(_apiComment, "");
        _builder.newLineIfNotEmpty();
        _builder.append("extern ");
        Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
        Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
        Signature.StringRepresentation _withRetType = _representation.withRetType();
        Signature.StringRepresentation _forceParams = _withRetType.forceParams();
        _builder.append(_forceParams, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("#ifndef IN_RTE_C");
        _builder.newLine();
        _builder.append("#define ");
        Signature _abstractSwcSignature = sigHelper.getAbstractSwcSignature();
        Signature.StringRepresentation _representation_1 = _abstractSwcSignature.getRepresentation();
        Signature.StringRepresentation _asProto = _representation_1.asProto();
        _builder.append(_asProto, "");
        _builder.append(" \\");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Signature _abstractRteSignature = sigHelper.getAbstractRteSignature();
        Signature.StringRepresentation _representation_2 = _abstractRteSignature.getRepresentation();
        Signature.StringRepresentation _asProto_1 = _representation_2.asProto();
        _builder.append(_asProto_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("#endif");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Same template as the implicit read case, driven by the implicitly written variables and
   * generateIrvImplWritePFA.
   */
  public CharSequence apiMappingImplicitWriteIRV(final Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    final Iterable<InterRunnableVariable> implicitWriteInterRunnableVariables = this._runnablesUtil.implicitWriteInterRunnableVariables(runnable);
    for (final InterRunnableVariable irv : implicitWriteInterRunnableVariables) {
      {
        final PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvImplWritePFA(irv, runnable);
        _builder.newLineIfNotEmpty();
        String _apiComment = sigHelper.getApiComment();
        _builder.append(_apiComment, "");
        _builder.newLineIfNotEmpty();
        _builder.append("extern ");
        Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
        Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
        Signature.StringRepresentation _withRetType = _representation.withRetType();
        Signature.StringRepresentation _forceParams = _withRetType.forceParams();
        _builder.append(_forceParams, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("#ifndef IN_RTE_C");
        _builder.newLine();
        _builder.append("#define ");
        Signature _abstractSwcSignature = sigHelper.getAbstractSwcSignature();
        Signature.StringRepresentation _representation_1 = _abstractSwcSignature.getRepresentation();
        Signature.StringRepresentation _asProto = _representation_1.asProto();
        _builder.append(_asProto, "");
        _builder.append(" \\");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Signature _abstractRteSignature = sigHelper.getAbstractRteSignature();
        Signature.StringRepresentation _representation_2 = _abstractRteSignature.getRepresentation();
        Signature.StringRepresentation _asProto_1 = _representation_2.asProto();
        _builder.append(_asProto_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("#endif");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Same template again, driven by the explicitly read variables and generateIrvExplReadPFA.
   */
  public CharSequence apiMappingExplicitReadIRV(final Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    final Iterable<InterRunnableVariable> explicitReadInterRunnableVariables = this._runnablesUtil.explicitReadInterRunnableVariables(runnable);
    for (final InterRunnableVariable irv : explicitReadInterRunnableVariables) {
      {
        final PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvExplReadPFA(irv, runnable);
        _builder.newLineIfNotEmpty();
        String _apiComment = sigHelper.getApiComment();
        _builder.append(_apiComment, "");
        _builder.newLineIfNotEmpty();
        _builder.append("extern ");
        Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
        Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
        Signature.StringRepresentation _withRetType = _representation.withRetType();
        Signature.StringRepresentation _forceParams = _withRetType.forceParams();
        _builder.append(_forceParams, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("#ifndef IN_RTE_C");
        _builder.newLine();
        _builder.append("#define ");
        Signature _abstractSwcSignature = sigHelper.getAbstractSwcSignature();
        Signature.StringRepresentation _representation_1 = _abstractSwcSignature.getRepresentation();
        Signature.StringRepresentation _asProto = _representation_1.asProto();
        _builder.append(_asProto, "");
        _builder.append(" \\");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Signature _abstractRteSignature = sigHelper.getAbstractRteSignature();
        Signature.StringRepresentation _representation_2 = _abstractRteSignature.getRepresentation();
        Signature.StringRepresentation _asProto_1 = _representation_2.asProto();
        _builder.append(_asProto_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("#endif");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Same template again, driven by the explicitly written variables and generateIrvExplWritePFA.
   */
  public CharSequence apiMappingExplicitWriteIRV(final Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    final Iterable<InterRunnableVariable> explicitWriteInterRunnableVariables = this._runnablesUtil.explicitWriteInterRunnableVariables(runnable);
    for (final InterRunnableVariable irv : explicitWriteInterRunnableVariables) {
      {
        final PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvExplWritePFA(irv, runnable);
        _builder.newLineIfNotEmpty();
        String _apiComment = sigHelper.getApiComment();
        _builder.append(_apiComment, "");
        _builder.newLineIfNotEmpty();
        _builder.append("extern ");
        Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
        Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
        Signature.StringRepresentation _withRetType = _representation.withRetType();
        Signature.StringRepresentation _forceParams = _withRetType.forceParams();
        _builder.append(_forceParams, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("#ifndef IN_RTE_C");
        _builder.newLine();
        _builder.append("#define ");
        Signature _abstractSwcSignature = sigHelper.getAbstractSwcSignature();
        Signature.StringRepresentation _representation_1 = _abstractSwcSignature.getRepresentation();
        Signature.StringRepresentation _asProto = _representation_1.asProto();
        _builder.append(_asProto, "");
        _builder.append(" \\");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Signature _abstractRteSignature = sigHelper.getAbstractRteSignature();
        Signature.StringRepresentation _representation_2 = _abstractRteSignature.getRepresentation();
        Signature.StringRepresentation _asProto_1 = _representation_2.asProto();
        _builder.append(_asProto_1, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("#endif");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Forwards to the Port overload through the item's getPPort(), so the option of the owning port
   * decides the output.
   */
  public CharSequence apiOptionDependingBracesAndArgs(final PPortItem portItem, final CharSequence args) {
    final PPort pPort = portItem.getPPort();
    return this.apiOptionDependingBracesAndArgs(pPort, args);
  }
  
  /**
   * Forwards to the Port overload through the item's getRPort().
   */
  public CharSequence apiOptionDependingBracesAndArgs(final RPortItem portItem, final CharSequence args) {
    final RPort rPort = portItem.getRPort();
    return this.apiOptionDependingBracesAndArgs(rPort, args);
  }
  
  /**
   * Returns the arguments wrapped in parentheses unless the port has an API option with
   * enableTakeAddress set, in which case the result is empty. Example: args "x, y" give "(x, y)"
   * for a port without an option, and nothing at all for a port whose option enables taking the
   * address.
   */
  public CharSequence apiOptionDependingBracesAndArgs(final Port port, final CharSequence args) {
    StringConcatenation _builder = new StringConcatenation();
    PortAPIOption _portAPIOption = port.getPortAPIOption();
    boolean _tripleEquals = (_portAPIOption == null);
    if (_tripleEquals) {
      _builder.append("(");
      _builder.append(args, "");
      _builder.append(")");
    } else {
      PortAPIOption _portAPIOption_1 = port.getPortAPIOption();
      boolean _isEnableTakeAddress = _portAPIOption_1.isEnableTakeAddress();
      boolean _not = (!_isEnableTakeAddress);
      if (_not) {
        _builder.append("(");
        _builder.append(args, "");
        _builder.append(")");
      }
    }
    return _builder;
  }
  
  /**
   * For a component that supports multiple instantiation, the result is the string form of the
   * instance handle parameter declaration named "RTEInst", whatever the variable is. Otherwise it
   * is the in-parameter form of the variable's data type, as produced by
   * DatatypeExtension.inParam.
   */
  public String irvBufferType(final InterRunnableVariable irv, final Runnable r) {
    ComponentType _component = r.getComponent();
    boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
    if (_isSupportsMultipleInstantiation) {
      ComponentType _component_1 = r.getComponent();
      final ParameterDeclaration param = this._rteInstanceHandle.cdsRteConstInstParamDeclaration(_component_1, "RTEInst");
      return param.toString();
    }
    final DataType type = irv.getType();
    return this._datatypeExtension.inParam(type);
  }
}
