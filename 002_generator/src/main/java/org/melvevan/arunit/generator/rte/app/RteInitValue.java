/*
 * Emits `#define Rte_InitValue_<port>_<element> <value>` lines for explicit sender and receiver
 * port items that carry an init value. initValue makes four passes in a fixed order: primitive
 * senders, primitive receivers, complex senders, then complex receivers. All primitive defines
 * therefore precede the complex ones, and items typed neither primitive nor complex are never
 * emitted. rteInitValue formats one define, rteInitValueRhs chooses between a cast scalar and a
 * brace initializer, and valueSpec renders values recursively by runtime type. Item lists come
 * from the injected PortItemsUtil, so instances must be created by the injector.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.melvevan.arunit.ArraySpecification;
import org.melvevan.arunit.BooleanValue;
import org.melvevan.arunit.ComplexType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.IntegerValue;
import org.melvevan.arunit.NumericalValue;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.RecordSpecification;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Generation of init value definition.
 * 
 */
@SuppressWarnings("all")
public class RteInitValue {
  /**
   * Source of all explicit sender and receiver items. Each list is fetched twice per initValue
   * call, once by the primitive filter and once by the complex filter.
   */
  @Inject
  @Extension
  private PortItemsUtil _portItemsUtil;
  
  /**
   * Generate section 'init values'.
   */
  public CharSequence initValue(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      List<ExplicitSenderPortItem> _primitiveExplicitSender = this.primitiveExplicitSender(component);
      for(final ExplicitSenderPortItem pes : _primitiveExplicitSender) {
        {
          PPort _pPort = pes.getPPort();
          DataElement _dataElement = pes.getDataElement();
          ValueSpecification _initValue = pes.getInitValue();
          // For senders the provided port's name becomes part of the define name. For receivers it
          // is the required port's name.
          CharSequence _rteInitValue = this.rteInitValue(_pPort, _dataElement, _initValue);
          _builder.append(_rteInitValue, "");
        }
        // rteInitValue's text already ends in a newline, so this adds nothing and the defines
        // follow one per line without blank lines.
        _builder.newLineIfNotEmpty();
      }
    }
    {
      List<ExplicitReceiverPortItem> _primitiveExplicitReceiver = this.primitiveExplicitReceiver(component);
      for(final ExplicitReceiverPortItem per : _primitiveExplicitReceiver) {
        {
          RPort _rPort = per.getRPort();
          DataElement _dataElement_1 = per.getDataElement();
          ValueSpecification _initValue_1 = per.getInitValue();
          CharSequence _rteInitValue_1 = this.rteInitValue(_rPort, _dataElement_1, _initValue_1);
          _builder.append(_rteInitValue_1, "");
        }
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // The complex passes run only after both primitive passes. A port's complex defines are
      // therefore not adjacent to its primitive ones.
      List<ExplicitSenderPortItem> _complexExplicitSender = this.complexExplicitSender(component);
      for(final ExplicitSenderPortItem complexSender : _complexExplicitSender) {
        {
          PPort _pPort_1 = complexSender.getPPort();
          DataElement _dataElement_2 = complexSender.getDataElement();
          ValueSpecification _initValue_2 = complexSender.getInitValue();
          CharSequence _rteInitValue_2 = this.rteInitValue(_pPort_1, _dataElement_2, _initValue_2);
          _builder.append(_rteInitValue_2, "");
        }
        _builder.newLineIfNotEmpty();
      }
    }
    {
      List<ExplicitReceiverPortItem> _complexExplicitReceiver = this.complexExplicitReceiver(component);
      for(final ExplicitReceiverPortItem complexReceiver : _complexExplicitReceiver) {
        {
          RPort _rPort_1 = complexReceiver.getRPort();
          DataElement _dataElement_3 = complexReceiver.getDataElement();
          ValueSpecification _initValue_3 = complexReceiver.getInitValue();
          CharSequence _rteInitValue_3 = this.rteInitValue(_rPort_1, _dataElement_3, _initValue_3);
          _builder.append(_rteInitValue_3, "");
        }
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder;
  }
  
  /**
   * Generate init value define.
   */
  public CharSequence rteInitValue(final Port port, final DataElement element, final ValueSpecification initValue) {
    StringConcatenation _builder = new StringConcatenation();
    // Example: port PpSpeed, element Value of type UInt16 with integer init 0 gives `#define
    // Rte_InitValue_PpSpeed_Value ((UInt16) 0)`.
    _builder.append("#define Rte_InitValue_");
    String _name = port.getName();
    _builder.append(_name, "");
    _builder.append("_");
    String _name_1 = element.getName();
    _builder.append(_name_1, "");
    _builder.append(" ");
    DataType _type = element.getType();
    String _name_2 = _type.getName();
    // Only the data type's name is passed on; it becomes the cast target for scalar values.
    String _rteInitValueRhs = this.rteInitValueRhs(_name_2, initValue);
    _builder.append(_rteInitValueRhs, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public String rteInitValueRhs(final String type, final ValueSpecification initValue) {
    // The flag ends up true exactly for array and record specifications. In the else branch `_or`
    // is still false, so the disjunction reduces to the record test.
    boolean _or = false;
    if ((initValue instanceof ArraySpecification)) {
      _or = true;
    } else {
      _or = (_or || (initValue instanceof RecordSpecification));
    }
    if (_or) {
      // Brace initializers are emitted without a cast, since a parenthesised cast in front of a
      // brace list is not a valid C initializer. An array of 1 and 2 renders as `{1, 2}`.
      StringConcatenation _builder = new StringConcatenation();
      {
        String _valueSpec = this.valueSpec(initValue);
        _builder.append(_valueSpec, "");
      }
      return _builder.toString();
    }
    StringConcatenation _builder_1 = new StringConcatenation();
    // Scalars become `((<type>) <value>)`. The outer parentheses keep the cast bound to the value
    // wherever the macro is expanded inside an expression.
    _builder_1.append("((");
    _builder_1.append(type, "");
    _builder_1.append(") ");
    {
      String _valueSpec_1 = this.valueSpec(initValue);
      _builder_1.append(_valueSpec_1, "");
    }
    _builder_1.append(")");
    return _builder_1.toString();
  }
  
  /**
   * Keeps items whose element type is a PrimitiveType and whose init value is non-null, preserving
   * PortItemsUtil's order. The element and its type are dereferenced before the null check, so
   * only the init value may be absent.
   */
  public List<ExplicitSenderPortItem> primitiveExplicitSender(final ComponentType component) {
    List<ExplicitSenderPortItem> _allExplicitSenderItems = this._portItemsUtil.allExplicitSenderItems(component);
    final Functions.Function1<ExplicitSenderPortItem,Boolean> _function = new Functions.Function1<ExplicitSenderPortItem,Boolean>() {
        public Boolean apply(final ExplicitSenderPortItem i) {
          boolean _and = false;
          DataElement _dataElement = i.getDataElement();
          DataType _type = _dataElement.getType();
          if (!(_type instanceof PrimitiveType)) {
            _and = false;
          } else {
            ValueSpecification _initValue = i.getInitValue();
            boolean _notEquals = (!Objects.equal(_initValue, null));
            _and = _notEquals;
          }
          return Boolean.valueOf(_and);
        }
      };
    Iterable<ExplicitSenderPortItem> _filter = IterableExtensions.<ExplicitSenderPortItem>filter(_allExplicitSenderItems, _function);
    return IterableExtensions.<ExplicitSenderPortItem>toList(_filter);
  }
  
  /**
   * Same filter as primitiveExplicitSender, applied to receiver items.
   */
  public List<ExplicitReceiverPortItem> primitiveExplicitReceiver(final ComponentType component) {
    List<ExplicitReceiverPortItem> _allExplicitReceiverItems = this._portItemsUtil.allExplicitReceiverItems(component);
    final Functions.Function1<ExplicitReceiverPortItem,Boolean> _function = new Functions.Function1<ExplicitReceiverPortItem,Boolean>() {
        public Boolean apply(final ExplicitReceiverPortItem i) {
          boolean _and = false;
          DataElement _dataElement = i.getDataElement();
          DataType _type = _dataElement.getType();
          if (!(_type instanceof PrimitiveType)) {
            _and = false;
          } else {
            ValueSpecification _initValue = i.getInitValue();
            boolean _notEquals = (!Objects.equal(_initValue, null));
            _and = _notEquals;
          }
          return Boolean.valueOf(_and);
        }
      };
    Iterable<ExplicitReceiverPortItem> _filter = IterableExtensions.<ExplicitReceiverPortItem>filter(_allExplicitReceiverItems, _function);
    return IterableExtensions.<ExplicitReceiverPortItem>toList(_filter);
  }
  
  /**
   * Keeps sender items typed with a ComplexType and having an init value. Those render as brace
   * initializers only when the value is an array or record specification.
   */
  public List<ExplicitSenderPortItem> complexExplicitSender(final ComponentType component) {
    List<ExplicitSenderPortItem> _allExplicitSenderItems = this._portItemsUtil.allExplicitSenderItems(component);
    final Functions.Function1<ExplicitSenderPortItem,Boolean> _function = new Functions.Function1<ExplicitSenderPortItem,Boolean>() {
        public Boolean apply(final ExplicitSenderPortItem i) {
          boolean _and = false;
          DataElement _dataElement = i.getDataElement();
          DataType _type = _dataElement.getType();
          if (!(_type instanceof ComplexType)) {
            _and = false;
          } else {
            ValueSpecification _initValue = i.getInitValue();
            boolean _notEquals = (!Objects.equal(_initValue, null));
            _and = _notEquals;
          }
          return Boolean.valueOf(_and);
        }
      };
    Iterable<ExplicitSenderPortItem> _filter = IterableExtensions.<ExplicitSenderPortItem>filter(_allExplicitSenderItems, _function);
    return IterableExtensions.<ExplicitSenderPortItem>toList(_filter);
  }
  
  /**
   * Receiver counterpart of complexExplicitSender, with the same type and init value conditions.
   */
  public List<ExplicitReceiverPortItem> complexExplicitReceiver(final ComponentType component) {
    List<ExplicitReceiverPortItem> _allExplicitReceiverItems = this._portItemsUtil.allExplicitReceiverItems(component);
    final Functions.Function1<ExplicitReceiverPortItem,Boolean> _function = new Functions.Function1<ExplicitReceiverPortItem,Boolean>() {
        public Boolean apply(final ExplicitReceiverPortItem i) {
          boolean _and = false;
          DataElement _dataElement = i.getDataElement();
          DataType _type = _dataElement.getType();
          if (!(_type instanceof ComplexType)) {
            _and = false;
          } else {
            ValueSpecification _initValue = i.getInitValue();
            boolean _notEquals = (!Objects.equal(_initValue, null));
            _and = _notEquals;
          }
          return Boolean.valueOf(_and);
        }
      };
    Iterable<ExplicitReceiverPortItem> _filter = IterableExtensions.<ExplicitReceiverPortItem>filter(_allExplicitReceiverItems, _function);
    return IterableExtensions.<ExplicitReceiverPortItem>toList(_filter);
  }
  
  protected String _valueSpec(final ValueSpecification spec) {
    return "Not Implemented";
  }
  
  /**
   * BigInteger.toString gives plain decimal digits with a leading minus for negatives, so values
   * of any size are written in full.
   */
  protected String _valueSpec(final IntegerValue spec) {
    BigInteger _value = spec.getValue();
    return _value.toString();
  }
  
  /**
   * Float.toString adds no C suffix. For example 1.0f gives "1.0", and a large value such as 1e10f
   * gives "1.0E10".
   */
  protected String _valueSpec(final RealValue spec) {
    float _value = spec.getValue();
    return Float.valueOf(_value).toString();
  }
  
  /**
   * Renders the words true or false, e.g. `((T) true)` for a boolean element of type T.
   */
  protected String _valueSpec(final BooleanValue spec) {
    boolean _isValue = spec.isValue();
    return Boolean.valueOf(_isValue).toString();
  }
  
  /**
   * The numerical value is already text and is passed through unchanged. A null value here raises
   * a NullPointerException.
   */
  protected String _valueSpec(final NumericalValue spec) {
    String _value = spec.getValue();
    return _value.toString();
  }
  
  /**
   * appendImmediate inserts the separator before every element after the first, and nested values
   * recurse through valueSpec. Arrays separate with ", " while records use "," with no space; an
   * array holding record {1,2} and 3 gives `{{1,2}, 3}`. An empty list gives `{}`.
   */
  protected String _valueSpec(final ArraySpecification spec) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    {
      boolean _hasElements = false;
      EList<ValueSpecification> _element = spec.getElement();
      for(final ValueSpecification i : _element) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(", ", "");
        }
        String _valueSpec = this.valueSpec(i);
        _builder.append(_valueSpec, "");
      }
    }
    _builder.append("}");
    return _builder.toString();
  }
  
  /**
   * Same scheme as the array case but with a bare comma, so record 1, 2 gives `{1,2}`.
   */
  protected String _valueSpec(final RecordSpecification spec) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    {
      boolean _hasElements = false;
      EList<ValueSpecification> _element = spec.getElement();
      for(final ValueSpecification i : _element) {
        if (!_hasElements) {
          _hasElements = true;
        } else {
          _builder.appendImmediate(",", "");
        }
        String _valueSpec = this.valueSpec(i);
        _builder.append(_valueSpec, "");
      }
    }
    _builder.append("}");
    return _builder.toString();
  }
  
  /**
   * Checks run in the order Boolean, Integer, Numerical, Real, Array, Record, so for a value
   * matching more than one type the earlier check wins. A null spec throws
   * IllegalArgumentException, which aborts the whole init value section.
   */
  public String valueSpec(final ValueSpecification spec) {
    if (spec instanceof BooleanValue) {
      return _valueSpec((BooleanValue)spec);
    } else if (spec instanceof IntegerValue) {
      return _valueSpec((IntegerValue)spec);
    } else if (spec instanceof NumericalValue) {
      return _valueSpec((NumericalValue)spec);
    } else if (spec instanceof RealValue) {
      return _valueSpec((RealValue)spec);
    } else if (spec instanceof ArraySpecification) {
      return _valueSpec((ArraySpecification)spec);
    } else if (spec instanceof RecordSpecification) {
      return _valueSpec((RecordSpecification)spec);
    } else if (spec != null) {
      return _valueSpec(spec);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(spec).toString());
    }
  }
}
