/*
 * Maps model data types to the C type strings used for runnable and operation parameters.
 * `argumentType` selects input or output form by the argument's direction, and
 * `inParam`/`outParam` dispatch on the concrete type. Primitives are passed by value as inputs,
 * records by const pointer, and arrays by pointer either to the array type or to its innermost
 * element type. The array choice depends on `isAutosar4`, read from the injected release
 * descriptor, and on the mutable `arrayBaseTypePassing` flag. The class is a Guice singleton, so a
 * change to that flag is seen by every user of the same injector.
 */
package org.melvevan.arunit.generator.rte.datatype;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.name.Named;

import java.util.Arrays;

import org.melvevan.aal.common.metamodel.AutosarMetaModelVersionData;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ComplexType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RecordType;

/**
 * This extension supplies methods to handle datatypes within the generators.
 */
@SuppressWarnings("all")
@Singleton
public class DatatypeExtension {
  /**
   * Release descriptor bound under the name `_autosarRelease`, read only by `isAutosar4`.
   */
  @Inject
  @Named("_autosarRelease")
  private AutosarReleaseDescriptor autosarRelease;
  
  /**
   * If set the basetypes of arrays will be passed instead of the array types.
   */
  private boolean arrayBaseTypePassing = false;
  
  /**
   * IN maps to the input form, and both OUT and INOUT map to the pointer output form. A `null`
   * direction returns `null` instead of throwing.
   */
  public String argumentType(final Argument arg) {
    String _xblockexpression = null;
    {
      String result = null;
      final ArgumentDirectionKind direction = arg.getDirection();
      if (direction != null) {
        switch (direction) {
          case IN:
            DataType _type = arg.getType();
            result = this.inParam(_type);
            break;
          case OUT:
            DataType _type_1 = arg.getType();
            result = this.outParam(_type_1);
            break;
          case INOUT:
            DataType _type_2 = arg.getType();
            result = this.outParam(_type_2);
            break;
          default:
            break;
        }
      }
      _xblockexpression = (result);
    }
    return _xblockexpression;
  }
  
  protected String _outParam(final PrimitiveType type) {
    String _name = type.getName();
    return (_name + "*");
  }
  
  /**
   * Under AUTOSAR 4 the flag is not consulted and base-type passing always applies. For an array
   * `Matrix` of arrays of `uint8`, the result is `uint8*` under AUTOSAR 4 or with the flag set,
   * and `Matrix*` otherwise.
   */
  protected String _outParam(final ArrayType type) {
    String _xifexpression = null;
    boolean _elvis = false;
    boolean _isAutosar4 = this.isAutosar4();
    if (_isAutosar4) {
      _elvis = true;
    } else {
      _elvis = this.arrayBaseTypePassing;
    }
    if (_elvis) {
      String _resolveBaseType = this.resolveBaseType(type);
      _xifexpression = (_resolveBaseType + "*");
    } else {
      String _name = type.getName();
      _xifexpression = (_name + "*");
    }
    return _xifexpression;
  }
  
  /**
   * Descends through nested array types until a non-array element type is reached, returning that
   * type's name. For a 3x4 array of `sint16`, this yields `sint16`.
   */
  public String resolveBaseType(final ArrayType array) {
    String _xifexpression = null;
    DataType _baseType = array.getBaseType();
    if ((_baseType instanceof ArrayType)) {
      DataType _baseType_1 = array.getBaseType();
      _xifexpression = this.resolveBaseType(((ArrayType) _baseType_1));
    } else {
      DataType _baseType_2 = array.getBaseType();
      _xifexpression = _baseType_2.getName();
    }
    return _xifexpression;
  }
  
  /**
   * Multiplies the lengths of every nested array level to get the flat element count. For example,
   * length 3 whose base is a length-4 array of a primitive gives 3 * 4 = 12.
   */
  public int multiplyDimensions(final ArrayType array) {
    int _xifexpression = (int) 0;
    DataType _baseType = array.getBaseType();
    if ((_baseType instanceof ArrayType)) {
      int _length = array.getLength();
      DataType _baseType_1 = array.getBaseType();
      int _multiplyDimensions = this.multiplyDimensions(((ArrayType) _baseType_1));
      _xifexpression = (_length * _multiplyDimensions);
    } else {
      int _length_1 = array.getLength();
      _xifexpression = _length_1;
    }
    return _xifexpression;
  }
  
  protected String _outParam(final RecordType type) {
    String _name = type.getName();
    return (_name + "*");
  }
  
  /**
   * Primitive inputs are passed by value, so no pointer or `const` is added.
   */
  protected String _inParam(final PrimitiveType type) {
    return type.getName();
  }
  
  /**
   * Arrays are passed by `const` pointer. The same AUTOSAR 4 or flag rule as `_outParam` decides
   * between the innermost element type (`const uint8*`) and the array type (`const Matrix*`).
   */
  protected String _inParam(final ArrayType type) {
    String _xifexpression = null;
    boolean _elvis = false;
    boolean _isAutosar4 = this.isAutosar4();
    if (_isAutosar4) {
      _elvis = true;
    } else {
      _elvis = this.arrayBaseTypePassing;
    }
    if (_elvis) {
      String _resolveBaseType = this.resolveBaseType(type);
      String _plus = ("const " + _resolveBaseType);
      _xifexpression = (_plus + "*");
    } else {
      String _name = type.getName();
      String _plus_1 = ("const " + _name);
      _xifexpression = (_plus_1 + "*");
    }
    return _xifexpression;
  }
  
  protected String _inParam(final RecordType type) {
    String _name = type.getName();
    String _plus = ("const " + _name);
    return (_plus + "*");
  }
  
  public boolean complexType(final DataType type) {
    return (type instanceof ComplexType);
  }
  
  public boolean recordType(final DataType type) {
    return (type instanceof RecordType);
  }
  
  public boolean arrayType(final DataType type) {
    return (type instanceof ArrayType);
  }
  
  /**
   * Uses the injected "_autosarRelease" descriptor to check for AUTOSAR major version 4.
   */
  public boolean isAutosar4() {
    // Only a major version of exactly 4 returns true, so releases 3 and 5 both return false.
    final AutosarMetaModelVersionData versionData = this.autosarRelease.getAutosarVersionData();
    int _major = versionData.getMajor();
    boolean _tripleEquals = (_major == 4);
    if (_tripleEquals) {
      return true;
    } 
    return false;
  }
  
  /**
   * Affects array parameters only when the release is not AUTOSAR 4. Because the instance is a
   * singleton, the setting persists for later generator calls.
   */
  public void setArrayBaseTypePassing(final boolean value) {
    this.arrayBaseTypePassing = value;
  }
  
  public boolean isArrayBaseTypePassing() {
    return this.arrayBaseTypePassing;
  }
  
  /**
   * Array is tested before record and primitive. Any other `DataType` subtype, or `null`, raises
   * `IllegalArgumentException`.
   */
  public String outParam(final DataType type) {
    if (type instanceof ArrayType) {
      return _outParam((ArrayType)type);
    } else if (type instanceof RecordType) {
      return _outParam((RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _outParam((PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
  
  /**
   * Same dispatch order and failure behaviour as `outParam`, but producing the input form of the
   * type.
   */
  public String inParam(final DataType type) {
    if (type instanceof ArrayType) {
      return _inParam((ArrayType)type);
    } else if (type instanceof RecordType) {
      return _inParam((RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _inParam((PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
}
