/*
 * Generates the C text of a per-component reset function that puts the runtime-environment
 * buffers, return codes and flags back to their start state. resetRte walks every non-server port
 * item of a component twice: first declTmp emits constant temporaries holding initial values, then
 * initBuffer, initFlags and initServerDelegates emit the statements that copy those temporaries
 * into buffers and set status variables. The declTmp and initBuffer dispatchers pick a per-type
 * overload with instanceof tests, and most overloads return an empty builder. The
 * modeInitBufferFilter set is shared by both passes and by every call on the same generator
 * instance.
 */
package org.melvevan.arunit.generator;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.rte.swc.APIAccesGenerator;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class ARUnitInitEnvGenerator extends APIAccesGenerator {
  /**
   * Keys already seen by filterModeReceiverPortItem; no code here removes entries, so a key added
   * while generating one component stays for later calls on this instance.
   */
  private Set<String> modeInitBufferFilter = new HashSet<String>();
  
  /**
   * Emits "DECLSPEC_EXPORT void <name>(void) {...}", where the name comes from accesorUtil. Every
   * declaration is emitted before any statement, so the tmp_ constants that initBuffer reads are
   * already declared when they are used.
   */
  public CharSequence resetRte(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("DECLSPEC_EXPORT void ");
    final String signatureName = this.accesorUtil.arunitResetSignatureName(component);
    _builder.append(signatureName, "");
    _builder.append("(void)");
    // newLineIfNotEmpty ends the signature line; the next append starts the body.
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/* Allocate InitBuffers because of structures and arrays */");
    _builder.newLine();
    {
      // Server port items are skipped here and again in the second pass, so neither pass emits
      // anything for them.
      List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
      Functions.Function1<PortItem,Boolean> _function = new Functions.Function1<PortItem,Boolean>() {
        @Override
        public Boolean apply(final PortItem it) {
          return Boolean.valueOf((!(it instanceof ServerPortItem)));
        }
      };
      Iterable<PortItem> _filter = IterableExtensions.filter(_allPortItems, _function);
      // The second argument to append is the indentation that StringConcatenation puts before each
      // further line of a multi-line snippet, so output with several lines stays aligned inside
      // the body.
      for(final PortItem portItem : _filter) {
        _builder.append("\t");
        CharSequence _declTmp = this.declTmp(portItem);
        _builder.append(_declTmp, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    _builder.append("/* init */");
    _builder.newLine();
    {
      // The list is fetched and filtered again instead of reusing the first iterable, so the
      // second pass sees the same non-server items in the same order.
      List<PortItem> _allPortItems_1 = this.portItemsUtil.allPortItems(component);
      Functions.Function1<PortItem,Boolean> _function_1 = new Functions.Function1<PortItem,Boolean>() {
        @Override
        public Boolean apply(final PortItem it) {
          return Boolean.valueOf((!(it instanceof ServerPortItem)));
        }
      };
      Iterable<PortItem> _filter_1 = IterableExtensions.filter(_allPortItems_1, _function_1);
      // For each item the output is its buffer init, then its isUpdated flag reset, then its
      // propagate-function reset; an overload that returns nothing adds no text because
      // newLineIfNotEmpty only ends a line that has content.
      for(final PortItem portItem_1 : _filter_1) {
        _builder.append("\t");
        CharSequence _initBuffer = this.initBuffer(portItem_1);
        _builder.append(_initBuffer, "\t");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        CharSequence _initFlags = this.initFlags(portItem_1);
        _builder.append(_initFlags, "\t");
        _builder.newLineIfNotEmpty();
        // This indent string mixes spaces and a tab, so these lines line up differently from the
        // tab-indented lines above.
        _builder.append("    \t        ");
        CharSequence _initServerDelegates = this.initServerDelegates(portItem_1);
        _builder.append(_initServerDelegates, "    \t        ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Declares a constant named tmp_<buffer> set to the Rte_InitValue_<port>_<element> symbol, but
   * only when an init value is modelled. For example, a PPort "Speed" with element "Value" of type
   * "UInt16" gives "const UInt16 tmp_<buffer> = Rte_InitValue_Speed_Value;".
   */
  protected CharSequence _declTmp(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ValueSpecification _initValue = portItem.getInitValue();
    // With no init value this overload returns an empty builder, and _initBuffer then skips the
    // copy for the same condition, so no tmp_ name is read without being declared.
    boolean _notEquals = (!Objects.equal(_initValue, null));
    if (_notEquals) {
      _builder.append("const ");
      DataElement _dataElement = portItem.getDataElement();
      DataType _type = _dataElement.getType();
      String _name = _type.getName();
      _builder.append(_name, "");
      _builder.append(" tmp_");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(" = Rte_InitValue_");
      PPort _pPort = portItem.getPPort();
      String _name_1 = _pPort.getName();
      _builder.append(_name_1, "");
      _builder.append("_");
      DataElement _dataElement_1 = portItem.getDataElement();
      String _name_2 = _dataElement_1.getName();
      _builder.append(_name_2, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Same declaration as the sender overload, but the port name comes from the RPort side.
   */
  protected CharSequence _declTmp(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ValueSpecification _initValue = portItem.getInitValue();
    boolean _notEquals = (!Objects.equal(_initValue, null));
    if (_notEquals) {
      _builder.append("const ");
      DataElement _dataElement = portItem.getDataElement();
      DataType _type = _dataElement.getType();
      String _name = _type.getName();
      _builder.append(_name, "");
      _builder.append(" tmp_");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(" = Rte_InitValue_");
      RPort _rPort = portItem.getRPort();
      String _name_1 = _rPort.getName();
      _builder.append(_name_1, "");
      _builder.append("_");
      DataElement _dataElement_1 = portItem.getDataElement();
      String _name_2 = _dataElement_1.getName();
      _builder.append(_name_2, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Param, implicit sender, mode sender, feedback, queued and trigger items need no temporary, so
   * these overloads return an empty builder.
   */
  protected CharSequence _declTmp(final ParamPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ModeSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final FeedBackPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits nothing, because _and is false on both branches, but still calls the filter. Inside
   * resetRte this call runs first and records the key, so the call from _initBuffer for the same
   * item finds it already present.
   */
  protected CharSequence _declTmp(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    // Called only for its effect on modeInitBufferFilter; its return value does not change _and.
    boolean _filterModeReceiverPortItem = this.filterModeReceiverPortItem(portItem, this.modeInitBufferFilter);
    // The filter is still updated, but the mode init value is never emitted
    if (!_filterModeReceiverPortItem) {
      _and = false;
    } else {
      _and = false;
    }
    if (_and) {
      _builder.append("const Rte_ModeType_");
      ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
      ModeDeclarationGroup _type = _modeGroupElement.getType();
      String _name = _type.getName();
      _builder.append(_name, "");
      _builder.append(" tmp_");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(" = Rte_InitValue_");
      RPort _rPort = portItem.getRPort();
      String _name_1 = _rPort.getName();
      _builder.append(_name_1, "");
      _builder.append("_");
      ModeGroupElement _modeGroupElement_1 = portItem.getModeGroupElement();
      String _name_2 = _modeGroupElement_1.getName();
      _builder.append(_name_2, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  protected CharSequence _declTmp(final ClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final ServerPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final TriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _declTmp(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Copies the initial value into the sender buffer, then sets the buffer's return code, and also
   * the invalidate return code when the item can invalidate, to RTE_E_OK. Both return codes are
   * written even when no init value is modelled.
   */
  protected CharSequence _initBuffer(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    // The ArrayType check comes before the cast further down, so the cast only runs on array
    // types.
    if (!(_type instanceof ArrayType)) {
      _and = false;
    } else {
      ValueSpecification _initValue = portItem.getInitValue();
      boolean _notEquals = (!Objects.equal(_initValue, null));
      _and = _notEquals;
    }
    if (_and) {
      // A C array cannot be assigned as a whole, so arrays are copied with memcpy. For example,
      // base type "UInt8" with length 4 gives "memcpy(<buffer>, tmp_<buffer>, sizeof(UInt8)*4);".
      _builder.append("memcpy(");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(", tmp_");
      String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName_1, "");
      _builder.append(", sizeof(");
      DataElement _dataElement_1 = portItem.getDataElement();
      DataType _type_1 = _dataElement_1.getType();
      DataType _baseType = ((ArrayType) _type_1).getBaseType();
      String _name = _baseType.getName();
      _builder.append(_name, "");
      // The byte count is sizeof of the base element times the length, so it relies on the
      // ArrayType length matching the declared C array.
      _builder.append(")*");
      DataElement _dataElement_2 = portItem.getDataElement();
      DataType _type_2 = _dataElement_2.getType();
      int _length = ((ArrayType) _type_2).getLength();
      _builder.append(Integer.valueOf(_length), "");
      _builder.append(");");
      _builder.newLineIfNotEmpty();
    } else {
      // Non-array types, including scalars and any other type that is not an ArrayType, are copied
      // with a plain C assignment from the tmp_ constant.
      ValueSpecification _initValue_1 = portItem.getInitValue();
      boolean _notEquals_1 = (!Objects.equal(_initValue_1, null));
      if (_notEquals_1) {
        String _bufferName_2 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_2, "");
        _builder.append(" = tmp_");
        String _bufferName_3 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_3, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    // Written on every reset, whether or not an init value was copied.
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    // The invalidate return code variable only exists for items that can invalidate, so it is
    // written only in that case.
    boolean _isCanInvalidate = portItem.isCanInvalidate();
    if (_isCanInvalidate) {
      String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(portItem);
      _builder.append(_bufferInvalidateReturnCode, "");
      _builder.append(" = RTE_E_OK;");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Same copy logic as the sender overload, without the invalidate return code; only the buffer's
   * return code is set to RTE_E_OK.
   */
  protected CharSequence _initBuffer(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    DataElement _dataElement = portItem.getDataElement();
    DataType _type = _dataElement.getType();
    if (!(_type instanceof ArrayType)) {
      _and = false;
    } else {
      ValueSpecification _initValue = portItem.getInitValue();
      boolean _notEquals = (!Objects.equal(_initValue, null));
      _and = _notEquals;
    }
    if (_and) {
      _builder.append("memcpy(");
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(", tmp_");
      String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName_1, "");
      _builder.append(", sizeof(");
      DataElement _dataElement_1 = portItem.getDataElement();
      DataType _type_1 = _dataElement_1.getType();
      DataType _baseType = ((ArrayType) _type_1).getBaseType();
      String _name = _baseType.getName();
      _builder.append(_name, "");
      _builder.append(")*");
      DataElement _dataElement_2 = portItem.getDataElement();
      DataType _type_2 = _dataElement_2.getType();
      int _length = ((ArrayType) _type_2).getLength();
      _builder.append(Integer.valueOf(_length), "");
      _builder.append(");");
      _builder.newLineIfNotEmpty();
    } else {
      ValueSpecification _initValue_1 = portItem.getInitValue();
      boolean _notEquals_1 = (!Objects.equal(_initValue_1, null));
      if (_notEquals_1) {
        String _bufferName_2 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_2, "");
        _builder.append(" = tmp_");
        String _bufferName_3 = this.portItemsUtil.bufferName(portItem);
        _builder.append(_bufferName_3, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    // Always emitted, so a receiver without an init value still gets its return code reset.
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Param, implicit sender and mode sender items need no reset statement.
   */
  protected CharSequence _initBuffer(final ParamPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _initBuffer(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _initBuffer(final ModeSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For feedback items the buffer itself holds a status, so bufferName, not bufferNameReturnCode,
   * is set to RTE_E_OK.
   */
  protected CharSequence _initBuffer(final FeedBackPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferName = this.portItemsUtil.bufferName(portItem);
    _builder.append(_bufferName, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _initBuffer(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * The status variable exists only when the item provides status, so it is reset only in that
   * case.
   */
  protected CharSequence _initBuffer(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _isProvideStatus = portItem.isProvideStatus();
    if (_isProvideStatus) {
      String _bufferIStatusReturnCode = this.portItemsUtil.bufferIStatusReturnCode(portItem);
      _builder.append(_bufferIStatusReturnCode, "");
      _builder.append(" = RTE_E_OK;");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Unqueued trigger senders get no statement, while queued ones get a return code reset;
   * initBuffer tests the queued type before the unqueued one.
   */
  protected CharSequence _initBuffer(final UnqueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Resets the return code that the queued trigger sender keeps.
   */
  protected CharSequence _initBuffer(final QueuedTriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _initBuffer(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Queued senders reset only their return code; no queue contents are initialised here.
   */
  protected CharSequence _initBuffer(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits nothing, because _and is false on both branches; the filter call still records or checks
   * this item's key.
   */
  protected CharSequence _initBuffer(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    boolean _filterModeReceiverPortItem = this.filterModeReceiverPortItem(portItem, this.modeInitBufferFilter);
    // The filter is still updated, but the mode buffer init is never emitted
    if (!_filterModeReceiverPortItem) {
      _and = false;
    } else {
      _and = false;
    }
    if (_and) {
      String _bufferName = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName, "");
      _builder.append(" = tmp_");
      String _bufferName_1 = this.portItemsUtil.bufferName(portItem);
      _builder.append(_bufferName_1, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Clients reset only their call return code. Server delegates for the same item are handled
   * separately by initServerDelegates.
   */
  protected CharSequence _initBuffer(final ClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(portItem);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(" = RTE_E_OK;");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _initBuffer(final ServerPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Emits "<isUpdatedName> = false;" only for explicit receivers whose isUpdated option is set;
   * every other port item yields an empty builder.
   */
  public CharSequence initFlags(final PortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    // The instanceof test runs before the cast in the else branch, so the cast cannot fail.
    if (!(portItem instanceof ExplicitReceiverPortItem)) {
      _and = false;
    } else {
      boolean _isIsUpdated = ((ExplicitReceiverPortItem) portItem).isIsUpdated();
      _and = _isIsUpdated;
    }
    if (_and) {
      CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(((ExplicitReceiverPortItem) portItem));
      _builder.append(_isUpdatedName, "");
      _builder.append(" = false;");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Emits "<function>((void*) 0);" when the inherited setPropagateFunctionSignature returns a
   * signature for this port. Passing a null pointer to the propagate setter clears any propagate
   * function left from an earlier test.
   */
  public CharSequence initServerDelegates(final PortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    // The signature is fetched here only for the null check; the call below fetches it again to
    // get the function name.
    final Signature sig = this.setPropagateFunctionSignature(port);
    _builder.newLineIfNotEmpty();
    // A null signature means this port has no propagate function, so nothing beyond the leading
    // line break is emitted.
    boolean _notEquals = (!Objects.equal(sig, null));
    if (_notEquals) {
      Signature _propagateSignature = this.setPropagateFunctionSignature(port);
      String _functionName = _propagateSignature.getFunctionName();
      _builder.append(_functionName, "");
      _builder.append("((void*) 0);");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Returns true the first time a given accessor and mode group pair is seen and records it in
   * filter; returns false for later calls with the same pair. For example, if the key is
   * "<accessor>ModeGrpA", the first call adds it and returns true, and a second call returns
   * false.
   */
  public boolean filterModeReceiverPortItem(final ModeReceiverPortItem portItem, final Set<String> filter) {
    final String accessorName = this.portItemsUtil.accessorName(portItem);
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    final ModeDeclarationGroup modeDeclarationGroup = _modeGroupElement.getType();
    String _name = modeDeclarationGroup.getName();
    // The key is the accessor name followed directly by the mode declaration group name.
    final String key = (accessorName + _name);
    boolean _contains = filter.contains(key);
    // A key already in the set means an earlier call handled this pair.
    if (_contains) {
      return false;
    }
    // The key is added only after the check, so the set both records and suppresses the pair.
    filter.add(key);
    return true;
  }
  
  /**
   * The overrides below return null because these hooks from APIAccesGenerator produce no text in
   * this generator.
   */
  @Override
  protected CharSequence accesorSemiColon() {
    return null;
  }
  
  @Override
  protected String delegateParam(final ClientPortItem port) {
    return null;
  }
  
  @Override
  protected CharSequence eventsRunnable(final ComponentType component) {
    return null;
  }
  
  /**
   * Picks the _declTmp overload by runtime type; the first matching instanceof test wins, so the
   * order of the tests decides which overload handles a type that matches several.
   */
  public CharSequence declTmp(final PortItem portItem) {
    // The queued receiver is tested before the plain explicit receiver, so an item that is both
    // gets the queued overload, which returns empty.
    if (portItem instanceof ExplicitQueuedReceiverPortItem) {
      return _declTmp((ExplicitQueuedReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
      return _declTmp((ExplicitQueuedSenderPortItem)portItem);
    } else if (portItem instanceof ExplicitReceiverPortItem) {
      return _declTmp((ExplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitSenderPortItem) {
      return _declTmp((ExplicitSenderPortItem)portItem);
    } else if (portItem instanceof FeedBackPortItem) {
      return _declTmp((FeedBackPortItem)portItem);
    } else if (portItem instanceof ImplicitReceiverPortItem) {
      return _declTmp((ImplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ImplicitSenderPortItem) {
      return _declTmp((ImplicitSenderPortItem)portItem);
    } else if (portItem instanceof ClientPortItem) {
      return _declTmp((ClientPortItem)portItem);
    } else if (portItem instanceof ModeReceiverPortItem) {
      return _declTmp((ModeReceiverPortItem)portItem);
    } else if (portItem instanceof ModeSenderPortItem) {
      return _declTmp((ModeSenderPortItem)portItem);
    } else if (portItem instanceof ParamPortItem) {
      return _declTmp((ParamPortItem)portItem);
    } else if (portItem instanceof ServerPortItem) {
      return _declTmp((ServerPortItem)portItem);
    } else if (portItem instanceof TriggerReceiverPortItem) {
      return _declTmp((TriggerReceiverPortItem)portItem);
    } else if (portItem instanceof TriggerSenderPortItem) {
      return _declTmp((TriggerSenderPortItem)portItem);
    } else {
      // Any port item type not listed, including null, ends up here and stops generation with an
      // IllegalArgumentException.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
  
  /**
   * Picks the _initBuffer overload by runtime type in the same first-match way. Unlike declTmp, it
   * tests the queued and unqueued trigger sender types, not the TriggerSenderPortItem type itself.
   */
  public CharSequence initBuffer(final PortItem portItem) {
    // The queued receiver test again comes before the explicit receiver test, so the queued
    // overload, which emits nothing, wins for an item of both types.
    if (portItem instanceof ExplicitQueuedReceiverPortItem) {
      return _initBuffer((ExplicitQueuedReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
      return _initBuffer((ExplicitQueuedSenderPortItem)portItem);
    } else if (portItem instanceof ExplicitReceiverPortItem) {
      return _initBuffer((ExplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ExplicitSenderPortItem) {
      return _initBuffer((ExplicitSenderPortItem)portItem);
    } else if (portItem instanceof FeedBackPortItem) {
      return _initBuffer((FeedBackPortItem)portItem);
    } else if (portItem instanceof ImplicitReceiverPortItem) {
      return _initBuffer((ImplicitReceiverPortItem)portItem);
    } else if (portItem instanceof ImplicitSenderPortItem) {
      return _initBuffer((ImplicitSenderPortItem)portItem);
    } else if (portItem instanceof QueuedTriggerSenderPortItem) {
      return _initBuffer((QueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof UnqueuedTriggerSenderPortItem) {
      return _initBuffer((UnqueuedTriggerSenderPortItem)portItem);
    } else if (portItem instanceof ClientPortItem) {
      return _initBuffer((ClientPortItem)portItem);
    } else if (portItem instanceof ModeReceiverPortItem) {
      return _initBuffer((ModeReceiverPortItem)portItem);
    } else if (portItem instanceof ModeSenderPortItem) {
      return _initBuffer((ModeSenderPortItem)portItem);
    } else if (portItem instanceof ParamPortItem) {
      return _initBuffer((ParamPortItem)portItem);
    } else if (portItem instanceof ServerPortItem) {
      return _initBuffer((ServerPortItem)portItem);
    } else if (portItem instanceof TriggerReceiverPortItem) {
      return _initBuffer((TriggerReceiverPortItem)portItem);
    } else {
      // A plain TriggerSenderPortItem that is neither queued nor unqueued, or null, reaches this
      // throw.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
}
