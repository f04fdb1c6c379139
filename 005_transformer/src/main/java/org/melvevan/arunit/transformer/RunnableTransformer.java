/*
 * Converts the runnable entities of an AUTOSAR model, read through the gautosar interfaces with
 * extra AUTOSAR 3.x and 4.0 branches, into arunit model objects. transformRunnableAccesPoints is
 * the entry point. It maps the runnable itself through transformRunnable, then walks its receive,
 * send, server-call, mode, trigger, parameter, write and read accesses and builds one port item
 * per access through mapToArunit2 or mapToArunit3 wrapped in ignoreFailure. Each item builder
 * resolves its port through InterfaceTransformer, its data element through transformDataElement
 * and its types through DatatypeTransformer. Scaling and enumeration links come from compu
 * methods, which are looked up in the inherited ctx.
 */
package org.melvevan.arunit.transformer;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.datatypes.DataPrototype;
import autosar3x.swcomponent.datatype.datatypes.Datatype;

import autosar40.commonstructure.datadefproperties.SwImplPolicyEnum;
import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.swcomponent.components.AbstractProvidedPortPrototype;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import autosar40.swcomponent.components.instancerefs.ModeGroupInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import autosar40.swcomponent.components.instancerefs.RModeGroupInAtomicSWCInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar40.swcomponent.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import autosar40.swcomponent.swcinternalbehavior.trigger.ExternalTriggeringPoint;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gcommonstructure.ginternalbehavior.GExclusiveArea;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GPPortPrototype;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.GRPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GParameterInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GROperationInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GAutosarDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GApplicationError;
import gautosar.gswcomponents.gportinterface.GArgumentDataPrototype;
import gautosar.gswcomponents.gportinterface.GArgumentDirectionEnum;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GParameterAccess;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.apache.log4j.Logger;
import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumerationType;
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
import org.melvevan.arunit.LinearScaling;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerInterface;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.melvevan.arunit.transformer.gaustosar.libs.GRunnableEntityLib;
import org.melvevan.arunit.transformer.gaustosar.libs.GServerCallPointLib;
import org.melvevan.arunit.transformer.gaustosar.libs.GVariableInAtomicSwcIRefLib;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.util.Triple;
import org.eclipse.xtext.util.Tuples;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Inherits ctx, validator, mapToArunit, mapToArunit2, mapToArunit3, ignoreFailure and
 * ignoreFailureNoGId from AbstractTransformer. Every builder here hands its construction lambda to
 * those helpers and never calls a transform method directly on a model object. The injected
 * collaborators below must be present before any transform method runs, because every builder
 * dereferences them without a check.
 */
@SuppressWarnings("all")
public class RunnableTransformer extends AbstractTransformer {
  /**
   * Shared logger. Element creation is logged at debug, an access whose target cannot be resolved
   * at error, and a triggering point without a trigger reference at warn.
   */
  public final static Logger LOG = ArunitLogger.getInstance();
  
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Maps AUTOSAR data types to arunit DataType values and supplies init values, compu-scale
   * results and the enumeration mapping used by _transformEnums.
   */
  @Inject
  @Extension
  private DatatypeTransformer dataTypeTrans;
  
  /**
   * Decides whether a compu method counts as a text table when its category is not literally
   * TEXTTABLE, and supplies the internal-to-physical scales for enumeration mapping.
   */
  @Inject
  @Extension
  private CompuMethodHeuristic compuMethodHeuristic;
  
  /**
   * Builds arunit ports from AUTOSAR port prototypes and arunit interfaces from trigger
   * interfaces. Every port item builder calls it through mapToArunit.
   */
  @Inject
  @Extension
  private InterfaceTransformer interfaceTrans;
  
  /**
   * Used only for AUTOSAR 4.0 mode groups, in trasnformModeAccesPoint.
   */
  @Inject
  @Extension
  private ModeTransformer modeTrans;
  
  /**
   * Queue length written into every ExplicitQueuedSenderPortItem, whatever the model says. Queued
   * receivers instead read their length from the model through getQueueLength.
   */
  private final int SQUEUE_LENGTH_DEFAULT_VAL = 50;
  
  /**
   * Builds a DataElement from a variable prototype with its short name, mapped type, optional
   * linear scaling and optional enumeration type. The enumeration is reached through a different
   * lookup for AUTOSAR 3.x and 4.0 prototypes, chosen in getEnumCompuMethod.
   */
  public DataElement transformDataElement(final GVariableDataPrototype dataProto) {
    DataElement _createDataElement = this.arfac.createDataElement();
    // operator_doubleArrow applies this procedure to the newly created element and then returns
    // that element, so every setter below runs before the caller sees the object.
    final Procedure1<DataElement> _function = (DataElement it) -> {
      final String shortName = dataProto.gGetShortName();
      it.setName(shortName);
      String _name = it.getName();
      String _plus = ("create data element " + _name);
      RunnableTransformer.LOG.debug(_plus);
      final GAutosarDataType type = dataProto.gGetType();
      final DataType dataType = this.dataTypeTrans.mapAndTransformType(type);
      it.setType(dataType);
      // Trace output goes only to Transformer.println and only when the global WalkerMode flag is
      // on. It has no effect on the element that is built.
      if (Transformer.WalkerMode) {
        String _name_1 = it.getName();
        String _plus_1 = ("transformDataElement:" + _name_1);
        String _plus_2 = (_plus_1 + ":");
        DataType _type = it.getType();
        String _plus_3 = (_plus_2 + _type);
        String _plus_4 = (_plus_3 + ":");
        GAutosarDataType _gGetType = dataProto.gGetType();
        String _plus_5 = (_plus_4 + _gGetType);
        String _plus_6 = (_plus_5 + " (");
        String _plus_7 = (_plus_6 + dataProto);
        String _plus_8 = (_plus_7 + ")");
        Transformer.println(_plus_8);
      }
      DataType _type_1 = it.getType();
      // Scaling is considered only for primitive types. The object mapped for the compu method is
      // cast to LinearScaling, so ctx must map that compu method to a LinearScaling or to null;
      // any other type throws ClassCastException here.
      if ((_type_1 instanceof PrimitiveType)) {
        GAutosarDataType _gGetType_1 = dataProto.gGetType();
        final GCompuMethod scaling = GDataTypeLib.getLinearScalingCompuMethod(_gGetType_1);
        boolean _notEquals = (!Objects.equal(scaling, null));
        if (_notEquals) {
          final EObject mappedObject = this.ctx.getMappedObject(scaling);
          it.setScaling(((LinearScaling) mappedObject));
        }
      }
      // transformEnums runs before the enum compu method is looked up in ctx. For an AUTOSAR 3.x
      // DataPrototype, anything it registers through dataTypeTrans.transformAndMap is therefore in
      // place first. For every other prototype it does nothing.
      this.transformEnums(dataProto);
      final GCompuMethod enumCompuMethod = this.getEnumCompuMethod(dataProto);
      boolean _notEquals_1 = (!Objects.equal(enumCompuMethod, null));
      if (_notEquals_1) {
        final EObject mappedObj = this.ctx.getMappedObject(enumCompuMethod);
        // The enum type is set only when ctx returns a non-null EnumerationType. A missing or
        // differently typed mapping leaves enumType unset and raises no error.
        boolean _and = false;
        boolean _notEquals_2 = (!Objects.equal(mappedObj, null));
        if (!_notEquals_2) {
          _and = false;
        } else {
          _and = (mappedObj instanceof EnumerationType);
        }
        if (_and) {
          it.setEnumType(((EnumerationType) mappedObj));
        }
      }
    };
    final DataElement dataElement = ObjectExtensions.<DataElement>operator_doubleArrow(_createDataElement, _function);
    return dataElement;
  }
  
  /**
   * AUTOSAR 4.0 path: asks dataTypeTrans for the compu-scale result of the prototype's type and
   * returns its compu method. A null result gives null, which callers read as "no enumeration".
   */
  private GCompuMethod getVariableEnumCompuMethod(final GVariableDataPrototype dataProto) {
    final GAutosarDataType _gGetType = dataProto.gGetType();
    final DatatypeTransformer.CompuScaleResult compuScaleResult = this.dataTypeTrans.getCompuScalesResult(_gGetType);
    GCompuMethod _xifexpression = null;
    if ((compuScaleResult != null)) {
      _xifexpression = compuScaleResult.getCompuMethod();
    }
    return _xifexpression;
  }
  
  /**
   * AUTOSAR 3.x path. It walks the prototype, then its SwDataDefProps, then the compu method,
   * stopping at the first null. It returns the compu method only if its category is set and it is
   * a text table. For example, category "TEXTTABLE" is returned without asking the heuristic,
   * while category "LINEAR" is returned only if isCompuMethodTexttable says true. A null category
   * or a null compu method gives null.
   */
  private GCompuMethod getDataEnumCompuMethod(final DataPrototype dataPrototype) {
    SwDataDefProps _switchResult = null;
    if (dataPrototype!=null) {
      _switchResult=dataPrototype.getSwDataDefProps();
    }
    CompuMethod _xifexpression = null;
    if (_switchResult!=null) {
      _xifexpression=_switchResult.getCompuMethod();
    }
    final CompuMethod compuMethod = _xifexpression;
    boolean _and = false;
    boolean _notEquals = (!Objects.equal(compuMethod, null));
    if (!_notEquals) {
      _and = false;
    } else {
      String _category = compuMethod.getCategory();
      boolean _notEquals_1 = (!Objects.equal(_category, null));
      _and = _notEquals_1;
    }
    if (_and) {
      // Reaching this point means compuMethod was found through the prototype's props, so
      // dataPrototype is known to be non-null here.
      final Datatype dttemp = dataPrototype.getType();
      boolean _or = false;
      String _category_1 = compuMethod.getCategory();
      boolean _equals = Objects.equal(_category_1, "TEXTTABLE");
      if (_equals) {
        _or = true;
      } else {
        Boolean _isCompuMethodTexttable = this.compuMethodHeuristic.isCompuMethodTexttable(dttemp, compuMethod);
        // In this branch _equals is already false, so the result rests entirely on the heuristic's
        // answer. The Boolean is unboxed, so a null answer from the heuristic would throw
        // NullPointerException.
        _or = (_equals || (_isCompuMethodTexttable).booleanValue());
      }
      if (_or) {
        return compuMethod;
      } else {
        return null;
      }
    }
    return null;
  }
  
