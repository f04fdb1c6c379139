/*
 * Converts the RTE events of a software component's internal behavior, read through the generic
 * AUTOSAR model API, into objects of the arunit model. Each public method creates its target
 * through the arunit factory and fills it in an Xtend initializer block. operator_doubleArrow runs
 * that block on the new object and returns the same object. Runnables, data elements, operations,
 * ports, interfaces and triggers are handed to the injected runnable and interface transformers,
 * each wrapped in the inherited mapToArunit. The inherited validator guards nullable references,
 * and where its result is tested the dependent field is simply left unset. The trigger and
 * mode-switch conversions also create or update receiver port items that point back at the new
 * event, so they link two parts of the arunit model rather than returning a single object.
 */
package org.melvevan.arunit.transformer;

import autosar3x.swcomponent.swcinternalbehavior.rteevents.ModeSwitchEvent;

import autosar40.commonstructure.datadefproperties.SwImplPolicyEnum;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import autosar40.swcomponent.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import autosar40.swcomponent.portinterface.TriggerInterface;
import autosar40.swcomponent.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclaration;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GRPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GPOperationInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GPVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRModeInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GRVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GDataReceivedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GDataSendCompletedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GOperationInvokedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GTimingEvent;

import java.util.List;

import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataReceiveEvent;
import org.melvevan.arunit.DataSendEvent;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeEvent;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.QueuedTriggerReceiverPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TimingEvent;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.UnqueuedTriggerReceiverPortItem;
import org.melvevan.arunit.transformer.gaustosar.libs.GSwcModeSwitchEventLib;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Stateless apart from the factory and the injected transformers. Each call builds new arunit
 * objects from one source event, and the return value is always the object created at the top of
 * the method.
 */
@SuppressWarnings("all")
public class EventTransformer extends AbstractTransformer {
  /**
   * Shared EMF factory instance; every arunit object in this class is created through it.
   */
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Converts runnables with their access points, and also data elements, triggers and operations;
   * it is the most heavily used collaborator here.
   */
  @Inject
  @Extension
  private RunnableTransformer runnTrans;
  
  /**
   * Converts port prototypes to arunit ports and port interfaces to arunit interfaces. Callers
   * cast the results to the concrete RPort, PPort or TriggerInterface they expect.
   */
  @Inject
  @Extension
  private InterfaceTransformer interfaceTrans;
  
  /**
   * Used only by the mode-switch post-processing, to obtain the mode receiver port item for a mode
   * group on a required port.
   */
  @Inject
  @Extension
  private ModeTransformer modeTrans;
  
