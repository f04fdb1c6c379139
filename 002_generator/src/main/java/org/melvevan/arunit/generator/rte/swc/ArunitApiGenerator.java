/*
 * Builds, as text, the C source of one component's ARUnit stub. It emits a header, includes and
 * extern declarations for the CDS instance, update flags and per-port buffers, then accessor
 * function bodies, event runnable calls and the reset code. generate drives the whole sequence.
 * buffers and accessors walk the component's port items and route each one through the instanceof
 * dispatchers at the end to the overload for its port kind. Accessor bodies copy between
 * parameters and extern buffers, push to or pop from queue descriptors, or store return codes. The
 * three filter sets and dtExt's array-passing flag are shared state that generate clears and
 * restores between passes.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AsynchronousClientPortItem;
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
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.generator.ARUnitInitEnvGenerator;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.Signature.StringRepresentation;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class ArunitApiGenerator extends APIAccesGeneratorImpl {
  /**
   * Supplies the buffer, return-code, update-flag, unique and accessor names for each port, plus
   * the list of all port items of a component. Every buffer and accessor body below takes its C
   * variable names from here, so the declarations and the functions that use them agree only as
   * long as both go through the same helper methods.
   */
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  /**
   * Holds the AUTOSAR version switch and the mutable array-base-type-passing flag. generate sets
   * and resets that flag, and every array branch below reads it when the text is built. Its value
   * at the moment a method runs therefore decides between the plain and the dereferenced or cast
   * forms in the output.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  /**
   * Produces the reset code that generate appends after all accessors and runnable calls.
   */
  @Inject
  @Extension
  private ARUnitInitEnvGenerator resetExt;
  
  /**
   * Provides the two CDS instance names that initCds declares as externs.
   */
  @Inject
  @Extension
  private RteInstanceHandle _rteInstanceHandle;
  
  /**
   * Keys of mode receiver ports whose accessors were already emitted in the current pass. A key is
   * the accessor name joined to the mode group type name. filterModeReceiverPortItem reads and
   * fills this set.
   */
  private Set<String> modeGroupElementFilter = new HashSet<String>();
  
  /**
   * The same kind of key set as modeGroupElementFilter, but kept for buffer declarations. Because
   * the two sets are separate, one key can still yield one extern declaration and one pair of
   * accessors.
   */
  private Set<String> modeBufferFilter = new HashSet<String>();
  
  /**
   * Emptied together with the other two sets by clearFilter.
   */
  private Set<String> function4modeGroupElement = new HashSet<String>();
  
  /**
   * Assembles the stub file in a fixed order: extern declarations come before the accessor bodies
   * that refer to them, and the reset code comes last. On a pre-AUTOSAR 4 model the accessors and
   * runnable calls are produced twice, once per array convention, with the filters cleared between
   * the two passes. The filters are cleared again at the end, so a later call on the same instance
   * starts from empty sets.
   */
  public CharSequence generate(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = component.getName();
    // The header generator receives a file name built from the component name; for a component
    // named Door it is ARUnit_Door_.c.
    String _plus = ("ARUnit_" + _name);
    String _plus_1 = (_plus + "_.c");
    CharSequence _header = this.generationHeader.header(_plus_1);
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Exactly one of the two system headers is included: rte_queue.h when portItemsUtil reports
    // that the component needs queue definitions, string.h otherwise.
    final boolean needsQueueDefinition = this.portItemsUtil.needsQueueDefinition(component);
    if (needsQueueDefinition) {
      _builder.append("#include \"rte_queue.h\"");
      _builder.newLine();
    } else {
      _builder.append("#include <string.h>");
      _builder.newLine();
    }
    // Pulls in the per-component header; for a component named Door the line reads #include
    // "ARUnit_Door.h".
    _builder.append("#include \"ARUnit_");
    String _name_1 = component.getName();
    _builder.append(_name_1, "");
    _builder.append(".h\"");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Each section below is appended through append(text, ""), so a multi-line fragment keeps the
    // indentation it was built with. A blank line separates one section from the next.
    CharSequence _pims = this.pims(component);
    _builder.append(_pims, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // The CDS instance and pointer externs come before the flags and buffers, and all of these
    // come before the accessors that name them.
    CharSequence _initCds = this.initCds(component);
    _builder.append(_initCds, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _flags = this.flags(component);
    _builder.append(_flags, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // The buffers are declared once, outside the #ifdef split, so both array passes below refer to
    // the same extern variables.
    CharSequence _buffers = this.buffers(component);
    _builder.append(_buffers, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    boolean _isAutosar4 = this.dtExt.isAutosar4();
    boolean _not = (!_isAutosar4);
    if (_not) {
      // Before AUTOSAR 4 the accessors are emitted twice, once per array passing convention
      _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
      // The first pass runs with base-type passing switched on. The array branches then skip the
      // '*' dereference, and the array read casts go to the base type. This text lands between
      // #ifdef and #else.
      this.dtExt.setArrayBaseTypePassing(true);
      _builder.newLineIfNotEmpty();
      CharSequence _accessors = this.accessors(component);
      _builder.append(_accessors, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _eventsRunnable = this.eventsRunnable(component);
      _builder.append(_eventsRunnable, "");
      _builder.newLineIfNotEmpty();
      // Putting the flag back to false makes the second pass, under #else, emit the dereferenced
      // pointer-to-array form. If the flag stayed true, both branches of the conditional would
      // contain the same text.
      this.dtExt.setArrayBaseTypePassing(false);
      _builder.newLineIfNotEmpty();
      // Without this call, every mode receiver key recorded in the first pass would block its
      // accessor in the second pass, and the #else branch would lack those functions. The server
      // runnable set needs no clearing, because accessors creates a fresh set on each call.
      this.clearFilter();
      _builder.newLineIfNotEmpty();
      _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    // This is the only pass on AUTOSAR 4, or the #else pass before it. On AUTOSAR 4 every star
    // condition below is false, whatever the flag currently holds.
    CharSequence _accessors_1 = this.accessors(component);
    _builder.append(_accessors_1, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    CharSequence _eventsRunnable_1 = this.eventsRunnable(component);
    _builder.append(_eventsRunnable_1, "");
    _builder.newLineIfNotEmpty();
    // The #endif is written only when the matching #ifdef was opened above, under the same
    // isAutosar4 test.
    boolean _isAutosar4_1 = this.dtExt.isAutosar4();
    boolean _not_1 = (!_isAutosar4_1);
    if (_not_1) {
      _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    _builder.newLine();
    // The reset code is appended with a one-space indentation, which StringConcatenation also
    // applies to every following line of that inserted text.
    _builder.append(" ");
    CharSequence _resetRte = this.resetExt.resetRte(component);
    _builder.append(_resetRte, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.newLine();
    // Leaves all three filter sets empty, so that generate or accessors called again on this
    // instance does not skip mode receiver output.
    this.clearFilter();
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Emits one C call statement for a runnable. The RTEInst handle is passed only when the owning
   * component supports multiple instantiation. A runnable with the symbol Door_Run therefore
   * becomes Door_Run(); or Door_Run(RTEInst);.
   */
  @Override
  public CharSequence eventRunnableImpl(final org.melvevan.arunit.Runnable r) {
    StringConcatenation _builder = new StringConcatenation();
    String _symbol = r.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    ComponentType _component = r.getComponent();
    boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
    if (_isSupportsMultipleInstantiation) {
      _builder.append("RTEInst");
    }
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Empties all three filter sets. generate calls it between the two array passes and at the end.
   * Any other caller that runs accessors or buffers more than once on this instance must call it
   * too, or mode receiver output is suppressed after the first run.
   */
  public void clearFilter() {
    this.modeGroupElementFilter.clear();
    this.modeBufferFilter.clear();
    this.function4modeGroupElement.clear();
  }
  
  public CharSequence pims(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
      for(final PerInstanceMemory pim : _perInstanceMemories) {
      }
    }
    return _builder;
  }
  
  /**
   * Emits one block of extern declarations per port item, in the order allPortItems returns them.
   * Server ports are filtered out first, because the buffer dispatcher has no branch for them and
   * would throw IllegalArgumentException.
   */
  public CharSequence buffers(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
    final Functions.Function1<PortItem, Boolean> _function = new Functions.Function1<PortItem, Boolean>() {
      public Boolean apply(final PortItem it) {
        return Boolean.valueOf((!(it instanceof ServerPortItem)));
      }
    };
    Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allPortItems, _function);
    for(final PortItem port : _filter) {
      CharSequence _buffer = this.buffer(port);
      _builder.append(_buffer, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Declares the data buffer, typed by the name of the data element's type, and a Std_ReturnType
   * return code. A port that can be invalidated also gets an invalidate return-code variable,
   * which the invalidate setter in _accessor(ExplicitSenderPortItem) assigns under the same
   * isCanInvalidate test.
   */
  protected CharSequence _buffer(final ExplicitSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern ");
    DataElement _dataElement = port.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    boolean _isCanInvalidate = port.isCanInvalidate();
    if (_isCanInvalidate) {
      _builder.append("extern Std_ReturnType ");
      String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(port);
      _builder.append(_bufferInvalidateReturnCode, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Declares the data buffer and its return code. The isUpdated flag for these ports is declared
   * separately in flags, not here.
   */
  protected CharSequence _buffer(final ExplicitReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern ");
    DataElement _dataElement = port.getDataElement();
    DataType _type = _dataElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Parameter ports get only a value buffer. _accessor(ParamPortItem) emits no return-code setter,
   * so no return-code variable is declared for them.
   */
  protected CharSequence _buffer(final ParamPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern ");
    ParameterElement _parameterElement = port.getParameterElement();
    DataType _type = _parameterElement.getType();
    String _name = _type.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Implicit senders add no declaration. The overload still exists so that buffer() has a branch
   * for them and returns empty text instead of throwing.
   */
  protected CharSequence _buffer(final ImplicitSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Only the IStatus return code is declared, and only when provideStatus is set.
   * _accessor(ImplicitReceiverPortItem) emits the matching setter under the same condition.
   */
  protected CharSequence _buffer(final ImplicitReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _isProvideStatus = port.isProvideStatus();
    if (_isProvideStatus) {
      _builder.append("extern ");
      _builder.append("Std_ReturnType ");
      String _bufferIStatusReturnCode = this.portItemsUtil.bufferIStatusReturnCode(port);
      _builder.append(_bufferIStatusReturnCode, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Queued senders store their data in an RTEQueueDescriptor instead of a typed buffer, plus a
   * return code. The queue accessors push to and pop from that descriptor by address.
   */
  protected CharSequence _buffer(final ExplicitQueuedSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern RTEQueueDescriptor ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same two declarations as the queued sender: a queue descriptor for the data and a
   * Std_ReturnType for the return code.
   */
  protected CharSequence _buffer(final ExplicitQueuedReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern RTEQueueDescriptor ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * A feedback port is a single Std_ReturnType named by bufferName; _accessor(FeedBackPortItem)
   * returns this variable.
   */
  protected CharSequence _buffer(final FeedBackPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern Std_ReturnType ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * modeBufferFilter lets this declaration through once per key, so ports that share an accessor
   * name and mode group share one extern. A mode group named DoorModes gives extern
   * Rte_ModeType_DoorModes followed by the buffer name.
   */
  protected CharSequence _buffer(final ModeReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _filterModeReceiverPortItem = this.filterModeReceiverPortItem(port, this.modeBufferFilter);
    if (_filterModeReceiverPortItem) {
      _builder.append("extern ");
      _builder.append("Rte_ModeType_");
      ModeGroupElement _modeGroupElement = port.getModeGroupElement();
      ModeDeclarationGroup _type = _modeGroupElement.getType();
      String _name = _type.getName();
      _builder.append(_name, "");
      _builder.append(" ");
      String _bufferName = this.portItemsUtil.bufferName(port);
      _builder.append(_bufferName, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Clients get only a return-code variable, which the return-code setter in
   * _accessor(ClientPortItem) assigns.
   */
  protected CharSequence _buffer(final ClientPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Unqueued triggers declare only a queue descriptor. The return-code setter in
   * _accessor(TriggerSenderPortItem) is emitted for queued triggers only, so no return-code
   * variable is needed here.
   */
  protected CharSequence _buffer(final UnqueuedTriggerSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern RTEQueueDescriptor ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Queued triggers declare a descriptor and a return code, and the trigger accessor emits a
   * setter for that return code.
   */
  protected CharSequence _buffer(final QueuedTriggerSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern RTEQueueDescriptor ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern Std_ReturnType ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Trigger receivers add nothing. The overload keeps buffer() from reaching its throwing else
   * branch.
   */
  protected CharSequence _buffer(final TriggerReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Declares two externs, both named by _rteInstanceHandle: the const CDS instance and a const
   * pointer to const CDS. For component Door both are typed Rte_CDS_Door, the second as
   * Rte_CDS_Door * const.
   */
  public CharSequence initCds(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("extern const Rte_CDS_");
    String _name = component.getName();
    _builder.append(_name, "");
    _builder.append(" ");
    CharSequence _cdsRteInstanceName = this._rteInstanceHandle.cdsRteInstanceName(component);
    _builder.append(_cdsRteInstanceName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("extern const Rte_CDS_");
    String _name_1 = component.getName();
    _builder.append(_name_1, "");
    _builder.append(" * const ");
    CharSequence _cdsRteInstName = this._rteInstanceHandle.cdsRteInstName(component);
    _builder.append(_cdsRteInstName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Narrows the port items to explicit receivers with Guava's class filter, then keeps those whose
   * isUpdated is set. Each one gets an extern of the boolean type from implGenerator. This is the
   * same selection under which _accessor(ExplicitReceiverPortItem) sets and returns the flag.
   */
  public CharSequence flags(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
    Iterable<ExplicitReceiverPortItem> _filter = Iterables.<ExplicitReceiverPortItem>filter(_allPortItems, ExplicitReceiverPortItem.class);
    final Functions.Function1<ExplicitReceiverPortItem, Boolean> _function = new Functions.Function1<ExplicitReceiverPortItem, Boolean>() {
      public Boolean apply(final ExplicitReceiverPortItem it) {
        return Boolean.valueOf(it.isIsUpdated());
      }
    };
    Iterable<ExplicitReceiverPortItem> _filter_1 = IterableExtensions.<ExplicitReceiverPortItem>filter(_filter, _function);
    for(final ExplicitReceiverPortItem port : _filter_1) {
      _builder.append("extern ");
      CharSequence _apiReturnTypeBool = this.implGenerator.apiReturnTypeBool();
      _builder.append(_apiReturnTypeBool, "");
      _builder.append(" ");
      CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(port);
      _builder.append(_isUpdatedName, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Walks all port items in list order. Server ports go to the two-argument overload with a set
   * that is local to this call. Duplicate runnable signatures are therefore suppressed within one
   * pass, while each of the two array passes still emits its own copy.
   */
  public CharSequence accessors(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    HashSet<String> genRteFunctions = new HashSet<String>();
    _builder.newLineIfNotEmpty();
    List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
    for(final PortItem port : _allPortItems) {
      // The single-argument dispatcher has no branch for server ports and would throw for them, so
      // they must be diverted here.
      if ((port instanceof ServerPortItem)) {
        CharSequence _accessor = this.accessor(((ServerPortItem)port), genRteFunctions);
        _builder.append(_accessor, "");
        _builder.newLineIfNotEmpty();
      } else {
        CharSequence _accessor_1 = this.accessor(port);
        _builder.append(_accessor_1, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * For each server runnable, builds its signature and emits a forwarding function only when the
   * signature text is new to the given set. The body calls the runnable symbol with the concrete
   * parameter list. Each argument is its default value when one is set, otherwise its name, and
   * the arguments are joined by a comma without spaces.
   */
  public CharSequence accessor(final ServerPortItem port, final Set<String> genAccessorFunctions) {
    StringConcatenation _builder = new StringConcatenation();
    EList<org.melvevan.arunit.Runnable> _serverRunnables = port.getServerRunnables();
    for(final org.melvevan.arunit.Runnable r : _serverRunnables) {
      {
        CharSequence sig = this.accessorRunnableSignature(port, r);
        _builder.newLineIfNotEmpty();
        String _string = sig.toString();
        // Each runnable signature is generated only once
        boolean _add = genAccessorFunctions.add(_string);
        if (_add) {
          _builder.append(sig, "");
          _builder.newLineIfNotEmpty();
          _builder.append("{");
          _builder.newLine();
          _builder.append("    ");
          Operation _operation = port.getOperation();
          EList<ApplicationError> _possibleErrors = _operation.getPossibleErrors();
          int _size = _possibleErrors.size();
          boolean _greaterThan = (_size > 0);
          // The call is prefixed with return only when the operation declares at least one
          // possible error. For example, with one error and parameters a and b where b has default
          // 0, the body is return Srv(a,0);.
          if (_greaterThan) {
            _builder.append("return ", "    ");
          }
          String _symbol = r.getSymbol();
          _builder.append(_symbol, "    ");
          _builder.append("(");
          List<ParameterDeclaration> _concreteParamArgumentList = this.portItemGenerator.concreteParamArgumentList(port);
          // A non-null default value replaces the parameter name in the call, so that argument is
          // fixed in the emitted code.
          final Functions.Function1<ParameterDeclaration, String> _function = new Functions.Function1<ParameterDeclaration, String>() {
            public String apply(final ParameterDeclaration it) {
              String _xifexpression = null;
              String _defaultValue = it.getDefaultValue();
              boolean _notEquals = (!Objects.equal(_defaultValue, null));
              if (_notEquals) {
                _xifexpression = it.getDefaultValue();
              } else {
                _xifexpression = it.getName();
              }
              return _xifexpression;
            }
          };
          List<String> _map = ListExtensions.<ParameterDeclaration, String>map(_concreteParamArgumentList, _function);
          String _join = IterableExtensions.join(_map, ",");
          _builder.append(_join, "    ");
          _builder.append(");");
          _builder.newLineIfNotEmpty();
          _builder.append("}");
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits up to four functions. The write function stores the parameter into the buffer, and an
   * invalidate setter follows only when the port can be invalidated. The read function copies the
   * buffer back out, and a setter assigns returnCode to the return-code variable. Both data
   * functions return RTE_E_OK.
   */
  protected CharSequence _accessor(final ExplicitSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      // Arrays are copied with memcpy, and the size is sizeof(base type) times the array length.
      // For a uint8 array of length 4 named data, the line is memcpy(buf, data, sizeof(uint8)*4);.
      // In the pre-AUTOSAR 4 pass without base-type passing, it becomes memcpy(buf, *data,
      // sizeof(uint8)*4);.
      if ((_type instanceof ArrayType)) {
        _builder.append("    ");
        _builder.append("memcpy(", "    ");
        String _bufferName = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName, "    ");
        _builder.append(", ", "    ");
        {
          // The star is added only on a pre-AUTOSAR 4 model with base-type passing off, which is
          // the #else pass of generate. In every other case the element name is used as the copy
          // source as written.
          boolean _and = false;
          boolean _isAutosar4 = this.dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_1 = port.getDataElement();
        String _name = _dataElement_1.getName();
        _builder.append(_name, "    ");
        _builder.append(", sizeof(", "    ");
        DataElement _dataElement_2 = port.getDataElement();
        DataType _type_1 = _dataElement_2.getType();
        DataType _baseType = ((ArrayType) _type_1).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "    ");
        _builder.append(")*", "    ");
        DataElement _dataElement_3 = port.getDataElement();
        DataType _type_2 = _dataElement_3.getType();
        int _length = ((ArrayType) _type_2).getLength();
        _builder.append(Integer.valueOf(_length), "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        DataElement _dataElement_4 = port.getDataElement();
        DataType _type_3 = _dataElement_4.getType();
        // A record is copied with a struct assignment through the dereferenced parameter, for
        // example buf = *data;. A primitive is assigned directly, for example buf = data;.
        if ((_type_3 instanceof RecordType)) {
          _builder.append("    ");
          String _bufferName_1 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_1, "    ");
          _builder.append(" = *");
          DataElement _dataElement_5 = port.getDataElement();
          String _name_2 = _dataElement_5.getName();
          _builder.append(_name_2, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          String _bufferName_2 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_2, "    ");
          _builder.append(" = ");
          DataElement _dataElement_6 = port.getDataElement();
          String _name_3 = _dataElement_6.getName();
          _builder.append(_name_3, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    // The invalidate setter assigns returnCode to the variable that
    // _buffer(ExplicitSenderPortItem) declares under the same isCanInvalidate condition.
    boolean _isCanInvalidate = port.isCanInvalidate();
    if (_isCanInvalidate) {
      Signature _accessorInvalidateReturnCodeSignature = this.accessorInvalidateReturnCodeSignature(port);
      StringRepresentation _representation_1 = _accessorInvalidateReturnCodeSignature.getRepresentation();
      StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
      StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
      StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
      _builder.append(_forceParams_1, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      String _bufferInvalidateReturnCode = this.portItemsUtil.bufferInvalidateReturnCode(port);
      _builder.append(_bufferInvalidateReturnCode, "    ");
      _builder.append(" = returnCode;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_2 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_2 = _representation_2.withRetType();
    StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
    StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement_7 = port.getDataElement();
      DataType _type_4 = _dataElement_7.getType();
      // The read side copies in the opposite direction. For an array the element name is the
      // memcpy destination, with the same star rule and byte count as the write side.
      if ((_type_4 instanceof ArrayType)) {
        _builder.append("    ");
        _builder.append("memcpy(", "    ");
        {
          boolean _and_1 = false;
          boolean _isAutosar4_1 = this.dtExt.isAutosar4();
          boolean _not_2 = (!_isAutosar4_1);
          if (!_not_2) {
            _and_1 = false;
          } else {
            boolean _isArrayBaseTypePassing_1 = this.dtExt.isArrayBaseTypePassing();
            boolean _not_3 = (!_isArrayBaseTypePassing_1);
            _and_1 = _not_3;
          }
          if (_and_1) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_8 = port.getDataElement();
        String _name_4 = _dataElement_8.getName();
        _builder.append(_name_4, "    ");
        _builder.append(", ", "    ");
        String _bufferName_3 = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName_3, "    ");
        _builder.append(", sizeof(", "    ");
        DataElement _dataElement_9 = port.getDataElement();
        DataType _type_5 = _dataElement_9.getType();
        DataType _baseType_1 = ((ArrayType) _type_5).getBaseType();
        String _name_5 = _baseType_1.getName();
        _builder.append(_name_5, "    ");
        _builder.append(")*", "    ");
        DataElement _dataElement_10 = port.getDataElement();
        DataType _type_6 = _dataElement_10.getType();
        int _length_1 = ((ArrayType) _type_6).getLength();
        _builder.append(Integer.valueOf(_length_1), "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        // Records and primitives share this branch and are written through the output parameter,
        // for example *data = buf;.
        _builder.append("    ");
        _builder.append("*");
        DataElement _dataElement_11 = port.getDataElement();
        String _name_6 = _dataElement_11.getName();
        _builder.append(_name_6, "    ");
        _builder.append(" = ");
        String _bufferName_4 = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName_4, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    // The return-code setter is emitted for every explicit sender, matching the return-code extern
    // that _buffer always declares for this port kind.
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
    StringRepresentation _representation_3 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withRetType_3 = _representation_3.withRetType();
    StringRepresentation _withExportSpec_3 = _withRetType_3.withExportSpec();
    StringRepresentation _forceParams_3 = _withExportSpec_3.forceParams();
    _builder.append(_forceParams_3, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(" = returnCode;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits the same write, read and return-code functions as the explicit sender, without the
   * invalidate setter. When isUpdated is set, the write also sets the update flag to true, and an
   * extra function returns that flag.
   */
  protected CharSequence _accessor(final ExplicitReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      if ((_type instanceof ArrayType)) {
        _builder.append("    ");
        _builder.append("memcpy(", "    ");
        String _bufferName = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName, "    ");
        _builder.append(", ", "    ");
        {
          boolean _and = false;
          boolean _isAutosar4 = this.dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_1 = port.getDataElement();
        String _name = _dataElement_1.getName();
        _builder.append(_name, "    ");
        _builder.append(", sizeof(", "    ");
        DataElement _dataElement_2 = port.getDataElement();
        DataType _type_1 = _dataElement_2.getType();
        DataType _baseType = ((ArrayType) _type_1).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "    ");
        _builder.append(")*", "    ");
        DataElement _dataElement_3 = port.getDataElement();
        DataType _type_2 = _dataElement_3.getType();
        int _length = ((ArrayType) _type_2).getLength();
        _builder.append(Integer.valueOf(_length), "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        DataElement _dataElement_4 = port.getDataElement();
        DataType _type_3 = _dataElement_4.getType();
        if ((_type_3 instanceof RecordType)) {
          _builder.append("    ");
          String _bufferName_1 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_1, "    ");
          _builder.append(" = *");
          DataElement _dataElement_5 = port.getDataElement();
          String _name_2 = _dataElement_5.getName();
          _builder.append(_name_2, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          String _bufferName_2 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_2, "    ");
          _builder.append(" = ");
          DataElement _dataElement_6 = port.getDataElement();
          String _name_3 = _dataElement_6.getName();
          _builder.append(_name_3, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    // The flag assignment is placed after the buffer store and before return RTE_E_OK. It uses the
    // flag name declared by flags for the same set of ports.
    boolean _isIsUpdated = port.isIsUpdated();
    if (_isIsUpdated) {
      _builder.append("    ");
      CharSequence _setIsUpdated = this.setIsUpdated(port, "true");
      _builder.append(_setIsUpdated, "    ");
      _builder.newLineIfNotEmpty();
    }
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_1 = _representation_1.withRetType();
    StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
    StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement_7 = port.getDataElement();
      DataType _type_4 = _dataElement_7.getType();
      if ((_type_4 instanceof ArrayType)) {
        _builder.append("    ");
        _builder.append("memcpy(", "    ");
        {
          boolean _and_1 = false;
          boolean _isAutosar4_1 = this.dtExt.isAutosar4();
          boolean _not_2 = (!_isAutosar4_1);
          if (!_not_2) {
            _and_1 = false;
          } else {
            boolean _isArrayBaseTypePassing_1 = this.dtExt.isArrayBaseTypePassing();
            boolean _not_3 = (!_isArrayBaseTypePassing_1);
            _and_1 = _not_3;
          }
          if (_and_1) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_8 = port.getDataElement();
        String _name_4 = _dataElement_8.getName();
        _builder.append(_name_4, "    ");
        _builder.append(", ", "    ");
        String _bufferName_3 = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName_3, "    ");
        _builder.append(", sizeof(", "    ");
        DataElement _dataElement_9 = port.getDataElement();
        DataType _type_5 = _dataElement_9.getType();
        DataType _baseType_1 = ((ArrayType) _type_5).getBaseType();
        String _name_5 = _baseType_1.getName();
        _builder.append(_name_5, "    ");
        _builder.append(")*", "    ");
        DataElement _dataElement_10 = port.getDataElement();
        DataType _type_6 = _dataElement_10.getType();
        int _length_1 = ((ArrayType) _type_6).getLength();
        _builder.append(Integer.valueOf(_length_1), "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("    ");
        _builder.append("*");
        DataElement _dataElement_11 = port.getDataElement();
        String _name_6 = _dataElement_11.getName();
        _builder.append(_name_6, "    ");
        _builder.append(" = ");
        String _bufferName_4 = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName_4, "    ");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    boolean _isIsUpdated_1 = port.isIsUpdated();
    if (_isIsUpdated_1) {
      // Returns the extern flag that flags declares for this port; the function body is a single
      // return statement.
      Signature _readIsUpdatedSignature = this.readIsUpdatedSignature(port);
      StringRepresentation _representation_2 = _readIsUpdatedSignature.getRepresentation();
      StringRepresentation _withExportSpec_2 = _representation_2.withExportSpec();
      StringRepresentation _withRetType_2 = _withExportSpec_2.withRetType();
      StringRepresentation _forceParams_2 = _withRetType_2.forceParams();
      _builder.append(_forceParams_2, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("return ");
      CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(port);
      _builder.append(_isUpdatedName, "    ");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
    StringRepresentation _representation_3 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withRetType_3 = _representation_3.withRetType();
    StringRepresentation _withExportSpec_3 = _withRetType_3.withExportSpec();
    StringRepresentation _forceParams_3 = _withExportSpec_3.forceParams();
    _builder.append(_forceParams_3, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(" = returnCode;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Produces one statement that assigns the value text, inserted verbatim, to the port's update
   * flag; with "true" it gives <flag> = true;.
   */
  public CharSequence setIsUpdated(final ExplicitReceiverPortItem port, final String value) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(port);
    _builder.append(_isUpdatedName, "");
    _builder.append(" = ");
    _builder.append(value, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For a queued receiver, the write function pushes the argument onto the descriptor and the read
   * function pops from its front. Each body returns the queue call's result, so the accessor
   * reports whatever the queue call returns. A return-code setter follows.
   */
  protected CharSequence _accessor(final ExplicitQueuedReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _accessorSetQueueValue = this.accessorSetQueueValue(port);
    _builder.append(_accessorSetQueueValue, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_1 = _representation_1.withRetType();
    StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
    StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPopFront = this.rteQPopFront(port);
    _builder.append(_rteQPopFront, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withRetType_2 = _representation_2.withRetType();
    StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
    StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(" = returnCode;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * This is the mirror of the queued receiver: rteQPushBack fills the write body and
   * accessorReturnQueueValue fills the read body, both against this port's descriptor. A
   * return-code setter follows.
   */
  protected CharSequence _accessor(final ExplicitQueuedSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPushBack = this.rteQPushBack(port);
    _builder.append(_rteQPushBack, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_1 = _representation_1.withRetType();
    StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
    StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _accessorReturnQueueValue = this.accessorReturnQueueValue(port);
    _builder.append(_accessorReturnQueueValue, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
    StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withRetType_2 = _representation_2.withRetType();
    StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
    StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(" = returnCode;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Both bodies are chosen by the parameter element's type through accessorSetValue and
   * accessorReturnValue, giving an assignment, a memcpy or a struct copy on write and a matching
   * return on read. No return-code function is emitted for parameter ports.
   */
  protected CharSequence _accessor(final ParamPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    ParameterElement _parameterElement = port.getParameterElement();
    DataType _type = _parameterElement.getType();
    CharSequence _accessorSetValue = this.accessorSetValue(port, _type);
    _builder.append(_accessorSetValue, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_1 = _representation_1.withRetType();
    StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
    StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    ParameterElement _parameterElement_1 = port.getParameterElement();
    DataType _type_1 = _parameterElement_1.getType();
    CharSequence _accessorReturnValue = this.accessorReturnValue(port, _type_1);
    _builder.append(_accessorReturnValue, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits three functions. The write function stores the parameter into the buffer and has no
   * return statement. The function from accessorIWriteSignature returns a reference to the buffer,
   * and the read function returns the buffer, or its address cast to the inParam type.
   */
  protected CharSequence _accessor(final ImplicitSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      if ((_type instanceof ArrayType)) {
        _builder.append("        ");
        _builder.append("memcpy(", "        ");
        String _bufferName = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName, "        ");
        _builder.append(", ", "        ");
        {
          boolean _and = false;
          boolean _isAutosar4 = this.dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_1 = port.getDataElement();
        String _name = _dataElement_1.getName();
        _builder.append(_name, "        ");
        _builder.append(", sizeof(", "        ");
        DataElement _dataElement_2 = port.getDataElement();
        DataType _type_1 = _dataElement_2.getType();
        DataType _baseType = ((ArrayType) _type_1).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "        ");
        _builder.append(")*", "        ");
        DataElement _dataElement_3 = port.getDataElement();
        DataType _type_2 = _dataElement_3.getType();
        int _length = ((ArrayType) _type_2).getLength();
        _builder.append(Integer.valueOf(_length), "        ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        DataElement _dataElement_4 = port.getDataElement();
        DataType _type_3 = _dataElement_4.getType();
        if ((_type_3 instanceof RecordType)) {
          _builder.append("        ");
          String _bufferName_1 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_1, "        ");
          _builder.append(" = *");
          DataElement _dataElement_5 = port.getDataElement();
          String _name_2 = _dataElement_5.getName();
          _builder.append(_name_2, "        ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("        ");
          String _bufferName_2 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_2, "        ");
          _builder.append(" = ");
          DataElement _dataElement_6 = port.getDataElement();
          String _name_3 = _dataElement_6.getName();
          _builder.append(_name_3, "        ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    Signature _accessorIWriteSignature = this.accessorIWriteSignature(port);
    StringRepresentation _representation_1 = _accessorIWriteSignature.getRepresentation();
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
      // The & prefix is added for every non-array, and for arrays only in the pre-AUTOSAR 4 pass
      // without base-type passing. A primitive buffer b gives return &b;, while an array on
      // AUTOSAR 4 gives return b;.
      boolean _or = false;
      DataElement _dataElement_7 = port.getDataElement();
      DataType _type_4 = _dataElement_7.getType();
      boolean _not = (!(_type_4 instanceof ArrayType));
      if (_not) {
        _or = true;
      } else {
        boolean _and_1 = false;
        boolean _isAutosar4_1 = this.dtExt.isAutosar4();
        boolean _not_2 = (!_isAutosar4_1);
        if (!_not_2) {
          _and_1 = false;
        } else {
          boolean _isArrayBaseTypePassing_1 = this.dtExt.isArrayBaseTypePassing();
          boolean _not_3 = (!_isArrayBaseTypePassing_1);
          _and_1 = _not_3;
        }
        _or = _and_1;
      }
      if (_or) {
        _builder.append("&");
      }
    }
    String _bufferName_3 = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName_3, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_2 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_2 = _representation_2.withRetType();
    StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
    StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      // A record, or an array in the pre-AUTOSAR 4 pass without base-type passing, is returned as
      // its address cast to dtExt.inParam(type). Every other case returns the bare buffer name.
      boolean _or_1 = false;
      DataElement _dataElement_8 = port.getDataElement();
      DataType _type_5 = _dataElement_8.getType();
      if ((_type_5 instanceof RecordType)) {
        _or_1 = true;
      } else {
        boolean _and_2 = false;
        boolean _and_3 = false;
        boolean _isAutosar4_2 = this.dtExt.isAutosar4();
        boolean _not_4 = (!_isAutosar4_2);
        if (!_not_4) {
          _and_3 = false;
        } else {
          boolean _isArrayBaseTypePassing_2 = this.dtExt.isArrayBaseTypePassing();
          boolean _not_5 = (!_isArrayBaseTypePassing_2);
          _and_3 = _not_5;
        }
        if (!_and_3) {
          _and_2 = false;
        } else {
          DataElement _dataElement_9 = port.getDataElement();
          DataType _type_6 = _dataElement_9.getType();
          _and_2 = (_type_6 instanceof ArrayType);
        }
        _or_1 = _and_2;
      }
      if (_or_1) {
        _builder.append("(");
        DataElement _dataElement_10 = port.getDataElement();
        DataType _type_7 = _dataElement_10.getType();
        String _inParam = this.dtExt.inParam(_type_7);
        _builder.append(_inParam, "    ");
        _builder.append(")&");
      }
    }
    String _bufferName_4 = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName_4, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Emits the same write, reference and read functions as the implicit sender. When provideStatus
   * is set, it also emits a setter for the IStatus return code.
   */
  protected CharSequence _accessor(final ImplicitReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      if ((_type instanceof ArrayType)) {
        _builder.append("    ");
        _builder.append("memcpy(", "    ");
        String _bufferName = this.portItemsUtil.bufferName(port);
        _builder.append(_bufferName, "    ");
        _builder.append(", ", "    ");
        {
          boolean _and = false;
          boolean _isAutosar4 = this.dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        DataElement _dataElement_1 = port.getDataElement();
        String _name = _dataElement_1.getName();
        _builder.append(_name, "    ");
        _builder.append(", sizeof(", "    ");
        DataElement _dataElement_2 = port.getDataElement();
        DataType _type_1 = _dataElement_2.getType();
        DataType _baseType = ((ArrayType) _type_1).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "    ");
        _builder.append(")*", "    ");
        DataElement _dataElement_3 = port.getDataElement();
        DataType _type_2 = _dataElement_3.getType();
        int _length = ((ArrayType) _type_2).getLength();
        _builder.append(Integer.valueOf(_length), "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        DataElement _dataElement_4 = port.getDataElement();
        DataType _type_3 = _dataElement_4.getType();
        if ((_type_3 instanceof RecordType)) {
          _builder.append("    ");
          String _bufferName_1 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_1, "    ");
          _builder.append(" = *");
          DataElement _dataElement_5 = port.getDataElement();
          String _name_2 = _dataElement_5.getName();
          _builder.append(_name_2, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append("    ");
          String _bufferName_2 = this.portItemsUtil.bufferName(port);
          _builder.append(_bufferName_2, "    ");
          _builder.append(" = ");
          DataElement _dataElement_6 = port.getDataElement();
          String _name_3 = _dataElement_6.getName();
          _builder.append(_name_3, "    ");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("}");
    _builder.newLine();
    Signature _accessorIWriteSignature = this.accessorIWriteSignature(port);
    StringRepresentation _representation_1 = _accessorIWriteSignature.getRepresentation();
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
      boolean _or = false;
      DataElement _dataElement_7 = port.getDataElement();
      DataType _type_4 = _dataElement_7.getType();
      boolean _not = (!(_type_4 instanceof ArrayType));
      if (_not) {
        _or = true;
      } else {
        boolean _and_1 = false;
        boolean _isAutosar4_1 = this.dtExt.isAutosar4();
        boolean _not_2 = (!_isAutosar4_1);
        if (!_not_2) {
          _and_1 = false;
        } else {
          boolean _isArrayBaseTypePassing_1 = this.dtExt.isArrayBaseTypePassing();
          boolean _not_3 = (!_isArrayBaseTypePassing_1);
          _and_1 = _not_3;
        }
        _or = _and_1;
      }
      if (_or) {
        _builder.append("&");
      }
    }
    String _bufferName_3 = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName_3, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_2 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_2 = _representation_2.withRetType();
    StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
    StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
    _builder.append(_forceParams_2, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    {
      boolean _or_1 = false;
      DataElement _dataElement_8 = port.getDataElement();
      DataType _type_5 = _dataElement_8.getType();
      if ((_type_5 instanceof RecordType)) {
        _or_1 = true;
      } else {
        boolean _and_2 = false;
        boolean _and_3 = false;
        boolean _isAutosar4_2 = this.dtExt.isAutosar4();
        boolean _not_4 = (!_isAutosar4_2);
        if (!_not_4) {
          _and_3 = false;
        } else {
          boolean _isArrayBaseTypePassing_2 = this.dtExt.isArrayBaseTypePassing();
          boolean _not_5 = (!_isArrayBaseTypePassing_2);
          _and_3 = _not_5;
        }
        if (!_and_3) {
          _and_2 = false;
        } else {
          DataElement _dataElement_9 = port.getDataElement();
          DataType _type_6 = _dataElement_9.getType();
          _and_2 = (_type_6 instanceof ArrayType);
        }
        _or_1 = _and_2;
      }
      if (_or_1) {
        _builder.append("(");
        DataElement _dataElement_10 = port.getDataElement();
        DataType _type_7 = _dataElement_10.getType();
        String _inParam = this.dtExt.inParam(_type_7);
        _builder.append(_inParam, "    ");
        _builder.append(")&");
      }
    }
    String _bufferName_4 = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName_4, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    // The setter assigns returnCode to the variable that _buffer(ImplicitReceiverPortItem)
    // declares under the same provideStatus condition.
    boolean _isProvideStatus = port.isProvideStatus();
    if (_isProvideStatus) {
      Signature _accessorIStatusReturnCodeSignature = this.accessorIStatusReturnCodeSignature(port);
      StringRepresentation _representation_3 = _accessorIStatusReturnCodeSignature.getRepresentation();
      StringRepresentation _withRetType_3 = _representation_3.withRetType();
      StringRepresentation _withExportSpec_3 = _withRetType_3.withExportSpec();
      StringRepresentation _forceParams_3 = _withExportSpec_3.forceParams();
      _builder.append(_forceParams_3, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      String _bufferIStatusReturnCode = this.portItemsUtil.bufferIStatusReturnCode(port);
      _builder.append(_bufferIStatusReturnCode, "    ");
      _builder.append(" = returnCode;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    return _builder;
  }
  
  protected CharSequence _accessor(final ModeReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    // modeGroupElementFilter lets only the first port with a given accessor name and mode group
    // through in this pass. Later ports with the same key produce empty text.
    boolean _filterModeReceiverPortItem = this.filterModeReceiverPortItem(port, this.modeGroupElementFilter);
    if (_filterModeReceiverPortItem) {
      // The write function assigns value to the shared mode buffer, and the read function returns
      // that buffer.
      Signature _accessorWriteSignature = this.accessorWriteSignature(port);
      StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
      StringRepresentation _withRetType = _representation.withRetType();
      StringRepresentation _withExportSpec = _withRetType.withExportSpec();
      StringRepresentation _forceParams = _withExportSpec.forceParams();
      _builder.append(_forceParams, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      String _bufferName = this.portItemsUtil.bufferName(port);
      _builder.append(_bufferName, "    ");
      _builder.append(" = value;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      Signature _accessorReadSignature = this.accessorReadSignature(port);
      StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
      StringRepresentation _withRetType_1 = _representation_1.withRetType();
      StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
      StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
      _builder.append(_forceParams_1, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("return ");
      String _bufferName_1 = this.portItemsUtil.bufferName(port);
      _builder.append(_bufferName_1, "    ");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Clients always get a return-code setter. Asynchronous clients also get three exported
   * functions that set, clear and return ARUnit_Immediate_Callback_ followed by the unique name.
   * For unique name Cli, the set function body is ARUnit_Immediate_Callback_Cli = true;.
   */
  protected CharSequence _accessor(final ClientPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
    StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
    _builder.append(_bufferNameReturnCode, "    ");
    _builder.append(" = returnCode;");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The three casts to AsynchronousClientPortItem below are guarded by this instanceof check.
    if ((port instanceof AsynchronousClientPortItem)) {
      _builder.append("DECLSPEC_EXPORT", "");
      _builder.append(" void ");
      CharSequence _signatureNameActivateImmediateResult = this.accesorUtil.signatureNameActivateImmediateResult(((AsynchronousClientPortItem) port));
      _builder.append(_signatureNameActivateImmediateResult, "");
      _builder.append("() {");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("ARUnit_", "    ");
      _builder.append("Immediate_Callback_");
      String _uniqueName = this.portItemsUtil.uniqueName(port);
      _builder.append(_uniqueName, "    ");
      _builder.append(" = true;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _builder.newLine();
      _builder.append("DECLSPEC_EXPORT", "");
      _builder.append(" void ");
      CharSequence _signatureNameDeactivateImmediateResult = this.accesorUtil.signatureNameDeactivateImmediateResult(((AsynchronousClientPortItem) port));
      _builder.append(_signatureNameDeactivateImmediateResult, "");
      _builder.append("() {");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("ARUnit_", "    ");
      _builder.append("Immediate_Callback_");
      String _uniqueName_1 = this.portItemsUtil.uniqueName(port);
      _builder.append(_uniqueName_1, "    ");
      _builder.append(" = false;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _builder.newLine();
      _builder.append("DECLSPEC_EXPORT", "");
      // The query function is declared with the C type boolean and returns the current flag value.
      _builder.append(" boolean ");
      CharSequence _signatureNameIsActivatedImmediateResult = this.accesorUtil.signatureNameIsActivatedImmediateResult(((AsynchronousClientPortItem) port));
      _builder.append(_signatureNameIsActivatedImmediateResult, "");
      _builder.append("() {");
      _builder.newLineIfNotEmpty();
      _builder.append("    ");
      _builder.append("return ", "    ");
      _builder.append("ARUnit_", "    ");
      _builder.append("Immediate_Callback_");
      String _uniqueName_2 = this.portItemsUtil.uniqueName(port);
      _builder.append(_uniqueName_2, "    ");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * The write function pushes onto the trigger descriptor and the read function pops from its
   * front. A return-code setter is added only for queued triggers, matching the return-code extern
   * that _buffer declares only for them.
   */
  protected CharSequence _accessor(final TriggerSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorWriteSignature = this.accessorWriteSignature(port);
    StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPushBack = this.rteQPushBack(port);
    _builder.append(_rteQPushBack, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType_1 = _representation_1.withRetType();
    StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
    StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
    _builder.append(_forceParams_1, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    CharSequence _rteQPopFront = this.rteQPopFront(port);
    _builder.append(_rteQPopFront, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    if ((port instanceof QueuedTriggerSenderPortItem)) {
      Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
      StringRepresentation _representation_2 = _accessorReturnCodeSignature.getRepresentation();
      StringRepresentation _withRetType_2 = _representation_2.withRetType();
      StringRepresentation _withExportSpec_2 = _withRetType_2.withExportSpec();
      StringRepresentation _forceParams_2 = _withExportSpec_2.forceParams();
      _builder.append(_forceParams_2, "");
      _builder.newLineIfNotEmpty();
      _builder.append("{");
      _builder.newLine();
      _builder.append("    ");
      String _bufferNameReturnCode = this.portItemsUtil.bufferNameReturnCode(port);
      _builder.append(_bufferNameReturnCode, "    ");
      _builder.append(" = returnCode;");
      _builder.newLineIfNotEmpty();
      _builder.append("}");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Trigger receivers produce no accessors. The branch keeps the dispatcher from reaching its
   * throwing else branch.
   */
  protected CharSequence _accessor(final TriggerReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Feedback ports get only a read function, which returns the Std_ReturnType declared by
   * _buffer(FeedBackPortItem).
   */
  protected CharSequence _accessor(final FeedBackPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    Signature _accessorReadSignature = this.accessorReadSignature(port);
    StringRepresentation _representation = _accessorReadSignature.getRepresentation();
    StringRepresentation _withRetType = _representation.withRetType();
    StringRepresentation _withExportSpec = _withRetType.withExportSpec();
    StringRepresentation _forceParams = _withExportSpec.forceParams();
    _builder.append(_forceParams, "");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns true only the first time the accessor name / mode group combination is seen in the given filter.
   */
  public boolean filterModeReceiverPortItem(final ModeReceiverPortItem port, final Set<String> filter) {
    // The key is the two names joined with no separator. Accessor name accA and mode group Modes
    // give the key accAModes, so two ports with the same pair map to one key.
    String _accessorName = this.portItemsUtil.accessorName(port);
    ModeGroupElement _modeGroupElement = port.getModeGroupElement();
    ModeDeclarationGroup _type = _modeGroupElement.getType();
    String _name = _type.getName();
    String _plus = (_accessorName + _name);
    boolean _contains = filter.contains(_plus);
    if (_contains) {
      return false;
    } else {
      filter.add(_plus);
      return true;
    }
  }
  
  /**
   * Each _accessorSetValue overload delegates to accessorSetBufferValue, which chooses the body by
   * the data type passed in and not by the port kind.
   */
  protected CharSequence _accessorSetValue(final ExplicitSenderPortItem port, final DataType type) {
    return this.accessorSetBufferValue(port, type);
  }
  
  protected CharSequence _accessorSetValue(final ExplicitReceiverPortItem port, final DataType type) {
    return this.accessorSetBufferValue(port, type);
  }
  
  protected CharSequence _accessorSetValue(final ParamPortItem port, final DataType type) {
    return this.accessorSetBufferValue(port, type);
  }
  
  protected CharSequence _accessorSetValue(final ImplicitSenderPortItem port, final DataType type) {
    return this.accessorSetBufferValue(port, type);
  }
  
  protected CharSequence _accessorSetValue(final ImplicitReceiverPortItem port, final DataType type) {
    return this.accessorSetBufferValue(port, type);
  }
  
  /**
   * Gives buf = value; with no trailing newline. The caller appends newLineIfNotEmpty after
   * inserting it.
   */
  protected CharSequence _accessorSetBufferValue(final PortItem port, final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(" = value;");
    return _builder;
  }
  
  /**
   * Copies sizeof(base) times length bytes from value. A uint16 array of length 3 gives
   * memcpy(buf, value, sizeof(uint16)*3);, written with *value in the pre-AUTOSAR 4 pass without
   * base-type passing.
   */
  protected CharSequence _accessorSetBufferValue(final PortItem port, final ArrayType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("memcpy(");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    {
      boolean _and = false;
      boolean _isAutosar4 = this.dtExt.isAutosar4();
      boolean _not = (!_isAutosar4);
      if (!_not) {
        _and = false;
      } else {
        boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
        boolean _not_1 = (!_isArrayBaseTypePassing);
        _and = _not_1;
      }
      if (_and) {
        _builder.append("*");
      }
    }
    _builder.append("value, sizeof(");
    DataType _baseType = type.getBaseType();
    String _name = _baseType.getName();
    _builder.append(_name, "");
    _builder.append(")*");
    int _length = type.getLength();
    _builder.append(Integer.valueOf(_length), "");
    _builder.append(");");
    return _builder;
  }
  
  /**
   * Records arrive through a pointer and are copied by struct assignment from the dereferenced
   * value.
   */
  protected CharSequence _accessorSetBufferValue(final PortItem port, final RecordType type) {
    StringConcatenation _builder = new StringConcatenation();
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(" = *value;");
    return _builder;
  }
  
  /**
   * Each _accessorReturnValue overload delegates to accessorReturnBufferValue, which chooses by
   * the data type passed in.
   */
  protected CharSequence _accessorReturnValue(final ExplicitSenderPortItem port, final DataType type) {
    return this.accessorReturnBufferValue(port, type);
  }
  
  protected CharSequence _accessorReturnValue(final ExplicitReceiverPortItem port, final DataType type) {
    return this.accessorReturnBufferValue(port, type);
  }
  
  protected CharSequence _accessorReturnValue(final ParamPortItem port, final DataType type) {
    return this.accessorReturnBufferValue(port, type);
  }
  
  protected CharSequence _accessorReturnValue(final ImplicitSenderPortItem port, final DataType type) {
    return this.accessorReturnBufferValue(port, type);
  }
  
  protected CharSequence _accessorReturnValue(final ImplicitReceiverPortItem port, final DataType type) {
    return this.accessorReturnBufferValue(port, type);
  }
  
  /**
   * Pops the front of the sender queue into the argument named by
   * implGenerator.concreteArgumentName, passing the descriptor by address, and returns the pop
   * call's result.
   */
  public CharSequence accessorReturnQueueValue(final ExplicitQueuedSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return RTEQueuePopFront(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(port);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Pushes the argument onto the back of the receiver queue. Only primitive data gets & before the
   * argument name, so primitive argument v gives return RTEQueuePushBack(&q, &v); and a record
   * argument v gives return RTEQueuePushBack(&q, v);.
   */
  public CharSequence accessorSetQueueValue(final ExplicitQueuedReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return RTEQueuePushBack(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      if ((_type instanceof PrimitiveType)) {
        _builder.append("&");
      }
    }
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(port);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same text as accessorReturnQueueValue, but taking a queued receiver; it fills the read body of
   * _accessor(ExplicitQueuedReceiverPortItem).
   */
  public CharSequence rteQPopFront(final ExplicitQueuedReceiverPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return RTEQueuePopFront(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(port);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same text as accessorSetQueueValue, but taking a queued sender, including the & rule for
   * primitive data. Overload resolution picks it by the declared port type.
   */
  public CharSequence rteQPushBack(final ExplicitQueuedSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return RTEQueuePushBack(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", ");
    {
      DataElement _dataElement = port.getDataElement();
      DataType _type = _dataElement.getType();
      if ((_type instanceof PrimitiveType)) {
        _builder.append("&");
      }
    }
    String _concreteArgumentName = this.implGenerator.concreteArgumentName(port);
    _builder.append(_concreteArgumentName, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Triggers carry no data, so the literal 0 is passed as the element. The push result is returned
   * only for queued triggers; for other triggers the call is a plain statement.
   */
  public CharSequence rteQPushBack(final TriggerSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    if ((port instanceof QueuedTriggerSenderPortItem)) {
      _builder.append("return ");
    }
    _builder.append("RTEQueuePushBack(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", 0);");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Pops the trigger queue with 0 as the element argument and always returns the result.
   */
  public CharSequence rteQPopFront(final TriggerSenderPortItem port) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return RTEQueuePopFront(&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(", 0);");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Primitives are returned by value, for example return buf;.
   */
  protected CharSequence _accessorReturnBufferValue(final PortItem port, final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return ");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    return _builder;
  }
  
  /**
   * On AUTOSAR 4, or with base-type passing on, the buffer is returned as a pointer to its base
   * type: return (const uint8*)buf;. Otherwise its address is cast to a pointer to the array type:
   * return (const Arr4*)&buf;.
   */
  protected CharSequence _accessorReturnBufferValue(final PortItem port, final ArrayType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return ");
    {
      boolean _or = false;
      boolean _isAutosar4 = this.dtExt.isAutosar4();
      if (_isAutosar4) {
        _or = true;
      } else {
        boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
        _or = _isArrayBaseTypePassing;
      }
      if (_or) {
        _builder.append("(const ");
        DataType _baseType = type.getBaseType();
        String _name = _baseType.getName();
        _builder.append(_name, "");
        _builder.append("*)");
      } else {
        _builder.append("(const ");
        String _name_1 = type.getName();
        _builder.append(_name_1, "");
        _builder.append("*)&");
      }
    }
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    return _builder;
  }
  
  /**
   * Records are returned as a const pointer to the buffer, for example return (const Rec*)&buf;.
   */
  protected CharSequence _accessorReturnBufferValue(final PortItem port, final RecordType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("return (const ");
    String _name = type.getName();
    _builder.append(_name, "");
    _builder.append("*)&");
    String _bufferName = this.portItemsUtil.bufferName(port);
    _builder.append(_bufferName, "");
    _builder.append(";");
    return _builder;
  }
  
  /**
   * The instanceof chain ends at the first match. Queued receivers and senders are tested before
   * the plain explicit kinds, so a port matching several checks takes the earliest branch. Any
   * port matching none, ServerPortItem included, raises IllegalArgumentException that lists the
   * port.
   */
  public CharSequence buffer(final PortItem port) {
    if (port instanceof ExplicitQueuedReceiverPortItem) {
      return _buffer((ExplicitQueuedReceiverPortItem)port);
    } else if (port instanceof ExplicitQueuedSenderPortItem) {
      return _buffer((ExplicitQueuedSenderPortItem)port);
    } else if (port instanceof ExplicitReceiverPortItem) {
      return _buffer((ExplicitReceiverPortItem)port);
    } else if (port instanceof ExplicitSenderPortItem) {
      return _buffer((ExplicitSenderPortItem)port);
    } else if (port instanceof FeedBackPortItem) {
      return _buffer((FeedBackPortItem)port);
    } else if (port instanceof ImplicitReceiverPortItem) {
      return _buffer((ImplicitReceiverPortItem)port);
    } else if (port instanceof ImplicitSenderPortItem) {
      return _buffer((ImplicitSenderPortItem)port);
    } else if (port instanceof QueuedTriggerSenderPortItem) {
      return _buffer((QueuedTriggerSenderPortItem)port);
    } else if (port instanceof UnqueuedTriggerSenderPortItem) {
      return _buffer((UnqueuedTriggerSenderPortItem)port);
    } else if (port instanceof ClientPortItem) {
      return _buffer((ClientPortItem)port);
    } else if (port instanceof ModeReceiverPortItem) {
      return _buffer((ModeReceiverPortItem)port);
    } else if (port instanceof ParamPortItem) {
      return _buffer((ParamPortItem)port);
    } else if (port instanceof TriggerReceiverPortItem) {
      return _buffer((TriggerReceiverPortItem)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Server ports have no branch here; accessors sends them to the two-argument overload. One
   * TriggerSenderPortItem branch covers queued and unqueued triggers, which differ only inside
   * _accessor. Unmatched ports raise IllegalArgumentException.
   */
  public CharSequence accessor(final PortItem port) {
    if (port instanceof ExplicitQueuedReceiverPortItem) {
      return _accessor((ExplicitQueuedReceiverPortItem)port);
    } else if (port instanceof ExplicitQueuedSenderPortItem) {
      return _accessor((ExplicitQueuedSenderPortItem)port);
    } else if (port instanceof ExplicitReceiverPortItem) {
      return _accessor((ExplicitReceiverPortItem)port);
    } else if (port instanceof ExplicitSenderPortItem) {
      return _accessor((ExplicitSenderPortItem)port);
    } else if (port instanceof FeedBackPortItem) {
      return _accessor((FeedBackPortItem)port);
    } else if (port instanceof ImplicitReceiverPortItem) {
      return _accessor((ImplicitReceiverPortItem)port);
    } else if (port instanceof ImplicitSenderPortItem) {
      return _accessor((ImplicitSenderPortItem)port);
    } else if (port instanceof ClientPortItem) {
      return _accessor((ClientPortItem)port);
    } else if (port instanceof ModeReceiverPortItem) {
      return _accessor((ModeReceiverPortItem)port);
    } else if (port instanceof ParamPortItem) {
      return _accessor((ParamPortItem)port);
    } else if (port instanceof TriggerReceiverPortItem) {
      return _accessor((TriggerReceiverPortItem)port);
    } else if (port instanceof TriggerSenderPortItem) {
      return _accessor((TriggerSenderPortItem)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Only the five port kinds listed here are accepted. Any other port raises
   * IllegalArgumentException, and the message lists both the port and the type.
   */
  public CharSequence accessorSetValue(final PortItem port, final DataType type) {
    if (port instanceof ExplicitReceiverPortItem) {
      return _accessorSetValue((ExplicitReceiverPortItem)port, type);
    } else if (port instanceof ExplicitSenderPortItem) {
      return _accessorSetValue((ExplicitSenderPortItem)port, type);
    } else if (port instanceof ImplicitReceiverPortItem) {
      return _accessorSetValue((ImplicitReceiverPortItem)port, type);
    } else if (port instanceof ImplicitSenderPortItem) {
      return _accessorSetValue((ImplicitSenderPortItem)port, type);
    } else if (port instanceof ParamPortItem) {
      return _accessorSetValue((ParamPortItem)port, type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port, type).toString());
    }
  }
  
  /**
   * The choice is made on the data type alone. A DataType that is not an array, record or
   * primitive raises IllegalArgumentException.
   */
  public CharSequence accessorSetBufferValue(final PortItem port, final DataType type) {
    if (type instanceof ArrayType) {
      return _accessorSetBufferValue(port, (ArrayType)type);
    } else if (type instanceof RecordType) {
      return _accessorSetBufferValue(port, (RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _accessorSetBufferValue(port, (PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port, type).toString());
    }
  }
  
  /**
   * Accepts the same five port kinds as accessorSetValue. Each branch ends in
   * accessorReturnBufferValue, and any other port kind raises IllegalArgumentException.
   */
  public CharSequence accessorReturnValue(final PortItem port, final DataType type) {
    if (port instanceof ExplicitReceiverPortItem) {
      return _accessorReturnValue((ExplicitReceiverPortItem)port, type);
    } else if (port instanceof ExplicitSenderPortItem) {
      return _accessorReturnValue((ExplicitSenderPortItem)port, type);
    } else if (port instanceof ImplicitReceiverPortItem) {
      return _accessorReturnValue((ImplicitReceiverPortItem)port, type);
    } else if (port instanceof ImplicitSenderPortItem) {
      return _accessorReturnValue((ImplicitSenderPortItem)port, type);
    } else if (port instanceof ParamPortItem) {
      return _accessorReturnValue((ParamPortItem)port, type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port, type).toString());
    }
  }
  
  /**
   * Arrays, records and primitives map to their own return form. Any other DataType raises
   * IllegalArgumentException listing both arguments.
   */
  public CharSequence accessorReturnBufferValue(final PortItem port, final DataType type) {
    if (type instanceof ArrayType) {
      return _accessorReturnBufferValue(port, (ArrayType)type);
    } else if (type instanceof RecordType) {
      return _accessorReturnBufferValue(port, (RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _accessorReturnBufferValue(port, (PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port, type).toString());
    }
  }
}
