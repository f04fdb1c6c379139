package org.melvevan.arunit.transformer;

import autosar3x.swcomponent.composition.ComponentPrototype;
import autosar3x.swcomponent.composition.DelegationConnectorPrototype;
import autosar3x.swcomponent.composition.instanceref.DelegationConnectorPrototypeInnerPort;

import autosar40.commonstructure.constants.ValueSpecification;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.components.AbstractProvidedPortPrototype;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import autosar40.swcomponent.components.ParameterSwComponentType;
import autosar40.swcomponent.components.PortPrototype;
import autosar40.swcomponent.composition.CompositionSwComponentType;
import autosar40.swcomponent.composition.DelegationSwConnector;
import autosar40.swcomponent.composition.SwComponentPrototype;
import autosar40.swcomponent.composition.instancerefs.PPortInCompositionInstanceRef;
import autosar40.swcomponent.composition.instancerefs.PortInCompositionTypeInstanceRef;
import autosar40.swcomponent.composition.instancerefs.RPortInCompositionInstanceRef;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import autosar40.swcomponent.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import autosar40.swcomponent.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import gautosar.gcommonstructure.ginternalbehavior.GExclusiveArea;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroup;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.GSwComponentType;
import gautosar.gswcomponents.gcomposition.GAssemblySwConnector;
import gautosar.gswcomponents.gcomposition.GCompositionSwComponentType;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;
import gautosar.gswcomponents.gcomposition.GSwConnector;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GPPortInCompositionIRef;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GRPortInCompositionIRef;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GParameterInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory.GPerInstanceMemory;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GDataReceivedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GDataSendCompletedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GOperationInvokedEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GTimingEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.log4j.Logger;
import org.melvevan.aal.common.resource.AutosarURIFactory;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataReceiveEvent;
import org.melvevan.arunit.DataSendEvent;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.Event;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeEvent;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortArgValue;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TimingEvent;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.gaustosar.libs.GAtomicSwComponentTypeLib;
import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.melvevan.arunit.transformer.gaustosar.libs.GSwcInternalBehaviorLib;
import org.melvevan.arunit.transformer.utils.CompositionUtil;
import org.melvevan.arunit.validation.UnsafeValidationException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Relies on ctx, validator, mapToArunit and ignoreFailure from AbstractTransformer: converted
 * objects are looked up in ctx by their source object, and problems are reported as validator
 * diagnostics or logged warnings wherever the methods below catch them.
 */
@SuppressWarnings("all")
public class SwcTransformer extends AbstractTransformer {
  /**
   * Shared logger from ArunitLogger; begin and end messages for components and data types go to it
   * at debug level, and exceptions swallowed by the transform methods at warn level.
   */
  public static final Logger LOG = ArunitLogger.getInstance();
  
  /**
   * Factory for the arunit objects this class builds itself: components, connectors, delegations,
   * port API options, argument values and parameter port items.
   */
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Data type conversion; also used directly for the value specifications of port argument values.
   */
  @Inject
  @Extension
  private DatatypeTransformer dtTran;
  
  /**
   * Converts port prototypes into arunit ports, with or without a port API option.
   */
  @Inject
  @Extension
  private InterfaceTransformer interfaceTrans;
  
  /**
   * Handles exclusive areas, runnables, inter-runnable variables, parameter elements and enums for
   * atomic components.
   */
  @Inject
  @Extension
  private RunnableTransformer runnTrans;
  
  /**
   * Mode declaration group conversion, reached only through mapAndTransformModeGroup.
   */
  @Inject
  @Extension
  private ModeTransformer modeTrans;
  
  /**
   * Converts both generic per-instance memories and AUTOSAR 4 typed ones given as variable data
   * prototypes.
   */
  @Inject
  @Extension
  private PimTransformer pimTrans;
  
  /**
   * Converts the RTE event kinds of an internal behavior into arunit events or server port items.
   */
  @Inject
  @Extension
  private EventTransformer eventTrans;
  
  /**
   * Used once per composition, after its connectors and delegations are in place, to bind
   * delegations to connections.
   */
  @Inject
  @Extension
  private CompositionUtil compositionUtil;
  
  /**
   * Delegates straight to modeTrans and returns its result unchanged; no logging and no
   * mapToArunit call happen here.
   */
  public ModeDeclarationGroup mapAndTransformModeGroup(final GModeDeclarationGroup modeGrp) {
    return this.modeTrans.mapAndTransformModeGroup(modeGrp);
  }
  
  /**
   * Wraps dtTran.mapAndTransformType with begin and end trace messages. For a type whose short
   * name is Speed, the first message is begin mapAndTransformType Speed, followed by the runtime
   * class in parentheses as Class.toString renders it. Whatever dtTran returns is passed back as
   * is.
   */
  public DataType mapAndTransformType(final GAutosarDataType type) {
    DataType _xblockexpression = null;
    {
      String _gGetShortName = type.gGetShortName();
      String _plus = ("begin mapAndTransformType " + _gGetShortName);
      String _plus_1 = (_plus + " (");
      Class<? extends GAutosarDataType> _class = type.getClass();
      String _plus_2 = (_plus_1 + _class);
      String _plus_3 = (_plus_2 + ")");
      SwcTransformer.LOG.debug(_plus_3);
      // WalkerMode also echoes the same text through Transformer.println, so the trace is visible
      // without debug logging; the message is built once for each sink.
      if (Transformer.WalkerMode) {
        String _gGetShortName_1 = type.gGetShortName();
        String _plus_4 = ("begin mapAndTransformType " + _gGetShortName_1);
        String _plus_5 = (_plus_4 + " (");
        Class<? extends GAutosarDataType> _class_1 = type.getClass();
        String _plus_6 = (_plus_5 + _class_1);
        String _plus_7 = (_plus_6 + ")");
        Transformer.println(_plus_7);
      }
      // If dtTran throws, neither end message is written, so a begin line without a matching end
      // line marks the failing type in the log.
      final DataType d = this.dtTran.mapAndTransformType(type);
      String _gGetShortName_2 = type.gGetShortName();
      String _plus_8 = ("end mapAndTransformType " + _gGetShortName_2);
      String _plus_9 = (_plus_8 + " (");
      Class<? extends GAutosarDataType> _class_2 = type.getClass();
      String _plus_10 = (_plus_9 + _class_2);
      String _plus_11 = (_plus_10 + ")");
      SwcTransformer.LOG.debug(_plus_11);
      if (Transformer.WalkerMode) {
        String _gGetShortName_3 = type.gGetShortName();
        String _plus_12 = ("end mapAndTransformType " + _gGetShortName_3);
        String _plus_13 = (_plus_12 + " (");
        Class<? extends GAutosarDataType> _class_3 = type.getClass();
        String _plus_14 = (_plus_13 + _class_3);
        String _plus_15 = (_plus_14 + ")");
        Transformer.println(_plus_15);
      }
      _xblockexpression = d;
    }
    return _xblockexpression;
  }
  
  /**
   * Unlike mapAndTransformType this writes no trace; an absent result is simply skipped by the
   * included data type loop of the atomic transformSwc.
   */
  public Optional<DataType> optionalMapAndTransformType(final GAutosarDataType type) {
    return this.dtTran.optionalMapAndTransformType(type);
  }
  
  /**
   * Pass-through to runnTrans for the enum handling of a data prototype; nothing is returned.
   */
  public void transformEnums(final GDataPrototype dataPrototype) {
    this.runnTrans.transformEnums(dataPrototype);
  }
  
  /**
   * Converts a per-instance memory directly through pimTrans, without going through mapToArunit.
   */
  public PerInstanceMemory mapAndTransformPim(final GPerInstanceMemory pim) {
    return this.pimTrans.trasnformPerInstanceMemory(pim);
  }
  
  /**
   * Collects the elements of a package and of all its subpackages, recursing depth first: the
   * package's own elements come first, then those of the first subpackage and its descendants,
   * then the next subpackage. The result is a lazy concatenation, so the recursive calls run when
   * it is iterated.
   */
  private Iterable<GPackageableElement> getAllElementsInPackage(final GARPackage p) {
    Iterable<GPackageableElement> _xblockexpression = null;
    {
      final EList<GARPackage> sub = p.gGetSubPackages();
      final EList<GPackageableElement> e = p.gGetElements();
      // A package without subpackages returns the list from gGetElements directly, with no
      // concatenation around it.
      int _size = sub.size();
      boolean _equals = (_size == 0);
      if (_equals) {
        return e;
      }
      final Function1<GARPackage, Iterable<GPackageableElement>> _function = (GARPackage it) -> {
        return this.getAllElementsInPackage(it);
      };
      final List<Iterable<GPackageableElement>> mapped = ListExtensions.<GARPackage, Iterable<GPackageableElement>>map(sub, _function);
      Iterable<GPackageableElement> _concat = Iterables.<GPackageableElement>concat(mapped);
      _xblockexpression = Iterables.<GPackageableElement>concat(e, _concat);
    }
    return _xblockexpression;
  }
  
