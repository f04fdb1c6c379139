/*
 * Builds the C identifiers and prototype strings for the RTE API of a software component: one name
 * per kind of port item, exclusive area, per-instance memory or inter-runnable variable. Each name
 * method joins a fixed prefix with model names, separated by underscores, usually component, port
 * and element. The _rteFullSignatureImpl overloads wrap such a name with a return type and a
 * parenthesised argument list, and rteFullSignatureImpl picks the overload from the item's runtime
 * type. Return types, argument lists, the data type extension and the port item utility are
 * inherited from the superclass. The injected release descriptor affects only the parameter-access
 * prefix, and no method keeps state between calls.
 */
package org.melvevan.arunit.generator.rte.swc;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.common.base.Objects;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.Arrays;
import java.util.List;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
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
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Overrides the per-item name hooks of AbstractPortItemGenerator and adds the signature builders.
 * Every method starts a new StringConcatenation, so results never share a buffer, and calling one
 * method has no effect on another. A null port, component, runnable or element returned by the
 * model is dereferenced directly and ends in a NullPointerException.
 */
@SuppressWarnings("all")
public class PortItemContractGeneratorImpl extends AbstractPortItemGenerator {
  /**
   * Release descriptor injected by Guice under the name "_autosarRelease". Within this class only
   * rteParamImpl reads it: an Autosar40ReleaseDescriptor instance selects the Rte_Prm_ prefix, and
   * any other value, including null, selects Rte_Calprm_.
   */
  @Inject
  @Named(value = "_autosarRelease")
  private AutosarReleaseDescriptor autosarRelease;
  
