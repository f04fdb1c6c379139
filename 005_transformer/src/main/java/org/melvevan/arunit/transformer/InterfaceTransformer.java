/*
 * Converts AUTOSAR 3.x and 4.x port prototypes and port interfaces into arunit model objects.
 * transformPort is the entry point: createPort picks a PPort or RPort by prototype kind,
 * initCommonProperties copies the name and API option, and initPortSpecificProperties resolves the
 * provided or required interface through transformInterface. transformInterface dispatches on the
 * interface kind to one of the _transformInterface builders. Each builder creates an arunit
 * Interface (or TriggerInterface), stamps it with ctx.sut and the source short name, and converts
 * its elements through mapToArunit, using RunnableTransformer or ModeTransformer. For AR3x
 * receiver ports, ModeTransformer also adds mode items whose mode groups are then copied onto the
 * required interface.
 */
package org.melvevan.arunit.transformer;

import autosar3x.swcomponent.components.RPortPrototype;

import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.swcomponent.portinterface.ModeSwitchInterface;
import autosar40.swcomponent.portinterface.TriggerInterface;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import gautosar.gswcomponents.gcomponents.GPPortPrototype;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.GRPortPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerInterface;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;
import gautosar.gswcomponents.gportinterface.GParameterInterface;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gportinterface.GSenderReceiverInterface;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.apache.log4j.Logger;
import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * <p>
 * Transforms AR3x or AR4x portInterfaces into arunit portInterfaces
 * </p>
 * 
 */
@SuppressWarnings("all")
public class InterfaceTransformer extends AbstractTransformer {
  /**
   * Shared logger for every instance; the builders log at debug level and the fallback branches
   * log at error level.
   */
  public static final Logger LOG = ArunitLogger.getInstance();
  
  /**
   * ArunitFactory singleton that creates every arunit Interface, TriggerInterface, PPort and RPort
   * built here.
   */
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Filled in by Guice field injection, so it stays null if the class is created with new instead
   * of through the injector; supplies operation, parameter, data element and trigger conversion.
   */
  @Inject
  @Extension
  private RunnableTransformer piTran;
  
  /**
   * Injected like piTran; converts AR4 mode groups and AR3x mode types on receiver ports.
   */
  @Inject
  @Extension
  private ModeTransformer modeTran;
  
  /**
   * Fallback for a non-null interface kind that none of the more specific overloads matches: it
   * logs an error and returns null, so the port receives no real interface.
   */
  protected Interface _transformInterface(final GPortInterface i) {
    Interface _switchResult = null;
    LOG.error("Interface type can not be handled");
    _switchResult = null;
    return _switchResult;
  }
  
