/*
 * Generates the C implementation for an ARUnit composition test harness: includes, a component
 * data structure instance, buffers for outer port items, delegation accessors, assembly and
 * delegation propagation functions, and exported connect/disconnect helpers. The one-argument
 * generate collects components and connectors and passes them to the three-argument generate,
 * which joins every section in a fixed order. Most sections ask portFunctionManager for an
 * AssemblyFunctionGenerator built from the same composition and connectors, and read its
 * delegation mapping and function assistants. For non-AUTOSAR-4 targets the delegation and
 * assembly sections are emitted twice under RTE_PTR2ARRAYBASETYPE_PASSING, with the
 * array-base-type-passing flag on the shared dtExt switched on around the first pass. Methods
 * whose names start with an underscore are type-specific variants, reached through the dispatch
 * methods at the end of the class.
 */
package org.melvevan.arunit.generator.rte.swc.composition;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.ARUnitCompositionSettings;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.app.RteReturnTypesHelper;
import org.melvevan.arunit.generator.rte.swc.ARUnitSwcConnectionsHeaderGenerator;
import org.melvevan.arunit.generator.rte.swc.function.AssemblyFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.AssemblyFunctionGenerator;
import org.melvevan.arunit.generator.rte.swc.function.DelegateFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.Signature.FunctionCall;
import org.melvevan.arunit.generator.rte.swc.function.Signature.StringRepresentation;
import org.melvevan.arunit.generator.rte.types.RteComponentDataStructure;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil.DelegationValue;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil.PortItemDelegationMapping;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Extends CompositionAPIAccessGenerator, from which this class takes generationHeader, dtExt,
 * portItemsUtil, implGenerator and the signature builders such as accessorWriteSignature,
 * propagateSignature and setPropagateFunctionSignature, none of which are declared here. The only
 * state that carries over between calls lives in the injected helpers, above all the
 * array-base-type-passing flag on dtExt: generate sets and clears it, and every method that
 * renders types while it is set produces different text.
 */
@SuppressWarnings("all")
public class ArunitCompositionImplGen extends CompositionAPIAccessGenerator {
  /**
   * Supplies the composition's atomic components and connectors; the one-argument generate reads
   * both, and includes reads the component list again for its per-component includes.
   */
  @Inject
  @Extension
  private PlainCCompositionGen _plainCCompositionGen;
  
  /**
   * Builds the AssemblyFunctionGenerator for a composition and connector set. buffers,
   * generateDelegates, both propagation generators, the collected callbacks and the
   * helper-function generator each request one with the arguments they were given, and read the
   * delegation mapping, connected port items and function assistants from it.
   */
  @Inject
  private PortFunctionManager portFunctionManager;
  
  /**
   * Its hasToGenerateCompositionCode switch gates the includes, the propagate function-pointer
   * variables, their setters, the guarded propagate calls inside write accessors and the queue
   * flushes in rteQPushBack; with the switch off those parts come out empty.
   */
  @Inject
  private ARUnitCompositionSettings settings;
  
  /**
   * Provides the base name of the connection header for a composition or component; includes
   * appends ".h" to it for each include line.
   */
  @Inject
  private ARUnitSwcConnectionsHeaderGenerator connHeader;
  
  /**
   * Names the constant CDS instance and the constant pointer to it. The pointer name is also what
   * dependingOnMultipleInst puts in place of an RTEInst argument, so forwarded calls reach the
   * right component instance.
   */
  @Inject
  @Extension
  private RteInstanceHandle instHandleHelper;
  
  /**
   * Supplies the name of the generated C function that merges a new Std_ReturnType with the
   * running result by priority, used in every fan-out body that collects several call results into
   * ret.
   */
  @Inject
  @Extension
  private RteReturnTypesHelper rteReturnHelper;
  
  /**
   * Its dummyElement result decides whether initCds adds a trailing 0 to the CDS initializer.
   */
  @Inject
  @Extension
  private RteComponentDataStructure _rteComponentDataStructure;
  