  /**
   * Entry point: converts each selected component type and appends every non-null result to
   * ctx.sut. The same selected set is handed down, so a composition only pulls in child types that
   * are also selected, and getAliasName may update the alias map along the way. The listed
   * exception types become per-component diagnostics, so one failing component does not stop the
   * others.
   */
  public void transformComponent(final GAUTOSAR model, final Set<GSwComponentType> selectedComps, final Map<String, String> alias) {
    SwcTransformer.LOG.debug("transformComponent");
    final Consumer<GSwComponentType> _function = (GSwComponentType comp) -> {
      String _absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(comp);
      String _plus = ("begin comp: " + _absoluteQualifiedName);
      SwcTransformer.LOG.debug(_plus);
      try {
        final Function1<GSwComponentType, ComponentType> _function_1 = (GSwComponentType it) -> {
          return this.transformSwc(it, selectedComps, alias);
        };
        final ComponentType arunitComp = this.<GSwComponentType, ComponentType>mapToArunit(comp, _function_1);
        // A null result is left out of the system under test; the transformSwc variants themselves
        // return an object or throw, so this guards what mapToArunit yields.
        boolean _notEquals = (!Objects.equal(arunitComp, null));
        if (_notEquals) {
          EList<ComponentType> _components = this.ctx.sut.getComponents();
          _components.add(arunitComp);
        }
      } catch (final Throwable _t) {
        // Validation failures become an error diagnostic naming the component, for example Can not
        // Generate code for Component Wiper for a component whose short name is Wiper.
        if (_t instanceof UnsafeValidationException) {
          final UnsafeValidationException e = (UnsafeValidationException)_t;
          String _gGetShortName = comp.gGetShortName();
          String _plus_1 = ("Can not Generate code for Component " + _gGetShortName);
          this.validator.craeteBasicErrorDiagnostic(e, _plus_1);
        } else if (_t instanceof NullPointerException) {
          final NullPointerException e_1 = (NullPointerException)_t;
          e_1.printStackTrace();
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("Error while transforming component ");
          String _gGetShortName_1 = comp.gGetShortName();
          _builder.append(_gGetShortName_1, "");
          _builder.append(". ");
          String _message = e_1.getMessage();
          _builder.append(_message, "");
          _builder.append(" ");
          this.validator.craeteBasicErrorDiagnostic(e_1, _builder.toString());
        } else if (_t instanceof IllegalArgumentException) {
          final IllegalArgumentException e_2 = (IllegalArgumentException)_t;
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("Error while transforming component ");
          String _gGetShortName_2 = comp.gGetShortName();
          _builder_1.append(_gGetShortName_2, "");
          _builder_1.append(". ");
          String _message_1 = e_2.getMessage();
          _builder_1.append(_message_1, "");
          this.validator.craeteBasicErrorDiagnostic(e_2, _builder_1.toString());
        } else {
          // Any other Throwable is rethrown unchanged through sneakyThrow, which lets checked
          // exceptions pass without a throws clause; that ends the loop and skips the end message
          // for this component.
          throw Exceptions.sneakyThrow(_t);
        }
      }
      String _absoluteQualifiedName_1 = AutosarURIFactory.getAbsoluteQualifiedName(comp);
      String _plus_2 = ("end comp: " + _absoluteQualifiedName_1);
      SwcTransformer.LOG.debug(_plus_2);
    };
    // Components are visited in the iteration order of the given Set, which also decides the order
    // of ctx.sut components.
    selectedComps.forEach(_function);
  }
  
  /**
   * Converts the type of an atomic child prototype only if that type itself is in the selected
   * set.
   */
  private ComponentType processComponent(final GAtomicSwComponentType type, final GSwComponentPrototype compProto, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    boolean _contains = selected.contains(type);
    if (_contains) {
      final Function1<GAtomicSwComponentType, ComponentType> _function = (GAtomicSwComponentType it) -> {
        return this.transformSwc(((GSwComponentType) it), selected, alias);
      };
      final ComponentType arUnitCompType = this.<GAtomicSwComponentType, ComponentType>mapToArunit(type, _function);
      boolean _notEquals = (!Objects.equal(arUnitCompType, null));
      if (_notEquals) {
        // The prototype's short name is set on the converted type only when conversion gave a
        // result.
        final Procedure1<ComponentType> _function_1 = (ComponentType it) -> {
          String _gGetShortName = compProto.gGetShortName();
          it.setPrototypeName(_gGetShortName);
        };
        ObjectExtensions.<ComponentType>operator_doubleArrow(arUnitCompType, _function_1);
      }
      return arUnitCompType;
    }
    // Null marks an unselected child; the composition drops it with filterNull.
    return null;
  }
  
  /**
   * Same as the atomic overload: a selected composition child is converted through transformSwc,
   * which walks that composition's own children in turn, and then gets the prototype's short name.
   */
  private ComponentType processComponent(final GCompositionSwComponentType type, final GSwComponentPrototype compProto, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    boolean _contains = selected.contains(type);
    if (_contains) {
      final Function1<GCompositionSwComponentType, ComponentType> _function = (GCompositionSwComponentType it) -> {
        return this.transformSwc(((GSwComponentType) it), selected, alias);
      };
      final ComponentType arUnitCompType = this.<GCompositionSwComponentType, ComponentType>mapToArunit(type, _function);
      boolean _notEquals = (!Objects.equal(arUnitCompType, null));
      if (_notEquals) {
        final Procedure1<ComponentType> _function_1 = (ComponentType it) -> {
          String _gGetShortName = compProto.gGetShortName();
          it.setPrototypeName(_gGetShortName);
        };
        ObjectExtensions.<ComponentType>operator_doubleArrow(arUnitCompType, _function_1);
      }
      return arUnitCompType;
    }
    return null;
  }
  
