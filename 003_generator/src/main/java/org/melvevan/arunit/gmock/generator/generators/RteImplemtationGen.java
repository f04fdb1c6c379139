/*
 * Generates the text of a C++ source file Rte_<component>.cpp in which every RTE call of a
 * component forwards to a mock object reached through one file-local pointer. generate writes the
 * header, includes, the pointer, its setter, then port, per-instance-memory and
 * inter-runnable-variable forwarders, instance-specific functions, init functions and
 * exclusive-area stubs, in that order. When dtExt does not report AUTOSAR 4, the typed sections
 * are written twice inside #ifdef RTE_PTR2ARRAYBASETYPE_PASSING / #else / #endif. Around the first
 * copy, dtExt's array-base-type-passing flag is set to true and then back to false, so helpers
 * that read that shared flag render different types in each branch. Each port item is rendered
 * through printRteOperation, which picks an overload by the item's runtime type.
 */
package org.melvevan.arunit.gmock.generator.generators;

import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.generator.rte.app.RteApplicationIndirectAPI;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.RteImplGenerator;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.melvevan.arunit.gmock.generator.util.ArgumentExtension;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class RteImplemtationGen {
  /**
   * Produces the file header block for the generated file name.
   */
  @Inject
  @Extension
  private GenerationHeader generationHeader;
  
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  /**
   * Supplies the C names, signatures and return types of the RTE functions and of the matching
   * mock methods; most forwarders are built from its output.
   */
  @Inject
  @Extension
  private GmockRteCreator implGenerator;
  
  @Inject
  @Extension
  private RunnablesUtil runnableUtil;
  
  @Inject
  @Extension
  private ArgumentExtension argExt;
  
  /**
   * Holds shared state: its AUTOSAR 4 flag picks single or doubled output, and its
   * array-base-type-passing flag, set by generate, changes how types are rendered by every helper
   * called while it is on.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  /**
   * Used only for client port items, whose full RTE signature comes from this object and not from
   * implGenerator.
   */
  @Inject
  private PortItemContractGeneratorImpl structHelper;
  
  @Inject
  @Extension
  private RteApplicationIndirectAPI rteIndirectAPI;
  
  @Inject
  @Extension
  private SignatureHelper _signatureHelper;
  
  /**
   * Supplies the plain C parts that are the same with or without a mock: PIM definitions, PIM
   * reference names and the init functions.
   */
  @Inject
  private RteImplGenerator plainCGen;
  
  /**
   * Name of the mock pointer in the generated C++; the declaration, the setter and every forwarder
   * embed this same text, so they stay consistent only while all of them use this constant.
   */
  private static final String MOCK_INSTANCE = "gpRteMock";
  
  /**
   * Returns the whole .cpp text for one component. The flag toggles follow a fixed order: set
   * true, render the #ifdef branch, reset false, then render the #else branch and everything after
   * with the flag off. Skipping the reset would leave later sections and later calls on this
   * shared dtExt rendering array-base-type passing.
   */
  public CharSequence generate(final ComponentType component) {
    StringConcatenation builder = new StringConcatenation();
    String _name = component.getName();
    String _plus = ("Rte_" + _name);
    String fileName = (_plus + ".cpp");
    CharSequence _header = this.generationHeader.header(fileName);
    builder.append(_header, "");
    builder.newLineIfNotEmpty();
    builder.newLine();
    // Emitted before the includes, so the included headers already see IN_RTE_C defined when they
    // are processed.
    builder.append("#define IN_RTE_C");
    builder.newLine();
    builder.newLine();
    builder.append("#include \"Rte_");
    String _name_1 = component.getName();
    builder.append(_name_1, "");
    builder.append(".h\"");
    builder.newLineIfNotEmpty();
    builder.append("#include \"Rte_");
    String _name_2 = component.getName();
    builder.append(_name_2, "");
    builder.append("_Interface.h\"");
    builder.newLineIfNotEmpty();
    builder.newLine();
    // The pointer declaration has to come before the setter and the forwarders, because all of
    // them refer to it by name.
    String _name_3 = component.getName();
    CharSequence _nameSpace = this.nameSpace(_name_3);
    builder.append(_nameSpace, "");
    builder.newLineIfNotEmpty();
    builder.newLine();
    // The setter is the only emitted code that assigns the pointer. Port forwarders dereference it
    // without a check, so a test must call the setter before any port operation runs.
    String _name_4 = component.getName();
    CharSequence _mockObjSetup = this.mockObjSetup(_name_4);
    builder.append(_mockObjSetup, "");
    builder.newLineIfNotEmpty();
    builder.newLine();
    builder.append("/* RTE operations */");
    builder.newLine();
    // Only for non-AUTOSAR-4 models: opens the conditional block and renders the first copy of the
    // operations with array-base-type passing on.
    boolean _isAutosar4 = this.dtExt.isAutosar4();
    boolean _not = (!_isAutosar4);
    if (_not) {
      builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
      this.dtExt.setArrayBaseTypePassing(true);
      builder.newLineIfNotEmpty();
      builder.newLine();
      CharSequence _portItemOps = this.portItemOps(component);
      builder.append(_portItemOps, "");
      builder.newLineIfNotEmpty();
      CharSequence _pims = this.pims(component);
      builder.append(_pims, "");
      builder.newLineIfNotEmpty();
      CharSequence _irvOps = this.irvOps(component);
      builder.append(_irvOps, "");
      builder.newLineIfNotEmpty();
      builder.newLine();
      // Turned off again before the #else branch, so the second copy below uses the default type
      // rendering. With AUTOSAR 4 this copy is the only one and no preprocessor lines surround it.
      this.dtExt.setArrayBaseTypePassing(false);
      builder.newLineIfNotEmpty();
      builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    CharSequence _portItemOps_1 = this.portItemOps(component);
    builder.append(_portItemOps_1, "");
    builder.newLineIfNotEmpty();
    CharSequence _pims_1 = this.pims(component);
    builder.append(_pims_1, "");
    builder.newLineIfNotEmpty();
    CharSequence _irvOps_1 = this.irvOps(component);
    builder.append(_irvOps_1, "");
    builder.newLineIfNotEmpty();
    boolean _isAutosar4_1 = this.dtExt.isAutosar4();
    boolean _not_1 = (!_isAutosar4_1);
    if (_not_1) {
      builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    builder.newLine();
    boolean _isAutosar4_2 = this.dtExt.isAutosar4();
    boolean _not_2 = (!_isAutosar4_2);
    if (_not_2) {
      builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
      this.dtExt.setArrayBaseTypePassing(true);
      builder.newLineIfNotEmpty();
      // The same doubling scheme is applied to the instance-specific functions. The false here and
      // the true in the next block select two separate outputs of rteIndirectAPI, each wrapped in
      // its own conditional.
      CharSequence _instanceSpecificRteFunctions = this.rteIndirectAPI.instanceSpecificRteFunctions(component, false);
      builder.append(_instanceSpecificRteFunctions, "");
      builder.newLineIfNotEmpty();
      this.dtExt.setArrayBaseTypePassing(false);
      builder.newLineIfNotEmpty();
      builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    CharSequence _instanceSpecificRteFunctions_1 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, false);
    builder.append(_instanceSpecificRteFunctions_1, "");
    builder.newLineIfNotEmpty();
    boolean _isAutosar4_3 = this.dtExt.isAutosar4();
    boolean _not_3 = (!_isAutosar4_3);
    if (_not_3) {
      builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    builder.newLine();
    // Init functions come from the plain C generator unchanged and sit outside any conditional,
    // because the flag is already off here.
    CharSequence _initCds = this.plainCGen.initCds(component);
    builder.append(_initCds, "");
    builder.newLineIfNotEmpty();
    CharSequence _initPds = this.plainCGen.initPds(component);
    builder.append(_initPds, "");
    builder.newLineIfNotEmpty();
    builder.newLine();
    boolean _isAutosar4_4 = this.dtExt.isAutosar4();
    boolean _not_4 = (!_isAutosar4_4);
    if (_not_4) {
      builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
      this.dtExt.setArrayBaseTypePassing(true);
      builder.newLineIfNotEmpty();
      builder.newLine();
      CharSequence _instanceSpecificRteFunctions_2 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, true);
      builder.append(_instanceSpecificRteFunctions_2, "");
      builder.newLineIfNotEmpty();
      this.dtExt.setArrayBaseTypePassing(false);
      builder.newLineIfNotEmpty();
      builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    CharSequence _instanceSpecificRteFunctions_3 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, true);
    builder.append(_instanceSpecificRteFunctions_3, "");
    builder.newLineIfNotEmpty();
    boolean _isAutosar4_5 = this.dtExt.isAutosar4();
    boolean _not_5 = (!_isAutosar4_5);
    if (_not_5) {
      builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      builder.newLine();
    }
    builder.newLine();
    // Each exclusive area adds one enter/exit pair. A component with no areas adds nothing.
    EList<ExclusiveArea> _exclusiveAreas = component.getExclusiveAreas();
    for(final ExclusiveArea area : _exclusiveAreas) {
      CharSequence _rteFunction = this.rteFunction(area);
      builder.append(_rteFunction, "");
      builder.newLineIfNotEmpty();
    }
    return builder;
  }
  
  /**
   * Emits two functions, both taking (void), with empty bodies. Their names come from
   * implGenerator for the given area, so entering or leaving an area in a test does nothing and
   * never touches the mock.
   */
  public CharSequence rteFunction(final ExclusiveArea area) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("void ");
    CharSequence _rteEnterImpl = this.implGenerator.rteEnterImpl(area);
    builder.append(_rteEnterImpl, "");
    builder.append("(void)");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    builder.append("void ");
    CharSequence _rteExitImpl = this.implGenerator.rteExitImpl(area);
    builder.append(_rteExitImpl, "");
    builder.append("(void)");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Wraps the pointer in an anonymous namespace, which gives it internal linkage, so every
   * generated .cpp has its own pointer even though they all use the same name. It starts at 0, the
   * value the PIM forwarders test for.
   */
  public CharSequence nameSpace(final String componentName) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("namespace");
    builder.newLine();
    builder.append("{");
    builder.newLine();
    builder.append("/** Mock instance, must be initialized before using it. */");
    builder.newLine();
    builder.append("Rte_");
    builder.append(componentName, "");
    builder.append("_Interface* ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "");
    builder.append(" = 0;");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * For component Foo this emits void Rte_Foo_Mock_Set(Rte_Foo_Interface* pRteMock), whose body
   * stores the argument in the pointer. The "    " argument to append re-indents any continuation
   * lines of the inserted text to the body's depth.
   */
  public CharSequence mockObjSetup(final String componentName) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("/** Call setter before using mock object. */");
    builder.newLine();
    builder.append("void Rte_");
    builder.append(componentName, "");
    builder.append("_Mock_Set(Rte_");
    builder.append(componentName, "");
    builder.append("_Interface* pRteMock)");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append(" = pRteMock;");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Server and trigger receiver items are left out, so they get no forwarder here. Every other
   * item is rendered to a String and collected into a Set, which keeps a single copy when two
   * items produce identical text; that stops a duplicate C++ definition from being emitted.
   * reduce2String then joins the set into the final block.
   */
  public CharSequence portItemOps(final ComponentType component) {
    StringConcatenation builder = new StringConcatenation();
    List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
    final Functions.Function1<PortItem,Boolean> _function = new Functions.Function1<PortItem,Boolean>() {
        public Boolean apply(final PortItem it) {
          return Boolean.valueOf(((!(it instanceof ServerPortItem)) && (!(it instanceof TriggerReceiverPortItem))));
        }
      };
    Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allPortItems, _function);
    final Functions.Function1<PortItem,String> _function_1 = new Functions.Function1<PortItem,String>() {
        public String apply(final PortItem it) {
          CharSequence _printRteOperation = RteImplemtationGen.this.printRteOperation(it);
          return _printRteOperation.toString();
        }
      };
    Iterable<String> _map = IterableExtensions.<PortItem, String>map(_filter, _function_1);
    Set<String> _set = IterableExtensions.<String>toSet(_map);
    CharSequence _reduce2String = this.implGenerator.reduce2String(_set);
    builder.append(_reduce2String, "");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Writes three groups in a fixed order: the plain C PIM definitions, then one accessor per PIM,
   * then one reference #define per PIM. join() with no separator joins the pieces directly, and an
   * empty PIM list gives empty groups.
   */
  public CharSequence pims(final ComponentType component) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _pims = this.plainCGen.pims(component);
    builder.append(_pims, "");
    builder.newLineIfNotEmpty();
    EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
    final Functions.Function1<PerInstanceMemory,CharSequence> _function = new Functions.Function1<PerInstanceMemory,CharSequence>() {
        public CharSequence apply(final PerInstanceMemory it) {
          return RteImplemtationGen.this.printPimOps(it);
        }
      };
    List<CharSequence> _map = ListExtensions.<PerInstanceMemory, CharSequence>map(_perInstanceMemories, _function);
    String _join = IterableExtensions.join(_map);
    builder.append(_join, "");
    builder.newLineIfNotEmpty();
    EList<PerInstanceMemory> _perInstanceMemories_1 = component.getPerInstanceMemories();
    final Functions.Function1<PerInstanceMemory,CharSequence> _function_1 = new Functions.Function1<PerInstanceMemory,CharSequence>() {
        public CharSequence apply(final PerInstanceMemory it) {
          return RteImplemtationGen.this.pimRefDefinition(it);
        }
      };
    List<CharSequence> _map_1 = ListExtensions.<PerInstanceMemory, CharSequence>map(_perInstanceMemories_1, _function_1);
    String _join_1 = IterableExtensions.join(_map_1);
    builder.append(_join_1, "");
    builder.newLineIfNotEmpty();
    return builder;
  }
  
  /**
   * Emits an explanatory C comment, a commented-out alternative that would map the PIM reference
   * to 0, and the active #define. The active one maps the reference to a call of the PIM accessor,
   * as in #define <pimRef> <rtePimImpl>(). Code that uses the reference therefore goes through the
   * accessor below and gets the fallback variable when no mock is set.
   */
  protected CharSequence pimRefDefinition(final PerInstanceMemory pim) {
    StringConcatenation builder = new StringConcatenation();
    builder.append("/* The following definition return 0 instead of e.g. ");
    CharSequence _rtePimImpl = this.implGenerator.rtePimImpl(pim);
    builder.append(_rtePimImpl, "");
    builder.append("() ");
    builder.newLineIfNotEmpty();
    builder.append("   ");
    builder.append("as existing tests don\'t pass yet using Mock instances and methods like e.g. ");
    builder.newLine();
    builder.append("   ");
    builder.append("EXPECT_CALL(rte, Rte_Pim_testcomponenttype_testpim()).WillOnce(Return(&data)); */");
    builder.newLine();
    builder.append("// #define ");
    CharSequence _pimRef = this.plainCGen.pimRef(pim);
    builder.append(_pimRef, "");
    builder.append(" 0");
    builder.newLineIfNotEmpty();
    builder.append("#define ");
    CharSequence _pimRef_1 = this.plainCGen.pimRef(pim);
    builder.append(_pimRef_1, "");
    builder.append(" ");
    CharSequence _rtePimImpl_1 = this.implGenerator.rtePimImpl(pim);
    builder.append(_rtePimImpl_1, "");
    builder.append("()");
    builder.newLineIfNotEmpty();
    builder.newLine();
    return builder;
  }
  
  /**
   * The generated accessor starts with retPim at 0. If the mock pointer is set, it returns
   * whatever the mock method returns, even a null pointer. Otherwise it returns the address of a C
   * variable named exactly pim.getName(), cast to the return type, so the emitted file must have a
   * variable of that name in scope. Unlike the port forwarders, this accessor works before the
   * setter is called.
   */
  protected CharSequence printPimOps(final PerInstanceMemory pim) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _pimRteFullSignatureImpl = this.implGenerator.pimRteFullSignatureImpl(pim);
    builder.append(_pimRteFullSignatureImpl, "");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    CharSequence _returnType = this.implGenerator.returnType(pim);
    builder.append(_returnType, "    ");
    builder.append(" retPim = 0;");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("if (");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append(" != 0) {");
    builder.newLineIfNotEmpty();
    builder.append("        ");
    builder.append("retPim = ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "        ");
    builder.append("->");
    CharSequence _rtePimImpl = this.implGenerator.rtePimImpl(pim);
    builder.append(_rtePimImpl, "        ");
    builder.append("(); // Force return MOCK related PIM");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("} else {");
    builder.newLine();
    builder.append("        ");
    builder.append("retPim = (");
    CharSequence _returnType_1 = this.implGenerator.returnType(pim);
    builder.append(_returnType_1, "        ");
    builder.append(") &");
    String _name = pim.getName();
    builder.append(_name, "        ");
    builder.append("; // Otherwise return default PIM (not NULL!) if no MOCK has been set. ");
    builder.newLineIfNotEmpty();
    builder.append("    ");
    builder.append("}");
    builder.newLine();
    builder.append("    ");
    builder.append("return retPim; // it will just be NULL if MOCK related PIM is set to NULL");
    builder.newLine();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Generic forwarder: the RTE signature, then a body that returns mock->name(args). It emits
   * "return" even when the function returns void, which C++ allows when the returned expression is
   * itself of type void. Arguments come from argExt.getArgumentsImpl passed through unVoid before
   * insertion.
   */
  protected CharSequence _printRteOperation(final PortItem pi) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(pi);
    builder.append(_rteFullSignature, "");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.append("return ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append("->");
    CharSequence _signaturetName = this.implGenerator.getSignaturetName(pi);
    builder.append(_signaturetName, "    ");
    builder.append("(");
    String _argumentsImpl = this.argExt.getArgumentsImpl(pi);
    CharSequence _unVoid = this.argExt.unVoid(_argumentsImpl);
    builder.append(_unVoid, "    ");
    builder.append(");    ");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    // Only explicit receivers carry the isUpdated flag. Every other item keeps false and gets no
    // extra function.
    boolean _isIsUpdated = false;
    if ((pi instanceof ExplicitReceiverPortItem)) {
      _isIsUpdated = ((ExplicitReceiverPortItem)pi).isIsUpdated();
    }
    // For flagged explicit receivers, adds an IsUpdated function that takes no arguments and
    // forwards to the mock method named by rteIsUpdatedImpl.
    if (_isIsUpdated) {
      CharSequence _rteIsUpdatedFullSignature = this.rteIsUpdatedFullSignature(((ExplicitReceiverPortItem) pi));
      builder.append(_rteIsUpdatedFullSignature, "");
      builder.newLineIfNotEmpty();
      builder.append("{");
      builder.newLine();
      builder.append("    ");
      builder.append("return ");
      builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
      builder.append("->");
      CharSequence _rteIsUpdatedImpl = this.implGenerator.rteIsUpdatedImpl(((ExplicitReceiverPortItem) pi));
      builder.append(_rteIsUpdatedImpl, "    ");
      builder.append("();");
      builder.newLineIfNotEmpty();
      builder.append("}");
      builder.newLine();
    }
    return builder;
  }
  
  /**
   * Client forwarder, signed by structHelper. When calculateParameterNumber is greater than 10,
   * the arguments are aggregate-initialized into a struct named by structNameManyParams and passed
   * to the mock as the single argument container. Classic Google Mock MOCK_METHODn macros accept
   * at most ten parameters. Example: 12 parameters take the struct path, while exactly 10 take the
   * direct call in the else branch. The struct initializer uses the raw argument list without
   * unVoid.
   */
  protected CharSequence _printRteOperation(final ClientPortItem pi) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.structHelper.rteFullSignature(pi);
    builder.append(_rteFullSignature, "");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    int _calculateParameterNumber = this.implGenerator.calculateParameterNumber(pi);
    boolean _greaterThan = (_calculateParameterNumber > 10);
    if (_greaterThan) {
      String _structNameManyParams = this.implGenerator.structNameManyParams(pi);
      builder.append(_structNameManyParams, "");
      builder.append(" ");
      builder.append("container", "");
      builder.append(" = { ");
      String _argumentsImpl = this.argExt.getArgumentsImpl(pi);
      builder.append(_argumentsImpl, "");
      builder.append(" };");
      builder.newLineIfNotEmpty();
      builder.append("return ");
      builder.append(RteImplemtationGen.MOCK_INSTANCE, "");
      builder.append("->");
      CharSequence _signaturetName = this.implGenerator.getSignaturetName(pi);
      builder.append(_signaturetName, "");
      builder.append("(");
      builder.append("container", "");
      builder.append(");");
      builder.newLineIfNotEmpty();
    } else {
      builder.append("return ");
      builder.append(RteImplemtationGen.MOCK_INSTANCE, "");
      builder.append("->");
      CharSequence _signaturetName_1 = this.implGenerator.getSignaturetName(pi);
      builder.append(_signaturetName_1, "");
      builder.append("(");
      String _argumentsImpl_1 = this.argExt.getArgumentsImpl(pi);
      CharSequence _unVoid = this.argExt.unVoid(_argumentsImpl_1);
      builder.append(_unVoid, "");
      builder.append(");    ");
      builder.newLineIfNotEmpty();
    }
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Thin wrapper that returns implGenerator's full IsUpdated signature for the receiver unchanged.
   */
  public CharSequence rteIsUpdatedFullSignature(final ExplicitReceiverPortItem pi) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _rteIsUpdatedFullSignatureImpl = this.implGenerator.rteIsUpdatedFullSignatureImpl(pi);
    builder.append(_rteIsUpdatedFullSignatureImpl, "");
    return builder;
  }
  
  /**
   * Implicit senders get the generic forwarder plus a reference accessor that returns the data
   * element's outParam type and forwards to the mock. The cast to PortItem is required: without
   * it, overload resolution would select this method again and recurse without end.
   */
  protected CharSequence _printRteOperation(final ImplicitSenderPortItem pi) {
    StringConcatenation builder = new StringConcatenation();
    CharSequence _printRteOperation = this._printRteOperation(((PortItem)pi));
    builder.append(_printRteOperation, "");
    builder.newLineIfNotEmpty();
    builder.newLine();
    DataElement _dataElement = pi.getDataElement();
    DataType _type = _dataElement.getType();
    String _outParam = this.dtExt.outParam(_type);
    builder.append(_outParam, "");
    builder.append(" ");
    CharSequence _rteIWriteRefImpl = this.implGenerator.rteIWriteRefImpl(pi);
    builder.append(_rteIWriteRefImpl, "");
    builder.append("()");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.append("return ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append("->");
    CharSequence _rteIWriteRefImpl_1 = this.implGenerator.rteIWriteRefImpl(pi);
    builder.append(_rteIWriteRefImpl_1, "    ");
    builder.append("();");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Goes through runnables in model order, and within each one handles explicit reads before
   * explicit writes. No duplicates are removed, so an IRV used by several runnables yields one
   * function per runnable, each built from the (irv, runnable) pair.
   */
  public CharSequence irvOps(final ComponentType c) {
    StringConcatenation builder = new StringConcatenation();
    EList<org.melvevan.arunit.Runnable> _runnables = c.getRunnables();
    for (final org.melvevan.arunit.Runnable r : _runnables) {
      {
        Iterable<InterRunnableVariable> _explicitReadInterRunnableVariables = this.runnableUtil.explicitReadInterRunnableVariables(r);
        for(final InterRunnableVariable irv : _explicitReadInterRunnableVariables) {
          CharSequence _printIrvExplicitReadOps = this.printIrvExplicitReadOps(irv, r);
          builder.append(_printIrvExplicitReadOps, "");
          builder.newLineIfNotEmpty();
        }
        Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.runnableUtil.explicitWriteInterRunnableVariables(r);
        for(final InterRunnableVariable irv_1 : _explicitWriteInterRunnableVariables) {
          CharSequence _printIrvExplicitWriteOps = this.printIrvExplicitWriteOps(irv_1, r);
          builder.append(_printIrvExplicitWriteOps, "");
          builder.newLineIfNotEmpty();
        }
      }
    }
    return builder;
  }
  
  /**
   * The signature line is rendered with the return type and with its parameter list forced. The
   * body prefixes "return" unless the concrete signature equals implGenerator.returnVoid(), then
   * calls the mock with the signature's function-call text.
   */
  protected CharSequence printIrvExplicitReadOps(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
    StringConcatenation builder = new StringConcatenation();
    PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvExplReadPFA(irv, r);
    builder.newLineIfNotEmpty();
    Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
    Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
    Signature.StringRepresentation _withRetType = _representation.withRetType();
    Signature.StringRepresentation _forceParams = _withRetType.forceParams();
    builder.append(_forceParams, "");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    {
      Signature _concreteRteSignature_1 = sigHelper.getConcreteRteSignature();
      CharSequence _returnVoid = this.implGenerator.returnVoid();
      boolean _equals = _concreteRteSignature_1.equals(_returnVoid);
      boolean _not = (!_equals);
      if (_not) {
        builder.append("return ");
      }
    }
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append("->");
    Signature _concreteRteSignature_2 = sigHelper.getConcreteRteSignature();
    Signature.FunctionCall _functionCall = _concreteRteSignature_2.getFunctionCall();
    builder.append(_functionCall, "    ");
    builder.append(";");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Same shape as the read variant, but the body is always a bare mock call with no return,
   * because a write forwarder returns nothing.
   */
  protected CharSequence printIrvExplicitWriteOps(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
    StringConcatenation builder = new StringConcatenation();
    PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvExplWritePFA(irv, r);
    builder.newLineIfNotEmpty();
    Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
    Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
    Signature.StringRepresentation _withRetType = _representation.withRetType();
    Signature.StringRepresentation _forceParams = _withRetType.forceParams();
    builder.append(_forceParams, "");
    builder.newLineIfNotEmpty();
    builder.append("{");
    builder.newLine();
    builder.append("    ");
    builder.append(RteImplemtationGen.MOCK_INSTANCE, "    ");
    builder.append("->");
    Signature _concreteRteSignature_1 = sigHelper.getConcreteRteSignature();
    Signature.FunctionCall _functionCall = _concreteRteSignature_1.getFunctionCall();
    builder.append(_functionCall, "    ");
    builder.append(";");
    builder.newLineIfNotEmpty();
    builder.append("}");
    builder.newLine();
    return builder;
  }
  
  /**
   * Dispatches on runtime type. The two subclasses are tested before the generic branch, because
   * any ImplicitSenderPortItem or ClientPortItem would also match the generic case. Server and
   * trigger receiver items, if passed here, fall to the generic forwarder. Only null reaches the
   * exception.
   */
  protected CharSequence printRteOperation(final PortItem pi) {
    if (pi instanceof ImplicitSenderPortItem) {
      return _printRteOperation((ImplicitSenderPortItem)pi);
    } else if (pi instanceof ClientPortItem) {
      return _printRteOperation((ClientPortItem)pi);
    } else if (pi != null) {
      return _printRteOperation(pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
}
