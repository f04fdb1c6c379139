/*
 * Decides whether the computation method of an AUTOSAR 3.x data type acts as a text table, and
 * lists the scales of a method's internal-to-physical conversion whose contents are constants.
 * getCompuMethodTexttable picks a handler from the argument's runtime type. Primitive types have
 * their attached compu method checked by isCompuMethodTexttable, and other data types yield null.
 * isCompuMethodTexttable requires an empty category, a primitive type and scales whose lower and
 * upper limit texts all match. getCompuScalesInter2Phys works on its own and does not feed the
 * text-table check.
 */
package org.melvevan.arunit.transformer;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.swcomponent.datatype.computationmethod.Compu;
import autosar3x.swcomponent.datatype.computationmethod.CompuContent;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.computationmethod.CompuScales;
import autosar3x.swcomponent.datatype.datatypes.Datatype;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;
import autosar3x.swcomponent.datatype.localconstraints.Limit;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import gautosar.ggenericstructure.gformulalanguage.GFormulaExpression;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScaleConstantContents;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScaleContents;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.util.Arrays;
import java.util.List;

import org.melvevan.arunit.validation.ConstraintEvaluator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.Functions.Function2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@SuppressWarnings("all")
public class CompuMethodHeuristic {
  @Inject
  @Extension
  protected ConstraintEvaluator validator;
  