  /**
   * Builds a composition in this order: name from the alias map, child components, the
   * composition's own ports, assembly connectors, delegation connectors, binding of delegations to
   * connections, and finally the multiple-instantiation flag. Children come first because
   * connectors and delegations find the ports of inner components through ctx.getMappedObject,
   * which needs those ports to have gone through mapToArunit already.
   */
  private ComponentType transformSwc(final GCompositionSwComponentType swc, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    final CompositionComponentType compo = this.arfac.createCompositionComponentType();
    final Procedure1<CompositionComponentType> _function = (CompositionComponentType compo_1) -> {
      // The alias lookup and the child loop sit outside the try below; an exception escaping them
      // is not logged here but passed on to the caller.
      String _aliasName = this.getAliasName(swc, alias);
      compo_1.setName(_aliasName);
      String _name = compo_1.getName();
      String _plus = ("composition swc: " + _name);
      SwcTransformer.LOG.debug(_plus);
      final EList<ComponentType> components = compo_1.getComponents();
      final EList<GSwComponentPrototype> protoComponents = swc.gGetComponents();
      // Keeps only prototypes whose type is atomic or a composition, so processComponent's
      // dispatcher never sees another kind; a prototype without a type fails both instanceof tests
      // and is dropped too.
      final Function1<GSwComponentPrototype, Boolean> _function_1 = (GSwComponentPrototype p) -> {
        boolean _matched = false;
        GSwComponentType _gType = p.gGetType();
        if (_gType instanceof GAtomicSwComponentType) {
          _matched=true;
          return true;
        }
        if (!_matched) {
          GSwComponentType _gType_1 = p.gGetType();
          if (_gType_1 instanceof GCompositionSwComponentType) {
            _matched=true;
            return true;
          }
        }
        return false;
      };
      final Iterable<GSwComponentPrototype> filtered = IterableExtensions.<GSwComponentPrototype>filter(protoComponents, _function_1);
      // ignoreFailure wraps each child conversion, and filterNull afterwards removes null results,
      // including the null processComponent gives for unselected types.
      final Function1<GSwComponentPrototype, ComponentType> _function_2 = (GSwComponentPrototype p) -> {
        final Function1<GSwComponentPrototype, ComponentType> _function_3 = (GSwComponentPrototype q) -> {
          GSwComponentType _gType = q.gGetType();
          return this.processComponent(_gType, q, selected, alias);
        };
        return this.<GSwComponentPrototype, ComponentType>ignoreFailure(p, _function_3);
      };
      // map, filter and filterNull only build lazy views; the child conversions actually run when
      // Iterables.addAll iterates them.
      final Iterable<ComponentType> mappedComponents = IterableExtensions.<GSwComponentPrototype, ComponentType>map(filtered, _function_2);
      final Iterable<ComponentType> filteredComponents = IterableExtensions.<ComponentType>filterNull(mappedComponents);
      Iterables.<ComponentType>addAll(components, filteredComponents);
      // The data type context is set only for AUTOSAR 4 compositions, and only after the children
      // are done, since each child's own transformSwc clears the context in its finally block.
      if ((swc instanceof CompositionSwComponentType)) {
        GDataTypeLib.putContext(swc);
      }
      // From here on any Exception is logged as a warning and the rest of the block is skipped, so
      // the composition keeps the parts already added; throwables that are not Exceptions are
      // rethrown.
      try {
        final EList<Port> ports = compo_1.getPorts();
        final EList<GPortPrototype> protoPorts = swc.gGetPorts();
        // Each port goes through ignoreFailure around mapToArunit, and null results are dropped
        // before adding.
        final Function1<GPortPrototype, Port> _function_3 = (GPortPrototype p) -> {
          final Function1<GPortPrototype, Port> _function_4 = (GPortPrototype q) -> {
            final Function1<GPortPrototype, Port> _function_5 = (GPortPrototype r) -> {
              return this.interfaceTrans.transformPort(r);
            };
            return this.<GPortPrototype, Port>mapToArunit(q, _function_5);
          };
          return this.<GPortPrototype, Port>ignoreFailure(p, _function_4);
        };
        final List<Port> mappedPorts = ListExtensions.<GPortPrototype, Port>map(protoPorts, _function_3);
        final Iterable<Port> filteredPorts = IterableExtensions.<Port>filterNull(mappedPorts);
        Iterables.<Port>addAll(ports, filteredPorts);
        // Only assembly connectors go through this path; delegation connectors are picked from the
        // same connector list further down.
        final EList<Connector> connectors = compo_1.getConnectors();
        final EList<GSwConnector> swConnectors = swc.gGetConnectors();
        final Iterable<GAssemblySwConnector> assemblyConnectors = Iterables.<GAssemblySwConnector>filter(swConnectors, GAssemblySwConnector.class);
        // Only connectors whose two ends both lie in selected child types are converted, so a link
        // to an unselected child is left out rather than failing on a port that was never
        // converted.
        final Function1<GAssemblySwConnector, Boolean> _function_4 = (GAssemblySwConnector c) -> {
          return Boolean.valueOf(this.belongsToComposition(c, selected));
        };
        final Iterable<GAssemblySwConnector> ownAssemblies = IterableExtensions.<GAssemblySwConnector>filter(assemblyConnectors, _function_4);
        final Function1<GAssemblySwConnector, Connector> _function_5 = (GAssemblySwConnector c) -> {
          final Function1<GAssemblySwConnector, Connector> _function_6 = (GAssemblySwConnector d) -> {
            return this.<GAssemblySwConnector, Connector>mapToArunit(d, ((Function1<GAssemblySwConnector, Connector>) (GAssemblySwConnector e) -> {
              return this.transformConnector(e);
            }));
          };
          return this.<GAssemblySwConnector, Connector>ignoreFailure(c, _function_6);
        };
        final Iterable<Connector> mappedConnectors = IterableExtensions.<GAssemblySwConnector, Connector>map(ownAssemblies, _function_5);
        final Iterable<Connector> filteredConnectors = IterableExtensions.<Connector>filterNull(mappedConnectors);
        Iterables.<Connector>addAll(connectors, filteredConnectors);
        final EList<DelegationConnector> delegations = compo_1.getDelegations();
        final EList<GSwConnector> allConnectors = swc.gGetConnectors();
        // Both AUTOSAR 3 (DelegationConnectorPrototype) and AUTOSAR 4 (DelegationSwConnector)
        // delegations are collected; the belongs check and transformDelegation then dispatch on
        // which one it is.
        final Function1<GSwConnector, Boolean> _function_6 = (GSwConnector c) -> {
          boolean _or = false;
          if ((c instanceof DelegationConnectorPrototype)) {
            _or = true;
          } else {
            _or = (c instanceof DelegationSwConnector);
          }
          return Boolean.valueOf(_or);
        };
        final Iterable<GSwConnector> delegationCandidates = IterableExtensions.<GSwConnector>filter(allConnectors, _function_6);
        // The belongs check is not wrapped by ignoreFailure, so an IllegalArgumentException from
        // its dispatch lands in the catch below and ends the block.
        final Function1<GSwConnector, Boolean> _function_7 = (GSwConnector c) -> {
          return Boolean.valueOf(this.belongsDelegationToComposition(c, selected));
        };
        final Iterable<GSwConnector> ownDelegations = IterableExtensions.<GSwConnector>filter(delegationCandidates, _function_7);
        final Function1<GSwConnector, DelegationConnector> _function_8 = (GSwConnector c) -> {
          final Function1<GSwConnector, DelegationConnector> _function_9 = (GSwConnector d) -> {
            return this.<GSwConnector, DelegationConnector>mapToArunit(d, ((Function1<GSwConnector, DelegationConnector>) (GSwConnector e) -> {
              return this.transformDelegation(e);
            }));
          };
          return this.<GSwConnector, DelegationConnector>ignoreFailure(c, _function_9);
        };
        final Iterable<DelegationConnector> mappedDelegations = IterableExtensions.<GSwConnector, DelegationConnector>map(ownDelegations, _function_8);
        final Iterable<DelegationConnector> filteredDelegations = IterableExtensions.<DelegationConnector>filterNull(mappedDelegations);
        Iterables.<DelegationConnector>addAll(delegations, filteredDelegations);
        // Runs only after the ports, connectors and delegations of this composition are all in
        // place, as it is given the composition itself.
        this.compositionUtil.bindDelegationsToConnections(compo_1);
        // Computed last, from the flags of the children added above.
        this.determineMultipleInstantiation(compo_1);
      } catch (final Throwable _t) {
        // The exception is logged with its stack trace and swallowed, so the caller still receives
        // the partly filled composition.
        if (_t instanceof Exception) {
          final Exception ex = (Exception)_t;
          SwcTransformer.LOG.warn(("Exception occurred, continuing " + ex), ex);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        // Runs on every exit from the try, including when no context was set because the
        // composition is not an AUTOSAR 4 one.
        GDataTypeLib.clearContext();
      }
    };
    return ObjectExtensions.<CompositionComponentType>operator_doubleArrow(compo, _function);
  }
  
  /**
   * ANDs the children's flags into the composition's flag, starting from true. For children
   * flagged true, false, true the value goes true, false, false, and once false it stays false. A
   * composition without children keeps true.
   */
  private void determineMultipleInstantiation(final CompositionComponentType composition) {
    composition.setSupportsMultipleInstantiation(true);
    EList<ComponentType> _components = composition.getComponents();
    for (final ComponentType innerComp : _components) {
      boolean _and = false;
      boolean _isSupportsMultipleInstantiation = composition.isSupportsMultipleInstantiation();
      if (!_isSupportsMultipleInstantiation) {
        _and = false;
      } else {
        boolean _isSupportsMultipleInstantiation_1 = innerComp.isSupportsMultipleInstantiation();
        _and = _isSupportsMultipleInstantiation_1;
      }
      composition.setSupportsMultipleInstantiation(_and);
    }
  }
  
  /**
   * An assembly connector belongs to the composition only when both ends exist, both name a
   * context component, and the types of both components are in the selected set. For a provider in
   * selected type A and a requester in unselected type B the result is false; a missing requester
   * gives false before any type is looked at.
   */
  private boolean belongsToComposition(final GAssemblySwConnector c, final Set<GSwComponentType> selected) {
    boolean _and = false;
    GPPortInCompositionIRef _gProvider = c.gGetProvider();
    boolean _notEquals = (!Objects.equal(_gProvider, null));
    if (!_notEquals) {
      _and = false;
    } else {
      GRPortInCompositionIRef _gRequester = c.gGetRequester();
      boolean _notEquals_1 = (!Objects.equal(_gRequester, null));
      _and = _notEquals_1;
    }
    if (_and) {
      boolean _and_1 = false;
      GPPortInCompositionIRef _gProvider_1 = c.gGetProvider();
      GSwComponentPrototype _gContextComponent = _gProvider_1.gGetContextComponent();
      boolean _notEquals_2 = (!Objects.equal(_gContextComponent, null));
      if (!_notEquals_2) {
        _and_1 = false;
      } else {
        GRPortInCompositionIRef _gRequester_1 = c.gGetRequester();
        GSwComponentPrototype _gContextComponent_1 = _gRequester_1.gGetContextComponent();
        boolean _notEquals_3 = (!Objects.equal(_gContextComponent_1, null));
        _and_1 = _notEquals_3;
      }
      if (_and_1) {
        boolean _and_2 = false;
        GPPortInCompositionIRef _gProvider_2 = c.gGetProvider();
        GSwComponentPrototype _gContextComponent_2 = _gProvider_2.gGetContextComponent();
        GSwComponentType _gType = _gContextComponent_2.gGetType();
        boolean _contains = selected.contains(_gType);
        if (!_contains) {
          _and_2 = false;
        } else {
          GRPortInCompositionIRef _gRequester_2 = c.gGetRequester();
          GSwComponentPrototype _gContextComponent_3 = _gRequester_2.gGetContextComponent();
          GSwComponentType _gType_1 = _gContextComponent_3.gGetType();
          boolean _contains_1 = selected.contains(_gType_1);
          _and_2 = _contains_1;
        }
        return _and_2;
      }
    }
    return false;
  }
  
  /**
   * AUTOSAR 3 variant: true only when the inner port reference and its component prototype exist
   * and that prototype's type is selected; the outer port is not checked. Because a missing inner
   * port gives false, the AUTOSAR 3 transformDelegation can call getInnerPort without a null test.
   */
  private boolean belongsDelegationToComposition(final DelegationConnectorPrototype c, final Set<GSwComponentType> selected) {
    boolean _xifexpression = false;
    DelegationConnectorPrototypeInnerPort _innerPort = c.getInnerPort();
    boolean _notEquals = (!Objects.equal(_innerPort, null));
    if (_notEquals) {
      boolean _xblockexpression = false;
      {
        DelegationConnectorPrototypeInnerPort _innerPort_1 = c.getInnerPort();
        ComponentPrototype _componentPrototype = _innerPort_1.getComponentPrototype();
        boolean _equals = Objects.equal(_componentPrototype, null);
        if (_equals) {
          return false;
        }
        DelegationConnectorPrototypeInnerPort _innerPort_2 = c.getInnerPort();
        ComponentPrototype _componentPrototype_1 = _innerPort_2.getComponentPrototype();
        autosar3x.swcomponent.components.ComponentType _type = _componentPrototype_1.getType();
        boolean _contains = selected.contains(_type);
        _xblockexpression = (_contains);
      }
      _xifexpression = _xblockexpression;
    } else {
      _xifexpression = false;
    }
    return _xifexpression;
  }
  
  /**
   * AUTOSAR 4 variant: a missing inner port gives false; otherwise porcessBelongsTo dispatches on
   * whether the reference points to a provided or a required port.
   */
  private boolean belongsDelegationToComposition(final DelegationSwConnector c, final Set<GSwComponentType> selected) {
    boolean _xifexpression = false;
    PortInCompositionTypeInstanceRef _innerPort = c.getInnerPort();
    boolean _notEquals = (!Objects.equal(_innerPort, null));
    if (_notEquals) {
      PortInCompositionTypeInstanceRef _innerPort_1 = c.getInnerPort();
      return this.porcessBelongsTo(_innerPort_1, selected);
    } else {
      _xifexpression = false;
    }
    return _xifexpression;
  }
  
  /**
   * This tests the context prototype's own type, as the AUTOSAR 3 check does. A missing context
   * component gives false.
   */
  private boolean porcessBelongsTo(final RPortInCompositionInstanceRef ref, final Set<GSwComponentType> selected) {
    boolean _xifexpression = false;
    SwComponentPrototype _contextComponent = ref.getContextComponent();
    boolean _notEquals = (!Objects.equal(_contextComponent, null));
    if (_notEquals) {
      SwComponentPrototype _contextComponent_1 = ref.getContextComponent();
      final GSwComponentType childType = _contextComponent_1.gGetType();
      return selected.contains(childType);
    } else {
      _xifexpression = false;
    }
    return _xifexpression;
  }
  
  /**
   * Mirror of the required-port overload for a provided-port reference: the context component's
   * type must be in the selected set, and a missing context component gives false.
   */
  private boolean porcessBelongsTo(final PPortInCompositionInstanceRef ref, final Set<GSwComponentType> selected) {
    boolean _xifexpression = false;
    SwComponentPrototype _contextComponent = ref.getContextComponent();
    boolean _notEquals = (!Objects.equal(_contextComponent, null));
    if (_notEquals) {
      SwComponentPrototype _contextComponent_1 = ref.getContextComponent();
      final GSwComponentType childType = _contextComponent_1.gGetType();
      return selected.contains(childType);
    } else {
      _xifexpression = false;
    }
    return _xifexpression;
  }
  
  /**
   * Finds the output name for a component. With a null or empty map the short name is used.
   * Otherwise six keys are tried, stopping at the first non-null value: the absolute qualified
   * name, the same without its first character, the short name, then the same three forms for the
   * internal behavior of an atomic component. If none matches, the short name is used. The map is
   * the alias map from transformComponent and may be written to.
   */
  private String getAliasName(final GSwComponentType c, final Map<String, String> selectedComps) {
    String compName = c.gGetShortName();
    String compAbsoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(c);
    String compNonAbsoluteQualifiedName = null;
    // The shorter key drops the first character of the absolute name; an absolute name /Pkg/Swc
    // would give Pkg/Swc.
    if (compAbsoluteQualifiedName != null) {
      compNonAbsoluteQualifiedName = compAbsoluteQualifiedName.substring(1);
    }
    // The behavior keys stay null for non-atomic types, so their lookups pass null as the key.
    boolean isAtomic = (c instanceof GAtomicSwComponentType);
    String behaviorName = null;
    if (isAtomic) {
      GSwcInternalBehavior _gGetSwcInternalBehavior = GAtomicSwComponentTypeLib.gGetSwcInternalBehavior(((GAtomicSwComponentType) c));
      behaviorName = _gGetSwcInternalBehavior.gGetShortName();
    }
    String behaviorAbsoluteQualifiedName = null;
    if (isAtomic) {
      GSwcInternalBehavior _gGetSwcInternalBehavior_1 = GAtomicSwComponentTypeLib.gGetSwcInternalBehavior(((GAtomicSwComponentType) c));
      behaviorAbsoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(_gGetSwcInternalBehavior_1);
    }
    String behaviorNonAbsoluteQualifiedName = null;
    if (behaviorAbsoluteQualifiedName != null) {
      behaviorNonAbsoluteQualifiedName = behaviorAbsoluteQualifiedName.substring(1);
    }
    // Look the alias up by component name variants first, then by behavior name variants
    String result = null;
    if ((Objects.equal(selectedComps, null) || selectedComps.isEmpty())) {
      result = compName;
    } else {
      String found = selectedComps.get(compAbsoluteQualifiedName);
      if ((found == null)) {
        found = selectedComps.get(compNonAbsoluteQualifiedName);
      }
      if ((found == null)) {
        found = selectedComps.get(compName);
      }
      if ((found == null)) {
        found = selectedComps.get(behaviorAbsoluteQualifiedName);
      }
      if ((found == null)) {
        found = selectedComps.get(behaviorNonAbsoluteQualifiedName);
      }
      if ((found == null)) {
        found = selectedComps.get(behaviorName);
      }
      // Also reached when every key is present but mapped to null.
      if ((found == null)) {
        found = compName;
      }
      result = found;
    }
    // Writes the result back under the first of the six keys the map contains, in lookup order. A
    // key holding a non-null value gets a value that is never null, so only keys mapped to null
    // change. With {/Pkg/Swc=null} and short name Swc, no lookup succeeds, the result is Swc, and
    // the map becomes {/Pkg/Swc=Swc}.
    boolean _and = false;
    boolean _notEquals = (!Objects.equal(selectedComps, null));
    if (!_notEquals) {
      _and = false;
    } else {
      boolean _isEmpty = selectedComps.isEmpty();
      boolean _not = (!_isEmpty);
      _and = _not;
    }
    if (_and) {
      boolean _containsKey = selectedComps.containsKey(compAbsoluteQualifiedName);
      if (_containsKey) {
        selectedComps.put(compAbsoluteQualifiedName, result);
      } else {
        boolean _containsKey_1 = selectedComps.containsKey(compNonAbsoluteQualifiedName);
        if (_containsKey_1) {
          selectedComps.put(compNonAbsoluteQualifiedName, result);
        } else {
          boolean _containsKey_2 = selectedComps.containsKey(compName);
          if (_containsKey_2) {
            selectedComps.put(compName, result);
          } else {
            boolean _containsKey_3 = selectedComps.containsKey(behaviorAbsoluteQualifiedName);
            if (_containsKey_3) {
              selectedComps.put(behaviorAbsoluteQualifiedName, result);
            } else {
              boolean _containsKey_4 = selectedComps.containsKey(behaviorNonAbsoluteQualifiedName);
              if (_containsKey_4) {
                selectedComps.put(behaviorNonAbsoluteQualifiedName, result);
              } else {
                boolean _containsKey_5 = selectedComps.containsKey(behaviorName);
                if (_containsKey_5) {
                  selectedComps.put(behaviorName, result);
                }
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Builds an assembly connector from ports converted earlier: provider and requester are the
   * mapped objects of the two target ports, cast to PPort and RPort. Each side is checked through
   * validator.notNull, first the port and then the component that owns it, with the same message
   * for both checks.
   */
  private Connector transformConnector(final GAssemblySwConnector c) {
    final Connector con = this.arfac.createConnector();
    final Procedure1<Connector> _function = (Connector it) -> {
      String _gGetShortName = c.gGetShortName();
      it.setName(_gGetShortName);
      GPPortInCompositionIRef _gProvider = c.gGetProvider();
      GAbstractProvidedPortPrototype _gTargetProvidedPort = _gProvider.gGetTargetProvidedPort();
      EObject _mappedObject = this.ctx.getMappedObject(_gTargetProvidedPort);
      it.setProvider(((PPort) _mappedObject));
      GRPortInCompositionIRef _gRequester = c.gGetRequester();
      GAbstractRequiredPortPrototype _gTargetRequiredPort = _gRequester.gGetTargetRequiredPort();
      EObject _mappedObject_1 = this.ctx.getMappedObject(_gTargetRequiredPort);
      it.setRequester(((RPort) _mappedObject_1));
      PPort _provider = it.getProvider();
      String _name = it.getName();
      String _plus = ("Provider side of connector " + _name);
      String _plus_1 = (_plus + " could not be found.");
      // The boolean from notNull guards the second check, so the owning component is only checked
      // when the port is present.
      boolean _notNull = this.validator.notNull(_provider, c, _plus_1);
      if (_notNull) {
        PPort _provider_1 = it.getProvider();
        ComponentType _component = null;
        if (_provider_1!=null) {
          _component=_provider_1.getComponent();
        }
        String _name_1 = it.getName();
        String _plus_2 = ("Provider side of connector " + _name_1);
        String _plus_3 = (_plus_2 + " could not be found.");
        this.validator.notNull(_component, c, _plus_3);
      }
      RPort _requester = it.getRequester();
      String _name_2 = it.getName();
      String _plus_4 = ("Requester side of connector " + _name_2);
      String _plus_5 = (_plus_4 + " could not be found.");
      boolean _notNull_1 = this.validator.notNull(_requester, c, _plus_5);
      if (_notNull_1) {
        RPort _requester_1 = it.getRequester();
        ComponentType _component_1 = null;
        if (_requester_1!=null) {
          _component_1=_requester_1.getComponent();
        }
        String _name_3 = it.getName();
        String _plus_6 = ("Requester side of connector " + _name_3);
        String _plus_7 = (_plus_6 + " could not be found.");
        this.validator.notNull(_component_1, c, _plus_7);
      }
    };
    return ObjectExtensions.<Connector>operator_doubleArrow(con, _function);
  }
  
  /**
   * AUTOSAR 4 delegation: the outer side is the composition's own port, converted in the
   * composition's port step, and the inner side is a child's port reached through the instance
   * reference. Both are looked up in ctx rather than converted here, and both are checked with
   * validator.notNull, inner first.
   */
  private DelegationConnector transformDelegation(final DelegationSwConnector c) {
    DelegationConnector del = this.arfac.createDelegationConnector();
    final Procedure1<DelegationConnector> _function = (DelegationConnector it) -> {
      String _shortName = c.getShortName();
      it.setName(_shortName);
      PortPrototype _outerPort = c.getOuterPort();
      EObject _mappedObject = this.ctx.getMappedObject(_outerPort);
      it.setOuter(((Port) _mappedObject));
      PortInCompositionTypeInstanceRef _innerPort = c.getInnerPort();
      Port _mapRefToPort = this.mapRefToPort(_innerPort);
      it.setInner(_mapRefToPort);
      Port _inner = it.getInner();
      String _name = it.getName();
      String _plus = ("Inner side of delegation " + _name);
      String _plus_1 = (_plus + " could not be found.");
      this.validator.notNull(_inner, c, _plus_1);
      Port _outer = it.getOuter();
      String _name_1 = it.getName();
      String _plus_2 = ("Outer side of delegation  " + _name_1);
      String _plus_3 = (_plus_2 + " could not be found.");
      this.validator.notNull(_outer, c, _plus_3);
    };
    return ObjectExtensions.<DelegationConnector>operator_doubleArrow(del, _function);
  }
  
  /**
   * Resolves a required-port reference to the converted port of its target; the context component
   * plays no part here.
   */
  private Port mapRefToPort(final RPortInCompositionInstanceRef ref) {
    AbstractRequiredPortPrototype _targetRPort = ref.getTargetRPort();
    EObject _mappedObject = this.ctx.getMappedObject(_targetRPort);
    return ((Port) _mappedObject);
  }
  
  /**
   * Resolves a provided-port reference to the converted port of its target, like the required-port
   * overload.
   */
  private Port mapRefToPort(final PPortInCompositionInstanceRef ref) {
    AbstractProvidedPortPrototype _targetPPort = ref.getTargetPPort();
    EObject _mappedObject = this.ctx.getMappedObject(_targetPPort);
    return ((Port) _mappedObject);
  }
  
  /**
   * AUTOSAR 3 delegation: unlike the AUTOSAR 4 variant, both ports are converted here through
   * mapToArunit and transformPort rather than looked up, and no notNull check is made.
   */
  private DelegationConnector transformDelegation(final DelegationConnectorPrototype c) {
    DelegationConnector del = this.arfac.createDelegationConnector();
    final Procedure1<DelegationConnector> _function = (DelegationConnector it) -> {
      String _shortName = c.getShortName();
      it.setName(_shortName);
      autosar3x.swcomponent.components.PortPrototype _outerPort = c.getOuterPort();
      final Port outerPort = this.<autosar3x.swcomponent.components.PortPrototype, Port>mapToArunit(_outerPort, ((Function1<autosar3x.swcomponent.components.PortPrototype, Port>) (autosar3x.swcomponent.components.PortPrototype p) -> {
        return this.interfaceTrans.transformPort(p);
      }));
      it.setOuter(outerPort);
      DelegationConnectorPrototypeInnerPort _innerPort = c.getInnerPort();
      // getInnerPort is not null here because the belongs check filters out delegations without an
      // inner port before this runs.
      autosar3x.swcomponent.components.PortPrototype _portPrototype = _innerPort.getPortPrototype();
      final Port innerPort = this.<autosar3x.swcomponent.components.PortPrototype, Port>mapToArunit(_portPrototype, ((Function1<autosar3x.swcomponent.components.PortPrototype, Port>) (autosar3x.swcomponent.components.PortPrototype p) -> {
        return this.interfaceTrans.transformPort(p);
      }));
      it.setInner(innerPort);
    };
    return ObjectExtensions.<DelegationConnector>operator_doubleArrow(del, _function);
  }
  
  /**
   * A parameter component yields a plain ComponentType holding only a name and ports, with no
   * behavior, events or runnables. The data type context is set for the port conversion and
   * cleared in finally, and an Exception is logged so that a partly filled component is still
   * returned.
   */
  private ComponentType transformSwc(final ParameterSwComponentType swc, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    ComponentType compo = this.arfac.createComponentType();
    final Procedure1<ComponentType> _function = (ComponentType it) -> {
      String _aliasName = this.getAliasName(swc, alias);
      it.setName(_aliasName);
      String _name = it.getName();
      String _plus = ("param swc: " + _name);
      SwcTransformer.LOG.debug(_plus);
      GDataTypeLib.putContext(swc);
      try {
        final EList<Port> ports = it.getPorts();
        final EList<GPortPrototype> protoPorts = swc.gGetPorts();
        final Function1<GPortPrototype, Port> _function_1 = (GPortPrototype p) -> {
          final Function1<GPortPrototype, Port> _function_2 = (GPortPrototype q) -> {
            final Function1<GPortPrototype, Port> _function_3 = (GPortPrototype r) -> {
              return this.interfaceTrans.transformPort(r);
            };
            return this.<GPortPrototype, Port>mapToArunit(q, _function_3);
          };
          return this.<GPortPrototype, Port>ignoreFailure(p, _function_2);
        };
        final List<Port> mappedPorts = ListExtensions.<GPortPrototype, Port>map(protoPorts, _function_1);
        final Iterable<Port> filteredPorts = IterableExtensions.<Port>filterNull(mappedPorts);
        Iterables.<Port>addAll(ports, filteredPorts);
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          final Exception ex = (Exception)_t;
          SwcTransformer.LOG.warn(("Exception occurred, continuing " + ex), ex);
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        GDataTypeLib.clearContext();
      }
    };
    return ObjectExtensions.<ComponentType>operator_doubleArrow(compo, _function);
  }
  
  /**
   * Copies the two Boolean flags as they are, null included, and converts each port-defined
   * argument value through mapToArunit, keeping the order of the source list.
   */
  private PortAPIOption transformPortAPIOption(final autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption portAPIOption) {
    final PortAPIOption arunitPortAPIOption = this.arfac.createPortAPIOption();
    Boolean _enableTakeAddress = portAPIOption.getEnableTakeAddress();
    arunitPortAPIOption.setEnableTakeAddress(_enableTakeAddress);
    Boolean _indirectAPI = portAPIOption.getIndirectAPI();
    arunitPortAPIOption.setIndirectAPI(_indirectAPI);
    EList<PortDefinedArgumentValue> _portArgValues = portAPIOption.getPortArgValues();
    for (final PortDefinedArgumentValue portArgValue : _portArgValues) {
      {
        final Function1<PortDefinedArgumentValue, PortArgValue> _function = (PortDefinedArgumentValue v) -> {
          return this.transformPortDefinedArument(v);
        };
        final PortArgValue arunitPortArgValue = this.<PortDefinedArgumentValue, PortArgValue>mapToArunit(portArgValue, _function);
        EList<PortArgValue> _portArgValue = arunitPortAPIOption.getPortArgValue();
        _portArgValue.add(arunitPortArgValue);
      }
    }
    return arunitPortAPIOption;
  }
  
  /**
   * Both the value type and the value go through mapToArunit; the type is converted through
   * mapAndTransformType, so its trace messages appear for each argument type.
   */
  private PortArgValue transformPortDefinedArument(final PortDefinedArgumentValue portArgValue) {
    {
      final PortArgValue arunitPortArgValue = this.arfac.createPortArgValue();
      ImplementationDataType _valueType = portArgValue.getValueType();
      final Function1<ImplementationDataType, DataType> _function = (ImplementationDataType t) -> {
        return this.mapAndTransformType(t);
      };
      final DataType mappedType = this.<ImplementationDataType, DataType>mapToArunit(_valueType, _function);
      arunitPortArgValue.setValueType(mappedType);
      ValueSpecification _value = portArgValue.getValue();
      final Function1<ValueSpecification, org.melvevan.arunit.ValueSpecification> _function_1 = (ValueSpecification v) -> {
        return this.dtTran.mapValueSpec(v);
      };
      final org.melvevan.arunit.ValueSpecification mappedValue = this.<ValueSpecification, org.melvevan.arunit.ValueSpecification>mapToArunit(_value, _function_1);
      arunitPortArgValue.setValue(mappedValue);
      return arunitPortArgValue;
    }
  }
  
  /**
   * Builds an atomic component from its internal behavior in this order: name, then AUTOSAR 4
   * included data types and port API options, then ports and the multiple-instantiation flag.
   * After that come four event kinds, exclusive areas, runnables, per-instance memories and
   * inter-runnable variables, then operation invoked and mode switch events, and optionally
   * parameter port items. Port API options must be known before the ports, since each port looks
   * its option up by source port.
   */
  private ComponentType transformSwc(final GAtomicSwComponentType swc, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    final AtomicComponentType compo = this.arfac.createAtomicComponentType();
    final Procedure1<AtomicComponentType> _function = (AtomicComponentType it) -> {
      {
        String _absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(swc);
        String _plus = ("begin atomic swc: " + _absoluteQualifiedName);
        SwcTransformer.LOG.debug(_plus);
        // If validator.notNull returns, the component comes back with no name or content; no
        // context was set at that point, so none needs clearing.
        final GSwcInternalBehavior behavior = GAtomicSwComponentTypeLib.gGetSwcInternalBehavior(swc);
        boolean _equals = Objects.equal(behavior, null);
        if (_equals) {
          this.validator.notNull(behavior, swc, "Internal Behavior is null for component ");
          return;
        }
        // Only an AUTOSAR 4 behavior sets the data type context; the finally below clears it in
        // every case.
        if ((behavior instanceof SwcInternalBehavior)) {
          GDataTypeLib.putContext(behavior);
        }
        try {
          final String aliasName = this.getAliasName(swc, alias);
          it.setName(aliasName);
          String _name = it.getName();
          String _plus_1 = ("alias: " + _name);
          SwcTransformer.LOG.debug(_plus_1);
          // Maps each AUTOSAR 4 port to its converted port API option; for an AUTOSAR 3 behavior
          // it stays empty, and transformPort then gets null as the option.
          final HashMap<PortPrototype, PortAPIOption> ar4portAPIOptionMap = new HashMap<PortPrototype, PortAPIOption>();
          if ((behavior instanceof SwcInternalBehavior)) {
            final SwcInternalBehavior swcBehavior = ((SwcInternalBehavior) behavior);
            EList<IncludedDataTypeSet> _includedDataTypeSets = swcBehavior.getIncludedDataTypeSets();
            for (final IncludedDataTypeSet ids : _includedDataTypeSets) {
              EList<AutosarDataType> _dataTypes = ids.getDataTypes();
              for (final AutosarDataType dt : _dataTypes) {
                {
                  String _absoluteQualifiedName_1 = AutosarURIFactory.getAbsoluteQualifiedName(dt);
                  String _plus_2 = ("idts " + _absoluteQualifiedName_1);
                  SwcTransformer.LOG.debug(_plus_2);
                  // Types without a converted result are skipped; the others are appended in the
                  // order of the sets and of each set's type list.
                  final Optional<DataType> dataType = this.optionalMapAndTransformType(dt);
                  boolean _isPresent = dataType.isPresent();
                  if (_isPresent) {
                    EList<DataType> _includedDataTypes = it.getIncludedDataTypes();
                    DataType _get = dataType.get();
                    _includedDataTypes.add(_get);
                  }
                }
              }
            }
            EList<autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption> _portAPIOptions = swcBehavior.getPortAPIOptions();
            for (final autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption portAPIOption : _portAPIOptions) {
              {
                final Function1<autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption, PortAPIOption> _function_1 = (autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption o) -> {
                  return this.transformPortAPIOption(o);
                };
                // The return value is dropped and the option is read back from ctx by its source
                // object, so this step relies on mapToArunit having recorded it there. If two
                // options name the same port, the later one wins in the map.
                this.mapToArunit(portAPIOption, _function_1);
                PortPrototype _port = portAPIOption.getPort();
                EObject _mappedObject = this.ctx.getMappedObject(portAPIOption);
                ar4portAPIOptionMap.put(_port, ((PortAPIOption) _mappedObject));
              }
            }
          }
          SwcTransformer.LOG.debug("begin ports");
          final EList<Port> ports = it.getPorts();
          final EList<GPortPrototype> protoPorts = swc.gGetPorts();
          final Function1<GPortPrototype, Port> _function_2 = (GPortPrototype p) -> {
            final Function1<GPortPrototype, Port> _function_3 = (GPortPrototype q) -> {
              final Function1<GPortPrototype, Port> _function_4 = (GPortPrototype r) -> {
                // The lookup key is the source port itself; a port without an option gets null.
                final PortAPIOption apiOption = ar4portAPIOptionMap.get(r);
                return this.interfaceTrans.transformPort(r, apiOption);
              };
              return this.<GPortPrototype, Port>mapToArunit(q, _function_4);
            };
            return this.<GPortPrototype, Port>ignoreFailure(p, _function_3);
          };
          final List<Port> mappedPorts = ListExtensions.<GPortPrototype, Port>map(protoPorts, _function_2);
          final Iterable<Port> filteredPorts = IterableExtensions.<Port>filterNull(mappedPorts);
          Iterables.<Port>addAll(ports, filteredPorts);
          SwcTransformer.LOG.debug("end ports");
          // Taken straight from the behavior; determineMultipleInstantiation of an enclosing
          // composition reads this flag.
          Boolean _gGetSupportsMultipleInstantiation = behavior.gGetSupportsMultipleInstantiation();
          it.setSupportsMultipleInstantiation(_gGetSupportsMultipleInstantiation);
          EList<Event> _events = it.getEvents();
          // Each event kind is filtered from the behavior's event list by class and appended in
          // turn, so events in the result are grouped by kind rather than kept in source order.
          Iterable<GTimingEvent> _filter = Iterables.<GTimingEvent>filter(behavior.gGetEvents(), GTimingEvent.class);
          final Function1<GTimingEvent, TimingEvent> _function_3 = (GTimingEvent te) -> {
            final Function1<GTimingEvent, TimingEvent> _function_4 = (GTimingEvent tq) -> {
              final Function1<GTimingEvent, TimingEvent> _function_5 = (GTimingEvent tr) -> {
                return this.eventTrans.transformTimingEvent(tr);
              };
              return this.<GTimingEvent, TimingEvent>mapToArunit(tq, _function_5);
            };
            return this.<GTimingEvent, TimingEvent>ignoreFailure(te, _function_4);
          };
          final Iterable<TimingEvent> mappedTiming = IterableExtensions.<GTimingEvent, TimingEvent>map(_filter, _function_3);
          final Iterable<TimingEvent> filteredTiming = IterableExtensions.<TimingEvent>filterNull(mappedTiming);
          Iterables.<Event>addAll(_events, filteredTiming);
          Iterable<GDataReceivedEvent> _filter_1 = Iterables.<GDataReceivedEvent>filter(behavior.gGetEvents(), GDataReceivedEvent.class);
          final Function1<GDataReceivedEvent, DataReceiveEvent> _function_4 = (GDataReceivedEvent re) -> {
            final Function1<GDataReceivedEvent, DataReceiveEvent> _function_5 = (GDataReceivedEvent rq) -> {
              final Function1<GDataReceivedEvent, DataReceiveEvent> _function_6 = (GDataReceivedEvent rr) -> {
                return this.eventTrans.transformDataReceivedEvent(rr);
              };
              return this.<GDataReceivedEvent, DataReceiveEvent>mapToArunit(rq, _function_6);
            };
            return this.<GDataReceivedEvent, DataReceiveEvent>ignoreFailure(re, _function_5);
          };
          final Iterable<DataReceiveEvent> mappedReceived = IterableExtensions.<GDataReceivedEvent, DataReceiveEvent>map(_filter_1, _function_4);
          final Iterable<DataReceiveEvent> filteredReceived = IterableExtensions.<DataReceiveEvent>filterNull(mappedReceived);
          Iterables.<Event>addAll(_events, filteredReceived);
          Iterable<ExternalTriggerOccurredEvent> _filter_2 = Iterables.<ExternalTriggerOccurredEvent>filter(behavior.gGetEvents(), ExternalTriggerOccurredEvent.class);
          final Function1<ExternalTriggerOccurredEvent, TriggerOccurredEvent> _function_5 = (ExternalTriggerOccurredEvent te) -> {
            final Function1<ExternalTriggerOccurredEvent, TriggerOccurredEvent> _function_6 = (ExternalTriggerOccurredEvent tq) -> {
              final Function1<ExternalTriggerOccurredEvent, TriggerOccurredEvent> _function_7 = (ExternalTriggerOccurredEvent tr) -> {
                return this.eventTrans.transformExternalTriggerOccurredEvent(tr);
              };
              return this.<ExternalTriggerOccurredEvent, TriggerOccurredEvent>mapToArunit(tq, _function_7);
            };
            return this.<ExternalTriggerOccurredEvent, TriggerOccurredEvent>ignoreFailure(te, _function_6);
          };
          final Iterable<TriggerOccurredEvent> mappedTriggers = IterableExtensions.<ExternalTriggerOccurredEvent, TriggerOccurredEvent>map(_filter_2, _function_5);
          final Iterable<TriggerOccurredEvent> filteredTriggers = IterableExtensions.<TriggerOccurredEvent>filterNull(mappedTriggers);
          Iterables.<Event>addAll(_events, filteredTriggers);
          Iterable<GDataSendCompletedEvent> _filter_3 = Iterables.<GDataSendCompletedEvent>filter(behavior.gGetEvents(), GDataSendCompletedEvent.class);
          final Function1<GDataSendCompletedEvent, DataSendEvent> _function_6 = (GDataSendCompletedEvent se) -> {
            final Function1<GDataSendCompletedEvent, DataSendEvent> _function_7 = (GDataSendCompletedEvent sq) -> {
              final Function1<GDataSendCompletedEvent, DataSendEvent> _function_8 = (GDataSendCompletedEvent sr) -> {
                return this.eventTrans.transformDataSendEvent(sr);
              };
              return this.<GDataSendCompletedEvent, DataSendEvent>mapToArunit(sq, _function_8);
            };
            return this.<GDataSendCompletedEvent, DataSendEvent>ignoreFailure(se, _function_7);
          };
          final Iterable<DataSendEvent> mappedSends = IterableExtensions.<GDataSendCompletedEvent, DataSendEvent>map(_filter_3, _function_6);
          final Iterable<DataSendEvent> filteredSends = IterableExtensions.<DataSendEvent>filterNull(mappedSends);
          Iterables.<Event>addAll(_events, filteredSends);
          EList<ExclusiveArea> _exclusiveAreas = it.getExclusiveAreas();
          EList<GExclusiveArea> _gGetExclusiveAreas = behavior.gGetExclusiveAreas();
          final Function1<GExclusiveArea, ExclusiveArea> _function_7 = (GExclusiveArea ea) -> {
            final Function1<GExclusiveArea, ExclusiveArea> _function_8 = (GExclusiveArea eq) -> {
              final Function1<GExclusiveArea, ExclusiveArea> _function_9 = (GExclusiveArea er) -> {
                return this.runnTrans.transformExclusiveArea(er);
              };
              return this.<GExclusiveArea, ExclusiveArea>mapToArunit(eq, _function_9);
            };
            return this.<GExclusiveArea, ExclusiveArea>ignoreFailure(ea, _function_8);
          };
          final List<ExclusiveArea> mappedAreas = ListExtensions.<GExclusiveArea, ExclusiveArea>map(_gGetExclusiveAreas, _function_7);
          final Iterable<ExclusiveArea> filteredAreas = IterableExtensions.<ExclusiveArea>filterNull(mappedAreas);
          Iterables.<ExclusiveArea>addAll(_exclusiveAreas, filteredAreas);
          // Runnables go through ignoreFailure but not through mapToArunit;
          // transformRunnableAccesPoints is called directly.
          EList<org.melvevan.arunit.Runnable> _runnables = it.getRunnables();
          EList<GRunnableEntity> _gGetRunnables = behavior.gGetRunnables();
          final Function1<GRunnableEntity, org.melvevan.arunit.Runnable> _function_8 = (GRunnableEntity r) -> {
            final Function1<GRunnableEntity, org.melvevan.arunit.Runnable> _function_9 = (GRunnableEntity rq) -> {
              return this.runnTrans.transformRunnableAccesPoints(rq);
            };
            return this.<GRunnableEntity, org.melvevan.arunit.Runnable>ignoreFailure(r, _function_9);
          };
          final List<org.melvevan.arunit.Runnable> mappedRunnables = ListExtensions.<GRunnableEntity, org.melvevan.arunit.Runnable>map(_gGetRunnables, _function_8);
          final Iterable<org.melvevan.arunit.Runnable> filteredRunnables = IterableExtensions.<org.melvevan.arunit.Runnable>filterNull(mappedRunnables);
          Iterables.<org.melvevan.arunit.Runnable>addAll(_runnables, filteredRunnables);
          // Generic per-instance memories come first; AUTOSAR 4 typed ones are appended to the
          // same list afterwards.
          EList<PerInstanceMemory> _perInstanceMemories = it.getPerInstanceMemories();
          EList<GPerInstanceMemory> _gGetPerInstanceMemories = behavior.gGetPerInstanceMemories();
          final Function1<GPerInstanceMemory, PerInstanceMemory> _function_9 = (GPerInstanceMemory m) -> {
            final Function1<GPerInstanceMemory, PerInstanceMemory> _function_10 = (GPerInstanceMemory mq) -> {
              final Function1<GPerInstanceMemory, PerInstanceMemory> _function_11 = (GPerInstanceMemory mr) -> {
                return this.pimTrans.trasnformPerInstanceMemory(mr);
              };
              return this.<GPerInstanceMemory, PerInstanceMemory>mapToArunit(mq, _function_11);
            };
            return this.<GPerInstanceMemory, PerInstanceMemory>ignoreFailure(m, _function_10);
          };
          final List<PerInstanceMemory> mappedPims = ListExtensions.<GPerInstanceMemory, PerInstanceMemory>map(_gGetPerInstanceMemories, _function_9);
          final Iterable<PerInstanceMemory> filteredPims = IterableExtensions.<PerInstanceMemory>filterNull(mappedPims);
          Iterables.<PerInstanceMemory>addAll(_perInstanceMemories, filteredPims);
          if ((behavior instanceof SwcInternalBehavior)) {
            final SwcInternalBehavior behaviorAR4 = ((SwcInternalBehavior) behavior);
            EList<PerInstanceMemory> _perInstanceMemories_1 = it.getPerInstanceMemories();
            EList<VariableDataPrototype> _arTypedPerInstanceMemories = behaviorAR4.getArTypedPerInstanceMemories();
            final Function1<VariableDataPrototype, PerInstanceMemory> _function_10 = (VariableDataPrototype v) -> {
              final Function1<VariableDataPrototype, PerInstanceMemory> _function_11 = (VariableDataPrototype vq) -> {
                final Function1<VariableDataPrototype, PerInstanceMemory> _function_12 = (VariableDataPrototype vr) -> {
                  return this.pimTrans.transformPerInstanceMemory(vr);
                };
                return this.<VariableDataPrototype, PerInstanceMemory>mapToArunit(vq, _function_12);
              };
              return this.<VariableDataPrototype, PerInstanceMemory>ignoreFailure(v, _function_11);
            };
            final List<PerInstanceMemory> mappedArTyped = ListExtensions.<VariableDataPrototype, PerInstanceMemory>map(_arTypedPerInstanceMemories, _function_10);
            final Iterable<PerInstanceMemory> filteredArTyped = IterableExtensions.<PerInstanceMemory>filterNull(mappedArTyped);
            Iterables.<PerInstanceMemory>addAll(_perInstanceMemories_1, filteredArTyped);
          }
          // The explicit inter-runnable variables come from GSwcInternalBehaviorLib rather than
          // from a getter on the behavior.
          EList<InterRunnableVariable> _explicitInterRunnableVariables = it.getExplicitInterRunnableVariables();
          List<GVariableDataPrototype> _gGetExplicitInterRunnableVariables = GSwcInternalBehaviorLib.gGetExplicitInterRunnableVariables(behavior);
          final Function1<GVariableDataPrototype, InterRunnableVariable> _function_11 = (GVariableDataPrototype g) -> {
            final Function1<GVariableDataPrototype, InterRunnableVariable> _function_12 = (GVariableDataPrototype gq) -> {
              final Function1<GVariableDataPrototype, InterRunnableVariable> _function_13 = (GVariableDataPrototype gr) -> {
                return this.runnTrans.transformIrv(gr);
              };
              return this.<GVariableDataPrototype, InterRunnableVariable>mapToArunit(gq, _function_13);
            };
            return this.<GVariableDataPrototype, InterRunnableVariable>ignoreFailure(g, _function_12);
          };
          final List<InterRunnableVariable> mappedIrvs = ListExtensions.<GVariableDataPrototype, InterRunnableVariable>map(_gGetExplicitInterRunnableVariables, _function_11);
          final Iterable<InterRunnableVariable> filteredIrvs = IterableExtensions.<InterRunnableVariable>filterNull(mappedIrvs);
          Iterables.<InterRunnableVariable>addAll(_explicitInterRunnableVariables, filteredIrvs);
          // Operation invoked events are only registered in the mapping, not added to the events
          Iterable<GOperationInvokedEvent> _filter_4 = Iterables.<GOperationInvokedEvent>filter(behavior.gGetEvents(), GOperationInvokedEvent.class);
          final Consumer<GOperationInvokedEvent> _function_12 = (GOperationInvokedEvent op) -> {
            final Function1<GOperationInvokedEvent, ServerPortItem> _function_13 = (GOperationInvokedEvent oq) -> {
              final Function1<GOperationInvokedEvent, ServerPortItem> _function_14 = (GOperationInvokedEvent or) -> {
                return this.eventTrans.transformOperationInvokeEvent(or);
              };
              return this.<GOperationInvokedEvent, ServerPortItem>mapToArunit(oq, _function_14);
            };
            this.<GOperationInvokedEvent, ServerPortItem>ignoreFailure(op, _function_13);
          };
          _filter_4.forEach(_function_12);
          EList<Event> _events_1 = it.getEvents();
          // Mode switch events, like runnables, are converted without mapToArunit, and they follow
          // the four event kinds added earlier.
          Iterable<GSwcModeSwitchEvent> _filter_5 = Iterables.<GSwcModeSwitchEvent>filter(behavior.gGetEvents(), GSwcModeSwitchEvent.class);
          final Function1<GSwcModeSwitchEvent, ModeEvent> _function_13 = (GSwcModeSwitchEvent me) -> {
            final Function1<GSwcModeSwitchEvent, ModeEvent> _function_14 = (GSwcModeSwitchEvent mq) -> {
              return this.eventTrans.transformModeSwitchEvent(mq);
            };
            return this.<GSwcModeSwitchEvent, ModeEvent>ignoreFailure(me, _function_14);
          };
          final Iterable<ModeEvent> mappedModes = IterableExtensions.<GSwcModeSwitchEvent, ModeEvent>map(_filter_5, _function_13);
          final Iterable<ModeEvent> filteredModes = IterableExtensions.<ModeEvent>filterNull(mappedModes);
          Iterables.<Event>addAll(_events_1, filteredModes);
          // When enabled, parameters of required interfaces without a port item get one
          final boolean heuristic = Boolean.getBoolean("arunit.paramElements.heuristic");
          if (heuristic) {
            EList<Port> _ports_1 = it.getPorts();
            // The candidates are required ports whose interface exists and lists at least one
            // parameter element.
            Iterable<RPort> _filter_6 = Iterables.<RPort>filter(_ports_1, RPort.class);
            final Function1<RPort, Boolean> _function_14 = (RPort r) -> {
              boolean _and = false;
              Interface _requiredInterface = r.getRequiredInterface();
              boolean _notEquals = (!Objects.equal(_requiredInterface, null));
              if (!_notEquals) {
                _and = false;
              } else {
                Interface _requiredInterface_1 = r.getRequiredInterface();
                EList<ParameterElement> _parameterElements = _requiredInterface_1.getParameterElements();
                boolean _isEmpty = _parameterElements.isEmpty();
                boolean _not = (!_isEmpty);
                _and = _not;
              }
              return Boolean.valueOf(_and);
            };
            final Iterable<RPort> rPortsWithParams = IterableExtensions.<RPort>filter(_filter_6, _function_14);
            final Consumer<RPort> _function_15 = (RPort port) -> {
              EList<RPortItem> _items = port.getItems();
              Interface _requiredInterface = port.getRequiredInterface();
              // The interface's source object is cast to GParameterInterface to reach its
              // parameter prototypes.
              EObject _source = _requiredInterface.getSource();
              EList<GParameterDataPrototype> _gGetParameters = ((GParameterInterface) _source).gGetParameters();
              // A parameter counts as covered when some ParamPortItem of the port already refers
              // to an element whose source is that parameter. With parameters A, B and C and an
              // existing item for B, new items are created only for A and C.
              final Function1<GParameterDataPrototype, Boolean> _function_16 = (GParameterDataPrototype p) -> {
                EList<RPortItem> _items_1 = port.getItems();
                final Function1<RPortItem, Boolean> _function_17 = (RPortItem i) -> {
                  boolean _and = false;
                  if (!(i instanceof ParamPortItem)) {
                    _and = false;
                  } else {
                    ParameterElement _parameterElement = ((ParamPortItem) i).getParameterElement();
                    EObject _source_1 = _parameterElement.getSource();
                    boolean _equals_1 = Objects.equal(_source_1, p);
                    _and = _equals_1;
                  }
                  return Boolean.valueOf(_and);
                };
                boolean _exists = IterableExtensions.<RPortItem>exists(_items_1, _function_17);
                return Boolean.valueOf((!_exists));
              };
              final Iterable<GParameterDataPrototype> unmappedParameters = IterableExtensions.<GParameterDataPrototype>filter(_gGetParameters, _function_16);
              final Function1<GParameterDataPrototype, ParamPortItem> _function_17 = (GParameterDataPrototype p) -> {
                // A validation failure for one parameter becomes a diagnostic against that
                // parameter and a null item, which filterNull drops, so the remaining parameters
                // still get items; other throwables are rethrown.
                try {
                  ParamPortItem _xblockexpression = null;
                  {
                    final ParamPortItem item = this.arfac.createParamPortItem();
                    final Procedure1<ParamPortItem> _function_18 = (ParamPortItem it_1) -> {
                      final Function1<GParameterDataPrototype, ParameterElement> _function_19 = (GParameterDataPrototype q) -> {
                        return this.runnTrans.trasnformParamElement(q);
                      };
                      final ParameterElement mappedElement = this.<GParameterDataPrototype, ParameterElement>mapToArunit(p, _function_19);
                      it_1.setParameterElement(mappedElement);
                    };
                    ParamPortItem _doubleArrow = ObjectExtensions.<ParamPortItem>operator_doubleArrow(item, _function_18);
                    _xblockexpression = (_doubleArrow);
                  }
                  return _xblockexpression;
                } catch (final Throwable _t) {
                  if (_t instanceof UnsafeValidationException) {
                    final UnsafeValidationException e = (UnsafeValidationException)_t;
                    this.validator.craeteBasicErrorDiagnostic(e, p);
                    return null;
                  } else {
                    throw Exceptions.sneakyThrow(_t);
                  }
                }
              };
              final Iterable<ParamPortItem> mappedItems = IterableExtensions.<GParameterDataPrototype, ParamPortItem>map(unmappedParameters, _function_17);
              final Iterable<ParamPortItem> filteredItems = IterableExtensions.<ParamPortItem>filterNull(mappedItems);
              Iterables.<RPortItem>addAll(_items, filteredItems);
            };
            rPortsWithParams.forEach(_function_15);
          }
        } catch (final Throwable _t) {
          if (_t instanceof Exception) {
            final Exception ex = (Exception)_t;
            SwcTransformer.LOG.warn(("Exception occurred, continuing " + ex), ex);
          } else {
            throw Exceptions.sneakyThrow(_t);
          }
        } finally {
          // Always clears the data type context, also for an AUTOSAR 3 behavior that never set it.
          GDataTypeLib.clearContext();
        }
        String _absoluteQualifiedName_2 = AutosarURIFactory.getAbsoluteQualifiedName(swc);
        String _plus_2 = ("end atomic swc: " + _absoluteQualifiedName_2);
        SwcTransformer.LOG.debug(_plus_2);
      }
    };
    return ObjectExtensions.<AtomicComponentType>operator_doubleArrow(compo, _function);
  }
  
  /**
   * Dispatches on the child's type; the composition's filter admits only these two kinds, so the
   * exception branch is not reached from there.
   */
  private ComponentType processComponent(final GSwComponentType type, final GSwComponentPrototype compProto, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    if (type instanceof GAtomicSwComponentType) {
      return this.processComponent(((GAtomicSwComponentType)type), compProto, selected, alias);
    } else if (type instanceof GCompositionSwComponentType) {
      return this.processComponent(((GCompositionSwComponentType)type), compProto, selected, alias);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type, compProto, selected, alias).toString());
    }
  }
  
  /**
   * The parameter check comes first, so a type matching more than one test is handled as a
   * parameter component. Any other kind raises IllegalArgumentException, which transformComponent
   * turns into a diagnostic when the call comes from the top level.
   */
  private ComponentType transformSwc(final GSwComponentType swc, final Set<GSwComponentType> selected, final Map<String, String> alias) {
    if (swc instanceof ParameterSwComponentType) {
      return this.transformSwc((ParameterSwComponentType)swc, selected, alias);
    } else if (swc instanceof GAtomicSwComponentType) {
      return this.transformSwc((GAtomicSwComponentType)swc, selected, alias);
    } else if (swc instanceof GCompositionSwComponentType) {
      return this.transformSwc((GCompositionSwComponentType)swc, selected, alias);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(swc, selected, alias).toString());
    }
  }
  
  /**
   * Dispatches on the AUTOSAR 4 or AUTOSAR 3 delegation type; the composition only passes
   * connectors of one of these two kinds.
   */
  private boolean belongsDelegationToComposition(final GSwConnector c, final Set<GSwComponentType> selected) {
    if (c instanceof DelegationSwConnector) {
      return this.belongsDelegationToComposition((DelegationSwConnector)c, selected);
    } else if (c instanceof DelegationConnectorPrototype) {
      return this.belongsDelegationToComposition((DelegationConnectorPrototype)c, selected);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c, selected).toString());
    }
  }
  
  /**
   * Dispatches on a provided or required reference; any other reference kind throws
   * IllegalArgumentException, which escapes the delegation filter into the composition's catch.
   */
  private boolean porcessBelongsTo(final PortInCompositionTypeInstanceRef ref, final Set<GSwComponentType> selected) {
    if (ref instanceof PPortInCompositionInstanceRef) {
      return this.porcessBelongsTo((PPortInCompositionInstanceRef)ref, selected);
    } else if (ref instanceof RPortInCompositionInstanceRef) {
      return this.porcessBelongsTo((RPortInCompositionInstanceRef)ref, selected);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref, selected).toString());
    }
  }
  
  /**
   * Dispatches on the delegation type, matching the belongs check that let the connector through.
   */
  private DelegationConnector transformDelegation(final GSwConnector c) {
    if (c instanceof DelegationSwConnector) {
      return this.transformDelegation((DelegationSwConnector)c);
    } else if (c instanceof DelegationConnectorPrototype) {
      return this.transformDelegation((DelegationConnectorPrototype)c);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c).toString());
    }
  }
  
  /**
   * Like porcessBelongsTo, only provided and required port references resolve; anything else
   * throws.
   */
  private Port mapRefToPort(final PortInCompositionTypeInstanceRef ref) {
    if (ref instanceof PPortInCompositionInstanceRef) {
      return this.mapRefToPort((PPortInCompositionInstanceRef)ref);
    } else if (ref instanceof RPortInCompositionInstanceRef) {
      return this.mapRefToPort((RPortInCompositionInstanceRef)ref);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref).toString());
    }
  }
}
