/*
 * Builds the text of one component's RTE implementation C file from an ARUnit ComponentType and
 * returns it as a StringConcatenation; nothing is written to disk here. generate drives the whole
 * run. It emits includes, propagate function pointers and their setters, per-instance memory, the
 * component data structure, buffers and then one RTE function per port item, inter-runnable
 * variable, PIM and exclusive area. Type-specific text comes from the _rteFunction and _buffer
 * overloads, reached through the instanceof dispatchers at the end of the class. Array-dependent
 * output reads a mode flag on the shared DatatypeExtension, which generate toggles. Three filter
 * sets on the instance keep mode receiver output unique until clearFilter empties them.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.ARUnitCompositionSettings;
import org.melvevan.arunit.generator.rte.app.RteApplicationIndirectAPI;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.app.RteReturnTypesHelper;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionGenerator;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.rte.types.RteComponentDataStructure;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * generationHeader, implGenerator and the propagate signature helpers used below are not declared
 * in this class, so they come from APIAccesGeneratorImpl. The filter sets make an instance
 * stateful: two generate calls running at once on one instance would share them.
 */
public class RteImplGenerator extends APIAccesGeneratorImpl {
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  @Inject
  @Extension
  private RunnablesUtil runnablesUtil;
  
  @Inject
  @Extension
  private PortItemContractGeneratorImpl itemContractGenImpl;
  
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  @Inject
  @Extension
  private RteReturnTypesHelper _rteReturnTypesHelper;
  
  @Inject
  @Extension
  private RteInstanceHandle _rteInstanceHandle;
  
  /**
   * Used only by integratePropagateFunction, which asks it for a port item's function generator
   * and searches that generator's connection functions by name.
   */
  @Inject
  private PortFunctionManager portFunctionManager;
  
  /**
   * Supplies the file name of the connections header that includeARUnitHeader includes when
   * composition code is enabled.
   */
  @Inject
  private ARUnitSwcConnectionsHeaderGenerator connHeader;
  
  @Inject
  @Extension
  private RteApplicationIndirectAPI rteIndirectAPI;
  
  @Inject
  @Extension
  private RteComponentDataStructure _rteComponentDataStructure;
  
  @Inject
  @Extension
  private SignatureHelper _signatureHelper;
  
  /**
   * hasToGenerateCompositionCode gates every propagate-related piece: the connections header
   * include, the pointer definitions, their setters, the calls in send and client functions, and
   * the queue flush helpers. With it false, those pieces emit nothing or only blank lines.
   */
  @Inject
  private ARUnitCompositionSettings settings;
  
  /**
   * Emptied by clearFilter together with the two other sets; within this class no other method
   * touches it.
   */
  private Set<String> modeGroupElementFilter = new HashSet<String>();
  
  /**
   * Holds keys (accessor name followed by mode group name) of mode receiver items whose buffer
   * variable has already been declared. _buffer(ModeReceiverPortItem) adds to it, so several items
   * sharing a key produce one declaration.
   */
  private Set<String> modeBufferFilter = new HashSet<String>();
  
  /**
   * Holds the same kind of key as modeBufferFilter, but for the mode accessor functions emitted by
   * _rteFunction(ModeReceiverPortItem). It has to be emptied between the two
   * RTE_PTR2ARRAYBASETYPE_PASSING passes, or the second pass would emit no mode functions at all.
   */
  private Set<String> function4modeGroupElement = new HashSet<String>();
  
