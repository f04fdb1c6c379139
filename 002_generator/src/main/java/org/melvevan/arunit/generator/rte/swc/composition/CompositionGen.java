/*
 * Walks a component hierarchy to collect atomic components and connectors, then pairs provider
 * port items with requester port items across those connectors. allConnectors and allSwcComponents
 * dispatch on atomic versus composition type with instanceof and recurse into child components.
 * allRelevantConnectors narrows connectors to those whose two ends both lie in a given set of
 * atomic components. getCompatiblePI matches items by the name of their data element, operation or
 * trigger and builds a map of matches. It also appends each connector's inner delegation to both
 * matched items, so it changes the model objects it reads.
 */
package org.melvevan.arunit.generator.rte.swc.composition;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public abstract class CompositionGen {
  /**
   * An atomic component owns no connectors, which ends the recursion.
   */
  protected Iterable<Connector> _allConnectors(final AtomicComponentType c) {
    return CollectionLiterals.<Connector>emptyList();
  }
  
  /**
   * Collects depth first: the connectors of all children come first (recursively), then this
   * composition's own. For example, composition A with child composition B holding b1, and A
   * owning a1, yields b1, a1.
   */
  protected Iterable<Connector> _allConnectors(final CompositionComponentType c) {
    final Functions.Function1<ComponentType, Iterable<Connector>> _function = new Functions.Function1<ComponentType, Iterable<Connector>>() {
      public Iterable<Connector> apply(final ComponentType it) {
        return CompositionGen.this.allConnectors(it);
      }
    };
    List<Iterable<Connector>> _map = ListExtensions.<ComponentType, Iterable<Connector>>map(c.getComponents(), _function);
    Iterable<Connector> _concat = Iterables.<Connector>concat(_map);
    EList<Connector> _connectors = c.getConnectors();
    return Iterables.<Connector>concat(_concat, _connectors);
  }
  
  /**
   * Takes all the connectors of the given composition whose provider and
   * requester components are both in @relevantSwcs
   */
  public Iterable<Connector> allRelevantConnectors(final CompositionComponentType c, final Iterable<AtomicComponentType> relevantSwcs) {
    Iterable<Connector> _xblockexpression = null;
    {
      // Copied to a list so contains can be asked once per connector end. Membership uses the
      // components' equals.
      final List<AtomicComponentType> swcs = IterableExtensions.<AtomicComponentType>toList(relevantSwcs);
      Iterable<Connector> _allConnectors = this.allConnectors(c);
      final Functions.Function1<Connector, Boolean> _function = new Functions.Function1<Connector, Boolean>() {
        public Boolean apply(final Connector connection) {
          // Both ends must be in the set. The requester is looked up only when the provider's
          // component already matched.
          boolean _and = false;
          PPort _provider = connection.getProvider();
          ComponentType _component = _provider.getComponent();
          boolean _contains = swcs.contains(_component);
          if (!_contains) {
            _and = false;
          } else {
            RPort _requester = connection.getRequester();
            ComponentType _component_1 = _requester.getComponent();
            boolean _contains_1 = swcs.contains(_component_1);
            _and = _contains_1;
          }
          return Boolean.valueOf(_and);
        }
      };
      // IterableExtensions.filter yields a filtered view, so the predicate runs each time the
      // result is iterated.
      _xblockexpression = IterableExtensions.<Connector>filter(_allConnectors, _function);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the current component in case it is an atomic one
   */
  public Iterable<AtomicComponentType> _allSwcComponents(final AtomicComponentType c) {
    // Wraps the single atomic component in an unmodifiable one-element list.
    final List<AtomicComponentType> u = CollectionLiterals.<AtomicComponentType>newArrayList(c);
    return Collections.<AtomicComponentType>unmodifiableList(u);
  }
  
  /**
   * Recursive function that returns a list of atomic component types
   */
  public Iterable<AtomicComponentType> _allSwcComponents(final CompositionComponentType c) {
    // Order follows getComponents depth first. An atomic component reachable through two children
    // appears twice.
    final Functions.Function1<ComponentType, Iterable<AtomicComponentType>> _function = new Functions.Function1<ComponentType, Iterable<AtomicComponentType>>() {
      public Iterable<AtomicComponentType> apply(final ComponentType it) {
        return CompositionGen.this.allSwcComponents(it);
      }
    };
    List<Iterable<AtomicComponentType>> _map = ListExtensions.<ComponentType, Iterable<AtomicComponentType>>map(c.getComponents(), _function);
    return Iterables.<AtomicComponentType>concat(_map);
  }
  
  /**
   * take a list of connectors from a composition and keep only the provider items that are a SenderPortItem,
   * ServerPortItem or TriggerSenderPortItem. Match all possible receivers with writers, the same with server/clients
   * and return a special HashMap where the key is either the provider port item or, for client/server, the client port item
   */
  protected HashMap<PortItem,Set<PortItem>> getCompatiblePI(final Iterable<Connector> connectors) {
    HashMap<PortItem,Set<PortItem>> _xblockexpression = null;
    {
      // Keys are provider items (sender, server, trigger sender), except for client/server pairs,
      // where the client item is the key and the servers form the value set.
      final HashMap<PortItem,Set<PortItem>> bindings = new HashMap<PortItem,Set<PortItem>>();
      for (final Connector c : connectors) {
        {
          PPort _provider = c.getProvider();
          EList<PPortItem> _items = _provider.getItems();
          // Only provider items accepted by filterProvider are matched; all others on the port are
          // skipped.
          final Functions.Function1<PPortItem, Boolean> _function = new Functions.Function1<PPortItem, Boolean>() {
            public Boolean apply(final PPortItem it) {
              return Boolean.valueOf(CompositionGen.this.filterProvider(it));
            }
          };
          Iterable<PPortItem> _filter = IterableExtensions.<PPortItem>filter(_items, _function);
          final Consumer<PPortItem> _function_1 = new Consumer<PPortItem>() {
            public void accept(final PPortItem it) {
              RPort _requester = c.getRequester();
              EList<RPortItem> _items = _requester.getItems();
              // Each kept provider item is compared with every item of this connector's requester
              // port only, never with ports of other connectors.
              CompositionGen.this.bindWritePI2ReadPIs(it, _items, bindings, c);
            }
          };
          _filter.forEach(_function_1);
        }
      }
      _xblockexpression = bindings;
    }
    return _xblockexpression;
  }
  
  private void bindWritePI2ReadPIs(final PPortItem ppi, final List<RPortItem> rItems, final HashMap<PortItem,Set<PortItem>> result, final Connector c) {
    // A requester item is bound only if it is a receiving kind and compatibilityCheck accepts its
    // pairing with this provider item.
    final Functions.Function1<RPortItem, Boolean> _function = new Functions.Function1<RPortItem, Boolean>() {
      public Boolean apply(final RPortItem it) {
        boolean _and = false;
        boolean _filterRequester = CompositionGen.this.filterRequester(it);
        if (!_filterRequester) {
          _and = false;
        } else {
          boolean _compatibilityCheck = CompositionGen.this.compatibilityCheck(ppi, it);
          _and = _compatibilityCheck;
        }
        return Boolean.valueOf(_and);
      }
    };
    Iterable<RPortItem> _filter = IterableExtensions.<RPortItem>filter(rItems, _function);
    final Consumer<RPortItem> _function_1 = new Consumer<RPortItem>() {
      public void accept(final RPortItem it) {
        CompositionGen.this.bindPIs(it, ppi, result, c);
      }
    };
    _filter.forEach(_function_1);
  }
  
  /**
   * Generic binding: the requester item is added to the set stored under the provider item.
   * Example: sender S wired to receivers R1 via c1 and R2 via c2 ends as {S: {R1, R2}}. Because
   * the value is a HashSet, binding the same pair twice keeps one entry.
   */
  private void _bindPIs(final RPortItem rItem, final PPortItem spi, final HashMap<PortItem,Set<PortItem>> result, final Connector c) {
    DelegationConnector _innerDelegation = c.getInnerDelegation();
    boolean _notEquals = (!Objects.equal(_innerDelegation, null));
    // When the connector has an inner delegation, it is appended to both items' delegation lists
    // before binding.
    if (_notEquals) {
      EList<DelegationConnector> _delegation = spi.getDelegation();
      DelegationConnector _innerDelegation_1 = c.getInnerDelegation();
      _delegation.add(_innerDelegation_1);
      EList<DelegationConnector> _delegation_1 = rItem.getDelegation();
      DelegationConnector _innerDelegation_2 = c.getInnerDelegation();
      _delegation_1.add(_innerDelegation_2);
    }
    // Get-or-create the set: the first binding for a key allocates a new HashSet, and later ones
    // add to it.
    Set<PortItem> _get = result.get(spi);
    boolean _tripleEquals = Objects.equal(_get, null);
    if (_tripleEquals) {
      final HashSet<PortItem> tempList = new HashSet<PortItem>();
      tempList.add(rItem);
      result.put(spi, tempList);
    } else {
      Set<PortItem> _get_1 = result.get(spi);
      _get_1.add(rItem);
    }
  }
  
  /**
   * Client/server binding reverses the keying: the client item becomes the key and the server item
   * is added to its set, so each client maps to the servers it can call.
   */
  private void _bindPIs(final ClientPortItem rItem, final ServerPortItem spi, final HashMap<PortItem,Set<PortItem>> result, final Connector c) {
    DelegationConnector _innerDelegation = c.getInnerDelegation();
    boolean _notEquals = (!Objects.equal(_innerDelegation, null));
    if (_notEquals) {
      EList<DelegationConnector> _delegation = rItem.getDelegation();
      DelegationConnector _innerDelegation_1 = c.getInnerDelegation();
      _delegation.add(_innerDelegation_1);
      EList<DelegationConnector> _delegation_1 = spi.getDelegation();
      DelegationConnector _innerDelegation_2 = c.getInnerDelegation();
      _delegation_1.add(_innerDelegation_2);
    }
    Set<PortItem> _get = result.get(rItem);
    boolean _tripleEquals = Objects.equal(_get, null);
    if (_tripleEquals) {
      final HashSet<PortItem> tempList = new HashSet<PortItem>();
      tempList.add(spi);
      result.put(rItem, tempList);
    } else {
      Set<PortItem> _get_1 = result.get(rItem);
      _get_1.add(spi);
    }
  }
  
  /**
   * Fallback for any other pairing, such as a sender with a client. It returns false, so items of
   * mismatched kinds are never bound.
   */
  private boolean _compatibilityCheck(final EObject pi, final EObject pi2) {
    return false;
  }
  
  /**
   * Sender and receiver match when their data element names are equal. Objects.equal counts two
   * null names as equal.
   */
  private boolean _compatibilityCheck(final SenderPortItem pi, final ReceiverPortItem pi2) {
    DataElement _dataElement = pi.getDataElement();
    String _name = _dataElement.getName();
    DataElement _dataElement_1 = pi2.getDataElement();
    String _name_1 = _dataElement_1.getName();
    return Objects.equal(_name, _name_1);
  }
  
  /**
   * Server and client match when their operation names are equal.
   */
  private boolean _compatibilityCheck(final ServerPortItem pi, final ClientPortItem pi2) {
    Operation _operation = pi.getOperation();
    String _name = _operation.getName();
    Operation _operation_1 = pi2.getOperation();
    String _name_1 = _operation_1.getName();
    return Objects.equal(_name, _name_1);
  }
  
  /**
   * Trigger sender and receiver match when their trigger names are equal.
   */
  private boolean _compatibilityCheck(final TriggerSenderPortItem spi, final TriggerReceiverPortItem rpi) {
    Trigger _trigger = spi.getTrigger();
    String _name = _trigger.getName();
    Trigger _trigger_1 = rpi.getTrigger();
    String _name_1 = _trigger_1.getName();
    return Objects.equal(_name, _name_1);
  }
  
  private boolean filterProvider(final PPortItem pi) {
    // A FeedBackPortItem is rejected even if it is also a sender, server or trigger sender.
    if (((!(pi instanceof FeedBackPortItem)) && ((pi instanceof SenderPortItem) || (pi instanceof ServerPortItem) || (pi instanceof TriggerSenderPortItem)))) {
      return true;
    }
    return false;
  }
  
  private boolean filterRequester(final RPortItem pi) {
    boolean _or = false;
    // Accepts receiver, client and trigger receiver items; every other requester item is dropped.
    if ((!(pi instanceof ReceiverPortItem))) {
      _or = (pi instanceof ClientPortItem);
    } else {
      _or = true;
    }
    return (_or || (pi instanceof TriggerReceiverPortItem));
  }
  
  /**
   * Dispatches to the _allConnectors overloads by runtime type. Any other ComponentType, or null,
   * raises IllegalArgumentException naming the argument.
   */
  protected Iterable<Connector> allConnectors(final ComponentType c) {
    if (c instanceof AtomicComponentType) {
      return _allConnectors((AtomicComponentType)c);
    } else if (c instanceof CompositionComponentType) {
      return _allConnectors((CompositionComponentType)c);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c).toString());
    }
  }
  
  /**
   * Same dispatch for atomic collection. Other types and null raise IllegalArgumentException.
   */
  public Iterable<AtomicComponentType> allSwcComponents(final ComponentType c) {
    if (c instanceof AtomicComponentType) {
      return _allSwcComponents((AtomicComponentType)c);
    } else if (c instanceof CompositionComponentType) {
      return _allSwcComponents((CompositionComponentType)c);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c).toString());
    }
  }
  
  private void bindPIs(final RPortItem rItem, final PPortItem spi, final HashMap<PortItem,Set<PortItem>> result, final Connector c) {
    // The client/server case is tested first so the more specific overload wins. Any other pair of
    // non-null items takes the generic provider-keyed binding.
    if (rItem instanceof ClientPortItem && spi instanceof ServerPortItem) {
      _bindPIs((ClientPortItem)rItem, (ServerPortItem)spi, result, c);
      return;
    } else if (rItem != null &&
      spi != null) {
      _bindPIs(rItem, spi, result, c);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(rItem, spi, result, c).toString());
    }
  }
  
  /**
   * Checks sender/receiver, server/client and trigger pairs in that order. Any other non-null pair
   * reaches the fallback and yields false, and a null argument raises IllegalArgumentException.
   */
  private boolean compatibilityCheck(final EObject pi, final EObject pi2) {
    if (pi instanceof SenderPortItem && pi2 instanceof ReceiverPortItem) {
      return _compatibilityCheck((SenderPortItem)pi, (ReceiverPortItem)pi2);
    } else if (pi instanceof ServerPortItem && pi2 instanceof ClientPortItem) {
      return _compatibilityCheck((ServerPortItem)pi, (ClientPortItem)pi2);
    } else if (pi instanceof TriggerSenderPortItem && pi2 instanceof TriggerReceiverPortItem) {
      return _compatibilityCheck((TriggerSenderPortItem)pi, (TriggerReceiverPortItem)pi2);
    } else if (pi != null &&
      pi2 != null) {
      return _compatibilityCheck(pi, pi2);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi, pi2).toString());
    }
  }
}
