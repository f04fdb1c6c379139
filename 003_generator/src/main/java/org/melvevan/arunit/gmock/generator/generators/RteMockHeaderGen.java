/*
 * Generates the C++ header of the gmock class for one component. The header has an include guard,
 * includes for gmock and the component's interface header, and a class derived from that interface
 * with constructor, destructor, reinitialize and connectIrvs. The class also holds one MOCK_METHOD
 * per RTE function and one propagate_ declaration per explicitly written inter-runnable variable,
 * and the header ends with the Rte_<name>_Mock_Set prototype. members collects the prototypes from
 * GmockRteCreator, SignatureHelper and DatatypeExtension, and mockMethod rewrites each into a
 * gmock macro whose arity comes from parameterCount. Before AUTOSAR 4 the member list is written
 * twice under a preprocessor switch, with a flag of DatatypeExtension set for the first copy.
 */
package org.melvevan.arunit.gmock.generator.generators;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Generates Rte_<name>_Mock.h, the gmock class of a component. It derives from
 * Rte_<name>_Interface and mocks each of its pure virtual methods, so the signatures are built with
 * the same calls as in InterfaceHeaderGen. It also declares what Rte_<name>_Mock.cpp defines.
 */
@SuppressWarnings("all")
public class RteMockHeaderGen {
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  /**
   * Supplies the C prototypes of the mocked RTE functions, and the void erasure that mockMethod
   * applies to each of them.
   */
  @Inject
  @Extension
  private GmockRteCreator implGenerator;
  
  @Inject
  @Extension
  private RunnablesUtil runnableUtil;
  
  /**
   * Tells whether the target is AUTOSAR 4, holds the array base type passing flag and gives the
   * out parameter type used for the IWriteRef methods.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  @Inject
  @Extension
  private GenerationHeader generationHeader;
  
  /**
   * Builds the signatures of the explicit inter-runnable variable reads and writes.
   */
  @Inject
  @Extension
  private SignatureHelper signatureHelper;
  
