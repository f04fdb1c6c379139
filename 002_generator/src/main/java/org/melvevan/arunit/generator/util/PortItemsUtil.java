/*
 * Derives names, item lists, type sets and C copy statements from the port items of a component
 * model. Traversal runs from the system to its components, then their ports, then the items on
 * each port. The collecting methods filter items by class, and each public method that takes a
 * general Port or PortItem passes it to a protected overload chosen by runtime type, throwing
 * IllegalArgumentException for any other type. The naming methods join component, port, runnable
 * and element names with underscores into buffer, accessor and handle names, while
 * typeDependingCopy emits assignment or memcpy lines. The only state is two injected helpers, and
 * nothing is cached, so every call rebuilds its result from the model.
 */
package org.melvevan.arunit.generator.util;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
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
import org.melvevan.arunit.Interface;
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
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.QueuedTriggerReceiverPortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerReceiverPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Apart from the two injected helpers the class keeps no fields, so calls do not depend on each
 * other. Most collecting methods return a new ArrayList or HashSet, but allItems hands back
 * whatever getItems returns for the port, with no copy made here.
 */
@SuppressWarnings("all")
public class PortItemsUtil {
  /**
   * Injected by Guice. Only componentLib and the _elementName overloads use it, and each passes it
   * a name whose first letter has already been lowered.
   */
  @Inject
  @Extension
  private VariableNames variableNames;
  
  /**
   * Injected by Guice. It supplies the instance name inside implicit buffer names and the
   * parameter declaration that instanceHandleParamDeclaration returns for components that support
   * multiple instantiation.
   */
  @Inject
  @Extension
  private RteInstanceHandle rteInstHelper;
  
  /**
   * Builds IsUpdated_, then the name of the component that owns the receiver's RPort, an
   * underscore, and shortName. For component Ctrl, port In and element Speed the result is
   * IsUpdated_Ctrl_In_Speed. The value is a StringConcatenation, so callers needing a String must
   * call toString.
   */
  public CharSequence isUpdatedName(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IsUpdated_");
    {
      RPort _rPort = portItem.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      _builder.append(_name, "");
    }
    _builder.append("_");
    // The port and element part comes from shortName, so isUpdatedName and
    // isUpdatedSpecificationName always end in the same text for one item.
    CharSequence _shortName = this.shortName(portItem);
    _builder.append(_shortName, "");
    return _builder;
  }
  
  /**
   * Same as isUpdatedName without the component segment. Component Ctrl, port In and element Speed
   * give IsUpdated_In_Speed, so two components with equally named ports and elements produce the
   * same text here.
   */
  public CharSequence isUpdatedSpecificationName(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IsUpdated_");
    CharSequence _shortName = this.shortName(portItem);
    _builder.append(_shortName, "");
    return _builder;
  }
  
  /**
   * Joins the RPort name and the data element name with one underscore, so In and Speed give
   * In_Speed. Names are appended as they are, so an underscore inside a name looks the same as the
   * separator.
   */
  protected CharSequence shortName(final ExplicitReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    {
      RPort _rPort = portItem.getRPort();
      String _name = _rPort.getName();
      _builder.append(_name, "");
    }
    _builder.append("_");
    {
      DataElement _dataElement = portItem.getDataElement();
      String _name_1 = _dataElement.getName();
      _builder.append(_name_1, "");
    }
    return _builder;
  }
  
  /**
   * Checks components in list order and returns true at the first one that needs a queue
   * definition. A system with no components returns false.
   */
  public boolean needsQueueDefinition(final SystemUnderTest sut) {
    EList<ComponentType> _components = sut.getComponents();
    for (final ComponentType c : _components) {
      {
        boolean _needsQueueDefinition = this.needsQueueDefinition(c);
        if (_needsQueueDefinition) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Scans every item on every port of the component and stops at the first item that is an
   * explicit queued sender, an explicit queued receiver or a TriggerSenderPortItem. A component
   * with no ports, or with ports that carry none of these items, returns false.
   */
  public boolean needsQueueDefinition(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    for (final PortItem pi : _allPortItems) {
      if (((pi instanceof ExplicitQueuedReceiverPortItem) || (pi instanceof ExplicitQueuedSenderPortItem))) {
        return true;
      } else {
        if ((pi instanceof TriggerSenderPortItem)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * The system-wide filters first flatten the items of all components, keeping component, port and
   * item order. Guava's Iterables.filter is lazy, so toList is the step that builds the returned
   * list.
   */
  public List<ImplicitSenderPortItem> allImplicitSenderItems(final SystemUnderTest sut) {
    List<PortItem> _allPortItems = this.allPortItems(sut);
    Iterable<ImplicitSenderPortItem> _filter = Iterables.<ImplicitSenderPortItem>filter(_allPortItems, ImplicitSenderPortItem.class);
    return IterableExtensions.<ImplicitSenderPortItem>toList(_filter);
  }
  
  /**
   * Keeps ImplicitReceiverPortItem instances from the flattened system list. Because filter tests
   * with isInstance, items of any subclass are kept as well.
   */
  public List<ImplicitReceiverPortItem> allImplicitReceiverItems(final SystemUnderTest sut) {
    List<PortItem> _allPortItems = this.allPortItems(sut);
    Iterable<ImplicitReceiverPortItem> _filter = Iterables.<ImplicitReceiverPortItem>filter(_allPortItems, ImplicitReceiverPortItem.class);
    return IterableExtensions.<ImplicitReceiverPortItem>toList(_filter);
  }
  
  /**
   * Same filter over the system for explicit queued senders. An empty system gives an empty list,
   * not null.
   */
  public List<ExplicitQueuedSenderPortItem> allExplicitQueuedSenderItems(final SystemUnderTest sut) {
    List<PortItem> _allPortItems = this.allPortItems(sut);
    Iterable<ExplicitQueuedSenderPortItem> _filter = Iterables.<ExplicitQueuedSenderPortItem>filter(_allPortItems, ExplicitQueuedSenderPortItem.class);
    return IterableExtensions.<ExplicitQueuedSenderPortItem>toList(_filter);
  }
  
  public List<ExplicitQueuedReceiverPortItem> allExplicitQueuedReceiverItems(final SystemUnderTest sut) {
    List<PortItem> _allPortItems = this.allPortItems(sut);
    Iterable<ExplicitQueuedReceiverPortItem> _filter = Iterables.<ExplicitQueuedReceiverPortItem>filter(_allPortItems, ExplicitQueuedReceiverPortItem.class);
    return IterableExtensions.<ExplicitQueuedReceiverPortItem>toList(_filter);
  }
  
  /**
   * The component-level variants apply the same class filter to allPortItems(component) instead of
   * the whole system. Ports and items keep their declared order.
   */
  public List<ImplicitSenderPortItem> allImplicitSenderItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ImplicitSenderPortItem> _filter = Iterables.<ImplicitSenderPortItem>filter(_allPortItems, ImplicitSenderPortItem.class);
    return IterableExtensions.<ImplicitSenderPortItem>toList(_filter);
  }
  
  public List<ImplicitReceiverPortItem> allImplicitReceiverItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ImplicitReceiverPortItem> _filter = Iterables.<ImplicitReceiverPortItem>filter(_allPortItems, ImplicitReceiverPortItem.class);
    return IterableExtensions.<ImplicitReceiverPortItem>toList(_filter);
  }
  
  /**
   * Plain explicit senders. Whether queued senders also pass this filter depends only on whether
   * their class is a subtype of ExplicitSenderPortItem, since filter uses isInstance.
   */
  public List<ExplicitSenderPortItem> allExplicitSenderItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ExplicitSenderPortItem> _filter = Iterables.<ExplicitSenderPortItem>filter(_allPortItems, ExplicitSenderPortItem.class);
    return IterableExtensions.<ExplicitSenderPortItem>toList(_filter);
  }
  
  public List<ExplicitReceiverPortItem> allExplicitReceiverItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ExplicitReceiverPortItem> _filter = Iterables.<ExplicitReceiverPortItem>filter(_allPortItems, ExplicitReceiverPortItem.class);
    return IterableExtensions.<ExplicitReceiverPortItem>toList(_filter);
  }
  
  public List<ExplicitQueuedSenderPortItem> allExplicitQueuedSenderItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ExplicitQueuedSenderPortItem> _filter = Iterables.<ExplicitQueuedSenderPortItem>filter(_allPortItems, ExplicitQueuedSenderPortItem.class);
    return IterableExtensions.<ExplicitQueuedSenderPortItem>toList(_filter);
  }
  
  public List<ExplicitQueuedReceiverPortItem> allExplicitQueuedReceiverItems(final ComponentType component) {
    List<PortItem> _allPortItems = this.allPortItems(component);
    Iterable<ExplicitQueuedReceiverPortItem> _filter = Iterables.<ExplicitQueuedReceiverPortItem>filter(_allPortItems, ExplicitQueuedReceiverPortItem.class);
    return IterableExtensions.<ExplicitQueuedReceiverPortItem>toList(_filter);
  }
  
  /**
   * Concatenates the per-component lists in the order getComponents returns them. An empty
   * component list gives an empty result.
   */
  public List<PortItem> allPortItems(final SystemUnderTest sut) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<ComponentType> _components = sut.getComponents();
    for (final ComponentType c : _components) {
      {
        List<PortItem> _allPortItems = this.allPortItems(c);
        result.addAll(_allPortItems);
      }
    }
    return result;
  }
  
  /**
   * Adds each port's items through allItems, which accepts only PPort and RPort. Any other Port
   * subtype raises IllegalArgumentException and ends the whole collection.
   */
  public List<PortItem> allPortItems(final ComponentType component) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<Port> _ports = component.getPorts();
    for (final Port p : _ports) {
      {
        EList<? extends PortItem> _allItems = this.allItems(p);
        result.addAll(_allItems);
      }
    }
    return result;
  }
  
