package org.melvevan.arunit.gmock.generator.composition;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.gmock.generator.util.ArgumentExtension;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Generator for the .cpp side of a mock composition; it calls inherited helpers for component,
 * connector and port-item lookups and mock type names. Its own output methods are side-effect
 * free, except that generate changes the array-base-type flag of the shared DatatypeExtension and
 * resets it afterwards. The dispatch methods at the end pick an overload from the runtime type of
 * a port item and throw IllegalArgumentException for a null or unmatched argument.
 */
@SuppressWarnings("all")
public class GMockCompositionImplGen extends GMockCompositionGen {
  /**
   * Provides the name of the isUpdated RTE call for explicit receivers that have that option set.
   */
  @Inject
  @Extension
  protected PortItemsUtil _portItemsUtil;
  
  /**
   * Source of each signature name, return type, argument list and parameter count written into the
   * C++ text; the names from here must match those in the generated header and mock classes.
   */
  @Inject
  @Extension
  protected GmockRteCreator _gmockRteCreator;
  
  /**
   * Writes the file header, given the name of the file being generated.
   */
  @Inject
  @Extension
  private GenerationHeader _generationHeader;
  
  /**
   * Supplies the argument text passed on in propagation calls and the argument list of client
   * ports.
   */
  @Inject
  @Extension
  private ArgumentExtension argext;
  
  /**
   * Shared state: its isAutosar4 answer decides whether the #ifdef split is written, and its
   * array-base-type flag is switched on and off during generate.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  /**
   * Takes every atomic component and every connector found under composition c and generates the
   * file under c's own name. Both iterables are copied into lists, so the later passes over them
   * each walk the same fixed content.
   */
  public CharSequence generate(final CompositionComponentType c) {
    CharSequence _xblockexpression = null;
    {
      final Iterable<AtomicComponentType> allSwcs = this.allSwcComponents(c);
      final List<AtomicComponentType> swcs = IterableExtensions.<AtomicComponentType>toList(allSwcs);
      final Iterable<Connector> allConnectors = this.allConnectors(c);
      final List<Connector> connectors = IterableExtensions.<Connector>toList(allConnectors);
      String _name = c.getName();
      _xblockexpression = this.generate(_name, swcs, connectors);
    }
    return _xblockexpression;
  }
  
  /**
   * For a system under test, gathers from each composition among its components only the
   * connectors that allRelevantConnectors keeps for the given swcs. Components that are not
   * compositions are dropped by the class filter.
   */
  public CharSequence generate(final String name, final Iterable<AtomicComponentType> swcs, final SystemUnderTest systemUnderTest) {
    CharSequence _xblockexpression = null;
    {
      EList<ComponentType> _components = systemUnderTest.getComponents();
      Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType>filter(_components, CompositionComponentType.class);
      final Function1<CompositionComponentType, Iterable<Connector>> _function = new Function1<CompositionComponentType, Iterable<Connector>>() {
        public Iterable<Connector> apply(final CompositionComponentType it) {
          return GMockCompositionImplGen.this.allRelevantConnectors(it, swcs);
        }
      };
      // map and concat give a lazy view, so allRelevantConnectors runs again on each of the
      // several passes the main generate makes over the connectors.
      Iterable<Iterable<Connector>> _map = IterableExtensions.<CompositionComponentType, Iterable<Connector>>map(_filter, _function);
      Iterable<Connector> _concat = Iterables.<Connector>concat(_map);
      _xblockexpression = this.generate(name, swcs, _concat);
    }
    return _xblockexpression;
  }
  