  /**
   * A compu method without category on a primitive type counts as a text table
   * when every internal-to-physical scale has equal, non-empty lower and upper limit texts.
   */
  public Boolean isCompuMethodTexttable(final Datatype dt, final CompuMethod compuMethod) {
    Boolean _xblockexpression = null;
    {
      // Any non-empty category rejects the method at once. A null category throws a
      // NullPointerException here, so callers must pass a method whose category is at least an
      // empty string.
      String _category = compuMethod.getCategory();
      boolean _isEmpty = _category.isEmpty();
      boolean _not = (!_isEmpty);
      if (_not) {
        return Boolean.valueOf(false);
      } else {
        // Only reached when the category is empty, so both conditions must hold before any scale
        // is inspected.
        boolean _not_1 = (!(dt instanceof PrimitiveType));
        if (_not_1) {
          return Boolean.valueOf(false);
        }
      }
      Boolean _xifexpression = null;
      // A missing internal-to-physical compu leaves cScales null. That fails the instanceof test
      // below and makes the result false.
      Compu _compuInternalToPhys = compuMethod.getCompuInternalToPhys();
      CompuContent _compuContentType = null;
      if (_compuInternalToPhys!=null) {
        _compuContentType=_compuInternalToPhys.getCompuContentType();
      }
      final CompuContent cScales = _compuContentType;
      if ((cScales instanceof CompuScales)) {
        // Predicate applied to one scale. It is true only when both limits exist, both texts are
        // non-empty and the two texts are equal. For example, lower "A" with upper "A" gives true,
        // and lower "1" with upper "2" gives false. Each Limit is cast to GFormulaExpression, so a
        // limit of another type would throw ClassCastException.
        final Function1<CompuScale, Boolean> _function = new Function1<CompuScale, Boolean>() {
          public Boolean apply(final CompuScale it) {
            boolean _and = false;
            Limit _lowerLimit = it.getLowerLimit();
            boolean _notEquals = (!Objects.equal(_lowerLimit, null));
            if (!_notEquals) {
              _and = false;
            } else {
              Limit _upperLimit = it.getUpperLimit();
              boolean _notEquals_1 = (!Objects.equal(_upperLimit, null));
              _and = _notEquals_1;
            }
            if (_and) {
              boolean _and_1 = false;
              Limit _lowerLimit_1 = it.getLowerLimit();
              String _gGetMixedText = ((GFormulaExpression) _lowerLimit_1).gGetMixedText();
              boolean _isEmpty = _gGetMixedText.isEmpty();
              boolean _not = (!_isEmpty);
              if (!_not) {
                _and_1 = false;
              } else {
                Limit _lowerLimit_2 = it.getLowerLimit();
                String _gGetMixedText_1 = ((GFormulaExpression) _lowerLimit_2).gGetMixedText();
                boolean _notEquals_2 = (!Objects.equal(_gGetMixedText_1, null));
                _and_1 = _notEquals_2;
              }
              final boolean loweLimitTextCheck = _and_1;
              boolean _and_2 = false;
              Limit _upperLimit_1 = it.getUpperLimit();
              String _gGetMixedText_2 = ((GFormulaExpression) _upperLimit_1).gGetMixedText();
              boolean _isEmpty_1 = _gGetMixedText_2.isEmpty();
              boolean _not_1 = (!_isEmpty_1);
              if (!_not_1) {
                _and_2 = false;
              } else {
                Limit _upperLimit_2 = it.getUpperLimit();
                String _gGetMixedText_3 = ((GFormulaExpression) _upperLimit_2).gGetMixedText();
                boolean _notEquals_3 = (!Objects.equal(_gGetMixedText_3, null));
                _and_2 = _notEquals_3;
              }
              final boolean upperLimitTextCheck = _and_2;
              boolean _and_3 = false;
              if (!loweLimitTextCheck) {
                _and_3 = false;
              } else {
                _and_3 = upperLimitTextCheck;
              }
              if (_and_3) {
                Limit _lowerLimit_3 = it.getLowerLimit();
                String _gGetMixedText_4 = ((GFormulaExpression) _lowerLimit_3).gGetMixedText();
                Limit _upperLimit_3 = it.getUpperLimit();
                String _gGetMixedText_5 = ((GFormulaExpression) _upperLimit_3).gGetMixedText();
                return Boolean.valueOf(Objects.equal(_gGetMixedText_4, _gGetMixedText_5));
              }
            }
            return Boolean.valueOf(false);
          }
        };
        // An empty scale list folds to the seed value true. So a CompuScales container with no
        // scales at all still counts as a text table.
        List<Boolean> _map = null;
        EList<CompuScale> _compuScales = null;
        if (((CompuScales) cScales)!=null) {
          _compuScales=((CompuScales) cScales).getCompuScales();
        }
        if (_compuScales!=null) {
          _map=ListExtensions.<CompuScale, Boolean>map(_compuScales, _function);
        }
        // Logical AND reducer: after a single false the running result stays false. For example,
        // per-scale results [true, false, true] reduce to false.
        final Function2<Boolean, Boolean, Boolean> _function_1 = new Function2<Boolean, Boolean, Boolean>() {
          public Boolean apply(final Boolean a, final Boolean b) {
            boolean _and = false;
            if (!(a).booleanValue()) {
              _and = false;
            } else {
              _and = (b).booleanValue();
            }
            return Boolean.valueOf(_and);
          }
        };
        Boolean _fold = IterableExtensions.<Boolean, Boolean>fold(_map, Boolean.valueOf(true), _function_1);
        Boolean _elvis = null;
        if (_fold != null) {
          _elvis = _fold;
        } else {
          _elvis = Boolean.valueOf(false);
        }
        _xifexpression = _elvis;
      } else {
        _xifexpression = Boolean.valueOf(false);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the primitive type's compu method when it qualifies as a text table. Otherwise it
   * returns null, because _xblockexpression is never assigned.
   */
  protected CompuMethod _getCompuMethodTexttable(final PrimitiveType type) {
    CompuMethod _xblockexpression = null;
    {
      CompuMethod _compuMethod = null;
      SwDataDefProps _swDataDefProps = null;
      if (type!=null) {
        _swDataDefProps=type.getSwDataDefProps();
      }
      if (_swDataDefProps!=null) {
        _compuMethod=_swDataDefProps.getCompuMethod();
      }
      final CompuMethod compuMethod = _compuMethod;
      // The instanceof test also acts as the null check. A null type, missing data-definition
      // properties or a missing compu method all end in null.
      if ((compuMethod instanceof CompuMethod)) {
        Boolean _elvis = null;
        Boolean _isCompuMethodTexttable = this.isCompuMethodTexttable(type, compuMethod);
        if (_isCompuMethodTexttable != null) {
          _elvis = _isCompuMethodTexttable;
        } else {
          _elvis = Boolean.valueOf(false);
        }
        final Boolean texttable = _elvis;
        // A method that fails the text-table test is not returned; control falls through to the
        // null result.
        if ((texttable).booleanValue()) {
          return ((CompuMethod)compuMethod);
        }
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Data types that are not primitive are never treated as text tables.
   */
  protected CompuMethod _getCompuMethodTexttable(final Datatype type) {
    return null;
  }
  
  /**
   * Last-resort handler for any other non-null AUTOSAR data type; it also returns null.
   */
  protected CompuMethod _getCompuMethodTexttable(final GAutosarDataType type) {
    return null;
  }
  
  /**
   * Returns the scales of the internal-to-physical conversion whose contents are constant
   * contents. The result is null when there is no such compu, when its content is not a
   * CompuScales container, or when the scale list is null. compuMethod itself must be non-null.
   * The filtered result is a lazy view, so the predicate runs again on each iteration and reflects
   * later changes to the scale list.
   */
  public Iterable<CompuScale> getCompuScalesInter2Phys(final CompuMethod compuMethod) {
    Compu _compuInternalToPhys = compuMethod.getCompuInternalToPhys();
    CompuContent _compuContentType = null;
    if (_compuInternalToPhys!=null) {
      _compuContentType=_compuInternalToPhys.getCompuContentType();
    }
    final CompuContent scales = _compuContentType;
    // Switch-style match with a single case. Any content other than CompuScales skips it and
    // reaches the null return.
    boolean _matched = false;
    if (!_matched) {
      if (scales instanceof CompuScales) {
        _matched=true;
        {
          // Keeps only scales whose contents object is a GCompuScaleConstantContents. Other
          // content kinds and scales with null contents fail the instanceof test and are dropped.
          final Function1<CompuScale, Boolean> _function = new Function1<CompuScale, Boolean>() {
            public Boolean apply(final CompuScale it) {
              GCompuScaleContents _gGetCompuScaleContents = it.gGetCompuScaleContents();
              return Boolean.valueOf((_gGetCompuScaleContents instanceof GCompuScaleConstantContents));
            }
          };
          Iterable<CompuScale> _filter = null;
          EList<CompuScale> _compuScales = null;
          if (((CompuScales)scales)!=null) {
            _compuScales=((CompuScales)scales).getCompuScales();
          }
          if (_compuScales!=null) {
            _filter=IterableExtensions.<CompuScale>filter(_compuScales, _function);
          }
          final Iterable<CompuScale> test = _filter;
          return test;
        }
      }
    }
    return null;
  }
  
  /**
   * Dispatches on the runtime type, most specific type first. PrimitiveType is tested before
   * Datatype because a PrimitiveType is also a Datatype; swapping the two checks would send
   * primitives to the handler that always returns null.
   */
  public CompuMethod getCompuMethodTexttable(final GAutosarDataType type) {
    if (type instanceof PrimitiveType) {
      return _getCompuMethodTexttable((PrimitiveType)type);
    } else if (type instanceof Datatype) {
      return _getCompuMethodTexttable((Datatype)type);
    } else if (type != null) {
      return _getCompuMethodTexttable(type);
    } else {
      // A null argument matches no handler and is rejected. The message lists the argument, so it
      // reads "Unhandled parameter types: [null]".
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
}
