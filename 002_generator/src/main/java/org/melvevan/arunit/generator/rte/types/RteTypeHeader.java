/*
 * Builds the text of a generated RTE type header one section at a time. Each public section method
 * starts a StringConcatenation with a banner line and a blank line, then appends what an injected
 * generator returns for each model element of the SystemUnderTest. The sections are independent,
 * and the caller decides their order. dataTypes first orders the types with the recursive sort
 * overloads, so base types and record element types come before the types that use them.
 * implicitBuffer splits implicit port data types into two sets, with and without status, through
 * the two set helpers at the end.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class RteTypeHeader {
  /**
   * The injected generators below hold no state of their own here; each section method only hands
   * them model elements and appends what they return.
   */
  @Inject
  @Extension
  private RteRanges rteRanges;
  
  @Inject
  private RteType rteType;
  
  @Inject
  private RteMode rteMode;
  
  @Inject
  private RteEnum rteEnum;
  
  @Inject
  private RtePim rtePim;
  
  @Inject
  private RteImplicitBuffer rteImplicitBuffer;
  
  @Inject
  private RteComponentDataStructure rteComponentDataStructure;
  
  @Inject
  private RtePortDataStructure rtePortDataStructure;
  
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  /**
   * Emits one datatype definition per model type, in dependency order rather than model order, so
   * that every type is defined before anything that refers to it.
   */
  public CharSequence dataTypes(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**************************** datatypes ******************************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<DataType> _types = sut.getTypes();
      ArrayList<DataType> _sort = this.sort(_types);
      for(final DataType t : _sort) {
        {
          CharSequence _datatype = this.rteType.datatype(t);
          // newLineIfNotEmpty ends the line only when the appended text left something besides
          // whitespace on it, so an empty result adds no blank line.
          _builder.append(_datatype, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Orders the types depth-first by dependency. For example, with input [R, I], where record R has
   * an element of type I: visiting R marks it in progress, visits I, appends I, then appends R,
   * giving [I, R].
   */
  public ArrayList<DataType> sort(final List<DataType> types) {
    ArrayList<DataType> _xblockexpression = null;
    {
      // The LinkedHashSet keeps the input order for the outer loop and drops duplicates; each
      // recursive call removes what it appends, so the loop ends once every type has been placed.
      final LinkedHashSet<DataType> input = new LinkedHashSet<DataType>(types);
      final ArrayList<DataType> result = CollectionLiterals.<DataType>newArrayList();
      while ((!input.isEmpty())) {
        {
          final Iterator<DataType> iterator = input.iterator();
          final DataType next = iterator.next();
          // A fresh in-progress set for each root, so records marked during one traversal do not
          // block their visits in the next.
          final HashSet<DataType> protoTypes = new HashSet<DataType>();
          this.sort(next, input, result, protoTypes, 0);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Appends current to result after its base type and its record element types. Types missing from
   * the collection are either already placed or outside the input, so they are skipped and never
   * emitted.
   */
  public void sort(final DataType current, final Collection<DataType> types, final List<DataType> result, final HashSet<DataType> protoTypes, final int recursionCount) {
    // Limits the depth of the chain of calls. A cycle through base types, such as A based on B and
    // B based on A, climbs past 500 and ends in this exception; an acyclic chain deeper than 500
    // fails the same way.
    if ((recursionCount > 500)) {
      throw new RuntimeException("Endless recursion when ordering type. Probably caused by a cyclic dependency/inheritance relation.");
    }
    // A record still in progress is skipped, which stops a record whose element refers back to it
    // from recursing without end; in that case the record is appended after its elements.
    boolean _contains = protoTypes.contains(current);
    boolean _not = (!_contains);
    if (_not) {
      boolean _contains_1 = types.contains(current);
      if (_contains_1) {
        // The base type is visited first, so it lands in result before the derived type.
        final DataType baseType = current.getBaseType();
        boolean _notEquals = (!Objects.equal(baseType, null));
        if (_notEquals) {
          final DataType baseType_1 = current.getBaseType();
          this.sort(baseType_1, types, result, protoTypes, (recursionCount + 1));
        }
        if ((current instanceof RecordType)) {
          // The record is marked before its elements are visited; that mark is what the check at
          // the top of this method sees when an element refers back to the record.
          protoTypes.add(current);
          EList<RecordElement> _elements = ((RecordType) current).getElements();
          for (final RecordElement t : _elements) {
            this.sort(t, types, result, protoTypes, (recursionCount + 1));
          }
        }
        // Removing the type from the shared collection marks it as placed, so later visits and the
        // outer loop skip it.
        types.remove(current);
        result.add(current);
      }
    }
  }
  
  /**
   * Visits the element's type and then each nested owned element. The count is passed on without
   * being raised here; only the type-level overload raises it.
   */
  public void sort(final RecordElement currentElement, final Collection<DataType> types, final List<DataType> result, final HashSet<DataType> protoTypes, final int recursionCount) {
    {
      DataType _type = currentElement.getType();
      this.sort(_type, types, result, protoTypes, recursionCount);
      EList<RecordElement> _ownedRecordElements = currentElement.getOwnedRecordElements();
      final Consumer<RecordElement> _function = new Consumer<RecordElement>() {
        @Override
        public void accept(final RecordElement it) {
          RteTypeHeader.this.sort(it, types, result, protoTypes, recursionCount);
        }
      };
      _ownedRecordElements.forEach(_function);
    }
  }
  
  /**
   * Emits range output for every model type in model order, not the sorted order, joined with no
   * separator; all output goes on a single append, followed by at most one line break.
   */
  public CharSequence rangeTypes(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*************************** range types *****************************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<DataType> _types = sut.getTypes();
      final Function1<DataType, CharSequence> _function = new Function1<DataType, CharSequence>() {
        @Override
        public CharSequence apply(final DataType it) {
          return RteTypeHeader.this.rteRanges.range(it);
        }
      };
      List<CharSequence> _map = ListExtensions.<DataType, CharSequence>map(_types, _function);
      String _join = IterableExtensions.join(_map);
      _builder.append(_join, "");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Emits each mode declaration group followed by a blank line.
   */
  public CharSequence modes(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/********************* mode declaration groups ***********************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<ModeDeclarationGroup> _modeDecalrationGroups = sut.getModeDecalrationGroups();
      for(final ModeDeclarationGroup m : _modeDecalrationGroups) {
        {
          CharSequence _mode = this.rteMode.mode(m);
          _builder.append(_mode, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits each enum literal followed by a blank line.
   */
  public CharSequence enums(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************ enumeration types **************************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<EnumLiteral> _enumLiterals = sut.getEnumLiterals();
      for(final EnumLiteral e : _enumLiterals) {
        {
          CharSequence _enumLiteral = this.rteEnum.enumLiteral(e);
          _builder.append(_enumLiteral, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits every buffer without status before every buffer with status. A type used both with and
   * without status appears in both sets and so gets both declarations.
   */
  public CharSequence implicitBuffer(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/******************* implicit buffer declaration *********************/");
    _builder.newLine();
    _builder.newLine();
    {
      // The set comes from a HashSet, so the buffer order is not tied to the order of the port
      // items.
      Set<DataType> _implicitBufferWithoutStatus = this.implicitBufferWithoutStatus(sut);
      for(final DataType dt : _implicitBufferWithoutStatus) {
        {
          CharSequence _buffer = this.rteImplicitBuffer.buffer(dt);
          _builder.append(_buffer, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    {
      Set<DataType> _implicitBufferWithStatus = this.implicitBufferWithStatus(sut);
      for(final DataType dt_1 : _implicitBufferWithStatus) {
        {
          CharSequence _bufferWithStatus = this.rteImplicitBuffer.bufferWithStatus(dt_1);
          _builder.append(_bufferWithStatus, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits non-AR-typed per-instance memories, one for each distinct pair of component name and
   * type.
   */
  public CharSequence perInstanceMemories(final SystemUnderTest sut) {
    CharSequence _xblockexpression = null;
    {
      // The key is component name, an underscore and type, for example a component "Ctrl" with
      // type "uint8" gives "Ctrl_uint8"; a later memory with the same key replaces the earlier
      // one.
      final HashMap<String, PerInstanceMemory> uniquePIMs = new HashMap<String, PerInstanceMemory>();
      EList<PerInstanceMemory> _pIMs = sut.getPIMs();
      final Function1<PerInstanceMemory, Boolean> _function = new Function1<PerInstanceMemory, Boolean>() {
        @Override
        public Boolean apply(final PerInstanceMemory it) {
          boolean _isIsARTyped = it.isIsARTyped();
          return Boolean.valueOf((!_isIsARTyped));
        }
      };
      Iterable<PerInstanceMemory> _filter = IterableExtensions.<PerInstanceMemory>filter(_pIMs, _function);
      for (final PerInstanceMemory tempPim : _filter) {
        String _componentName = tempPim.getComponentName();
        String _plus = (_componentName + "_");
        String _type = tempPim.getType();
        String _plus_1 = (_plus + _type);
        uniquePIMs.put(_plus_1, tempPim);
      }
      // The banner is appended only after the map is filled; the memories then follow in the order
      // of the map's values, not in model order.
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/********************** per instance memories ************************/");
      _builder.newLine();
      _builder.newLine();
      _xblockexpression = _builder;
      {
        Collection<PerInstanceMemory> _values = uniquePIMs.values();
        for(final PerInstanceMemory tempPim_1 : _values) {
          {
            CharSequence _pim = this.rtePim.pim(tempPim_1);
            _builder.append(_pim, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Emits each component's data structure followed by a blank line.
   */
  public CharSequence componentDataStructures(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/******************** component data structures **********************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<ComponentType> _components = sut.getComponents();
      for(final ComponentType c : _components) {
        {
          CharSequence _cds = this.rteComponentDataStructure.cds(c);
          _builder.append(_cds, "");
          _builder.newLineIfNotEmpty();
          _builder.newLine();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Emits each component's port data structures with no blank line between components, unlike the
   * component data structure section.
   */
  public CharSequence portDataStructures(final SystemUnderTest sut) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/********************** port data structures *************************/");
    _builder.newLine();
    _builder.newLine();
    {
      EList<ComponentType> _components = sut.getComponents();
      for(final ComponentType c : _components) {
        {
          CharSequence _pds = this.rtePortDataStructure.pds(c);
          _builder.append(_pds, "");
          _builder.newLineIfNotEmpty();
        }
      }
    }
    return _builder;
  }
  
  /**
   * Collects the data types of implicit sender items that can invalidate and of implicit receiver
   * items that provide status.
   */
  public Set<DataType> implicitBufferWithStatus(final SystemUnderTest sut) {
    // A HashSet, so a type shared by several qualifying items is listed once.
    final Set<DataType> result = CollectionLiterals.<DataType>newHashSet();
    List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(sut);
    final Function1<ImplicitSenderPortItem, Boolean> _function = new Function1<ImplicitSenderPortItem, Boolean>() {
      @Override
      public Boolean apply(final ImplicitSenderPortItem i) {
        return Boolean.valueOf(i.isCanInvalidate());
      }
    };
    Iterable<ImplicitSenderPortItem> _filter = IterableExtensions.<ImplicitSenderPortItem>filter(_allImplicitSenderItems, _function);
    for (final ImplicitSenderPortItem si : _filter) {
      {
        final DataElement dataElement = si.getDataElement();
        final DataType type = dataElement.getType();
        result.add(type);
      }
    }
    List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(sut);
    final Function1<ImplicitReceiverPortItem, Boolean> _function_1 = new Function1<ImplicitReceiverPortItem, Boolean>() {
      @Override
      public Boolean apply(final ImplicitReceiverPortItem i) {
        return Boolean.valueOf(i.isProvideStatus());
      }
    };
    Iterable<ImplicitReceiverPortItem> _filter_1 = IterableExtensions.<ImplicitReceiverPortItem>filter(_allImplicitReceiverItems, _function_1);
    for (final ImplicitReceiverPortItem ri : _filter_1) {
      {
        final DataElement dataElement = ri.getDataElement();
        final DataType type = dataElement.getType();
        result.add(type);
      }
    }
    return result;
  }
  
  /**
   * Collects the data types of the remaining implicit items, using the opposite of both filters in
   * implicitBufferWithStatus, so every implicit item's type ends up in at least one of the two
   * sets.
   */
  public Set<DataType> implicitBufferWithoutStatus(final SystemUnderTest sut) {
    final Set<DataType> result = CollectionLiterals.<DataType>newHashSet();
    List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(sut);
    final Function1<ImplicitSenderPortItem, Boolean> _function = new Function1<ImplicitSenderPortItem, Boolean>() {
      @Override
      public Boolean apply(final ImplicitSenderPortItem i) {
        boolean _isCanInvalidate = i.isCanInvalidate();
        return Boolean.valueOf((!_isCanInvalidate));
      }
    };
    Iterable<ImplicitSenderPortItem> _filter = IterableExtensions.<ImplicitSenderPortItem>filter(_allImplicitSenderItems, _function);
    for (final ImplicitSenderPortItem si : _filter) {
      {
        final DataElement dataElement = si.getDataElement();
        final DataType type = dataElement.getType();
        result.add(type);
      }
    }
    List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(sut);
    final Function1<ImplicitReceiverPortItem, Boolean> _function_1 = new Function1<ImplicitReceiverPortItem, Boolean>() {
      @Override
      public Boolean apply(final ImplicitReceiverPortItem i) {
        boolean _isProvideStatus = i.isProvideStatus();
        return Boolean.valueOf((!_isProvideStatus));
      }
    };
    Iterable<ImplicitReceiverPortItem> _filter_1 = IterableExtensions.<ImplicitReceiverPortItem>filter(_allImplicitReceiverItems, _function_1);
    for (final ImplicitReceiverPortItem ri : _filter_1) {
      {
        final DataElement dataElement = ri.getDataElement();
        final DataType type = dataElement.getType();
        result.add(type);
      }
    }
    return result;
  }
}