  /**
   * Provided and required ports both expose getItems, but through separate types, so each kind
   * needs its own overload.
   */
  protected EList<? extends PortItem> _allItems(final PPort port) {
    return port.getItems();
  }
  
  protected EList<? extends PortItem> _allItems(final RPort port) {
    return port.getItems();
  }
  
  /**
   * The name of a port item is the name of its owning port, not of the item or of its element. The
   * name method dispatches here for provided items.
   */
  protected String _name(final PPortItem pi) {
    PPort _pPort = pi.getPPort();
    return _pPort.getName();
  }
  
  protected String _name(final RPortItem pi) {
    RPort _rPort = pi.getRPort();
    return _rPort.getName();
  }
  
  /**
   * For each port this appends the explicit sender-receiver items before the implicit ones. Within
   * one port, explicit items therefore come first even if they were declared after implicit ones.
   */
  public List<PortItem> allSrPortItemsForComponent(final ComponentType component) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<Port> _ports = component.getPorts();
    for (final Port p : _ports) {
      {
        List<PortItem> _allSrPortItems = this.allSrPortItems(p);
        result.addAll(_allSrPortItems);
      }
    }
    return result;
  }
  
  /**
   * A thin layer over allSrItems. The public allSrPortItems routes here by port kind.
   */
  protected List<PortItem> _allSrPortItems(final PPort port) {
    return this.allSrItems(port);
  }
  
  protected List<PortItem> _allSrPortItems(final RPort port) {
    return this.allSrItems(port);
  }
  
  /**
   * On a provided port the explicit part keeps explicit senders and explicit queued senders, and
   * the implicit part keeps implicit senders. Items of any other class are left out of the result.
   */
  protected List<PortItem> _allSrItems(final PPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    List<PortItem> _allExplicitSrItems = this.allExplicitSrItems(port);
    result.addAll(_allExplicitSrItems);
    List<PortItem> _allImplicitSrItems = this.allImplicitSrItems(port);
    result.addAll(_allImplicitSrItems);
    return result;
  }
  
  /**
   * On a required port the same split applies to explicit receivers, explicit queued receivers and
   * implicit receivers.
   */
  protected List<PortItem> _allSrItems(final RPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    List<PortItem> _allExplicitSrItems = this.allExplicitSrItems(port);
    result.addAll(_allExplicitSrItems);
    List<PortItem> _allImplicitSrItems = this.allImplicitSrItems(port);
    result.addAll(_allImplicitSrItems);
    return result;
  }
  
  /**
   * Explicit-only counterpart of allSrPortItemsForComponent. It walks the ports in order and keeps
   * explicit and explicit queued items of the direction that fits each port kind.
   */
  public List<PortItem> allExplSrPortItems(final ComponentType component) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<Port> _ports = component.getPorts();
    for (final Port p : _ports) {
      {
        List<PortItem> _allExplicitSrPortItems = this.allExplicitSrPortItems(p);
        result.addAll(_allExplicitSrPortItems);
      }
    }
    return result;
  }
  
  protected List<PortItem> _allExplicitSrPortItems(final PPort port) {
    return this.allExplicitSrItems(port);
  }
  
  protected List<PortItem> _allExplicitSrPortItems(final RPort port) {
    return this.allExplicitSrItems(port);
  }
  
  /**
   * The matched flag makes the two tests exclusive. An item that is an instance of both classes is
   * added only once, under the first test.
   */
  protected List<PortItem> _allExplicitSrItems(final PPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitSenderPortItem)) {
            matched=true;
            result.add(i);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedSenderPortItem)) {
            matched=true;
            result.add(i);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Mirrors the provided-port version using ExplicitReceiverPortItem and
   * ExplicitQueuedReceiverPortItem.
   */
  protected List<PortItem> _allExplicitSrItems(final RPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitReceiverPortItem)) {
            matched=true;
            result.add(i);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedReceiverPortItem)) {
            matched=true;
            result.add(i);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Collects implicit sender items from provided ports and implicit receiver items from required
   * ports, across all ports of the component in order.
   */
  public List<PortItem> allImplSrPortItems(final ComponentType component) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<Port> _ports = component.getPorts();
    for (final Port p : _ports) {
      {
        List<PortItem> _allImplicitSrPortItems = this.allImplicitSrPortItems(p);
        result.addAll(_allImplicitSrPortItems);
      }
    }
    return result;
  }
  
  protected List<PortItem> _allImplicitSrPortItems(final PPort port) {
    return this.allImplicitSrItems(port);
  }
  
  protected List<PortItem> _allImplicitSrPortItems(final RPort port) {
    return this.allImplicitSrItems(port);
  }
  
  /**
   * Keeps only ImplicitSenderPortItem instances. A provided port without such items gives an empty
   * list.
   */
  protected List<PortItem> _allImplicitSrItems(final PPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ImplicitSenderPortItem)) {
            matched=true;
            result.add(i);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Keeps only ImplicitReceiverPortItem instances from a required port.
   */
  protected List<PortItem> _allImplicitSrItems(final RPort port) {
    List<PortItem> _newArrayList = CollectionLiterals.<PortItem>newArrayList();
    List<PortItem> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ImplicitReceiverPortItem)) {
            matched=true;
            result.add(i);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * The _element overloads return the model element an item carries: a data element for data
   * items, a mode group element for mode items, and a parameter element for parameter items.
   */
  protected NamedElement _element(final ExplicitSenderPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ExplicitQueuedSenderPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ImplicitSenderPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ExplicitReceiverPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ExplicitQueuedReceiverPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ImplicitReceiverPortItem item) {
    return item.getDataElement();
  }
  
  protected NamedElement _element(final ModeReceiverPortItem item) {
    return item.getModeGroupElement();
  }
  
  protected NamedElement _element(final ModeSenderPortItem item) {
    return item.getModeGroupElement();
  }
  
  protected NamedElement _element(final ParamPortItem item) {
    return item.getParameterElement();
  }
  
  /**
   * Feedback, server and client items return null, so callers of element must handle null for
   * these kinds.
   */
  protected NamedElement _element(final FeedBackPortItem item) {
    return null;
  }
  
  protected NamedElement _element(final ServerPortItem item) {
    return null;
  }
  
  protected NamedElement _element(final ClientPortItem item) {
    return null;
  }
  
  /**
   * The _elementType overloads read the type of the carried data or mode group element. The
   * elementType dispatcher lists only these eight classes, so an item of any other class gets
   * IllegalArgumentException instead of a type.
   */
  protected NamedElement _elementType(final ExplicitSenderPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ExplicitQueuedSenderPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ImplicitSenderPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ExplicitReceiverPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ExplicitQueuedReceiverPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ImplicitReceiverPortItem item) {
    DataElement _dataElement = item.getDataElement();
    return _dataElement.getType();
  }
  
  protected NamedElement _elementType(final ModeReceiverPortItem item) {
    ModeGroupElement _modeGroupElement = item.getModeGroupElement();
    return _modeGroupElement.getType();
  }
  
  protected NamedElement _elementType(final ModeSenderPortItem item) {
    ModeGroupElement _modeGroupElement = item.getModeGroupElement();
    return _modeGroupElement.getType();
  }
  
  /**
   * Returns the data elements of a provided port's sender items in item order. The result is a
   * list, so an element used by two items appears twice.
   */
  protected List<DataElement> _allElements(final PPort port) {
    List<DataElement> _newArrayList = CollectionLiterals.<DataElement>newArrayList();
    List<DataElement> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitSenderPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitQueuedSenderPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
        if ((!matched)) {
          if ((i instanceof ImplicitSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ImplicitSenderPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Receiver counterpart: data elements of explicit, explicit queued and implicit receiver items
   * on a required port.
   */
  protected List<DataElement> _allElements(final RPort port) {
    List<DataElement> _newArrayList = CollectionLiterals.<DataElement>newArrayList();
    List<DataElement> result = _newArrayList;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitReceiverPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitQueuedReceiverPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
        if ((!matched)) {
          if ((i instanceof ImplicitReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ImplicitReceiverPortItem)i).getDataElement();
            result.add(_dataElement);
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Gathers every data type a provided port needs into one set, including types nested in records
   * and arrays. Sender items contribute their data element's type and server items contribute each
   * operation argument's type, and every type is expanded by allSubtypes. The set keeps each type
   * once, as judged by equals.
   */
  protected Set<DataType> _allTypes(final PPort port) {
    Set<DataType> _newHashSet = CollectionLiterals.<DataType>newHashSet();
    Set<DataType> result = _newHashSet;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitSenderPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitQueuedSenderPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ImplicitSenderPortItem)) {
            matched=true;
            DataElement _dataElement = ((ImplicitSenderPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        // A server item whose operation has no arguments adds nothing to the set.
        if ((!matched)) {
          if ((i instanceof ServerPortItem)) {
            matched=true;
            Operation _operation = ((ServerPortItem)i).getOperation();
            EList<Argument> _arguments = _operation.getArguments();
            for (final Argument a : _arguments) {
              {
                DataType _type = a.getType();
                Set<DataType> _allSubtypes = this.allSubtypes(_type);
                result.addAll(_allSubtypes);
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Required-port version. Receivers contribute data element types, parameter items contribute the
   * parameter element's type, and client items contribute the argument types of their operation.
   */
  protected Set<DataType> _allTypes(final RPort port) {
    Set<DataType> _newHashSet = CollectionLiterals.<DataType>newHashSet();
    Set<DataType> result = _newHashSet;
    EList<? extends PortItem> _allItems = this.allItems(port);
    for (final PortItem i : _allItems) {
      {
        boolean matched = false;
        if ((!matched)) {
          if ((i instanceof ExplicitReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitReceiverPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ExplicitQueuedReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ExplicitQueuedReceiverPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ImplicitReceiverPortItem)) {
            matched=true;
            DataElement _dataElement = ((ImplicitReceiverPortItem)i).getDataElement();
            DataType _type = _dataElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ParamPortItem)) {
            matched=true;
            ParameterElement _parameterElement = ((ParamPortItem)i).getParameterElement();
            DataType _type = _parameterElement.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
        if ((!matched)) {
          if ((i instanceof ClientPortItem)) {
            matched=true;
            Operation _operation = ((ClientPortItem)i).getOperation();
            EList<Argument> _arguments = _operation.getArguments();
            for (final Argument a : _arguments) {
              {
                DataType _type = a.getType();
                Set<DataType> _allSubtypes = this.allSubtypes(_type);
                result.addAll(_allSubtypes);
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  /**
   * Returns the type itself plus, recursively, every type nested in it: the element types of a
   * record and the base type of an array. For a record with elements of types A and B, where B is
   * an array of C, the set is the record, A, B and C. Types other than records and arrays are
   * leaves.
   */
  public Set<DataType> allSubtypes(final DataType type) {
    Set<DataType> _newHashSet = CollectionLiterals.<DataType>newHashSet();
    Set<DataType> result = _newHashSet;
    // The type is added before any recursion, so a leaf type yields a one-element set. A null type
    // yields a set holding just null, because neither instanceof test matches.
    result.add(type);
    boolean _matched = false;
    if ((!_matched)) {
      if ((type instanceof RecordType)) {
        _matched=true;
        EList<RecordElement> _elements = ((RecordType)type).getElements();
        for (final RecordElement e : _elements) {
          {
            DataType _type = e.getType();
            Set<DataType> _allSubtypes = this.allSubtypes(_type);
            result.addAll(_allSubtypes);
          }
        }
      }
    }
    if ((!_matched)) {
      if ((type instanceof ArrayType)) {
        _matched=true;
        DataType _baseType = ((ArrayType)type).getBaseType();
        Set<DataType> _allSubtypes = this.allSubtypes(_baseType);
        result.addAll(_allSubtypes);
      }
    }
    return result;
  }
  
  /**
   * The canInvalidate flag picks the prefix, Rte_DES_ when set and Rte_DE_ otherwise, followed by
   * the name of the data element's type. For type Speed_T the results are Rte_DES_Speed_T and
   * Rte_DE_Speed_T.
   */
  protected CharSequence _implicitBufferName(final ImplicitSenderPortItem item) {
    CharSequence _xblockexpression = null;
    {
      CharSequence _xifexpression = null;
      boolean _isCanInvalidate = item.isCanInvalidate();
      if (_isCanInvalidate) {
        CharSequence _xblockexpression_1 = null;
        {
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("Rte_DES_");
          DataElement _dataElement = item.getDataElement();
          DataType _type = _dataElement.getType();
          String _name = _type.getName();
          _builder.append(_name, "");
          _xblockexpression_1 = _builder;
        }
        _xifexpression = _xblockexpression_1;
      } else {
        CharSequence _xblockexpression_2 = null;
        {
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("Rte_DE_");
          DataElement _dataElement_1 = item.getDataElement();
          DataType _type_1 = _dataElement_1.getType();
          String _name_1 = _type_1.getName();
          _builder_1.append(_name_1, "");
          _xblockexpression_2 = _builder_1;
        }
        _xifexpression = _xblockexpression_2;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Receiver counterpart, keyed on provideStatus instead of canInvalidate. The name depends only
   * on the flag and the type name, so all items that share both get the same text.
   */
  protected CharSequence _implicitBufferName(final ImplicitReceiverPortItem item) {
    CharSequence _xblockexpression = null;
    {
      CharSequence _xifexpression = null;
      boolean _isProvideStatus = item.isProvideStatus();
      if (_isProvideStatus) {
        CharSequence _xblockexpression_1 = null;
        {
          StringConcatenation _builder = new StringConcatenation();
          _builder.append("Rte_DES_");
          DataElement _dataElement = item.getDataElement();
          DataType _type = _dataElement.getType();
          String _name = _type.getName();
          _builder.append(_name, "");
          _xblockexpression_1 = _builder;
        }
        _xifexpression = _xblockexpression_1;
      } else {
        CharSequence _xblockexpression_2 = null;
        {
          StringConcatenation _builder_1 = new StringConcatenation();
          _builder_1.append("Rte_DE_");
          DataElement _dataElement_1 = item.getDataElement();
          DataType _type_1 = _dataElement_1.getType();
          String _name_1 = _type_1.getName();
          _builder_1.append(_name_1, "");
          _xblockexpression_2 = _builder_1;
        }
        _xifexpression = _xblockexpression_2;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Joins the writing runnable, the provided port and the data element with underscores. Run10ms,
   * Out and Speed give Run10ms_Out_Speed, and the component is not part of the name.
   */
  protected CharSequence _dataHandleName(final ImplicitSenderPortItem item) {
    StringConcatenation _builder = new StringConcatenation();
    {
      org.melvevan.arunit.Runnable _writeAccess = item.getWriteAccess();
      String _name = _writeAccess.getName();
      _builder.append(_name, "");
    }
    _builder.append("_");
    {
      PPort _pPort = item.getPPort();
      String _name_1 = _pPort.getName();
      _builder.append(_name_1, "");
    }
    _builder.append("_");
    {
      DataElement _dataElement = item.getDataElement();
      String _name_2 = _dataElement.getName();
      _builder.append(_name_2, "");
    }
    return _builder;
  }
  
  /**
   * Receiver version, using the reading runnable and the required port in the same positions.
   */
  protected CharSequence _dataHandleName(final ImplicitReceiverPortItem item) {
    StringConcatenation _builder = new StringConcatenation();
    {
      org.melvevan.arunit.Runnable _readAccess = item.getReadAccess();
      String _name = _readAccess.getName();
      _builder.append(_name, "");
    }
    _builder.append("_");
    {
      RPort _rPort = item.getRPort();
      String _name_1 = _rPort.getName();
      _builder.append(_name_1, "");
    }
    _builder.append("_");
    {
      DataElement _dataElement = item.getDataElement();
      String _name_2 = _dataElement.getName();
      _builder.append(_name_2, "");
    }
    return _builder;
  }
  
  /**
   * Returns RTEInst when the component that owns the item's port supports multiple instantiation,
   * and an empty string otherwise. The text depends only on that component flag.
   */
  public String abstractInstanceHandle(final PortItem portItem) {
    boolean _multipleInstantiation = this.multipleInstantiation(portItem);
    if (_multipleInstantiation) {
      return "RTEInst";
    }
    return "";
  }
  
  /**
   * Uses the same condition as abstractInstanceHandle, but returns a ParameterDeclaration built
   * from an empty string and RTEInst, or null for a single-instance component. Callers must check
   * for null.
   */
  public ParameterDeclaration abstractInstandeHandleParamDeclaration(final PortItem portItem) {
    boolean _multipleInstantiation = this.multipleInstantiation(portItem);
    if (_multipleInstantiation) {
      return new ParameterDeclaration("", "RTEInst");
    }
    return null;
  }
  
  /**
   * For multi-instance components this returns the text of the declaration built via
   * rteInstHelper, otherwise an empty string. The flag is checked before
   * instanceHandleParamDeclaration is called, so its null branch is not reached from here.
   */
  public String instanceHandle(final PortItem portItem) {
    boolean _multipleInstantiation = this.multipleInstantiation(portItem);
    if (_multipleInstantiation) {
      ParameterDeclaration _instanceHandleParamDeclaration = this.instanceHandleParamDeclaration(portItem);
      return _instanceHandleParamDeclaration.toString();
    }
    return "";
  }
  
  /**
   * Finds the owning component through the PPort for provided items. Every other item is cast to
   * RPortItem, so it must be one.
   */
  public ParameterDeclaration instanceHandleParamDeclaration(final PortItem portItem) {
    ComponentType _switchResult = null;
    boolean _matched = false;
    if ((!_matched)) {
      if ((portItem instanceof PPortItem)) {
        _matched=true;
        PPort _pPort = ((PPortItem)portItem).getPPort();
        _switchResult = _pPort.getComponent();
      }
    }
    if (!_matched) {
      RPort _rPort = ((RPortItem)portItem).getRPort();
      _switchResult = _rPort.getComponent();
    }
    ComponentType _component = _switchResult;
    return this.instanceHandleParamDeclaration(_component);
  }
  
  /**
   * Returns null unless the component supports multiple instantiation. Otherwise it asks
   * rteInstHelper for the declaration and passes RTEInst as the name.
   */
  public ParameterDeclaration instanceHandleParamDeclaration(final ComponentType component) {
    boolean _isSupportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
    if (_isSupportsMultipleInstantiation) {
      return this.rteInstHelper.cdsRteConstInstParamDeclaration(component, "RTEInst");
    }
    return null;
  }
  
  /**
   * Same result as supportsMultipleInstantiation, which dispatches on PPortItem or RPortItem and
   * throws IllegalArgumentException for any other item.
   */
  public boolean multipleInstantiation(final PortItem portItem) {
    return this.supportsMultipleInstantiation(portItem);
  }
  
  /**
   * Reads the flag from the component that owns the item's port, so all items of one component
   * answer alike.
   */
  protected boolean _supportsMultipleInstantiation(final RPortItem portItem) {
    RPort _rPort = portItem.getRPort();
    ComponentType _component = _rPort.getComponent();
    return _component.isSupportsMultipleInstantiation();
  }
  
  protected boolean _supportsMultipleInstantiation(final PPortItem portItem) {
    PPort _pPort = portItem.getPPort();
    ComponentType _component = _pPort.getComponent();
    return _component.isSupportsMultipleInstantiation();
  }
  
  /**
   * True only when the port has a PortAPIOption and that option's indirectAPI is true. A missing
   * option gives false, while a present option whose getIndirectAPI returns null throws
   * NullPointerException when the Boolean is unboxed.
   */
  protected boolean _enablesIndirectAPI(final RPortItem portItem) {
    boolean _and = false;
    RPort _rPort = portItem.getRPort();
    PortAPIOption _portAPIOption = _rPort.getPortAPIOption();
    boolean _notEquals = (!Objects.equal(_portAPIOption, null));
    if (!_notEquals) {
      _and = false;
    } else {
      RPort _rPort_1 = portItem.getRPort();
      PortAPIOption _portAPIOption_1 = _rPort_1.getPortAPIOption();
      Boolean _indirectAPI = _portAPIOption_1.getIndirectAPI();
      _and = (_indirectAPI).booleanValue();
    }
    return _and;
  }
  
  protected boolean _enablesIndirectAPI(final PPortItem portItem) {
    boolean _and = false;
    PPort _pPort = portItem.getPPort();
    PortAPIOption _portAPIOption = _pPort.getPortAPIOption();
    boolean _notEquals = (!Objects.equal(_portAPIOption, null));
    if (!_notEquals) {
      _and = false;
    } else {
      PPort _pPort_1 = portItem.getPPort();
      PortAPIOption _portAPIOption_1 = _pPort_1.getPortAPIOption();
      Boolean _indirectAPI = _portAPIOption_1.getIndirectAPI();
      _and = (_indirectAPI).booleanValue();
    }
    return _and;
  }
  
  /**
   * componentName and component reach the owning component through the item's port. Both dispatch
   * only on PPortItem and RPortItem.
   */
  protected String _componentName(final RPortItem pi) {
    RPort _rPort = pi.getRPort();
    ComponentType _component = _rPort.getComponent();
    return _component.getName();
  }
  
  protected String _componentName(final PPortItem pi) {
    PPort _pPort = pi.getPPort();
    ComponentType _component = _pPort.getComponent();
    return _component.getName();
  }
  
  protected ComponentType _component(final PPortItem pi) {
    PPort _pPort = pi.getPPort();
    return _pPort.getComponent();
  }
  
  protected ComponentType _component(final RPortItem pi) {
    RPort _rPort = pi.getRPort();
    return _rPort.getComponent();
  }
  
  /**
   * Lowers the first letter of the component name and passes the result to variableName. Component
   * Ctrl goes in as ctrl.
   */
  public String componentLib(final PortItem item) {
    String _componentName = this.componentName(item);
    String _firstLower = StringExtensions.toFirstLower(_componentName);
    return this.variableNames.variableName(_firstLower);
  }
  
  /**
   * Each _elementName overload takes the element's name, lowers its first letter and hands it to
   * variableName, so element Speed enters as speed. The overloads differ only in the parameter
   * type used for dispatch.
   */
  protected String _elementName(final SenderPortItem pi) {
    NamedElement _element = this.element(pi);
    String _name = _element.getName();
    String _firstLower = StringExtensions.toFirstLower(_name);
    return this.variableNames.variableName(_firstLower);
  }
  
  protected String _elementName(final ReceiverPortItem pi) {
    NamedElement _element = this.element(pi);
    String _name = _element.getName();
    String _firstLower = StringExtensions.toFirstLower(_name);
    return this.variableNames.variableName(_firstLower);
  }
  
  protected String _elementName(final ParamPortItem ppi) {
    NamedElement _element = this.element(ppi);
    String _name = _element.getName();
    String _firstLower = StringExtensions.toFirstLower(_name);
    return this.variableNames.variableName(_firstLower);
  }
  
  protected String _elementName(final ModeReceiverPortItem pi) {
    NamedElement _element = this.element(pi);
    String _name = _element.getName();
    String _firstLower = StringExtensions.toFirstLower(_name);
    return this.variableNames.variableName(_firstLower);
  }
  
  protected String _elementName(final ModeSenderPortItem pi) {
    NamedElement _element = this.element(pi);
    String _name = _element.getName();
    String _firstLower = StringExtensions.toFirstLower(_name);
    return this.variableNames.variableName(_firstLower);
  }
  
  /**
   * Builds a pointer expression of the form (inst)->runnable_port_element->value, where inst is
   * whatever cdsRteInstName yields for the component. The middle part is the same text that
   * dataHandleName builds, for example (inst)->Run10ms_Out_Speed->value.
   */
  protected String _bufferName(final ImplicitSenderPortItem ispi) {
    String _xblockexpression = null;
    {
      PPort _pPort = ispi.getPPort();
      ComponentType _component = _pPort.getComponent();
      CharSequence _cdsRteInstName = this.rteInstHelper.cdsRteInstName(_component);
      String _plus = ("(" + _cdsRteInstName);
      String _plus_1 = (_plus + ")->");
      org.melvevan.arunit.Runnable _writeAccess = ispi.getWriteAccess();
      String _name = _writeAccess.getName();
      String _plus_2 = (_plus_1 + _name);
      String _plus_3 = (_plus_2 + "_");
      PPort _pPort_1 = ispi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_4 = (_plus_3 + _name_1);
      String _plus_5 = (_plus_4 + "_");
      DataElement _dataElement = ispi.getDataElement();
      String _name_2 = _dataElement.getName();
      String _plus_6 = (_plus_5 + _name_2);
      _xblockexpression = (_plus_6 + "->value");
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit senders get component_port_element_Buffer, so Ctrl, Out and Speed give
   * Ctrl_Out_Speed_Buffer. accessorName yields the same text without _Buffer.
   */
  protected String _bufferName(final ExplicitSenderPortItem espi) {
    String _xblockexpression = null;
    {
      PPort _pPort = espi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      PPort _pPort_1 = espi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = espi.getDataElement();
      String _name_2 = _dataElement.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Queued explicit senders get RTEQueue_ followed by component_port_element and no _Buffer
   * suffix, for example RTEQueue_Ctrl_Out_Speed.
   */
  protected String _bufferName(final ExplicitQueuedSenderPortItem eqspi) {
    String _xblockexpression = null;
    {
      PPort _pPort = eqspi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTEQueue_" + _name);
      String _plus_1 = (_plus + "_");
      PPort _pPort_1 = eqspi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      DataElement _dataElement = eqspi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_3 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Receiver counterpart of the implicit sender case, built from the reading runnable and the
   * required port.
   */
  protected String _bufferName(final ImplicitReceiverPortItem irpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = irpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      CharSequence _cdsRteInstName = this.rteInstHelper.cdsRteInstName(_component);
      String _plus = ("(" + _cdsRteInstName);
      String _plus_1 = (_plus + ")->");
      org.melvevan.arunit.Runnable _readAccess = irpi.getReadAccess();
      String _name = _readAccess.getName();
      String _plus_2 = (_plus_1 + _name);
      String _plus_3 = (_plus_2 + "_");
      RPort _rPort_1 = irpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_4 = (_plus_3 + _name_1);
      String _plus_5 = (_plus_4 + "_");
      DataElement _dataElement = irpi.getDataElement();
      String _name_2 = _dataElement.getName();
      String _plus_6 = (_plus_5 + _name_2);
      _xblockexpression = (_plus_6 + "->value");
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit receivers use component_port_element_Buffer, built from the required port, for
   * example Ctrl_In_Speed_Buffer.
   */
  protected String _bufferName(final ExplicitReceiverPortItem erpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = erpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = erpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = erpi.getDataElement();
      String _name_2 = _dataElement.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * The mode group element's name takes the place of the data element's, giving
   * component_port_modegroup_Buffer.
   */
  protected String _bufferName(final ModeReceiverPortItem mrpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = mrpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = mrpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      ModeGroupElement _modeGroupElement = mrpi.getModeGroupElement();
      String _name_2 = _modeGroupElement.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Same RTEQueue_ form as queued senders, built from the required port, and likewise without
   * _Buffer.
   */
  protected String _bufferName(final ExplicitQueuedReceiverPortItem eqrpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = eqrpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTEQueue_" + _name);
      String _plus_1 = (_plus + "_");
      RPort _rPort_1 = eqrpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      DataElement _dataElement = eqrpi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_3 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Parameter items follow the component_port_name_Buffer form, with the parameter element's name
   * in the last position.
   */
  protected String _bufferName(final ParamPortItem ppi) {
    String _xblockexpression = null;
    {
      RPort _rPort = ppi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = ppi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      ParameterElement _parameterElement = ppi.getParameterElement();
      String _name_2 = _parameterElement.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Unqueued trigger items use the RTE1ElemQueue_ prefix, and the last name segment is the
   * trigger's name. Component Ctrl, port Out and trigger Tick give
   * RTE1ElemQueue_Ctrl_Out_Tick_Buffer.
   */
  protected String _bufferName(final UnqueuedTriggerSenderPortItem spi) {
    String _xblockexpression = null;
    {
      PPort _pPort = spi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTE1ElemQueue_" + _name);
      String _plus_1 = (_plus + "_");
      PPort _pPort_1 = spi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      Trigger _trigger = spi.getTrigger();
      String _name_2 = _trigger.getName();
      String _plus_4 = (_plus_3 + _name_2);
      _xblockexpression = (_plus_4 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Receiver side of the unqueued trigger name, built from the required port; sender and receiver
   * texts match when component, port and trigger names match.
   */
  protected String _bufferName(final UnqueuedTriggerReceiverPortItem rpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = rpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTE1ElemQueue_" + _name);
      String _plus_1 = (_plus + "_");
      RPort _rPort_1 = rpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      Trigger _trigger = rpi.getTrigger();
      String _name_2 = _trigger.getName();
      String _plus_4 = (_plus_3 + _name_2);
      _xblockexpression = (_plus_4 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Queued trigger senders share the RTEQueue_ prefix with explicit queued items but add _Buffer.
   * A trigger and a data element both named Tick on port Out of Ctrl therefore give
   * RTEQueue_Ctrl_Out_Tick_Buffer and RTEQueue_Ctrl_Out_Tick, which differ.
   */
  protected String _bufferName(final QueuedTriggerSenderPortItem spi) {
    String _xblockexpression = null;
    {
      PPort _pPort = spi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTEQueue_" + _name);
      String _plus_1 = (_plus + "_");
      PPort _pPort_1 = spi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      Trigger _trigger = spi.getTrigger();
      String _name_2 = _trigger.getName();
      String _plus_4 = (_plus_3 + _name_2);
      _xblockexpression = (_plus_4 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  protected String _bufferName(final QueuedTriggerReceiverPortItem rpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = rpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = ("RTEQueue_" + _name);
      String _plus_1 = (_plus + "_");
      RPort _rPort_1 = rpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_2 = (_plus_1 + _name_1);
      String _plus_3 = (_plus_2 + "_");
      Trigger _trigger = rpi.getTrigger();
      String _name_2 = _trigger.getName();
      String _plus_4 = (_plus_3 + _name_2);
      _xblockexpression = (_plus_4 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Appends _retcode to whatever bufferName gives, so it accepts exactly the item kinds bufferName
   * does. Ctrl_Out_Speed_Buffer becomes Ctrl_Out_Speed_Buffer_retcode.
   */
  public String bufferNameReturnCode(final PortItem pi) {
    String _bufferName = this.bufferName(pi);
    return (_bufferName + "_retcode");
  }
  
  /**
   * Appends _invalidate_retcode to the bufferName result instead, for the same set of item kinds.
   */
  public String bufferInvalidateReturnCode(final PortItem pi) {
    String _bufferName = this.bufferName(pi);
    return (_bufferName + "_invalidate_retcode");
  }
  
  /**
   * Does not go through bufferName. It builds component_runnable_port_element_istatus_retcode
   * directly, for example Ctrl_Run10ms_In_Speed_istatus_retcode, without the pointer form that the
   * implicit receiver buffer name uses.
   */
  public String bufferIStatusReturnCode(final ImplicitReceiverPortItem pi) {
    RPort _rPort = pi.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    String _plus = (_name + "_");
    org.melvevan.arunit.Runnable _readAccess = pi.getReadAccess();
    String _name_1 = _readAccess.getName();
    String _plus_1 = (_plus + _name_1);
    String _plus_2 = (_plus_1 + "_");
    RPort _rPort_1 = pi.getRPort();
    String _name_2 = _rPort_1.getName();
    String _plus_3 = (_plus_2 + _name_2);
    String _plus_4 = (_plus_3 + "_");
    DataElement _dataElement = pi.getDataElement();
    String _name_3 = _dataElement.getName();
    String _plus_5 = (_plus_4 + _name_3);
    return (_plus_5 + "_istatus_retcode");
  }
  
  /**
   * Client items name their buffer component_port_operation_Buffer, for example
   * Ctrl_Srv_Get_Buffer.
   */
  protected String _bufferName(final ClientPortItem cpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = cpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = cpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      Operation _operation = cpi.getOperation();
      String _name_2 = _operation.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Feedback items use the provided port and the data element and end in _FeedBack_Buffer. This
   * keeps them apart from an explicit sender on the same port and element:
   * Ctrl_Out_Speed_FeedBack_Buffer versus Ctrl_Out_Speed_Buffer.
   */
  protected String _bufferName(final FeedBackPortItem fpi) {
    String _xblockexpression = null;
    {
      PPort _pPort = fpi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      PPort _pPort_1 = fpi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = fpi.getDataElement();
      String _name_2 = _dataElement.getName();
      String _plus_3 = (_plus_2 + _name_2);
      _xblockexpression = (_plus_3 + "_FeedBack_Buffer");
    }
    return _xblockexpression;
  }
  
  /**
   * Per-argument buffer of a client call: component_port_operation_argument_Buffer, for example
   * Ctrl_Srv_Get_value_Buffer. This two-argument overload is not reached through the bufferName
   * dispatcher.
   */
  public String bufferName(final ClientPortItem cpi, final Argument argument) {
    RPort _rPort = cpi.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    String _plus = (_name + "_");
    RPort _rPort_1 = cpi.getRPort();
    String _name_1 = _rPort_1.getName();
    String _plus_1 = (_plus + _name_1);
    String _plus_2 = (_plus_1 + "_");
    Operation _operation = cpi.getOperation();
    String _name_2 = _operation.getName();
    String _plus_3 = (_plus_2 + _name_2);
    String _plus_4 = (_plus_3 + "_");
    String _name_3 = argument.getName();
    String _plus_5 = (_plus_4 + _name_3);
    return (_plus_5 + "_Buffer");
  }
  
  /**
   * Builds a name from the containment chain. Data elements, arguments and operations put the
   * unique name of their container before their own name, port items use their port's container
   * and port name, a component returns its name, and any other object falls back to toString. An
   * argument x of an operation Get whose container is component Ctrl gives Ctrl_Get_x.
   */
  public String uniqueName(final Object o) {
    String _switchResult = null;
    boolean _matched = false;
    if ((!_matched)) {
      if ((o instanceof DataElement)) {
        _matched=true;
        EObject _eContainer = ((DataElement)o).eContainer();
        String _uniqueName = this.uniqueName(_eContainer);
        String _plus = (_uniqueName + "_");
        String _name = ((DataElement)o).getName();
        _switchResult = (_plus + _name);
      }
    }
    if (!_matched) {
      if ((o instanceof Argument)) {
        _matched=true;
        EObject _eContainer = ((Argument)o).eContainer();
        String _uniqueName = this.uniqueName(_eContainer);
        String _plus = (_uniqueName + "_");
        String _name = ((Argument)o).getName();
        _switchResult = (_plus + _name);
      }
    }
    if (!_matched) {
      if ((o instanceof Operation)) {
        _matched=true;
        EObject _eContainer = ((Operation)o).eContainer();
        String _uniqueName = this.uniqueName(_eContainer);
        String _plus = (_uniqueName + "_");
        String _name = ((Operation)o).getName();
        _switchResult = (_plus + _name);
      }
    }
    // For port items only the port's name is used, not the item's, so all items on one port share
    // the same unique name.
    if (!_matched) {
      if ((o instanceof RPortItem)) {
        _matched=true;
        RPort _rPort = ((RPortItem)o).getRPort();
        EObject _eContainer = _rPort.eContainer();
        String _uniqueName = this.uniqueName(_eContainer);
        String _plus = (_uniqueName + "_");
        RPort _rPort_1 = ((RPortItem)o).getRPort();
        String _name = _rPort_1.getName();
        _switchResult = (_plus + _name);
      }
    }
    if (!_matched) {
      if ((o instanceof PPortItem)) {
        _matched=true;
        PPort _pPort = ((PPortItem)o).getPPort();
        EObject _eContainer = _pPort.eContainer();
        String _uniqueName = this.uniqueName(_eContainer);
        String _plus = (_uniqueName + "_");
        PPort _pPort_1 = ((PPortItem)o).getPPort();
        String _name = _pPort_1.getName();
        _switchResult = (_plus + _name);
      }
    }
    // A component ends the recursion with its plain name. Containers of any other class contribute
    // their toString text instead.
    if (!_matched) {
      if ((o instanceof ComponentType)) {
        _matched=true;
        _switchResult = ((ComponentType)o).getName();
      }
    }
    if (!_matched) {
      _switchResult = o.toString();
    }
    return _switchResult;
  }
  
  /**
   * Implicit sender accessors combine component, writing runnable, provided port and element, for
   * example Ctrl_Run10ms_Out_Speed. The component name comes from componentName.
   */
  protected String _accessorName(final ImplicitSenderPortItem ispi) {
    String _xblockexpression = null;
    {
      String _componentName = this.componentName(ispi);
      String _plus = (_componentName + "_");
      org.melvevan.arunit.Runnable _writeAccess = ispi.getWriteAccess();
      String _name = _writeAccess.getName();
      String _plus_1 = (_plus + _name);
      String _plus_2 = (_plus_1 + "_");
      PPort _pPort = ispi.getPPort();
      String _name_1 = _pPort.getName();
      String _plus_3 = (_plus_2 + _name_1);
      String _plus_4 = (_plus_3 + "_");
      DataElement _dataElement = ispi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_4 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit senders drop the runnable and give component_port_element. Explicit queued senders
   * below produce identical text when the names match.
   */
  protected String _accessorName(final ExplicitSenderPortItem espi) {
    String _xblockexpression = null;
    {
      String _componentName = this.componentName(espi);
      String _plus = (_componentName + "_");
      PPort _pPort = espi.getPPort();
      String _name = _pPort.getName();
      String _plus_1 = (_plus + _name);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = espi.getDataElement();
      String _name_1 = _dataElement.getName();
      _xblockexpression = (_plus_2 + _name_1);
    }
    return _xblockexpression;
  }
  
  protected String _accessorName(final ExplicitQueuedSenderPortItem eqspi) {
    String _xblockexpression = null;
    {
      String _componentName = this.componentName(eqspi);
      String _plus = (_componentName + "_");
      PPort _pPort = eqspi.getPPort();
      String _name = _pPort.getName();
      String _plus_1 = (_plus + _name);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = eqspi.getDataElement();
      String _name_1 = _dataElement.getName();
      _xblockexpression = (_plus_2 + _name_1);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit receivers follow the implicit sender form, with the reading runnable and the required
   * port.
   */
  protected String _accessorName(final ImplicitReceiverPortItem irpi) {
    String _xblockexpression = null;
    {
      String _componentName = this.componentName(irpi);
      String _plus = (_componentName + "_");
      org.melvevan.arunit.Runnable _readAccess = irpi.getReadAccess();
      String _name = _readAccess.getName();
      String _plus_1 = (_plus + _name);
      String _plus_2 = (_plus_1 + "_");
      RPort _rPort = irpi.getRPort();
      String _name_1 = _rPort.getName();
      String _plus_3 = (_plus_2 + _name_1);
      String _plus_4 = (_plus_3 + "_");
      DataElement _dataElement = irpi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_4 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Receivers read the component straight from the RPort; componentName on the same item would
   * return the same name.
   */
  protected String _accessorName(final ExplicitReceiverPortItem erpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = erpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = erpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = erpi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  protected String _accessorName(final ExplicitQueuedReceiverPortItem eqrpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = eqrpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = eqrpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = eqrpi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Parameter items give component_port_parameter, which is their bufferName without _Buffer.
   */
  protected String _accessorName(final ParamPortItem ppi) {
    String _xblockexpression = null;
    {
      RPort _rPort = ppi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = ppi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      ParameterElement _parameterElement = ppi.getParameterElement();
      String _name_2 = _parameterElement.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Accessor counterpart of bufferName(ClientPortItem, Argument), without the _Buffer suffix, for
   * example Ctrl_Srv_Get_value.
   */
  public String accessorName(final ClientPortItem cpi, final Argument argument) {
    RPort _rPort = cpi.getRPort();
    ComponentType _component = _rPort.getComponent();
    String _name = _component.getName();
    String _plus = (_name + "_");
    RPort _rPort_1 = cpi.getRPort();
    String _name_1 = _rPort_1.getName();
    String _plus_1 = (_plus + _name_1);
    String _plus_2 = (_plus_1 + "_");
    Operation _operation = cpi.getOperation();
    String _name_2 = _operation.getName();
    String _plus_3 = (_plus_2 + _name_2);
    String _plus_4 = (_plus_3 + "_");
    String _name_3 = argument.getName();
    return (_plus_4 + _name_3);
  }
  
  /**
   * Mode receivers give component_port_modegroup, built from the required port.
   */
  protected String _accessorName(final ModeReceiverPortItem mrpi) {
    String _xblockexpression = null;
    {
      RPort _rPort = mrpi.getRPort();
      ComponentType _component = _rPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      RPort _rPort_1 = mrpi.getRPort();
      String _name_1 = _rPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      ModeGroupElement _modeGroupElement = mrpi.getModeGroupElement();
      String _name_2 = _modeGroupElement.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Applies to any TriggerSenderPortItem and gives component_port_trigger, for example
   * Ctrl_Out_Tick. The accessorName dispatcher lists no trigger receiver class.
   */
  protected String _accessorName(final TriggerSenderPortItem spi) {
    String _xblockexpression = null;
    {
      PPort _pPort = spi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      PPort _pPort_1 = spi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      Trigger _trigger = spi.getTrigger();
      String _name_2 = _trigger.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * Feedback accessors give component_port_element, the same text as an explicit sender on that
   * port and element, although their buffer names differ.
   */
  protected String _accessorName(final FeedBackPortItem fpi) {
    String _xblockexpression = null;
    {
      PPort _pPort = fpi.getPPort();
      ComponentType _component = _pPort.getComponent();
      String _name = _component.getName();
      String _plus = (_name + "_");
      PPort _pPort_1 = fpi.getPPort();
      String _name_1 = _pPort_1.getName();
      String _plus_1 = (_plus + _name_1);
      String _plus_2 = (_plus_1 + "_");
      DataElement _dataElement = fpi.getDataElement();
      String _name_2 = _dataElement.getName();
      _xblockexpression = (_plus_2 + _name_2);
    }
    return _xblockexpression;
  }
  
  /**
   * A provided port answers with its provided interface, and a required port with its required
   * interface.
   */
  protected Interface _getPortInterface(final PPort pPort) {
    return pPort.getProvidedInterface();
  }
  
  protected Interface _getPortInterface(final RPort rPort) {
    return rPort.getRequiredInterface();
  }
  
  /**
   * Emits C code that copies srcBuf into the destination named by dstArg. Arrays get a memcpy of
   * sizeof(base) times length, for example memcpy(value, buf, sizeof(uint8)*4);, and every other
   * type gets a store through a pointer such as *value = buf;. The type comes from an Argument or
   * a DataElement; any other element leaves it null and takes the store branch.
   */
  public CharSequence typeDependingCopy(final NamedElement dstArg, final String srcBuf, final DatatypeExtension dtExt) {
    StringConcatenation _builder = new StringConcatenation();
    DataType _switchResult = null;
    boolean _matched = false;
    if ((!_matched)) {
      if ((dstArg instanceof Argument)) {
        _matched=true;
        _switchResult = ((Argument)dstArg).getType();
      }
    }
    if ((!_matched)) {
      if ((dstArg instanceof DataElement)) {
        _matched=true;
        _switchResult = ((DataElement)dstArg).getType();
      }
    }
    final DataType dataType = _switchResult;
    // The builder is still empty at this point, so this call adds no line break.
    _builder.newLineIfNotEmpty();
    {
      if ((dataType instanceof ArrayType)) {
        _builder.append("memcpy(");
        {
          // The destination is written as *name only when isAutosar4 and isArrayBaseTypePassing
          // are both false, giving memcpy(*value, buf, ...). If either flag is set, the name is
          // used as it is.
          boolean _and = false;
          boolean _isAutosar4 = dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        String _name = dstArg.getName();
        _builder.append(_name, "");
        _builder.append(", ");
        _builder.append(srcBuf, "");
        _builder.append(", sizeof(");
        DataType _baseType = ((ArrayType)dataType).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "");
        _builder.append(")*");
        // The length is appended as a decimal number, so the byte count is left as an expression
        // in the emitted code rather than computed here.
        int _length = ((ArrayType)dataType).getLength();
        _builder.append(_length, "");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        _builder.append("*");
        String _name_2 = dstArg.getName();
        _builder.append(_name_2, "");
        _builder.append(" = ");
        _builder.append(srcBuf, "");
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Reverse direction: copies the value named by srcArg into dstBuf. Arrays use the same memcpy
   * form, with the optional * now on the source, and other types are assigned either through a
   * dereference or directly.
   */
  public CharSequence typeDependingCopy(final String dstBuf, final NamedElement srcArg, final DatatypeExtension dtExt) {
    StringConcatenation _builder = new StringConcatenation();
    DataType _switchResult = null;
    boolean _matched = false;
    if ((!_matched)) {
      if ((srcArg instanceof Argument)) {
        _matched=true;
        _switchResult = ((Argument)srcArg).getType();
      }
    }
    if ((!_matched)) {
      if ((srcArg instanceof DataElement)) {
        _matched=true;
        _switchResult = ((DataElement)srcArg).getType();
      }
    }
    final DataType dataType = _switchResult;
    _builder.newLineIfNotEmpty();
    {
      if ((dataType instanceof ArrayType)) {
        _builder.append("memcpy(");
        _builder.append(dstBuf, "");
        _builder.append(", ");
        {
          boolean _and = false;
          boolean _isAutosar4 = dtExt.isAutosar4();
          boolean _not = (!_isAutosar4);
          if (!_not) {
            _and = false;
          } else {
            boolean _isArrayBaseTypePassing = dtExt.isArrayBaseTypePassing();
            boolean _not_1 = (!_isArrayBaseTypePassing);
            _and = _not_1;
          }
          if (_and) {
            _builder.append("*");
          }
        }
        String _name = srcArg.getName();
        _builder.append(_name, "");
        _builder.append(", sizeof(");
        DataType _baseType = ((ArrayType)dataType).getBaseType();
        String _name_1 = _baseType.getName();
        _builder.append(_name_1, "");
        _builder.append(")*");
        int _length = ((ArrayType)dataType).getLength();
        _builder.append(_length, "");
        _builder.append(");");
        _builder.newLineIfNotEmpty();
      } else {
        // Dereferences the source when its type is a record or it is an INOUT argument, giving dst
        // = *name;, and otherwise emits dst = name;. A record data element and an INOUT scalar
        // argument both take the first form, while an IN scalar argument takes the second.
        boolean _elvis = false;
        boolean _matched_1 = false;
        if ((!_matched_1)) {
          if ((dataType instanceof RecordType)) {
            _matched_1=true;
            _elvis = true;
          }
        }
        if (!_matched_1) {
          _elvis = ((srcArg instanceof Argument) && Objects.equal(((Argument) srcArg).getDirection(), ArgumentDirectionKind.INOUT));
        }
        if (_elvis) {
          _builder.append(dstBuf, "");
          _builder.append(" = *");
          String _name_2 = srcArg.getName();
          _builder.append(_name_2, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        } else {
          _builder.append(dstBuf, "");
          _builder.append(" = ");
          String _name_3 = srcArg.getName();
          _builder.append(_name_3, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * The dispatchers below share one pattern: instanceof tests in a fixed order where the first
   * match wins. Any other runtime type, null included, raises IllegalArgumentException whose
   * message lists the argument.
   */
  public EList<? extends PortItem> allItems(final Port port) {
    if (port instanceof PPort) {
      return _allItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Dispatches on PPortItem or RPortItem to return the owning port's name.
   */
  public String name(final PortItem pi) {
    if (pi instanceof PPortItem) {
      return _name((PPortItem)pi);
    } else if (pi instanceof RPortItem) {
      return _name((RPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Dispatches by port kind to _allSrPortItems, which forwards to allSrItems.
   */
  public List<PortItem> allSrPortItems(final Port port) {
    if (port instanceof PPort) {
      return _allSrPortItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allSrPortItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  public List<PortItem> allSrItems(final Port port) {
    if (port instanceof PPort) {
      return _allSrItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allSrItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  public List<PortItem> allExplicitSrPortItems(final Port port) {
    if (port instanceof PPort) {
      return _allExplicitSrPortItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allExplicitSrPortItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  public List<PortItem> allExplicitSrItems(final Port port) {
    if (port instanceof PPort) {
      return _allExplicitSrItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allExplicitSrItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  public List<PortItem> allImplicitSrPortItems(final Port port) {
    if (port instanceof PPort) {
      return _allImplicitSrPortItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allImplicitSrPortItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  public List<PortItem> allImplicitSrItems(final Port port) {
    if (port instanceof PPort) {
      return _allImplicitSrItems((PPort)port);
    } else if (port instanceof RPort) {
      return _allImplicitSrItems((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Tests twelve item classes in a fixed order, and an item of any other class gets
   * IllegalArgumentException. The feedback, client and server branches return null rather than
   * throwing.
   */
  public NamedElement element(final PortItem item) {
    if (item instanceof ExplicitQueuedReceiverPortItem) {
      return _element((ExplicitQueuedReceiverPortItem)item);
    } else if (item instanceof ExplicitQueuedSenderPortItem) {
      return _element((ExplicitQueuedSenderPortItem)item);
    } else if (item instanceof ExplicitReceiverPortItem) {
      return _element((ExplicitReceiverPortItem)item);
    } else if (item instanceof ExplicitSenderPortItem) {
      return _element((ExplicitSenderPortItem)item);
    } else if (item instanceof FeedBackPortItem) {
      return _element((FeedBackPortItem)item);
    } else if (item instanceof ImplicitReceiverPortItem) {
      return _element((ImplicitReceiverPortItem)item);
    } else if (item instanceof ImplicitSenderPortItem) {
      return _element((ImplicitSenderPortItem)item);
    } else if (item instanceof ClientPortItem) {
      return _element((ClientPortItem)item);
    } else if (item instanceof ModeReceiverPortItem) {
      return _element((ModeReceiverPortItem)item);
    } else if (item instanceof ModeSenderPortItem) {
      return _element((ModeSenderPortItem)item);
    } else if (item instanceof ParamPortItem) {
      return _element((ParamPortItem)item);
    } else if (item instanceof ServerPortItem) {
      return _element((ServerPortItem)item);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(item).toString());
    }
  }
  
  /**
   * Eight classes only, so elementType fails for any item class not listed here.
   */
  public NamedElement elementType(final PortItem item) {
    if (item instanceof ExplicitQueuedReceiverPortItem) {
      return _elementType((ExplicitQueuedReceiverPortItem)item);
    } else if (item instanceof ExplicitQueuedSenderPortItem) {
      return _elementType((ExplicitQueuedSenderPortItem)item);
    } else if (item instanceof ExplicitReceiverPortItem) {
      return _elementType((ExplicitReceiverPortItem)item);
    } else if (item instanceof ExplicitSenderPortItem) {
      return _elementType((ExplicitSenderPortItem)item);
    } else if (item instanceof ImplicitReceiverPortItem) {
      return _elementType((ImplicitReceiverPortItem)item);
    } else if (item instanceof ImplicitSenderPortItem) {
      return _elementType((ImplicitSenderPortItem)item);
    } else if (item instanceof ModeReceiverPortItem) {
      return _elementType((ModeReceiverPortItem)item);
    } else if (item instanceof ModeSenderPortItem) {
      return _elementType((ModeSenderPortItem)item);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(item).toString());
    }
  }
  
  public List<DataElement> allElements(final Port port) {
    if (port instanceof PPort) {
      return _allElements((PPort)port);
    } else if (port instanceof RPort) {
      return _allElements((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Dispatches by port kind; the PPort and RPort overloads collect different item kinds into the
   * set.
   */
  public Set<DataType> allTypes(final Port port) {
    if (port instanceof PPort) {
      return _allTypes((PPort)port);
    } else if (port instanceof RPort) {
      return _allTypes((RPort)port);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(port).toString());
    }
  }
  
  /**
   * Only implicit sender and receiver items are accepted, and any other item gets
   * IllegalArgumentException.
   */
  public CharSequence implicitBufferName(final PortItem item) {
    if (item instanceof ImplicitReceiverPortItem) {
      return _implicitBufferName((ImplicitReceiverPortItem)item);
    } else if (item instanceof ImplicitSenderPortItem) {
      return _implicitBufferName((ImplicitSenderPortItem)item);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(item).toString());
    }
  }
  
  /**
   * Like implicitBufferName, this accepts only the two implicit item kinds.
   */
  public CharSequence dataHandleName(final PortItem item) {
    if (item instanceof ImplicitReceiverPortItem) {
      return _dataHandleName((ImplicitReceiverPortItem)item);
    } else if (item instanceof ImplicitSenderPortItem) {
      return _dataHandleName((ImplicitSenderPortItem)item);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(item).toString());
    }
  }
  
  public boolean supportsMultipleInstantiation(final PortItem portItem) {
    if (portItem instanceof PPortItem) {
      return _supportsMultipleInstantiation((PPortItem)portItem);
    } else if (portItem instanceof RPortItem) {
      return _supportsMultipleInstantiation((RPortItem)portItem);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
  
  /**
   * Dispatches by item kind; both overloads return false when the port has no PortAPIOption.
   */
  public boolean enablesIndirectAPI(final PortItem portItem) {
    if (portItem instanceof PPortItem) {
      return _enablesIndirectAPI((PPortItem)portItem);
    } else if (portItem instanceof RPortItem) {
      return _enablesIndirectAPI((RPortItem)portItem);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(portItem).toString());
    }
  }
  
  public String componentName(final PortItem pi) {
    if (pi instanceof PPortItem) {
      return _componentName((PPortItem)pi);
    } else if (pi instanceof RPortItem) {
      return _componentName((RPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  public ComponentType component(final PortItem pi) {
    if (pi instanceof PPortItem) {
      return _component((PPortItem)pi);
    } else if (pi instanceof RPortItem) {
      return _component((RPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * The mode and parameter classes are tested before ReceiverPortItem and SenderPortItem, so an
   * item that is an instance of both goes to the earlier branch. Every overload produces the same
   * result, so the branch taken does not change the name.
   */
  public String elementName(final PortItem pi) {
    if (pi instanceof ModeReceiverPortItem) {
      return _elementName((ModeReceiverPortItem)pi);
    } else if (pi instanceof ModeSenderPortItem) {
      return _elementName((ModeSenderPortItem)pi);
    } else if (pi instanceof ParamPortItem) {
      return _elementName((ParamPortItem)pi);
    } else if (pi instanceof ReceiverPortItem) {
      return _elementName((ReceiverPortItem)pi);
    } else if (pi instanceof SenderPortItem) {
      return _elementName((SenderPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Accepts the fourteen item classes listed and dispatches to the matching _bufferName. An item
   * of any other class gets IllegalArgumentException.
   */
  public String bufferName(final PortItem eqrpi) {
    if (eqrpi instanceof ExplicitQueuedReceiverPortItem) {
      return _bufferName((ExplicitQueuedReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitQueuedSenderPortItem) {
      return _bufferName((ExplicitQueuedSenderPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitReceiverPortItem) {
      return _bufferName((ExplicitReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitSenderPortItem) {
      return _bufferName((ExplicitSenderPortItem)eqrpi);
    } else if (eqrpi instanceof FeedBackPortItem) {
      return _bufferName((FeedBackPortItem)eqrpi);
    } else if (eqrpi instanceof ImplicitReceiverPortItem) {
      return _bufferName((ImplicitReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ImplicitSenderPortItem) {
      return _bufferName((ImplicitSenderPortItem)eqrpi);
    } else if (eqrpi instanceof QueuedTriggerReceiverPortItem) {
      return _bufferName((QueuedTriggerReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof QueuedTriggerSenderPortItem) {
      return _bufferName((QueuedTriggerSenderPortItem)eqrpi);
    } else if (eqrpi instanceof UnqueuedTriggerReceiverPortItem) {
      return _bufferName((UnqueuedTriggerReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof UnqueuedTriggerSenderPortItem) {
      return _bufferName((UnqueuedTriggerSenderPortItem)eqrpi);
    } else if (eqrpi instanceof ClientPortItem) {
      return _bufferName((ClientPortItem)eqrpi);
    } else if (eqrpi instanceof ModeReceiverPortItem) {
      return _bufferName((ModeReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ParamPortItem) {
      return _bufferName((ParamPortItem)eqrpi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(eqrpi).toString());
    }
  }
  
  /**
   * Ten item classes are listed, and TriggerSenderPortItem is tested last, after the data, mode,
   * parameter and feedback classes.
   */
  public String accessorName(final PortItem eqrpi) {
    if (eqrpi instanceof ExplicitQueuedReceiverPortItem) {
      return _accessorName((ExplicitQueuedReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitQueuedSenderPortItem) {
      return _accessorName((ExplicitQueuedSenderPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitReceiverPortItem) {
      return _accessorName((ExplicitReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ExplicitSenderPortItem) {
      return _accessorName((ExplicitSenderPortItem)eqrpi);
    } else if (eqrpi instanceof FeedBackPortItem) {
      return _accessorName((FeedBackPortItem)eqrpi);
    } else if (eqrpi instanceof ImplicitReceiverPortItem) {
      return _accessorName((ImplicitReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ImplicitSenderPortItem) {
      return _accessorName((ImplicitSenderPortItem)eqrpi);
    } else if (eqrpi instanceof ModeReceiverPortItem) {
      return _accessorName((ModeReceiverPortItem)eqrpi);
    } else if (eqrpi instanceof ParamPortItem) {
      return _accessorName((ParamPortItem)eqrpi);
    } else if (eqrpi instanceof TriggerSenderPortItem) {
      return _accessorName((TriggerSenderPortItem)eqrpi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(eqrpi).toString());
    }
  }
  
  /**
   * Chooses the provided or the required interface by port kind, and throws for any other port.
   */
  public Interface getPortInterface(final Port pPort) {
    if (pPort instanceof PPort) {
      return _getPortInterface((PPort)pPort);
    } else if (pPort instanceof RPort) {
      return _getPortInterface((RPort)pPort);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pPort).toString());
    }
  }
}
