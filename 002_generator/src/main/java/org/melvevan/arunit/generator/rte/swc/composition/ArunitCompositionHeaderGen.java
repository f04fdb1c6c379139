/*
 * Generates the text of a C header for one composition under test, laid out as a banner, an
 * include guard built from the upper-cased composition name, a C++ linkage wrapper, true/false
 * fallbacks, the instance handle section, one block of accessor prototypes per delegated outer
 * port, and four composition-wide helper prototypes. Two of the three generate overloads only
 * gather atomic components and connectors, either from the composition itself or from every
 * composition of a system under test. Both then hand off to the third overload, which writes the
 * text. Which prototypes a port gets is chosen at run time by type dispatch in
 * accessorsForDelegation. Outside AUTOSAR 4 the delegate section is written twice, inside an
 * #ifdef RTE_PTR2ARRAYBASETYPE_PASSING / #else pair, and the inherited dtExt flag is toggled
 * around the first copy.
 */
package org.melvevan.arunit.generator.rte.swc.composition;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.swc.function.AssemblyFunctionGenerator;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Generates the header file of a composition that declares the accessors for its delegated outer ports
 * and the helper functions for connecting and disconnecting its assembly connections.
 */
@SuppressWarnings("all")
public class ArunitCompositionHeaderGen extends CompositionAPIAccessGenerator {
  /**
   * Supplies the port name, element name and owning component that are printed in each port's doc
   * comment.
   */
  @Inject
  @Extension
  protected PortItemsUtil _portItemsUtil;
  
  /**
   * Builds the AssemblyFunctionGenerator whose delegation mapping decides which outer ports
   * receive accessor prototypes.
   */
  @Inject
  private PortFunctionManager portFunctionManager;
  
  /**
   * Produces the opening banner text for a given header file name.
   */
  @Inject
  @Extension
  private GenerationHeader generationHeader;
  
  /**
   * Source of the atomic components and connectors that the convenience overloads collect before
   * delegating to the writing overload.
   */
  @Inject
  @Extension
  private PlainCCompositionGen plainCCompositionGen;
  
  /**
   * Produces the instance handle text placed under its own banner in the delegates section.
   */
  @Inject
  @Extension
  private RteInstanceHandle rteInstanceHandle;
  
