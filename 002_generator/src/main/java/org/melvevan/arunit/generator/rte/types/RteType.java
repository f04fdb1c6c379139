/*
 * Generates C type declarations for model data types: typedefs for primitive and array types, and
 * forward-declared structs for record types. generate picks an overload by runtime class. A record
 * calls it for each element, and an element with owned sub-elements calls it again for each of
 * them, so nesting depth follows the model. declaration supplies the C type text used on the left
 * of a typedef, and array base types and dimension sizes come from the injected DatatypeExtension.
 * Member lines get their type name from elementDeclaration, which logs an error and yields empty
 * text when an element has no type.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.PointerType;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class RteType {
  /**
   * Supplies the resolved base type and the dimension count for arrays. It must be injected before
   * any array type is generated.
   */
  @Inject
  @Extension
  private DatatypeExtension dtExt;
  
  /**
   * Shared by all instances and used to report elements whose type is null.
   */
  public final static Logger LOG = ArunitLogger.getInstance();
  
  /**
   * A DataType that is not an array, record or primitive type reaches the throw in generate.
   */
  public CharSequence datatype(final DataType type) {
    CharSequence _generate = this.generate(type);
    return _generate;
  }
  
  protected CharSequence _generate(final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    String _nativeDeclaration = type.getNativeDeclaration();
    boolean _notEquals = (!Objects.equal(_nativeDeclaration, null));
    // A typedef is written only when the native declaration is neither null nor empty. For example
    // "unsigned char" with name uint8 gives "typedef unsigned char uint8;".
    if (!_notEquals) {
      _and = false;
    } else {
      String _nativeDeclaration_1 = type.getNativeDeclaration();
      boolean _notEquals_1 = (!Objects.equal(_nativeDeclaration_1, ""));
      _and = _notEquals_1;
    }
    if (_and) {
      _builder.append("typedef ");
      String _declaration = this.declaration(type);
      _builder.append(_declaration, "");
      _builder.append(" ");
      String _name = type.getName();
      _builder.append(_name, "");
      _builder.append(";");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For a record named Rec this writes "typedef struct _Rec_ Rec;" and then "struct _Rec_ {", one
   * member per element, and "};".
   */
  protected CharSequence _generate(final RecordType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/* typedef is created as forward declaration according SWS_Rte_06812 */");
    _builder.newLine();
    _builder.append("typedef struct _");
    String _name = type.getName();
    _builder.append(_name, "");
    _builder.append("_ ");
    String _name_1 = type.getName();
    _builder.append(_name_1, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/* declaration of the structure according SWS_Rte_07114 */");
    _builder.newLine();
    _builder.append("struct _");
    String _name_2 = type.getName();
    _builder.append(_name_2, "");
    _builder.append("_ {");
    _builder.newLineIfNotEmpty();
    {
      EList<RecordElement> _elements = type.getElements();
      for(final RecordElement e : _elements) {
        _builder.append("    ");
        CharSequence _generate = this.generate(e);
        // The indent argument also indents the continuation lines of multi-line member text, so
        // nested anonymous structs stay aligned inside the body.
        _builder.append(_generate, "    ");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("};");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * If an element owns sub-elements, it becomes an anonymous struct named after the element. Its
   * own type, pointer and array settings are then not used.
   */
  protected CharSequence _generate(final RecordElement e) {
    StringConcatenation _builder = new StringConcatenation();
    EList<RecordElement> _ownedRecordElements = e.getOwnedRecordElements();
    boolean _isEmpty = _ownedRecordElements.isEmpty();
    boolean _not = (!_isEmpty);
    if (_not) {
      _builder.append("struct {");
      _builder.newLine();
      {
        EList<RecordElement> _ownedRecordElements_1 = e.getOwnedRecordElements();
        for(final RecordElement nested : _ownedRecordElements_1) {
          _builder.append("\t");
          CharSequence _generate = this.generate(nested);
          _builder.append(_generate, "\t");
          _builder.newLineIfNotEmpty();
        }
      }
      _builder.append("} ");
      String _name = e.getName();
      _builder.append(_name, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      return _builder;
    }
    String _elementDeclaration = this.elementDeclaration(e);
    _builder.append(_elementDeclaration, "");
    _builder.append(" ");
    {
      // The star comes after the type name, so a pointer type named P on member x gives "P *x;".
      DataType _type = e.getType();
      if ((_type instanceof PointerType)) {
        _builder.append("*");
      }
    }
    String _name_1 = e.getName();
    _builder.append(_name_1, "");
    {
      // Adds a single bracket with the element's size, for example "buf[4]".
      boolean _isArray = e.isArray();
      if (_isArray) {
        _builder.append("[");
        int _arraySize = e.getArraySize();
        _builder.append(_arraySize, "");
        _builder.append("]");
      }
    }
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * All dimensions are flattened into one bracket holding the int returned by multiplyDimensions,
   * for example "typedef <base> Name[n];".
   */
  protected CharSequence _generate(final ArrayType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("typedef ");
    String _declaration = this.declaration(type);
    _builder.append(_declaration, "");
    _builder.append(" ");
    String _name = type.getName();
    _builder.append(_name, "");
    CharSequence _arrayDimensionMult = this.arrayDimensionMult(type);
    _builder.append(_arrayDimensionMult, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  public CharSequence arrayDimensionMult(final ArrayType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("[");
    int _multiplyDimensions = this.dtExt.multiplyDimensions(type);
    _builder.append(_multiplyDimensions, "");
    _builder.append("]");
    return _builder;
  }
  
  /**
   * Recurses while the base type is also an array, writing the outer length first. Length 2 over a
   * length-3 array gives "[2][3]".
   */
  public CharSequence arrayDimension(final ArrayType array) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("[");
    int _length = array.getLength();
    _builder.append(_length, "");
    _builder.append("]");
    {
      DataType _baseType = array.getBaseType();
      if ((_baseType instanceof ArrayType)) {
        DataType _baseType_1 = array.getBaseType();
        CharSequence _arrayDimension = this.arrayDimension(((ArrayType) _baseType_1));
        _builder.append(_arrayDimension, "");
      }
    }
    return _builder;
  }
  
  protected String _declaration(final PrimitiveType type) {
    String _nativeDeclaration = type.getNativeDeclaration();
    return _nativeDeclaration;
  }
  
  protected String _declaration(final ArrayType type) {
    String _resolveBaseType = this.dtExt.resolveBaseType(type);
    return _resolveBaseType;
  }
  
  protected String _declaration(final RecordType type) {
    String _name = type.getName();
    return _name;
  }
  
  /**
   * When the type is null, the error is logged and empty text is returned, so the member line
   * starts with a space before the name.
   */
  public String elementDeclaration(final RecordElement element) {
    DataType _type = element.getType();
    boolean _equals = Objects.equal(_type, null);
    if (_equals) {
      String _name = element.getName();
      String _plus = ("type for element " + _name);
      String _plus_1 = (_plus + " is  null");
      RteType.LOG.error(_plus_1);
      return "";
    }
    DataType _type_1 = element.getType();
    String _name_1 = _type_1.getName();
    return _name_1;
  }
  
  /**
   * Types are checked in the order array, record, primitive, record element. Anything else,
   * including null, throws IllegalArgumentException.
   */
  public CharSequence generate(final NamedElement type) {
    if (type instanceof ArrayType) {
      return _generate((ArrayType)type);
    } else if (type instanceof RecordType) {
      return _generate((RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _generate((PrimitiveType)type);
    } else if (type instanceof RecordElement) {
      return _generate((RecordElement)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
  
  /**
   * Only array, record and primitive types have a declaration. Other data types and null throw
   * IllegalArgumentException.
   */
  public String declaration(final DataType type) {
    if (type instanceof ArrayType) {
      return _declaration((ArrayType)type);
    } else if (type instanceof RecordType) {
      return _declaration((RecordType)type);
    } else if (type instanceof PrimitiveType) {
      return _declaration((PrimitiveType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
}