  /**
   * The sections run in a fixed order: queued receives, unqueued receives, queued sends, unqueued
   * sends, synchronous calls, asynchronous calls, AUTOSAR 4.0 mode and trigger points, parameter
   * accesses, write accesses and read accesses. Port items built on the way are not stored here,
   * and this method uses none of their return values. The value returned is the Runnable produced
   * by transformRunnable.
   */
  public org.melvevan.arunit.Runnable transformRunnableAccesPoints(final GRunnableEntity r) {
    final Function1<GRunnableEntity,org.melvevan.arunit.Runnable> _function = (GRunnableEntity it) -> {
      return this.transformRunnable(it);
    };
    // The runnable is mapped before any access point. transformWriteAcces and transformReadAcces
    // later call mapToArunit with the same key and the same transformRunnable function for their
    // runnable links.
    final org.melvevan.arunit.Runnable aRUnitRunnable = this.mapToArunit(r, _function);
    EList<GVariableAccess> _gGetDataReceivePoints = r.gGetDataReceivePoints();
    // Queued and unqueued receives are chosen by two independent predicates. An access that
    // matches neither isQueued nor isUnqueued is skipped by both loops, and one that matched both
    // would be processed twice.
    final Function1<GVariableAccess, Boolean> _function_1 = (GVariableAccess it) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = it.gGetDataElement();
      return Boolean.valueOf(GVariableInAtomicSwcIRefLib.isQueued(_gGetDataElement));
    };
    final Iterable<GVariableAccess> queuedReceives = IterableExtensions.<GVariableAccess>filter(_gGetDataReceivePoints, _function_1);
    final Consumer<GVariableAccess> _function_2 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      // A receive point's context port is cast to GRPortPrototype. A provided port here throws
      // ClassCastException before the null check below is reached.
      final GRPortPrototype rport = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataProto = _targetDataPrototype;
      // The (R port, data prototype) pair is the key handed to ignoreFailure and mapToArunit2.
      // When the target prototype is null, the access is only logged with the runnable, port and
      // access names, and no item is built.
      final Pair<GRPortPrototype, GVariableDataPrototype> pair = Pair.<GRPortPrototype, GVariableDataPrototype>of(rport, dataProto);
      GVariableDataPrototype _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetDataPrototype for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = rport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = v.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        // The innermost function ignores its argument and closes over v, so the item is always
        // built from the original access, whatever mapToArunit2 passes in.
        final Function1<Pair<GRPortPrototype, GVariableDataPrototype>,ExplicitQueuedReceiverPortItem> _function_3 = (Pair<GRPortPrototype, GVariableDataPrototype> pr) -> {
          final Function1<GVariableAccess,ExplicitQueuedReceiverPortItem> _function_4 = (GVariableAccess ignored) -> {
            return this.transformQueuedReceivePoint(v);
          };
          return this.mapToArunit2(pr, v, _function_4);
        };
        this.ignoreFailure(pair, _function_3);
      }
    };
    queuedReceives.forEach(_function_2);
    EList<GVariableAccess> _gGetDataReceivePoints_1 = r.gGetDataReceivePoints();
    final Function1<GVariableAccess, Boolean> _function_3 = (GVariableAccess it) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = it.gGetDataElement();
      return Boolean.valueOf(GVariableInAtomicSwcIRefLib.isUnqueued(_gGetDataElement));
    };
    // Same steps as the queued receive loop, but builds an ExplicitReceiverPortItem, which records
    // the update flag and init value instead of a queue length.
    final Iterable<GVariableAccess> unqueuedReceives = IterableExtensions.<GVariableAccess>filter(_gGetDataReceivePoints_1, _function_3);
    final Consumer<GVariableAccess> _function_4 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GRPortPrototype rport = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataProto = _targetDataPrototype;
      final Pair<GRPortPrototype, GVariableDataPrototype> pair = Pair.<GRPortPrototype, GVariableDataPrototype>of(rport, dataProto);
      GVariableDataPrototype _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetDataPrototype for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = rport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = v.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        final Function1<Pair<GRPortPrototype, GVariableDataPrototype>,ExplicitReceiverPortItem> _function_5 = (Pair<GRPortPrototype, GVariableDataPrototype> pr) -> {
          final Function1<GVariableAccess,ExplicitReceiverPortItem> _function_6 = (GVariableAccess ignored) -> {
            return this.transformUnqueuedReceivePoint(v);
          };
          return this.mapToArunit2(pr, v, _function_6);
        };
        this.ignoreFailure(pair, _function_5);
      }
    };
    unqueuedReceives.forEach(_function_4);
    EList<GVariableAccess> _gGetDataSendPoints = r.gGetDataSendPoints();
    final Function1<GVariableAccess, Boolean> _function_5 = (GVariableAccess it) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = it.gGetDataElement();
      return Boolean.valueOf(GVariableInAtomicSwcIRefLib.isQueued(_gGetDataElement));
    };
    // For send points the context port is cast to GPPortPrototype, so a send access bound to a
    // required port throws ClassCastException.
    final Iterable<GVariableAccess> queuedSends = IterableExtensions.<GVariableAccess>filter(_gGetDataSendPoints, _function_5);
    final Consumer<GVariableAccess> _function_6 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pport = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataProto = _targetDataPrototype;
      final Pair<GPPortPrototype, GVariableDataPrototype> pair = Pair.<GPPortPrototype, GVariableDataPrototype>of(pport, dataProto);
      GVariableDataPrototype _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetDataPrototype for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = pport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = v.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        // Queued send items get the fixed SQUEUE_LENGTH_DEFAULT_VAL instead of a length taken from
        // the model.
        final Function1<Pair<GPPortPrototype, GVariableDataPrototype>,ExplicitQueuedSenderPortItem> _function_7 = (Pair<GPPortPrototype, GVariableDataPrototype> pp) -> {
          final Function1<GVariableAccess,ExplicitQueuedSenderPortItem> _function_8 = (GVariableAccess ignored) -> {
            return this.transformQueuedSendPoint(v);
          };
          return this.mapToArunit2(pp, v, _function_8);
        };
        this.ignoreFailure(pair, _function_7);
      }
    };
    queuedSends.forEach(_function_6);
    EList<GVariableAccess> _gGetDataSendPoints_1 = r.gGetDataSendPoints();
    final Function1<GVariableAccess, Boolean> _function_7 = (GVariableAccess it) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = it.gGetDataElement();
      return Boolean.valueOf(GVariableInAtomicSwcIRefLib.isUnqueued(_gGetDataElement));
    };
    // Unqueued sends go to transformUnqueuedSendPoint, which may also fill a FeedBackPortItem when
    // transmission acknowledgement is enabled.
    final Iterable<GVariableAccess> unqueuedSends = IterableExtensions.<GVariableAccess>filter(_gGetDataSendPoints_1, _function_7);
    final Consumer<GVariableAccess> _function_8 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pport = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataProto = _targetDataPrototype;
      final Pair<GPPortPrototype, GVariableDataPrototype> pair = Pair.<GPPortPrototype, GVariableDataPrototype>of(pport, dataProto);
      GVariableDataPrototype _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetDataPrototype for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = pport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = v.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        final Function1<Pair<GPPortPrototype, GVariableDataPrototype>,ExplicitSenderPortItem> _function_9 = (Pair<GPPortPrototype, GVariableDataPrototype> pp) -> {
          final Function1<GVariableAccess,ExplicitSenderPortItem> _function_10 = (GVariableAccess ignored) -> {
            return this.transformUnqueuedSendPoint(v);
          };
          return this.mapToArunit2(pp, v, _function_10);
        };
        this.ignoreFailure(pair, _function_9);
      }
    };
    unqueuedSends.forEach(_function_8);
    EList<GServerCallPoint> _gGetServerCallPoints = r.gGetServerCallPoints();
    final Function1<GServerCallPoint, Boolean> _function_9 = (GServerCallPoint it) -> {
      return Boolean.valueOf(GServerCallPointLib.isSynchronous(it));
    };
    // Synchronous calls are keyed by (R port, target operation). A null target operation logs
    // "Missing targetOperation" and the call point is skipped.
    final Iterable<GServerCallPoint> synchronousCalls = IterableExtensions.<GServerCallPoint>filter(_gGetServerCallPoints, _function_9);
    final Consumer<GServerCallPoint> _function_10 = (GServerCallPoint callPoint) -> {
      final GROperationInAtomicSwcIRef operation = GServerCallPointLib.getOperation(callPoint);
      final GAbstractRequiredPortPrototype contextRequiredPort = operation.gGetContextRequiredPort();
      final GRPortPrototype rport = ((GRPortPrototype) contextRequiredPort);
      final GROperationInAtomicSwcIRef operation_1 = GServerCallPointLib.getOperation(callPoint);
      final GClientServerOperation op = operation_1.gGetTargetRequiredOperation();
      // The context required port is cast to GRPortPrototype, so only plain R ports are accepted
      // for server calls.
      final Pair<GRPortPrototype, GClientServerOperation> pair = Pair.<GRPortPrototype, GClientServerOperation>of(rport, op);
      GClientServerOperation _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetOperation for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = rport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = callPoint.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        final Function1<Pair<GRPortPrototype, GClientServerOperation>,SynchronousClientPortItem> _function_11 = (Pair<GRPortPrototype, GClientServerOperation> pr) -> {
          final Function1<GServerCallPoint,SynchronousClientPortItem> _function_12 = (GServerCallPoint ignored) -> {
            return this.transformSynchronousServerCallPoint(callPoint);
          };
          return this.mapToArunit2(pr, callPoint, _function_12);
        };
        this.ignoreFailure(pair, _function_11);
      }
    };
    synchronousCalls.forEach(_function_10);
    EList<GServerCallPoint> _gGetServerCallPoints_1 = r.gGetServerCallPoints();
    final Function1<GServerCallPoint, Boolean> _function_11 = (GServerCallPoint it) -> {
      return Boolean.valueOf(GServerCallPointLib.isAsynchronous(it));
    };
    // Asynchronous calls are keyed by (R port, operation instance ref) rather than by the target
    // operation, and go through ignoreFailureNoGId instead of ignoreFailure.
    final Iterable<GServerCallPoint> asynchronousCalls = IterableExtensions.<GServerCallPoint>filter(_gGetServerCallPoints_1, _function_11);
    final Consumer<GServerCallPoint> _function_12 = (GServerCallPoint callPoint) -> {
      final GROperationInAtomicSwcIRef operation = GServerCallPointLib.getOperation(callPoint);
      final GAbstractRequiredPortPrototype contextRequiredPort = operation.gGetContextRequiredPort();
      final GRPortPrototype rport = ((GRPortPrototype) contextRequiredPort);
      final GROperationInAtomicSwcIRef op = GServerCallPointLib.getOperation(callPoint);
      final Pair<GRPortPrototype, GROperationInAtomicSwcIRef> pair = Pair.<GRPortPrototype, GROperationInAtomicSwcIRef>of(rport, op);
      GROperationInAtomicSwcIRef _value = pair.getValue();
      boolean _equals = Objects.equal(_value, null);
      if (_equals) {
        String _gGetShortName = r.gGetShortName();
        String _plus = ("Missing targetOperation for Runnable " + _gGetShortName);
        String _plus_1 = (_plus + ", port ");
        String _gGetShortName_1 = rport.gGetShortName();
        String _plus_2 = (_plus_1 + _gGetShortName_1);
        String _plus_3 = (_plus_2 + " and variable access ");
        String _gGetShortName_2 = callPoint.gGetShortName();
        String _plus_4 = (_plus_3 + _gGetShortName_2);
        RunnableTransformer.LOG.error(_plus_4);
      } else {
        final Function1<Pair<GRPortPrototype, GROperationInAtomicSwcIRef>,AsynchronousClientPortItem> _function_13 = (Pair<GRPortPrototype, GROperationInAtomicSwcIRef> pr) -> {
          final Function1<GServerCallPoint,AsynchronousClientPortItem> _function_14 = (GServerCallPoint ignored) -> {
            return this.transformAsynchronousServerCallPoint(callPoint);
          };
          return this.mapToArunit2(pr, callPoint, _function_14);
        };
        this.ignoreFailureNoGId(pair, _function_13);
      }
    };
    asynchronousCalls.forEach(_function_12);
    // Mode access points and external triggering points exist only on the AUTOSAR 4.0
    // RunnableEntity. Runnables of any other kind skip both sections.
    if ((r instanceof RunnableEntity)) {
      final RunnableEntity runnableAR4 = ((RunnableEntity)r);
      EList<ModeAccessPoint> _modeAccessPoints = runnableAR4.getModeAccessPoints();
      // Only mode accesses through a required-port instance ref are handled. Every other kind of
      // mode group reference is filtered out without a log entry.
      final Function1<ModeAccessPoint, Boolean> _function_13 = (ModeAccessPoint it) -> {
        return Boolean.valueOf((it.getModeGroup() instanceof RModeGroupInAtomicSWCInstanceRef));
      };
      final Iterable<ModeAccessPoint> rModeAccesses = IterableExtensions.<ModeAccessPoint>filter(_modeAccessPoints, _function_13);
      final Consumer<ModeAccessPoint> _function_14 = (ModeAccessPoint modeAcces) -> {
        final ModeGroupInAtomicSwcInstanceRef modeGroup = modeAcces.getModeGroup();
        final RModeGroupInAtomicSWCInstanceRef rMode = ((RModeGroupInAtomicSWCInstanceRef) modeGroup);
        final ModeDeclarationGroupPrototype tmodeGr = rMode.getTargetModeGroup();
        final AbstractRequiredPortPrototype contextRPort = rMode.getContextRPort();
        // Key is (context R port, target mode group). A null target mode group is logged with the
        // runnable and port names and produces no item.
        final Pair<AbstractRequiredPortPrototype, ModeDeclarationGroupPrototype> pair = Pair.<AbstractRequiredPortPrototype, ModeDeclarationGroupPrototype>of(contextRPort, tmodeGr);
        ModeDeclarationGroupPrototype _value = pair.getValue();
        boolean _equals = Objects.equal(_value, null);
        if (_equals) {
          String _gGetShortName = ((RunnableEntity)r).gGetShortName();
          String _plus = ("Missing targetModeGroup for Runnable " + _gGetShortName);
          String _plus_1 = (_plus + ", port ");
          AbstractRequiredPortPrototype _contextRPort = rMode.getContextRPort();
          String _gGetShortName_1 = _contextRPort.gGetShortName();
          String _plus_2 = (_plus_1 + _gGetShortName_1);
          RunnableTransformer.LOG.error(_plus_2);
        } else {
          final Function1<Pair<AbstractRequiredPortPrototype, ModeDeclarationGroupPrototype>,ModeReceiverPortItem> _function_15 = (Pair<AbstractRequiredPortPrototype, ModeDeclarationGroupPrototype> pr) -> {
            final Function1<ModeAccessPoint,ModeReceiverPortItem> _function_16 = (ModeAccessPoint ignored) -> {
              return this.trasnformModeAccesPoint(modeAcces);
            };
            return this.mapToArunit2(pr, modeAcces, _function_16);
          };
          this.ignoreFailure(pair, _function_15);
        }
      };
      rModeAccesses.forEach(_function_14);
      EList<ExternalTriggeringPoint> _externalTriggeringPoints = runnableAR4.getExternalTriggeringPoints();
      // Every external triggering point is visited without a filter. A missing trigger reference
      // is logged as a warning with the runnable's name and symbol. A present reference with a
      // null target trigger is logged as an error.
      final Consumer<ExternalTriggeringPoint> _function_15 = (ExternalTriggeringPoint triggerPoint) -> {
        final PTriggerInAtomicSwcTypeInstanceRef pTrigger = triggerPoint.getTrigger();
        final boolean notNull = (!Objects.equal(pTrigger, null));
        if (notNull) {
          final Trigger targetTrigger = pTrigger.getTargetTrigger();
          final AbstractProvidedPortPrototype contextPPort = pTrigger.getContextPPort();
          // Key is (context P port, target trigger), so one trigger reached through two ports
          // yields two distinct keys.
          final Pair<AbstractProvidedPortPrototype, Trigger> pair = Pair.<AbstractProvidedPortPrototype, Trigger>of(contextPPort, targetTrigger);
          Trigger _value = pair.getValue();
          boolean _equals = Objects.equal(_value, null);
          if (_equals) {
            String _gGetShortName = ((RunnableEntity)r).gGetShortName();
            String _plus = ("Missing targetTrigger for Runnable " + _gGetShortName);
            String _plus_1 = (_plus + ", port ");
            AbstractProvidedPortPrototype _contextPPort = pTrigger.getContextPPort();
            String _gGetShortName_1 = _contextPPort.gGetShortName();
            String _plus_2 = (_plus_1 + _gGetShortName_1);
            RunnableTransformer.LOG.error(_plus_2);
          } else {
            final Function1<Pair<AbstractProvidedPortPrototype, Trigger>,TriggerSenderPortItem> _function_16 = (Pair<AbstractProvidedPortPrototype, Trigger> pp) -> {
              final Function1<ExternalTriggeringPoint,TriggerSenderPortItem> _function_17 = (ExternalTriggeringPoint ignored) -> {
                return this.transformExternalTriggerSendPoint(triggerPoint);
              };
              return this.mapToArunit2(pp, triggerPoint, _function_17);
            };
            this.ignoreFailure(pair, _function_16);
          }
        } else {
          String _gGetShortName = runnableAR4.gGetShortName();
          String _plus = ("Missing trigger for triggerPoint for runnable name: " + _gGetShortName);
          String _plus_1 = (_plus + ", symbol: ");
          String _gGetSymbol = runnableAR4.gGetSymbol();
          String _plus_2 = (_plus_1 + _gGetSymbol);
          RunnableTransformer.LOG.warn(_plus_2);
        }
      };
      _externalTriggeringPoints.forEach(_function_15);
    }
    // Parameter accesses are taken from GRunnableEntityLib rather than directly from the runnable.
    List<GParameterAccess> _gGetParameterAccess = GRunnableEntityLib.gGetParameterAccess(r);
    // Keeps only accesses whose parameter ref is set, whose target is a GParameterDataPrototype
    // and whose context port is an R port. For example, a parameter read through a P port, or a
    // ref without a target, is dropped here with no log, unlike the data accesses above.
    final Function1<GParameterAccess, Boolean> _function_16 = (GParameterAccess it) -> {
      boolean _and = false;
      boolean _and_1 = false;
      boolean _and_2 = false;
      GParameterInAtomicSwcIRef _gGetParameter = it.gGetParameter();
      boolean _notEquals = (!Objects.equal(_gGetParameter, null));
      if (!_notEquals) {
        _and_2 = false;
      } else {
        GParameterInAtomicSwcIRef _gGetParameter_1 = it.gGetParameter();
        GDataPrototype _targetParameter = _gGetParameter_1.gGetTargetParameter();
        boolean _notEquals_1 = (!Objects.equal(_targetParameter, null));
        _and_2 = _notEquals_1;
      }
      if (!_and_2) {
        _and_1 = false;
      } else {
        GParameterInAtomicSwcIRef _gGetParameter_2 = it.gGetParameter();
        GDataPrototype _targetParameter_1 = _gGetParameter_2.gGetTargetParameter();
        _and_1 = (_targetParameter_1 instanceof GParameterDataPrototype);
      }
      if (!_and_1) {
        _and = false;
      } else {
        GParameterInAtomicSwcIRef _gGetParameter_3 = it.gGetParameter();
        GPortPrototype _contextPort = _gGetParameter_3.gGetContextPort();
        _and = (_contextPort instanceof GRPortPrototype);
      }
      return Boolean.valueOf(_and);
    };
    final Iterable<GParameterAccess> rPortParameters = IterableExtensions.<GParameterAccess>filter(_gGetParameterAccess, _function_16);
    final Consumer<GParameterAccess> _function_17 = (GParameterAccess p) -> {
      GParameterInAtomicSwcIRef _gGetParameter = p.gGetParameter();
      GDataPrototype _targetParameter = _gGetParameter.gGetTargetParameter();
      final GParameterDataPrototype pDataProt = ((GParameterDataPrototype) _targetParameter);
      GParameterInAtomicSwcIRef _gGetParameter_1 = p.gGetParameter();
      GPortPrototype _contextPort = _gGetParameter_1.gGetContextPort();
      final GRPortPrototype rport = ((GRPortPrototype) _contextPort);
      // Both casts hold because the filter already checked the types, so no null check or error
      // log is needed in this loop.
      final Pair<GRPortPrototype, GParameterDataPrototype> mappedTo = Pair.<GRPortPrototype, GParameterDataPrototype>of(rport, pDataProt);
      final Function1<Pair<GRPortPrototype, GParameterDataPrototype>,ParamPortItem> _function_18 = (Pair<GRPortPrototype, GParameterDataPrototype> pr) -> {
        final Function1<GParameterAccess,ParamPortItem> _function_19 = (GParameterAccess ignored) -> {
          return this.transformParameterAcces(p);
        };
        return this.mapToArunit2(pr, p, _function_19);
      };
      this.ignoreFailure(mappedTo, _function_18);
    };
    rPortParameters.forEach(_function_17);
    // Write accesses are not split into queued and unqueued. The key is a triple (P port, data
    // prototype, runnable), so one element written by two runnables gives two separate keys and
    // two ImplicitSenderPortItems.
    EList<GVariableAccess> _gGetDataWriteAccess = r.gGetDataWriteAccess();
    final Consumer<GVariableAccess> _function_18 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pPortProto = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      // There is no null check on the data prototype here. A missing target is left to the
      // validator calls inside transformWriteAcces.
      final Triple<GPPortPrototype, GVariableDataPrototype, GRunnableEntity> triple = Tuples.<GPPortPrototype, GVariableDataPrototype, GRunnableEntity>create(pPortProto, dataElementProto, r);
      final Function1<Triple<GPPortPrototype, GVariableDataPrototype, GRunnableEntity>,ImplicitSenderPortItem> _function_19 = (Triple<GPPortPrototype, GVariableDataPrototype, GRunnableEntity> tr) -> {
        final Function1<GVariableAccess,ImplicitSenderPortItem> _function_20 = (GVariableAccess ignored) -> {
          return this.transformWriteAcces(v, r);
        };
        return this.mapToArunit3(tr, v, _function_20);
      };
      this.ignoreFailure(triple, _function_19);
    };
    _gGetDataWriteAccess.forEach(_function_18);
    // Read accesses mirror write accesses with an R port. Each reading runnable gets its own
    // ImplicitReceiverPortItem because the runnable is part of the triple key.
    EList<GVariableAccess> _gGetDataReadAccess = r.gGetDataReadAccess();
    final Consumer<GVariableAccess> _function_19 = (GVariableAccess v) -> {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GRPortPrototype rPortProto = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      final Triple<GRPortPrototype, GVariableDataPrototype, GRunnableEntity> triple = Tuples.<GRPortPrototype, GVariableDataPrototype, GRunnableEntity>create(rPortProto, dataElementProto, r);
      final Function1<Triple<GRPortPrototype, GVariableDataPrototype, GRunnableEntity>,ImplicitReceiverPortItem> _function_20 = (Triple<GRPortPrototype, GVariableDataPrototype, GRunnableEntity> tr) -> {
        final Function1<GVariableAccess,ImplicitReceiverPortItem> _function_21 = (GVariableAccess ignored) -> {
          return this.transformReadAcces(v, r);
        };
        return this.mapToArunit3(tr, v, _function_21);
      };
      this.ignoreFailure(triple, _function_20);
    };
    _gGetDataReadAccess.forEach(_function_19);
    return aRUnitRunnable;
  }
  
  /**
   * Builds the arunit Runnable: name, symbol, written and read inter-runnable variables, and the
   * exclusive areas it can enter. Each nested object is obtained through mapToArunit, and the
   * lists keep the source order.
   */
  private org.melvevan.arunit.Runnable transformRunnable(final GRunnableEntity r) {
    org.melvevan.arunit.Runnable _createRunnable = this.arfac.createRunnable();
    final Procedure1<org.melvevan.arunit.Runnable> _function = (org.melvevan.arunit.Runnable it) -> {
      final String shortName = r.gGetShortName();
      it.setName(shortName);
      final String symbol = r.gGetSymbol();
      // The symbol falls back to the short name when it is null or empty. For example, a runnable
      // named "Step" with symbol "" gets symbol "Step", while symbol "Step_10ms" is kept as it is.
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(symbol);
      if (_isNullOrEmpty) {
        final String shortname = r.gGetShortName();
        it.setSymbol(shortname);
      } else {
        final String symbol_1 = r.gGetSymbol();
        it.setSymbol(symbol_1);
      }
      EList<GVariableDataPrototype> _gGetWrittenVariables = r.gGetWrittenVariables();
      // A variable both written and read is passed to mapToArunit twice with the same key and
      // function, once for writtenLocal and once for readLocal.
      final Consumer<GVariableDataPrototype> _function_1 = (GVariableDataPrototype v) -> {
        EList<InterRunnableVariable> _writtenLocal = it.getWrittenLocal();
        final Function1<GVariableDataPrototype,InterRunnableVariable> _function_2 = (GVariableDataPrototype x) -> {
          return this.transformIrv(x);
        };
        final InterRunnableVariable irv = this.mapToArunit(v, _function_2);
        _writtenLocal.add(irv);
      };
      _gGetWrittenVariables.forEach(_function_1);
      EList<GVariableDataPrototype> _gGetReadVariables = r.gGetReadVariables();
      final Consumer<GVariableDataPrototype> _function_2 = (GVariableDataPrototype v) -> {
        EList<InterRunnableVariable> _readLocal = it.getReadLocal();
        final Function1<GVariableDataPrototype,InterRunnableVariable> _function_3 = (GVariableDataPrototype x) -> {
          return this.transformIrv(x);
        };
        final InterRunnableVariable irv = this.mapToArunit(v, _function_3);
        _readLocal.add(irv);
      };
      _gGetReadVariables.forEach(_function_2);
      EList<GExclusiveArea> _gGetCanEnterExclusiveAreas = r.gGetCanEnterExclusiveAreas();
      final Consumer<GExclusiveArea> _function_3 = (GExclusiveArea ex) -> {
        EList<ExclusiveArea> _canEnterExclusiveAreas = it.getCanEnterExclusiveAreas();
        final Function1<GExclusiveArea,ExclusiveArea> _function_4 = (GExclusiveArea x) -> {
          return this.transformExclusiveArea(x);
        };
        final ExclusiveArea area = this.mapToArunit(ex, _function_4);
        _canEnterExclusiveAreas.add(area);
      };
      _gGetCanEnterExclusiveAreas.forEach(_function_3);
    };
    final org.melvevan.arunit.Runnable runnable = ObjectExtensions.<org.melvevan.arunit.Runnable>operator_doubleArrow(_createRunnable, _function);
    return runnable;
  }
  
  /**
   * Builds a mode receiver item from an AUTOSAR 4.0 mode access. The cast to
   * RModeGroupInAtomicSWCInstanceRef holds only because transformRunnableAccesPoints filters mode
   * accesses to that type before calling here.
   */
  private ModeReceiverPortItem trasnformModeAccesPoint(final ModeAccessPoint modeAcces) {
    ModeReceiverPortItem _xblockexpression = null;
    {
      final ModeGroupInAtomicSwcInstanceRef modeGroup = modeAcces.getModeGroup();
      final RModeGroupInAtomicSWCInstanceRef rMode = ((RModeGroupInAtomicSWCInstanceRef) modeGroup);
      final AbstractRequiredPortPrototype contextRPort = rMode.getContextRPort();
      final Function1<AbstractRequiredPortPrototype,Port> _function = (AbstractRequiredPortPrototype x) -> {
        return this.interfaceTrans.transformPort(x);
      };
      final Port mappedPort = this.mapToArunit(contextRPort, _function);
      // The mapped port is cast to RPort. A null mapping passes the cast and leaves rPort null,
      // and any other port kind throws ClassCastException.
      Port _tempPort=mappedPort;
      final RPort arUnitPort = ((RPort)_tempPort);
      final ModeDeclarationGroupPrototype tmodeGr = rMode.getTargetModeGroup();
      ModeReceiverPortItem _createModeReceiverPortItem = this.arfac.createModeReceiverPortItem();
      final Procedure1<ModeReceiverPortItem> _function_1 = (ModeReceiverPortItem it) -> {
        it.setRPort(arUnitPort);
        final Function1<ModeDeclarationGroupPrototype,ModeGroupElement> _function_2 = (ModeDeclarationGroupPrototype x) -> {
          return this.modeTrans.transformModeGroupAR4(x);
        };
        // The mode group element comes from modeTrans.transformModeGroupAR4, keyed by the target
        // mode group, so every accessor of the same group reuses one key.
        final ModeGroupElement modeGroupElement = this.mapToArunit(tmodeGr, _function_2);
        it.setModeGroupElement(modeGroupElement);
      };
      _xblockexpression = ObjectExtensions.<ModeReceiverPortItem>operator_doubleArrow(_createModeReceiverPortItem, _function_1);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a ParamPortItem from the parameter's R port and ParameterElement. Both casts depend on
   * the type filter in transformRunnableAccesPoints, and a parameter access outside that filter
   * would throw here.
   */
  private ParamPortItem transformParameterAcces(final GParameterAccess p) {
    ParamPortItem _xblockexpression = null;
    {
      GParameterInAtomicSwcIRef _gGetParameter = p.gGetParameter();
      GDataPrototype _targetParameter = _gGetParameter.gGetTargetParameter();
      final GParameterDataPrototype pDataProt = ((GParameterDataPrototype) _targetParameter);
      GParameterInAtomicSwcIRef _gGetParameter_1 = p.gGetParameter();
      GPortPrototype _contextPort = _gGetParameter_1.gGetContextPort();
      final GRPortPrototype rport = ((GRPortPrototype) _contextPort);
      ParamPortItem _createParamPortItem = this.arfac.createParamPortItem();
      final Procedure1<ParamPortItem> _function = (ParamPortItem it) -> {
        final Function1<GRPortPrototype,Port> _function_1 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rport, _function_1);
        it.setRPort(((RPort) mappedPort));
        final Function1<GParameterDataPrototype,ParameterElement> _function_2 = (GParameterDataPrototype x) -> {
          return this.trasnformParamElement(x);
        };
        final ParameterElement parameterElement = this.mapToArunit(pDataProt, _function_2);
        it.setParameterElement(parameterElement);
      };
      _xblockexpression = ObjectExtensions.<ParamPortItem>operator_doubleArrow(_createParamPortItem, _function);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a ParameterElement the same way transformDataElement builds a DataElement, with name,
   * mapped type and scaling for primitive types. transformEnums is still called, but no enum type
   * is looked up or set on the parameter element.
   */
  public ParameterElement trasnformParamElement(final GParameterDataPrototype pDataProt) {
    ParameterElement _createParameterElement = this.arfac.createParameterElement();
    final Procedure1<ParameterElement> _function = (ParameterElement it) -> {
      final String name = pDataProt.gGetShortName();
      it.setName(name);
      String _name = it.getName();
      String _plus = ("create param element " + _name);
      RunnableTransformer.LOG.debug(_plus);
      final GAutosarDataType type = pDataProt.gGetType();
      final DataType dataType = this.dataTypeTrans.mapAndTransformType(type);
      it.setType(dataType);
      DataType _type = it.getType();
      if ((_type instanceof PrimitiveType)) {
        GAutosarDataType _gGetType = pDataProt.gGetType();
        final GCompuMethod scaling = GDataTypeLib.getLinearScalingCompuMethod(_gGetType);
        boolean _notEquals = (!Objects.equal(scaling, null));
        if (_notEquals) {
          // As for data elements, ctx must map the scaling compu method to a LinearScaling or to
          // null, or the cast throws.
          final EObject mappedObject = this.ctx.getMappedObject(scaling);
          it.setScaling(((LinearScaling) mappedObject));
        }
      }
      this.transformEnums(pDataProt);
    };
    final ParameterElement parameterElement = ObjectExtensions.<ParameterElement>operator_doubleArrow(_createParameterElement, _function);
    return parameterElement;
  }
  
  /**
   * Creates an arunit Trigger named after the AUTOSAR trigger and linked to an interface the
   * caller has already mapped. transformExternalTriggerSendPoint maps the container interface
   * first and passes it in.
   */
  public org.melvevan.arunit.Trigger transformTrigger(final Trigger trigger, final TriggerInterface triggerIfc) {
    org.melvevan.arunit.Trigger _createTrigger = this.arfac.createTrigger();
    final Procedure1<org.melvevan.arunit.Trigger> _function = (org.melvevan.arunit.Trigger it) -> {
      final String shortName = trigger.gGetShortName();
      it.setName(shortName);
      it.setTriggerInterface(triggerIfc);
    };
    final org.melvevan.arunit.Trigger arTrigger = ObjectExtensions.<org.melvevan.arunit.Trigger>operator_doubleArrow(_createTrigger, _function);
    return arTrigger;
  }
  
  /**
   * Inter-runnable variables carry only a name and a mapped type. Unlike data elements they get no
   * scaling or enumeration.
   */
  public InterRunnableVariable transformIrv(final GVariableDataPrototype v) {
    InterRunnableVariable _createInterRunnableVariable = this.arfac.createInterRunnableVariable();
    final Procedure1<InterRunnableVariable> _function = (InterRunnableVariable it) -> {
      String _gGetShortName = v.gGetShortName();
      it.setName(_gGetShortName);
      GAutosarDataType _gGetType = v.gGetType();
      final DataType dataType = this.dataTypeTrans.mapAndTransformType(_gGetType);
      it.setType(dataType);
    };
    final InterRunnableVariable irv = ObjectExtensions.<InterRunnableVariable>operator_doubleArrow(_createInterRunnableVariable, _function);
    return irv;
  }
  
  /**
   * Exclusive areas carry only the short name. Two areas with the same short name produce objects
   * that differ only by identity.
   */
  public ExclusiveArea transformExclusiveArea(final GExclusiveArea ex) {
    ExclusiveArea _createExclusiveArea = this.arfac.createExclusiveArea();
    final Procedure1<ExclusiveArea> _function = (ExclusiveArea it) -> {
      final String name = ex.gGetShortName();
      it.setName(name);
    };
    final ExclusiveArea exclusiveArea = ObjectExtensions.<ExclusiveArea>operator_doubleArrow(_createExclusiveArea, _function);
    return exclusiveArea;
  }
  
  /**
   * Builds an ExplicitReceiverPortItem. Both the data element and the port go through
   * validator.notNull before the item is created. The isUpdated flag comes from gEnableUpdate.
   */
  private ExplicitReceiverPortItem transformUnqueuedReceivePoint(final GVariableAccess v) {
    ExplicitReceiverPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GRPortPrototype rPortProto = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(rPortProto, v, "No port defined for  ");
      ExplicitReceiverPortItem _createExplicitReceiverPortItem = this.arfac.createExplicitReceiverPortItem();
      final Procedure1<ExplicitReceiverPortItem> _function_2 = (ExplicitReceiverPortItem it) -> {
        final Function1<GRPortPrototype,Port> _function_3 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rPortProto, _function_3);
        it.setRPort(((RPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        GVariableInAtomicSwcIRef _gGetDataElement_2 = v.gGetDataElement();
        final boolean updated = GVariableInAtomicSwcIRefLib.gEnableUpdate(_gGetDataElement_2);
        it.setIsUpdated(updated);
        GVariableInAtomicSwcIRef _gGetDataElement_3 = v.gGetDataElement();
        // An init value is mapped only when the access defines one. dataTypeTrans.getInitValue
        // receives both the specification and the element's type, and the init value specification
        // object is the mapping key.
        final GValueSpecification init = GVariableInAtomicSwcIRefLib.initValue(_gGetDataElement_3);
        boolean _notEquals = (!Objects.equal(init, null));
        if (_notEquals) {
          GVariableInAtomicSwcIRef _gGetDataElement_4 = v.gGetDataElement();
          GValueSpecification _initValue = GVariableInAtomicSwcIRefLib.initValue(_gGetDataElement_4);
          final Function1<GValueSpecification,ValueSpecification> _function_5 = (GValueSpecification spec) -> {
            GVariableInAtomicSwcIRef _gGetDataElement_5 = v.gGetDataElement();
            final GVariableDataPrototype targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_5);
            final GAutosarDataType type = targetDataPrototype.gGetType();
            return this.dataTypeTrans.getInitValue(spec, type);
          };
          final ValueSpecification mappedInit = this.mapToArunit(_initValue, _function_5);
          it.setInitValue(mappedInit);
        }
      };
      _xblockexpression = ObjectExtensions.<ExplicitReceiverPortItem>operator_doubleArrow(_createExplicitReceiverPortItem, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an ExplicitQueuedReceiverPortItem whose queue length is read from the model through
   * getQueueLength, unlike the fixed length used for queued senders.
   */
  private ExplicitQueuedReceiverPortItem transformQueuedReceivePoint(final GVariableAccess v) {
    ExplicitQueuedReceiverPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GRPortPrototype rPortProto = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(rPortProto, v, "No port defined for  ");
      ExplicitQueuedReceiverPortItem _createExplicitQueuedReceiverPortItem = this.arfac.createExplicitQueuedReceiverPortItem();
      final Procedure1<ExplicitQueuedReceiverPortItem> _function_2 = (ExplicitQueuedReceiverPortItem it) -> {
        final Function1<GRPortPrototype,Port> _function_3 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rPortProto, _function_3);
        it.setRPort(((RPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        GVariableInAtomicSwcIRef _gGetDataElement_2 = v.gGetDataElement();
        // The value is stored as returned by getQueueLength, with no range check, so zero or a
        // negative number passes through unchanged.
        final int queueLength = GVariableInAtomicSwcIRefLib.getQueueLength(_gGetDataElement_2);
        it.setQueueLength(queueLength);
      };
      _xblockexpression = ObjectExtensions.<ExplicitQueuedReceiverPortItem>operator_doubleArrow(_createExplicitQueuedReceiverPortItem, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * When transmission acknowledgement is enabled, a FeedBackPortItem is also created and filled
   * through fillPortItem. The value returned is always the ExplicitSenderPortItem built
   * afterwards.
   */
  private ExplicitSenderPortItem transformUnqueuedSendPoint(final GVariableAccess v) {
    ExplicitSenderPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      final boolean needsAcknowledgement = GVariableInAtomicSwcIRefLib.getTransmissionAknowledgment(_gGetDataElement);
      // needsAcknowledgement only decides whether the extra FeedBackPortItem is built. It does not
      // change how the explicit sender item is filled.
      if (needsAcknowledgement) {
        FeedBackPortItem _createFeedBackPortItem = this.arfac.createFeedBackPortItem();
        final Procedure1<FeedBackPortItem> _function = (FeedBackPortItem it) -> {
          this.fillPortItem(it, v);
        };
        ObjectExtensions.<FeedBackPortItem>operator_doubleArrow(_createFeedBackPortItem, _function);
      }
      ExplicitSenderPortItem _createExplicitSenderPortItem = this.arfac.createExplicitSenderPortItem();
      final Procedure1<ExplicitSenderPortItem> _function_1 = (ExplicitSenderPortItem it) -> {
        this.fillPortItem(it, v);
      };
      _xblockexpression = ObjectExtensions.<ExplicitSenderPortItem>operator_doubleArrow(_createExplicitSenderPortItem, _function_1);
    }
    return _xblockexpression;
  }
  
  /**
   * Fills only the P port and data element of a given FeedBackPortItem. Init value and
   * invalidation are not copied. The item passed in is the one filled and returned, and no new
   * object is created.
   */
  private SenderPortItem fillFeedBackPortItem(final FeedBackPortItem pi, final GVariableAccess v) {
    FeedBackPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pPortProto = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(pPortProto, v, "No port defined for  ");
      final Procedure1<FeedBackPortItem> _function_2 = (FeedBackPortItem it) -> {
        final Function1<GPPortPrototype,Port> _function_3 = (GPPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(pPortProto, _function_3);
        // The mapped port is cast to PPort, so a send access must resolve to a provided arunit
        // port.
        it.setPPort(((PPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
      };
      _xblockexpression = ObjectExtensions.<FeedBackPortItem>operator_doubleArrow(pi, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Fills an existing ExplicitSenderPortItem with its P port and data element, an init value when
   * the access has one, and the canInvalidate flag. The same item is returned.
   */
  private SenderPortItem fillExplicitSenderPortItem(final ExplicitSenderPortItem pi, final GVariableAccess v) {
    ExplicitSenderPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pPortProto = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(pPortProto, v, "No port defined for  ");
      final Procedure1<ExplicitSenderPortItem> _function_2 = (ExplicitSenderPortItem it) -> {
        final Function1<GPPortPrototype,Port> _function_3 = (GPPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(pPortProto, _function_3);
        it.setPPort(((PPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        GVariableInAtomicSwcIRef _gGetDataElement_2 = v.gGetDataElement();
        // The init value is read again inside the mapping function rather than reused, and the
        // type passed to getInitValue is the target element's type.
        final GValueSpecification init = GVariableInAtomicSwcIRefLib.initValue(_gGetDataElement_2);
        boolean _notEquals = (!Objects.equal(init, null));
        if (_notEquals) {
          GVariableInAtomicSwcIRef _gGetDataElement_3 = v.gGetDataElement();
          GValueSpecification _initValue = GVariableInAtomicSwcIRefLib.initValue(_gGetDataElement_3);
          final Function1<GValueSpecification,ValueSpecification> _function_5 = (GValueSpecification spec) -> {
            GVariableInAtomicSwcIRef _gGetDataElement_4 = v.gGetDataElement();
            final GVariableDataPrototype targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_4);
            final GAutosarDataType type = targetDataPrototype.gGetType();
            return this.dataTypeTrans.getInitValue(spec, type);
          };
          final ValueSpecification mappedInit = this.mapToArunit(_initValue, _function_5);
          it.setInitValue(mappedInit);
        }
        GVariableInAtomicSwcIRef _gGetDataElement_4 = v.gGetDataElement();
        final boolean canInvalidate = GVariableInAtomicSwcIRefLib.canInvalidate(_gGetDataElement_4);
        it.setCanInvalidate(canInvalidate);
      };
      _xblockexpression = ObjectExtensions.<ExplicitSenderPortItem>operator_doubleArrow(pi, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an ExplicitQueuedSenderPortItem with port and data element resolved as for unqueued
   * senders. The queue length is always SQUEUE_LENGTH_DEFAULT_VAL, which is 50.
   */
  private ExplicitQueuedSenderPortItem transformQueuedSendPoint(final GVariableAccess v) {
    ExplicitQueuedSenderPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pPortProto = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(pPortProto, v, "No port defined for  ");
      ExplicitQueuedSenderPortItem _createExplicitQueuedSenderPortItem = this.arfac.createExplicitQueuedSenderPortItem();
      final Procedure1<ExplicitQueuedSenderPortItem> _function_2 = (ExplicitQueuedSenderPortItem it) -> {
        final Function1<GPPortPrototype,Port> _function_3 = (GPPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(pPortProto, _function_3);
        it.setPPort(((PPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        int _SQUEUE_LENGTH_DEFAULT_VAL = this.SQUEUE_LENGTH_DEFAULT_VAL;
        it.setQueueLength(_SQUEUE_LENGTH_DEFAULT_VAL);
      };
      _xblockexpression = ObjectExtensions.<ExplicitQueuedSenderPortItem>operator_doubleArrow(_createExplicitQueuedSenderPortItem, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an ImplicitSenderPortItem for a write access, linking the P port, the data element and
   * the writing runnable, plus the canInvalidate flag of the access.
   */
  private ImplicitSenderPortItem transformWriteAcces(final GVariableAccess v, final GRunnableEntity r) {
    ImplicitSenderPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GPPortPrototype pPortProto = ((GPPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      // The trace is printed before validation, so null ports or data elements still show up in
      // the walker output.
      if (Transformer.WalkerMode) {
        String _plus = ("transformWriteAcces:" + pPortProto);
        String _plus_1 = (_plus + ":");
        String _plus_2 = (_plus_1 + dataElementProto);
        Transformer.println(_plus_2);
      }
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(pPortProto, v, "No port defined for  ");
      ImplicitSenderPortItem _createImplicitSenderPortItem = this.arfac.createImplicitSenderPortItem();
      final Procedure1<ImplicitSenderPortItem> _function_2 = (ImplicitSenderPortItem it) -> {
        final Function1<GPPortPrototype,Port> _function_3 = (GPPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(pPortProto, _function_3);
        it.setPPort(((PPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        final Function1<GRunnableEntity,org.melvevan.arunit.Runnable> _function_5 = (GRunnableEntity x) -> {
          return this.transformRunnable(x);
        };
        // The runnable link uses the same key and transformRunnable function as
        // transformRunnableAccesPoints, so the item points at the object mapToArunit returns for
        // r.
        final org.melvevan.arunit.Runnable mappedRunnable = this.mapToArunit(r, _function_5);
        it.setWriteAccess(mappedRunnable);
        GVariableInAtomicSwcIRef _gGetDataElement_2 = v.gGetDataElement();
        final boolean canInvalidate = GVariableInAtomicSwcIRefLib.canInvalidate(_gGetDataElement_2);
        it.setCanInvalidate(canInvalidate);
      };
      _xblockexpression = ObjectExtensions.<ImplicitSenderPortItem>operator_doubleArrow(_createImplicitSenderPortItem, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an ImplicitReceiverPortItem for a read access, linking the R port, the data element and
   * the reading runnable. Unlike the write side, it has no invalidation flag.
   */
  private ImplicitReceiverPortItem transformReadAcces(final GVariableAccess v, final GRunnableEntity r) {
    ImplicitReceiverPortItem _xblockexpression = null;
    {
      GVariableInAtomicSwcIRef _gGetDataElement = v.gGetDataElement();
      GPortPrototype _contextPort = GVariableInAtomicSwcIRefLib.getContextPort(_gGetDataElement);
      final GRPortPrototype rPortProto = ((GRPortPrototype) _contextPort);
      GVariableInAtomicSwcIRef _gGetDataElement_1 = v.gGetDataElement();
      GVariableDataPrototype _targetDataPrototype = GVariableInAtomicSwcIRefLib.getTargetDataPrototype(_gGetDataElement_1);
      final GVariableDataPrototype dataElementProto = _targetDataPrototype;
      if (Transformer.WalkerMode) {
        String _plus = ("transformReadAcces:" + rPortProto);
        String _plus_1 = (_plus + ":");
        String _plus_2 = (_plus_1 + dataElementProto);
        Transformer.println(_plus_2);
      }
      this.validator.notNull(dataElementProto, v, "No data element defined for  ");
      this.validator.notNull(rPortProto, v, "No port defined for  ");
      ImplicitReceiverPortItem _createImplicitReceiverPortItem = this.arfac.createImplicitReceiverPortItem();
      final Procedure1<ImplicitReceiverPortItem> _function_2 = (ImplicitReceiverPortItem it) -> {
        final Function1<GRPortPrototype,Port> _function_3 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rPortProto, _function_3);
        it.setRPort(((RPort) mappedPort));
        final Function1<GVariableDataPrototype,DataElement> _function_4 = (GVariableDataPrototype x) -> {
          return this.transformDataElement(x);
        };
        final DataElement mappedElement = this.mapToArunit(dataElementProto, _function_4);
        it.setDataElement(mappedElement);
        final Function1<GRunnableEntity,org.melvevan.arunit.Runnable> _function_5 = (GRunnableEntity x) -> {
          return this.transformRunnable(x);
        };
        final org.melvevan.arunit.Runnable mappedRunnable = this.mapToArunit(r, _function_5);
        it.setReadAccess(mappedRunnable);
      };
      _xblockexpression = ObjectExtensions.<ImplicitReceiverPortItem>operator_doubleArrow(_createImplicitReceiverPortItem, _function_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a SynchronousClientPortItem with timeout, R port and operation. Only the port is
   * checked by the validator here; a null target operation was already screened out by the caller.
   */
  private SynchronousClientPortItem transformSynchronousServerCallPoint(final GServerCallPoint callPoint) {
    SynchronousClientPortItem _xblockexpression = null;
    {
      final GROperationInAtomicSwcIRef operation = GServerCallPointLib.getOperation(callPoint);
      final GAbstractRequiredPortPrototype contextRequiredPort = operation.gGetContextRequiredPort();
      final GRPortPrototype rPortProto = ((GRPortPrototype) contextRequiredPort);
      this.validator.notNull(rPortProto, callPoint, "No port defined for  ");
      SynchronousClientPortItem _createSynchronousClientPortItem = this.arfac.createSynchronousClientPortItem();
      final Procedure1<SynchronousClientPortItem> _function_1 = (SynchronousClientPortItem it) -> {
        final Double doubleTimeout = callPoint.gGetTimeout();
        // The Double timeout is unboxed, so a null timeout throws NullPointerException. Narrowing
        // to float rounds to the nearest float: 0.1 becomes about 0.100000001, and values beyond
        // the float range such as 1e40 become Infinity.
        final Float timeout = new Float((doubleTimeout).doubleValue());
        it.setTimeout(timeout);
        final Function1<GRPortPrototype,Port> _function_2 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rPortProto, _function_2);
        it.setRPort(((RPort) mappedPort));
        final GROperationInAtomicSwcIRef operation_1 = GServerCallPointLib.getOperation(callPoint);
        final GClientServerOperation targetRequiredOperation = operation_1.gGetTargetRequiredOperation();
        final Function1<GClientServerOperation,org.melvevan.arunit.Operation> _function_3 = (GClientServerOperation x) -> {
          return this.transformOperation(x);
        };
        // The operation is mapped by its client-server operation object, so all call points for
        // one operation share one key.
        final org.melvevan.arunit.Operation mappedOperation = this.mapToArunit(targetRequiredOperation, _function_3);
        it.setOperation(mappedOperation);
      };
      _xblockexpression = ObjectExtensions.<SynchronousClientPortItem>operator_doubleArrow(_createSynchronousClientPortItem, _function_1);
    }
    return _xblockexpression;
  }
  
  /**
   * Same steps as the synchronous builder, including the double-to-float timeout conversion, but
   * creates an AsynchronousClientPortItem.
   */
  private AsynchronousClientPortItem transformAsynchronousServerCallPoint(final GServerCallPoint callPoint) {
    AsynchronousClientPortItem _xblockexpression = null;
    {
      final GROperationInAtomicSwcIRef operation = GServerCallPointLib.getOperation(callPoint);
      final GAbstractRequiredPortPrototype contextRequiredPort = operation.gGetContextRequiredPort();
      final GRPortPrototype rPortProto = ((GRPortPrototype) contextRequiredPort);
      this.validator.notNull(rPortProto, callPoint, "No port defined for  ");
      AsynchronousClientPortItem _createAsynchronousClientPortItem = this.arfac.createAsynchronousClientPortItem();
      final Procedure1<AsynchronousClientPortItem> _function_1 = (AsynchronousClientPortItem it) -> {
        final Double doubleTimeout = callPoint.gGetTimeout();
        final Float timeout = new Float((doubleTimeout).doubleValue());
        it.setTimeout(timeout);
        final Function1<GRPortPrototype,Port> _function_2 = (GRPortPrototype x) -> {
          return this.interfaceTrans.transformPort(x);
        };
        final Port mappedPort = this.mapToArunit(rPortProto, _function_2);
        it.setRPort(((RPort) mappedPort));
        final GROperationInAtomicSwcIRef operation_1 = GServerCallPointLib.getOperation(callPoint);
        final GClientServerOperation targetRequiredOperation = operation_1.gGetTargetRequiredOperation();
        final Function1<GClientServerOperation,org.melvevan.arunit.Operation> _function_3 = (GClientServerOperation x) -> {
          return this.transformOperation(x);
        };
        final org.melvevan.arunit.Operation mappedOperation = this.mapToArunit(targetRequiredOperation, _function_3);
        it.setOperation(mappedOperation);
      };
      _xblockexpression = ObjectExtensions.<AsynchronousClientPortItem>operator_doubleArrow(_createAsynchronousClientPortItem, _function_1);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a trigger sender item for an AUTOSAR 4.0 external triggering point. The caller only
   * reaches this with a non-null trigger reference and a non-null target trigger. The trigger's
   * container is taken as its TriggerInterface and mapped first, so the mapped Trigger can link to
   * it.
   */
  private TriggerSenderPortItem transformExternalTriggerSendPoint(final ExternalTriggeringPoint triggerPoint) {
    TriggerSenderPortItem _xblockexpression = null;
    {
      final PTriggerInAtomicSwcTypeInstanceRef pTrigger = triggerPoint.getTrigger();
      final AbstractProvidedPortPrototype pPortProto = pTrigger.getContextPPort();
      final Trigger targetTrigger = pTrigger.getTargetTrigger();
      // The target trigger, not the triggering point, is passed as the object the validator
      // reports against.
      this.validator.notNull(pPortProto, targetTrigger, "No port defined for  ");
      Object portItem = null;
      final boolean notNull = (!Objects.equal(pTrigger, null));
      if (notNull) {
        final Trigger targetTrigger_1 = pTrigger.getTargetTrigger();
        targetTrigger_1.gGetShortName();
        final Trigger targetTrigger_2 = pTrigger.getTargetTrigger();
        final EObject container = targetTrigger_2.eContainer();
        // The trigger's eContainer is cast to the AUTOSAR 4.0 TriggerInterface, and the mapped
        // result to the arunit TriggerInterface. A container or mapping of another type throws
        // ClassCastException.
        final autosar40.swcomponent.portinterface.TriggerInterface arTriggerInterface = ((autosar40.swcomponent.portinterface.TriggerInterface) container);
        final Function1<autosar40.swcomponent.portinterface.TriggerInterface,Interface> _function_1 = (autosar40.swcomponent.portinterface.TriggerInterface x) -> {
          return this.interfaceTrans.transformInterface(x);
        };
        final Interface mappedInterface = this.mapToArunit(arTriggerInterface, _function_1);
        final TriggerInterface arunitTriggerInterface = ((TriggerInterface) mappedInterface);
        final Trigger targetTrigger_3 = pTrigger.getTargetTrigger();
        final Function1<Trigger,org.melvevan.arunit.Trigger> _function_2 = (Trigger x) -> {
          return this.transformTrigger(x, arunitTriggerInterface);
        };
        final org.melvevan.arunit.Trigger arunitTrigger = this.mapToArunit(targetTrigger_3, _function_2);
        final Trigger targetTrigger_4 = pTrigger.getTargetTrigger();
        final SwImplPolicyEnum swImplPolicy = targetTrigger_4.getSwImplPolicy();
        // The item kind follows the trigger's SwImplPolicy: QUEUED gives a
        // QueuedTriggerSenderPortItem and STANDARD an UnqueuedTriggerSenderPortItem. Any other or
        // null policy leaves portItem null.
        boolean _equals = Objects.equal(swImplPolicy, SwImplPolicyEnum.QUEUED);
        if (_equals) {
          QueuedTriggerSenderPortItem _createQueuedTriggerSenderPortItem = this.arfac.createQueuedTriggerSenderPortItem();
          portItem = _createQueuedTriggerSenderPortItem;
        } else {
          final Trigger targetTrigger_5 = pTrigger.getTargetTrigger();
          final SwImplPolicyEnum swImplPolicy_1 = targetTrigger_5.getSwImplPolicy();
          boolean _equals_1 = Objects.equal(swImplPolicy_1, SwImplPolicyEnum.STANDARD);
          if (_equals_1) {
            UnqueuedTriggerSenderPortItem _createUnqueuedTriggerSenderPortItem = this.arfac.createUnqueuedTriggerSenderPortItem();
            portItem = _createUnqueuedTriggerSenderPortItem;
          }
        }
        // Port and trigger are set only on an item that was created. For an unhandled policy the
        // method returns null, although the interface and trigger have already been mapped.
        final boolean notNull_1 = (!Objects.equal(portItem, null));
        if (notNull_1) {
          final Function1<AbstractProvidedPortPrototype,Port> _function_3 = (AbstractProvidedPortPrototype x) -> {
            return this.interfaceTrans.transformPort(x);
          };
          final Port mappedPort = this.mapToArunit(pPortProto, _function_3);
          ((TriggerSenderPortItem)portItem).setPPort(((PPort) mappedPort));
          ((TriggerSenderPortItem)portItem).setTrigger(arunitTrigger);
        }
      }
      _xblockexpression = ((TriggerSenderPortItem) portItem);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an arunit Operation with its name, its arguments mapped one by one through
   * transformArgument, and its possible application errors mapped through
   * transformApplicationeError. Both lists keep the source order.
   */
  public org.melvevan.arunit.Operation transformOperation(final GClientServerOperation op) {
    org.melvevan.arunit.Operation _createOperation = this.arfac.createOperation();
    final Procedure1<org.melvevan.arunit.Operation> _function = (org.melvevan.arunit.Operation it) -> {
      final String name = op.gGetShortName();
      it.setName(name);
      String _name = it.getName();
      String _plus = ("create op " + _name);
      RunnableTransformer.LOG.debug(_plus);
      EList<GArgumentDataPrototype> _gGetArguments = op.gGetArguments();
      final Consumer<GArgumentDataPrototype> _function_1 = (GArgumentDataPrototype arg) -> {
        EList<Argument> _arguments = it.getArguments();
        final Function1<GArgumentDataPrototype,Argument> _function_2 = (GArgumentDataPrototype x) -> {
          return this.transformArgument(x);
        };
        final Argument argument = this.mapToArunit(arg, _function_2);
        _arguments.add(argument);
      };
      _gGetArguments.forEach(_function_1);
      EList<GApplicationError> _gGetPossibleErrors = op.gGetPossibleErrors();
      final Consumer<GApplicationError> _function_2 = (GApplicationError e) -> {
        EList<ApplicationError> _possibleErrors = it.getPossibleErrors();
        final Function1<GApplicationError,ApplicationError> _function_3 = (GApplicationError x) -> {
          return this.transformApplicationeError(x);
        };
        final ApplicationError error = this.mapToArunit(e, _function_3);
        _possibleErrors.add(error);
      };
      _gGetPossibleErrors.forEach(_function_2);
    };
    final org.melvevan.arunit.Operation operation = ObjectExtensions.<org.melvevan.arunit.Operation>operator_doubleArrow(_createOperation, _function);
    return operation;
  }
  
  /**
   * Copies the short name and the error code. The code is passed as an Integer exactly as the
   * model returns it.
   */
  private ApplicationError transformApplicationeError(final GApplicationError error) {
    ApplicationError _createApplicationError = this.arfac.createApplicationError();
    final Procedure1<ApplicationError> _function = (ApplicationError it) -> {
      final String name = error.gGetShortName();
      it.setName(name);
      final Integer errorCode = error.gGetErrorCode();
      it.setErrorCode(errorCode);
    };
    final ApplicationError applicationError = ObjectExtensions.<ApplicationError>operator_doubleArrow(_createApplicationError, _function);
    return applicationError;
  }
  
  /**
   * Builds an Argument with name, direction, mapped type, scaling and enumeration. The type goes
   * through validator.notNull before mapping. Scaling is checked for every type here, not only for
   * primitive types as it is for data and parameter elements.
   */
  private Argument transformArgument(final GArgumentDataPrototype arg) {
    Argument _createArgument = this.arfac.createArgument();
    final Procedure1<Argument> _function = (Argument it) -> {
      final String name = arg.gGetShortName();
      it.setName(name);
      final GArgumentDirectionEnum dir = arg.gGetDirection();
      final ArgumentDirectionKind transformedDirection = this.trasnformDirection(dir);
      it.setDirection(transformedDirection);
      GAutosarDataType _gGetType = arg.gGetType();
      this.validator.notNull(_gGetType, arg, "No type for Argument");
      GAutosarDataType _gGetType_1 = arg.gGetType();
      final DataType dataType = this.dataTypeTrans.mapAndTransformType(_gGetType_1);
      it.setType(dataType);
      GAutosarDataType _gGetType_2 = arg.gGetType();
      final GCompuMethod scaling = GDataTypeLib.getLinearScalingCompuMethod(_gGetType_2);
      boolean _notEquals = (!Objects.equal(scaling, null));
      if (_notEquals) {
        final EObject mappedObject = this.ctx.getMappedObject(scaling);
        // As elsewhere, a mapped object that is not a LinearScaling makes this cast throw
        // ClassCastException.
        it.setScaling(((LinearScaling) mappedObject));
      }
      this.transformEnums(arg);
    };
    final Argument argument = ObjectExtensions.<Argument>operator_doubleArrow(_createArgument, _function);
    return argument;
  }
  
  /**
   * Maps the three directions one to one, so IN, OUT and INOUT keep their names. A null direction,
   * or a constant outside these three, leaves the result null.
   */
  private ArgumentDirectionKind trasnformDirection(final GArgumentDirectionEnum kind) {
    ArgumentDirectionKind result = null;
    if (kind != null) {
      switch (kind) {
        case IN:
          result = ArgumentDirectionKind.IN;
          break;
        case OUT:
          result = ArgumentDirectionKind.OUT;
          break;
        case INOUT:
          result = ArgumentDirectionKind.INOUT;
          break;
      }
    }
    return result;
  }
  
  /**
   * Fallback for prototypes that are not AUTOSAR 3.x DataPrototypes. No enumeration mapping
   * happens for them here.
   */
  protected void _transformEnums(final GDataPrototype dataPrototype) {
  }
  
  /**
   * AUTOSAR 3.x enumeration mapping. The compu method from getEnumCompuMethod is cast to the 3.x
   * CompuMethod. Mapping happens only when the heuristic also returns non-null
   * internal-to-physical scales; the prototype's type is then mapped and passed to transformAndMap
   * together with those scales.
   */
  protected void _transformEnums(final DataPrototype dataPrototype) {
    final GCompuMethod enumCompuMethod = this.getEnumCompuMethod(dataPrototype);
    final CompuMethod compuMethod = ((CompuMethod) enumCompuMethod);
    boolean _and = false;
    boolean _notEquals = (!Objects.equal(compuMethod, null));
    if (!_notEquals) {
      _and = false;
    } else {
      // The heuristic is asked for the scales twice, once for this check and again for the call
      // below. Both calls take the same compu method.
      Iterable<CompuScale> _compuScalesInter2Phys = this.compuMethodHeuristic.getCompuScalesInter2Phys(compuMethod);
      boolean _notEquals_1 = (!Objects.equal(_compuScalesInter2Phys, null));
      _and = _notEquals_1;
    }
    if (_and) {
      final Datatype type = dataPrototype.getType();
      final DataType dataType = this.dataTypeTrans.mapAndTransformType(type);
      final DataType dt = dataType;
      Iterable<CompuScale> _compuScalesInter2Phys_1 = this.compuMethodHeuristic.getCompuScalesInter2Phys(compuMethod);
      this.dataTypeTrans.transformAndMap(compuMethod, ((Iterable)_compuScalesInter2Phys_1), dt);
    }
  }
  
  /**
   * Dispatches on the runtime type: AUTOSAR 3.x DataPrototype is checked first and
   * GVariableDataPrototype second. Anything else, null included since instanceof is false for
   * null, throws IllegalArgumentException naming the argument.
   */
  private GCompuMethod getEnumCompuMethod(final GAutosarDataPrototype dataPrototype) {
    if (dataPrototype instanceof DataPrototype) {
      return getDataEnumCompuMethod((DataPrototype)dataPrototype);
    } else if (dataPrototype instanceof GVariableDataPrototype) {
      return getVariableEnumCompuMethod((GVariableDataPrototype)dataPrototype);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(dataPrototype).toString());
    }
  }
  
  /**
   * Dispatches to the matching fill method, testing ExplicitSenderPortItem first. A null item or
   * any other sender item kind throws IllegalArgumentException listing both arguments.
   */
  private SenderPortItem fillPortItem(final SenderPortItem pi, final GVariableAccess v) {
    if (pi instanceof ExplicitSenderPortItem) {
      return fillExplicitSenderPortItem((ExplicitSenderPortItem)pi, v);
    } else if (pi instanceof FeedBackPortItem) {
      return fillFeedBackPortItem((FeedBackPortItem)pi, v);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi, v).toString());
    }
  }
  
  /**
   * Public entry for enumeration mapping. It is called from transformDataElement,
   * trasnformParamElement and transformArgument. An AUTOSAR 3.x DataPrototype gets the full
   * mapping, any other non-null prototype gets the empty overload, and null throws
   * IllegalArgumentException.
   */
  public void transformEnums(final GDataPrototype dataPrototype) {
    if (dataPrototype instanceof DataPrototype) {
      _transformEnums((DataPrototype)dataPrototype);
      return;
    } else if (dataPrototype != null) {
      _transformEnums(dataPrototype);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(dataPrototype).toString());
    }
  }
}