  /**
   * Uses every atomic component and every connector the composition yields and passes both on as
   * lists, so the writing overload iterates fixed collections rather than the iterables returned
   * by plainCCompositionGen.
   */
  public CharSequence generate(final CompositionComponentType composition) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<AtomicComponentType> allSwcComponents = this.plainCCompositionGen.allSwcComponents(composition);
      final List<AtomicComponentType> swcs = IterableExtensions.<AtomicComponentType>toList(allSwcComponents);
      final Iterable<Connector> allConnectors = this.plainCCompositionGen.allConnectors(composition);
      final List<Connector> connectors = IterableExtensions.<Connector>toList(allConnectors);
      CharSequence _generate = this.generate(composition, swcs, connectors);
      _xblockexpression = (_generate);
    }
    return _xblockexpression;
  }
  
  /**
   * Only components of the system under test that are CompositionComponentType contribute
   * connectors, each through allRelevantConnectors with the same swcs. The composition argument is
   * not used for this filtering; it only names the header. The mapped and concatenated iterable is
   * a lazy view, evaluated when generateDelegates iterates it. With no compositions in the system,
   * the result is empty and no outer ports appear.
   */
  public CharSequence generate(final CompositionComponentType composition, final Iterable<AtomicComponentType> swcs, final SystemUnderTest systemUnderTest) {
    CharSequence _xblockexpression = null;
    {
      EList<ComponentType> _components = systemUnderTest.getComponents();
      Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType>filter(_components, CompositionComponentType.class);
      final Functions.Function1<CompositionComponentType, Iterable<Connector>> _function = new Functions.Function1<CompositionComponentType, Iterable<Connector>>() {
        public Iterable<Connector> apply(final CompositionComponentType it) {
          return ArunitCompositionHeaderGen.this.plainCCompositionGen.allRelevantConnectors(it, swcs);
        }
      };
      Iterable<Iterable<Connector>> _map = IterableExtensions.<CompositionComponentType, Iterable<Connector>>map(_filter, _function);
      final Iterable<Connector> assemblyConnectors = Iterables.<Connector>concat(_map);
      CharSequence _generate = this.generate(composition, swcs, assemblyConnectors);
      _xblockexpression = (_generate);
    }
    return _xblockexpression;
  }
  
  /**
   * Writes the whole header; everything else in the class feeds this method. For a composition
   * named "Door", the banner is made for "ARUnit_Door.h" and the guard macro is ARUNIT_DOOR_H. The
   * composition name is pasted verbatim into file names, macros and function names.
   */
  public CharSequence generate(final CompositionComponentType composition, final Iterable<AtomicComponentType> swcs, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = composition.getName();
    final String headerName = ("ARUnit_" + _name);
    String _plus = (headerName + ".h");
    CharSequence _header = this.generationHeader.header(_plus);
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* All composition tests are \"in the RTE\" as they need to use complete ");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* RTE call anyway to avoid conflicts.");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    // IN_RTE_C and the Rte_Type.h include are written before the include guard opens, so they
    // appear ahead of the guarded part of the header.
    _builder.append("#define IN_RTE_C");
    _builder.newLine();
    _builder.newLine();
    _builder.append("#include \"Rte_Type.h\"");
    _builder.newLine();
    _builder.newLine();
    // The guard macro upper-cases the composition name with String.toUpperCase, which follows the
    // default locale. The same expression is repeated for the #define and for the closing #endif
    // comment so that all three match.
    _builder.append("#ifndef ARUNIT_");
    String _name_1 = composition.getName();
    String _upperCase = _name_1.toUpperCase();
    _builder.append(_upperCase, "");
    _builder.append("_H");
    _builder.newLineIfNotEmpty();
    _builder.append("#define ARUNIT_");
    String _name_2 = composition.getName();
    String _upperCase_1 = _name_2.toUpperCase();
    _builder.append(_upperCase_1, "");
    _builder.append("_H");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#ifdef __cplusplus");
    _builder.newLine();
    _builder.append("extern \"C\" {");
    _builder.newLine();
    _builder.append("#endif /* __cplusplus */");
    _builder.newLine();
    _builder.newLine();
    // Defines false and true only when the including environment has not already defined them, so
    // the boolean helper prototypes below have these values available.
    _builder.append("#ifndef false");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("#define false (0)");
    _builder.newLine();
    _builder.append("#endif");
    _builder.newLine();
    _builder.append("#ifndef true");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("#define true  (!false)");
    _builder.newLine();
    _builder.append("#endif");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/***************************************/");
    _builder.newLine();
    _builder.append("/******** Delegates API  ***************/");
    _builder.newLine();
    _builder.append("/***************************************/");
    _builder.newLine();
    // Places the instance handle block under the Delegates API banner, before any accessor
    // prototypes.
    CharSequence _rteInstance = this.rteInstance(composition);
    _builder.append(_rteInstance, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Outside AUTOSAR 4 the output has the shape "#ifdef RTE_PTR2ARRAYBASETYPE_PASSING, first
    // copy, #else, second copy, #endif". Under AUTOSAR 4 only the second copy is written, with no
    // preprocessor branch around it.
    final boolean isAutosar4 = this.dtExt.isAutosar4();
    final boolean notAutosar4 = (!isAutosar4);
    if (notAutosar4) {
      _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
      // The shared flag on dtExt is set only while the first copy is generated, so anything that
      // reads it during that call sees array base type passing switched on.
      this.dtExt.setArrayBaseTypePassing(true);
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // First copy of the delegate prototypes and helper functions, produced while the flag is
      // set.
      CharSequence _generateDelegates = this.generateDelegates(composition, assemblyConnectors);
      _builder.append(_generateDelegates, "");
      _builder.newLineIfNotEmpty();
      String _name_3 = composition.getName();
      CharSequence _commonAssemblyConnectionHelperFunctions = this.commonAssemblyConnectionHelperFunctions(_name_3);
      _builder.append(_commonAssemblyConnectionHelperFunctions, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // Resets the flag before the #else branch. Without this step, the second copy and any later
      // use of dtExt would still see it set.
      this.dtExt.setArrayBaseTypePassing(false);
      _builder.newLineIfNotEmpty();
      _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    _builder.newLine();
    // This copy is written in every case: it is the #else branch outside AUTOSAR 4 and the only
    // copy under AUTOSAR 4. It is built with the flag cleared.
    CharSequence _generateDelegates_1 = this.generateDelegates(composition, assemblyConnectors);
    _builder.append(_generateDelegates_1, "");
    _builder.newLineIfNotEmpty();
    String _name_4 = composition.getName();
    CharSequence _commonAssemblyConnectionHelperFunctions_1 = this.commonAssemblyConnectionHelperFunctions(_name_4);
    _builder.append(_commonAssemblyConnectionHelperFunctions_1, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Queries AUTOSAR 4 again and must give the same answer as the earlier check, so that the
    // #endif is written exactly when the #ifdef was.
    final boolean isAutosar41 = this.dtExt.isAutosar4();
    final boolean notAutosar41 = (!isAutosar41);
    if (notAutosar41) {
      _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    _builder.newLine();
    _builder.append("#ifdef __cplusplus");
    _builder.newLine();
    _builder.append("} /* extern \"C\" */");
    _builder.newLine();
    _builder.append("#endif /* __cplusplus */");
    _builder.newLine();
    _builder.newLine();
    _builder.append("#endif /* ARUNIT_");
    String _name_5 = composition.getName();
    String _upperCase_2 = _name_5.toUpperCase();
    _builder.append(_upperCase_2, "");
    _builder.append("_H */");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Wraps the instance handle text for the composition in a three-line banner and follows it with
   * an empty line.
   */
  public CharSequence rteInstance(final CompositionComponentType composition) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/***************************************/");
    _builder.newLine();
    _builder.append("/******** instance handle **************/");
    _builder.newLine();
    _builder.append("/***************************************/");
    _builder.newLine();
    CharSequence _instHandle = this.rteInstanceHandle.instHandle(composition);
    _builder.append(_instHandle, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Asks portFunctionManager for the assembly function generator of this composition and its
   * connectors, then walks the outer-to-inner delegation map and emits one block per outer port
   * key, in the map's key order. The inner delegation values are not read here. An empty map
   * yields empty text, which leaves only the helper prototypes in that copy.
   */
  public CharSequence generateDelegates(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    CharSequence _xblockexpression = null;
    {
      final AssemblyFunctionGenerator assist = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
      final DelegationConnectorUtil.PortItemDelegationMapping portItemDelegationMapping = assist.getPortItemDelegationMapping();
      StringConcatenation _builder = new StringConcatenation();
      {
        final Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> outerToInnerPortItems = portItemDelegationMapping.getOuterToInnerPortItems();
        Set<PortItem> _keySet = outerToInnerPortItems.keySet();
        for(final PortItem outerPi : _keySet) {
          CharSequence _doGenerateDelegateFunctions = this.doGenerateDelegateFunctions(outerPi);
          _builder.append(_doGenerateDelegateFunctions, "");
          _builder.newLineIfNotEmpty();
        }
      }
      _xblockexpression = (_builder);
    }
    return _xblockexpression;
  }
  
  /**
   * Writes a doc comment that names the outer port, its element and its owning composition, then
   * the kind-specific prototypes from accessorsForDelegation. The null check keeps a port with no
   * owning component from causing a NullPointerException while its name is read.
   */
  protected CharSequence doGenerateDelegateFunctions(final PortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access for outer port ");
    String _name = this._portItemsUtil.name(outerPi);
    _builder.append(_name, " ");
    _builder.append(" and element name ");
    String _elementName = this._portItemsUtil.elementName(outerPi);
    _builder.append(_elementName, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* of composition ");
    ComponentType _component = this._portItemsUtil.component(outerPi);
    String _name_1 = null;
    if (_component!=null) {
      _name_1=_component.getName();
    }
    _builder.append(_name_1, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    CharSequence _accessorsForDelegation = this.accessorsForDelegation(outerPi);
    _builder.append(_accessorsForDelegation, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Fallback for port item kinds that have no more specific overload. It returns empty text, so
   * such ports get only the doc comment from doGenerateDelegateFunctions.
   */
  protected CharSequence _accessorsForDelegation(final PortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Explicit sender ports get three prototypes: write, read and return code. Each signature comes
   * from an inherited accessor method and is rendered with export spec, return type and a
   * parameter list forced even when empty, then closed with ";" to form a declaration.
   */
  protected CharSequence _accessorsForDelegation(final ExplicitSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature readSignature = this.accessorReadSignature(outerPi);
    final Signature.StringRepresentation readRepresentation = readSignature.getRepresentation();
    final Signature.StringRepresentation readExportSpec = readRepresentation.withExportSpec();
    final Signature.StringRepresentation readRetType = readExportSpec.withRetType();
    final Signature.StringRepresentation readParams = readRetType.forceParams();
    _builder.append(readParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature returnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    final Signature.StringRepresentation returnCodeRepresentation = returnCodeSignature.getRepresentation();
    final Signature.StringRepresentation returnCodeExportSpec = returnCodeRepresentation.withExportSpec();
    final Signature.StringRepresentation returnCodeRetType = returnCodeExportSpec.withRetType();
    final Signature.StringRepresentation returnCodeParams = returnCodeRetType.forceParams();
    _builder.append(returnCodeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    outerPi.isCanInvalidate();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Explicit receiver ports get two prototypes, write and return code, and no read accessor. The
   * rendering follows the same pattern as the other port kinds.
   */
  protected CharSequence _accessorsForDelegation(final ExplicitReceiverPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature returnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    final Signature.StringRepresentation returnCodeRepresentation = returnCodeSignature.getRepresentation();
    final Signature.StringRepresentation returnCodeExportSpec = returnCodeRepresentation.withExportSpec();
    final Signature.StringRepresentation returnCodeRetType = returnCodeExportSpec.withRetType();
    final Signature.StringRepresentation returnCodeParams = returnCodeRetType.forceParams();
    _builder.append(returnCodeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    outerPi.isIsUpdated();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Queued explicit receiver ports get the same two prototypes as plain explicit receivers: write
   * and return code.
   */
  protected CharSequence _accessorsForDelegation(final ExplicitQueuedReceiverPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature returnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    final Signature.StringRepresentation returnCodeRepresentation = returnCodeSignature.getRepresentation();
    final Signature.StringRepresentation returnCodeExportSpec = returnCodeRepresentation.withExportSpec();
    final Signature.StringRepresentation returnCodeRetType = returnCodeExportSpec.withRetType();
    final Signature.StringRepresentation returnCodeParams = returnCodeRetType.forceParams();
    _builder.append(returnCodeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Queued explicit sender ports get the same three prototypes as plain explicit senders: write,
   * read and return code.
   */
  protected CharSequence _accessorsForDelegation(final ExplicitQueuedSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature readSignature = this.accessorReadSignature(outerPi);
    final Signature.StringRepresentation readRepresentation = readSignature.getRepresentation();
    final Signature.StringRepresentation readExportSpec = readRepresentation.withExportSpec();
    final Signature.StringRepresentation readRetType = readExportSpec.withRetType();
    final Signature.StringRepresentation readParams = readRetType.forceParams();
    _builder.append(readParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature returnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    final Signature.StringRepresentation returnCodeRepresentation = returnCodeSignature.getRepresentation();
    final Signature.StringRepresentation returnCodeExportSpec = returnCodeRepresentation.withExportSpec();
    final Signature.StringRepresentation returnCodeRetType = returnCodeExportSpec.withRetType();
    final Signature.StringRepresentation returnCodeParams = returnCodeRetType.forceParams();
    _builder.append(returnCodeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Implicit sender ports get write, read and implicit-write prototypes. The third signature comes
   * from accessorIWriteSignature, not the return-code accessor used for explicit ports.
   */
  protected CharSequence _accessorsForDelegation(final ImplicitSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature readSignature = this.accessorReadSignature(outerPi);
    final Signature.StringRepresentation readRepresentation = readSignature.getRepresentation();
    final Signature.StringRepresentation readExportSpec = readRepresentation.withExportSpec();
    final Signature.StringRepresentation readRetType = readExportSpec.withRetType();
    final Signature.StringRepresentation readParams = readRetType.forceParams();
    _builder.append(readParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature iWriteSignature = this.accessorIWriteSignature(outerPi);
    final Signature.StringRepresentation iWriteRepresentation = iWriteSignature.getRepresentation();
    final Signature.StringRepresentation iWriteExportSpec = iWriteRepresentation.withExportSpec();
    final Signature.StringRepresentation iWriteRetType = iWriteExportSpec.withRetType();
    final Signature.StringRepresentation iWriteParams = iWriteRetType.forceParams();
    _builder.append(iWriteParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Implicit receiver ports get write and implicit-write prototypes. An implicit-status
   * return-code prototype is added only when the port's provideStatus flag is set.
   */
  protected CharSequence _accessorsForDelegation(final ImplicitReceiverPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    final Signature iWriteSignature = this.accessorIWriteSignature(outerPi);
    final Signature.StringRepresentation iWriteRepresentation = iWriteSignature.getRepresentation();
    final Signature.StringRepresentation iWriteExportSpec = iWriteRepresentation.withExportSpec();
    final Signature.StringRepresentation iWriteRetType = iWriteExportSpec.withRetType();
    final Signature.StringRepresentation iWriteParams = iWriteRetType.forceParams();
    _builder.append(iWriteParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    // When provideStatus is false, the block ends after the implicit-write prototype and no status
    // accessor is declared.
    boolean _isProvideStatus = outerPi.isProvideStatus();
    if (_isProvideStatus) {
      final Signature iStatusReturnCodeSignature = this.accessorIStatusReturnCodeSignature(outerPi);
      final Signature.StringRepresentation iStatusRepresentation = iStatusReturnCodeSignature.getRepresentation();
      final Signature.StringRepresentation iStatusExportSpec = iStatusRepresentation.withExportSpec();
      final Signature.StringRepresentation iStatusRetType = iStatusExportSpec.withRetType();
      final Signature.StringRepresentation iStatusParams = iStatusRetType.forceParams();
      _builder.append(iStatusParams, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Mode receiver ports get a single write prototype.
   */
  protected CharSequence _accessorsForDelegation(final ModeReceiverPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Parameter ports get a single write prototype, rendered the same way as the write prototypes of
   * the other port kinds.
   */
  protected CharSequence _accessorsForDelegation(final ParamPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    final Signature writeSignature = this.accessorWriteSignature(outerPi);
    final Signature.StringRepresentation writeRepresentation = writeSignature.getRepresentation();
    final Signature.StringRepresentation writeExportSpec = writeRepresentation.withExportSpec();
    final Signature.StringRepresentation writeRetType = writeExportSpec.withRetType();
    final Signature.StringRepresentation writeParams = writeRetType.forceParams();
    _builder.append(writeParams, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits four exported prototypes, each named ARUnit_ plus componentName plus a fixed suffix.
   * Three of them return boolean; the init function returns void. For "Door" this gives, for
   * example, ARUnit_Door_connectAssemblyConnectionsExplicitely and ARUnit_Door_init. The name is
   * not checked to be a valid C identifier.
   */
  public CharSequence commonAssemblyConnectionHelperFunctions(final String componentName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns true if assembly connections were NOT connected, otherwise false");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT boolean ARUnit_");
    _builder.append(componentName, "");
    _builder.append("_connectAssemblyConnectionsExplicitely();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns true if assembly connections were connected, otherwise false");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT boolean ARUnit_");
    _builder.append(componentName, "");
    _builder.append("_disconnectAssemblyConnectionsExplicitely();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns true if assembly connections were connected, otherwise false");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT boolean ARUnit_");
    _builder.append(componentName, "");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely();");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Initializes the composition essential connections like delegations, NOT assembly connections.");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT void ARUnit_");
    _builder.append(componentName, "");
    _builder.append("_init();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Chooses the overload by the run-time class of the port item. The checks run in this fixed
   * order and the first match wins, so if one listed type extends another, the earlier check
   * decides which prototypes it gets. Any other non-null PortItem falls through to the empty
   * fallback. A null argument throws IllegalArgumentException.
   */
  public CharSequence accessorsForDelegation(final PortItem outerPi) {
    if (outerPi instanceof ExplicitQueuedReceiverPortItem) {
      return _accessorsForDelegation((ExplicitQueuedReceiverPortItem)outerPi);
    } else if (outerPi instanceof ExplicitQueuedSenderPortItem) {
      return _accessorsForDelegation((ExplicitQueuedSenderPortItem)outerPi);
    } else if (outerPi instanceof ExplicitReceiverPortItem) {
      return _accessorsForDelegation((ExplicitReceiverPortItem)outerPi);
    } else if (outerPi instanceof ExplicitSenderPortItem) {
      return _accessorsForDelegation((ExplicitSenderPortItem)outerPi);
    } else if (outerPi instanceof ImplicitReceiverPortItem) {
      return _accessorsForDelegation((ImplicitReceiverPortItem)outerPi);
    } else if (outerPi instanceof ImplicitSenderPortItem) {
      return _accessorsForDelegation((ImplicitSenderPortItem)outerPi);
    } else if (outerPi instanceof ModeReceiverPortItem) {
      return _accessorsForDelegation((ModeReceiverPortItem)outerPi);
    } else if (outerPi instanceof ParamPortItem) {
      return _accessorsForDelegation((ParamPortItem)outerPi);
    } else if (outerPi != null) {
      return _accessorsForDelegation(outerPi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(outerPi).toString());
    }
  }
}
