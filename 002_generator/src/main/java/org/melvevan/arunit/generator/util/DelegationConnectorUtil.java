/*
 * Relates the port items of a composition's inner ports to the outer ports they are delegated to,
 * and derives accessor names and outer copies of those items. getDelegationPortMapping groups
 * filtered inner items by outer port and element name, while getPortItemDelegationMapping matches
 * inner and outer items of each delegation by element name into two direction maps.
 * reflectInnerPortItemsToOuterPort fills empty outer PPorts and RPorts with new items built
 * through reflectToOuter, which picks a per-kind builder that creates the item with the EMF
 * factory. The nested classes serve as hash map keys and entries for these lookups. The injected
 * PortItemsUtil supplies each port's items and each item's element, so injection must have
 * happened before any of these methods runs.
 */
package org.melvevan.arunit.generator.util;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class DelegationConnectorUtil {
  
  /**
   * Pairs a delegation connector with the port item at one end of it: in getDelegationPortMapping
   * and in the outer-to-inner map that is the inner item, but in the inner-to-outer map it is the
   * outer item, whatever the constructor parameter is called.
   */
  public static class DelegationValue {
    private DelegationConnector delegation;
    
    private PortItem portItem;
    
    public DelegationValue(final DelegationConnector delegation, final PortItem innerPortItem) {
      this.delegation = delegation;
      this.portItem = innerPortItem;
    }
    
    public DelegationConnector getDelegation() {
      return this.delegation;
    }
    
    public PortItem getPortItem() {
      return this.portItem;
    }
    
    /**
     * Only the connector name is printed, so two values on the same connector print alike.
     */
    public String toString() {
      String _name = this.delegation.getName();
      return ("DelegationValue outerPort:" + _name);
    }
    
    /**
     * Adds the connector's and the item's hash codes with a 17-bit left shift before each add;
     * overflow wraps silently in int arithmetic, and a null connector or item throws
     * NullPointerException here.
     */
    public int hashCode() {
      int hashCode = 31;
      hashCode <<= 17;
      hashCode = hashCode + this.delegation.hashCode();
      hashCode <<= 17;
      hashCode = hashCode + this.portItem.hashCode();
      return hashCode;
    }
  }
  
  /**
   * Map key for getDelegationPortMapping. Two keys are equal when they have the same outer port
   * and the same element name, so inner items reached through different delegations that end on
   * one outer port and name the same element land in one list.
   */
  public static class DelegationKey {
    private PortItemsUtil portItemUtil;
    
    private Port outerPort;
    
    private String elementName;
    
    public DelegationKey(final PortItemsUtil portItemUtil, final Port outerPort, final String elementName) {
      this.portItemUtil = portItemUtil;
      this.outerPort = outerPort;
      this.elementName = elementName;
    }
    
    public String getElementName() {
      return this.elementName;
    }
    
    public Port getOuterPort() {
      return this.outerPort;
    }
    
    /**
     * The ports are compared with Objects.equal, which tolerates null, but the names are compared
     * by calling equals on the argument's name, so when the ports match and the argument's element
     * name is null this throws NullPointerException.
     */
    public boolean equals(final Object o) {
      boolean _and = false;
      if (!(o instanceof DelegationConnectorUtil.DelegationKey)) {
        return false;
      }
      boolean _equals = Objects.equal(((DelegationConnectorUtil.DelegationKey) o).outerPort, this.outerPort);
      if (!_equals) {
        _and = false;
      } else {
        String _elementName = ((DelegationConnectorUtil.DelegationKey) o).elementName;
        boolean _equals_1 = _elementName.equals(this.elementName);
        _and = _equals_1;
      }
      return _and;
    }
    
    public String toString() {
      String _plus = ("DelegationKey outerPort:" + this.outerPort);
      String _plus_1 = (_plus + " - element name:");
      return (_plus_1 + this.elementName);
    }
    
    /**
     * Hashes the same two fields that equals compares, so equal keys get equal hashes; both must
     * be non-null or this throws NullPointerException.
     */
    public int hashCode() {
      int hashCode = 31;
      hashCode <<= 17;
      hashCode = hashCode + this.outerPort.hashCode();
      hashCode <<= 17;
      hashCode = hashCode + this.elementName.hashCode();
      return hashCode;
    }
  }
  
  /**
   * Holds the two direction maps built by getPortItemDelegationMapping; the getters return the
   * maps as given, so callers see and can change the same instances.
   */
  public static class PortItemDelegationMapping {
    private Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> innerToOuterPortItems;
    
    private Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> outerToInnerPortItems;
    
    public PortItemDelegationMapping(final Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> innerToOuterPortItems, final Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> outerToInnerPortItems) {
      this.innerToOuterPortItems = innerToOuterPortItems;
      this.outerToInnerPortItems = outerToInnerPortItems;
    }
    
    public Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> getInnerToOuterPortItems() {
      return this.innerToOuterPortItems;
    }
    
    public Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> getOuterToInnerPortItems() {
      return this.outerToInnerPortItems;
    }
  }
  
  /**
   * Identifies a would-be outer port item by its port and the name of the element it refers to, so
   * that reflectInnerPortItemsToOuterPort creates one outer item per port and name even when
   * several delegations carry items naming the same element.
   */
  public static class OuterPortItemKey {
    private Port port;
    
    private Object piIdentifier;
    
    /**
     * The identifier is computed once here from the item's type and element; later changes to the
     * item do not update an existing key.
     */
    public OuterPortItemKey(final Port port, final PortItem portItem) {
      this.port = port;
      this.setPiId(portItem);
    }
    
    /**
     * Fallback for provided items that match no more specific overload; every such item gets the
     * same constant identifier, so on one port they all share a single key. The RPortItem overload
     * below does the same for required items.
     */
    protected Object _setPiId(final PPortItem portItem) {
      return this.piIdentifier = "";
    }
    
    protected Object _setPiId(final RPortItem portItem) {
      return this.piIdentifier = "";
    }
    
    /**
     * Named-element overloads read the name of the referenced element; a null data element,
     * operation, mode group element or parameter element makes them throw NullPointerException.
     */
    protected Object _setPiId(final ExplicitSenderPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ExplicitReceiverPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ExplicitQueuedSenderPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ExplicitQueuedReceiverPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ImplicitReceiverPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ImplicitSenderPortItem portItem) {
      DataElement _dataElement = portItem.getDataElement();
      String _name = _dataElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final SynchronousClientPortItem portItem) {
      Operation _operation = portItem.getOperation();
      String _name = _operation.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final AsynchronousClientPortItem portItem) {
      Operation _operation = portItem.getOperation();
      String _name = _operation.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ServerPortItem portItem) {
      Operation _operation = portItem.getOperation();
      String _name = _operation.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ModeSenderPortItem portItem) {
      ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
      String _name = _modeGroupElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ModeReceiverPortItem portItem) {
      ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
      String _name = _modeGroupElement.getName();
      return this.piIdentifier = _name;
    }
    
    protected Object _setPiId(final ParamPortItem portItem) {
      ParameterElement _parameterElement = portItem.getParameterElement();
      String _name = _parameterElement.getName();
      return this.piIdentifier = _name;
    }
    
    /**
     * Equal when the ports match by Objects.equal and the identifiers are equal. The identifier is
     * a bare name for most kinds, so two items of different kinds that refer to elements with the
     * same name on one port compare equal.
     */
    public boolean equals(final Object other) {
      boolean _xblockexpression = false;
      {
        boolean _equals = Objects.equal(other, null);
        if (_equals) {
          return false;
        }
        if (!(other instanceof DelegationConnectorUtil.OuterPortItemKey)) {
          return false;
        }
        final DelegationConnectorUtil.OuterPortItemKey otherKey = ((DelegationConnectorUtil.OuterPortItemKey) other);
        boolean _and = false;
        boolean _equals_1 = Objects.equal(this.port, otherKey.port);
        if (!_equals_1) {
          _and = false;
        } else {
          boolean _equals_2 = this.piIdentifier.equals(otherKey.piIdentifier);
          _and = _equals_2;
        }
        _xblockexpression = _and;
      }
      return _xblockexpression;
    }
    
    public String toString() {
      String _plus = ("OuterPortItemKey port:" + this.port);
      String _plus_1 = (_plus + " - port item identifier:");
      return (_plus_1 + this.piIdentifier);
    }
    
    /**
     * Consistent with equals; a null port or a null identifier, as from an element whose name is
     * null, throws NullPointerException.
     */
    public int hashCode() {
      int hashCode = 31;
      hashCode <<= 17;
      hashCode = hashCode + this.port.hashCode();
      hashCode <<= 17;
      hashCode = hashCode + this.piIdentifier.hashCode();
      return hashCode;
    }
    
    /**
     * Picks the overload by runtime type, testing the concrete kinds first and the general
     * PPortItem and RPortItem last, so the first matching test wins. An item of none of these
     * types, and also null since instanceof is false for it, raises IllegalArgumentException.
     */
    public Object setPiId(final PortItem portItem) {
      if (portItem instanceof AsynchronousClientPortItem) {
        return _setPiId((AsynchronousClientPortItem)portItem);
      } else if (portItem instanceof ExplicitQueuedReceiverPortItem) {
        return _setPiId((ExplicitQueuedReceiverPortItem)portItem);
      } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
        return _setPiId((ExplicitQueuedSenderPortItem)portItem);
      } else if (portItem instanceof ExplicitReceiverPortItem) {
        return _setPiId((ExplicitReceiverPortItem)portItem);
      } else if (portItem instanceof ExplicitSenderPortItem) {
        return _setPiId((ExplicitSenderPortItem)portItem);
      } else if (portItem instanceof ImplicitReceiverPortItem) {
        return _setPiId((ImplicitReceiverPortItem)portItem);
      } else if (portItem instanceof ImplicitSenderPortItem) {
        return _setPiId((ImplicitSenderPortItem)portItem);
      } else if (portItem instanceof SynchronousClientPortItem) {
        return _setPiId((SynchronousClientPortItem)portItem);
      } else if (portItem instanceof ModeReceiverPortItem) {
        return _setPiId((ModeReceiverPortItem)portItem);
      } else if (portItem instanceof ModeSenderPortItem) {
        return _setPiId((ModeSenderPortItem)portItem);
      } else if (portItem instanceof ParamPortItem) {
        return _setPiId((ParamPortItem)portItem);
      } else if (portItem instanceof ServerPortItem) {
        return _setPiId((ServerPortItem)portItem);
      } else if (portItem instanceof PPortItem) {
        return _setPiId((PPortItem)portItem);
      } else if (portItem instanceof RPortItem) {
        return _setPiId((RPortItem)portItem);
      } else {
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(portItem).toString());
      }
    }
  }
  
  /**
   * Injected by Guice; supplies allItems of a port and element of an item, on which both mapping
   * methods rely, and is handed to each DelegationKey.
   */
  @Inject
  @Extension
  protected PortItemsUtil portItemUtil;
  
  /**
   * EMF factory singleton used by each reflectToOuterFor overload to create the new outer items.
   */
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Builds the accessor name of an inner item as seen through an outer port: the outer port's
   * component name, an underscore, then a suffix that depends on the item's kind. For an
   * ImplicitSenderPortItem with write runnable run1, outer port out of component Comp and data
   * element speed the result is Comp_run1_out_speed; an ExplicitSenderPortItem for speed on the
   * same port gives Comp_out_speed.
   */
  public CharSequence accessorName(final Port outerPort, final PortItem innerPi) {
    final String outerPortName = outerPort.getName();
    // The port and component names are read before any type test, so the outer port needs a
    // component even for item kinds that end up returning null.
    ComponentType _component = outerPort.getComponent();
    final String outerComponentName = _component.getName();
    CharSequence accessorName = null;
    String _xifexpression_1 = null;
    boolean _matched = false;
    // Implicit items put the accessing runnable's name before the port name; the explicit, queued,
    // parameter and mode receiver cases below use only the port and element names.
    if (innerPi instanceof ImplicitSenderPortItem) {
      _matched=true;
      org.melvevan.arunit.Runnable _writeAccess = ((ImplicitSenderPortItem)innerPi).getWriteAccess();
      String _name_2 = _writeAccess.getName();
      String _plus = (_name_2 + 
        "_");
      String _plus_1 = (_plus + outerPortName);
      String _plus_2 = (_plus_1 + 
        "_");
      DataElement _dataElement = ((ImplicitSenderPortItem)innerPi).getDataElement();
      String _name_3 = _dataElement.getName();
      _xifexpression_1 = (_plus_2 + _name_3);
    }
    // Each later case runs only if no earlier one matched, so for an item that is an instance of
    // several of these types the earliest test decides the suffix.
    if (!_matched) {
      if (innerPi instanceof ExplicitSenderPortItem) {
        _matched=true;
        DataElement _dataElement = ((ExplicitSenderPortItem)innerPi).getDataElement();
        String _name_2 = _dataElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ExplicitQueuedSenderPortItem) {
        _matched=true;
        DataElement _dataElement = ((ExplicitQueuedSenderPortItem)innerPi).getDataElement();
        String _name_2 = _dataElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ImplicitReceiverPortItem) {
        _matched=true;
        org.melvevan.arunit.Runnable _readAccess = ((ImplicitReceiverPortItem)innerPi).getReadAccess();
        String _name_2 = _readAccess.getName();
        String _plus = (_name_2 + 
          "_");
        String _plus_1 = (_plus + outerPortName);
        String _plus_2 = (_plus_1 + 
          "_");
        DataElement _dataElement = ((ImplicitReceiverPortItem)innerPi).getDataElement();
        String _name_3 = _dataElement.getName();
        _xifexpression_1 = (_plus_2 + _name_3);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ExplicitReceiverPortItem) {
        _matched=true;
        DataElement _dataElement = ((ExplicitReceiverPortItem)innerPi).getDataElement();
        String _name_2 = _dataElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ExplicitQueuedReceiverPortItem) {
        _matched=true;
        DataElement _dataElement = ((ExplicitQueuedReceiverPortItem)innerPi).getDataElement();
        String _name_2 = _dataElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ParamPortItem) {
        _matched=true;
        ParameterElement _parameterElement = ((ParamPortItem)innerPi).getParameterElement();
        String _name_2 = _parameterElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    if (!_matched) {
      if (innerPi instanceof ModeReceiverPortItem) {
        _matched=true;
        ModeGroupElement _modeGroupElement = ((ModeReceiverPortItem)innerPi).getModeGroupElement();
        String _name_2 = _modeGroupElement.getName();
        _xifexpression_1 = ((outerPortName + "_") + _name_2);
      }
    }
    // port items of other kinds have no accessor
    if (!_matched) {
      return null;
    }
    final String accessorNameSuffix = _xifexpression_1;
    boolean _notEquals = (!Objects.equal(accessorNameSuffix, null));
    if (_notEquals) {
      accessorName = ((outerComponentName + "_") + accessorNameSuffix);
    }
    return accessorName;
  }
  
  /**
   * Builds the name of one argument of a client operation by joining component, port, operation
   * and argument names with underscores; component Comp, port srv, operation getValue and argument
   * limit give Comp_srv_getValue_limit.
   */
  public String accessorName(final Port outerPort, final ClientPortItem innerPi, final Argument arg) {
    ComponentType _component = outerPort.getComponent();
    String _name = _component.getName();
    String _plus = (_name + "_");
    String _name_1 = outerPort.getName();
    String _plus_1 = (_plus + _name_1);
    String _plus_2 = (_plus_1 + "_");
    Operation _operation = innerPi.getOperation();
    String _name_2 = _operation.getName();
    String _plus_3 = (_plus_2 + _name_2);
    String _plus_4 = (_plus_3 + "_");
    String _name_3 = arg.getName();
    return (_plus_4 + _name_3);
  }
  
  /**
   * Groups inner port items by the outer port they are delegated to and the name of their element.
   * Delegations are visited in model order and items in allItems order, so each list keeps that
   * order; a second delegation to the same outer port whose inner item names the same element
   * appends to the existing list. A composition without delegations yields an empty map.
   */
  public Map<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> getDelegationPortMapping(final CompositionComponentType composition) {
    final HashMap<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> map = new HashMap<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>>();
    EList<DelegationConnector> _delegations = composition.getDelegations();
    for (final DelegationConnector delegation : _delegations) {
      {
        Port _inner = delegation.getInner();
        EList<? extends PortItem> _allItems = this.portItemUtil.allItems(_inner);
        // senders (except feedback items), receivers, parameters and mode items are delegated
        final Functions.Function1<PortItem, Boolean> _function = new Functions.Function1<PortItem, Boolean>() {
          @Override
          public Boolean apply(final PortItem it) {
            return Boolean.valueOf((((((it instanceof SenderPortItem) && (!(it instanceof FeedBackPortItem)))
              || (it instanceof ReceiverPortItem)) || (it instanceof ParamPortItem))
              || (it instanceof ModeReceiverPortItem)) || (it instanceof ModeSenderPortItem));
          }
        };
        Iterable<? extends PortItem> _filter = IterableExtensions.filter(_allItems, _function);
        for (final PortItem pi : _filter) {
          {
            Port _outer = delegation.getOuter();
            NamedElement _element = this.portItemUtil.element(pi);
            String _name = _element.getName();
            // The key combines the outer port with the inner item's element name; the outer port's
            // own items are not consulted here.
            final DelegationConnectorUtil.DelegationKey key = new DelegationConnectorUtil.DelegationKey(this.portItemUtil, _outer, _name);
            final DelegationConnectorUtil.DelegationValue value = new DelegationConnectorUtil.DelegationValue(delegation, pi);
            // The list is created on the first use of a key, so every key in the result maps to a
            // non-empty list.
            boolean _containsKey = map.containsKey(key);
            boolean _not = (!_containsKey);
            if (_not) {
              ArrayList<DelegationConnectorUtil.DelegationValue> _newArrayList = CollectionLiterals.<DelegationConnectorUtil.DelegationValue>newArrayList();
              map.put(key, _newArrayList);
            }
            List<DelegationConnectorUtil.DelegationValue> _get = map.get(key);
            _get.add(value);
          }
        }
      }
    }
    return map;
  }
  
  /**
   * For each delegation, matches every inner item with every outer item whose element has the same
   * name and records the link in both directions; unlike getDelegationPortMapping, all item kinds
   * take part. Example: inner items for speed and temp and one outer item for speed give
   * innerToOuter {innerSpeed: (d, outerSpeed)} and outerToInner {outerSpeed: (d, innerSpeed)},
   * while temp is in neither map. The work per delegation is the inner item count times the outer
   * item count.
   */
  public DelegationConnectorUtil.PortItemDelegationMapping getPortItemDelegationMapping(final CompositionComponentType composition) {
    final HashMap<PortItem, Set<DelegationConnectorUtil.DelegationValue>> innerToOuterPis = new HashMap<PortItem, Set<DelegationConnectorUtil.DelegationValue>>();
    final HashMap<PortItem, Set<DelegationConnectorUtil.DelegationValue>> outerToInnerPis = new HashMap<PortItem, Set<DelegationConnectorUtil.DelegationValue>>();
    EList<DelegationConnector> _delegations = composition.getDelegations();
    for (final DelegationConnector delegation : _delegations) {
      {
        Port _inner = delegation.getInner();
        EList<? extends PortItem> _allItems = this.portItemUtil.allItems(_inner);
        for (final PortItem innerPi : _allItems) {
          Port _outer = delegation.getOuter();
          EList<? extends PortItem> _allItems_1 = this.portItemUtil.allItems(_outer);
          for (final PortItem outerPi : _allItems_1) {
            // Both elements must be non-null before their names are read; the inner element is
            // fetched only once the outer one is known to exist, and items without an element are
            // skipped.
            boolean _and = false;
            NamedElement _element = this.portItemUtil.element(outerPi);
            boolean _notEquals = (!Objects.equal(_element, null));
            if (!_notEquals) {
              _and = false;
            } else {
              NamedElement _element_1 = this.portItemUtil.element(innerPi);
              boolean _notEquals_1 = (!Objects.equal(_element_1, null));
              _and = _notEquals_1;
            }
            if (_and) {
              NamedElement _element_2 = this.portItemUtil.element(outerPi);
              String _name = _element_2.getName();
              NamedElement _element_3 = this.portItemUtil.element(innerPi);
              String _name_1 = _element_3.getName();
              // Names decide the match, not element identity, so distinct element objects with
              // equal names are linked.
              boolean _equals = _name.equals(_name_1);
              if (_equals) {
                // Each set is created on first need; an item matched through several delegations
                // or several outer items collects one value per match.
                Set<DelegationConnectorUtil.DelegationValue> toOuterDelegationValues = innerToOuterPis.get(innerPi);
                boolean _equals_1 = Objects.equal(toOuterDelegationValues, null);
                if (_equals_1) {
                  HashSet<DelegationConnectorUtil.DelegationValue> _newHashSet = new HashSet<DelegationConnectorUtil.DelegationValue>();
                  toOuterDelegationValues = _newHashSet;
                  innerToOuterPis.put(innerPi, toOuterDelegationValues);
                }
                final DelegationConnectorUtil.DelegationValue toOuterValue = new DelegationConnectorUtil.DelegationValue(delegation, outerPi);
                toOuterDelegationValues.add(toOuterValue);
                Set<DelegationConnectorUtil.DelegationValue> toInnerDelegationValues = outerToInnerPis.get(outerPi);
                boolean _equals_2 = Objects.equal(toInnerDelegationValues, null);
                if (_equals_2) {
                  HashSet<DelegationConnectorUtil.DelegationValue> _newHashSet_1 = new HashSet<DelegationConnectorUtil.DelegationValue>();
                  toInnerDelegationValues = _newHashSet_1;
                  outerToInnerPis.put(outerPi, toInnerDelegationValues);
                }
                final DelegationConnectorUtil.DelegationValue toInnerValue = new DelegationConnectorUtil.DelegationValue(delegation, innerPi);
                toInnerDelegationValues.add(toInnerValue);
              }
            }
          }
        }
      }
    }
    return new DelegationConnectorUtil.PortItemDelegationMapping(innerToOuterPis, outerToInnerPis);
  }
  
  /**
   * Fills outer ports of delegations with new items mirroring their inner ports' items. For each
   * outer PPort or RPort chosen for reflection, every item of the inner port becomes an outer item
   * keyed by port and element name, and an item already made for a repeated key is reused.
   * foundPIs and portsToReflect live only for this one call.
   */
  public void reflectInnerPortItemsToOuterPort(final CompositionComponentType composition) {
    final HashMap<DelegationConnectorUtil.OuterPortItemKey, PortItem> foundPIs = new HashMap<DelegationConnectorUtil.OuterPortItemKey, PortItem>();
    // Records per outer port whether it was empty when first met. The decision has to be fixed
    // before items are added: once the first delegation fills the port, a later delegation to the
    // same port would otherwise find it non-empty and be skipped.
    final HashMap<Port, Boolean> portsToReflect = new HashMap<Port, Boolean>();
    EList<DelegationConnector> _delegations = composition.getDelegations();
    final Consumer<DelegationConnector> _function = new Consumer<DelegationConnector>() {
      @Override
      public void accept(final DelegationConnector d) {
        {
          Port _outer = d.getOuter();
          boolean _containsKey = portsToReflect.containsKey(_outer);
          boolean _not = (!_containsKey);
          if (_not) {
            // only outer ports without own items get the inner items reflected
            boolean _xblockexpression = false;
            {
              Port _outer_1 = d.getOuter();
              Port _outer_2 = d.getOuter();
              boolean _matched = false;
              if (!_matched) {
                if (_outer_2 instanceof PPort) {
                  _matched=true;
                  Port _outer_3 = d.getOuter();
                  EList<PPortItem> _items = ((PPort) _outer_3).getItems();
                  _xblockexpression = _items.isEmpty();
                }
              }
              if (!_matched) {
                if (_outer_2 instanceof RPort) {
                  _matched=true;
                  Port _outer_3 = d.getOuter();
                  EList<RPortItem> _items = ((RPort) _outer_3).getItems();
                  _xblockexpression = _items.isEmpty();
                }
              }
              // Outer ports of any other kind are recorded as not to be reflected.
              if (!_matched) {
                _xblockexpression=false;
              }
              portsToReflect.put(_outer_1, Boolean.valueOf(_xblockexpression));
            }
          }
          // By this point the map holds an entry for this port, set either just above or by an
          // earlier delegation.
          Port _outer_1 = d.getOuter();
          Boolean _get = portsToReflect.get(_outer_1);
          boolean _booleanValue = _get.booleanValue();
          if (_booleanValue) {
            Port _outer_2 = d.getOuter();
            // The inner port is cast to the same kind as the outer port, so an inner port of the
            // other kind raises ClassCastException.
            if ((_outer_2 instanceof PPort)) {
              Port _outer_3 = d.getOuter();
              final PPort outerPPort = ((PPort) _outer_3);
              Port _inner = d.getInner();
              PPort innerPPort = ((PPort) _inner);
              EList<PPortItem> _items = innerPPort.getItems();
              for (final PPortItem innerPPi : _items) {
                DelegationConnectorUtil.OuterPortItemKey _outerPortItemKey = new DelegationConnectorUtil.OuterPortItemKey(outerPPort, innerPPi);
                final DelegationConnectorUtil.OuterPortItemKey piKey = _outerPortItemKey;
                // A key seen for an earlier delegation reuses the outer item made then, instead of
                // building a second item for the same element name on this port.
                PortItem outerPPi = foundPIs.get(piKey);
                boolean _equals = Objects.equal(outerPPi, null);
                if (_equals) {
                  // reflectToOuter throws IllegalArgumentException when the inner item's kind does
                  // not pair with a PPort, which ends the whole pass and leaves the outer items
                  // added so far in place.
                  PortItem _reflectToOuter = DelegationConnectorUtil.this.reflectToOuter(innerPPi, outerPPort);
                  outerPPi = _reflectToOuter;
                  foundPIs.put(piKey, outerPPi);
                }
                boolean _notEquals = (!Objects.equal(outerPPi, null));
                if (_notEquals) {
                  // The item is added even when it came from foundPIs, so a repeated key passes
                  // the same object to add again.
                  EList<PPortItem> _items_1 = outerPPort.getItems();
                  _items_1.add(((PPortItem) outerPPi));
                }
              }
            } else {
              Port _outer_4 = d.getOuter();
              if ((_outer_4 instanceof RPort)) {
                Port _outer_5 = d.getOuter();
                final RPort outerRPort = ((RPort) _outer_5);
                Port _inner_1 = d.getInner();
                RPort innerRPort = ((RPort) _inner_1);
                EList<RPortItem> _items_2 = innerRPort.getItems();
                // Mirrors the PPort branch for required ports, with its own casts and the same key
                // reuse through foundPIs.
                for (final RPortItem innerRPi : _items_2) {
                  DelegationConnectorUtil.OuterPortItemKey _outerPortItemKey_1 = new DelegationConnectorUtil.OuterPortItemKey(outerRPort, innerRPi);
                  final DelegationConnectorUtil.OuterPortItemKey piKey_1 = _outerPortItemKey_1;
                  PortItem outerRPi = foundPIs.get(piKey_1);
                  boolean _equals_1 = Objects.equal(outerRPi, null);
                  if (_equals_1) {
                    PortItem _reflectToOuter_1 = DelegationConnectorUtil.this.reflectToOuter(innerRPi, outerRPort);
                    outerRPi = _reflectToOuter_1;
                    foundPIs.put(piKey_1, outerRPi);
                  }
                  boolean _notEquals_1 = (!Objects.equal(outerRPi, null));
                  if (_notEquals_1) {
                    EList<RPortItem> _items_3 = outerRPort.getItems();
                    _items_3.add(((RPortItem) outerRPi));
                  }
                }
              }
            }
          }
        }
      }
    };
    // Delegations run in list order; for a shared key, the order decides which delegation's inner
    // item supplies the attributes of the single outer item.
    _delegations.forEach(_function);
  }
  
  /**
   * Creates an explicit sender on the outer port that refers to the same data element as the inner
   * item and takes over its invalidate flag. The init value goes through EcoreUtil.copy, so the
   * outer item gets its own value tree rather than the inner item's object.
   */
  private PortItem reflectToOuterFor(final ExplicitSenderPortItem innerPi, final PPort outerPPort) {
    ExplicitSenderPortItem _xblockexpression = null;
    {
      final ExplicitSenderPortItem p = this.arfac.createExplicitSenderPortItem();
      // Xbase's => operator: applies the block to p and then returns p.
      ExplicitSenderPortItem _doubleArrow = ObjectExtensions.<ExplicitSenderPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ExplicitSenderPortItem>() {
          @Override
          public void apply(final ExplicitSenderPortItem it) {
            it.setPPort(outerPPort);
            boolean _canInvalidate = innerPi.isCanInvalidate();
            it.setCanInvalidate(_canInvalidate);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            ValueSpecification _initValue = EcoreUtil.copy(innerPi.getInitValue());
            it.setInitValue(_initValue);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Same pattern for explicit receivers: shares the data element, copies the init value tree and
   * takes over the isUpdated flag.
   */
  private PortItem reflectToOuterFor(final ExplicitReceiverPortItem innerPi, final RPort outerRPort) {
    ExplicitReceiverPortItem _xblockexpression = null;
    {
      final ExplicitReceiverPortItem p = this.arfac.createExplicitReceiverPortItem();
      ExplicitReceiverPortItem _doubleArrow = ObjectExtensions.<ExplicitReceiverPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ExplicitReceiverPortItem>() {
          @Override
          public void apply(final ExplicitReceiverPortItem it) {
            it.setRPort(outerRPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            ValueSpecification _initValue = EcoreUtil.copy(innerPi.getInitValue());
            it.setInitValue(_initValue);
            boolean _isIsUpdated = innerPi.isIsUpdated();
            it.setIsUpdated(_isIsUpdated);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Carries over the data element reference and the queue length to a new queued sender on the
   * outer provided port.
   */
  private PortItem reflectToOuterFor(final ExplicitQueuedSenderPortItem innerPi, final PPort outerPPort) {
    ExplicitQueuedSenderPortItem _xblockexpression = null;
    {
      final ExplicitQueuedSenderPortItem p = this.arfac.createExplicitQueuedSenderPortItem();
      ExplicitQueuedSenderPortItem _doubleArrow = ObjectExtensions.<ExplicitQueuedSenderPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ExplicitQueuedSenderPortItem>() {
          @Override
          public void apply(final ExplicitQueuedSenderPortItem it) {
            it.setPPort(outerPPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            int _queueLength = innerPi.getQueueLength();
            it.setQueueLength(_queueLength);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Counterpart for queued receivers on the outer required port, with the same two values carried
   * over.
   */
  private PortItem reflectToOuterFor(final ExplicitQueuedReceiverPortItem innerPi, final RPort outerRPort) {
    ExplicitQueuedReceiverPortItem _xblockexpression = null;
    {
      final ExplicitQueuedReceiverPortItem p = this.arfac.createExplicitQueuedReceiverPortItem();
      ExplicitQueuedReceiverPortItem _doubleArrow = ObjectExtensions.<ExplicitQueuedReceiverPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ExplicitQueuedReceiverPortItem>() {
          @Override
          public void apply(final ExplicitQueuedReceiverPortItem it) {
            it.setRPort(outerRPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            int _queueLength = innerPi.getQueueLength();
            it.setQueueLength(_queueLength);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Keeps the inner write-access runnable and invalidate flag, so accessorName yields the same
   * runnable-prefixed name for the outer item on a given outer port.
   */
  private PortItem reflectToOuterFor(final ImplicitSenderPortItem innerPi, final PPort outerPPort) {
    ImplicitSenderPortItem _xblockexpression = null;
    {
      final ImplicitSenderPortItem p = this.arfac.createImplicitSenderPortItem();
      ImplicitSenderPortItem _doubleArrow = ObjectExtensions.<ImplicitSenderPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ImplicitSenderPortItem>() {
          @Override
          public void apply(final ImplicitSenderPortItem it) {
            it.setPPort(outerPPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            org.melvevan.arunit.Runnable _writeAccess = innerPi.getWriteAccess();
            it.setWriteAccess(_writeAccess);
            boolean _canInvalidate = innerPi.isCanInvalidate();
            it.setCanInvalidate(_canInvalidate);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Keeps the inner read-access runnable and the data element on a new implicit receiver of the
   * outer required port.
   */
  private PortItem reflectToOuterFor(final ImplicitReceiverPortItem innerPi, final RPort outerRPort) {
    ImplicitReceiverPortItem _xblockexpression = null;
    {
      final ImplicitReceiverPortItem p = this.arfac.createImplicitReceiverPortItem();
      ImplicitReceiverPortItem _doubleArrow = ObjectExtensions.<ImplicitReceiverPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ImplicitReceiverPortItem>() {
          @Override
          public void apply(final ImplicitReceiverPortItem it) {
            it.setRPort(outerRPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
            org.melvevan.arunit.Runnable _readAccess = innerPi.getReadAccess();
            it.setReadAccess(_readAccess);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Carries over only the data element; reflectToOuter reaches this overload only for a
   * FeedBackPortItem paired with a PPort.
   */
  private PortItem reflectToOuterFor(final FeedBackPortItem innerPi, final PPort outerPPort) {
    FeedBackPortItem _xblockexpression = null;
    {
      final FeedBackPortItem p = this.arfac.createFeedBackPortItem();
      FeedBackPortItem _doubleArrow = ObjectExtensions.<FeedBackPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<FeedBackPortItem>() {
          @Override
          public void apply(final FeedBackPortItem it) {
            it.setPPort(outerPPort);
            DataElement _dataElement = innerPi.getDataElement();
            it.setDataElement(_dataElement);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Copies the timeout value and shares the operation; the asynchronous overload below carries the
   * same two fields.
   */
  private PortItem reflectToOuterFor(final SynchronousClientPortItem innerPi, final RPort outerRPort) {
    SynchronousClientPortItem _xblockexpression = null;
    {
      final SynchronousClientPortItem p = this.arfac.createSynchronousClientPortItem();
      SynchronousClientPortItem _doubleArrow = ObjectExtensions.<SynchronousClientPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<SynchronousClientPortItem>() {
          @Override
          public void apply(final SynchronousClientPortItem it) {
            it.setRPort(outerRPort);
            float _timeout = innerPi.getTimeout();
            it.setTimeout(_timeout);
            Operation _operation = innerPi.getOperation();
            it.setOperation(_operation);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  private PortItem reflectToOuterFor(final AsynchronousClientPortItem innerPi, final RPort outerRPort) {
    AsynchronousClientPortItem _xblockexpression = null;
    {
      final AsynchronousClientPortItem p = this.arfac.createAsynchronousClientPortItem();
      AsynchronousClientPortItem _doubleArrow = ObjectExtensions.<AsynchronousClientPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<AsynchronousClientPortItem>() {
          @Override
          public void apply(final AsynchronousClientPortItem it) {
            it.setRPort(outerRPort);
            float _timeout = innerPi.getTimeout();
            it.setTimeout(_timeout);
            Operation _operation = innerPi.getOperation();
            it.setOperation(_operation);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Shares the operation and appends every server runnable and delegation connector of the inner
   * item to the new item's own lists.
   */
  private PortItem reflectToOuterFor(final ServerPortItem innerPi, final PPort outerPPort) {
    ServerPortItem _xblockexpression = null;
    {
      final ServerPortItem p = this.arfac.createServerPortItem();
      ServerPortItem _doubleArrow = ObjectExtensions.<ServerPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ServerPortItem>() {
          @Override
          public void apply(final ServerPortItem it) {
            it.setPPort(outerPPort);
            Operation _operation = innerPi.getOperation();
            it.setOperation(_operation);
            EList<org.melvevan.arunit.Runnable> _serverRunnables = it.getServerRunnables();
            EList<org.melvevan.arunit.Runnable> _serverRunnables_1 = innerPi.getServerRunnables();
            _serverRunnables.addAll(_serverRunnables_1);
            EList<DelegationConnector> _delegation = it.getDelegation();
            EList<DelegationConnector> _delegation_1 = innerPi.getDelegation();
            _delegation.addAll(_delegation_1);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Carries over only the parameter element reference to a new parameter item on the outer
   * required port.
   */
  private PortItem reflectToOuterFor(final ParamPortItem innerPi, final RPort outerRPort) {
    ParamPortItem _xblockexpression = null;
    {
      final ParamPortItem p = this.arfac.createParamPortItem();
      ParamPortItem _doubleArrow = ObjectExtensions.<ParamPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ParamPortItem>() {
          @Override
          public void apply(final ParamPortItem it) {
            it.setRPort(outerRPort);
            ParameterElement _parameterElement = innerPi.getParameterElement();
            it.setParameterElement(_parameterElement);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Carries over only the mode group element; the receiver overload below does the same on an
   * RPort.
   */
  private PortItem reflectToOuterFor(final ModeSenderPortItem innerPi, final PPort outerPPort) {
    ModeSenderPortItem _xblockexpression = null;
    {
      final ModeSenderPortItem p = this.arfac.createModeSenderPortItem();
      ModeSenderPortItem _doubleArrow = ObjectExtensions.<ModeSenderPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ModeSenderPortItem>() {
          @Override
          public void apply(final ModeSenderPortItem it) {
            it.setPPort(outerPPort);
            ModeGroupElement _modeGroupElement = innerPi.getModeGroupElement();
            it.setModeGroupElement(_modeGroupElement);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  private PortItem reflectToOuterFor(final ModeReceiverPortItem innerPi, final RPort outerRPort) {
    ModeReceiverPortItem _xblockexpression = null;
    {
      final ModeReceiverPortItem p = this.arfac.createModeReceiverPortItem();
      ModeReceiverPortItem _doubleArrow = ObjectExtensions.<ModeReceiverPortItem>operator_doubleArrow(p, 
        new Procedures.Procedure1<ModeReceiverPortItem>() {
          @Override
          public void apply(final ModeReceiverPortItem it) {
            it.setRPort(outerRPort);
            ModeGroupElement _modeGroupElement = innerPi.getModeGroupElement();
            it.setModeGroupElement(_modeGroupElement);
          }
        });
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Creates a copy of the inner port item that belongs to the given outer port.
   */
  private PortItem reflectToOuter(final PortItem innerPi, final Port outerPort) {
    // Tests the pairs top to bottom and the first match decides, so an item that is an instance of
    // several kinds goes to the earliest listed overload. Each kind is accepted only with the port
    // kind its overload takes; any other pair, null arguments included, raises
    // IllegalArgumentException naming both arguments.
    if (innerPi instanceof AsynchronousClientPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((AsynchronousClientPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ExplicitQueuedReceiverPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((ExplicitQueuedReceiverPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ExplicitQueuedSenderPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((ExplicitQueuedSenderPortItem)innerPi, (PPort)outerPort);
    } else if (innerPi instanceof ExplicitReceiverPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((ExplicitReceiverPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ExplicitSenderPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((ExplicitSenderPortItem)innerPi, (PPort)outerPort);
    } else if (innerPi instanceof FeedBackPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((FeedBackPortItem)innerPi, (PPort)outerPort);
    } else if (innerPi instanceof ImplicitReceiverPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((ImplicitReceiverPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ImplicitSenderPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((ImplicitSenderPortItem)innerPi, (PPort)outerPort);
    } else if (innerPi instanceof SynchronousClientPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((SynchronousClientPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ModeReceiverPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((ModeReceiverPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ModeSenderPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((ModeSenderPortItem)innerPi, (PPort)outerPort);
    } else if (innerPi instanceof ParamPortItem
         && outerPort instanceof RPort) {
      return reflectToOuterFor((ParamPortItem)innerPi, (RPort)outerPort);
    } else if (innerPi instanceof ServerPortItem
         && outerPort instanceof PPort) {
      return reflectToOuterFor((ServerPortItem)innerPi, (PPort)outerPort);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(innerPi, outerPort).toString());
    }
  }
}
