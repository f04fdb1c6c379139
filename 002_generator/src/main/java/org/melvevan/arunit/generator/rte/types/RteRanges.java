/*
 * Generates C preprocessor lines that define the lower and upper limits of a data type, and the
 * form of those lines depends on the major version of the injected AUTOSAR release. range sends
 * integer types, real types and any other data type to their own _range method and rejects null.
 * Integer and real types get two define lines each, built from the macro-name helpers with the
 * bound value appended. Any other data type, and an integer type missing either bound, gets empty
 * text.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.common.base.Objects;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.math.BigInteger;
import java.util.Arrays;

import org.melvevan.aal.common.metamodel.AutosarMetaModelVersionData;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.IntegerType;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RealType;
import org.eclipse.xtend2.lib.StringConcatenation;

@SuppressWarnings("all")
public class RteRanges {
  /**
   * The major version of this release chooses between the cast form and the plain or suffixed
   * form. It must be injected before range is called for an integer or real type.
   */
  @Inject
  @Named("_autosarRelease")
  private AutosarReleaseDescriptor autosarRelease;
  
  /**
   * Gives only the macro head, for example "#define Speed_UpperLimit" for a type named Speed. The
   * caller appends the value and the closing parenthesis.
   */
  protected CharSequence upperLimitText(final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("#define ");
    String _name = type.getName();
    _builder.append(_name, "");
    _builder.append("_UpperLimit");
    return _builder;
  }
  
  protected CharSequence lowerLimitText(final PrimitiveType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("#define ");
    String _name = type.getName();
    _builder.append(_name, "");
    _builder.append("_LowerLimit");
    return _builder;
  }
  
  /**
   * Writes limits only when both BigInteger bounds are present, and the macro value keeps the full
   * BigInteger text with no narrowing.
   */
  protected CharSequence _range(final IntegerType type) {
    CharSequence _xblockexpression = null;
    {
      boolean _or = false;
      BigInteger _max = type.getMax();
      boolean _equals = Objects.equal(_max, null);
      if (_equals) {
        _or = true;
      } else {
        BigInteger _min = type.getMin();
        boolean _equals_1 = Objects.equal(_min, null);
        _or = _equals_1;
      }
      // One missing bound drops both lines, even if the other bound is set.
      if (_or) {
        return "";
      }
      CharSequence _xifexpression = null;
      AutosarMetaModelVersionData _autosarVersionData = this.autosarRelease.getAutosarVersionData();
      int _major = _autosarVersionData.getMajor();
      // For releases up to major 3, each value is cast to the type itself, for example "#define
      // T_LowerLimit ((T)-5)".
      boolean _lessEqualsThan = (_major <= 3);
      if (_lessEqualsThan) {
        StringConcatenation _builder = new StringConcatenation();
        CharSequence _lowerLimitText = this.lowerLimitText(type);
        _builder.append(_lowerLimitText, "");
        _builder.append(" ((");
        String _name = type.getName();
        _builder.append(_name, "");
        _builder.append(")");
        BigInteger _min_1 = type.getMin();
        _builder.append(_min_1, "");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        CharSequence _upperLimitText = this.upperLimitText(type);
        _builder.append(_upperLimitText, "");
        _builder.append(" ((");
        String _name_1 = type.getName();
        _builder.append(_name_1, "");
        _builder.append(")");
        BigInteger _max_1 = type.getMax();
        _builder.append(_max_1, "");
        _builder.append(")");
        _builder.newLineIfNotEmpty();
        _xifexpression = _builder;
      } else {
        CharSequence _xblockexpression_1 = null;
        {
          String _xifexpression_1 = null;
          BigInteger _min_2 = type.getMin();
          BigInteger _valueOf = BigInteger.valueOf(0);
          // Only min decides the suffix, and it applies to both limits. Min 0 and max 255 give
          // "(0U)" and "(255U)". Min -128 and max 127 give "(-128)" and "(127)" with no suffix.
          boolean _lessThan = (_min_2.compareTo(_valueOf) < 0);
          if (_lessThan) {
            _xifexpression_1 = "";
          } else {
            _xifexpression_1 = "U";
          }
          final String suffix = _xifexpression_1;
          StringConcatenation _builder_1 = new StringConcatenation();
          CharSequence _lowerLimitText_1 = this.lowerLimitText(type);
          _builder_1.append(_lowerLimitText_1, "");
          _builder_1.append("  (");
          BigInteger _min_3 = type.getMin();
          _builder_1.append(_min_3, "");
          _builder_1.append(suffix, "");
          _builder_1.append(")");
          _builder_1.newLineIfNotEmpty();
          CharSequence _upperLimitText_1 = this.upperLimitText(type);
          _builder_1.append(_upperLimitText_1, "");
          _builder_1.append(" (");
          BigInteger _max_2 = type.getMax();
          _builder_1.append(_max_2, "");
          _builder_1.append(suffix, "");
          _builder_1.append(")");
          _builder_1.newLineIfNotEmpty();
          _xblockexpression_1 = _builder_1;
        }
        _xifexpression = _xblockexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Float bounds cannot be null, so both lines are always written. Each value is rendered by
   * Float.toString, so 1.5f gives "1.5" and 1e10f gives "1.0E10".
   */
  protected CharSequence _range(final RealType type) {
    CharSequence _xifexpression = null;
    AutosarMetaModelVersionData _autosarVersionData = this.autosarRelease.getAutosarVersionData();
    int _major = _autosarVersionData.getMajor();
    boolean _lessEqualsThan = (_major <= 3);
    // Uses the same version split as the integer case, but the newer form never adds a suffix to
    // the values.
    if (_lessEqualsThan) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _lowerLimitText = this.lowerLimitText(type);
      _builder.append(_lowerLimitText, "");
      _builder.append("  ((");
      String _name = type.getName();
      _builder.append(_name, "");
      _builder.append(")");
      float _min = type.getMin();
      _builder.append(Float.valueOf(_min), "");
      _builder.append(")");
      _builder.newLineIfNotEmpty();
      CharSequence _upperLimitText = this.upperLimitText(type);
      _builder.append(_upperLimitText, "");
      _builder.append(" ((");
      String _name_1 = type.getName();
      _builder.append(_name_1, "");
      _builder.append(")");
      float _max = type.getMax();
      _builder.append(Float.valueOf(_max), "");
      _builder.append(")");
      _builder.newLineIfNotEmpty();
      _xifexpression = _builder;
    } else {
      StringConcatenation _builder_1 = new StringConcatenation();
      CharSequence _lowerLimitText_1 = this.lowerLimitText(type);
      _builder_1.append(_lowerLimitText_1, "");
      _builder_1.append("  (");
      float _min_1 = type.getMin();
      _builder_1.append(Float.valueOf(_min_1), "");
      _builder_1.append(")");
      _builder_1.newLineIfNotEmpty();
      CharSequence _upperLimitText_1 = this.upperLimitText(type);
      _builder_1.append(_upperLimitText_1, "");
      _builder_1.append(" (");
      float _max_1 = type.getMax();
      _builder_1.append(Float.valueOf(_max_1), "");
      _builder_1.append(")");
      _builder_1.newLineIfNotEmpty();
      _xifexpression = _builder_1;
    }
    return _xifexpression;
  }
  
  /**
   * Fallback for data types that are neither integer nor real, so they produce no limit macros.
   */
  protected CharSequence _range(final DataType type) {
    return "";
  }
  
  /**
   * Subtypes are tested before the DataType fallback, so integer and real types reach their own
   * overloads. A null argument throws IllegalArgumentException.
   */
  public CharSequence range(final DataType type) {
    if (type instanceof IntegerType) {
      return _range((IntegerType)type);
    } else if (type instanceof RealType) {
      return _range((RealType)type);
    } else if (type != null) {
      return _range(type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
}