  /**
   * Builds a client-server interface in two ordered steps: each operation is converted and
   * appended in source order, then every operation's possible errors are flattened into the
   * interface's own list. The second step reads the converted operations, so running it first
   * would leave the error list empty. Example: operations A with errors [E1, E2] and B with [E3]
   * give possibleErrors [E1, E2, E3]; no duplicates are removed here.
   */
  protected Interface _transformInterface(final GClientServerInterface i) {
    Interface _createInterface = this.arfac.createInterface();
    final Procedure1<Interface> _function = new Procedure1<Interface>() {
      public void apply(final Interface it) {
        // ctx is inherited state, so every interface built by this transformer is tied to the same
        // system under test.
        it.setSystemUnderTest(InterfaceTransformer.this.ctx.sut);
        String _gGetShortName = i.gGetShortName();
        it.setName(_gGetShortName);
        String _name = it.getName();
        String _plus = ("create client server interface " + _name);
        InterfaceTransformer.LOG.debug(_plus);
        EList<GClientServerOperation> _gOperations = i.gGetOperations();
        final Consumer<GClientServerOperation> _function = new Consumer<GClientServerOperation>() {
          public void accept(final GClientServerOperation op) {
            EList<Operation> _operations = it.getOperations();
            final Function1<GClientServerOperation,Operation> _function = new Function1<GClientServerOperation,Operation>() {
              public Operation apply(final GClientServerOperation it) {
                // Each operation is converted by RunnableTransformer, called through mapToArunit;
                // the result is added without a null filter, unlike the sender-receiver builder.
                return InterfaceTransformer.this.piTran.transformOperation(it);
              }
            };
            Operation _mapToArunit = InterfaceTransformer.this.<GClientServerOperation, Operation>mapToArunit(op, _function);
            _operations.add(_mapToArunit);
          }
        };
        _gOperations.forEach(_function);
        EList<ApplicationError> _possibleErrors = it.getPossibleErrors();
        EList<Operation> _operations = it.getOperations();
        final Function1<Operation, EList<ApplicationError>> _function_1 = new Function1<Operation, EList<ApplicationError>>() {
          public EList<ApplicationError> apply(final Operation it) {
            return it.getPossibleErrors();
          }
        };
        // Maps each converted operation to its own error list; Iterables.concat then joins these
        // lists lazily in operation order.
        List<EList<ApplicationError>> _map = ListExtensions.<Operation, EList<ApplicationError>>map(_operations, _function_1);
        Iterable<ApplicationError> _concat = Iterables.<ApplicationError>concat(_map);
        Iterables.<ApplicationError>addAll(_possibleErrors, _concat);
      }
    };
    // The Xbase double-arrow operator applies the procedure to the new Interface and returns that
    // same object, so the populated instance is what the method returns.
    Interface _doubleArrow = ObjectExtensions.<Interface>operator_doubleArrow(_createInterface, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a parameter interface: each source parameter prototype is converted and appended in
   * source order to parameterElements.
   */
  protected Interface _transformInterface(final GParameterInterface i) {
    Interface _createInterface = this.arfac.createInterface();
    final Procedure1<Interface> _function = new Procedure1<Interface>() {
      public void apply(final Interface it) {
        it.setSystemUnderTest(InterfaceTransformer.this.ctx.sut);
        String _gGetShortName = i.gGetShortName();
        it.setName(_gGetShortName);
        String _name = it.getName();
        String _plus = ("create parameter interface " + _name);
        InterfaceTransformer.LOG.debug(_plus);
        EList<GParameterDataPrototype> _gParameters = i.gGetParameters();
        final Consumer<GParameterDataPrototype> _function = new Consumer<GParameterDataPrototype>() {
          public void accept(final GParameterDataPrototype paramData) {
            EList<ParameterElement> _parameterElements = it.getParameterElements();
            final Function1<GParameterDataPrototype,ParameterElement> _function = new Function1<GParameterDataPrototype,ParameterElement>() {
              public ParameterElement apply(final GParameterDataPrototype it) {
                // trasnformParamElement is the RunnableTransformer method for parameter
                // prototypes; it is called through mapToArunit like the other element conversions.
                return InterfaceTransformer.this.piTran.trasnformParamElement(it);
              }
            };
            ParameterElement _mapToArunit = InterfaceTransformer.this.<GParameterDataPrototype, ParameterElement>mapToArunit(paramData, _function);
            _parameterElements.add(_mapToArunit);
          }
        };
        _gParameters.forEach(_function);
      }
    };
    Interface _doubleArrow = ObjectExtensions.<Interface>operator_doubleArrow(_createInterface, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a sender-receiver interface: all variable data prototypes are mapped first, and only
   * the non-null results are then added to dataElements.
   */
  protected Interface _transformInterface(final GSenderReceiverInterface i) {
    Interface _createInterface = this.arfac.createInterface();
    final Procedure1<Interface> _function = new Procedure1<Interface>() {
      public void apply(final Interface it) {
        it.setSystemUnderTest(InterfaceTransformer.this.ctx.sut);
        String _gGetShortName = i.gGetShortName();
        it.setName(_gGetShortName);
        String _name = it.getName();
        String _plus = ("create sender receiver interface " + _name);
        InterfaceTransformer.LOG.debug(_plus);
        EList<DataElement> _dataElements = it.getDataElements();
        EList<GVariableDataPrototype> _gDataElements = i.gGetDataElements();
        // The outer function wraps each prototype in a mapToArunit call, and the inner function
        // performs the actual conversion through transformDataElement.
        final Function1<GVariableDataPrototype,DataElement> _function = new Function1<GVariableDataPrototype,DataElement>() {
          public DataElement apply(final GVariableDataPrototype it) {
            final Function1<GVariableDataPrototype,DataElement> _function = new Function1<GVariableDataPrototype,DataElement>() {
              public DataElement apply(final GVariableDataPrototype it) {
                return InterfaceTransformer.this.piTran.transformDataElement(it);
              }
            };
            return InterfaceTransformer.this.<GVariableDataPrototype, DataElement>mapToArunit(it, _function);
          }
        };
        // ListExtensions.map builds a converted list of the same length and order as the source
        // data elements.
        List<DataElement> _map = ListExtensions.<GVariableDataPrototype, DataElement>map(_gDataElements, _function);
        // Drops null conversions, so an element that yields no arunit object is skipped rather
        // than added. Example: three prototypes where the second maps to null give two data
        // elements.
        Iterable<DataElement> _filterNull = IterableExtensions.<DataElement>filterNull(_map);
        Iterables.<DataElement>addAll(_dataElements, _filterNull);
      }
    };
    Interface _doubleArrow = ObjectExtensions.<Interface>operator_doubleArrow(_createInterface, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a mode switch interface that holds at most one mode group element, taken from the
   * interface's single mode group.
   */
  protected Interface _transformInterface(final ModeSwitchInterface i) {
    Interface _createInterface = this.arfac.createInterface();
    final Procedure1<Interface> _function = new Procedure1<Interface>() {
      public void apply(final Interface it) {
        it.setSystemUnderTest(InterfaceTransformer.this.ctx.sut);
        String _gGetShortName = i.gGetShortName();
        it.setName(_gGetShortName);
        String _name = it.getName();
        String _plus = ("create mode switch interface " + _name);
        InterfaceTransformer.LOG.debug(_plus);
        final ModeDeclarationGroupPrototype modeGroup = i.getModeGroup();
        // When validator.notNull rejects a missing mode group, the interface is still returned,
        // with only its system under test and name set.
        boolean _notNull = InterfaceTransformer.this.validator.notNull(modeGroup, i, "Undefined mode group for ");
        if (_notNull) {
          EList<ModeGroupElement> _modeGroupElements = it.getModeGroupElements();
          ModeDeclarationGroupPrototype _modeGroup = i.getModeGroup();
          final Function1<ModeDeclarationGroupPrototype,ModeGroupElement> _function = new Function1<ModeDeclarationGroupPrototype,ModeGroupElement>() {
            public ModeGroupElement apply(final ModeDeclarationGroupPrototype it) {
              // Conversion is delegated to ModeTransformer's AR4 mode group method; the result is
              // added as the only entry in modeGroupElements.
              return InterfaceTransformer.this.modeTran.transformModeGroupAR4(it);
            }
          };
          ModeGroupElement _mapToArunit = InterfaceTransformer.this.<ModeDeclarationGroupPrototype, ModeGroupElement>mapToArunit(_modeGroup, _function);
          _modeGroupElements.add(_mapToArunit);
        }
      }
    };
    Interface _doubleArrow = ObjectExtensions.<Interface>operator_doubleArrow(_createInterface, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds the arunit TriggerInterface subtype rather than a plain Interface, so that each
   * converted trigger can refer back to the interface that owns it.
   */
  protected Interface _transformInterface(final TriggerInterface i) {
    org.melvevan.arunit.TriggerInterface _createTriggerInterface = this.arfac.createTriggerInterface();
    final Procedure1<org.melvevan.arunit.TriggerInterface> _function = new Procedure1<org.melvevan.arunit.TriggerInterface>() {
      public void apply(final org.melvevan.arunit.TriggerInterface arunitTriggerInterface) {
        arunitTriggerInterface.setSystemUnderTest(InterfaceTransformer.this.ctx.sut);
        String _gGetShortName = i.gGetShortName();
        arunitTriggerInterface.setName(_gGetShortName);
        String _name = arunitTriggerInterface.getName();
        String _plus = ("create trigger interface " + _name);
        InterfaceTransformer.LOG.debug(_plus);
        EList<Trigger> _triggers = i.getTriggers();
        // The trigger list itself is null-checked; if validator.notNull rejects it, no trigger
        // elements are added.
        boolean _notNull = InterfaceTransformer.this.validator.notNull(_triggers, i, "Undefined trigger list for ");
        if (_notNull) {
          EList<Trigger> _triggers_1 = i.getTriggers();
          final Consumer<Trigger> _function = new Consumer<Trigger>() {
            public void accept(final Trigger ar4Trigger) {
              EList<org.melvevan.arunit.Trigger> _triggerElements = arunitTriggerInterface.getTriggerElements();
              final Function1<Trigger,org.melvevan.arunit.Trigger> _function = new Function1<Trigger,org.melvevan.arunit.Trigger>() {
                public org.melvevan.arunit.Trigger apply(final Trigger it) {
                  // The function ignores its argument and passes the captured ar4Trigger, together
                  // with the owning arunit interface, to transformTrigger.
                  return InterfaceTransformer.this.piTran.transformTrigger(ar4Trigger, arunitTriggerInterface);
                }
              };
              org.melvevan.arunit.Trigger _mapToArunit = InterfaceTransformer.this.<Trigger, org.melvevan.arunit.Trigger>mapToArunit(ar4Trigger, _function);
              _triggerElements.add(_mapToArunit);
            }
          };
          _triggers_1.forEach(_function);
        }
      }
    };
    Interface _doubleArrow = ObjectExtensions.<org.melvevan.arunit.TriggerInterface>operator_doubleArrow(_createTriggerInterface, _function);
    return _doubleArrow;
  }
  
  /**
   * Convenience overload that passes a null PortAPIOption, so the port's API option is set to
   * null.
   */
  public Port transformPort(final GPortPrototype p) {
    return this.transformPort(p, null);
  }
  
  /**
   * The order of steps matters: the port must exist before its name is set, and the interface is
   * resolved last, once the port kind is fixed. The Boolean returned by initPortSpecificProperties
   * is ignored.
   */
  public Port transformPort(final GPortPrototype p, final PortAPIOption o) {
    Port port = this.createPort(p);
    this.initCommonProperties(port, p, o);
    this.initPortSpecificProperties(port, p);
    // Transformer.WalkerMode is a static switch; when it is on, each source and result pair is
    // printed for tracing.
    if (Transformer.WalkerMode) {
      Transformer.println((("transformPort:" + p) + ":") + port);
    }
    return port;
  }
  
  /**
   * Fallback for a non-null prototype that is neither a provided nor a required port: it logs an
   * error and returns null.
   */
  private Port _createPort(final GPortPrototype p) {
    Port _switchResult = null;
    LOG.error("Port type can not be handled");
    _switchResult = null;
    return _switchResult;
  }
  
  /**
   * A provided-port prototype always yields an empty PPort; all of its content is added later by
   * transformPort.
   */
  private Port _createPort(final GPPortPrototype p) {
    return this.arfac.createPPort();
  }
  
  /**
   * A required-port prototype always yields an empty RPort, which is later filled by
   * transformPort.
   */
  private Port _createPort(final GRPortPrototype p) {
    return this.arfac.createRPort();
  }
  
  /**
   * Applies to both port kinds; o may be null when the single-argument transformPort is used.
   */
  private void initCommonProperties(final Port port, final GPortPrototype p, final PortAPIOption o) {
    String _gGetShortName = p.gGetShortName();
    port.setName(_gGetShortName);
    port.setPortAPIOption(o);
  }
  
  /**
   * Resolves the provided interface through transformInterface via mapToArunit. It always returns
   * null, because the Boolean result only satisfies the dispatcher's signature.
   */
  private Boolean _initPortSpecificProperties(final PPort port, final GPPortPrototype p) {
    GPortInterface _gGetProvidedInterface = p.gGetProvidedInterface();
    // When no provided interface is set, validator.notNull rejects it and the port is left without
    // one.
    boolean _notNull = this.validator.notNull(_gGetProvidedInterface, p, "Undefined interface for PPort ");
    if (_notNull) {
      GPortInterface _gGetProvidedInterface_1 = p.gGetProvidedInterface();
      final Function1<GPortInterface,Interface> _function = new Function1<GPortInterface,Interface>() {
        public Interface apply(final GPortInterface it) {
          return InterfaceTransformer.this.transformInterface(it);
        }
      };
      Interface _mapToArunit = this.<GPortInterface, Interface>mapToArunit(_gGetProvidedInterface_1, _function);
      port.setProvidedInterface(_mapToArunit);
    }
    return null;
  }
  
  /**
   * Resolves the required interface in the same way as the provided case, then, only for AR3x
   * RPortPrototype sources, adds the mode handling that the later comment describes. It returns
   * the result of that addAll, or false when the source is not AR3x or no required interface was
   * set.
   */
  private Boolean _initPortSpecificProperties(final RPort port, final GRPortPrototype p) {
    boolean _switchResult = false;
    boolean _xblockexpression = false;
    {
      // The interface is read here for the null check and read again below for the conversion.
      final GPortInterface requiredInterface = p.gGetRequiredInterface();
      boolean _notNull = this.validator.notNull(requiredInterface, p, "Undefined interface for RPort ");
      if (_notNull) {
        GPortInterface _gGetRequiredInterface_1 = p.gGetRequiredInterface();
        final Function1<GPortInterface,Interface> _function = new Function1<GPortInterface,Interface>() {
          public Interface apply(final GPortInterface it) {
            return InterfaceTransformer.this.transformInterface(it);
          }
        };
        Interface _mapToArunit = this.<GPortInterface, Interface>mapToArunit(_gGetRequiredInterface_1, _function);
        port.setRequiredInterface(_mapToArunit);
      }
      boolean _switchResult_1 = false;
      if (p instanceof RPortPrototype) {
        boolean _xblockexpression_1 = false;
        {
          this.modeTran.transformModetypesAR3x(((RPortPrototype)p), port);
          // Runs only for AR3x receiver ports. Mode types are transformed first so that the port's
          // ModeReceiverPortItems exist, then their mode group elements are copied onto the
          // required interface when the step above has set one.
          Interface _requiredInterface = port.getRequiredInterface();
          if (_requiredInterface != null) {
            EList<ModeGroupElement> _modeGroupElements = _requiredInterface.getModeGroupElements();
            EList<RPortItem> _items = port.getItems();
            // Iterables.filter keeps only the items that are ModeReceiverPortItem instances; any
            // other RPortItem kinds are ignored.
            Iterable<ModeReceiverPortItem> _filter = Iterables.<ModeReceiverPortItem>filter(_items, ModeReceiverPortItem.class);
            final Function1<ModeReceiverPortItem,ModeGroupElement> _function_1 = new Function1<ModeReceiverPortItem,ModeGroupElement>() {
              public ModeGroupElement apply(final ModeReceiverPortItem it) {
                return it.getModeGroupElement();
              }
            };
            Iterable<ModeGroupElement> _map = IterableExtensions.<ModeReceiverPortItem, ModeGroupElement>map(_filter, _function_1);
            // addAll returns true only if the mode group element list changed; that value becomes
            // the method's result.
            boolean _addAll = Iterables.<ModeGroupElement>addAll(_modeGroupElements, _map);
            _xblockexpression_1 = (_addAll);
          }
        }
        _switchResult_1 = _xblockexpression_1;
      }
      _xblockexpression = (_switchResult_1);
    }
    _switchResult = _xblockexpression;
    return _switchResult;
  }
  
  /**
   * Public dispatcher over interface kinds. The two AR4-only types are tested first, then the
   * generic client-server, parameter and sender-receiver types. Any other non-null interface goes
   * to the logging fallback, and null throws IllegalArgumentException.
   */
  public Interface transformInterface(final GPortInterface i) {
    if (i instanceof ModeSwitchInterface) {
      return _transformInterface((ModeSwitchInterface)i);
    } else if (i instanceof TriggerInterface) {
      return _transformInterface((TriggerInterface)i);
    } else if (i instanceof GClientServerInterface) {
      return _transformInterface((GClientServerInterface)i);
    } else if (i instanceof GParameterInterface) {
      return _transformInterface((GParameterInterface)i);
    } else if (i instanceof GSenderReceiverInterface) {
      return _transformInterface((GSenderReceiverInterface)i);
    } else if (i != null) {
      return _transformInterface(i);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(i).toString());
    }
  }
  
  /**
   * Dispatches on prototype kind: provided first, then required, then the logging fallback for
   * other non-null values; null throws IllegalArgumentException.
   */
  private Port createPort(final GPortPrototype p) {
    if (p instanceof GPPortPrototype) {
      return _createPort((GPPortPrototype)p);
    } else if (p instanceof GRPortPrototype) {
      return _createPort((GRPortPrototype)p);
    } else if (p != null) {
      return _createPort(p);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(p).toString());
    }
  }
  
  /**
   * Requires the port and the prototype to be of matching kinds (PPort with GPPortPrototype, RPort
   * with GRPortPrototype), as createPort produces them. Any other pairing, including a null port,
   * throws IllegalArgumentException.
   */
  private Boolean initPortSpecificProperties(final Port port, final GPortPrototype p) {
    if (port instanceof PPort
         && p instanceof GPPortPrototype) {
      return _initPortSpecificProperties((PPort)port, (GPPortPrototype)p);
    } else if (port instanceof RPort
         && p instanceof GRPortPrototype) {
      return _initPortSpecificProperties((RPort)port, (GRPortPrototype)p);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port, p).toString());
    }
  }
}