  /**
   * Writes the whole .cpp text for a C++ class called name. Both swcs and connections are iterated
   * several times, once per section, so they must be re-iterable and return the same items each
   * pass. Empty swcs give a constructor with only _connected and an empty connect() apart from the
   * final flag assignment.
   */
  public CharSequence generate(final String name, final Iterable<AtomicComponentType> swcs, final Iterable<Connector> connections) {
    StringConcatenation _builder = new StringConcatenation();
    // The file is named name.cpp and includes name.h, so name must be both the class name and the
    // base name of the header.
    CharSequence _header = this._generationHeader.header((name + ".cpp"));
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("// Include definitions of all mock classes in this composition.");
    _builder.newLine();
    // Defined before any include, so the composition header and every mock header included below
    // see it.
    _builder.append("#define IN_RTE_C");
    _builder.newLine();
    _builder.newLine();
    _builder.append("#include \"");
    _builder.append(name, "");
    _builder.append(".h\"");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // One #include per component, of its mock header.
    final Function1<AtomicComponentType, CharSequence> _function = new Function1<AtomicComponentType, CharSequence>() {
      public CharSequence apply(final AtomicComponentType it) {
        return GMockCompositionImplGen.this.includes(it);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#include \"gmock/gmock.h\"");
    _builder.newLine();
    _builder.newLine();
    _builder.append("using ::testing::_;");
    _builder.newLine();
    _builder.append("using ::testing::Invoke;");
    _builder.newLine();
    _builder.append("using ::testing::SetArgPointee;");
    _builder.newLine();
    _builder.append("using ::testing::SetArrayArgument;");
    _builder.newLine();
    _builder.append("using ::testing::Return;");
    _builder.newLine();
    _builder.append("using ::testing::DoAll;");
    _builder.newLine();
    _builder.append("using ::testing::Ne;");
    _builder.newLine();
    _builder.append("using ::testing::AnyNumber;");
    _builder.newLine();
    _builder.newLine();
    // Constructor: _connected(false) opens the initializer list, so each mock and channel
    // initializer below starts with its own comma.
    _builder.append(name, "");
    _builder.append("::");
    _builder.append(name, "");
    _builder.append("():");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("_connected(false)");
    _builder.newLine();
    _builder.append("    ");
    final Function1<AtomicComponentType, CharSequence> _function_1 = new Function1<AtomicComponentType, CharSequence>() {
      public CharSequence apply(final AtomicComponentType it) {
        return GMockCompositionImplGen.this.initMock(it);
      }
    };
    Iterable<CharSequence> _map_1 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_1);
    String _join_1 = IterableExtensions.join(_map_1);
    // The indent argument is applied at every line break inside the joined text, so each
    // initializer line gets the same four spaces.
    _builder.append(_join_1, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // Channel members are initialized after the mock pointers, one per distinct receiver.
    CharSequence _initChannels = this.initChannels(connections);
    _builder.append(_initChannels, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // A setMock_ and getMock_ pair per component; a test must call each setter before connect().
    final Function1<AtomicComponentType, CharSequence> _function_2 = new Function1<AtomicComponentType, CharSequence>() {
      public CharSequence apply(final AtomicComponentType it) {
        return GMockCompositionImplGen.this.componentsSetters(it, name);
      }
    };
    Iterable<CharSequence> _map_2 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_2);
    String _join_2 = IterableExtensions.join(_map_2);
    _builder.append(_join_2, "");
    _builder.newLineIfNotEmpty();
    final Function1<AtomicComponentType, CharSequence> _function_3 = new Function1<AtomicComponentType, CharSequence>() {
      public CharSequence apply(final AtomicComponentType it) {
        return GMockCompositionImplGen.this.componentsGetters(it, name);
      }
    };
    Iterable<CharSequence> _map_3 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_3);
    String _join_3 = IterableExtensions.join(_map_3);
    _builder.append(_join_3, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // connect() wires the defaults in this order: checks, senders, receivers, clients, trigger
    // senders, and sets _connected last.
    _builder.append("void ");
    _builder.append(name, "");
    _builder.append("::connect()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// make sure all mocks are set:");
    _builder.newLine();
    // A fatal assertion returns from the void connect() at once, so no ON_CALL below dereferences
    // a null mock pointer and _connected stays false.
    _builder.append("    ");
    final Function1<AtomicComponentType, CharSequence> _function_4 = new Function1<AtomicComponentType, CharSequence>() {
      public CharSequence apply(final AtomicComponentType it) {
        return GMockCompositionImplGen.this.assertMockSet(it);
      }
    };
    Iterable<CharSequence> _map_4 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_4);
    String _join_4 = IterableExtensions.join(_map_4);
    _builder.append(_join_4, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// connect all sender to their channels");
    _builder.newLine();
    _builder.append("    ");
    HashMap<PortItem, Set<PortItem>> _compatiblePI = this.getCompatiblePI(connections);
    CharSequence _connectSendersToChannels = this.connectSendersToChannels(_compatiblePI, name);
    _builder.append(_connectSendersToChannels, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("// connect all receivers to their channels");
    _builder.newLine();
    _builder.append("    ");
    // Receivers are gathered from the value sets and deduplicated, so a receiver linked to two
    // senders gets one ON_CALL, matching the single channel member built in initChannels.
    final HashMap<PortItem, Set<PortItem>> compatiblePI = this.getCompatiblePI(connections);
    final Collection<Set<PortItem>> _values = compatiblePI.values();
    final Iterable<PortItem> _flat = Iterables.<PortItem>concat(_values);
    final Set<PortItem> _toSet = IterableExtensions.<PortItem>toSet(_flat);
    final Iterable<ReceiverPortItem> _filter_1 = Iterables.<ReceiverPortItem>filter(_toSet, ReceiverPortItem.class);
    final Function1<ReceiverPortItem, CharSequence> _function_5 = new Function1<ReceiverPortItem, CharSequence>() {
      public CharSequence apply(final ReceiverPortItem it) {
        return GMockCompositionImplGen.this.connectReceiverToChannel(it);
      }
    };
    Iterable<CharSequence> _map_5 = IterableExtensions.<ReceiverPortItem, CharSequence>map(_filter_1, _function_5);
    String _join_5 = IterableExtensions.join(_map_5);
    _builder.append(_join_5, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("// connect clients to propagate methods");
    _builder.newLine();
    _builder.append("    ");
    HashMap<PortItem, Set<PortItem>> _compatiblePI_1 = this.getCompatiblePI(connections);
    CharSequence _connectClientstoPropagator = this.connectClientstoPropagator(_compatiblePI_1, name);
    _builder.append(_connectClientstoPropagator, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("// connect all trigger sender to their channels");
    _builder.newLine();
    _builder.append("    ");
    HashMap<PortItem, Set<PortItem>> _compatiblePI_2 = this.getCompatiblePI(connections);
    CharSequence _connectTriggerSendersToChannels = this.connectTriggerSendersToChannels(_compatiblePI_2, name);
    _builder.append(_connectTriggerSendersToChannels, "    ");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.newLine();
    _builder.append("    ");
    // Only reached when every mock check passed, since an assertion failure returns earlier.
    _builder.append("_connected = true;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // Without AUTOSAR 4 the propagate_ methods are emitted twice; the C++ preprocessor keeps one
    // copy depending on RTE_PTR2ARRAYBASETYPE_PASSING.
    boolean _isAutosar4 = this.dtExt.isAutosar4();
    boolean _not = (!_isAutosar4);
    if (_not) {
      _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
      // The flag is on only while the first copy is generated, so the helpers that consult the
      // DatatypeExtension render types for pointer-to-array-base-type passing in that copy.
      this.dtExt.setArrayBaseTypePassing(true);
      _builder.newLineIfNotEmpty();
      HashMap<PortItem, Set<PortItem>> _compatiblePI_3 = this.getCompatiblePI(connections);
      CharSequence _createSenderPropagationMethods = this.createSenderPropagationMethods(_compatiblePI_3, name);
      _builder.append(_createSenderPropagationMethods, "");
      _builder.newLineIfNotEmpty();
      HashMap<PortItem, Set<PortItem>> _compatiblePI_4 = this.getCompatiblePI(connections);
      CharSequence _createTriggerSenderPropagationMethods = this.createTriggerSenderPropagationMethods(_compatiblePI_4, name);
      _builder.append(_createTriggerSenderPropagationMethods, "");
      _builder.newLineIfNotEmpty();
      HashMap<PortItem, Set<PortItem>> _compatiblePI_5 = this.getCompatiblePI(connections);
      CharSequence _createClientPropagationMethods = this.createClientPropagationMethods(_compatiblePI_5, name);
      _builder.append(_createClientPropagationMethods, "");
      _builder.newLineIfNotEmpty();
      // Reset before the #else copy; if left on, the second copy and any later output from the
      // same instance would also be generated with it.
      this.dtExt.setArrayBaseTypePassing(false);
      _builder.newLineIfNotEmpty();
      _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    // Written in every case: with AUTOSAR 4 it is the only copy, otherwise it forms the #else
    // branch.
    HashMap<PortItem, Set<PortItem>> _compatiblePI_6 = this.getCompatiblePI(connections);
    CharSequence _createSenderPropagationMethods_1 = this.createSenderPropagationMethods(_compatiblePI_6, name);
    _builder.append(_createSenderPropagationMethods_1, "");
    _builder.newLineIfNotEmpty();
    HashMap<PortItem, Set<PortItem>> _compatiblePI_7 = this.getCompatiblePI(connections);
    CharSequence _createTriggerSenderPropagationMethods_1 = this.createTriggerSenderPropagationMethods(_compatiblePI_7, name);
    _builder.append(_createTriggerSenderPropagationMethods_1, "");
    _builder.newLineIfNotEmpty();
    HashMap<PortItem, Set<PortItem>> _compatiblePI_8 = this.getCompatiblePI(connections);
    CharSequence _createClientPropagationMethods_1 = this.createClientPropagationMethods(_compatiblePI_8, name);
    _builder.append(_createClientPropagationMethods_1, "");
    _builder.newLineIfNotEmpty();
    boolean _isAutosar4_1 = this.dtExt.isAutosar4();
    boolean _not_1 = (!_isAutosar4_1);
    if (_not_1) {
      _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Yields one include line for the component's mock header, e.g. a mock name M gives #include
   * "M.h".
   */
  protected CharSequence includes(final AtomicComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("#include \"");
    CharSequence _rteNameMock = this.rteNameMock(c);
    _builder.append(_rteNameMock, "");
    _builder.append(".h\"");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Yields ,_pMock_<prototype>(0); the leading comma continues the constructor's initializer list
   * after _connected(false).
   */
  protected CharSequence initMock(final AtomicComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(",_pMock_");
    String _prototypeName = c.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append("(0)");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * One propagate_ method per client key, handed the set of items the map links to it; only server
   * items in that set are used.
   */
  protected CharSequence createClientPropagationMethods(final Map<PortItem, Set<PortItem>> map, final String className) {
    Set<PortItem> _keySet = map.keySet();
    Iterable<ClientPortItem> _filter = Iterables.<ClientPortItem>filter(_keySet, ClientPortItem.class);
    final Function1<ClientPortItem, CharSequence> _function = new Function1<ClientPortItem, CharSequence>() {
      public CharSequence apply(final ClientPortItem it) {
        Set<PortItem> _get = map.get(it);
        return GMockCompositionImplGen.this.printPropagationMethod(it, _get, className);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<ClientPortItem, CharSequence>map(_filter, _function);
    return IterableExtensions.join(_map);
  }
  
  /**
   * One propagate_ method per sender key, handed the full set linked to it; the printer picks out
   * the receivers.
   */
  protected CharSequence createSenderPropagationMethods(final Map<PortItem, Set<PortItem>> map, final String className) {
    Set<PortItem> _keySet = map.keySet();
    Iterable<SenderPortItem> _filter = Iterables.<SenderPortItem>filter(_keySet, SenderPortItem.class);
    final Function1<SenderPortItem, CharSequence> _function = new Function1<SenderPortItem, CharSequence>() {
      public CharSequence apply(final SenderPortItem it) {
        Set<PortItem> _get = map.get(it);
        return GMockCompositionImplGen.this.printSenderPropagationMethod(it, _get, className);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<SenderPortItem, CharSequence>map(_filter, _function);
    return IterableExtensions.join(_map);
  }
  
  /**
   * Same as above for trigger-sender keys; printSenderPropagationMethod dispatches them to the
   * trigger variant by runtime type.
   */
  protected CharSequence createTriggerSenderPropagationMethods(final Map<PortItem, Set<PortItem>> map, final String className) {
    Set<PortItem> _keySet = map.keySet();
    Iterable<TriggerSenderPortItem> _filter = Iterables.<TriggerSenderPortItem>filter(_keySet, TriggerSenderPortItem.class);
    final Function1<TriggerSenderPortItem, CharSequence> _function = new Function1<TriggerSenderPortItem, CharSequence>() {
      public CharSequence apply(final TriggerSenderPortItem it) {
        Set<PortItem> _get = map.get(it);
        return GMockCompositionImplGen.this.printSenderPropagationMethod(it, _get, className);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<TriggerSenderPortItem, CharSequence>map(_filter, _function);
    return IterableExtensions.join(_map);
  }
  
  /**
   * Builds the initializer for each channel member; filtering before toSet keeps one entry per
   * receiver even when it appears in several value sets.
   */
  protected CharSequence initChannels(final Iterable<Connector> connectors) {
    StringConcatenation _builder = new StringConcatenation();
    HashMap<PortItem, Set<PortItem>> _compatiblePI = this.getCompatiblePI(connectors);
    final Collection<Set<PortItem>> _values = _compatiblePI.values();
    final Iterable<PortItem> _flat = Iterables.<PortItem>concat(_values);
    final Iterable<ReceiverPortItem> _filter = Iterables.<ReceiverPortItem>filter(_flat, ReceiverPortItem.class);
    final Set<ReceiverPortItem> _toSet = IterableExtensions.<ReceiverPortItem>toSet(_filter);
    final Function1<ReceiverPortItem, CharSequence> _function = new Function1<ReceiverPortItem, CharSequence>() {
      public CharSequence apply(final ReceiverPortItem it) {
        return GMockCompositionImplGen.this.channelMemberInit(it);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<ReceiverPortItem, CharSequence>map(_toSet, _function);
    String _join = IterableExtensions.join(_map);
    _builder.append(_join, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Queued explicit receivers build their channel with the modelled queue length, e.g. length 5
   * gives , _queue_S(5) for signature name S.
   */
  protected CharSequence _channelMemberInit(final ExplicitQueuedReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(", ");
    CharSequence _channelMemberName = this.channelMemberName(pi);
    _builder.append(_channelMemberName, "");
    _builder.append("(");
    int _queueLength = pi.getQueueLength();
    _builder.append(_queueLength, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Any other receiver builds its channel with the default constructor, e.g. , _queue_S() for
   * signature name S.
   */
  protected CharSequence _channelMemberInit(final ReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(", ");
    CharSequence _channelMemberName = this.channelMemberName(pi);
    _builder.append(_channelMemberName, "");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Member name _queue_ plus the signature name; receivers with the same signature name would map
   * to one member.
   */
  protected CharSequence channelMemberName(final ReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("_queue_");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
    _builder.append(_signaturetName, "");
    return _builder;
  }
  
  /**
   * Channel type name Channel_<signature>_t, the class whose get and isUpdated the receiver
   * defaults invoke.
   */
  protected CharSequence channelTypeName(final ReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Channel_");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
    _builder.append(_signaturetName, "");
    _builder.append("_t");
    return _builder;
  }
  
  /**
   * Routes a receiver's RTE read call on its component's mock to the get method of its channel
   * member, and allows any number of calls. For an explicit receiver with isUpdated set, the Rte_
   * isUpdated call is routed to the channel's isUpdated in the same way. E.g. prototype A,
   * signature S, explicit: ON_CALL(*_pMock_A,S(_)) .WillByDefault(Invoke(&this->_queue_S,
   * &Channel_S_t::get));
   */
  protected CharSequence connectReceiverToChannel(final ReceiverPortItem receiver) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*_pMock_");
    RPort _rPort = receiver.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _prototypeName = _component.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append(",");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(receiver);
    _builder.append(_signaturetName, "");
    _builder.append("(");
    {
      // Implicit receivers match a call without arguments, written (); every other receiver
      // matches one argument with the wildcard, written (_).
      boolean _not = (!(receiver instanceof ImplicitReceiverPortItem));
      if (_not) {
        _builder.append("_");
      }
    }
    _builder.append("))");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    // Invoke with an object pointer and member pointer runs the channel's own method, so values
    // set by a sender propagation are read back from the same member.
    _builder.append(".WillByDefault(Invoke(&this->");
    CharSequence _channelMemberName = this.channelMemberName(receiver);
    _builder.append(_channelMemberName, "    ");
    _builder.append(", ");
    _builder.newLineIfNotEmpty();
    _builder.append("        ");
    _builder.append("&");
    CharSequence _channelTypeName = this.channelTypeName(receiver);
    _builder.append(_channelTypeName, "        ");
    _builder.append("::get));");
    _builder.newLineIfNotEmpty();
    // Times(AnyNumber()) makes the call expected for zero or more calls, so Google Mock neither
    // fails on the count nor reports the call as uninteresting.
    _builder.append("EXPECT_CALL(*_pMock_");
    RPort _rPort_1 = receiver.getRPort();
    ComponentType _component_1 = _rPort_1.getComponent();
    String _prototypeName_1 = _component_1.getPrototypeName();
    _builder.append(_prototypeName_1, "");
    _builder.append(",");
    CharSequence _signaturetName_1 = this._gmockRteCreator.getSignaturetName(receiver);
    _builder.append(_signaturetName_1, "");
    _builder.append("(");
    {
      boolean _not_1 = (!(receiver instanceof ImplicitReceiverPortItem));
      if (_not_1) {
        _builder.append("_");
      }
    }
    _builder.append(")).Times(AnyNumber());");
    _builder.newLineIfNotEmpty();
    {
      // Short-circuit: the cast to ExplicitReceiverPortItem runs only once the type check passed.
      boolean _and = false;
      if (!(receiver instanceof ExplicitReceiverPortItem)) {
        _and = false;
      } else {
        boolean _isIsUpdated = ((ExplicitReceiverPortItem) receiver).isIsUpdated();
        _and = _isIsUpdated;
      }
      if (_and) {
        _builder.append("ON_CALL(*_pMock_");
        RPort _rPort_2 = receiver.getRPort();
        ComponentType _component_2 = _rPort_2.getComponent();
        String _prototypeName_2 = _component_2.getPrototypeName();
        _builder.append(_prototypeName_2, "");
        _builder.append(",Rte_");
        CharSequence _isUpdatedName = this._portItemsUtil.isUpdatedName(((ExplicitReceiverPortItem) receiver));
        _builder.append(_isUpdatedName, "");
        _builder.append("())");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append(".WillByDefault(Invoke(&this->");
        CharSequence _channelMemberName_1 = this.channelMemberName(receiver);
        _builder.append(_channelMemberName_1, "    ");
        _builder.append(",");
        _builder.newLineIfNotEmpty();
        _builder.append("    ");
        _builder.append("&");
        CharSequence _channelTypeName_1 = this.channelTypeName(receiver);
        _builder.append(_channelTypeName_1, "    ");
        _builder.append("::isUpdated));");
        _builder.newLineIfNotEmpty();
        _builder.append("EXPECT_CALL(*_pMock_");
        RPort _rPort_3 = receiver.getRPort();
        ComponentType _component_3 = _rPort_3.getComponent();
        String _prototypeName_3 = _component_3.getPrototypeName();
        _builder.append(_prototypeName_3, "");
        _builder.append(",Rte_");
        CharSequence _isUpdatedName_1 = this._portItemsUtil.isUpdatedName(((ExplicitReceiverPortItem) receiver));
        _builder.append(_isUpdatedName_1, "");
        _builder.append("()).Times(AnyNumber());");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Hooks each sender key's RTE write on its mock to the class's propagate_ method.
   */
  protected CharSequence connectSendersToChannels(final Map<PortItem, Set<PortItem>> map, final String className) {
    Set<Map.Entry<PortItem, Set<PortItem>>> _entrySet = map.entrySet();
    final Function1<Map.Entry<PortItem, Set<PortItem>>, Boolean> _function = new Function1<Map.Entry<PortItem, Set<PortItem>>, Boolean>() {
      public Boolean apply(final Map.Entry<PortItem, Set<PortItem>> it) {
        PortItem _key = it.getKey();
        return Boolean.valueOf((_key instanceof SenderPortItem));
      }
    };
    Iterable<Map.Entry<PortItem, Set<PortItem>>> _filter = IterableExtensions.<Map.Entry<PortItem, Set<PortItem>>>filter(_entrySet, _function);
    final Function1<Map.Entry<PortItem, Set<PortItem>>, CharSequence> _function_1 = new Function1<Map.Entry<PortItem, Set<PortItem>>, CharSequence>() {
      public CharSequence apply(final Map.Entry<PortItem, Set<PortItem>> e) {
        PortItem _key = e.getKey();
        Set<PortItem> _value = e.getValue();
        // The cast holds because the filter above kept only entries whose key is a SenderPortItem.
        return GMockCompositionImplGen.this.connectSenderToChannels(((SenderPortItem) _key), _value, className);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<Map.Entry<PortItem, Set<PortItem>>, CharSequence>map(_filter, _function_1);
    return IterableExtensions.join(_map);
  }
  
  /**
   * As connectSendersToChannels, but selecting TriggerSenderPortItem keys.
   */
  protected CharSequence connectTriggerSendersToChannels(final Map<PortItem, Set<PortItem>> map, final String className) {
    Set<Map.Entry<PortItem, Set<PortItem>>> _entrySet = map.entrySet();
    final Function1<Map.Entry<PortItem, Set<PortItem>>, Boolean> _function = new Function1<Map.Entry<PortItem, Set<PortItem>>, Boolean>() {
      public Boolean apply(final Map.Entry<PortItem, Set<PortItem>> it) {
        PortItem _key = it.getKey();
        return Boolean.valueOf((_key instanceof TriggerSenderPortItem));
      }
    };
    Iterable<Map.Entry<PortItem, Set<PortItem>>> _filter = IterableExtensions.<Map.Entry<PortItem, Set<PortItem>>>filter(_entrySet, _function);
    final Function1<Map.Entry<PortItem, Set<PortItem>>, CharSequence> _function_1 = new Function1<Map.Entry<PortItem, Set<PortItem>>, CharSequence>() {
      public CharSequence apply(final Map.Entry<PortItem, Set<PortItem>> e) {
        PortItem _key = e.getKey();
        Set<PortItem> _value = e.getValue();
        return GMockCompositionImplGen.this.connectSenderToChannels(((TriggerSenderPortItem) _key), _value, className);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<Map.Entry<PortItem, Set<PortItem>>, CharSequence>map(_filter, _function_1);
    return IterableExtensions.join(_map);
  }
  
  /**
   * E.g. prototype A, signature S, class C gives ON_CALL(*_pMock_A,S(_))
   * .WillByDefault(Invoke(this, &C::propagate_S)); and a matching EXPECT_CALL with
   * Times(AnyNumber()).
   */
  private CharSequence connectSenderToChannelsImpl(final SenderPortItem sender, final Set<PortItem> receivers, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*_pMock_");
    PPort _pPort = sender.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _prototypeName = _component.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append(",");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName, "");
    // A single wildcard: the sender's mocked call is matched as taking exactly one argument.
    _builder.append("(_))");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(".WillByDefault(Invoke(this, &");
    _builder.append(className, "    ");
    _builder.append("::propagate_");
    CharSequence _signaturetName_1 = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName_1, "    ");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("EXPECT_CALL(*_pMock_");
    PPort _pPort_1 = sender.getPPort();
    ComponentType _component_1 = _pPort_1.getComponent();
    String _prototypeName_1 = _component_1.getPrototypeName();
    _builder.append(_prototypeName_1, "");
    _builder.append(",");
    CharSequence _signaturetName_2 = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName_2, "");
    _builder.append("(_)).Times(AnyNumber());");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Trigger senders are matched with an empty argument list (), otherwise the same
   * ON_CALL/EXPECT_CALL pair as for senders.
   */
  private CharSequence connectSenderToChannelsImpl(final TriggerSenderPortItem sender, final Set<PortItem> receivers, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*_pMock_");
    PPort _pPort = sender.getPPort();
    ComponentType _component = _pPort.getComponent();
    String _prototypeName = _component.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append(",");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName, "");
    _builder.append("())");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(".WillByDefault(Invoke(this, &");
    _builder.append(className, "    ");
    _builder.append("::propagate_");
    CharSequence _signaturetName_1 = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName_1, "    ");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("EXPECT_CALL(*_pMock_");
    PPort _pPort_1 = sender.getPPort();
    ComponentType _component_1 = _pPort_1.getComponent();
    String _prototypeName_1 = _component_1.getPrototypeName();
    _builder.append(_prototypeName_1, "");
    _builder.append(",");
    CharSequence _signaturetName_2 = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName_2, "");
    _builder.append("()).Times(AnyNumber());");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Hooks each client key's call on its mock to the class's propagate_ method, with a matcher
   * sized by parameterMatcher.
   */
  protected CharSequence connectClientstoPropagator(final Map<PortItem, Set<PortItem>> map, final String classname) {
    Set<PortItem> _keySet = map.keySet();
    Iterable<ClientPortItem> _filter = Iterables.<ClientPortItem>filter(_keySet, ClientPortItem.class);
    final Function1<ClientPortItem, CharSequence> _function = new Function1<ClientPortItem, CharSequence>() {
      public CharSequence apply(final ClientPortItem it) {
        return GMockCompositionImplGen.this.printClientToPropagator(it, classname);
      }
    };
    Iterable<CharSequence> _map = IterableExtensions.<ClientPortItem, CharSequence>map(_filter, _function);
    return IterableExtensions.join(_map);
  }
  
  /**
   * Writes propagate_<signature>, which passes the sender's arguments to the set of each linked
   * receiver's channel. For an explicit sender the method returns RTE_E_OK unless some channel
   * reports RTE_E_LIMIT: with three explicit receivers where only the second returns RTE_E_LIMIT,
   * return_value becomes RTE_E_LIMIT and stays so. Other channel codes do not reach the result.
   * Implicit senders get no status variables and no return statement.
   */
  private CharSequence printSenderPropagationMethodImpl(final SenderPortItem sender, final Set<PortItem> receivers, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this._gmockRteCreator.returnType(sender);
    _builder.append(_returnType, "");
    _builder.append(" ");
    _builder.append(className, "");
    _builder.append("::propagate_");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName, "");
    _builder.append("(");
    CharSequence _arguments = this._gmockRteCreator.arguments(sender);
    _builder.append(_arguments, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// connect to all channels");
    _builder.newLine();
    {
      // Status variables start at RTE_E_OK, so with no receivers the method returns RTE_E_OK.
      boolean _not = (!(sender instanceof ImplicitSenderPortItem));
      if (_not) {
        _builder.append("    ");
        _builder.append("Std_ReturnType return_value = RTE_E_OK;");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("Std_ReturnType channel_return_value = RTE_E_OK;");
        _builder.newLine();
      }
    }
    {
      // Only ReceiverPortItem values are written; any other item in the set is skipped.
      Iterable<ReceiverPortItem> _filter = Iterables.<ReceiverPortItem>filter(receivers, ReceiverPortItem.class);
      for(final ReceiverPortItem r : _filter) {
        _builder.append("    ");
        {
          boolean _not_1 = (!(r instanceof ImplicitReceiverPortItem) && !(sender instanceof ImplicitSenderPortItem));
          if (_not_1) {
            // The result of set() is captured only between an explicit sender, which declares the
            // status variables, and an explicit receiver. Otherwise the call is a bare statement.
            _builder.append("channel_return_value =");
          }
        }
        // The argument text from getArgumentsImpl is passed through as is to the channel's set.
        CharSequence _channelMemberName = this.channelMemberName(r);
        _builder.append(_channelMemberName, "    ");
        _builder.append(".set(");
        String _argumentsImpl = this.argext.getArgumentsImpl(sender);
        _builder.append(_argumentsImpl, "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
        {
          // Only RTE_E_LIMIT is copied into return_value; a later RTE_E_OK does not overwrite it.
          boolean _not_2 = (!(r instanceof ImplicitReceiverPortItem) && !(sender instanceof ImplicitSenderPortItem));
          if (_not_2) {
            _builder.append("    ");
            _builder.append("if(channel_return_value == RTE_E_LIMIT)");
            _builder.newLine();
            _builder.append("    ");
            _builder.append("    ");
            _builder.append("return_value = channel_return_value;");
            _builder.newLine();
          }
        }
      }
    }
    {
      boolean _not_3 = (!(sender instanceof ImplicitSenderPortItem));
      if (_not_3) {
        _builder.append("    ");
        _builder.append("return return_value;");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes propagate_<signature> for a trigger sender, which calls each linked trigger receiver's
   * signature function directly with its concrete parameter list joined by commas. Only queued
   * trigger senders end with return RTE_E_OK.
   */
  private CharSequence printSenderPropagationMethodImpl(final TriggerSenderPortItem sender, final Set<PortItem> receivers, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _returnType = this._gmockRteCreator.returnType(sender);
    _builder.append(_returnType, "");
    _builder.append(" ");
    _builder.append(className, "");
    _builder.append("::propagate_");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(sender);
    _builder.append(_signaturetName, "");
    _builder.append("(");
    CharSequence _arguments = this._gmockRteCreator.arguments(sender);
    _builder.append(_arguments, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// connect to all receivers");
    _builder.newLine();
    {
      // Non-trigger-receiver items in the set produce no call.
      Iterable<TriggerReceiverPortItem> _filter = Iterables.<TriggerReceiverPortItem>filter(receivers, TriggerReceiverPortItem.class);
      for(final TriggerReceiverPortItem r : _filter) {
        _builder.append("    ");
        CharSequence _signaturetName_1 = this._gmockRteCreator.getSignaturetName(r);
        _builder.append(_signaturetName_1, "    ");
        _builder.append("(");
        final List<ParameterDeclaration> concreteParams = this._gmockRteCreator.concreteParamArgumentList(r);
        String _join = IterableExtensions.<ParameterDeclaration>join(concreteParams, ",");
        _builder.append(_join, "    ");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      if ((sender instanceof QueuedTriggerSenderPortItem)) {
        _builder.append("    ");
        _builder.append("return RTE_E_OK;");
        _builder.newLine();
      }
    }
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes propagate_<signature> for a client, which calls the first runnable of each linked
   * server port and always returns RTE_E_OK. Clients with more than ten parameters read their
   * arguments from fields of a variable named container, which the argument list from
   * arguments(cport) has to declare; others pass their argument text on unchanged.
   */
  private CharSequence printPropagationMethod(final ClientPortItem cport, final Set<PortItem> spi, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType ");
    _builder.append(className, "");
    _builder.append("::propagate_");
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(cport);
    _builder.append(_signaturetName, "");
    _builder.append("(");
    CharSequence _arguments = this._gmockRteCreator.arguments(cport);
    _builder.append(_arguments, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("// connect to all server runnables:");
    _builder.newLine();
    {
      // The same ten-parameter limit is used in the client matcher, which matches such calls with
      // the single wildcard (_).
      int _calculateParameterNumber = this._gmockRteCreator.calculateParameterNumber(cport);
      boolean _greaterThan = (_calculateParameterNumber > 10);
      if (_greaterThan) {
        _builder.append("    ");
        EList<Argument> _argumentsAsList = this.argext.getArgumentsAsList(cport);
        final Function1<Argument, CharSequence> _function = new Function1<Argument, CharSequence>() {
          public CharSequence apply(final Argument it) {
            return GMockCompositionImplGen.this.argsForPropagationClientCalls(it);
          }
        };
        List<CharSequence> _map = ListExtensions.<Argument, CharSequence>map(_argumentsAsList, _function);
        String _join = IterableExtensions.join(_map, ",");
        CharSequence _parametersForPropagation = this.parametersForPropagation(spi, _join);
        _builder.append(_parametersForPropagation, "    ");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("    ");
        // A client with argument text void passes an empty list, so the server call is Run(...)
        // with only port-defined arguments.
        String argsText = null;
        String _argumentsImpl = this.argext.getArgumentsImpl(cport);
        String _trim = _argumentsImpl.trim();
        boolean _equals = Objects.equal(_trim, "void");
        if (_equals) {
          argsText = "";
        } else {
          String _argumentsImpl_1 = this.argext.getArgumentsImpl(cport);
          argsText = _argumentsImpl_1;
        }
        CharSequence _parametersForPropagation_1 = this.parametersForPropagation(spi, argsText);
        _builder.append(_parametersForPropagation_1, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("    ");
    _builder.append("return RTE_E_OK;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes one server runnable call per ServerPortItem in spi. Port-defined optional arguments
   * come first, taken from their default values joined by commas, followed by the client's
   * arguments; other item kinds in spi are ignored.
   */
  public CharSequence parametersForPropagation(final Set<PortItem> spi, final String clientArgs) {
    StringConcatenation _builder = new StringConcatenation();
    {
      Iterable<ServerPortItem> _filter = Iterables.<ServerPortItem>filter(spi, ServerPortItem.class);
      for(final ServerPortItem sp : _filter) {
        final List<ParameterDeclaration> optionalArgs = this._gmockRteCreator.optionalPortDefinedArguments(sp);
        final Function1<ParameterDeclaration, String> _function = new Function1<ParameterDeclaration, String>() {
          public String apply(final ParameterDeclaration it) {
            return it.getDefaultValue();
          }
        };
        List<String> _map = ListExtensions.<ParameterDeclaration, String>map(optionalArgs, _function);
        String _join = IterableExtensions.<String>join(_map, ",");
        CharSequence _parametersForPropagation = this.parametersForPropagation(sp, _join, clientArgs);
        _builder.append(_parametersForPropagation, "");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Writes <symbol>(<portDefinedArgs>[,]<clientArgs>); for the server's first runnable. E.g.
   * portDefinedArgs 0,1 and clientArgs a,b give Run(0,1,a,b); empty portDefinedArgs give Run(a,b);
   * and both empty give Run();
   */
  public CharSequence parametersForPropagation(final ServerPortItem spi, final String portDefinedArgs, final String clientArgs) {
    StringConcatenation _builder = new StringConcatenation();
    EList<org.melvevan.arunit.Runnable> _serverRunnables = spi.getServerRunnables();
    // Only the first server runnable is called; the list needs at least one entry, since head
    // gives null on an empty list and getSymbol would then throw.
    org.melvevan.arunit.Runnable _head = IterableExtensions.<org.melvevan.arunit.Runnable>head(_serverRunnables);
    String _symbol = _head.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    _builder.append(portDefinedArgs, "");
    {
      // The separating comma is written only when both lists are non-empty, so no leading or
      // trailing comma appears.
      boolean _and = false;
      boolean _isEmpty = portDefinedArgs.isEmpty();
      boolean _not = (!_isEmpty);
      if (!_not) {
        _and = false;
      } else {
        boolean _isEmpty_1 = clientArgs.isEmpty();
        boolean _not_1 = (!_isEmpty_1);
        _and = _not_1;
      }
      if (_and) {
        _builder.append(",");
      }
    }
    _builder.append(clientArgs, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Maps one client argument to the field of container with the same name, e.g. argument len gives
   * container.len; array, record and other types all yield this same form.
   */
  protected CharSequence argsForPropagationClientCalls(final Argument arg) {
    CharSequence _xifexpression = null;
    DataType _type = arg.getType();
    if ((_type instanceof ArrayType)) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("container", "");
      _builder.append(".");
      String _name = arg.getName();
      _builder.append(_name, "");
      _xifexpression = _builder;
    } else {
      CharSequence _xifexpression_1 = null;
      DataType _type_1 = arg.getType();
      if ((_type_1 instanceof RecordType)) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("container", "");
        _builder_1.append(".");
        String _name_1 = arg.getName();
        _builder_1.append(_name_1, "");
        _xifexpression_1 = _builder_1;
      } else {
        StringConcatenation _builder_2 = new StringConcatenation();
        _builder_2.append("container", "");
        _builder_2.append(".");
        String _name_2 = arg.getName();
        _builder_2.append(_name_2, "");
        _xifexpression_1 = _builder_2;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Gathers the mock name (the prototype of the component owning the client's R-port), the
   * wildcard matcher and the signature name, then fills the ON_CALL/EXPECT_CALL template.
   */
  private CharSequence printClientToPropagator(final ClientPortItem pi, final String className) {
    RPort _rPort = pi.getRPort();
    ComponentType _component = _rPort.getComponent();
    final String portName = _component.getPrototypeName();
    final String args = this.parameterMatcher(pi);
    CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
    final String signatureString = _signaturetName.toString();
    return this.clientToPropagatorTemplate(portName, className, args, signatureString);
  }
  
  /**
   * E.g. portName A, class C, args (_,_), signature S: ON_CALL(*_pMock_A,S(_,_))
   * .WillByDefault(Invoke(this, &C::propagate_S)); plus
   * EXPECT_CALL(*_pMock_A,S(_,_)).Times(AnyNumber());
   */
  private CharSequence clientToPropagatorTemplate(final String portName, final String className, final String args, final String signaturetName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ON_CALL(*_pMock_");
    _builder.append(portName, "");
    _builder.append(",");
    _builder.append(signaturetName, "");
    _builder.append(args, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append(".WillByDefault(Invoke(this, &");
    _builder.append(className, "    ");
    _builder.append("::propagate_");
    _builder.append(signaturetName, "    ");
    _builder.append("));");
    _builder.newLineIfNotEmpty();
    _builder.append("EXPECT_CALL(*_pMock_");
    _builder.append(portName, "");
    _builder.append(",");
    _builder.append(signaturetName, "");
    _builder.append(args, "");
    _builder.append(").Times(AnyNumber());");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds a wildcard matcher with one _ per parameter: 0 gives (), 1 gives (_), 3 gives (_,_,_).
   * A negative count skips the loop and gives (_).
   */
  private String _parameterMatcherImpl(final PortItem pi) {
    String result = null;
    int paramNumber = this._gmockRteCreator.calculateParameterNumber(pi);
    String _switchResult = null;
    if (paramNumber == 0) {
      _switchResult = "()";
    } else {
      String _xblockexpression_1 = null;
      {
        String result_1 = "(_";
        // Each pass adds one ,_ and lowers the count, so n parameters yield n-1 extra wildcards
        // after the first.
        while ((paramNumber > 1)) {
          String _result = result_1;
          result_1 = (_result + ",_");
          paramNumber--;
        }
        _xblockexpression_1 = result_1 + ")";
      }
      _switchResult = _xblockexpression_1;
    }
    result = _switchResult;
    return result;
  }
  
  /**
   * Same wildcard rule as for any port item, up to ten parameters.
   */
  private String _parameterMatcherImpl(final ClientPortItem pi) {
    String result = null;
    int paramNumber = this._gmockRteCreator.calculateParameterNumber(pi);
    String _switchResult = null;
    if (paramNumber == 0) {
      _switchResult = "()";
    } else {
      String _switchResult_1 = null;
      if ((paramNumber <= 10)) {
        String _xblockexpression_2 = null;
        {
          String result_1 = "(_";
          while ((paramNumber > 1)) {
            String _result = result_1;
            result_1 = (_result + ",_");
            paramNumber--;
          }
          _xblockexpression_2 = result_1 + ")";
        }
        _switchResult_1 = _xblockexpression_2;
      } else {
        // Past ten parameters the call is matched with a single wildcard, in step with the
        // container-based argument passing in printPropagationMethod.
        _switchResult_1 = "(_)";
      }
      _switchResult = _switchResult_1;
    }
    result = _switchResult;
    return result;
  }
  
  /**
   * E.g. prototype A with mock type M gives ASSERT_THAT(_pMock_A,Ne<M*>(0)); the typed zero lets
   * Ne compare against a pointer of the mock's type.
   */
  protected CharSequence assertMockSet(final AtomicComponentType c) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ASSERT_THAT(_pMock_");
    String _prototypeName = c.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append(",Ne<");
    CharSequence _rteNameMock = this.rteNameMock(c);
    _builder.append(_rteNameMock, "");
    _builder.append("*>(0));");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Writes setMock_<prototype>, which stores the given mock pointer in _pMock_<prototype>; no
   * check is made here, the null test happens in connect().
   */
  protected CharSequence componentsSetters(final AtomicComponentType c, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void ");
    _builder.append(className, "");
    _builder.append("::setMock_");
    String _prototypeName = c.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append("(");
    CharSequence _rteNameMock = this.rteNameMock(c);
    _builder.append(_rteNameMock, "");
    _builder.append("* pMock_");
    String _prototypeName_1 = c.getPrototypeName();
    _builder.append(_prototypeName_1, "");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("_pMock_");
    String _prototypeName_2 = c.getPrototypeName();
    _builder.append(_prototypeName_2, "    ");
    _builder.append(" = pMock_");
    String _prototypeName_3 = c.getPrototypeName();
    _builder.append(_prototypeName_3, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes getMock_<prototype>, which returns the stored mock pointer, still 0 if the setter was
   * never called.
   */
  protected CharSequence componentsGetters(final AtomicComponentType c, final String className) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _rteNameMock = this.rteNameMock(c);
    _builder.append(_rteNameMock, "");
    _builder.append("* ");
    _builder.append(className, "");
    _builder.append("::getMock_");
    String _prototypeName = c.getPrototypeName();
    _builder.append(_prototypeName, "");
    _builder.append("()");
    _builder.newLineIfNotEmpty();
    _builder.append("{");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return _pMock_");
    String _prototypeName_1 = c.getPrototypeName();
    _builder.append(_prototypeName_1, "    ");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Sends queued explicit receivers to the queue-length initializer and every other non-null
   * receiver to the default one; null throws IllegalArgumentException.
   */
  protected CharSequence channelMemberInit(final ReceiverPortItem pi) {
    if (pi instanceof ExplicitQueuedReceiverPortItem) {
      return _channelMemberInit((ExplicitQueuedReceiverPortItem)pi);
    } else if (pi != null) {
      return _channelMemberInit(pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Chooses the sender or trigger-sender wiring by runtime type; any other P-port item throws
   * IllegalArgumentException listing the arguments.
   */
  private CharSequence connectSenderToChannels(final PPortItem sender, final Set<PortItem> receivers, final String className) {
    if (sender instanceof SenderPortItem) {
      return connectSenderToChannelsImpl((SenderPortItem)sender, receivers, className);
    } else if (sender instanceof TriggerSenderPortItem) {
      return connectSenderToChannelsImpl((TriggerSenderPortItem)sender, receivers, className);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(sender, receivers, className).toString());
    }
  }
  
  /**
   * Chooses the sender or trigger-sender propagation printer by runtime type; SenderPortItem is
   * tested first, and anything else throws.
   */
  private CharSequence printSenderPropagationMethod(final PPortItem sender, final Set<PortItem> receivers, final String className) {
    if (sender instanceof SenderPortItem) {
      return printSenderPropagationMethodImpl((SenderPortItem)sender, receivers, className);
    } else if (sender instanceof TriggerSenderPortItem) {
      return printSenderPropagationMethodImpl((TriggerSenderPortItem)sender, receivers, className);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(sender, receivers, className).toString());
    }
  }
  
  /**
   * Client items get the matcher with the ten-parameter limit, other non-null items the plain one;
   * null throws IllegalArgumentException.
   */
  private String parameterMatcher(final PortItem pi) {
    if (pi instanceof ClientPortItem) {
      return _parameterMatcherImpl((ClientPortItem)pi);
    } else if (pi != null) {
      return _parameterMatcherImpl(pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
}