  /**
   * Copies the period and, when one exists, the runnable started by the event. No port or data
   * information is involved.
   */
  public TimingEvent transformTimingEvent(final GTimingEvent event) {
    TimingEvent timingEvent = this.arfac.createTimingEvent();
    final Procedure1<TimingEvent> _function = new Procedure1<TimingEvent>() {
      @Override
      public void apply(final TimingEvent it) {
        // The period comes back as a boxed Double, and it is unboxed straight away. It must
        // therefore be set, because unboxing a null Double throws NullPointerException.
        Double _gGetPeriod = event.gGetPeriod();
        // Narrows double to float, so a period such as 0.005 is stored as the nearest float value
        // rather than the exact double.
        Float _float = new Float((_gGetPeriod).doubleValue());
        it.setPeriod((_float).floatValue());
        GRunnableEntity _gGetStartOnEvent = event.gGetStartOnEvent();
        // The runnable is converted only when the validator reports the start-on-event reference
        // as present. Otherwise the timing event is returned with no runnable.
        boolean _notNull = EventTransformer.this.validator.notNull(_gGetStartOnEvent, event, "No runnable for timing event ");
        if (_notNull) {
          GRunnableEntity _gGetStartOnEvent_1 = event.gGetStartOnEvent();
          org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent_1);
          it.setRunnable(_transformRunnableAccesPoints);
        }
      }
    };
    // Applies the block to the new TimingEvent and returns that same instance, already filled.
    return ObjectExtensions.<TimingEvent>operator_doubleArrow(timingEvent, _function);
  }
  
  public DataReceiveEvent transformDataReceivedEvent(final GDataReceivedEvent e) {
    DataReceiveEvent dataReceiveEvent = this.arfac.createDataReceiveEvent();
    final Procedure1<DataReceiveEvent> _function = new Procedure1<DataReceiveEvent>() {
      @Override
      public void apply(final DataReceiveEvent it) {
        // Unlike the timing event, the runnable reference is not validated here. It is passed to
        // the runnable transformer exactly as the event holds it.
        GRunnableEntity _gGetStartOnEvent = e.gGetStartOnEvent();
        org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent);
        it.setRunnable(_transformRunnableAccesPoints);
        // The data reference itself is dereferenced without a check, so the received event must
        // carry one. Only its target data element is used; the context port is ignored.
        GRVariableInAtomicSwcIRef data = e.gGetData();
        GVariableDataPrototype _gGetTargetDataElement = data.gGetTargetDataElement();
        final Function1<GVariableDataPrototype, DataElement> _function = new Function1<GVariableDataPrototype, DataElement>() {
          @Override
          public DataElement apply(final GVariableDataPrototype it) {
            return EventTransformer.this.runnTrans.transformDataElement(it);
          }
        };
        // The conversion is passed to mapToArunit as a function instead of being called directly,
        // the same pattern used for every referenced element in this class.
        DataElement _mapToArunit = EventTransformer.this.<GVariableDataPrototype, DataElement>mapToArunit(_gGetTargetDataElement, _function);
        it.setDataElement(_mapToArunit);
      }
    };
    return ObjectExtensions.<DataReceiveEvent>operator_doubleArrow(dataReceiveEvent, _function);
  }
  
  public DataSendEvent transformDataSendEvent(final GDataSendCompletedEvent e) {
    DataSendEvent dataSendEvent = this.arfac.createDataSendEvent();
    final Procedure1<DataSendEvent> _function = new Procedure1<DataSendEvent>() {
      @Override
      public void apply(final DataSendEvent it) {
        GRunnableEntity _gGetStartOnEvent = e.gGetStartOnEvent();
        org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent);
        it.setRunnable(_transformRunnableAccesPoints);
        // The event source is the variable access that performs the send. Its data element
        // reference decides which data element this event refers to.
        GVariableAccess _gGetEventSource = e.gGetEventSource();
        final GVariableInAtomicSwcIRef providedVar = _gGetEventSource.gGetDataElement();
        // Only a reference on the provided side yields a data element. Any other kind of
        // reference, or a null one, fails the instanceof test and leaves the send event without a
        // data element.
        if ((providedVar instanceof GPVariableInAtomicSwcIRef)) {
          GVariableDataPrototype _gGetTargetDataElement = ((GPVariableInAtomicSwcIRef)providedVar).gGetTargetDataElement();
          final Function1<GVariableDataPrototype, DataElement> _function = new Function1<GVariableDataPrototype, DataElement>() {
            @Override
            public DataElement apply(final GVariableDataPrototype it) {
              return EventTransformer.this.runnTrans.transformDataElement(it);
            }
          };
          DataElement _mapToArunit = EventTransformer.this.<GVariableDataPrototype, DataElement>mapToArunit(_gGetTargetDataElement, _function);
          it.setDataElement(_mapToArunit);
        }
      }
    };
    return ObjectExtensions.<DataSendEvent>operator_doubleArrow(dataSendEvent, _function);
  }
  
  /**
   * Handles the AUTOSAR 4.0 external trigger event. It sets the runnable, converts the trigger
   * together with its owning interface, and creates a receiver port item whose kind follows the
   * trigger's implementation policy. The port item then links the required port, the trigger and
   * this event.
   */
  public TriggerOccurredEvent transformExternalTriggerOccurredEvent(final ExternalTriggerOccurredEvent e) {
    TriggerOccurredEvent triggerOccurredEvent = this.arfac.createTriggerOccurredEvent();
    final Procedure1<TriggerOccurredEvent> _function = new Procedure1<TriggerOccurredEvent>() {
      @Override
      public void apply(final TriggerOccurredEvent it) {
        // The runnable is set first, so it stays on the event even if the trigger checks below
        // stop the block early.
        GRunnableEntity _gGetStartOnEvent = e.gGetStartOnEvent();
        org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent);
        it.setRunnable(_transformRunnableAccesPoints);
        final RTriggerInAtomicSwcInstanceRef trigger = e.getTrigger();
        boolean _notEquals = (!Objects.equal(trigger, null));
        // Without a trigger reference, the event carries only its runnable.
        if (_notEquals) {
          RTriggerInAtomicSwcInstanceRef _trigger = e.getTrigger();
          final Trigger arTargetTrigger = _trigger.getTargetTrigger();
          // A return here leaves only the initializer block. The method still returns the event,
          // with the runnable set but no trigger and no port item.
          if (!EventTransformer.this.validator.notNull(arTargetTrigger, e, "AR trigger is null!")) {
            return;
          }
          RTriggerInAtomicSwcInstanceRef _trigger_1 = e.getTrigger();
          Trigger _targetTrigger = _trigger_1.getTargetTrigger();
          // The trigger's EMF container is taken as its interface. The cast requires the container
          // to be a TriggerInterface, or a ClassCastException is thrown; a null container casts to
          // null.
          EObject _eContainer = _targetTrigger.eContainer();
          final TriggerInterface arTriggerInterface = ((TriggerInterface) _eContainer);
          // The result of this check, and of the two after the conversions below, is not tested,
          // so processing continues either way.
          EventTransformer.this.validator.notNull(arTriggerInterface, e, "AR trigger interface is null!");
          final Function1<TriggerInterface, Interface> _function = new Function1<TriggerInterface, Interface>() {
            @Override
            public Interface apply(final TriggerInterface it) {
              return EventTransformer.this.interfaceTrans.transformInterface(it);
            }
          };
          // The interface is converted before the trigger because transformTrigger takes the
          // arunit interface as its second argument.
          Interface _mapToArunit = EventTransformer.this.<TriggerInterface, Interface>mapToArunit(arTriggerInterface, _function);
          final org.melvevan.arunit.TriggerInterface arunitTriggerInterface = ((org.melvevan.arunit.TriggerInterface) _mapToArunit);
          EventTransformer.this.validator.notNull(arunitTriggerInterface, e, "AR trigger interface transformation failed!");
          RTriggerInAtomicSwcInstanceRef _trigger_2 = e.getTrigger();
          Trigger _targetTrigger_1 = _trigger_2.getTargetTrigger();
          final Function1<Trigger, org.melvevan.arunit.Trigger> _function_1 = new Function1<Trigger, org.melvevan.arunit.Trigger>() {
            @Override
            public org.melvevan.arunit.Trigger apply(final Trigger it) {
              return EventTransformer.this.runnTrans.transformTrigger(it, arunitTriggerInterface);
            }
          };
          final org.melvevan.arunit.Trigger arunitTrigger = EventTransformer.this.<Trigger, org.melvevan.arunit.Trigger>mapToArunit(_targetTrigger_1, _function_1);
          // The trigger is assigned before it is validated, so a null conversion result is stored
          // on the event as null.
          it.setTrigger(arunitTrigger);
          EventTransformer.this.validator.notNull(arunitTrigger, e, "AR trigger transformation failed!");
          // Picks the port item kind from the source trigger's policy. QUEUED gives a queued
          // receiver item and STANDARD gives an unqueued one; any other value, including null,
          // gives none.
          TriggerReceiverPortItem _xifexpression = null;
          SwImplPolicyEnum _swImplPolicy = arTargetTrigger.getSwImplPolicy();
          boolean _equals = Objects.equal(_swImplPolicy, SwImplPolicyEnum.QUEUED);
          if (_equals) {
            QueuedTriggerReceiverPortItem _createQueuedTriggerReceiverPortItem = EventTransformer.this.arfac.createQueuedTriggerReceiverPortItem();
            _xifexpression = _createQueuedTriggerReceiverPortItem;
          } else {
            UnqueuedTriggerReceiverPortItem _xifexpression_1 = null;
            SwImplPolicyEnum _swImplPolicy_1 = arTargetTrigger.getSwImplPolicy();
            boolean _equals_1 = Objects.equal(_swImplPolicy_1, SwImplPolicyEnum.STANDARD);
            if (_equals_1) {
              UnqueuedTriggerReceiverPortItem _createUnqueuedTriggerReceiverPortItem = EventTransformer.this.arfac.createUnqueuedTriggerReceiverPortItem();
              _xifexpression_1 = _createUnqueuedTriggerReceiverPortItem;
            }
            _xifexpression = _xifexpression_1;
          }
          final TriggerReceiverPortItem arunitTriggerPI = _xifexpression;
          // With no port item, for example when the policy is neither QUEUED nor STANDARD, the
          // event keeps its trigger but no port or port item is linked.
          boolean _notNull = EventTransformer.this.validator.notNull(arunitTriggerPI, e, "trigger receive port item could not be created!");
          if (_notNull) {
            RTriggerInAtomicSwcInstanceRef _trigger_3 = e.getTrigger();
            AbstractRequiredPortPrototype _contextRPort = _trigger_3.getContextRPort();
            final Function1<AbstractRequiredPortPrototype, Port> _function_2 = new Function1<AbstractRequiredPortPrototype, Port>() {
              @Override
              public Port apply(final AbstractRequiredPortPrototype it) {
                return EventTransformer.this.interfaceTrans.transformPort(it);
              }
            };
            Port _mapToArunit_1 = EventTransformer.this.<AbstractRequiredPortPrototype, Port>mapToArunit(_contextRPort, _function_2);
            // The context port of the trigger reference must convert to an arunit RPort, or the
            // cast fails.
            arunitTriggerPI.setRPort(((RPort) _mapToArunit_1));
            arunitTriggerPI.setTrigger(arunitTrigger);
            // The back-reference to the event under construction is what ties this port item to
            // the event.
            arunitTriggerPI.setEvent(it);
          }
        }
      }
    };
    return ObjectExtensions.<TriggerOccurredEvent>operator_doubleArrow(triggerOccurredEvent, _function);
  }
  
  /**
   * An operation-invoked event becomes a server port item, not an event object. The provided port
   * and the operation are filled in independently, each only when its reference is present, and
   * the runnable is appended to the item's server runnables.
   */
  public ServerPortItem transformOperationInvokeEvent(final GOperationInvokedEvent event) {
    ServerPortItem serverPortItem = this.arfac.createServerPortItem();
    final Procedure1<ServerPortItem> _function = new Procedure1<ServerPortItem>() {
      @Override
      public void apply(final ServerPortItem it) {
        // The operation reference is read without a check and then read again for each step, so
        // the event must carry one.
        GPOperationInAtomicSwcIRef _gGetOperation = event.gGetOperation();
        GAbstractProvidedPortPrototype _gGetContextProvidedPort = _gGetOperation.gGetContextProvidedPort();
        boolean _notNull = EventTransformer.this.validator.notNull(_gGetContextProvidedPort, event, "No port declaration on operation from event ");
        if (_notNull) {
          GPOperationInAtomicSwcIRef _gGetOperation_1 = event.gGetOperation();
          GAbstractProvidedPortPrototype _gGetContextProvidedPort_1 = _gGetOperation_1.gGetContextProvidedPort();
          final Function1<GAbstractProvidedPortPrototype, Port> _function = new Function1<GAbstractProvidedPortPrototype, Port>() {
            @Override
            public Port apply(final GAbstractProvidedPortPrototype it) {
              return EventTransformer.this.interfaceTrans.transformPort(it);
            }
          };
          Port _mapToArunit = EventTransformer.this.<GAbstractProvidedPortPrototype, Port>mapToArunit(_gGetContextProvidedPort_1, _function);
          it.setPPort(((PPort) _mapToArunit));
        }
        // Runs whether or not the port was set, so an item can end up with an operation but no
        // PPort, or the reverse.
        GPOperationInAtomicSwcIRef _gGetOperation_2 = event.gGetOperation();
        GClientServerOperation _gGetTargetProvidedOperation = _gGetOperation_2.gGetTargetProvidedOperation();
        boolean _notNull_1 = EventTransformer.this.validator.notNull(_gGetTargetProvidedOperation, event, "");
        if (_notNull_1) {
          GPOperationInAtomicSwcIRef _gGetOperation_3 = event.gGetOperation();
          GClientServerOperation _gGetTargetProvidedOperation_1 = _gGetOperation_3.gGetTargetProvidedOperation();
          final Function1<GClientServerOperation, Operation> _function_1 = new Function1<GClientServerOperation, Operation>() {
            @Override
            public Operation apply(final GClientServerOperation it) {
              return EventTransformer.this.runnTrans.transformOperation(it);
            }
          };
          Operation _mapToArunit_1 = EventTransformer.this.<GClientServerOperation, Operation>mapToArunit(_gGetTargetProvidedOperation_1, _function_1);
          it.setOperation(_mapToArunit_1);
        }
        // The runnable is added without a null check on the start-on-event reference. Each call
        // appends exactly one entry to this list.
        EList<org.melvevan.arunit.Runnable> _serverRunnables = it.getServerRunnables();
        GRunnableEntity _gGetStartOnEvent = event.gGetStartOnEvent();
        org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent);
        _serverRunnables.add(_transformRunnableAccesPoints);
      }
    };
    return ObjectExtensions.<ServerPortItem>operator_doubleArrow(serverPortItem, _function);
  }
  
  /**
   * Links a converted mode event into the arunit model through the first mode reference of an
   * AUTOSAR 3.x mode switch event. It converts the reference's required port and that port's
   * interface, and obtains the mode receiver port item for the port's mode group. The item's mode
   * group element is added to the interface, and the event to the item's mode events. Returns the
   * result of adding the event, or false when nothing was linked.
   */
  private boolean postProcessModeSwitchEvent(final ModeSwitchEvent ev, final ModeEvent arEvent) {
    boolean _xblockexpression = false;
    {
      // Emulates a short-circuit AND. The first mode reference is inspected only when the list is
      // neither null nor empty, and linking needs both that and a non-null required port on it.
      boolean _and = false;
      List<GRModeInAtomicSwcIRef> _gGetModes = GSwcModeSwitchEventLib.gGetModes(ev);
      boolean _isNullOrEmpty = IterableExtensions.isNullOrEmpty(_gGetModes);
      boolean _not = (!_isNullOrEmpty);
      if (!_not) {
        _and = false;
      } else {
        // Only the head of the mode list is used; any further mode references are ignored here.
        List<GRModeInAtomicSwcIRef> _gGetModes_1 = GSwcModeSwitchEventLib.gGetModes(ev);
        GRModeInAtomicSwcIRef _head = IterableExtensions.<GRModeInAtomicSwcIRef>head(_gGetModes_1);
        GAbstractRequiredPortPrototype _gGetContextRequiredPort = _head.gGetContextRequiredPort();
        boolean _notEquals = (!Objects.equal(_gGetContextRequiredPort, null));
        _and = _notEquals;
      }
      boolean _xifexpression = false;
      if (_and) {
        List<GRModeInAtomicSwcIRef> _gGetModes_2 = GSwcModeSwitchEventLib.gGetModes(ev);
        GRModeInAtomicSwcIRef _head_1 = IterableExtensions.<GRModeInAtomicSwcIRef>head(_gGetModes_2);
        GAbstractRequiredPortPrototype _gGetContextRequiredPort_1 = _head_1.gGetContextRequiredPort();
        // The required port must be a GRPortPrototype, so the cast excludes other required-port
        // kinds.
        final GRPortPrototype arRport = ((GRPortPrototype) _gGetContextRequiredPort_1);
        final Function1<GRPortPrototype, Port> _function = new Function1<GRPortPrototype, Port>() {
          @Override
          public Port apply(final GRPortPrototype it) {
            return EventTransformer.this.interfaceTrans.transformPort(it);
          }
        };
        Port _mapToArunit = EventTransformer.this.<GRPortPrototype, Port>mapToArunit(arRport, _function);
        // The arunit port must come back as an RPort, because the mode group receiver conversion
        // takes an RPort.
        final RPort rport = ((RPort) _mapToArunit);
        GPortInterface _gGetRequiredInterface = arRport.gGetRequiredInterface();
        final Function1<GPortInterface, Interface> _function_1 = new Function1<GPortInterface, Interface>() {
          @Override
          public Interface apply(final GPortInterface it) {
            return EventTransformer.this.interfaceTrans.transformInterface(it);
          }
        };
        Interface _mapToArunit_1 = EventTransformer.this.<GPortInterface, Interface>mapToArunit(_gGetRequiredInterface, _function_1);
        final Interface itf = _mapToArunit_1;
        List<GRModeInAtomicSwcIRef> _gGetModes_3 = GSwcModeSwitchEventLib.gGetModes(ev);
        GRModeInAtomicSwcIRef _head_2 = IterableExtensions.<GRModeInAtomicSwcIRef>head(_gGetModes_3);
        final GModeDeclarationGroupPrototype modeDelaratioGr = _head_2.gGetContextModeDeclarationGroupPrototype();
        // mapToArunit2 receives a (mode group, port) pair along with the group. The same mode
        // group reached through two different ports is therefore presented under two different
        // keys.
        Pair<GModeDeclarationGroupPrototype, GRPortPrototype> _mappedTo = Pair.<GModeDeclarationGroupPrototype, GRPortPrototype>of(modeDelaratioGr, arRport);
        final Function1<GModeDeclarationGroupPrototype, ModeReceiverPortItem> _function_2 = new Function1<GModeDeclarationGroupPrototype, ModeReceiverPortItem>() {
          @Override
          public ModeReceiverPortItem apply(final GModeDeclarationGroupPrototype it) {
            return EventTransformer.this.modeTrans.transformModeGroupReceiver(it, rport);
          }
        };
        final ModeReceiverPortItem modeReceiverPI = EventTransformer.this.mapToArunit2(_mappedTo, modeDelaratioGr, _function_2);
        EList<ModeGroupElement> _modeGroupElements = itf.getModeGroupElements();
        ModeGroupElement _modeGroupElement = modeReceiverPI.getModeGroupElement();
        // The interface gains the mode group element held by the receiver port item, not a newly
        // created element.
        _modeGroupElements.add(_modeGroupElement);
        EList<ModeEvent> _modeEvents = modeReceiverPI.getModeEvents();
        // Attaching the event to the receiver item is the final step, and its boolean result
        // becomes the method's return value.
        _xifexpression = _modeEvents.add(arEvent);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a mode event with its runnable and the target mode of the first mode reference. Only
   * for the AUTOSAR 3.x ModeSwitchEvent subtype does it then link the event into a mode receiver
   * port item.
   */
  public ModeEvent transformModeSwitchEvent(final GSwcModeSwitchEvent ev) {
    ModeEvent _xblockexpression = null;
    {
      ModeEvent modeEvent = this.arfac.createModeEvent();
      final Procedure1<ModeEvent> _function = new Procedure1<ModeEvent>() {
        @Override
        public void apply(final ModeEvent it) {
          GRunnableEntity _gGetStartOnEvent = ev.gGetStartOnEvent();
          org.melvevan.arunit.Runnable _transformRunnableAccesPoints = EventTransformer.this.runnTrans.transformRunnableAccesPoints(_gGetStartOnEvent);
          it.setRunnable(_transformRunnableAccesPoints);
          List<GRModeInAtomicSwcIRef> _gGetModes = GSwcModeSwitchEventLib.gGetModes(ev);
          // IterableExtensions.head returns null for an empty list, and the result is dereferenced
          // directly. The event must therefore have at least one mode reference.
          GRModeInAtomicSwcIRef _head = IterableExtensions.<GRModeInAtomicSwcIRef>head(_gGetModes);
          GModeDeclaration _gGetTargetModeDeclaration = _head.gGetTargetModeDeclaration();
          // The mode declaration is built inline rather than through the mode transformer, and it
          // copies only the short name as its name.
          final Function1<GModeDeclaration, ModeDeclaration> _function = new Function1<GModeDeclaration, ModeDeclaration>() {
            @Override
            public ModeDeclaration apply(final GModeDeclaration m) {
              ModeDeclaration _createModeDeclaration = EventTransformer.this.arfac.createModeDeclaration();
              final Procedure1<ModeDeclaration> _function = new Procedure1<ModeDeclaration>() {
                @Override
                public void apply(final ModeDeclaration it) {
                  String _gGetShortName = m.gGetShortName();
                  it.setName(_gGetShortName);
                }
              };
              return ObjectExtensions.<ModeDeclaration>operator_doubleArrow(_createModeDeclaration, _function);
            }
          };
          ModeDeclaration _mapToArunit = EventTransformer.this.<GModeDeclaration, ModeDeclaration>mapToArunit(_gGetTargetModeDeclaration, _function);
          it.setMode(_mapToArunit);
        }
      };
      // Built in full before post-processing, because the post-processing adds this exact instance
      // to the receiver port item's mode events.
      final ModeEvent arEvent = ObjectExtensions.<ModeEvent>operator_doubleArrow(modeEvent, _function);
      // Events of any other GSwcModeSwitchEvent type are returned with runnable and mode only,
      // attached to no port item.
      if ((ev instanceof ModeSwitchEvent)) {
        // The boolean result, which says whether linking happened, is ignored; the event is
        // returned either way.
        this.postProcessModeSwitchEvent(((ModeSwitchEvent)ev), arEvent);
      }
      _xblockexpression = arEvent;
    }
    return _xblockexpression;
  }
}