  /**
   * Entry point taking only the composition: it asks _plainCCompositionGen for every atomic
   * component and every connector, copies each sequence into a list, and returns the
   * three-argument generate's text unchanged.
   */
  public CharSequence generate(final CompositionComponentType composition) {
    CharSequence _xblockexpression = null;
    {
      CharSequence result = null;
      Iterable<AtomicComponentType> _allSwcComponents = this._plainCCompositionGen.allSwcComponents(composition);
      final List<AtomicComponentType> swcs = IterableExtensions.<AtomicComponentType>toList(_allSwcComponents);
      Iterable<Connector> _allConnectors = this._plainCCompositionGen.allConnectors(composition);
      final List<Connector> connectors = IterableExtensions.<Connector>toList(_allConnectors);
      result = this.generate(composition, swcs, connectors);
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the whole C source in a fixed order: header block, includes, connection flag, buffers,
   * CDS instance, delegation accessors with their propagation functions, assembly propagation
   * functions, collected propagation callbacks, then the connect/disconnect helpers. Buffers
   * precede the accessors and initCds because the generated accessor bodies and the CDS
   * initializer refer to those variables by name and C needs them declared first; likewise the
   * flag is declared before the helper functions that read and write it.
   */
  public CharSequence generate(final CompositionComponentType composition, final Iterable<AtomicComponentType> swcs, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _name = composition.getName();
      String _plus = ("ARUnit_" + _name);
      String _plus_1 = (_plus + ".h");
      // The header block is requested for the name ARUnit_<composition>.h, e.g. ARUnit_Door.h for
      // a composition named Door, the same file the first #include below pulls in.
      CharSequence _header = this.generationHeader.header(_plus_1);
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
      _builder.append("#include \"ARUnit_");
      String _name_1 = composition.getName();
      _builder.append(_name_1, "");
      _builder.append(".h\"");
      _builder.newLineIfNotEmpty();
      _builder.append("#include <string.h>");
      _builder.newLine();
      _builder.append("#include \"rte_returnType.h\"");
      _builder.newLine();
      CharSequence _includes = this.includes(composition);
      _builder.append(_includes, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // Emits a global flag, starting false, that the generated connect and disconnect functions
      // set and clear and that the generated query function returns. Its name is the composition
      // name plus a fixed suffix, so each composition linked into one test gets its own flag.
      _builder.append("boolean ");
      String _name_2 = composition.getName();
      _builder.append(_name_2, "");
      _builder.append("_hasConnectedAssemblyConnectionsExplicitely = false;");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** instance handle **************/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      // Buffers come from the keys of the outer-to-inner delegation mapping, so only outer port
      // items that delegate inward get a buffer here.
      CharSequence _buffers = this.buffers(composition, assemblyConnectors);
      _builder.append(_buffers, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _initCds = this.initCds(composition);
      _builder.append(_initCds, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** Delegates Implementation *****/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      {
        // Only for non-AUTOSAR-4 targets the delegation section is emitted twice: first inside
        // #ifdef RTE_PTR2ARRAYBASETYPE_PASSING with dtExt in array-base-type-passing mode, then
        // after #else with that mode off. On AUTOSAR 4 only the second, unguarded pass appears, so
        // each build configuration compiles exactly one definition of every function.
        boolean _isAutosar4 = this.dtExt.isAutosar4();
        boolean _not = (!_isAutosar4);
        if (_not) {
          _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
          // The flag must be set before the nested generators run, since they read dtExt while
          // building their text; the copies, casts and returns they emit for arrays depend on it.
          this.dtExt.setArrayBaseTypePassing(true);
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          CharSequence _propagateFunctions = this.propagateFunctions(composition);
          _builder.append(_propagateFunctions, "");
          _builder.newLineIfNotEmpty();
          CharSequence _propagateSetters = this.propagateSetters(composition);
          _builder.append(_propagateSetters, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          _builder.append("/************* Delegations *************/");
          _builder.newLine();
          CharSequence _generateDelegates = this.generateDelegates(composition, assemblyConnectors);
          _builder.append(_generateDelegates, "");
          _builder.newLineIfNotEmpty();
          _builder.append("/******* Delegation Propagations *******/");
          _builder.newLine();
          CharSequence _generateDelegationPropagations = this.generateDelegationPropagations(composition, assemblyConnectors);
          _builder.append(_generateDelegationPropagations, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          // Cleared again before the #else branch so the second pass, and every later section of a
          // non-AUTOSAR-4 build, renders with array-base-type passing off; without this reset both
          // preprocessor branches would carry the same text.
          this.dtExt.setArrayBaseTypePassing(false);
          _builder.newLineIfNotEmpty();
          _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      _builder.newLine();
      // Second pass over the same four generators: the #else branch for non-AUTOSAR-4 targets, the
      // only copy for AUTOSAR 4. Calling the same methods in the same order keeps both branches
      // defining the same set of functions.
      CharSequence _propagateFunctions_1 = this.propagateFunctions(composition);
      _builder.append(_propagateFunctions_1, "");
      _builder.newLineIfNotEmpty();
      CharSequence _propagateSetters_1 = this.propagateSetters(composition);
      _builder.append(_propagateSetters_1, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("/************* Delegations *************/");
      _builder.newLine();
      CharSequence _generateDelegates_1 = this.generateDelegates(composition, assemblyConnectors);
      _builder.append(_generateDelegates_1, "");
      _builder.newLineIfNotEmpty();
      _builder.append("/******* Delegation Propagations *******/");
      _builder.newLine();
      CharSequence _generateDelegationPropagations_1 = this.generateDelegationPropagations(composition, assemblyConnectors);
      _builder.append(_generateDelegationPropagations_1, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      {
        // The #endif is emitted under the same condition as the #ifdef, keeping the preprocessor
        // blocks balanced.
        boolean _isAutosar4_1 = this.dtExt.isAutosar4();
        boolean _not_1 = (!_isAutosar4_1);
        if (_not_1) {
          _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** Assembly Implementation ******/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      {
        // Assembly propagation functions follow the same two-pass pattern as the delegation
        // section, with the flag set for the #ifdef branch and cleared before #else.
        boolean _isAutosar4_2 = this.dtExt.isAutosar4();
        boolean _not_2 = (!_isAutosar4_2);
        if (_not_2) {
          _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
          this.dtExt.setArrayBaseTypePassing(true);
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          CharSequence _generateAssemblyPropagations = this.generateAssemblyPropagations(composition, assemblyConnectors);
          _builder.append(_generateAssemblyPropagations, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
          this.dtExt.setArrayBaseTypePassing(false);
          _builder.newLineIfNotEmpty();
          _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      _builder.newLine();
      // Unguarded or #else copy of the assembly propagation functions, generated with
      // array-base-type passing off on non-AUTOSAR-4 targets.
      CharSequence _generateAssemblyPropagations_1 = this.generateAssemblyPropagations(composition, assemblyConnectors);
      _builder.append(_generateAssemblyPropagations_1, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      {
        boolean _isAutosar4_3 = this.dtExt.isAutosar4();
        boolean _not_3 = (!_isAutosar4_3);
        if (_not_3) {
          _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
          _builder.newLine();
        }
      }
      _builder.newLine();
      // Collected callbacks and the helper functions are emitted once, outside any preprocessor
      // guard; for non-AUTOSAR-4 builds the flag is off at this point because of the resets above.
      CharSequence _generateCollectedPropagationCallBacks = this.generateCollectedPropagationCallBacks(composition, assemblyConnectors);
      _builder.append(_generateCollectedPropagationCallBacks, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** Assembly Helper Functions ****/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      // Placed last because the generated connect and disconnect functions pass the names of the
      // propagate-all and propagate-only-delegations functions defined just above.
      CharSequence _commonAssemblyConnectionHelperFunctions = this.commonAssemblyConnectionHelperFunctions(composition, assemblyConnectors);
      _builder.append(_commonAssemblyConnectionHelperFunctions, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * With composition code enabled, emits the composition's own connection header, then for each
   * direct child composition and for each atomic component both its ARUnit_ header and its
   * connection header. With the switch off the result is empty, so the generated file depends only
   * on the headers listed by generate itself.
   */
  public CharSequence includes(final CompositionComponentType composition) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("#include \"");
        CharSequence _fileName = this.connHeader.fileName(composition);
        _builder.append(_fileName, "");
        _builder.append(".h\"");
        _builder.newLineIfNotEmpty();
        EList<ComponentType> _components = composition.getComponents();
        // Iterables.filter by class keeps only the direct children that are
        // CompositionComponentType; atomic components are skipped here and covered by the
        // allSwcComponents loop below.
        Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType>filter(_components, CompositionComponentType.class);
        for (final CompositionComponentType childComposition : _filter) {
          _builder.append("#include \"ARUnit_");
          String _name = childComposition.getName();
          _builder.append(_name, "");
          _builder.append(".h\"");
          _builder.newLineIfNotEmpty();
          _builder.append("#include \"");
          CharSequence _fileName_1 = this.connHeader.fileName(childComposition);
          _builder.append(_fileName_1, "");
          _builder.append(".h\"");
          _builder.newLineIfNotEmpty();
        }
        Iterable<AtomicComponentType> _allSwcComponents = this._plainCCompositionGen.allSwcComponents(composition);
        for (final AtomicComponentType swc : _allSwcComponents) {
          _builder.append("#include \"ARUnit_");
          String _name_1 = swc.getName();
          _builder.append(_name_1, "");
          _builder.append(".h\"");
          _builder.newLineIfNotEmpty();
          _builder.append("#include \"");
          CharSequence _fileName_2 = this.connHeader.fileName(swc);
          _builder.append(_fileName_2, "");
          _builder.append(".h\"");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits the constant Rte_CDS_<composition> instance and a constant pointer to it. The
   * initializer lists the address of the data handle of every implicit receiver item, then of
   * every implicit sender item; because C matches brace initializers by position, this order has
   * to agree with the member order of the Rte_CDS_ type. The pointer's name is the one
   * dependingOnMultipleInst substitutes for RTEInst arguments.
   */
  public CharSequence initCds(final CompositionComponentType composition) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("const Rte_CDS_");
    String _name = composition.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    CharSequence _cdsRteInstanceName = this.instHandleHelper.cdsRteInstanceName(composition);
    _builder.append(_cdsRteInstanceName, "");
    _builder.append(" = {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("/* Data Handles section*/");
    _builder.newLine();
    {
      List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(composition);
      for(final ImplicitReceiverPortItem iri : _allImplicitReceiverItems) {
        // Each address entry is followed by a comma, which C accepts both before the optional
        // trailing 0 and before the closing brace.
        _builder.append("    ");
        _builder.append("&");
        CharSequence _dataHandleName = this.portItemsUtil.dataHandleName(iri);
        _builder.append(_dataHandleName, "    ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(composition);
      for(final ImplicitSenderPortItem isi : _allImplicitSenderItems) {
        _builder.append("    ");
        _builder.append("&");
        CharSequence _dataHandleName_1 = this.portItemsUtil.dataHandleName(isi);
        _builder.append(_dataHandleName_1, "    ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("     ");
    {
      // A lone 0 is emitted only when dummyElement returns text that is non-null and non-empty,
      // giving that extra member a value; null or empty text emits nothing. The null test runs
      // first so length() is never called on null.
      boolean _and = false;
      CharSequence _dummyElement = this._rteComponentDataStructure.dummyElement(composition);
      boolean _notEquals = (!Objects.equal(_dummyElement, null));
      if (!_notEquals) {
        _and = false;
      } else {
        CharSequence _dummyElement_1 = this._rteComponentDataStructure.dummyElement(composition);
        int _length = _dummyElement_1.length();
        boolean _greaterThan = (_length > 0);
        _and = _greaterThan;
      }
      if (_and) {
        _builder.append("0");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    _builder.append("const Rte_CDS_");
    String _name_1 = composition.getName();
    _builder.append(_name_1, "");
    _builder.append(" * const ");
    // The pointer is declared as a const pointer to a const structure, e.g. for composition Door
    // the line reads const Rte_CDS_Door * const <pointer name> = &<instance name>;.
    CharSequence _cdsRteInstName = this.instHandleHelper.cdsRteInstName(composition);
    _builder.append(_cdsRteInstName, "");
    _builder.append(" = &");
    CharSequence _cdsRteInstanceName_1 = this.instHandleHelper.cdsRteInstanceName(composition);
    _builder.append(_cdsRteInstanceName_1, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one declaration for each outer port item that has delegations, taken from the key set of
   * the outer-to-inner mapping. Each key goes through the buffer dispatcher, so kinds without a
   * specific overload add nothing. The delegation accessors from generateDelegates read and write
   * these same variables by name.
   */
  public CharSequence buffers(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator assemblyFunctionGenerator = _assemblyFunctionGenerator;
    PortItemDelegationMapping piMapping = assemblyFunctionGenerator.getPortItemDelegationMapping();
    _builder.newLineIfNotEmpty();
    {
      Map<PortItem, Set<DelegationValue>> _outerToInnerPortItems = piMapping.getOuterToInnerPortItems();
      Set<PortItem> _keySet = _outerToInnerPortItems.keySet();
      for(final PortItem pi : _keySet) {
        CharSequence _buffer = this.buffer(pi);
        _builder.append(_buffer, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Fallback for port item kinds that need no buffer, reached through buffer for any non-null item
   * not matched by a more specific check; it returns empty text.
   */
  protected CharSequence _buffer(final PortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Declares the value buffer typed by the data element's type, initialised from
   * Rte_InitValue_<port>_<element> only when the model has an init value, plus two Std_ReturnType
   * variables starting at RTE_E_OK. Example: type UInt8, port P, element E with an init value
   * gives UInt8 <buffer> = Rte_InitValue_P_E;, and without one just UInt8 <buffer>;. The first
   * return-code variable is what the generated write accessor returns and what the guarded
   * propagate call assigns.
   */
  protected CharSequence _buffer(final ExplicitSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = outerPi.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(outerPi);
    _builder.append(_bufferName, "");
    {
      ValueSpecification _initValue = outerPi.getInitValue();
      boolean _notEquals = (!Objects.equal(_initValue, null));
      if (_notEquals) {
        _builder.append(" = Rte_InitValue_");
        PPort _pPort = outerPi.getPPort();
        String _name_1 = _pPort.getName();
        _builder.append(_name_1, "");
        _builder.append("_");
        DataElement _dataElement_1 = outerPi.getDataElement();
        String _name_2 = _dataElement_1.getName();
        _builder.append(_name_2, "");
      }
    }
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(outerPi);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(outerPi);
    _builder.append(_bufferInvalidateReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Declares a queue through the RTEDefineQueue macro with the modelled queue length and the
   * element type's size, e.g. length 4 and type UInt16 give RTEDefineQueue(<buffer>, 4,
   * sizeof(UInt16));. The return-code variable, starting at RTE_E_OK, is the one rteQPopFront and
   * rteQPushBack fold into their results.
   */
  protected CharSequence _buffer(final ExplicitQueuedSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEDefineQueue(");
    String _bufferName = this.portItemsUtil.bufferName(outerPi);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    int _queueLength = outerPi.getQueueLength();
    _builder.append(_queueLength, "");
    _builder.append(", sizeof(");
    DataElement _dataElement = outerPi.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(outerPi);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Declares a variable whose type is the implicit buffer type name and whose name is the
   * data-handle name. initCds takes the address of a variable with that data-handle name, which is
   * why generate emits buffers before initCds.
   */
  protected CharSequence _buffer(final ImplicitSenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _implicitBufferName = this.portItemsUtil.implicitBufferName(outerPi);
    _builder.append(_implicitBufferName, "");
    _builder.append(" ");
    CharSequence _dataHandleName = this.portItemsUtil.dataHandleName(outerPi);
    _builder.append(_dataHandleName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same declaration shape as the implicit sender variant: type from implicitBufferName, name from
   * dataHandleName, so implicit receivers also have an addressable handle for the CDS initializer.
   */
  protected CharSequence _buffer(final ImplicitReceiverPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _implicitBufferName = this.portItemsUtil.implicitBufferName(outerPi);
    _builder.append(_implicitBufferName, "");
    _builder.append(" ");
    CharSequence _dataHandleName = this.portItemsUtil.dataHandleName(outerPi);
    _builder.append(_dataHandleName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits an assignment of the given C expression text to the item's isUpdated variable, e.g.
   * value TRUE gives <isUpdatedName> = TRUE;. The value is inserted verbatim, so the caller must
   * pass text that is already valid C.
   */
  public CharSequence setIsUpdated(final ExplicitReceiverPortItem portItem, final String value) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(portItem);
    _builder.append(_isUpdatedName, "");
    _builder.append(" = ");
    _builder.append(value, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Deduplication predicate with a side effect: the key is the accessor name directly followed by
   * the name of the mode declaration group's type. The first call for a key returns true and adds
   * the key to the caller's set; each later call with that key returns false. The caller owns the
   * set and must pass the same instance for all items it wants deduplicated, since a fresh set
   * lets every item through.
   */
  public boolean filterModeReceiverPortItem(final ModeReceiverPortItem portItem, final Set<String> filter) {
    String _accessorName = this.portItemsUtil.accessorName(portItem);
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    ModeDeclarationGroup _type = _modeGroupElement.getType();
    String _name = _type.getName();
    String _plus = (_accessorName + _name);
    final String signatureName = _plus;
    boolean _contains = filter.contains(signatureName);
    if (_contains) {
      return false;
    }
    filter.add(signatureName);
    return true;
  }
  
  /**
   * Emits a pop from the item's queue buffer into the concrete output argument, then returns the
   * stored buffer return code whenever it differs from RTE_E_OK, and the pop result otherwise. The
   * pop runs either way. Example: with the stored code preset to an error value the caller gets
   * that error even after a successful pop; with it at RTE_E_OK the caller sees RTEQueuePopFront's
   * own result.
   */
  public CharSequence rteQPopFront(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType __result = RTEQueuePopFront(&");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(portItem);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("return ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" != RTE_E_OK ? ");
    String _bufferNameReturnCode_1 = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode_1, "");
    _builder.append(" : __result; ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits a push of the argument onto the item's queue, framed by calls to
   * ARUnit_TryToFlush_<buffer> when composition code is generated. Results are merged twice with
   * ARUnit_priorized_Rte_Send_ReturnType: the push result against the flush result, then that
   * outcome against the stored buffer return code, which lets a preset return code reach the
   * caller. Without composition code __sendResult stays RTE_E_OK, so only the push result and the
   * stored code count.
   */
  public CharSequence rteQPushBack(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType __sendResult = RTE_E_OK;");
    _builder.newLine();
    _builder.append("Std_ReturnType __pushResult;");
    _builder.newLine();
    _builder.newLine();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        // A flush attempt before the push tries to move queued elements on before this element is
        // added.
        _builder.append("__sendResult = ARUnit_TryToFlush_");
        String _bufferName = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName, "");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("__pushResult = RTEQueuePushBack(&");
    String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName_1, "");
    _builder.append(", ");
    {
      DataElement _dataElement = portItem.getDataElement();
      DataType _type = _dataElement.getType();
      // Only primitive values get an address-of operator; array and record arguments are emitted
      // by name unchanged.
      if ((_type instanceof PrimitiveType)) {
        _builder.append("&");
      }
    }
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(portItem);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    {
      boolean _hasToGenerateCompositionCode_1 = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode_1) {
        // The flush after the push assigns __sendResult again, so only the result of this later
        // flush takes part in the merge below.
        _builder.append("__sendResult = ARUnit_TryToFlush_");
        String _bufferName_2 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_2, "");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    _builder.append("__sendResult = ARUnit_priorized_Rte_Send_ReturnType(__pushResult, __sendResult);");
    _builder.newLine();
    _builder.append("return ARUnit_priorized_Rte_Send_ReturnType(__sendResult, ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Primitive queue elements are returned by value from the local returnValue. Like the other
   * variants this emits no trailing newline, leaving line layout to the caller.
   */
  protected CharSequence _returnQueueValue(final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return returnValue;");
    return _builder;
  }
  
  /**
   * For arrays the local returnValue is cast to a pointer to the array's base type, e.g. base type
   * UInt8 gives return (UInt8*)returnValue;.
   */
  protected CharSequence _returnQueueValue(final ArrayType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return (");
    DataType _baseType = type.getBaseType();
    String _name = _baseType.getName();
    _builder.append(_name, "");
    _builder.append("*)returnValue;");
    return _builder;
  }
  
  /**
   * Records are returned by address of the local returnValue rather than by value.
   */
  protected CharSequence _returnQueueValue(final RecordType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return &returnValue;");
    return _builder;
  }
  
  /**
   * With composition code enabled, declares for each port item of the composition a
   * function-pointer variable, typed by the typedef propagate signature's name, named by the
   * propagate signature's name and initialised to 0. The 0 lets integratePropagateFunction's guard
   * skip the call until a setter from propagateSetters installs a function. Items whose typedef
   * signature is null get no variable; with the switch off only a blank line is emitted.
   */
  public CharSequence propagateFunctions(final CompositionComponentType composition) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.append("/********* Propagate Functions *********/");
        _builder.newLine();
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.newLine();
        List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(composition);
        // Filtering by PortItem.class keeps every element of this list of port items except null
        // entries, since an instanceof test is false for null.
        Iterable<PortItem> _filter = Iterables.<PortItem>filter(_allPortItems, PortItem.class);
        for(final PortItem pi : _filter) {
          {
            Signature _typedefPropagateSignature = this.typedefPropagateSignature(pi);
            boolean _notEquals = (!Objects.equal(_typedefPropagateSignature, null));
            if (_notEquals) {
              Signature _typedefPropagateSignature_1 = this.typedefPropagateSignature(pi);
              String _functionName = _typedefPropagateSignature_1.getFunctionName();
              _builder.append(_functionName, "");
              _builder.append(" ");
              Signature _propagateSignature = this.propagateSignature(pi);
              String _functionName_1 = _propagateSignature.getFunctionName();
              _builder.append(_functionName_1, "");
              _builder.append(" = 0;");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one exported setter per port item that has a set-propagate signature; its body assigns
   * the setter's parameter names to the function-pointer variable declared by propagateFunctions.
   * The parameter-name list is pasted as the right-hand side, so the assignment is valid C only
   * when the signature has exactly one parameter. The generated connect and disconnect functions
   * call set-propagate functions by name to install or replace these pointers.
   */
  public CharSequence propagateSetters(final CompositionComponentType composition) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.append("/******* Propagate Set Functions *******/");
        _builder.newLine();
        _builder.append("/***************************************/");
        _builder.newLine();
        List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(composition);
        Iterable<PortItem> _filter = Iterables.<PortItem>filter(_allPortItems, PortItem.class);
        for(final PortItem pi : _filter) {
          {
            Signature _setPropagateFunctionSignature = this.setPropagateFunctionSignature(pi);
            boolean _notEquals = (!Objects.equal(_setPropagateFunctionSignature, null));
            if (_notEquals) {
              _builder.append("DECLSPEC_EXPORT ");
              Signature _setPropagateFunctionSignature_1 = this.setPropagateFunctionSignature(pi);
              StringRepresentation _representation = _setPropagateFunctionSignature_1.getRepresentation();
              StringRepresentation _withRetType = _representation.withRetType();
              _builder.append(_withRetType, "");
              _builder.append(" {");
              _builder.newLineIfNotEmpty();
              _builder.append("    ");
              Signature _propagateSignature = this.propagateSignature(pi);
              String _functionName = _propagateSignature.getFunctionName();
              _builder.append(_functionName, "    ");
              _builder.append(" = ");
              Signature _setPropagateFunctionSignature_2 = this.setPropagateFunctionSignature(pi);
              String _parameterNamesString = _setPropagateFunctionSignature_2.getParameterNamesString();
              _builder.append(_parameterNamesString, "    ");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
              _builder.append("}");
              _builder.newLine();
            }
          }
        }
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For each outer port item in the delegation mapping emits a doc comment naming the outer port
   * and its data element, followed by that item's delegation accessors from
   * accessorsForDelegations, given the set of inner items it delegates to. Items appear in the
   * map's own iteration order.
   */
  protected CharSequence generateDelegates(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator assist = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    PortItemDelegationMapping _portItemDelegationMapping = assist.getPortItemDelegationMapping();
    final PortItemDelegationMapping portItemDelegationMapping = _portItemDelegationMapping;
    _builder.newLineIfNotEmpty();
    {
      Map<PortItem, Set<DelegationValue>> _outerToInnerPortItems = portItemDelegationMapping.getOuterToInnerPortItems();
      Set<Map.Entry<PortItem, Set<DelegationValue>>> _entrySet = _outerToInnerPortItems.entrySet();
      for(final Map.Entry<PortItem, Set<DelegationValue>> piEntry : _entrySet) {
        {
          PortItem _key = piEntry.getKey();
          final PortItem outerPi = _key;
          _builder.newLineIfNotEmpty();
          _builder.append("/**");
          _builder.newLine();
          _builder.append(" ");
          _builder.append("* ARUnit Access to outer port ");
          String _name = this.portItemsUtil.name(outerPi);
          _builder.append(_name, " ");
          _builder.append(" and data element name ");
          String _elementName = this.portItemsUtil.elementName(outerPi);
          _builder.append(_elementName, " ");
          _builder.newLineIfNotEmpty();
          _builder.append(" ");
          _builder.append("*/");
          _builder.newLine();
          Set<DelegationValue> _value = piEntry.getValue();
          CharSequence _accessorsForDelegations = this.accessorsForDelegations(outerPi, _value);
          _builder.append(_accessorsForDelegations, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Fallback for outer item kinds without delegation accessors; it returns empty text, so
   * generateDelegates still emits the doc comment for such items but no function.
   */
  protected CharSequence _accessorsForDelegations(final PortItem outerPi, final Set<DelegationValue> delegationValues) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For an outer explicit receiver, the write function fans the value out to every inner
   * receiver's write accessor and folds each result into ret with the inner item's priority merge,
   * starting from RTE_E_OK, so an empty set returns RTE_E_OK. The return-code function forwards to
   * every inner receiver's return-code accessor. Each inner item is cast to
   * ExplicitReceiverPortItem, so the mapping must pair this outer kind only with inner explicit
   * receivers, or generation stops with ClassCastException.
   */
  protected CharSequence _accessorsForDelegations(final ExplicitReceiverPortItem outerPi, final Set<DelegationValue> delegationValues) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(outerPi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType ret = RTE_E_OK;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType __result;");
    _builder.newLine();
    {
      for(final DelegationValue delegationValue : delegationValues) {
        _builder.append("    ");
        _builder.append("__result = ");
        PortItem _portItem = delegationValue.getPortItem();
        // dependingOnMultipleInst puts the inner component's CDS pointer name in place of an
        // RTEInst argument, so each forwarded call addresses the instance of the component that
        // owns the inner item.
        Signature _accessorWriteSignature_1 = this.accessorWriteSignature(((ExplicitReceiverPortItem) _portItem));
        FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
        PortItem _portItem_1 = delegationValue.getPortItem();
        CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, _portItem_1);
        _builder.append(_dependingOnMultipleInst, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("ret = ");
        PortItem _portItem_2 = delegationValue.getPortItem();
        // The merge function name is chosen per inner item, so differently typed inner receivers
        // each get their own priority rule.
        CharSequence _arunitPriorizedSendReturnFuncName = this.rteReturnHelper.arunitPriorizedSendReturnFuncName(((ExplicitReceiverPortItem) _portItem_2));
        _builder.append(_arunitPriorizedSendReturnFuncName, "    ");
        _builder.append("(__result, ret);");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    StringRepresentation _representation_1 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      // Each inner return-code accessor call is emitted as a plain statement, one per inner item,
      // with no result collected.
      for(final DelegationValue delegationValue_1 : delegationValues) {
        _builder.append("    ");
        PortItem _portItem_3 = delegationValue_1.getPortItem();
        Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(((ExplicitReceiverPortItem) _portItem_3));
        FunctionCall _functionCall_1 = _accessorReturnCodeSignature_1.getFunctionCall();
        PortItem _portItem_4 = delegationValue_1.getPortItem();
        CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, ((ExplicitReceiverPortItem) _portItem_4));
        _builder.append(_dependingOnMultipleInst_1, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits a guarded call of the item's propagate function pointer: nothing when composition code
   * is off or the item is null, otherwise if (<pointer> != 0) { ... }, so a pointer still at 0
   * from propagateFunctions is skipped. For explicit senders the call's result is stored in the
   * buffer return code that the write accessor then returns. The instance-handle parameter name is
   * passed as the argument only when the item supports multiple instantiation.
   */
  public CharSequence integratePropagateFunction(final SenderPortItem outerPi) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        {
          boolean _notEquals = (!Objects.equal(outerPi, null));
          if (_notEquals) {
            _builder.append("if (");
            Signature _propagateSignature = this.propagateSignature(outerPi);
            String _functionName = _propagateSignature.getFunctionName();
            _builder.append(_functionName, "");
            _builder.append(" != 0) {");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            {
              // Implicit senders are excluded because their collected propagate functions are
              // generated with return type void, see the ImplicitSenderPortItem variant of
              // _generateCollectedPropagationCallBacks, so there is no result to assign.
              if ((!(outerPi instanceof ImplicitSenderPortItem))) {
                String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(outerPi);
                _builder.append(_bufferNameReturnCode, "    ");
                _builder.append(" = ");
              }
            }
            Signature _propagateSignature_1 = this.propagateSignature(outerPi);
            String _functionName_1 = _propagateSignature_1.getFunctionName();
            _builder.append(_functionName_1, "    ");
            _builder.append("(");
            String _xifexpression = null;
            boolean _supportsMultipleInstantiation = this.portItemsUtil.supportsMultipleInstantiation(outerPi);
            if (_supportsMultipleInstantiation) {
              ParameterDeclaration _instanceHandleParamDeclaration = this.portItemsUtil.instanceHandleParamDeclaration(outerPi);
              _xifexpression = _instanceHandleParamDeclaration.getName();
            }
            _builder.append(_xifexpression, "    ");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
            _builder.append("}");
            _builder.newLine();
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits three functions for an outer explicit sender. The write function copies the caller's
   * value into the buffer declared by _buffer, runs the guarded propagate call and returns the
   * buffer return code, so a propagation failure reaches the writer. The read function copies the
   * buffer back out and always returns RTE_E_OK. The return-code function forwards to every inner
   * sender's return-code accessor, each inner item being cast to ExplicitSenderPortItem.
   */
  protected CharSequence _accessorsForDelegations(final ExplicitSenderPortItem outerPi, final Set<DelegationValue> delegationValues) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(outerPi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferName = this.portItemsUtil.bufferName(outerPi);
    DataElement _dataElement = outerPi.getDataElement();
    // The overload taking the buffer name first is used on write and the one taking the data
    // element first on read; the copy text depends on the data type and on dtExt, so it differs
    // between the two preprocessor passes.
    CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_bufferName, _dataElement, this.dtExt);
    _builder.append(_typeDependingCopy, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    CharSequence _integratePropagateFunction = this.integratePropagateFunction(outerPi);
    _builder.append(_integratePropagateFunction, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(outerPi);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(outerPi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    DataElement _dataElement_1 = outerPi.getDataElement();
    String _bufferName_1 = this.portItemsUtil.bufferName(outerPi);
    CharSequence _typeDependingCopy_1 = this.portItemsUtil.typeDependingCopy(_dataElement_1, _bufferName_1, this.dtExt);
    _builder.append(_typeDependingCopy_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(outerPi);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      for(final DelegationValue delegationValue : delegationValues) {
        _builder.append("    ");
        PortItem _portItem = delegationValue.getPortItem();
        Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(((ExplicitSenderPortItem) _portItem));
        FunctionCall _functionCall = _accessorReturnCodeSignature_1.getFunctionCall();
        PortItem _portItem_1 = delegationValue.getPortItem();
        CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, _portItem_1);
        _builder.append(_dependingOnMultipleInst, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits write, read and write-reference functions for an outer implicit sender. Write copies
   * into the buffer and runs the guarded propagate call without returning a status. Read hands
   * back the buffer itself: as a cast address for record types, and for arrays when the target is
   * neither AUTOSAR 4 nor in array-base-type-passing mode; in every other case the buffer is
   * returned by name.
   */
  protected CharSequence _accessorsForDelegations(final ImplicitSenderPortItem outerPi, final Set<DelegationValue> delegationValues) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(outerPi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferName = this.portItemsUtil.bufferName(outerPi);
    DataElement _dataElement = outerPi.getDataElement();
    CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_bufferName, _dataElement, this.dtExt);
    _builder.append(_typeDependingCopy, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    CharSequence _integratePropagateFunction = this.integratePropagateFunction(outerPi);
    _builder.append(_integratePropagateFunction, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(outerPi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      // Example: a record type gives return (<inParam type>)&<buffer>;. An array in the #else pass
      // of a non-AUTOSAR-4 build takes the same cast form; in the #ifdef pass or on AUTOSAR 4 it
      // becomes return <buffer>;, and a primitive type always takes that plain form.
      boolean _or = false;
      DataElement _dataElement_1 = outerPi.getDataElement();
      DataType _type = _dataElement_1.getType();
      if ((_type instanceof RecordType)) {
        _or = true;
      } else {
        boolean _and = false;
        boolean _and_1 = false;
        boolean _isAutosar4 = this.dtExt.isAutosar4();
        boolean _not = (!_isAutosar4);
        if (!_not) {
          _and_1 = false;
        } else {
          boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
          boolean _not_1 = (!_isArrayBaseTypePassing);
          _and_1 = _not_1;
        }
        if (!_and_1) {
          _and = false;
        } else {
          DataElement _dataElement_2 = outerPi.getDataElement();
          DataType _type_1 = _dataElement_2.getType();
          _and = (_type_1 instanceof ArrayType);
        }
        _or = _and;
      }
      if (_or) {
        _builder.append("(");
        DataElement _dataElement_3 = outerPi.getDataElement();
        DataType _type_2 = _dataElement_3.getType();
        String _inParam = this.dtExt.inParam(_type_2);
        _builder.append(_inParam, "    ");
        _builder.append(")&");
      }
    }
    String _bufferName_1 = this.portItemsUtil.bufferName(outerPi);
    _builder.append(_bufferName_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    // The IWriteRef accessor returns the outer buffer, as the atomic ARUnit API does.
    Signature _accessorIWriteSignature = this.accessorIWriteSignature(outerPi);
    StringRepresentation _representation_2 = _accessorIWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    // Address-of is added for every non-array type, and for arrays only when neither AUTOSAR 4 nor
    // array-base-type passing is active. Example: a UInt8 buffer gives return &<buffer>;, an array
    // on AUTOSAR 4 gives return <buffer>;. The test reuses the buffer name and data element
    // fetched for the write function above.
    if (!(_dataElement.getType() instanceof ArrayType) || (!this.dtExt.isAutosar4() && !this.dtExt.isArrayBaseTypePassing())) {
      _builder.append("&");
    }
    _builder.append(_bufferName, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For an outer implicit receiver the write function forwards the value to the write accessor of
   * every inner implicit receiver, the whole block indented by four spaces in the output. Each
   * inner item is cast to ImplicitReceiverPortItem, so the mapping must pair this kind only with
   * inner implicit receivers.
   */
  protected CharSequence _accessorsForDelegations(final ImplicitReceiverPortItem outerPi, final Set<DelegationValue> delegationValues) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("    ");
    Signature _accessorWriteSignature = this.accessorWriteSignature(outerPi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{");
    _builder.newLine();
    {
      for(final DelegationValue delegationValue : delegationValues) {
        _builder.append("        ");
        PortItem _portItem = delegationValue.getPortItem();
        final ImplicitReceiverPortItem irpi = ((ImplicitReceiverPortItem) _portItem);
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        Signature _accessorWriteSignature_1 = this.accessorWriteSignature(irpi);
        FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
        CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, irpi);
        _builder.append(_dependingOnMultipleInst, "        ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("/*    ");
    Signature _accessorIStatusReturnCodeSignature = this.accessorIStatusReturnCodeSignature(outerPi);
    StringRepresentation _representation_1 = _accessorIStatusReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("{");
    _builder.newLine();
    {
      for(final DelegationValue delegationValue_1 : delegationValues) {
        _builder.append("        ");
        PortItem _portItem_1 = delegationValue_1.getPortItem();
        final ImplicitReceiverPortItem irpi_1 = ((ImplicitReceiverPortItem) _portItem_1);
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        Signature _accessorIStatusReturnCodeSignature_1 = this.accessorIStatusReturnCodeSignature(irpi_1);
        FunctionCall _functionCall_1 = _accessorIStatusReturnCodeSignature_1.getFunctionCall();
        CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, irpi_1);
        _builder.append(_dependingOnMultipleInst_1, "        ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("}*/");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one function definition for each assembly function assistant whose propagate-assembly
   * signature is set, using that signature with its return type and the assistant's ready-made
   * body text; assistants with a null signature are skipped. These are the functions that the
   * collected propagate-all callbacks call and that the connect helper installs directly for
   * client items.
   */
  public CharSequence generateAssemblyPropagations(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    Collection<AssemblyFunctionAssistent> _assemblyFunctionAssistents = gen.getAssemblyFunctionAssistents();
    for(final AssemblyFunctionAssistent assist : _assemblyFunctionAssistents) {
      {
        Signature _propagateAssemblySignature = assist.getPropagateAssemblySignature();
        boolean _notEquals = (!Objects.equal(_propagateAssemblySignature, null));
        if (_notEquals) {
          Signature _propagateAssemblySignature_1 = assist.getPropagateAssemblySignature();
          StringRepresentation _representation = _propagateAssemblySignature_1.getRepresentation();
          StringRepresentation _withRetType = _representation.withRetType();
          _builder.append(_withRetType, "");
          _builder.append(" {");
          _builder.newLineIfNotEmpty();
          _builder.append("    ");
          CharSequence _propagateImplementation = assist.getPropagateImplementation();
          _builder.append(_propagateImplementation, "    ");
          _builder.newLineIfNotEmpty();
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits one function definition for each delegate function assistant, grouped by the port item
   * it belongs to in the delegation map, using the assistant's propagate-delegate signature and
   * body text. Assistants with a null signature are skipped. The propagate-all and
   * propagate-only-delegations callbacks call these functions by their signatures.
   */
  public CharSequence generateDelegationPropagations(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    Map<PortItem, List<DelegateFunctionAssistent>> _delegationFunctionAssistents = gen.getDelegationFunctionAssistents();
    Set<Map.Entry<PortItem, List<DelegateFunctionAssistent>>> _entrySet = _delegationFunctionAssistents.entrySet();
    for(final Map.Entry<PortItem, List<DelegateFunctionAssistent>> delegationEntry : _entrySet) {
      {
        List<DelegateFunctionAssistent> _value = delegationEntry.getValue();
        for(final DelegateFunctionAssistent assist : _value) {
          {
            final Signature sig = assist.getPropagateDelegateSignature();
            _builder.newLineIfNotEmpty();
            boolean _notEquals = (!Objects.equal(sig, null));
            if (_notEquals) {
              StringRepresentation _representation = sig.getRepresentation();
              StringRepresentation _withRetType = _representation.withRetType();
              _builder.append(_withRetType, "");
              _builder.append(" {");
              _builder.newLineIfNotEmpty();
              _builder.append("    ");
              CharSequence _propagateDelegateImplementation = assist.getPropagateDelegateImplementation();
              _builder.append(_propagateDelegateImplementation, "    ");
              _builder.newLineIfNotEmpty();
              _builder.append("}");
              _builder.newLine();
            }
          }
        }
      }
    }
    return _builder;
  }
  
  protected CharSequence _accessor(final ExplicitSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to explicit sender for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.append("/*");
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}*/");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(pi);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(pi);
    FunctionCall _functionCall_2 = _accessorReturnCodeSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      // The invalidate wrapper exists only for items modelled with invalidation, matching the
      // items for which an invalidate accessor is expected.
      boolean _isCanInvalidate = pi.isCanInvalidate();
      if (_isCanInvalidate) {
        Signature _accessorInvalidateReturnCodeSignature = this.accessorInvalidateReturnCodeSignature(pi);
        StringRepresentation _representation_3 = _accessorInvalidateReturnCodeSignature.getRepresentation();
        StringRepresentation _withExportSpec_3 = _representation_3.withExportSpec();
        StringRepresentation _withRetType_3 = _withExportSpec_3.withRetType();
        StringRepresentation _forceParams_3 = _withRetType_3.forceParams();
        _builder.append(_forceParams_3, "");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        Signature _accessorInvalidateReturnCodeSignature_1 = this.accessorInvalidateReturnCodeSignature(pi);
        FunctionCall _functionCall_3 = _accessorInvalidateReturnCodeSignature_1.getFunctionCall();
        CharSequence _dependingOnMultipleInst_3 = this.dependingOnMultipleInst(_functionCall_3, pi);
        _builder.append(_dependingOnMultipleInst_3, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported wrappers for an explicit receiver: read and return-code functions, plus an
   * is-updated reader only when the item has the isUpdated option. The write wrapper is written
   * inside a C block comment, so it is carried as text only.
   */
  protected CharSequence _accessor(final ExplicitReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to explicit receiver for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("/*");
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}*/");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(pi);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(pi);
    FunctionCall _functionCall_2 = _accessorReturnCodeSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      // The is-updated reader is generated only for items flagged isIsUpdated, so other receivers
      // expose no such function.
      boolean _isIsUpdated = pi.isIsUpdated();
      if (_isIsUpdated) {
        Signature _readIsUpdatedSignature = this.readIsUpdatedSignature(pi);
        StringRepresentation _representation_3 = _readIsUpdatedSignature.getRepresentation();
        StringRepresentation _withExportSpec_3 = _representation_3.withExportSpec();
        StringRepresentation _withRetType_3 = _withExportSpec_3.withRetType();
        StringRepresentation _forceParams_3 = _withRetType_3.forceParams();
        _builder.append(_forceParams_3, "");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return ");
        Signature _readIsUpdatedSignature_1 = this.readIsUpdatedSignature(pi);
        FunctionCall _functionCall_3 = _readIsUpdatedSignature_1.getFunctionCall();
        CharSequence _dependingOnMultipleInst_3 = this.dependingOnMultipleInst(_functionCall_3, pi);
        _builder.append(_dependingOnMultipleInst_3, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write, read and return-code wrappers for an explicit queued receiver, each
   * forwarding through dependingOnMultipleInst; there are no optional parts.
   */
  protected CharSequence _accessor(final ExplicitQueuedReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to explicit queued receiver for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(pi);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(pi);
    FunctionCall _functionCall_2 = _accessorReturnCodeSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write, read and return-code wrappers for an explicit queued sender, the same
   * three functions as for the queued receiver.
   */
  protected CharSequence _accessor(final ExplicitQueuedSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to explicit queued sender for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(pi);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    Signature _accessorReturnCodeSignature_1 = this.accessorReturnCodeSignature(pi);
    FunctionCall _functionCall_2 = _accessorReturnCodeSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write, read and write-reference wrappers for an implicit sender, each
   * forwarding through dependingOnMultipleInst.
   */
  protected CharSequence _accessor(final ImplicitSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to implicit sender for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorIWriteSignature = this.accessorIWriteSignature(pi);
    StringRepresentation _representation_2 = _accessorIWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorIWriteSignature_1 = this.accessorIWriteSignature(pi);
    FunctionCall _functionCall_2 = _accessorIWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write, read and write-reference wrappers for an implicit receiver, plus a
   * status return-code wrapper only when the item provides status.
   */
  protected CharSequence _accessor(final ImplicitReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to implicit receiver for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorIWriteSignature = this.accessorIWriteSignature(pi);
    StringRepresentation _representation_2 = _accessorIWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
    StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
    StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorIWriteSignature_1 = this.accessorIWriteSignature(pi);
    FunctionCall _functionCall_2 = _accessorIWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_2 = this.dependingOnMultipleInst(_functionCall_2, pi);
    _builder.append(_dependingOnMultipleInst_2, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      // The status wrapper is tied to the item's provideStatus option, so receivers without it
      // expose no status function.
      boolean _isProvideStatus = pi.isProvideStatus();
      if (_isProvideStatus) {
        Signature _accessorIStatusReturnCodeSignature = this.accessorIStatusReturnCodeSignature(pi);
        StringRepresentation _representation_3 = _accessorIStatusReturnCodeSignature.getRepresentation();
        StringRepresentation _withExportSpec_3 = _representation_3.withExportSpec();
        StringRepresentation _withRetType_3 = _withExportSpec_3.withRetType();
        StringRepresentation _forceParams_3 = _withRetType_3.forceParams();
        _builder.append(_forceParams_3, "");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        Signature _accessorIStatusReturnCodeSignature_1 = this.accessorIStatusReturnCodeSignature(pi);
        FunctionCall _functionCall_3 = _accessorIStatusReturnCodeSignature_1.getFunctionCall();
        CharSequence _dependingOnMultipleInst_3 = this.dependingOnMultipleInst(_functionCall_3, pi);
        _builder.append(_dependingOnMultipleInst_3, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write and read wrappers for a mode receiver, each forwarding through
   * dependingOnMultipleInst.
   */
  protected CharSequence _accessor(final ModeReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to mode receiver for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits exported write and read wrappers for a parameter port item, with the same forwarding as
   * the mode receiver variant.
   */
  protected CharSequence _accessor(final ParamPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ARUnit Access to param receiver for outer port ");
    String _name = this.portItemsUtil.name(pi);
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    Signature _accessorWriteSignature = this.accessorWriteSignature(pi);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withExportSpec = _representation.withExportSpec();
    StringRepresentation _withRetType = _withExportSpec.withRetType();
    StringRepresentation _forceParams = _withRetType.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorWriteSignature_1 = this.accessorWriteSignature(pi);
    FunctionCall _functionCall = _accessorWriteSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst = this.dependingOnMultipleInst(_functionCall, pi);
    _builder.append(_dependingOnMultipleInst, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(pi);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
    StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
    StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    Signature _accessorReadSignature_1 = this.accessorReadSignature(pi);
    FunctionCall _functionCall_1 = _accessorReadSignature_1.getFunctionCall();
    CharSequence _dependingOnMultipleInst_1 = this.dependingOnMultipleInst(_functionCall_1, pi);
    _builder.append(_dependingOnMultipleInst_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns the call text with its first argument replaced by the CDS pointer name of the
   * component that owns the item, but only when the item supports multiple instantiation, the
   * signature has at least one parameter and the first parameter is named exactly RTEInst;
   * otherwise the call is returned unchanged. Example: parameters (RTEInst, data) on a multiply
   * instantiable item turn argument 0 into the component's pointer name and keep data. The size
   * test guards get(0) against an empty parameter list.
   */
  public CharSequence dependingOnMultipleInst(final FunctionCall fCall, final PortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    Object _xifexpression = null;
    boolean _and = false;
    boolean _and_1 = false;
    boolean _supportsMultipleInstantiation = this.portItemsUtil.supportsMultipleInstantiation(pi);
    if (!_supportsMultipleInstantiation) {
      _and_1 = false;
    } else {
      Signature _signature = fCall.getSignature();
      List<ParameterDeclaration> _parameterDeclarations = _signature.getParameterDeclarations();
      int _size = _parameterDeclarations.size();
      boolean _greaterThan = (_size > 0);
      _and_1 = _greaterThan;
    }
    if (!_and_1) {
      _and = false;
    } else {
      Signature _signature_1 = fCall.getSignature();
      List<ParameterDeclaration> _parameterDeclarations_1 = _signature_1.getParameterDeclarations();
      ParameterDeclaration _get = _parameterDeclarations_1.get(0);
      String _name = _get.getName();
      // The comparison is exact and case-sensitive, so a first parameter with any other spelling
      // leaves the call unchanged.
      boolean _equals = _name.equals("RTEInst");
      _and = _equals;
    }
    if (_and) {
      ComponentType _component = this.portItemsUtil.component(pi);
      CharSequence _cdsRteInstName = this.instHandleHelper.cdsRteInstName(_component);
      _xifexpression = fCall.substitute(0, _cdsRteInstName);
    } else {
      _xifexpression = fCall;
    }
    _builder.append(_xifexpression, "");
    return _builder;
  }
  
  /**
   * Emits a header, then the propagate-all and propagate-only-delegations callbacks for every
   * connected port item that is a provided-side item but not a server item.
   */
  public CharSequence generateCollectedPropagationCallBacks(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/********************************************/");
    _builder.newLine();
    _builder.append("/* Propagation Variants (just supports S/R) */");
    _builder.newLine();
    _builder.append("/********************************************/");
    _builder.newLine();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    Set<PortItem> _allConnectedPortItems = gen.getAllConnectedPortItems();
    final Function1<PortItem, Boolean> _function = new Function1<PortItem, Boolean>() {
      @Override
      public Boolean apply(PortItem it) {
        boolean _and = false;
        // Keeps PPortItem instances that are not ServerPortItem; the cast to PPortItem in the loop
        // below relies on this filter.
        if (!(it instanceof PPortItem)) {
          _and = false;
        } else {
          boolean _not = (!(it instanceof ServerPortItem));
          _and = _not;
        }
        return Boolean.valueOf(_and);
      }
    };
    Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allConnectedPortItems, _function);
    for(final PortItem ppi : _filter) {
      CharSequence _generateCollectedPropagationCallBacks = this.generateCollectedPropagationCallBacks(composition, assemblyConnectors, ((PPortItem) ppi));
      _builder.append(_generateCollectedPropagationCallBacks, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Emits two Std_ReturnType functions for a provided-side item. The propagate-all function calls
   * the assembly propagation when an assembly assistant exists and then every delegate
   * propagation, folding each result into ret with the item's priority merge starting from
   * RTE_E_OK. The propagate-only-delegations function does the same for the delegate propagations
   * alone. With neither assistant nor delegates both functions simply return RTE_E_OK.
   */
  protected CharSequence _generateCollectedPropagationCallBacks(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors, final PPortItem ppi) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    AssemblyFunctionAssistent _assemblyFunctionAssistent = gen.getAssemblyFunctionAssistent(ppi);
    final AssemblyFunctionAssistent assemblyAssist = _assemblyFunctionAssistent;
    _builder.newLineIfNotEmpty();
    Map<PortItem, List<DelegateFunctionAssistent>> _delegationFunctionAssistents = gen.getDelegationFunctionAssistents();
    // Map.get yields null for items with no delegation assistants; the null checks below keep the
    // loops from running on it.
    final List<DelegateFunctionAssistent> delegateAssistList = _delegationFunctionAssistents.get(ppi);
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _propagateAllFuncName = this.propagateAllFuncName(composition, ppi);
    _builder.append(_propagateAllFuncName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("Std_ReturnType ret = RTE_E_OK;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType __result;");
    _builder.newLine();
    {
      boolean _notEquals = (!Objects.equal(assemblyAssist, null));
      if (_notEquals) {
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("/* propagate assembly connections */");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("__result = ");
        // The assembly propagation runs before the delegate propagations, and its result enters
        // the merge first.
        Signature _propagateAssemblySignature = assemblyAssist.getPropagateAssemblySignature();
        FunctionCall _functionCall = _propagateAssemblySignature.getFunctionCall();
        _builder.append(_functionCall, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("ret = ");
        CharSequence _arunitPriorizedSendReturnFuncName = this.rteReturnHelper.arunitPriorizedSendReturnFuncName(ppi);
        _builder.append(_arunitPriorizedSendReturnFuncName, "    ");
        _builder.append("(__result, ret);");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _notEquals_1 = (!Objects.equal(delegateAssistList, null));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("/* propagate delegation connections */");
        _builder.newLine();
        {
          for(final DelegateFunctionAssistent delegateAssist : delegateAssistList) {
            _builder.append("    ");
            _builder.append("__result = ");
            Signature _propagateDelegateSignature = delegateAssist.getPropagateDelegateSignature();
            FunctionCall _functionCall_1 = _propagateDelegateSignature.getFunctionCall();
            _builder.append(_functionCall_1, "    ");
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            _builder.append("ret = ");
            CharSequence _arunitPriorizedSendReturnFuncName_1 = this.rteReturnHelper.arunitPriorizedSendReturnFuncName(ppi);
            _builder.append(_arunitPriorizedSendReturnFuncName_1, "    ");
            _builder.append("(__result, ret);");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // This variant leaves the assembly connection out; the disconnect helper installs it, so only
    // delegations keep propagating once assembly connections are cut.
    _builder.append("Std_ReturnType ");
    CharSequence _propagateOptionalDelegationsFuncName = this.propagateOptionalDelegationsFuncName(composition, ppi);
    _builder.append(_propagateOptionalDelegationsFuncName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("Std_ReturnType ret = RTE_E_OK;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType __result;");
    _builder.newLine();
    {
      boolean _notEquals_2 = (!Objects.equal(delegateAssistList, null));
      if (_notEquals_2) {
        {
          for(final DelegateFunctionAssistent delegateAssist_1 : delegateAssistList) {
            _builder.append("    ");
            _builder.append("__result = ");
            Signature _propagateDelegateSignature_1 = delegateAssist_1.getPropagateDelegateSignature();
            FunctionCall _functionCall_2 = _propagateDelegateSignature_1.getFunctionCall();
            _builder.append(_functionCall_2, "    ");
            _builder.append(";");
            _builder.newLineIfNotEmpty();
            _builder.append("    ");
            _builder.append("ret = ");
            CharSequence _arunitPriorizedSendReturnFuncName_2 = this.rteReturnHelper.arunitPriorizedSendReturnFuncName(ppi);
            _builder.append(_arunitPriorizedSendReturnFuncName_2, "    ");
            _builder.append("(__result, ret);");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Void variant for implicit senders: the same two functions as for other provided-side items,
   * calling the assembly propagation and each delegate propagation as plain statements with no
   * results merged.
   */
  protected CharSequence _generateCollectedPropagationCallBacks(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors, final ImplicitSenderPortItem ispi) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    AssemblyFunctionAssistent _assemblyFunctionAssistent = gen.getAssemblyFunctionAssistent(ispi);
    final AssemblyFunctionAssistent assemblyAssist = _assemblyFunctionAssistent;
    _builder.newLineIfNotEmpty();
    Map<PortItem, List<DelegateFunctionAssistent>> _delegationFunctionAssistents = gen.getDelegationFunctionAssistents();
    final List<DelegateFunctionAssistent> delegateAssistList = _delegationFunctionAssistents.get(ispi);
    _builder.newLineIfNotEmpty();
    _builder.append("void ");
    CharSequence _propagateAllFuncName = this.propagateAllFuncName(composition, ispi);
    _builder.append(_propagateAllFuncName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    {
      boolean _notEquals = (!Objects.equal(assemblyAssist, null));
      if (_notEquals) {
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("/* propagate assembly connections */");
        _builder.newLine();
        _builder.append("    ");
        Signature _propagateAssemblySignature = assemblyAssist.getPropagateAssemblySignature();
        FunctionCall _functionCall = _propagateAssemblySignature.getFunctionCall();
        _builder.append(_functionCall, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _notEquals_1 = (!Objects.equal(delegateAssistList, null));
      if (_notEquals_1) {
        _builder.append("    ");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("/* propagate delegation connections */");
        _builder.newLine();
        {
          for(final DelegateFunctionAssistent delegateAssist : delegateAssistList) {
            _builder.append("    ");
            Signature _propagateDelegateSignature = delegateAssist.getPropagateDelegateSignature();
            FunctionCall _functionCall_1 = _propagateDelegateSignature.getFunctionCall();
            _builder.append(_functionCall_1, "    ");
            _builder.append(";");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("void ");
    CharSequence _propagateOptionalDelegationsFuncName = this.propagateOptionalDelegationsFuncName(composition, ispi);
    _builder.append(_propagateOptionalDelegationsFuncName, "");
    _builder.append("() {");
    _builder.newLineIfNotEmpty();
    {
      boolean _notEquals_2 = (!Objects.equal(delegateAssistList, null));
      if (_notEquals_2) {
        {
          for(final DelegateFunctionAssistent delegateAssist_1 : delegateAssistList) {
            _builder.append("    ");
            Signature _propagateDelegateSignature_1 = delegateAssist_1.getPropagateDelegateSignature();
            FunctionCall _functionCall_2 = _propagateDelegateSignature_1.getFunctionCall();
            _builder.append(_functionCall_2, "    ");
            _builder.append(";");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits four exported functions. Connect installs, for each connected provided-side item, a
   * propagate-all callback and, for each client item, its assembly propagate function directly,
   * and returns true only if the composition was not already connected. Disconnect installs the
   * propagate-only-delegations callbacks and returns the previous connected state. Query returns
   * the flag, and init calls disconnect so only delegations are active. Example: after init,
   * connect returns true, a second connect returns false, disconnect returns true.
   */
  protected CharSequence commonAssemblyConnectionHelperFunctions(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors) {
    StringConcatenation _builder = new StringConcatenation();
    AssemblyFunctionGenerator _assemblyFunctionGenerator = this.portFunctionManager.getAssemblyFunctionGenerator(composition, assemblyConnectors);
    final AssemblyFunctionGenerator gen = _assemblyFunctionGenerator;
    _builder.newLineIfNotEmpty();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns true if assembly connections were NOT connected, otherwise false");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT boolean ARUnit_");
    String _name = composition.getName();
    _builder.append(_name, "");
    _builder.append("_connectAssemblyConnectionsExplicitely()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    // ret captures the state before the flag is set, so the function reports whether this call
    // changed it.
    _builder.append("boolean ret = !");
    String _name_1 = composition.getName();
    _builder.append(_name_1, "    ");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    String _name_2 = composition.getName();
    _builder.append(_name_2, "    ");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely = true;");
    _builder.newLineIfNotEmpty();
    // Every connected provided-side item, servers included, is considered here; the installation
    // below happens only when an assistant supplies a set-propagate function.
    Set<PortItem> _allConnectedPortItems = gen.getAllConnectedPortItems();
    final Function1<PortItem, Boolean> _function = new Function1<PortItem, Boolean>() {
      @Override
      public Boolean apply(PortItem it) {
        return Boolean.valueOf((it instanceof PPortItem));
      }
    };
    Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allConnectedPortItems, _function);
    for(final PortItem ppi : _filter) {
      {
        _builder.append("    ");
        AssemblyFunctionAssistent _assemblyFunctionAssistent = gen.getAssemblyFunctionAssistent(ppi);
        final AssemblyFunctionAssistent assemblyAssist = _assemblyFunctionAssistent;
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Map<PortItem, List<DelegateFunctionAssistent>> _delegationFunctionAssistents = gen.getDelegationFunctionAssistents();
        final List<DelegateFunctionAssistent> delegateAssistList = _delegationFunctionAssistents.get(ppi);
        _builder.newLineIfNotEmpty();
        {
          // The assembly assistant's setter is preferred, otherwise the first delegate
          // assistant's. A single installation is enough because the installed propagate-all
          // function itself calls every assembly and delegate propagation for the item.
          boolean _notEquals = (!Objects.equal(assemblyAssist, null));
          if (_notEquals) {
            _builder.append("    ");
            Signature _setPropagateFunctionSignature = assemblyAssist.getSetPropagateFunctionSignature();
            String _functionName = _setPropagateFunctionSignature.getFunctionName();
            _builder.append(_functionName, "    ");
            _builder.append("(");
            CharSequence _propagateAllFuncName = this.propagateAllFuncName(composition, ((PPortItem) ppi));
            _builder.append(_propagateAllFuncName, "    ");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          } else {
            boolean _and = false;
            boolean _notEquals_1 = (!Objects.equal(delegateAssistList, null));
            if (!_notEquals_1) {
              _and = false;
            } else {
              int _size = delegateAssistList.size();
              boolean _greaterThan = (_size > 0);
              _and = _greaterThan;
            }
            // The size test guards get(0) against an empty delegate list as well as a missing one.
            if (_and) {
              _builder.append("    ");
              DelegateFunctionAssistent _get = delegateAssistList.get(0);
              Signature _setPropagateFunctionSignature_1 = _get.getSetPropagateFunctionSignature();
              String _functionName_1 = _setPropagateFunctionSignature_1.getFunctionName();
              _builder.append(_functionName_1, "    ");
              _builder.append("(");
              CharSequence _propagateAllFuncName_1 = this.propagateAllFuncName(composition, ((PPortItem) ppi));
              _builder.append(_propagateAllFuncName_1, "    ");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    Set<PortItem> _allConnectedPortItems_1 = gen.getAllConnectedPortItems();
    final Function1<PortItem, Boolean> _function_1 = new Function1<PortItem, Boolean>() {
      @Override
      public Boolean apply(PortItem it) {
        return Boolean.valueOf((it instanceof ClientPortItem));
      }
    };
    Iterable<PortItem> _filter_1 = IterableExtensions.<PortItem>filter(_allConnectedPortItems_1, _function_1);
    // Client items have no propagate-all wrapper, since the collected callbacks are generated only
    // for provided-side items, so their assembly propagate function is installed directly by name.
    for(final PortItem cpi : _filter_1) {
      _builder.append("    ");
      AssemblyFunctionAssistent _assemblyFunctionAssistent_1 = gen.getAssemblyFunctionAssistent(cpi);
      final AssemblyFunctionAssistent assemblyAssist_1 = _assemblyFunctionAssistent_1;
      _builder.newLineIfNotEmpty();
      {
        boolean _notEquals_2 = (!Objects.equal(assemblyAssist_1, null));
        if (_notEquals_2) {
          _builder.append("    ");
          Signature _setPropagateFunctionSignature_2 = assemblyAssist_1.getSetPropagateFunctionSignature();
          String _functionName_2 = _setPropagateFunctionSignature_2.getFunctionName();
          _builder.append(_functionName_2, "    ");
          _builder.append("(");
          Signature _propagateAssemblySignature = assemblyAssist_1.getPropagateAssemblySignature();
          String _functionName_3 = _propagateAssemblySignature.getFunctionName();
          _builder.append(_functionName_3, "    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/*");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns true if assembly connections were connected, otherwise false");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("DECLSPEC_EXPORT boolean ARUnit_");
    String _name_3 = composition.getName();
    _builder.append(_name_3, "");
    _builder.append("_disconnectAssemblyConnectionsExplicitely()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    // ret captures the state before clearing, so disconnect returns true only when there was
    // something to disconnect.
    _builder.append("boolean ret = ");
    String _name_4 = composition.getName();
    _builder.append(_name_4, "    ");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    String _name_5 = composition.getName();
    _builder.append(_name_5, "    ");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely = false;");
    _builder.newLineIfNotEmpty();
    Set<PortItem> _allConnectedPortItems_2 = gen.getAllConnectedPortItems();
    final Function1<PortItem, Boolean> _function_2 = new Function1<PortItem, Boolean>() {
      @Override
      public Boolean apply(PortItem it) {
        return Boolean.valueOf((it instanceof PPortItem));
      }
    };
    Iterable<PortItem> _filter_2 = IterableExtensions.<PortItem>filter(_allConnectedPortItems_2, _function_2);
    for(final PortItem ppi_1 : _filter_2) {
      {
        _builder.append("    ");
        AssemblyFunctionAssistent _assemblyFunctionAssistent_2 = gen.getAssemblyFunctionAssistent(((PPortItem) ppi_1));
        final AssemblyFunctionAssistent assemblyAssist_2 = _assemblyFunctionAssistent_2;
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        Map<PortItem, List<DelegateFunctionAssistent>> _delegationFunctionAssistents_1 = gen.getDelegationFunctionAssistents();
        final List<DelegateFunctionAssistent> delegateAssistList_1 = _delegationFunctionAssistents_1.get(ppi_1);
        _builder.newLineIfNotEmpty();
        {
          // Same setter choice as in connect, but the installed function is
          // propagate-only-delegations, so delegations keep working while assembly links are cut.
          boolean _notEquals_3 = (!Objects.equal(assemblyAssist_2, null));
          if (_notEquals_3) {
            _builder.append("    ");
            Signature _setPropagateFunctionSignature_3 = assemblyAssist_2.getSetPropagateFunctionSignature();
            String _functionName_4 = _setPropagateFunctionSignature_3.getFunctionName();
            _builder.append(_functionName_4, "    ");
            _builder.append("(");
            CharSequence _propagateOptionalDelegationsFuncName = this.propagateOptionalDelegationsFuncName(composition, ((PPortItem) ppi_1));
            _builder.append(_propagateOptionalDelegationsFuncName, "    ");
            _builder.append(");");
            _builder.newLineIfNotEmpty();
          } else {
            boolean _and_1 = false;
            boolean _notEquals_4 = (!Objects.equal(delegateAssistList_1, null));
            if (!_notEquals_4) {
              _and_1 = false;
            } else {
              int _size_1 = delegateAssistList_1.size();
              boolean _greaterThan_1 = (_size_1 > 0);
              _and_1 = _greaterThan_1;
            }
            if (_and_1) {
              _builder.append("    ");
              DelegateFunctionAssistent _get_1 = delegateAssistList_1.get(0);
              Signature _setPropagateFunctionSignature_4 = _get_1.getSetPropagateFunctionSignature();
              String _functionName_5 = _setPropagateFunctionSignature_4.getFunctionName();
              _builder.append(_functionName_5, "    ");
              _builder.append("(");
              CharSequence _propagateOptionalDelegationsFuncName_1 = this.propagateOptionalDelegationsFuncName(composition, ((PPortItem) ppi_1));
              _builder.append(_propagateOptionalDelegationsFuncName_1, "    ");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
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
    String _name_6 = composition.getName();
    _builder.append(_name_6, "");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    String _name_7 = composition.getName();
    _builder.append(_name_7, "    ");
    _builder.append("_hasConnectedAssemblyConnectionsExplicitely;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Initializes the composition essential connections like delegations, NOT assembly connections.");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    // Calling disconnect at init both clears the flag and installs the delegation-only callbacks,
    // which is why delegations work right after init while assembly connections wait for an
    // explicit connect.
    _builder.append("DECLSPEC_EXPORT void ARUnit_");
    String _name_8 = composition.getName();
    _builder.append(_name_8, "");
    _builder.append("_init() {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("ARUnit_");
    String _name_9 = composition.getName();
    _builder.append(_name_9, "    ");
    _builder.append("_disconnectAssemblyConnectionsExplicitely();");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds ARUnit_Propagate_All_Connections_<composition>_ plus the item's write-accessor name
   * with ARUnit_ removed. Example: composition Door and accessor ARUnit_Write_P_E give
   * ARUnit_Propagate_All_Connections_Door_Write_P_E. replace removes every occurrence of ARUnit_,
   * not just the prefix. The callback definitions and the connect helper both call this method, so
   * the defined and installed names always match.
   */
  public CharSequence propagateAllFuncName(final CompositionComponentType composition, final PPortItem ppi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_Propagate_All_Connections_");
    String _name = composition.getName();
    _builder.append(_name, "");
    _builder.append("_");
    Signature _accessorWriteSignature = this.accessorWriteSignature(ppi);
    String _functionName = _accessorWriteSignature.getFunctionName();
    String _replace = _functionName.replace("ARUnit_", "");
    _builder.append(_replace, "");
    return _builder;
  }
  
  /**
   * Same construction as propagateAllFuncName with the prefix ARUnit_Propagate_Only_Delegations_,
   * e.g. ARUnit_Propagate_Only_Delegations_Door_Write_P_E; the callback definitions and the
   * disconnect helper both take the name from here.
   */
  public CharSequence propagateOptionalDelegationsFuncName(final CompositionComponentType composition, final PPortItem ppi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_Propagate_Only_Delegations_");
    String _name = composition.getName();
    _builder.append(_name, "");
    _builder.append("_");
    Signature _accessorWriteSignature = this.accessorWriteSignature(ppi);
    String _functionName = _accessorWriteSignature.getFunctionName();
    String _replace = _functionName.replace("ARUnit_", "");
    _builder.append(_replace, "");
    return _builder;
  }
  
  /**
   * Picks the _buffer overload by runtime type; the queued-sender check comes first, so an item
   * matching both it and the explicit-sender check gets the queue declaration. Any other non-null
   * item gets the empty fallback, and null raises IllegalArgumentException.
   */
  public CharSequence buffer(final PortItem outerPi) {
    if (outerPi instanceof ExplicitQueuedSenderPortItem) {
      return _buffer((ExplicitQueuedSenderPortItem)outerPi);
    } else if (outerPi instanceof ExplicitSenderPortItem) {
      return _buffer((ExplicitSenderPortItem)outerPi);
    } else if (outerPi instanceof ImplicitReceiverPortItem) {
      return _buffer((ImplicitReceiverPortItem)outerPi);
    } else if (outerPi instanceof ImplicitSenderPortItem) {
      return _buffer((ImplicitSenderPortItem)outerPi);
    } else if (outerPi != null) {
      return _buffer(outerPi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(outerPi).toString());
    }
  }
  
  /**
   * Picks the _returnQueueValue overload for array, record or primitive types; any other DataType,
   * or null, raises IllegalArgumentException.
   */
  public CharSequence returnQueueValue(final DataType type) {
    if (type instanceof ArrayType) {
      return _returnQueueValue((ArrayType)type);
    } else if (type instanceof RecordType) {
      return _returnQueueValue((RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _returnQueueValue((PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
  
  /**
   * Picks the _accessorsForDelegations overload for explicit receivers, explicit senders, implicit
   * receivers and implicit senders, in that order; other non-null items get the empty fallback,
   * and a null item raises IllegalArgumentException.
   */
  public CharSequence accessorsForDelegations(final PortItem outerPi, final Set<DelegationValue> delegationValues) {
    if (outerPi instanceof ExplicitReceiverPortItem) {
      return _accessorsForDelegations((ExplicitReceiverPortItem)outerPi, delegationValues);
    } else if (outerPi instanceof ExplicitSenderPortItem) {
      return _accessorsForDelegations((ExplicitSenderPortItem)outerPi, delegationValues);
    } else if (outerPi instanceof ImplicitReceiverPortItem) {
      return _accessorsForDelegations((ImplicitReceiverPortItem)outerPi, delegationValues);
    } else if (outerPi instanceof ImplicitSenderPortItem) {
      return _accessorsForDelegations((ImplicitSenderPortItem)outerPi, delegationValues);
    } else if (outerPi != null) {
      return _accessorsForDelegations(outerPi, delegationValues);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(outerPi, delegationValues).toString());
    }
  }
  
  /**
   * Picks the _accessor overload by runtime type, queued variants tested before their plain
   * explicit counterparts. There is no fallback, so any other item kind and null both raise
   * IllegalArgumentException.
   */
  public CharSequence accessor(final PortItem pi) {
    if (pi instanceof ExplicitQueuedReceiverPortItem) {
      return _accessor((ExplicitQueuedReceiverPortItem)pi);
    } else if (pi instanceof ExplicitQueuedSenderPortItem) {
      return _accessor((ExplicitQueuedSenderPortItem)pi);
    } else if (pi instanceof ExplicitReceiverPortItem) {
      return _accessor((ExplicitReceiverPortItem)pi);
    } else if (pi instanceof ExplicitSenderPortItem) {
      return _accessor((ExplicitSenderPortItem)pi);
    } else if (pi instanceof ImplicitReceiverPortItem) {
      return _accessor((ImplicitReceiverPortItem)pi);
    } else if (pi instanceof ImplicitSenderPortItem) {
      return _accessor((ImplicitSenderPortItem)pi);
    } else if (pi instanceof ModeReceiverPortItem) {
      return _accessor((ModeReceiverPortItem)pi);
    } else if (pi instanceof ParamPortItem) {
      return _accessor((ParamPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Sends implicit senders to the void callback variant and every other non-null provided-side
   * item to the Std_ReturnType variant; null raises IllegalArgumentException.
   */
  public CharSequence generateCollectedPropagationCallBacks(final CompositionComponentType composition, final Iterable<Connector> assemblyConnectors, final PPortItem ispi) {
    if (ispi instanceof ImplicitSenderPortItem) {
      return _generateCollectedPropagationCallBacks(composition, assemblyConnectors, (ImplicitSenderPortItem)ispi);
    } else if (ispi != null) {
      return _generateCollectedPropagationCallBacks(composition, assemblyConnectors, ispi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(composition, assemblyConnectors, ispi).toString());
    }
  }
}