  /**
   * Names the queued send API as Rte_Send_<component>_<port>_<element>, taking the component from
   * the provide port. For example, component Swc, port Out and element Speed give
   * Rte_Send_Swc_Out_Speed.
   */
  @Override
  public CharSequence rteSendImpl(final ExplicitQueuedSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Send_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    // The empty second argument is the indentation StringConcatenation inserts after any line
    // break inside the appended value, so each name is copied unchanged.
    _builder.append(_name, "");
    _builder.append("_");
    // The port is fetched a second time rather than reused. Both lookups must return the same
    // port, or the component and port names would come from different ports.
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Same layout as the send name with prefix Rte_Write_, for example Rte_Write_Swc_Out_Speed. The
   * ExplicitSenderPortItem signature builder reuses this name.
   */
  @Override
  public CharSequence rteWriteImpl(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Write_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Feedback name from the provide port, for example Rte_Feedback_Swc_Out_Speed; the builder
   * writes the prefix with a lowercase b.
   */
  @Override
  public CharSequence rteFeedBackImpl(final FeedBackPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Feedback_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  @Override
  public CharSequence rteSwitchImpl(final ModeSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("// TODO: Not implmented yet");
    return _builder;
  }
  
  /**
   * Invalidate name in the same component_port_element layout, for example
   * Rte_Invalidate_Swc_Out_Speed.
   */
  @Override
  public CharSequence rteInvalidateImpl(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Invalidate_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Emits exactly the same Rte_Invalidate_ text as rteInvalidateImpl for a given item, so both
   * hooks name one API.
   */
  @Override
  public CharSequence ARUnitInvalidateImpl(final ExplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Invalidate_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Receiver names take component and port from the require port instead of the provide port. For
   * example, component Swc, port In and element Speed give Rte_Read_Swc_In_Speed.
   */
  @Override
  public CharSequence rteReadImpl(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Read_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Update-flag name in the read layout, for example Rte_IsUpdated_Swc_In_Speed.
   * rteIsUpdatedFullSignatureImpl pairs it with the boolean return type.
   */
  @Override
  public CharSequence rteIsUpdatedImpl(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IsUpdated_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Queued receive name from the require port, for example Rte_Receive_Swc_In_Speed.
   */
  @Override
  public CharSequence rteReceiveImpl(final ExplicitQueuedReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Receive_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_2 = _dataElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Routes to the asynchronous or synchronous overload by runtime type. Any other ClientPortItem,
   * and null, makes this return null instead of a name, so callers must handle a null result.
   */
  @Override
  public CharSequence rteCallImpl(final ClientPortItem portItem) {
    if (portItem instanceof AsynchronousClientPortItem) {
      return rteCallImpl((AsynchronousClientPortItem)portItem);
    } else if (portItem instanceof SynchronousClientPortItem) {
      return rteCallImpl((SynchronousClientPortItem)portItem);
    } else {
      return null;
    }
  }
  
  /**
   * Call name ending in the operation instead of a data element, for example
   * Rte_Call_Swc_Srv_GetValue for operation GetValue.
   */
  public CharSequence rteCallImpl(final AsynchronousClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Call_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Operation _operation = portItem.getOperation();
    String _name_2 = _operation.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Builds text identical to the asynchronous overload, so synchronous and asynchronous clients of
   * one operation share the same Rte_Call_ name.
   */
  public CharSequence rteCallImpl(final SynchronousClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Call_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Operation _operation = portItem.getOperation();
    String _name_2 = _operation.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Result name for an asynchronous call in the call layout, for example
   * Rte_Result_Swc_Srv_GetValue. rteResultFullSignatureImpl builds its prototype.
   */
  @Override
  public CharSequence rteResultImpl(final AsynchronousClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Result_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Operation _operation = portItem.getOperation();
    String _name_2 = _operation.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Unlike the other name hooks, this one returns a String. The prefix depends on the injected
   * release, and the rest is component, port and parameter element.
   */
  @Override
  public String rteParamImpl(final ParamPortItem portItem) {
    String _xifexpression = null;
    // With an Autosar40ReleaseDescriptor, component Swc, port Cal and parameter Gain give
    // Rte_Prm_Swc_Cal_Gain. Any other descriptor, or none, gives Rte_Calprm_Swc_Cal_Gain.
    if ((this.autosarRelease instanceof Autosar40ReleaseDescriptor)) {
      String _xblockexpression = null;
      {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("Rte_Prm_");
        RPort _rPort = portItem.getRPort();
        ComponentType _component = _rPort.getComponent();
        String _name = _component.getName();
        _builder.append(_name, "");
        _builder.append("_");
        RPort _rPort_1 = portItem.getRPort();
        String _name_1 = _rPort_1.getName();
        _builder.append(_name_1, "");
        _builder.append("_");
        ParameterElement _parameterElement = portItem.getParameterElement();
        String _name_2 = _parameterElement.getName();
        _builder.append(_name_2, "");
        _xblockexpression = _builder.toString();
      }
      _xifexpression = _xblockexpression;
    } else {
      String _xblockexpression_1 = null;
      {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("Rte_Calprm_");
        RPort _rPort = portItem.getRPort();
        ComponentType _component = _rPort.getComponent();
        String _name = _component.getName();
        _builder.append(_name, "");
        _builder.append("_");
        RPort _rPort_1 = portItem.getRPort();
        String _name_1 = _rPort_1.getName();
        _builder.append(_name_1, "");
        _builder.append("_");
        ParameterElement _parameterElement = portItem.getParameterElement();
        String _name_2 = _parameterElement.getName();
        _builder.append(_name_2, "");
        _xblockexpression_1 = _builder.toString();
      }
      _xifexpression = _xblockexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Implicit names insert the accessing runnable between component and port. For example, runnable
   * Main reading element Speed on port In of Swc gives Rte_IRead_Swc_Main_In_Speed.
   */
  @Override
  public CharSequence rteIReadImpl(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IRead_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    // The runnable comes from the item's read access. Items without one would fail here, because
    // the name has no fallback.
    org.melvevan.arunit.Runnable _readAccess = portItem.getReadAccess();
    String _name_1 = _readAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_2 = _rPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  /**
   * Implicit write name with the write-access runnable in second place, for example
   * Rte_IWrite_Swc_Main_Out_Speed.
   */
  @Override
  public CharSequence rteIWriteImpl(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IWrite_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    org.melvevan.arunit.Runnable _writeAccess = portItem.getWriteAccess();
    String _name_1 = _writeAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_2 = _pPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  /**
   * Reference variant of the implicit write in the same four-part layout, for example
   * Rte_IWriteRef_Swc_Main_Out_Speed.
   */
  @Override
  public CharSequence rteIWriteRefImpl(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IWriteRef_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    org.melvevan.arunit.Runnable _writeAccess = portItem.getWriteAccess();
    String _name_1 = _writeAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_2 = _pPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  /**
   * Implicit invalidate name using the write-access runnable, for example
   * Rte_IInvalidate_Swc_Main_Out_Speed.
   */
  @Override
  public CharSequence rteIInvalidateImpl(final ImplicitSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IInvalidate_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    org.melvevan.arunit.Runnable _writeAccess = portItem.getWriteAccess();
    String _name_1 = _writeAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_2 = _pPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  public CharSequence rteIStatusImpl(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IStatus_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    org.melvevan.arunit.Runnable _readAccess = portItem.getReadAccess();
    String _name_1 = _readAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_2 = _rPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  /**
   * Same four parts as rteIStatusImpl but with prefix ARUnit_IStatus_, so the result is
   * ARUnit_IStatus_Swc_Main_In_Speed instead of an Rte_ name.
   */
  @Override
  public CharSequence ARunitIStatusImpl(final ImplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_IStatus_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    org.melvevan.arunit.Runnable _readAccess = portItem.getReadAccess();
    String _name_1 = _readAccess.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_2 = _rPort_1.getName();
    _builder.append(_name_2, "");
    _builder.append("_");
    DataElement _dataElement = portItem.getDataElement();
    String _name_3 = _dataElement.getName();
    _builder.append(_name_3, "");
    return _builder;
  }
  
  /**
   * Mode name ending in the mode group element, for example Rte_Mode_Swc_ModeIn_State for group
   * element State.
   */
  @Override
  public CharSequence rteModeImpl(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Mode_");
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    RPort _rPort_1 = portItem.getRPort();
    String _name_1 = _rPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    String _name_2 = _modeGroupElement.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Trigger name from the provide port ending in the trigger, for example
   * Rte_Trigger_Swc_TrigOut_Tick.
   */
  @Override
  public CharSequence rteExternalTriggerImpl(final TriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Trigger_");
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    PPort _pPort_1 = portItem.getPPort();
    String _name_1 = _pPort_1.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Trigger _trigger = portItem.getTrigger();
    String _name_2 = _trigger.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Instead of an Rte_ identifier, returns the symbol of the runnable held by the item's
   * TriggerOccurredEvent. The receiver signature therefore names that runnable itself.
   */
  @Override
  public CharSequence rteExternalTriggerImpl(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    TriggerOccurredEvent _event = portItem.getEvent();
    org.melvevan.arunit.Runnable _runnable = _event.getRunnable();
    String _symbol = _runnable.getSymbol();
    _builder.append(_symbol, "");
    return _builder;
  }
  
  /**
   * Per-instance memory name reads the component name as a plain string from the memory, for
   * example Rte_Pim_Swc_Buffer.
   */
  @Override
  public CharSequence rtePimImpl(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Pim_");
    String _componentName = pim.getComponentName();
    _builder.append(_componentName, "");
    _builder.append("_");
    String _name = pim.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Exclusive-area names take the component from the area itself, for example Rte_Enter_Swc_Lock.
   * rteExitImpl builds the matching Rte_Exit_Swc_Lock.
   */
  @Override
  public CharSequence rteEnterImpl(final ExclusiveArea exclusiveArea) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Enter_");
    ComponentType _component = exclusiveArea.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = exclusiveArea.getName();
    _builder.append(_name_1, "");
    return _builder;
  }
  
  @Override
  public CharSequence rteExitImpl(final ExclusiveArea exclusiveArea) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_Exit_");
    ComponentType _component = exclusiveArea.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = exclusiveArea.getName();
    _builder.append(_name_1, "");
    return _builder;
  }
  
  /**
   * Inter-runnable variable names take the component from the runnable, not from the variable. For
   * example, runnable Main of Swc and variable Counter give Rte_IrvIRead_Swc_Main_Counter.
   */
  @Override
  public CharSequence rteIrvIReadImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IrvIRead_");
    ComponentType _component = runnable.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = runnable.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    String _name_2 = irv.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Implicit write counterpart in the same layout, for example Rte_IrvIWrite_Swc_Main_Counter.
   */
  @Override
  public CharSequence rteIrvIWriteImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IrvIWrite_");
    ComponentType _component = runnable.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = runnable.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    String _name_2 = irv.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Explicit read in the same layout, for example Rte_IrvRead_Swc_Main_Counter.
   */
  @Override
  public CharSequence rteIrvReadImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IrvRead_");
    ComponentType _component = runnable.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = runnable.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    String _name_2 = irv.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Explicit write in the same layout, for example Rte_IrvWrite_Swc_Main_Counter.
   */
  @Override
  public CharSequence rteIrvWriteImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Rte_IrvWrite_");
    ComponentType _component = runnable.getComponent();
    String _name = _component.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = runnable.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    String _name_2 = irv.getName();
    _builder.append(_name_2, "");
    return _builder;
  }
  
  /**
   * Gives the inherited boolean API return type, the same text rteIsUpdatedFullSignatureImpl
   * places before the IsUpdated name.
   */
  public CharSequence returnTypeIsUpdated(final ExplicitReceiverPortItem ri) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _apiReturnTypeBool = this.apiReturnTypeBool();
    _builder.append(_apiReturnTypeBool, "");
    return _builder;
  }
  
  /**
   * Wraps the inherited apiReturnType. Every _rteFullSignatureImpl overload calls this for its
   * leading return type.
   */
  public CharSequence returnType(final PortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _apiReturnType = this.apiReturnType(pi);
    _builder.append(_apiReturnType, "");
    return _builder;
  }
  
  /**
   * A per-instance memory typed by the model uses the data type extension's out-parameter form.
   * Otherwise the raw type string becomes a pointer with a leading space, so type MyT gives "
   * MyT*".
   */
  public CharSequence returnType(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _isIsARTyped = pim.isIsARTyped();
    if (_isIsARTyped) {
      DataType _dataType = pim.getDataType();
      String _outParam = this.datatypeExtension.outParam(_dataType);
      _builder.append(_outParam, "");
    } else {
      _builder.append(" ");
      String _type = pim.getType();
      _builder.append(_type, "");
      _builder.append("*");
    }
    return _builder;
  }
  
  /**
   * Wraps the inherited concreteArguments. The signature builders put its text between the
   * parentheses.
   */
  public CharSequence arguments(final PortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    String _concreteArguments = this.concreteArguments(pi);
    _builder.append(_concreteArguments, "");
    return _builder;
  }
  
  /**
   * Passes the carrier on to the two-argument concreteArguments unchanged. None of this class's
   * signature builders call this overload.
   */
  public CharSequence arguments(final PortItem pi, final CharSequence carrier) {
    StringConcatenation _builder = new StringConcatenation();
    String _concreteArguments = this.concreteArguments(pi, carrier);
    _builder.append(_concreteArguments, "");
    return _builder;
  }
  
  /**
   * Wraps the inherited concreteRteInstArg. The signature builders in this class do not use it.
   */
  public CharSequence rteInstArg(final PortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    String _concreteRteInstArg = this.concreteRteInstArg(pi);
    _builder.append(_concreteRteInstArg, "");
    return _builder;
  }
  
  /**
   * Public entry point for a prototype. It goes through the type dispatcher, so an item of an
   * unlisted kind raises IllegalArgumentException.
   */
  public CharSequence rteFullSignature(final PortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteFullSignatureImpl = this.rteFullSignatureImpl(pi);
    _builder.append(_rteFullSignatureImpl, "");
    return _builder;
  }
  
  /**
   * Every overload follows the pattern "<return> <name> (<arguments>)", with a space before the
   * parenthesis. Here the name is the event runnable's symbol.
   */
  protected CharSequence _rteFullSignatureImpl(final TriggerReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(pi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteExternalTriggerImpl = this.rteExternalTriggerImpl(pi);
    _builder.append(_rteExternalTriggerImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(pi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Write prototype, for example "<return> Rte_Write_Swc_Out_Speed (<arguments>)".
   */
  protected CharSequence _rteFullSignatureImpl(final ExplicitSenderPortItem si) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(si);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteWriteImpl = this.rteWriteImpl(si);
    _builder.append(_rteWriteImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(si);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  protected CharSequence _rteFullSignatureImpl(final FeedBackPortItem fb) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(fb);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteFeedBackImpl = this.rteFeedBackImpl(fb);
    _builder.append(_rteFeedBackImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(fb);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * IsUpdated prototype whose only argument is the instance handle from the port item utility, not
   * the full argument list. The result looks like "<bool> Rte_IsUpdated_Swc_In_Speed (<handle>)".
   */
  @Override
  public CharSequence rteIsUpdatedFullSignatureImpl(final ExplicitReceiverPortItem ri) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _apiReturnTypeBool = this.apiReturnTypeBool();
    _builder.append(_apiReturnTypeBool, "");
    _builder.append(" ");
    CharSequence _rteIsUpdatedImpl = this.rteIsUpdatedImpl(ri);
    _builder.append(_rteIsUpdatedImpl, "");
    _builder.append(" (");
    String _instanceHandle = this.portItemUtil.instanceHandle(ri);
    _builder.append(_instanceHandle, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Yields an empty builder. The server prototype needs the implementing runnable and comes from
   * rteFullSignature(ServerPortItem, Runnable).
   */
  protected CharSequence _rteFullSignatureImpl(final ServerPortItem si) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Server prototype named by the runnable's symbol. Unlike the other builders, it puts no space
   * before "(", giving "<return> Sym(<arguments>)".
   */
  public CharSequence rteFullSignature(final ServerPortItem pi, final org.melvevan.arunit.Runnable r) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(pi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    String _symbol = r.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _arguments = this.arguments(pi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Explicit read prototype using the Rte_Read_ name.
   */
  protected CharSequence _rteFullSignatureImpl(final ExplicitReceiverPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteReadImpl = this.rteReadImpl(rrpi);
    _builder.append(_rteReadImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(rrpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Queued receive prototype using the Rte_Receive_ name.
   */
  protected CharSequence _rteFullSignatureImpl(final ExplicitQueuedReceiverPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteReceiveImpl = this.rteReceiveImpl(rrpi);
    _builder.append(_rteReceiveImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(rrpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Queued send prototype using the Rte_Send_ name.
   */
  protected CharSequence _rteFullSignatureImpl(final ExplicitQueuedSenderPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteSendImpl = this.rteSendImpl(rrpi);
    _builder.append(_rteSendImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(rrpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * The call resolves at compile time to the synchronous rteCallImpl overload, not the
   * ClientPortItem dispatcher.
   */
  protected CharSequence _rteFullSignatureImpl(final SynchronousClientPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteCallImpl = this.rteCallImpl(rrpi);
    _builder.append(_rteCallImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(rrpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Asynchronous call prototype. It has the same Rte_Call_ name as the synchronous one, but its
   * return type and arguments come from the asynchronous item.
   */
  protected CharSequence _rteFullSignatureImpl(final AsynchronousClientPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteCallImpl = this.rteCallImpl(rrpi);
    _builder.append(_rteCallImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(rrpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Result prototype whose parameters come from concreteResultParamArgumentList, joined with ", ".
   * An empty list gives "()", and two declarations a and b give "(a, b)". The type dispatcher does
   * not reach this method.
   */
  protected CharSequence rteResultFullSignatureImpl(final AsynchronousClientPortItem rrpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(rrpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteResultImpl = this.rteResultImpl(rrpi);
    _builder.append(_rteResultImpl, "");
    _builder.append(" (");
    List<ParameterDeclaration> _concreteResultParamArgumentList = this.concreteResultParamArgumentList(rrpi);
    String _join = IterableExtensions.<ParameterDeclaration>join(_concreteResultParamArgumentList, ", ");
    _builder.append(_join, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Parameter prototype whose name depends on the injected release through rteParamImpl.
   */
  protected CharSequence _rteFullSignatureImpl(final ParamPortItem parampi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(parampi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    String _rteParamImpl = this.rteParamImpl(parampi);
    _builder.append(_rteParamImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(parampi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Implicit read prototype. It includes the runnable through rteIReadImpl, so each reading
   * runnable gets its own prototype.
   */
  protected CharSequence _rteFullSignatureImpl(final ImplicitReceiverPortItem irpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(irpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteIReadImpl = this.rteIReadImpl(irpi);
    _builder.append(_rteIReadImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(irpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Implicit write prototype, also specific to each writing runnable.
   */
  protected CharSequence _rteFullSignatureImpl(final ImplicitSenderPortItem irpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(irpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteIWriteImpl = this.rteIWriteImpl(irpi);
    _builder.append(_rteIWriteImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(irpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Mode prototype using the Rte_Mode_ name.
   */
  protected CharSequence _rteFullSignatureImpl(final ModeReceiverPortItem irpi) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(irpi);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteModeImpl = this.rteModeImpl(irpi);
    _builder.append(_rteModeImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(irpi);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Trigger send prototype using the Rte_Trigger_ name.
   */
  protected CharSequence _rteFullSignatureImpl(final TriggerSenderPortItem si) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(si);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rteExternalTriggerImpl = this.rteExternalTriggerImpl(si);
    _builder.append(_rteExternalTriggerImpl, "");
    _builder.append(" (");
    CharSequence _arguments = this.arguments(si);
    _builder.append(_arguments, "");
    _builder.append(")");
    return _builder;
  }
  
  /**
   * Prototype with an explicit void parameter list. Because the untyped return type already starts
   * with a space, type MyT gives " MyT* Rte_Pim_Swc_Buffer (void)".
   */
  public CharSequence pimRteFullSignatureImpl(final PerInstanceMemory pim) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this.returnType(pim);
    _builder.append(_returnType, "");
    _builder.append(" ");
    CharSequence _rtePimImpl = this.rtePimImpl(pim);
    _builder.append(_rtePimImpl, "");
    _builder.append(" (void)");
    return _builder;
  }
  
  /**
   * Buffer name without the component, ending in a space. For example, runnable Main and variable
   * Counter give "Irv_Main_Counter ".
   */
  public CharSequence irvBufferName(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Irv_");
    String _name = runnable.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = irv.getName();
    _builder.append(_name_1, "");
    _builder.append(" ");
    return _builder;
  }
  
  /**
   * Prefixes the buffer name with the variable's type name: "T* Irv_Main_Counter " when pointer is
   * true, "T Irv_Main_Counter " otherwise. Both forms keep the trailing space from irvBufferName.
   */
  public CharSequence irvTypedBufferName(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable, final boolean pointer) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (pointer) {
        DataType _type = irv.getType();
        String _name = _type.getName();
        _builder.append(_name, "");
        _builder.append("* ");
        CharSequence _irvBufferName = this.irvBufferName(irv, runnable);
        _builder.append(_irvBufferName, "");
      } else {
        DataType _type_1 = irv.getType();
        String _name_1 = _type_1.getName();
        _builder.append(_name_1, "");
        _builder.append(" ");
        CharSequence _irvBufferName_1 = this.irvBufferName(irv, runnable);
        _builder.append(_irvBufferName_1, "");
      }
    }
    return _builder;
  }
  
  /**
   * Joins with + instead of a builder, for example Rte_Inst_Swc for component Swc.
   */
  public String rteConstInstName(final ComponentType swc) {
    String _name = swc.getName();
    return ("Rte_Inst_" + _name);
  }
  
  /**
   * Returns the string "0" when the variable has no init value. Otherwise it returns whatever the
   * inherited valueSpec produces, so the result is typed Object.
   */
  public Object generateInitValue(final InterRunnableVariable irv) {
    Object _xblockexpression = null;
    {
      ValueSpecification _initValue = irv.getInitValue();
      boolean _equals = Objects.equal(_initValue, null);
      if (_equals) {
        _xblockexpression = "0";
      } else {
        ValueSpecification _initValue_1 = irv.getInitValue();
        _xblockexpression = this.valueSpec(_initValue_1);
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Checks run in the listed order, and the first matching instanceof wins. If one item type
   * extends another, the subtype must stay ahead of its parent. For example, a subtype placed
   * after its parent would receive the parent's prototype.
   */
  protected CharSequence rteFullSignatureImpl(final PortItem pi) {
    if (pi instanceof AsynchronousClientPortItem) {
      return _rteFullSignatureImpl((AsynchronousClientPortItem)pi);
    } else if (pi instanceof ExplicitQueuedReceiverPortItem) {
      return _rteFullSignatureImpl((ExplicitQueuedReceiverPortItem)pi);
    } else if (pi instanceof ExplicitQueuedSenderPortItem) {
      return _rteFullSignatureImpl((ExplicitQueuedSenderPortItem)pi);
    } else if (pi instanceof ExplicitReceiverPortItem) {
      return _rteFullSignatureImpl((ExplicitReceiverPortItem)pi);
    } else if (pi instanceof ExplicitSenderPortItem) {
      return _rteFullSignatureImpl((ExplicitSenderPortItem)pi);
    } else if (pi instanceof FeedBackPortItem) {
      return _rteFullSignatureImpl((FeedBackPortItem)pi);
    } else if (pi instanceof ImplicitReceiverPortItem) {
      return _rteFullSignatureImpl((ImplicitReceiverPortItem)pi);
    } else if (pi instanceof ImplicitSenderPortItem) {
      return _rteFullSignatureImpl((ImplicitSenderPortItem)pi);
    } else if (pi instanceof SynchronousClientPortItem) {
      return _rteFullSignatureImpl((SynchronousClientPortItem)pi);
    } else if (pi instanceof ModeReceiverPortItem) {
      return _rteFullSignatureImpl((ModeReceiverPortItem)pi);
    } else if (pi instanceof ParamPortItem) {
      return _rteFullSignatureImpl((ParamPortItem)pi);
    } else if (pi instanceof ServerPortItem) {
      return _rteFullSignatureImpl((ServerPortItem)pi);
    } else if (pi instanceof TriggerReceiverPortItem) {
      return _rteFullSignatureImpl((TriggerReceiverPortItem)pi);
    } else if (pi instanceof TriggerSenderPortItem) {
      return _rteFullSignatureImpl((TriggerSenderPortItem)pi);
    } else {
      // Reached for unlisted item kinds and for null, since instanceof is false for null. The
      // message wraps the item in a list, so null reads "Unhandled parameter types: [null]".
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
}