  /**
   * Generates the component's RTE implementation file. For pre-AUTOSAR 4 models the
   * array-dependent parts are emitted twice, once for each setting of
   * RTE_PTR2ARRAYBASETYPE_PASSING.
   */
  public CharSequence generate(final ComponentType component) {
    // Names come from the component name. For a component named Door, prefixed is Rte_Door, the
    // header comment is built for Rte_Door_.c, and the include emitted below names Rte_Door.h.
    StringConcatenation _builder = new StringConcatenation();
    String _name = component.getName();
    String prefixed = ("Rte_" + _name);
    String headerName = (prefixed + "_.c");
    CharSequence _header = this.generationHeader.header(headerName);
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      // Exactly one of rte_queue.h and string.h is included, chosen by whether portItemsUtil
      // reports that the component needs a queue definition.
      boolean needsQueueDefinition = this.portItemsUtil.needsQueueDefinition(component);
      if (needsQueueDefinition) {
        _builder.append("#include \"rte_queue.h\"");
        _builder.newLine();
      } else {
        _builder.append("#include \"string.h\"");
        _builder.newLine();
      }
    }
    _builder.append("#include \"Rte_");
    String _name_1 = component.getName();
    _builder.append(_name_1, "");
    _builder.append(".h\"");
    _builder.newLineIfNotEmpty();
    _builder.append("#include \"rte_returnType.h\"");
    _builder.newLine();
    CharSequence _includeARUnitHeader = this.includeARUnitHeader(component);
    _builder.append(_includeARUnitHeader, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      // Before AUTOSAR 4 the propagate pointers and setters are rendered twice, once inside #ifdef
      // RTE_PTR2ARRAYBASETYPE_PASSING and once in its #else, because output that depends on
      // dtExt.isArrayBaseTypePassing can differ between the two. From AUTOSAR 4 on, only the
      // unguarded rendering below is emitted.
      boolean _isAutosar4 = this.dtExt.isAutosar4();
      boolean _not = (!_isAutosar4);
      if (_not) {
        _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
        // Nested generators read this flag on the shared DatatypeExtension (see addressOfBuffer
        // and the cast checks in the ParamPortItem and implicit overloads). It must therefore be
        // set before this branch is rendered and reset right after it, so the #else branch that
        // follows is rendered with it false.
        this.dtExt.setArrayBaseTypePassing(true);
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _propagateFunctions = this.propagateFunctions(component);
        _builder.append(_propagateFunctions, "");
        _builder.newLineIfNotEmpty();
        CharSequence _propagateSetters = this.propagateSetters(component);
        _builder.append(_propagateSetters, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        this.dtExt.setArrayBaseTypePassing(false);
        _builder.newLineIfNotEmpty();
        _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    _builder.newLine();
    // This unconditional rendering is the #else branch before AUTOSAR 4 and the only version from
    // AUTOSAR 4 on.
    CharSequence _propagateFunctions_1 = this.propagateFunctions(component);
    _builder.append(_propagateFunctions_1, "");
    _builder.newLineIfNotEmpty();
    CharSequence _propagateSetters_1 = this.propagateSetters(component);
    _builder.append(_propagateSetters_1, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _isAutosar4_1 = this.dtExt.isAutosar4();
      boolean _not_1 = (!_isAutosar4_1);
      if (_not_1) {
        _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    _builder.newLine();
    // PIM variables and their Ref macros are emitted before the component data structure, since
    // initCds fills its per-instance memory section with those macro names.
    CharSequence _pims = this.pims(component);
    _builder.append(_pims, "");
    _builder.newLineIfNotEmpty();
    CharSequence _pimRefDefinitions = this.pimRefDefinitions(component);
    _builder.append(_pimRefDefinitions, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _isAutosar4_2 = this.dtExt.isAutosar4();
      boolean _not_2 = (!_isAutosar4_2);
      if (_not_2) {
        // instanceSpecificRteFunctions is called with false here and with true after the buffers.
        // Each call is rendered once per passing mode, like the propagate parts.
        _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
        this.dtExt.setArrayBaseTypePassing(true);
        _builder.newLineIfNotEmpty();
        CharSequence _instanceSpecificRteFunctions = this.rteIndirectAPI.instanceSpecificRteFunctions(component, false);
        _builder.append(_instanceSpecificRteFunctions, "");
        _builder.newLineIfNotEmpty();
        this.dtExt.setArrayBaseTypePassing(false);
        _builder.newLineIfNotEmpty();
        _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    // StringConcatenation applies the indent argument to the lines after the first one of the
    // appended text. Together with the literal four spaces before it, every line of this block
    // therefore starts indented.
    _builder.append("    ");
    CharSequence _instanceSpecificRteFunctions_1 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, false);
    _builder.append(_instanceSpecificRteFunctions_1, "    ");
    _builder.newLineIfNotEmpty();
    {
      boolean _isAutosar4_3 = this.dtExt.isAutosar4();
      boolean _not_3 = (!_isAutosar4_3);
      if (_not_3) {
        _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    _builder.newLine();
    // The order matters in the C output. initCds defines the data handle variables and the const
    // instance pointer that the IRV functions dereference. buffers defines the return-code
    // variables, queues and flush helpers that the port functions use. Both therefore come before
    // rteFunctions.
    CharSequence _initCds = this.initCds(component);
    _builder.append(_initCds, "");
    _builder.newLineIfNotEmpty();
    CharSequence _initPds = this.initPds(component);
    _builder.append(_initPds, "");
    _builder.newLineIfNotEmpty();
    // flags declares the isUpdated variables that the explicit receiver read functions and their
    // IsUpdated getters reference.
    CharSequence _flags = this.flags(component);
    _builder.append(_flags, "");
    _builder.newLineIfNotEmpty();
    CharSequence _buffers = this.buffers(component);
    _builder.append(_buffers, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _isAutosar4_4 = this.dtExt.isAutosar4();
      boolean _not_4 = (!_isAutosar4_4);
      if (_not_4) {
        _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
        this.dtExt.setArrayBaseTypePassing(true);
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _rteFunctions = this.rteFunctions(component);
        _builder.append(_rteFunctions, "");
        _builder.newLineIfNotEmpty();
        CharSequence _instanceSpecificRteFunctions_2 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, true);
        _builder.append(_instanceSpecificRteFunctions_2, "");
        _builder.newLineIfNotEmpty();
        this.dtExt.setArrayBaseTypePassing(false);
        _builder.newLineIfNotEmpty();
        // Filters are cleared after the #ifdef pass so that the #else pass emits the mode receiver
        // functions again. Mode buffers are not affected, because buffers was rendered only once,
        // above.
        this.clearFilter();
        _builder.newLineIfNotEmpty();
        _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    _builder.newLine();
    CharSequence _rteFunctions_1 = this.rteFunctions(component);
    _builder.append(_rteFunctions_1, "");
    _builder.newLineIfNotEmpty();
    CharSequence _instanceSpecificRteFunctions_3 = this.rteIndirectAPI.instanceSpecificRteFunctions(component, true);
    _builder.append(_instanceSpecificRteFunctions_3, "");
    _builder.newLineIfNotEmpty();
    {
      boolean _isAutosar4_5 = this.dtExt.isAutosar4();
      boolean _not_5 = (!_isAutosar4_5);
      if (_not_5) {
        _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
    }
    _builder.newLine();
    // Clearing at the end leaves the sets empty for the next component rendered by this instance.
    // Otherwise a mode receiver key seen here would suppress that component's buffer and function.
    this.clearFilter();
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns an include line for the connections header when composition code is enabled, and empty
   * text otherwise. The file name is connHeader.fileName with .h appended.
   */
  public CharSequence includeARUnitHeader(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("#include \"");
        CharSequence _fileName = this.connHeader.fileName(component);
        _builder.append(_fileName, "");
        _builder.append(".h\"");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Emits one function-pointer definition per port item that has a typedef propagate signature, of
   * the form '<typedef name> <propagate name> = 0;'. The generated calls test these pointers with
   * '!= 0', so a port whose pointer was never set through its setter skips propagation. Items
   * whose typedef signature is null get nothing. With composition code disabled, only a blank line
   * is returned.
   */
  public CharSequence propagateFunctions(final ComponentType component) {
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
        {
          List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
          // Filtering a List<PortItem> by PortItem.class keeps only elements that are PortItem
          // instances, which drops any null entries.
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
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * For each port item with a set-propagate signature, emits an exported C function whose body
   * assigns its parameter names string to the item's propagate pointer. For example, a setter with
   * one parameter f produces '<pointer name> = f;'. These setters are the only generated code that
   * moves the pointers defined by propagateFunctions away from 0.
   */
  public CharSequence propagateSetters(final ComponentType component) {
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
        {
          List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
          Iterable<PortItem> _filter = Iterables.<PortItem>filter(_allPortItems, PortItem.class);
          for(final PortItem pi : _filter) {
            {
              Signature _setPropagateFunctionSignature = this.setPropagateFunctionSignature(pi);
              boolean _notEquals = (!Objects.equal(_setPropagateFunctionSignature, null));
              if (_notEquals) {
                _builder.append("DECLSPEC_EXPORT ");
                Signature _setPropagateFunctionSignature_1 = this.setPropagateFunctionSignature(pi);
                Signature.StringRepresentation _representation = _setPropagateFunctionSignature_1.getRepresentation();
                Signature.StringRepresentation _withRetType = _representation.withRetType();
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
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Searches the connection functions of the item's function generator for the first one whose
   * concrete RTE signature name equals rteSendFunctionName. A guarded call through the item's
   * propagate pointer is emitted only when such a function exists and composition code is enabled.
   * Callers pass the name of the write or IWrite function they are generating.
   */
  public CharSequence integratePropagateFunction(final SenderPortItem portItem, final String rteSendFunctionName) {
    StringConcatenation _builder = new StringConcatenation();
    {
      final PortFunctionGenerator functionGenerator = this.portFunctionManager.getFunctionGenerator(portItem);
      List<PortFunctionAssistent> _connectionFunctions = functionGenerator.getConnectionFunctions();
      final Functions.Function1<PortFunctionAssistent,Boolean> _function = new Functions.Function1<PortFunctionAssistent,Boolean>() {
        public Boolean apply(final PortFunctionAssistent it) {
          Signature _concreteRteSignature = it.getConcreteRteSignature();
          String _functionName = _concreteRteSignature.getFunctionName();
          return Boolean.valueOf(_functionName.equals(rteSendFunctionName));
        }
      };
      // findFirst returns null when no name matches. That case, like a disabled composition
      // setting, leaves only a line break in the output.
      final PortFunctionAssistent pfa = IterableExtensions.<PortFunctionAssistent>findFirst(_connectionFunctions, _function);
      _builder.newLineIfNotEmpty();
      {
        boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
        if (_hasToGenerateCompositionCode) {
          {
            boolean _notEquals = (!Objects.equal(pfa, null));
            if (_notEquals) {
              _builder.append("if (");
              Signature _propagateSignature = this.propagateSignature(portItem);
              String _functionName = _propagateSignature.getFunctionName();
              _builder.append(_functionName, "");
              _builder.append(" != 0) {");
              _builder.newLineIfNotEmpty();
              _builder.append("    ");
              {
                // Explicit senders store the propagate result in their return-code buffer, which
                // their write function then returns. For implicit senders _buffer declares no
                // return-code variable, so the call result is not assigned.
                if ((!(portItem instanceof ImplicitSenderPortItem))) {
                  String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
                  _builder.append(_bufferNameReturnCode, "    ");
                  _builder.append(" = ");
                }
              }
              Signature _propagateSignature_1 = this.propagateSignature(portItem);
              String _functionName_1 = _propagateSignature_1.getFunctionName();
              _builder.append(_functionName_1, "    ");
              _builder.append("(");
              {
                String _switchResult = null;
                // The instance-handle parameter name is passed only for items that support
                // multiple instantiation; no argument name is added here otherwise.
                boolean _supportsMultipleInstantiation = this.portItemsUtil.supportsMultipleInstantiation(portItem);
                if (_supportsMultipleInstantiation) {
                  ParameterDeclaration _instanceHandleParamDeclaration = this.portItemsUtil.instanceHandleParamDeclaration(portItem);
                  _switchResult = _instanceHandleParamDeclaration.getName();
                }
                _builder.append(_switchResult, "    ");
              }
              _builder.append(");");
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
  
  /**
   * Declares one flag per explicit receiver with isUpdated set, typed by apiReturnTypeBool and
   * starting false, as '<bool type>    <flag> = false;'. The receive function clears it after each
   * read, and rteFunctionIsUpdated returns it.
   */
  public CharSequence flags(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
      Iterable<ExplicitReceiverPortItem> _filter = Iterables.<ExplicitReceiverPortItem>filter(_allPortItems, ExplicitReceiverPortItem.class);
      final Functions.Function1<ExplicitReceiverPortItem,Boolean> _function = new Functions.Function1<ExplicitReceiverPortItem,Boolean>() {
        public Boolean apply(final ExplicitReceiverPortItem it) {
          return Boolean.valueOf(it.isIsUpdated());
        }
      };
      Iterable<ExplicitReceiverPortItem> _filter_1 = IterableExtensions.<ExplicitReceiverPortItem>filter(_filter, _function);
      for(final ExplicitReceiverPortItem port : _filter_1) {
        CharSequence _apiReturnTypeBool = this.implGenerator.apiReturnTypeBool();
        _builder.append(_apiReturnTypeBool, "");
        _builder.append("    ");
        CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(port);
        _builder.append(_isUpdatedName, "");
        _builder.append(" = false;");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits a line '<symbol>(RTEInst);' for runnables of components that support multiple
   * instantiation and '<symbol>(void);' otherwise; for example, symbol Run gives 'Run(void);'.
   */
  @Override
  public CharSequence eventRunnableImpl(final org.melvevan.arunit.Runnable r) {
    StringConcatenation _builder = new StringConcatenation();
    String _symbol = r.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    {
      ComponentType _component = r.getComponent();
      boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
      if (_isSupportsMultipleInstantiation) {
        _builder.append("RTEInst");
      } else {
        _builder.append("void");
      }
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Empties all three filter sets. generate calls it between the two passes before AUTOSAR 4 and
   * again at its end.
   */
  public void clearFilter() {
    this.modeGroupElementFilter.clear();
    this.modeBufferFilter.clear();
    this.function4modeGroupElement.clear();
  }
  
  /**
   * Emits RTE functions in a fixed order: every port item first, then IRV accessors per runnable,
   * then PIM accessors, then the exclusive area enter/exit pairs. Port items go through
   * rteFunction, which throws IllegalArgumentException for a type it does not list. Server and
   * trigger receiver items are listed there but produce empty text.
   */
  public CharSequence rteFunctions(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
      for(final PortItem portItem : _allPortItems) {
        CharSequence _rteFunction = this.rteFunction(portItem);
        _builder.append(_rteFunction, "");
        _builder.newLineIfNotEmpty();
      }
    }
    EList<org.melvevan.arunit.Runnable> _runnables = component.getRunnables();
    for(final org.melvevan.arunit.Runnable runnable : _runnables) {
      CharSequence _rteIrvFunction = this.rteIrvFunction(runnable, component);
      _builder.append(_rteIrvFunction, "");
      _builder.newLineIfNotEmpty();
    }
    EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
    for(final PerInstanceMemory pim : _perInstanceMemories) {
      CharSequence _rteFunction_1 = this.rteFunction(pim);
      _builder.append(_rteFunction_1, "");
      _builder.newLineIfNotEmpty();
    }
    EList<ExclusiveArea> _exclusiveAreas = component.getExclusiveAreas();
    for(final ExclusiveArea area : _exclusiveAreas) {
      CharSequence _rteFunction_2 = this.rteFunction(area);
      _builder.append(_rteFunction_2, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Trigger receivers get no RTE function from this generator; empty text is returned.
   */
  protected CharSequence _rteFunction(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Wraps the queue push emitted by rteQPushBack in the item's full RTE signature. The local
   * variables and the return statement come from rteQPushBack.
   */
  protected CharSequence _rteFunction(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPushBack = this.rteQPushBack(portItem);
    _builder.append(_rteQPushBack, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns the Std_ReturnType variable that _buffer(FeedBackPortItem) declares under the item's
   * buffer name, initialised to RTE_E_OK.
   */
  protected CharSequence _rteFunction(final FeedBackPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Pops the next element into the caller's argument through rteQPopFront, which also supplies the
   * return statement.
   */
  protected CharSequence _rteFunction(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPopFront = this.rteQPopFront(portItem);
    _builder.append(_rteQPopFront, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The unqueued trigger body is just the push of 0 onto the one-slot queue that _buffer declares;
   * the emitted body contains no return statement.
   */
  protected CharSequence _rteFunction(final UnqueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPushBack = this.rteQPushBack(portItem);
    _builder.append(_rteQPushBack, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Queued trigger sends push onto the 255-slot queue declared by _buffer. They return the
   * prioritised combination of the push result and the preset return code.
   */
  protected CharSequence _rteFunction(final QueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPushBack = this.rteQPushBack(portItem);
    _builder.append(_rteQPushBack, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The send body has three steps: copy into the item buffer, call the propagate pointer if one is
   * connected (which may overwrite the return-code buffer), then return that buffer. The return
   * comes last so that a result written by the propagate call is what the caller receives.
   */
  protected CharSequence _rteFunction(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    {
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      DataElement _dataElement = portItem.getDataElement();
      // The buffer name comes first and the data element second; the receiver overload below
      // passes them the other way round.
      CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_bufferName, _dataElement, this.dtExt);
      _builder.append(_typeDependingCopy, "    ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      // The write implementation name is turned into a string so integratePropagateFunction can
      // compare it with connection function names.
      CharSequence _rteWriteImpl = this.implGenerator.rteWriteImpl(portItem);
      String _string = _rteWriteImpl.toString();
      CharSequence _integratePropagateFunction = this.integratePropagateFunction(portItem, _string);
      _builder.append(_integratePropagateFunction, "    ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      // Items that can invalidate also get an invalidate function. It returns the invalidate
      // return-code variable that _buffer(ExplicitSenderPortItem) declares, starting at RTE_E_OK.
      boolean _isCanInvalidate = portItem.isCanInvalidate();
      if (_isCanInvalidate) {
        _builder.append("Std_ReturnType ");
        CharSequence _rteInvalidateImpl = this.implGenerator.rteInvalidateImpl(portItem);
        _builder.append(_rteInvalidateImpl, "");
        _builder.append("(");
        String _instanceHandle = this.portItemsUtil.instanceHandle(portItem);
        _builder.append(_instanceHandle, "");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return ");
        String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(portItem);
        _builder.append(_bufferInvalidateReturnCode, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * The read body copies the buffer into the caller's data element, clears the isUpdated flag when
   * the item tracks one, then returns the return-code buffer. A tracked item also gets its
   * IsUpdated getter right after the function.
   */
  protected CharSequence _rteFunction(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    {
      DataElement _dataElement = portItem.getDataElement();
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_dataElement, _bufferName, this.dtExt);
      _builder.append(_typeDependingCopy, "    ");
    }
    _builder.newLineIfNotEmpty();
    {
      boolean _isIsUpdated = portItem.isIsUpdated();
      if (_isIsUpdated) {
        _builder.append("    ");
        CharSequence _isUpdated = this.setIsUpdated(portItem, "false");
        _builder.append(_isUpdated, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("return ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      boolean _isIsUpdated_1 = portItem.isIsUpdated();
      if (_isIsUpdated_1) {
        CharSequence _rteFunctionIsUpdated = this.rteFunctionIsUpdated(portItem);
        _builder.append(_rteFunctionIsUpdated, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Emits '<bool type> Rte_<isUpdated name>(<instance handle>)', which returns the flag declared
   * by flags. For an isUpdated name X, the function is Rte_X and it returns X.
   */
  public CharSequence rteFunctionIsUpdated(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _apiReturnTypeBool = this.implGenerator.apiReturnTypeBool();
    _builder.append(_apiReturnTypeBool, "");
    _builder.append(" Rte_");
    CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(portItem);
    _builder.append(_isUpdatedName, "");
    _builder.append("(");
    String _instanceHandle = this.portItemsUtil.instanceHandle(portItem);
    _builder.append(_instanceHandle, "");
    _builder.append(") {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return ");
    CharSequence _isUpdatedName_1 = this.portItemsUtil.isUpdatedName(portItem);
    _builder.append(_isUpdatedName_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The client call starts from the preset return-code buffer. __result is declared before the
   * propagate block because that block assigns it the prioritised combination of the preset code
   * and the propagated call result. Asynchronous clients also get an immediate-callback flag and a
   * result function.
   */
  protected CharSequence _rteFunction(final ClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType __result = ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    CharSequence _integratePropagateFunction = this.integratePropagateFunction(portItem);
    _builder.append(_integratePropagateFunction, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("return __result;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    {
      // The ARUnit_Immediate_Callback_<unique name> flag starts false. Only while it is true does
      // the generated result function copy each non-IN argument from its buffer; either way it
      // returns the preset return code.
      if ((portItem instanceof AsynchronousClientPortItem)) {
        _builder.newLine();
        _builder.append("boolean ");
        _builder.append("ARUnit_", "");
        _builder.append("Immediate_Callback_");
        String _uniqueName = this.portItemsUtil.uniqueName(portItem);
        _builder.append(_uniqueName, "");
        _builder.append(" = false;");
        _builder.newLineIfNotEmpty();
        CharSequence _rteResultFullSignatureImpl = this.implGenerator.rteResultFullSignatureImpl(((AsynchronousClientPortItem) portItem));
        _builder.append(_rteResultFullSignatureImpl, "");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("Std_ReturnType __result = ");
        String _bufferNameReturnCode_1 = this.portItemsUtil.bufferNameReturnCode(portItem);
        _builder.append(_bufferNameReturnCode_1, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("if (");
        _builder.append("ARUnit_", "    ");
        _builder.append("Immediate_Callback_");
        String _uniqueName_1 = this.portItemsUtil.uniqueName(portItem);
        _builder.append(_uniqueName_1, "    ");
        _builder.append(") {");
        _builder.newLineIfNotEmpty();
        {
          Operation _operation = ((AsynchronousClientPortItem)portItem).getOperation();
          EList<Argument> _arguments = _operation.getArguments();
          // The filter keeps OUT and INOUT arguments, the same set for which
          // _buffer(ClientPortItem) declares buffers.
          final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
            public Boolean apply(final Argument it) {
              ArgumentDirectionKind _direction = it.getDirection();
              return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.IN)));
            }
          };
          Iterable<Argument> _filter = IterableExtensions.<Argument>filter(_arguments, _function);
          for(final Argument arg : _filter) {
            {
              _builder.append("        ");
              String _bufferName = this.portItemsUtil.bufferName(portItem, arg);
              CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(arg, _bufferName, this.dtExt);
              _builder.append(_typeDependingCopy, "        ");
              _builder.newLineIfNotEmpty();
            }
          }
        }
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return __result;");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Declares __callResult and, when the propagate pointer is set, calls it using the signature's
   * function-call text. The call result is folded into the enclosing __result through the
   * prioritised send-return helper, so the caller must already have declared __result, as
   * _rteFunction(ClientPortItem) does.
   */
  protected CharSequence _integratePropagateFunction(final SynchronousClientPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("Std_ReturnType __callResult;");
        _builder.newLine();
        _builder.append("if (");
        Signature _propagateSignature = this.propagateSignature(pi);
        String _functionName = _propagateSignature.getFunctionName();
        _builder.append(_functionName, "");
        _builder.append(" != 0) {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("__callResult = ");
        Signature _propagateSignature_1 = this.propagateSignature(pi);
        Signature.FunctionCall _functionCall = _propagateSignature_1.getFunctionCall();
        _builder.append(_functionCall, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("__result = ");
        CharSequence _arunitPriorizedSendReturnFuncName = this._rteReturnTypesHelper.arunitPriorizedSendReturnFuncName(pi);
        _builder.append(_arunitPriorizedSendReturnFuncName, "    ");
        _builder.append("(__result, __callResult);");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Before the propagate call, arguments are redirected to the item's buffers. Each OUT argument
   * gets a local pointer of its out-parameter type aimed at its buffer. Each INOUT argument is
   * first copied into its buffer and then reassigned to point at it. The function-call text uses
   * these names, so the call reads and writes the buffers that the result function later copies
   * back.
   */
  protected CharSequence _integratePropagateFunction(final AsynchronousClientPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("Std_ReturnType __callResult;");
        _builder.newLine();
        {
          Operation _operation = pi.getOperation();
          EList<Argument> _arguments = _operation.getArguments();
          // Only OUT arguments here; INOUT arguments are handled by the next loop.
          final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
            public Boolean apply(final Argument it) {
              ArgumentDirectionKind _direction = it.getDirection();
              return Boolean.valueOf(Objects.equal(_direction, ArgumentDirectionKind.OUT));
            }
          };
          Iterable<Argument> _filter = IterableExtensions.<Argument>filter(_arguments, _function);
          for(final Argument arg : _filter) {
            {
              DataType _type = arg.getType();
              String _outParam = this.dtExt.outParam(_type);
              _builder.append(_outParam, "");
              _builder.append(" ");
              String _name = arg.getName();
              _builder.append(_name, "");
              _builder.append(" = ");
              DataType _type_1 = arg.getType();
              // addressOfBuffer decides whether the buffer needs '&'. A record buffer b becomes
              // '&b'; an array buffer under AUTOSAR 4, or with base-type passing on, stays plain
              // 'b'.
              String _addressOfBuffer = this.addressOfBuffer(_type_1);
              _builder.append(_addressOfBuffer, "");
              String _bufferName = this.portItemsUtil.bufferName(pi, arg);
              _builder.append(_bufferName, "");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            }
          }
        }
        {
          Operation _operation_1 = pi.getOperation();
          EList<Argument> _arguments_1 = _operation_1.getArguments();
          final Functions.Function1<Argument,Boolean> _function_1 = new Functions.Function1<Argument,Boolean>() {
            public Boolean apply(final Argument it) {
              ArgumentDirectionKind _direction = it.getDirection();
              return Boolean.valueOf(Objects.equal(_direction, ArgumentDirectionKind.INOUT));
            }
          };
          Iterable<Argument> _filter_1 = IterableExtensions.<Argument>filter(_arguments_1, _function_1);
          for(final Argument arg_1 : _filter_1) {
            {
              // The copy is emitted before the reassignment, so the caller's INOUT value is copied
              // while the parameter still refers to the caller's data.
              String _bufferName_1 = this.portItemsUtil.bufferName(pi, arg_1);
              CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_bufferName_1, arg_1, this.dtExt);
              _builder.append(_typeDependingCopy, "");
              _builder.newLineIfNotEmpty();
              String _name_1 = arg_1.getName();
              _builder.append(_name_1, "");
              _builder.append(" = ");
              DataType _type_2 = arg_1.getType();
              String _addressOfBuffer_1 = this.addressOfBuffer(_type_2);
              _builder.append(_addressOfBuffer_1, "");
              String _bufferName_2 = this.portItemsUtil.bufferName(pi, arg_1);
              _builder.append(_bufferName_2, "");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            }
          }
        }
        _builder.append("if (");
        Signature _propagateSignature = this.propagateSignature(pi);
        String _functionName = _propagateSignature.getFunctionName();
        _builder.append(_functionName, "");
        _builder.append(" != 0) {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("__callResult = ");
        Signature _propagateSignature_1 = this.propagateSignature(pi);
        Signature.FunctionCall _functionCall = _propagateSignature_1.getFunctionCall();
        _builder.append(_functionCall, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("__result = ");
        CharSequence _arunitPriorizedSendReturnFuncName = this._rteReturnTypesHelper.arunitPriorizedSendReturnFuncName(pi);
        _builder.append(_arunitPriorizedSendReturnFuncName, "    ");
        _builder.append("(__result, __callResult);");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Returns the parameter buffer, cast to a const pointer of the type's name and prefixed with
   * '&'. The cast applies to records always, and to arrays only before AUTOSAR 4 with base-type
   * passing off. Example: a pre-AUTOSAR 4 array type T renders '(const T*)&buf' in the #else pass
   * and plain 'buf' in the #ifdef pass; a primitive always renders plain 'buf'.
   */
  protected CharSequence _rteFunction(final ParamPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      boolean _or = false;
      ParameterElement _parameterElement = portItem.getParameterElement();
      DataType _type = _parameterElement.getType();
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
          ParameterElement _parameterElement_1 = portItem.getParameterElement();
          DataType _type_1 = _parameterElement_1.getType();
          _and = (_type_1 instanceof ArrayType);
        }
        _or = _and;
      }
      if (_or) {
        _builder.append("(const ");
        ParameterElement _parameterElement_2 = portItem.getParameterElement();
        DataType _type_2 = _parameterElement_2.getType();
        String _name = _type_2.getName();
        _builder.append(_name, "    ");
        _builder.append("*)&");
      }
    }
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Follows the same cast rule as the parameter overload, but the cast type is dtExt.inParam of
   * the element type. Items with provideStatus also get a status function returning the status
   * return-code variable, which _buffer(ImplicitReceiverPortItem) declares under the same
   * condition.
   */
  protected CharSequence _rteFunction(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      boolean _or = false;
      DataElement _dataElement = portItem.getDataElement();
      DataType _type = _dataElement.getType();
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
          DataElement _dataElement_1 = portItem.getDataElement();
          DataType _type_1 = _dataElement_1.getType();
          _and = (_type_1 instanceof ArrayType);
        }
        _or = _and;
      }
      if (_or) {
        _builder.append("(");
        DataElement _dataElement_2 = portItem.getDataElement();
        DataType _type_2 = _dataElement_2.getType();
        String _inParam = this.dtExt.inParam(_type_2);
        _builder.append(_inParam, "    ");
        _builder.append(")&");
      }
    }
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      boolean _isProvideStatus = portItem.isProvideStatus();
      if (_isProvideStatus) {
        _builder.append("Std_ReturnType ");
        CharSequence _rteIStatusImpl = this.implGenerator.rteIStatusImpl(portItem);
        _builder.append(_rteIStatusImpl, "");
        _builder.append("(");
        CharSequence _arguments = this.implGenerator.arguments(portItem);
        _builder.append(_arguments, "");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return ");
        String _bufferIStatusReturnCode = this.portItemsUtil.bufferIStatusReturnCode(portItem);
        _builder.append(_bufferIStatusReturnCode, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Emits up to three functions. The implicit write copies into the buffer and then calls the
   * propagate pointer if one is connected. The write-reference function returns the buffer typed
   * as the out-parameter. For items that can invalidate, an invalidate function with an empty body
   * is added.
   */
  protected CharSequence _rteFunction(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
    _builder.append(_rteFullSignature, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    {
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      DataElement _dataElement = portItem.getDataElement();
      CharSequence _typeDependingCopy = this.portItemsUtil.typeDependingCopy(_bufferName, _dataElement, this.dtExt);
      _builder.append(_typeDependingCopy, "    ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    {
      CharSequence _rteIWriteImpl = this.implGenerator.rteIWriteImpl(portItem);
      String _string = _rteIWriteImpl.toString();
      CharSequence _integratePropagateFunction = this.integratePropagateFunction(portItem, _string);
      _builder.append(_integratePropagateFunction, "    ");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    DataElement _dataElement_1 = portItem.getDataElement();
    DataType _type = _dataElement_1.getType();
    String _outParam = this.dtExt.outParam(_type);
    _builder.append(_outParam, "");
    _builder.append(" ");
    CharSequence _rteIWriteRefImpl = this.implGenerator.rteIWriteRefImpl(portItem);
    _builder.append(_rteIWriteRefImpl, "");
    _builder.append("(");
    // The write-reference function takes only the instance parameter from concreteRteInstParamArg,
    // while the write function's parameters come from rteFullSignature.
    ParameterDeclaration _concreteRteInstParamArg = this.itemContractGenImpl.concreteRteInstParamArg(portItem);
    _builder.append(_concreteRteInstParamArg, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      // This is the same rule as addressOfBuffer: '&' is added unless the type is an array and
      // either AUTOSAR 4 or base-type passing is in effect, in which case the array name is
      // returned directly.
      boolean _or = false;
      DataElement _dataElement_2 = portItem.getDataElement();
      DataType _type_1 = _dataElement_2.getType();
      boolean _not = (!(_type_1 instanceof ArrayType));
      if (_not) {
        _or = true;
      } else {
        boolean _and = false;
        boolean _isAutosar4_1 = this.dtExt.isAutosar4();
        boolean _not_1 = (!_isAutosar4_1);
        if (!_not_1) {
          _and = false;
        } else {
          boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
          boolean _not_2 = (!_isArrayBaseTypePassing);
          _and = _not_2;
        }
        _or = _and;
      }
      if (_or) {
        _builder.append("&");
      }
    }
    String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    {
      boolean _isCanInvalidate = portItem.isCanInvalidate();
      if (_isCanInvalidate) {
        _builder.append("void ");
        CharSequence _rteIInvalidateImpl = this.implGenerator.rteIInvalidateImpl(portItem);
        _builder.append(_rteIInvalidateImpl, "");
        _builder.append("(");
        String _instanceHandle = this.portItemsUtil.instanceHandle(portItem);
        _builder.append(_instanceHandle, "");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * AR-typed PIMs use the return type from itemContractGenImpl; the others return a pointer to
   * their type string, so type uint8 gives 'uint8*'. The body reads the member named after the PIM
   * through Rte_Inst_ plus the PIM's own component name field.
   */
  protected CharSequence _rteFunction(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isIsARTyped = pim.isIsARTyped();
      if (_isIsARTyped) {
        CharSequence _returnType = this.itemContractGenImpl.returnType(pim);
        _builder.append(_returnType, "");
      } else {
        String _type = pim.getType();
        _builder.append(_type, "");
        _builder.append("*");
      }
    }
    _builder.append(" ");
    CharSequence _rtePimImpl = this.implGenerator.rtePimImpl(pim);
    _builder.append(_rtePimImpl, "");
    _builder.append("(void)");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return (Rte_Inst_");
    String _componentName = pim.getComponentName();
    _builder.append(_componentName, "    ");
    _builder.append(")->");
    String _name = pim.getName();
    _builder.append(_name, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Exclusive areas get enter and exit functions whose bodies are empty, so entering or leaving
   * has no effect in the generated code.
   */
  protected CharSequence _rteFunction(final ExclusiveArea area) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void ");
    CharSequence _rteEnterImpl = this.implGenerator.rteEnterImpl(area);
    _builder.append(_rteEnterImpl, "");
    _builder.append("(void)");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("void ");
    CharSequence _rteExitImpl = this.implGenerator.rteExitImpl(area);
    _builder.append(_rteExitImpl, "");
    _builder.append("(void)");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits accessors for the runnable's inter-runnable variables in four groups: implicit reads,
   * implicit writes, explicit reads and explicit writes. Each signature comes from a port function
   * assistant built by _signatureHelper and is printed with its return type and forced parameters.
   * Reads go through the const instance pointer named by rteConstInstName, which initCds defines.
   * Writes assign the buffer name directly and use the variable's name as the source parameter.
   */
  public CharSequence rteIrvFunction(final org.melvevan.arunit.Runnable runnable, final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    {
      Iterable<InterRunnableVariable> _implicitReadInterRunnableVariables = this.runnablesUtil.implicitReadInterRunnableVariables(runnable);
      for(final InterRunnableVariable irv : _implicitReadInterRunnableVariables) {
        {
          PortFunctionAssistent sigHelper = this._signatureHelper.generateIrvImplReadPFA(irv, runnable);
          _builder.newLineIfNotEmpty();
          Signature _concreteRteSignature = sigHelper.getConcreteRteSignature();
          Signature.StringRepresentation _representation = _concreteRteSignature.getRepresentation();
          Signature.StringRepresentation _withRetType = _representation.withRetType();
          Signature.StringRepresentation _forceParams = _withRetType.forceParams();
          _builder.append(_forceParams, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
          {
            // Complex types return the CDS member itself, while other types dereference it. The
            // member holds an address because initIrvHandles fills it with '&<buffer>'.
            DataType _type = irv.getType();
            boolean _complexType = this.dtExt.complexType(_type);
            if (_complexType) {
              _builder.append("    ");
              _builder.append("return ");
              String _rteConstInstName = this.itemContractGenImpl.rteConstInstName(c);
              _builder.append(_rteConstInstName, "    ");
              _builder.append("->");
              CharSequence _irvBufferName = this.itemContractGenImpl.irvBufferName(irv, runnable);
              _builder.append(_irvBufferName, "    ");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            } else {
              _builder.append("    ");
              _builder.append("return *(");
              String _rteConstInstName_1 = this.itemContractGenImpl.rteConstInstName(c);
              _builder.append(_rteConstInstName_1, "    ");
              _builder.append("->");
              CharSequence _irvBufferName_1 = this.itemContractGenImpl.irvBufferName(irv, runnable);
              _builder.append(_irvBufferName_1, "    ");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    {
      Iterable<InterRunnableVariable> _implicitWriteInterRunnableVariables = this.runnablesUtil.implicitWriteInterRunnableVariables(runnable);
      for(final InterRunnableVariable irv_1 : _implicitWriteInterRunnableVariables) {
        {
          PortFunctionAssistent sigHelper_1 = this._signatureHelper.generateIrvImplWritePFA(irv_1, runnable);
          _builder.newLineIfNotEmpty();
          Signature _concreteRteSignature_1 = sigHelper_1.getConcreteRteSignature();
          Signature.StringRepresentation _representation_1 = _concreteRteSignature_1.getRepresentation();
          Signature.StringRepresentation _withRetType_1 = _representation_1.withRetType();
          Signature.StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
          _builder.append(_forceParams_1, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
          {
            // For complex types the whole value the parameter points to is copied into the
            // runnable's buffer. For other types it is assigned directly.
            DataType _type_1 = irv_1.getType();
            boolean _complexType_1 = this.dtExt.complexType(_type_1);
            if (_complexType_1) {
              _builder.append("    ");
              _builder.append("memcpy(&");
              CharSequence _irvBufferName = this.itemContractGenImpl.irvBufferName(irv_1, runnable);
              _builder.append(_irvBufferName, "    ");
              _builder.append(", ");
              String _name = irv_1.getName();
              _builder.append(_name, "    ");
              _builder.append(", sizeof(");
              _builder.append(_irvBufferName, "    ");
              _builder.append("));");
              _builder.newLineIfNotEmpty();
            } else {
              _builder.append("    ");
              CharSequence _irvBufferName_1 = this.itemContractGenImpl.irvBufferName(irv_1, runnable);
              _builder.append(_irvBufferName_1, "    ");
              _builder.append(" = ");
              String _name_1 = irv_1.getName();
              _builder.append(_name_1, "    ");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.append("    ");
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    {
      Iterable<InterRunnableVariable> _explicitReadInterRunnableVariables = this.runnablesUtil.explicitReadInterRunnableVariables(runnable);
      for(final InterRunnableVariable irv_2 : _explicitReadInterRunnableVariables) {
        {
          PortFunctionAssistent sigHelper_2 = this._signatureHelper.generateIrvExplReadPFA(irv_2, runnable);
          _builder.newLineIfNotEmpty();
          Signature _concreteRteSignature_2 = sigHelper_2.getConcreteRteSignature();
          Signature.StringRepresentation _representation_2 = _concreteRteSignature_2.getRepresentation();
          Signature.StringRepresentation _withRetType_2 = _representation_2.withRetType();
          Signature.StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
          _builder.append(_forceParams_2, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
          {
            // The choice follows the signature. A non-void return gives the value back; a void
            // return copies the buffer to where the parameter named after the IRV points.
            Signature _concreteRteSignature_3 = sigHelper_2.getConcreteRteSignature();
            Object _returnType = _concreteRteSignature_3.getReturnType();
            CharSequence _returnVoid = this.itemContractGenImpl.returnVoid();
            // void is detected by comparing the string text of the signature's return type with
            // that of returnVoid.
            boolean _equals = _returnType.toString().equals(_returnVoid.toString());
            boolean _not = (!_equals);
            if (_not) {
              _builder.append("    ");
              _builder.append("return *(");
              String _rteConstInstName_2 = this.itemContractGenImpl.rteConstInstName(c);
              _builder.append(_rteConstInstName_2, "    ");
              _builder.append("->");
              CharSequence _irvBufferName_2 = this.itemContractGenImpl.irvBufferName(irv_2, runnable);
              _builder.append(_irvBufferName_2, "    ");
              _builder.append(");");
              _builder.newLineIfNotEmpty();
            } else {
              _builder.append("    ");
              _builder.append("memcpy(");
              String _name_2 = irv_2.getName();
              _builder.append(_name_2, "    ");
              _builder.append(", ");
              String _rteConstInstName_3 = this.itemContractGenImpl.rteConstInstName(c);
              _builder.append(_rteConstInstName_3, "    ");
              _builder.append("->");
              CharSequence _irvBufferName_3 = this.itemContractGenImpl.irvBufferName(irv_2, runnable);
              _builder.append(_irvBufferName_3, "    ");
              _builder.append(", sizeof(");
              _builder.append(_irvBufferName_3, "    ");
              _builder.append("));");
              _builder.newLineIfNotEmpty();
            }
          }
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    {
      // An explicit write updates the writer's own buffer and then the buffer of every runnable
      // reported by allRunnableExplReadersOfExplIRvWriter, so each explicit reader holds its own
      // copy of the last written value. The readers come in a HashSet, so the order of these copy
      // statements follows its iteration order.
      Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.runnablesUtil.explicitWriteInterRunnableVariables(runnable);
      for(final InterRunnableVariable irv_3 : _explicitWriteInterRunnableVariables) {
        {
          PortFunctionAssistent sigHelper_3 = this._signatureHelper.generateIrvExplWritePFA(irv_3, runnable);
          _builder.newLineIfNotEmpty();
          Signature _concreteRteSignature_4 = sigHelper_3.getConcreteRteSignature();
          Signature.StringRepresentation _representation_3 = _concreteRteSignature_4.getRepresentation();
          Signature.StringRepresentation _withRetType_3 = _representation_3.withRetType();
          Signature.StringRepresentation _forceParams_3 = _withRetType_3.forceParams();
          _builder.append(_forceParams_3, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
          {
            DataType _type_2 = irv_3.getType();
            boolean _complexType_2 = this.dtExt.complexType(_type_2);
            if (_complexType_2) {
              _builder.append("    ");
              _builder.append("memcpy(&");
              CharSequence _irvBufferName_4 = this.itemContractGenImpl.irvBufferName(irv_3, runnable);
              _builder.append(_irvBufferName_4, "    ");
              _builder.append(", ");
              String _name_3 = irv_3.getName();
              _builder.append(_name_3, "    ");
              _builder.append(", sizeof(");
              _builder.append(_irvBufferName_4, "    ");
              _builder.append("));");
              _builder.newLineIfNotEmpty();
              HashSet<org.melvevan.arunit.Runnable> _allRunnableExplReadersOfExplIRvWriter = this.runnablesUtil.allRunnableExplReadersOfExplIRvWriter(irv_3, c);
              for(final org.melvevan.arunit.Runnable readRunnable : _allRunnableExplReadersOfExplIRvWriter) {
                _builder.append("    ");
                _builder.append("memcpy(&");
                CharSequence _irvBufferName_5 = this.itemContractGenImpl.irvBufferName(irv_3, readRunnable);
                _builder.append(_irvBufferName_5, "    ");
                _builder.append(", ");
                String _name_4 = irv_3.getName();
                _builder.append(_name_4, "    ");
                _builder.append(", sizeof(");
                _builder.append(_irvBufferName_5, "    ");
                _builder.append("));");
                _builder.newLineIfNotEmpty();
              }
            } else {
              _builder.append("    ");
              CharSequence _irvBufferName_6 = this.itemContractGenImpl.irvBufferName(irv_3, runnable);
              _builder.append(_irvBufferName_6, "    ");
              _builder.append(" = ");
              String _name_5 = irv_3.getName();
              _builder.append(_name_5, "    ");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
              HashSet<org.melvevan.arunit.Runnable> _allRunnableExplReadersOfExplIRvWriter_1 = this.runnablesUtil.allRunnableExplReadersOfExplIRvWriter(irv_3, c);
              for(final org.melvevan.arunit.Runnable readRunnable_1 : _allRunnableExplReadersOfExplIRvWriter_1) {
                _builder.append("    ");
                CharSequence _irvBufferName_7 = this.itemContractGenImpl.irvBufferName(irv_3, readRunnable_1);
                _builder.append(_irvBufferName_7, "    ");
                _builder.append(" = ");
                String _name_6 = irv_3.getName();
                _builder.append(_name_6, "    ");
                _builder.append(";");
                _builder.newLineIfNotEmpty();
              }
            }
          }
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Server items produce no RTE function; buffers also removes them before dispatching.
   */
  protected CharSequence _rteFunction(final ServerPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The first item with a given accessor-name and mode-group key gets a function returning its
   * buffer. Later items with the same key get empty text, because filterModeReceiverPortItem
   * returns false for them.
   */
  protected CharSequence _rteFunction(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    final boolean filterModeReceiverPortItem = this.filterModeReceiverPortItem(portItem, this.function4modeGroupElement);
    {
      if (filterModeReceiverPortItem) {
        CharSequence _rteFullSignature = this.implGenerator.rteFullSignature(portItem);
        _builder.append(_rteFullSignature, "");
        _builder.newLineIfNotEmpty();
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return ");
        String _bufferName = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Declares the variables each port item needs, skipping server items. buffer has no
   * ServerPortItem case, and filtering them out here keeps them from its fall-through exception.
   */
  public CharSequence buffers(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
      final Functions.Function1<PortItem,Boolean> _function = new Functions.Function1<PortItem,Boolean>() {
        public Boolean apply(final PortItem it) {
          return Boolean.valueOf((!(it instanceof ServerPortItem)));
        }
      };
      Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allPortItems, _function);
      for(final PortItem portItem : _filter) {
        CharSequence _buffer = this.buffer(portItem);
        _builder.append(_buffer, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares one variable per PIM, typed by its DataType name when AR-typed and by its type string
   * otherwise; for example, type uint8 and name counter give 'uint8 counter;'.
   */
  public CharSequence pims(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
      for(final PerInstanceMemory pim : _perInstanceMemories) {
        {
          boolean _isIsARTyped = pim.isIsARTyped();
          if (_isIsARTyped) {
            DataType _dataType = pim.getDataType();
            String _name = _dataType.getName();
            _builder.append(_name, "");
          } else {
            String _type = pim.getType();
            _builder.append(_type, "");
          }
        }
        _builder.append(" ");
        String _name_1 = pim.getName();
        _builder.append(_name_1, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits '#define <name>Ref &<name>' for each PIM, for example '#define counterRef &counter'.
   * initPimHandles then lists these macro names in the data structure.
   */
  public CharSequence pimRefDefinitions(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
      for(final PerInstanceMemory pim : _perInstanceMemories) {
        _builder.append("#define ");
        CharSequence _pimRef = this.pimRef(pim);
        _builder.append(_pimRef, "");
        _builder.append(" &");
        String _name = pim.getName();
        _builder.append(_name, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Appends Ref to the PIM name. The macro definition and the CDS entry both take their text from
   * this method, so they always agree.
   */
  public CharSequence pimRef(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = pim.getName();
    _builder.append(_name, "");
    _builder.append("Ref");
    return _builder;
  }
  
  /**
   * Declares the send buffer of the element's type, initialised from Rte_InitValue_<P-port
   * name>_<element name> when the item has an init value. Two Std_ReturnType variables for the
   * write and invalidate results follow, both starting at RTE_E_OK. Example: port Speed and
   * element value give '= Rte_InitValue_Speed_value'.
   */
  protected CharSequence _buffer(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    {
      ValueSpecification _initValue = portItem.getInitValue();
      boolean _notEquals = (!Objects.equal(_initValue, null));
      if (_notEquals) {
        _builder.append(" = Rte_InitValue_");
        PPort _pPort = portItem.getPPort();
        String _name_1 = _pPort.getName();
        _builder.append(_name_1, "");
        _builder.append("_");
        DataElement _dataElement_1 = portItem.getDataElement();
        String _name_2 = _dataElement_1.getName();
        _builder.append(_name_2, "");
      }
    }
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(portItem);
    _builder.append(_bufferInvalidateReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same as the sender overload, except that the init value name uses the R-port and no invalidate
   * return code is declared.
   */
  protected CharSequence _buffer(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    {
      ValueSpecification _initValue = portItem.getInitValue();
      boolean _notEquals = (!Objects.equal(_initValue, null));
      if (_notEquals) {
        _builder.append(" = Rte_InitValue_");
        RPort _rPort = portItem.getRPort();
        String _name_1 = _rPort.getName();
        _builder.append(_name_1, "");
        _builder.append("_");
        DataElement _dataElement_1 = portItem.getDataElement();
        String _name_2 = _dataElement_1.getName();
        _builder.append(_name_2, "");
      }
    }
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Parameter buffers are declared without an initializer.
   */
  protected CharSequence _buffer(final ParamPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ParameterElement _parameterElement = portItem.getParameterElement();
    DataType _type = _parameterElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Implicit senders get no declaration here; initCds declares their data handle variables
   * instead.
   */
  protected CharSequence _buffer(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _buffer(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isProvideStatus = portItem.isProvideStatus();
      if (_isProvideStatus) {
        _builder.append("Std_ReturnType ");
        String _bufferIStatusReturnCode = this.portItemsUtil.bufferIStatusReturnCode(portItem);
        _builder.append(_bufferIStatusReturnCode, "");
        _builder.append(" = RTE_E_OK;");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Declares the queue from the item's queue length and element size, plus a return-code variable.
   * For example, length 4 and type T give 'RTEDefineQueue(<buffer>, 4, sizeof(T));'. With
   * composition code, a flush helper follows; the send function calls it before and after pushing.
   */
  protected CharSequence _buffer(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEDefineQueue(");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    int _queueLength = portItem.getQueueLength();
    _builder.append(_queueLength, "");
    _builder.append(", sizeof(");
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        // The flush loop keeps calling the propagate pointer, with no arguments, while the queue
        // is not empty and the pointer is set, and stores each result in the return-code variable.
        // It returns the last result, or RTE_E_OK if no call was made.
        _builder.append("Std_ReturnType ARUnit_TryToFlush_");
        String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_1, "");
        _builder.append("() {");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("Std_ReturnType ret = RTE_E_OK;");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("while ( !RTEQueueEmpty(&");
        String _bufferName_2 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_2, "    ");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        _builder.append("                ");
        _builder.append("&& ");
        Signature _propagateSignature = this.propagateSignature(portItem);
        String _functionName = _propagateSignature.getFunctionName();
        _builder.append(_functionName, "                ");
        _builder.append(" != 0) {");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        _builder.append("ret = ");
        Signature _propagateSignature_1 = this.propagateSignature(portItem);
        String _functionName_1 = _propagateSignature_1.getFunctionName();
        _builder.append(_functionName_1, "        ");
        _builder.append("();");
        _builder.newLineIfNotEmpty();
        _builder.append("        ");
        String _bufferNameReturnCode_1 = this.portItemsUtil.bufferNameReturnCode(portItem);
        _builder.append(_bufferNameReturnCode_1, "        ");
        _builder.append(" = ret;");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("}");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("return ret;");
        _builder.newLine();
        _builder.append("}");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Receiver queues are declared like sender queues, but without a flush helper.
   */
  protected CharSequence _buffer(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEDefineQueue(");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    int _queueLength = portItem.getQueueLength();
    _builder.append(_queueLength, "");
    _builder.append(", sizeof(");
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Declared with length 1 and element size 0; rteQPushBack for this type pushes 0 as the element.
   */
  protected CharSequence _buffer(final UnqueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEDefineQueue(");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", 1, 0);");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Declared with length 255 and element size 0, plus a return-code variable that the send
   * function combines with the push result.
   */
  protected CharSequence _buffer(final QueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEDefineQueue(");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", 255, 0);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Trigger receivers need no declaration.
   */
  protected CharSequence _buffer(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only the first item per accessor-name and mode-group key declares a variable, typed
   * Rte_ModeType_<group name>; later items sharing the key emit nothing.
   */
  protected CharSequence _buffer(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _filterModeReceiverPortItem = this.filterModeReceiverPortItem(portItem, this.modeBufferFilter);
    if (_filterModeReceiverPortItem) {
      _builder.append("Rte_ModeType_");
      ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
      ModeDeclarationGroup _type = _modeGroupElement.getType();
      String _name = _type.getName();
      _builder.append(_name, "");
      _builder.append(" ");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Clients declare their return-code variable. Asynchronous clients also get one buffer per
   * non-IN argument, which their propagate block and result function use.
   */
  protected CharSequence _buffer(final ClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    {
      if ((portItem instanceof AsynchronousClientPortItem)) {
        {
          Operation _operation = ((AsynchronousClientPortItem)portItem).getOperation();
          EList<Argument> _arguments = _operation.getArguments();
          final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
            public Boolean apply(final Argument it) {
              ArgumentDirectionKind _direction = it.getDirection();
              return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.IN)));
            }
          };
          Iterable<Argument> _filter = IterableExtensions.<Argument>filter(_arguments, _function);
          for(final Argument arg : _filter) {
            {
              DataType _type = arg.getType();
              String _name = _type.getName();
              _builder.append(_name, "");
              _builder.append(" ");
              String _bufferName = this.portItemsUtil.bufferName(portItem, arg);
              _builder.append(_bufferName, "");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    return _builder;
  }
  
  /**
   * The feedback buffer itself holds the Std_ReturnType value, starting at RTE_E_OK.
   */
  protected CharSequence _buffer(final FeedBackPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType ");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits '<isUpdated name> = <value>;' with value copied as given; the receive function passes
   * 'false'.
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
   * Returns true the first time a given accessor/mode group combination is seen
   * in the given filter set, false afterwards.
   */
  public boolean filterModeReceiverPortItem(final ModeReceiverPortItem portItem, final Set<String> filter) {
    // The key is the accessor name directly followed by the mode group name, so accessor A and
    // group G give 'AG'. Callers pass either the buffer set or the function set, so each kind is
    // tracked separately.
    String _accessorName = this.portItemsUtil.accessorName(portItem);
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    ModeDeclarationGroup _type = _modeGroupElement.getType();
    String _name = _type.getName();
    final String key = (_accessorName + _name);
    boolean _contains = filter.contains(key);
    if (_contains) {
      return false;
    }
    filter.add(key);
    return true;
  }
  
  /**
   * The generated code returns the preset return-code variable when it is not RTE_E_OK, and
   * otherwise the pop result. With the variable at RTE_E_OK, the caller gets whatever
   * RTEQueuePopFront returned.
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
   * With composition code, ARUnit_TryToFlush_<buffer> runs both before and after the push. The
   * push result and the flush result are combined by ARUnit_priorized_Rte_Send_ReturnType, and
   * that outcome is combined again with the preset return-code variable.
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
      // Only primitive data gets '&' before the argument name; array and record arguments are
      // passed to RTEQueuePushBack as they are.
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
   * Pushes 0 onto the one-slot queue and discards the push result.
   */
  public CharSequence rteQPushBack(final UnqueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RTEQueuePushBack(&");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", 0);");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Pushes 0 onto the 255-slot queue and returns the prioritised combination of the push result,
   * the send result and the preset return-code variable.
   */
  public CharSequence rteQPushBack(final QueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType __sendResult = RTE_E_OK;");
    _builder.newLine();
    _builder.append("Std_ReturnType __pushResult;");
    _builder.newLine();
    {
      boolean _hasToGenerateCompositionCode = this.settings.hasToGenerateCompositionCode();
      if (_hasToGenerateCompositionCode) {
        _builder.append("__sendResult = RTE_E_OK; /* TODO: ARUnit_TryToFlush_() */;");
        _builder.newLine();
      }
    }
    _builder.append("__pushResult = RTEQueuePushBack(&");
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(", 0);");
    _builder.newLineIfNotEmpty();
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
   * Primitive values are returned as they are. None of these three overloads appends a newline.
   */
  protected CharSequence _returnQueueValue(final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return returnValue;");
    return _builder;
  }
  
  /**
   * Arrays are returned as a pointer to their base type; for example, base type uint8 gives
   * 'return (uint8*)returnValue;'.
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
   * Records are returned by address.
   */
  protected CharSequence _returnQueueValue(final RecordType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return &returnValue;");
    return _builder;
  }
  
  /**
   * Declares the data handle variable of each implicit receiver and sender, then each runnable's
   * IRV buffers, then the const Rte_CDS_<component> instance and a const pointer to it. The
   * initializer is positional, so the order of the sections, and of the entries inside each
   * section, decides which struct member each value fills.
   */
  public CharSequence initCds(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(component);
      for(final ImplicitReceiverPortItem iri : _allImplicitReceiverItems) {
        {
          CharSequence _implicitBufferName = this.portItemsUtil.implicitBufferName(iri);
          _builder.append(_implicitBufferName, "");
          _builder.append(" ");
          CharSequence _dataHandleName = this.portItemsUtil.dataHandleName(iri);
          _builder.append(_dataHandleName, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    {
      List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(component);
      for(final ImplicitSenderPortItem isi : _allImplicitSenderItems) {
        {
          CharSequence _implicitBufferName_1 = this.portItemsUtil.implicitBufferName(isi);
          _builder.append(_implicitBufferName_1, "");
          _builder.append(" ");
          CharSequence _dataHandleName_1 = this.portItemsUtil.dataHandleName(isi);
          _builder.append(_dataHandleName_1, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    {
      EList<org.melvevan.arunit.Runnable> _runnables = component.getRunnables();
      for(final org.melvevan.arunit.Runnable r : _runnables) {
        {
          Set<InterRunnableVariable> _allInterRunnableVars = this.runnablesUtil.allInterRunnableVars(r);
          // Declarations use irvTypedBufferName(irv, r, false), while the CDS entries and the
          // accessor functions use irvBufferName(irv, r); both are keyed by the same variable and
          // runnable.
          final Functions.Function1<InterRunnableVariable,CharSequence> _function = new Functions.Function1<InterRunnableVariable,CharSequence>() {
            public CharSequence apply(final InterRunnableVariable irv) {
              return RteImplGenerator.this.itemContractGenImpl.irvTypedBufferName(irv, r, false);
            }
          };
          Iterable<CharSequence> _map = IterableExtensions.<InterRunnableVariable, CharSequence>map(_allInterRunnableVars, _function);
          for(final CharSequence irvCh : _map) {
            {
              // trim removes leading and trailing whitespace before the semicolon is appended.
              String _string = irvCh.toString();
              String _trim = _string.trim();
              _builder.append(_trim, "");
              _builder.append(";");
              _builder.newLineIfNotEmpty();
            }
          }
        }
      }
    }
    _builder.newLine();
    _builder.newLine();
    _builder.append("const Rte_CDS_");
    String _name = component.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    CharSequence _cdsRteInstanceName = this._rteInstanceHandle.cdsRteInstanceName(component);
    _builder.append(_cdsRteInstanceName, "");
    _builder.append(" = {");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("/* Data Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _initImplicitSRHandles = this.initImplicitSRHandles(component);
    _builder.append(_initImplicitSRHandles, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("/* Per-Instance Memory Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _initPimHandles = this.initPimHandles(component);
    _builder.append(_initPimHandles, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("/* Inter-runnable Variable Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _initIrvHandles = this.initIrvHandles(component);
    _builder.append(_initIrvHandles, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // The calibration and exclusive-area sections are comments only; no entries are emitted for
    // them.
    _builder.append("/* Calibration Parameter Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("/* Exclusive-area Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("/* Port API Handles section*/");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _initPortHandles = this.initPortHandles(component);
    _builder.append(_initPortHandles, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("/* Inter Runnable Variable API Handles section*/");
    _builder.newLine();
    {
      // The '0' dummy entry appears only when dummyElement returns text that is neither null nor
      // empty.
      boolean _and = false;
      CharSequence _dummyElement = this._rteComponentDataStructure.dummyElement(component);
      boolean _notEquals = (!Objects.equal(_dummyElement, null));
      if (!_notEquals) {
        _and = false;
      } else {
        CharSequence _dummyElement_1 = this._rteComponentDataStructure.dummyElement(component);
        int _length = _dummyElement_1.length();
        boolean _greaterThan = (_length > 0);
        _and = _greaterThan;
      }
      if (_and) {
        _builder.append("    ");
        _builder.append("/* dummy value */");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("0");
        _builder.newLine();
      }
    }
    _builder.append("};");
    _builder.newLine();
    _builder.newLine();
    // rteConstInstName names this const pointer, through which the IRV read functions reach their
    // buffers.
    _builder.append("const Rte_CDS_");
    String _name_1 = component.getName();
    _builder.append(_name_1, "");
    _builder.append(" * const ");
    String _rteConstInstName = this.itemContractGenImpl.rteConstInstName(component);
    _builder.append(_rteConstInstName, "");
    _builder.append(" = &");
    CharSequence _cdsRteInstanceName_1 = this._rteInstanceHandle.cdsRteInstanceName(component);
    _builder.append(_cdsRteInstanceName_1, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits one braced '{...},' initializer per indirect-API port, P-ports first and then R-ports,
   * in map and collection iteration order.
   */
  protected CharSequence initPortHandles(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    Map<Interface, Collection<Port>> _indirectAPIPPorts = this.rteIndirectAPI.getIndirectAPIPPorts(component);
    CharSequence _initPdsForAllPis = this.initPdsForAllPis(_indirectAPIPPorts);
    _builder.append(_initPdsForAllPis, "");
    _builder.newLineIfNotEmpty();
    Map<Interface, Collection<Port>> _indirectAPIRPorts = this.rteIndirectAPI.getIndirectAPIRPorts(component);
    CharSequence _initPdsForAllPis_1 = this.initPdsForAllPis(_indirectAPIRPorts);
    _builder.append(_initPdsForAllPis_1, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence initPdsForAllPis(final Map<Interface, Collection<Port>> ifc2Ports) {
    StringConcatenation _builder = new StringConcatenation();
    Set<Map.Entry<Interface, Collection<Port>>> _entrySet = ifc2Ports.entrySet();
    for (final Map.Entry<Interface, Collection<Port>> entry : _entrySet) {
      Collection<Port> _value = entry.getValue();
      for(final Port port : _value) {
        _builder.append("{");
        _builder.newLine();
        _builder.append("    ");
        CharSequence _apiMappingIndAPIPdsElemDefs = this.rteIndirectAPI.apiMappingIndAPIPdsElemDefs(port);
        _builder.append(_apiMappingIndAPIPdsElemDefs, "    ");
        _builder.newLineIfNotEmpty();
        _builder.append("},");
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * Emits the indirect-API implementation for P-ports and then R-ports; generate places it after
   * initCds and before flags and buffers.
   */
  public CharSequence initPds(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    Map<Interface, Collection<Port>> _indirectAPIPPorts = this.rteIndirectAPI.getIndirectAPIPPorts(component);
    CharSequence _indirectAPIImpl = this.rteIndirectAPI.indirectAPIImpl(component, _indirectAPIPPorts);
    _builder.append(_indirectAPIImpl, "");
    _builder.newLineIfNotEmpty();
    Map<Interface, Collection<Port>> _indirectAPIRPorts = this.rteIndirectAPI.getIndirectAPIRPorts(component);
    CharSequence _indirectAPIImpl_1 = this.rteIndirectAPI.indirectAPIImpl(component, _indirectAPIRPorts);
    _builder.append(_indirectAPIImpl_1, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Lists '&<handle>,' for every implicit receiver and then every implicit sender, from the same
   * lists and in the same order that initCds uses to declare those handles. Every entry ends with
   * a comma, including the last.
   */
  protected CharSequence initImplicitSRHandles(final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(c);
    final Functions.Function1<ImplicitReceiverPortItem,CharSequence> _function = new Functions.Function1<ImplicitReceiverPortItem,CharSequence>() {
      public CharSequence apply(final ImplicitReceiverPortItem it) {
        return RteImplGenerator.this.portItemsUtil.dataHandleName(it);
      }
    };
    List<CharSequence> receiverHandles = ListExtensions.<ImplicitReceiverPortItem, CharSequence>map(_allImplicitReceiverItems, _function);
    List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(c);
    final Functions.Function1<ImplicitSenderPortItem,CharSequence> _function_1 = new Functions.Function1<ImplicitSenderPortItem,CharSequence>() {
      public CharSequence apply(final ImplicitSenderPortItem it) {
        return RteImplGenerator.this.portItemsUtil.dataHandleName(it);
      }
    };
    List<CharSequence> senderHandles = ListExtensions.<ImplicitSenderPortItem, CharSequence>map(_allImplicitSenderItems, _function_1);
    Iterable<CharSequence> allHandles = Iterables.<CharSequence>concat(receiverHandles, senderHandles);
    {
      for(final CharSequence e : allHandles) {
        _builder.append("&");
        _builder.append(e, "");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Lists each PIM's Ref macro followed by a comma. The macros already expand to '&<name>', so no
   * address operator is added here.
   */
  protected CharSequence initPimHandles(final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    EList<PerInstanceMemory> _perInstanceMemories = c.getPerInstanceMemories();
    final Functions.Function1<PerInstanceMemory,CharSequence> _function = new Functions.Function1<PerInstanceMemory,CharSequence>() {
      public CharSequence apply(final PerInstanceMemory it) {
        return RteImplGenerator.this.pimRef(it);
      }
    };
    List<CharSequence> refs = ListExtensions.<PerInstanceMemory, CharSequence>map(_perInstanceMemories, _function);
    {
      for(final CharSequence e : refs) {
        _builder.append(e, "");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Flattens, runnable by runnable, the buffer names of all inter-runnable variables and lists
   * each one as '&<name>,'. The IRV functions read these entries through the const instance
   * pointer, dereferencing them for types that are not complex.
   */
  protected CharSequence initIrvHandles(final ComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    EList<org.melvevan.arunit.Runnable> _runnables = c.getRunnables();
    final Functions.Function1<org.melvevan.arunit.Runnable,Iterable<CharSequence>> _function = new Functions.Function1<org.melvevan.arunit.Runnable,Iterable<CharSequence>>() {
      public Iterable<CharSequence> apply(final org.melvevan.arunit.Runnable r) {
        Set<InterRunnableVariable> _allInterRunnableVars = RteImplGenerator.this.runnablesUtil.allInterRunnableVars(r);
        final Functions.Function1<InterRunnableVariable,CharSequence> _function = new Functions.Function1<InterRunnableVariable,CharSequence>() {
          public CharSequence apply(final InterRunnableVariable it) {
            return RteImplGenerator.this.itemContractGenImpl.irvBufferName(it, r);
          }
        };
        return IterableExtensions.<InterRunnableVariable, CharSequence>map(_allInterRunnableVars, _function);
      }
    };
    List<Iterable<CharSequence>> perRunnable = ListExtensions.<org.melvevan.arunit.Runnable, Iterable<CharSequence>>map(_runnables, _function);
    Iterable<CharSequence> flattened = Iterables.<CharSequence>concat(perRunnable);
    {
      for(final CharSequence e : flattened) {
        _builder.append("&");
        _builder.append(e, "");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Returns the address operator needed to take a buffer's address, or an empty
   * string when an array already decays to a pointer.
   */
  protected String addressOfBuffer(final DataType type) {
    // Truth table: a non-array type gives '&'. An array under AUTOSAR 4 gives an empty string. An
    // array before AUTOSAR 4 gives an empty string in the base-type passing pass and '&'
    // otherwise.
    boolean _and = false;
    if (!(type instanceof ArrayType)) {
      _and = false;
    } else {
      boolean _or = false;
      boolean _isAutosar4 = this.dtExt.isAutosar4();
      if (_isAutosar4) {
        _or = true;
      } else {
        boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
        _or = _isArrayBaseTypePassing;
      }
      _and = _or;
    }
    if (_and) {
      return "";
    }
    return "&";
  }
  
  /**
   * Dispatches on the runtime class in the listed order, and the first match wins, so an object
   * that is an instance of several listed types is handled by the earliest branch. Anything else,
   * null included, raises IllegalArgumentException.
   */
  public CharSequence rteFunction(final ARUnitObject portItem) {
    if (portItem instanceof ExplicitQueuedReceiverPortItem) {
      return _rteFunction((ExplicitQueuedReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
      return _rteFunction((ExplicitQueuedSenderPortItem)portItem);
    } else if (portItem instanceof ExplicitReceiverPortItem) {
      return _rteFunction((ExplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitSenderPortItem) {
      return _rteFunction((ExplicitSenderPortItem)portItem);
    } else if (portItem instanceof FeedBackPortItem) {
      return _rteFunction((FeedBackPortItem)portItem);
    } else if (portItem instanceof ImplicitReceiverPortItem) {
      return _rteFunction((ImplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ImplicitSenderPortItem) {
      return _rteFunction((ImplicitSenderPortItem)portItem);
    } else if (portItem instanceof QueuedTriggerSenderPortItem) {
      return _rteFunction((QueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof UnqueuedTriggerSenderPortItem) {
      return _rteFunction((UnqueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof ClientPortItem) {
      return _rteFunction((ClientPortItem)portItem);
    } else if (portItem instanceof ModeReceiverPortItem) {
      return _rteFunction((ModeReceiverPortItem)portItem);
    } else if (portItem instanceof ParamPortItem) {
      return _rteFunction((ParamPortItem)portItem);
    } else if (portItem instanceof ServerPortItem) {
      return _rteFunction((ServerPortItem)portItem);
    } else if (portItem instanceof TriggerReceiverPortItem) {
      return _rteFunction((TriggerReceiverPortItem)portItem);
    } else if (portItem instanceof ExclusiveArea) {
      return _rteFunction((ExclusiveArea)portItem);
    } else if (portItem instanceof PerInstanceMemory) {
      return _rteFunction((PerInstanceMemory)portItem);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
  
  /**
   * Handles only the asynchronous and synchronous kinds; any other ClientPortItem, or null, raises
   * IllegalArgumentException.
   */
  public CharSequence integratePropagateFunction(final ClientPortItem pi) {
    if (pi instanceof AsynchronousClientPortItem) {
      return _integratePropagateFunction((AsynchronousClientPortItem)pi);
    } else if (pi instanceof SynchronousClientPortItem) {
      return _integratePropagateFunction((SynchronousClientPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Uses the same first-match dispatch for buffer declarations, but there is no ServerPortItem
   * branch, so such items must be filtered out before the call.
   */
  public CharSequence buffer(final PortItem portItem) {
    if (portItem instanceof ExplicitQueuedReceiverPortItem) {
      return _buffer((ExplicitQueuedReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
      return _buffer((ExplicitQueuedSenderPortItem)portItem);
    } else if (portItem instanceof ExplicitReceiverPortItem) {
      return _buffer((ExplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitSenderPortItem) {
      return _buffer((ExplicitSenderPortItem)portItem);
    } else if (portItem instanceof FeedBackPortItem) {
      return _buffer((FeedBackPortItem)portItem);
    } else if (portItem instanceof ImplicitReceiverPortItem) {
      return _buffer((ImplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ImplicitSenderPortItem) {
      return _buffer((ImplicitSenderPortItem)portItem);
    } else if (portItem instanceof QueuedTriggerSenderPortItem) {
      return _buffer((QueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof UnqueuedTriggerSenderPortItem) {
      return _buffer((UnqueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof ClientPortItem) {
      return _buffer((ClientPortItem)portItem);
    } else if (portItem instanceof ModeReceiverPortItem) {
      return _buffer((ModeReceiverPortItem)portItem);
    } else if (portItem instanceof ParamPortItem) {
      return _buffer((ParamPortItem)portItem);
    } else if (portItem instanceof TriggerReceiverPortItem) {
      return _buffer((TriggerReceiverPortItem)portItem);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
  
  /**
   * Handles only array, record and primitive types; any other DataType, or null, raises
   * IllegalArgumentException.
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
}