  /**
   * For component "Sw" this writes class Rte_Sw_Mock with include guard RTE_SW_MOCK_H_. Before
   * AUTOSAR 4 the methods are written twice, as in the interface header.
   */
  public CharSequence generate(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    final String name = component.getName();
    final String upperName = name.toUpperCase();
    CharSequence _header = this.generationHeader.header((("Rte_" + name) + "_Mock.h"));
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#ifndef RTE_");
    _builder.append(upperName, "");
    _builder.append("_MOCK_H_");
    _builder.newLineIfNotEmpty();
    _builder.append("#define RTE_");
    _builder.append(upperName, "");
    _builder.append("_MOCK_H_");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#include \"gmock/gmock.h\"");
    _builder.newLine();
    _builder.append("#include \"Rte_");
    _builder.append(name, "");
    _builder.append("_Interface.h\"");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("class Rte_");
    _builder.append(name, "");
    _builder.append("_Mock : public Rte_");
    _builder.append(name, "");
    _builder.append("_Interface");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("public:");
    _builder.newLine();
    _builder.append("	");
    _builder.append("Rte_");
    _builder.append(name, "	");
    _builder.append("_Mock();");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("virtual ~Rte_");
    _builder.append(name, "	");
    _builder.append("_Mock();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("	");
    _builder.append("/** Restores the default actions, e.g. after Mock::VerifyAndClear. */");
    _builder.newLine();
    _builder.append("	");
    _builder.append("void reinitialize();");
    _builder.newLine();
    _builder.append("	");
    _builder.append("void connectIrvs();");
    _builder.newLine();
    _builder.newLine();
    // The same flag opens the #ifdef and closes it with #endif below, so the preprocessor block is
    // balanced only if both checks see the same value.
    boolean _not = (!this.dtExt.isAutosar4());
    if (_not) {
      _builder.append("	");
      _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
      // The flag is shared state of dtExt and must be cleared again before the #else copy.
      this.dtExt.setArrayBaseTypePassing(true);
      _builder.append("	");
      // This first copy is built while the flag is set, so its signatures differ from those of the
      // #else copy.
      CharSequence _members = this.members(component);
      _builder.append(_members, "	");
      _builder.newLineIfNotEmpty();
      this.dtExt.setArrayBaseTypePassing(false);
      _builder.append("	");
      _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    _builder.append("	");
    // With AUTOSAR 4 this is the only copy of the members; otherwise it is the #else branch.
    CharSequence _members_1 = this.members(component);
    _builder.append(_members_1, "	");
    _builder.newLineIfNotEmpty();
    if (_not) {
      _builder.append("	");
      _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/** Defined in Rte_");
    _builder.append(name, "");
    _builder.append(".cpp: the RTE functions forward to this mock. */");
    _builder.newLineIfNotEmpty();
    // The parameter is the interface type, so the pointer need not be this mock class.
    _builder.append("void Rte_");
    _builder.append(name, "");
    _builder.append("_Mock_Set(Rte_");
    _builder.append(name, "");
    _builder.append("_Interface* pRteMock);");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#endif /* RTE_");
    _builder.append(upperName, "");
    _builder.append("_MOCK_H_ */");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The mock methods in the order of the interface (PIMs, port items, IsUpdated, IWriteRef, IRVs),
   * then the propagate_ methods of the explicit IRV writes. Equal lines are written once, because
   * port items may share a signature.
   */
  public CharSequence members(final ComponentType c) {
    // A LinkedHashSet keeps the order of first insertion and drops a line that is already in it,
    // so two port items with the same prototype give one MOCK_METHOD.
    final Set<String> methods = new LinkedHashSet<String>();
    for (final PerInstanceMemory pim : c.getPerInstanceMemories()) {
      methods.add(this.mockMethod(this.implGenerator.pimRteFullSignatureImpl(pim)));
    }
    final List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(c);
    for (final PortItem pi : _allPortItems) {
      // Server and trigger receiver port items get no mock method here.
      if (((!(pi instanceof ServerPortItem)) && (!(pi instanceof TriggerReceiverPortItem)))) {
        methods.add(this.mockMethod(this.implGenerator.rteFullSignature(pi)));
      }
    }
    // Iterables.filter walks the same list, so the IsUpdated methods follow the port item order.
    for (final ExplicitReceiverPortItem rpi : Iterables.<ExplicitReceiverPortItem>filter(_allPortItems, ExplicitReceiverPortItem.class)) {
      if (rpi.isIsUpdated()) {
        methods.add(this.mockMethod(this.implGenerator.rteIsUpdatedFullSignatureImpl(rpi)));
      }
    }
    for (final ImplicitSenderPortItem spi : Iterables.<ImplicitSenderPortItem>filter(_allPortItems, ImplicitSenderPortItem.class)) {
      DataType _type = spi.getDataElement().getType();
      String _outParam = this.dtExt.outParam(_type);
      CharSequence _rteIWriteRefImpl = this.implGenerator.rteIWriteRefImpl(spi);
      // The IWriteRef prototype is built from the out parameter type, the function name and "()",
      // so mockMethod finds an empty argument list and writes MOCK_METHOD0.
      methods.add(this.mockMethod(((_outParam + " ") + _rteIWriteRefImpl) + "()"));
    }
    // Kept apart from methods so that the propagate_ declarations come after every mock method and
    // are not turned into MOCK_METHOD lines.
    final Set<String> propagators = new LinkedHashSet<String>();
    for (final org.melvevan.arunit.Runnable r : c.getRunnables()) {
      for (final InterRunnableVariable irv : this.runnableUtil.explicitReadInterRunnableVariables(r)) {
        PortFunctionAssistent _pfa = this.signatureHelper.generateIrvExplReadPFA(irv, r);
        // withRetType gives the full prototype that mockMethod needs in order to split off the
        // return type.
        methods.add(this.mockMethod(_pfa.getConcreteRteSignature().getRepresentation().withRetType()));
      }
      for (final InterRunnableVariable irv_1 : this.runnableUtil.explicitWriteInterRunnableVariables(r)) {
        PortFunctionAssistent _pfa_1 = this.signatureHelper.generateIrvExplWritePFA(irv_1, r);
        methods.add(this.mockMethod(_pfa_1.getConcreteRteSignature().getRepresentation().withRetType()));
        // Same text as the definition in RteMockImplementationGen.propagateIRvToReaders.
        propagators.add((("void propagate_" + _pfa_1.getConcreteRteSignature().getRepresentation()) + ";"));
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    // Mock methods are written first, in insertion order, then the propagators.
    for (final String m : methods) {
      _builder.append(m, "");
      _builder.newLineIfNotEmpty();
    }
    for (final String p : propagators) {
      _builder.append(p, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Turns a C prototype into a gmock declaration, keeping the parameter names: "Std_ReturnType
   * Rte_Read_Sw_P_D (UInt8* data)" gives "MOCK_METHOD1(Rte_Read_Sw_P_D, Std_ReturnType(UInt8*
   * data));". A lone "void" parameter list counts as no parameter.
   */
  public String mockMethod(final Object signature) {
    final String sig = this.implGenerator.eraseVoid(signature.toString().trim());
    // The first "(" ends the head and the last ")" ends the arguments, so brackets inside the
    // argument list, such as those of a function pointer, stay in args.
    final int open = sig.indexOf("(");
    final String head = sig.substring(0, open).trim();
    final String args = sig.substring((open + 1), sig.lastIndexOf(")")).trim();
    // The name starts after the last space, "*" or "&" of the head: "UInt8* Rte_IWriteRef_X" gives
    // the name "Rte_IWriteRef_X" and the return type "UInt8*". If the head has none of these, the
    // index is -1 + 1 = 0, so the whole head becomes the name and the return type is empty.
    final int nameStart = (Math.max(head.lastIndexOf(" "), Math.max(head.lastIndexOf("*"), head.lastIndexOf("&"))) + 1);
    final String methodName = head.substring(nameStart);
    final String returnType = head.substring(0, nameStart).trim();
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("MOCK_METHOD");
    // gmock's MOCK_METHODn macros carry the arity in the macro name, so it must match the number
    // of parameters written after it.
    _builder.append(Integer.valueOf(this.parameterCount(args)), "");
    _builder.append("(");
    _builder.append(methodName, "");
    _builder.append(", ");
    _builder.append(returnType, "");
    _builder.append("(");
    _builder.append(args, "");
    _builder.append("));");
    return _builder.toString();
  }
  
  /**
   * Counts the commas outside brackets, so "Rec* r, UInt8 a" gives 2 and "" gives 0.
   */
  protected int parameterCount(final String args) {
    // Also catches a bare "void" left in the argument text, which must count as zero parameters.
    if ((args.isEmpty() || "void".equals(args))) {
      return 0;
    }
    // A non-empty list has at least one parameter, and each comma at depth 0 adds one more.
    int count = 1;
    int depth = 0;
    for (final char ch : args.toCharArray()) {
      // The depth counts open brackets, so commas inside them are skipped: "void (*cb)(int, int),
      // UInt8 a" has its inner comma at depth 1 and gives 2.
      if (((ch == '(') || (ch == '[') || (ch == '<'))) {
        depth++;
      } else if (((ch == ')') || (ch == ']') || (ch == '>'))) {
        depth--;
      } else if (((ch == ',') && (depth == 0))) {
        count++;
      }
    }
    return count;
  }
}
