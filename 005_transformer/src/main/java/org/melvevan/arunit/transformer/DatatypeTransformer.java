/*
 * Converts AUTOSAR data types, read through the G-interfaces shared by the 3.x and 4.0 metamodels,
 * into ArUnit model types, and converts AUTOSAR value specifications into ArUnit value
 * specifications. mapAndTransformType and optionalMapAndTransformType resolve the implementation
 * type and let dataTypeMapping pick a builder by kind. They then attach computation-method
 * results: enumeration literals from TEXTTABLE scales and a linear scaling for primitive types.
 * Record, array and pointer builders call mapAndTransformType for referenced types, so conversion
 * recurses through the type graph. Builders share ctx.sut, linking results to it and, for base and
 * array types, registering them by name; problems go to the validator or the logger.
 */
package org.melvevan.arunit.transformer;

import autosar3x.swcomponent.datatype.computationmethod.CompuNominatorDenominator;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.constants.BooleanLiteral;
import autosar3x.swcomponent.datatype.constants.IntegerLiteral;
import autosar3x.swcomponent.datatype.constants.RealLiteral;
import autosar3x.swcomponent.datatype.datatypes.ArrayElement;
import autosar3x.swcomponent.datatype.datatypes.Datatype;
import autosar3x.swcomponent.datatype.datatypes.OpaqueType;

import autosar40.commonstructure.basetypes.BaseType;
import autosar40.commonstructure.basetypes.BaseTypeDefinition;
import autosar40.commonstructure.basetypes.BaseTypeDirectDefinition;
import autosar40.commonstructure.basetypes.SwBaseType;
import autosar40.commonstructure.constants.ArrayValueSpecification;
import autosar40.commonstructure.constants.ConstantReference;
import autosar40.commonstructure.constants.ConstantSpecification;
import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.commonstructure.constants.RecordValueSpecification;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.datadefproperties.SwImplPolicyEnum;
import autosar40.commonstructure.datadefproperties.SwPointerTargetProps;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.PositiveIntegerValueVariationPoint;
import autosar40.swcomponent.datatype.computationmethod.CompuMethod;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.inject.Inject;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompu;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuConst;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuConstContent;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuConstTextContent;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuContent;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuNominatorDenominator;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuRationalCoeffs;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScale;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScaleConstantContents;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScaleContents;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScaleRationalFormula;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScales;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GApplicationRecordElement;
import gautosar.gswcomponents.gdatatype.gdatatypes.GARLimit;
import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.glocalconstraints.GLimit;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.melvevan.arunit.ArraySpecification;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.BooleanType;
import org.melvevan.arunit.BooleanValue;
import org.melvevan.arunit.CharType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.EnumerationType;
import org.melvevan.arunit.IntegerType;
import org.melvevan.arunit.IntegerValue;
import org.melvevan.arunit.LinearScaling;
import org.melvevan.arunit.NumericalValue;
import org.melvevan.arunit.PointerType;
import org.melvevan.arunit.PrimitiveSpecification;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.RealType;
import org.melvevan.arunit.RealTypeEncoding;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordSpecification;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.StringType;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * validator, ctx and mapToArunit are inherited from AbstractTransformer, and every new ArUnit
 * object in this class is created through factory.
 */
public class DatatypeTransformer extends AbstractTransformer {
  /**
   * Pairs a computation method with the scales to turn into enumeration literals.
   * getCompuScalesResult builds it from one of three sources, and compuMethods reads its fields
   * directly, which the enclosing class may do with a nested class's private members.
   */
  public static class CompuScaleResult {
    private GCompuMethod compuMethod;
    
    private Iterable<? extends GCompuScale> compuScales;
    
    public CompuScaleResult(final GCompuMethod compuMethod, final Iterable<? extends GCompuScale> compuScales) {
      this.compuMethod = compuMethod;
      this.compuScales = compuScales;
    }
    
    protected Iterable<? extends GCompuScale> getCompuScales() {
      return this.compuScales;
    }
    
    protected GCompuMethod getCompuMethod() {
      return this.compuMethod;
    }
  }
  
  /**
   * Shared logger from ArunitLogger, used for debug traces of the mapping steps, errors for
   * unresolved elements and unsupported encodings, and a warning for unhandled value
   * specifications.
   */
  public final static Logger LOG = ArunitLogger.getInstance();
  
  /**
   * Factory for the ArUnit objects built in this class; marked as an extension so its create
   * methods read as members.
   */
  @Extension
  private ArunitFactory factory = ArunitFactory.eINSTANCE;
  
  /**
   * Injected helper used only by getCompuScalesResult, as the last source of a TEXTTABLE
   * computation method and its scales when neither the application data type nor GDataTypeLib
   * yields one.
   */
  @Inject
  @Extension
  private CompuMethodHeuristic compuMethodHeuristic;
  
  /**
   * Maps a data type to its ArUnit form via its implementation type, then runs compuMethods with
   * the original type, so computation methods attached there are still seen. Returns null when no
   * implementation type exists, after the validator is told, or when an Exception escapes the
   * conversion; Errors and other Throwables pass through.
   */
  public DataType mapAndTransformType(final GAutosarDataType type) {
    DataType _xblockexpression = null;
    {
      try {
        // Walker mode only prints a trace; the null checks here guard the trace alone, not the
        // conversion below.
        boolean _isActive = Transformer.WalkerMode;
        if (_isActive) {
          String _gGetShortName = null;
          if (type!=null) {
            _gGetShortName=type.gGetShortName();
          }
          GAutosarDataType _walkerImplType = null;
          if (type!=null) {
            _walkerImplType=GDataTypeLib.getImplType(type);
          }
          Transformer.println(((((("DT:mapAndTransformType0:" + type) + ":") + _gGetShortName) + ":") + _walkerImplType));
        }
        GAutosarDataType _implType = null;
        DataType _xifexpression = null;
        GAutosarDataType _implType_1 = GDataTypeLib.getImplType(type);
        _implType = _implType_1;
        DataType _xblockexpression_1 = null;
        {
          // notNull gives false when the implementation type is missing; returning early skips
          // both mapping and compuMethods, so the caller gets null with the message already handed
          // to the validator.
          boolean _notNull = this.validator.notNull(_implType, type, ("Type " + type.gGetShortName()) + " has no implementation type.");
          boolean _not = (!_notNull);
          if (_not) {
            boolean _isActive_1 = Transformer.WalkerMode;
            if (_isActive_1) {
              Transformer.println("DT:mapAndTransformType1:");
            }
            return null;
          }
          DataType _xblockexpression_2 = null;
          {
            boolean _isActive_2 = Transformer.WalkerMode;
            if (_isActive_2) {
              Transformer.println("DT:mapAndTransformType2:");
            }
            final Function1<GAutosarDataType, DataType> _function = new Function1<GAutosarDataType, DataType>() {
              @Override
              public DataType apply(final GAutosarDataType it) {
                return DatatypeTransformer.this.dataTypeMapping(it);
              }
            };
            // The builder runs on the implementation type, so name, limits and native declaration
            // come from there; mapToArunit receives the source object and the builder function.
            DataType _mapToArunit = this.<GAutosarDataType, DataType>mapToArunit(_implType, _function);
            final Procedure1<DataType> _function_1 = new Procedure1<DataType>() {
              @Override
              public void apply(final DataType it) {
                DatatypeTransformer.this.compuMethods(type, it);
              }
            };
            // operator_doubleArrow runs the procedure on the mapped type and returns that same
            // type, so the LinearScaling that compuMethods returns is dropped; when one is built,
            // transformScaling has already added it to the type's scaling list.
            _xblockexpression_2 = ObjectExtensions.<DataType>operator_doubleArrow(_mapToArunit, _function_1);
          }
          _xblockexpression_1 = _xblockexpression_2;
        }
        _xifexpression = _xblockexpression_1;
        _xblockexpression = _xifexpression;
      } catch (final Throwable _t) {
        // Exceptions are printed to standard output with the type and its short name and the
        // method returns null; any other Throwable is rethrown by sneakyThrow without being
        // wrapped.
        if (_t instanceof Exception) {
          final Exception ex = (Exception)_t;
          _xblockexpression = null;
          String _gGetShortName = null;
          if (type!=null) {
            _gGetShortName=type.gGetShortName();
          }
          InputOutput.<String>println(((("[mapAndTransformType] Exception when processing " + type) + ":") + _gGetShortName) + (" EX:" + ex.getMessage()));
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
    }
    return _xblockexpression;
  }
  
  /**
   * Variant that returns absent, instead of reporting, when no implementation type exists. Like
   * mapAndTransformType it maps the implementation type and then runs compuMethods with the
   * original type, but it calls no validator and has no catch block, so exceptions from the
   * builders propagate to the caller.
   */
  public Optional<DataType> optionalMapAndTransformType(final GAutosarDataType type) {
    Optional<DataType> _xblockexpression = null;
    {
      final Optional<GAutosarDataType> implType = GDataTypeLib.getOptionalImplType(type);
      Optional<DataType> _xifexpression = null;
      boolean _isPresent = implType.isPresent();
      if (_isPresent) {
        Optional<DataType> _xblockexpression_1 = null;
        {
          final GAutosarDataType implTypeOp = implType.get();
          final Function1<GAutosarDataType, DataType> _function = new Function1<GAutosarDataType, DataType>() {
            @Override
            public DataType apply(final GAutosarDataType it) {
              return DatatypeTransformer.this.dataTypeMapping(it);
            }
          };
          DataType _mapToArunit = this.<GAutosarDataType, DataType>mapToArunit(implTypeOp, _function);
          final Procedure1<DataType> _function_1 = new Procedure1<DataType>() {
            @Override
            public void apply(final DataType it) {
              DatatypeTransformer.this.compuMethods(type, it);
            }
          };
          final DataType realType = ObjectExtensions.<DataType>operator_doubleArrow(_mapToArunit, _function_1);
          _xblockexpression_1 = Optional.<DataType>of(realType);
        }
        _xifexpression = _xblockexpression_1;
      } else {
        _xifexpression = Optional.<DataType>absent();
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Constructs the ArUnit DataType for the given implementation type.
   */
  private DataType dataTypeMapping(final GAutosarDataType implType) {
    // Checks run in a fixed order and the first match returns, so a type that satisfies several
    // GDataTypeLib predicates gets the earliest builder; a type accepted by both isIntegerType and
    // isBooleanType becomes an IntegerType. The _matched flags never change the outcome because
    // each matching branch returns at once. With no match the validator is told about the unknown
    // type and null is returned.
    DataType _xblockexpression = null;
    {
      LOG.debug(((("dataTypeMapping " + implType.gGetShortName()) + " (") + implType.getClass()) + ")");
      boolean _isActive = Transformer.WalkerMode;
      if (_isActive) {
        Transformer.println(((((("dataTypeMapping:" + implType.gGetShortName()) + " (") + implType.getClass()) + ":") + implType) + ")");
      }
      // OpaqueType here is the AUTOSAR 3.x class, tested by instanceof before any predicate; the
      // ArUnit OpaqueType is written with its full name in transformOpaqueType because the simple
      // names clash.
      if ((implType instanceof OpaqueType)) {
        return this.transformOpaqueType(implType);
      }
      boolean _matched = false;
      if (!_matched) {
        boolean _isIntegerType = GDataTypeLib.isIntegerType(implType);
        if (_isIntegerType) {
          _matched = true;
          return this.transformInteger(implType);
        }
      }
      if (!_matched) {
        boolean _isBooleanType = GDataTypeLib.isBooleanType(implType);
        if (_isBooleanType) {
          _matched = true;
          return this.transformBoolean(implType);
        }
      }
      if (!_matched) {
        boolean _isRealType = GDataTypeLib.isRealType(implType);
        if (_isRealType) {
          _matched = true;
          return this.transformReal(implType);
        }
      }
      if (!_matched) {
        boolean _isStringType = GDataTypeLib.isStringType(implType);
        if (_isStringType) {
          _matched = true;
          return this.transformString(implType);
        }
      }
      if (!_matched) {
        boolean _isCharType = GDataTypeLib.isCharType(implType);
        if (_isCharType) {
          _matched = true;
          return this.transformChar(implType);
        }
      }
      if (!_matched) {
        boolean _isArrayType = GDataTypeLib.isArrayType(implType);
        if (_isArrayType) {
          _matched = true;
          return this.transformArray(implType);
        }
      }
      if (!_matched) {
        boolean _isRecordType = GDataTypeLib.isRecordType(implType);
        if (_isRecordType) {
          _matched = true;
          return this.transformRecorType(implType);
        }
      }
      if (!_matched) {
        boolean _isPointerType = GDataTypeLib.isPointerType(implType);
        if (_isPointerType) {
          _matched = true;
          return this.transformPointerType(implType);
        }
      }
      if (!_matched) {
        this.validator.unknownType(implType);
      }
      DataType _xifexpression = null;
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Finds a TEXTTABLE computation method and its scales, trying three sources in order and
   * returning the first hit: the compu method of the first SwDataDefProps variant of an AUTOSAR
   * 4.0 ApplicationDataType, then GDataTypeLib.getTexttableCompuMethod when an implementation type
   * exists, then the injected heuristic. Returns null when none applies, which compuMethods treats
   * as no enumeration.
   */
  protected DatatypeTransformer.CompuScaleResult getCompuScalesResult(final GAutosarDataType type) {
    LOG.debug(((("getCompuScales GAutosarDataType " + type.gGetShortName()) + " (") + type.getClass()) + ") ");
    if ((type instanceof ApplicationDataType)) {
      LOG.debug(((("compuMethods ApplicationDataType " + ((ApplicationDataType)type).gGetShortName()) + " (") + ((ApplicationDataType)type).getClass()) + ")");
      CompuMethod _xblockexpression = null;
      {
        SwDataDefProps _xifexpression = null;
        if (((ApplicationDataType)type)!=null) {
          _xifexpression = ((ApplicationDataType)type).getSwDataDefProps();
        }
        EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
        if (_xifexpression!=null) {
          _swDataDefPropsVariants=_xifexpression.getSwDataDefPropsVariants();
        }
        SwDataDefPropsConditional _head = null;
        if (_swDataDefPropsVariants!=null) {
          // Only the first variant is read and further conditional variants are ignored. Each step
          // is null-safe, so a missing props chain leaves diCompuMethod null and the search moves
          // to the next source.
          _head=IterableExtensions.<SwDataDefPropsConditional>head(_swDataDefPropsVariants);
        }
        CompuMethod _compuMethod = null;
        if (_head!=null) {
          _compuMethod=_head.getCompuMethod();
        }
        _xblockexpression = _compuMethod;
      }
      final CompuMethod diCompuMethod = _xblockexpression;
      boolean _notEquals = (!Objects.equal(diCompuMethod, null));
      if (_notEquals) {
        final GCompuMethod compuMethod = ((GCompuMethod) diCompuMethod);
        String _gGetCategory = compuMethod.gGetCategory();
        // A compu method of any other category does not end the search; the later sources are
        // still tried.
        boolean _equals = _gGetCategory.equals("TEXTTABLE");
        if (_equals) {
          Iterable<GCompuScale> _compuScales = this.getCompuScales(compuMethod);
          return new DatatypeTransformer.CompuScaleResult(compuMethod, _compuScales);
        }
      }
    }
    // This source needs an implementation type to exist but queries the texttable method on the
    // original type.
    GAutosarDataType _implType = GDataTypeLib.getImplType(type);
    boolean _notEquals_1 = (!Objects.equal(_implType, null));
    if (_notEquals_1) {
      GCompuMethod compuMethod_1 = GDataTypeLib.getTexttableCompuMethod(type);
      boolean _notEquals_2 = (!Objects.equal(compuMethod_1, null));
      if (_notEquals_2) {
        GCompuMethod compuMethod_2 = GDataTypeLib.getTexttableCompuMethod(type);
        Iterable<GCompuScale> _compuScales_1 = this.getCompuScales(compuMethod_2);
        return new DatatypeTransformer.CompuScaleResult(compuMethod_2, _compuScales_1);
      }
    }
    // The heuristic returns an AUTOSAR 3.x CompuMethod; a null scale list is replaced by an empty
    // one so transformAndMap iterates zero times and yields no enumeration instead of failing.
    autosar3x.swcomponent.datatype.computationmethod.CompuMethod _compuMethodTexttable = this.compuMethodHeuristic.getCompuMethodTexttable(type);
    boolean _notEquals_3 = (!Objects.equal(_compuMethodTexttable, null));
    if (_notEquals_3) {
      Iterable<CompuScale> scales = this.compuMethodHeuristic.getCompuScalesInter2Phys(_compuMethodTexttable);
      boolean _equals_1 = Objects.equal(scales, null);
      if (_equals_1) {
        ArrayList<CompuScale> _newArrayList = CollectionLiterals.<CompuScale>newArrayList();
        scales = _newArrayList;
      }
      return new DatatypeTransformer.CompuScaleResult(_compuMethodTexttable, scales);
    }
    return null;
  }
  
  /**
   * Applies computation methods to a freshly built type in two independent steps: enumeration
   * literals from any TEXTTABLE result, then, for primitive types only, a linear scaling from
   * GDataTypeLib.getLinearScalingCompuMethod. Returns that scaling, or null when the type is not
   * primitive; the enumeration built by transformAndMap is not kept here.
   */
  private LinearScaling compuMethods(final GAutosarDataType type, final DataType dataType) {
    LinearScaling _xblockexpression = null;
    {
      LOG.debug(((((("compuMethods GAutosarDataType " + type.gGetShortName()) + " (") + type.getClass()) + ") and ") + dataType.getName()));
      DatatypeTransformer.CompuScaleResult csResult = this.getCompuScalesResult(type);
      boolean _notEquals = (!Objects.equal(csResult, null));
      if (_notEquals) {
        // Reads the nested result's private fields directly; an empty scale list creates no
        // enumeration.
        this.transformAndMap(csResult.compuMethod, csResult.compuScales, dataType);
      }
      LinearScaling _xifexpression = null;
      // Both steps can apply to one type, so a primitive with a TEXTTABLE method can get enum
      // literals and a scaling.
      if ((dataType instanceof PrimitiveType)) {
        final Function1<GCompuMethod, LinearScaling> _function = new Function1<GCompuMethod, LinearScaling>() {
          @Override
          public LinearScaling apply(final GCompuMethod it) {
            return DatatypeTransformer.this.transformScaling(it, ((PrimitiveType) dataType));
          }
        };
        _xifexpression = this.<GCompuMethod, LinearScaling>mapToArunit(GDataTypeLib.getLinearScalingCompuMethod(type), _function);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the internal-to-physical scales of a method that hold constant contents, which are the
   * ones transformEnum can cast. Each missing link, from a null method to a missing scale list,
   * yields an empty list rather than null, so callers can iterate without checks.
   */
  private Iterable<GCompuScale> getCompuScales(final GCompuMethod compuMethod) {
    Iterable<GCompuScale> _xifexpression = null;
    boolean _equals = Objects.equal(compuMethod, null);
    if (_equals) {
      ArrayList<GCompuScale> _newArrayList = CollectionLiterals.<GCompuScale>newArrayList();
      _xifexpression = _newArrayList;
    } else {
      GCompu _gGetCompuInternalToPhys = null;
      if (compuMethod!=null) {
        _gGetCompuInternalToPhys=compuMethod.gGetCompuInternalToPhys();
      }
      GCompuContent _gGetCompuContent = null;
      if (_gGetCompuInternalToPhys!=null) {
        _gGetCompuContent=_gGetCompuInternalToPhys.gGetCompuContent();
      }
      // The cast assumes the compu content is a scale list; content of another kind fails here
      // with ClassCastException, while null content passes the cast and leads to an empty result.
      GCompuScales compuScales = ((GCompuScales) _gGetCompuContent);
      EList<GCompuScale> _xifexpression_1 = null;
      if (compuScales!=null) {
        _xifexpression_1=compuScales.gGetCompuScales();
      }
      Iterable<GCompuScale> _filter = null;
      if (_xifexpression_1!=null) {
        // Scales without contents, or with contents other than constant ones, are dropped, so a
        // rational-formula scale inside a TEXTTABLE method yields no enum literal.
        final Function1<GCompuScale, Boolean> _function = new Function1<GCompuScale, Boolean>() {
          @Override
          public Boolean apply(final GCompuScale it) {
            boolean _and = false;
            GCompuScaleContents _gGetCompuScaleContents = it.gGetCompuScaleContents();
            boolean _notEquals = (!Objects.equal(_gGetCompuScaleContents, null));
            if (!_notEquals) {
              _and = false;
            } else {
              GCompuScaleContents _gGetCompuScaleContents_1 = it.gGetCompuScaleContents();
              _and = (_gGetCompuScaleContents_1 instanceof GCompuScaleConstantContents);
            }
            return Boolean.valueOf(_and);
          }
        };
        _filter=IterableExtensions.<GCompuScale>filter(_xifexpression_1, _function);
      }
      Iterable<GCompuScale> scales_gAutosar = _filter;
      if (((scales_gAutosar == null) ? false : true)) {
        _xifexpression = scales_gAutosar;
      } else {
        ArrayList<GCompuScale> _newArrayList_1 = CollectionLiterals.<GCompuScale>newArrayList();
        _xifexpression = _newArrayList_1;
      }
    }
    return _xifexpression;
  }
  
  /**
   * Builds a LinearScaling from the first scale of a method, preferring the physical-to-internal
   * direction. It returns null unless that direction holds a scale list whose first scale is a
   * rational formula with coefficients, the numerator has exactly two values and the denominator
   * exactly one; later scales are ignored.
   */
  private LinearScaling transformScaling(final GCompuMethod m, final PrimitiveType dType) {
    LinearScaling _xblockexpression = null;
    {
      Pair<GCompu, Boolean> _xifexpression = null;
      GCompu _gGetCompuPhysToInternal = m.gGetCompuPhysToInternal();
      boolean _notEquals = (!Objects.equal(_gGetCompuPhysToInternal, null));
      if (_notEquals) {
        GCompu _gGetCompuPhysToInternal_1 = m.gGetCompuPhysToInternal();
        _xifexpression = Pair.<GCompu, Boolean>of(_gGetCompuPhysToInternal_1, Boolean.valueOf(true));
      } else {
        GCompu _gGetCompuInternalToPhys = m.gGetCompuInternalToPhys();
        _xifexpression = Pair.<GCompu, Boolean>of(_gGetCompuInternalToPhys, Boolean.valueOf(false));
      }
      // Key is the chosen compu, value is true for physical-to-internal; when neither direction
      // exists the key is null and the result is null.
      final Pair<GCompu, Boolean> compu = _xifexpression;
      LinearScaling _xifexpression_1 = null;
      boolean _and = false;
      GCompu _key = compu.getKey();
      boolean _notEquals_1 = (!Objects.equal(_key, null));
      if (!_notEquals_1) {
        _and = false;
      } else {
        GCompu _key_1 = compu.getKey();
        GCompuContent _gGetCompuContent = _key_1.gGetCompuContent();
        _and = (_gGetCompuContent instanceof GCompuScales);
      }
      if (_and) {
        LinearScaling _xblockexpression_1 = null;
        {
          GCompu _key_2 = compu.getKey();
          GCompuContent _gGetCompuContent_1 = _key_2.gGetCompuContent();
          final GCompuScales scale = ((GCompuScales) _gGetCompuContent_1);
          LinearScaling _xifexpression_2 = null;
          boolean _and_1 = false;
          EList<GCompuScale> _gGetCompuScales = scale.gGetCompuScales();
          // The emptiness check comes first so get(0) below never runs on an empty list.
          boolean _isEmpty = _gGetCompuScales.isEmpty();
          boolean _not = (!_isEmpty);
          if (!_not) {
            _and_1 = false;
          } else {
            EList<GCompuScale> _gGetCompuScales_1 = scale.gGetCompuScales();
            GCompuScale _get = _gGetCompuScales_1.get(0);
            GCompuScaleContents _gGetCompuScaleContents = _get.gGetCompuScaleContents();
            _and_1 = (_gGetCompuScaleContents instanceof GCompuScaleRationalFormula);
          }
          if (_and_1) {
            LinearScaling _xblockexpression_2 = null;
            {
              EList<GCompuScale> _gGetCompuScales_2 = scale.gGetCompuScales();
              GCompuScale _get_1 = _gGetCompuScales_2.get(0);
              GCompuScaleContents _gGetCompuScaleContents_1 = _get_1.gGetCompuScaleContents();
              final GCompuScaleRationalFormula formula = ((GCompuScaleRationalFormula) _gGetCompuScaleContents_1);
              LinearScaling _xifexpression_3 = null;
              GCompuRationalCoeffs _gGetCompuRationalCoeffs = formula.gGetCompuRationalCoeffs();
              boolean _notEquals_2 = (!Objects.equal(_gGetCompuRationalCoeffs, null));
              if (_notEquals_2) {
                LinearScaling _xblockexpression_3 = null;
                {
                  GCompuRationalCoeffs coeffs = formula.gGetCompuRationalCoeffs();
                  GCompuNominatorDenominator _gGetCompuNumerator = coeffs.gGetCompuNumerator();
                  final List<String> numerator = this.extractValues(_gGetCompuNumerator);
                  GCompuNominatorDenominator _gGetCompuDenominator = coeffs.gGetCompuDenominator();
                  final List<String> denominator = this.extractValues(_gGetCompuDenominator);
                  LinearScaling _xifexpression_4 = null;
                  boolean _and_2 = false;
                  int _size = numerator.size();
                  // Example: numerator values "0" and "0.5" with denominator "1" give offset "0",
                  // factor "0.5" and denominator "1"; a numerator of three values, or a
                  // denominator of two, gives no scaling.
                  boolean _equals = (_size == 2);
                  if (!_equals) {
                    _and_2 = false;
                  } else {
                    int _size_1 = denominator.size();
                    boolean _equals_1 = (_size_1 == 1);
                    _and_2 = _equals_1;
                  }
                  if (_and_2) {
                    LinearScaling _xblockexpression_4 = null;
                    {
                      LinearScaling scaling = this.factory.createLinearScaling();
                      final Procedure1<LinearScaling> _function = new Procedure1<LinearScaling>() {
                        @Override
                        public void apply(final LinearScaling it) {
                          // The scaling is appended to the type's scaling list inside the
                          // procedure, so the type holds it even though mapAndTransformType
                          // discards the return value.
                          EList<LinearScaling> _scaling = dType.getScaling();
                          _scaling.add(it);
                          String _gGetShortName = m.gGetShortName();
                          it.setName(_gGetShortName);
                          Boolean _value = compu.getValue();
                          it.setPhysToInternal(_value);
                          // Coefficients keep the text read from the model; nothing is parsed
                          // here, so any number format passes through unchanged.
                          it.setOffset(numerator.get(0));
                          it.setFactor(numerator.get(1));
                          it.setDenominator(denominator.get(0));
                        }
                      };
                      _xblockexpression_4 = ObjectExtensions.<LinearScaling>operator_doubleArrow(scaling, _function);
                    }
                    _xifexpression_4 = _xblockexpression_4;
                  }
                  _xblockexpression_3 = _xifexpression_4;
                }
                _xifexpression_3 = _xblockexpression_3;
              }
              _xblockexpression_2 = _xifexpression_3;
            }
            _xifexpression_2 = _xblockexpression_2;
          }
          _xblockexpression_1 = _xifexpression_2;
        }
        _xifexpression_1 = _xblockexpression_1;
      }
      _xblockexpression = _xifexpression_1;
    }
    return _xblockexpression;
  }
  
  /**
   * AUTOSAR 3.x coefficients are plain strings, so the list of values is returned as is.
   */
  protected List<String> _extractValues(final CompuNominatorDenominator compu) {
    EList<String> _vs = compu.getVs();
    return _vs;
  }
  
  /**
   * AUTOSAR 4.0 coefficients are variation points; each is reduced to its mixed text, keeping the
   * model's order.
   */
  protected List<String> _extractValues(final autosar40.swcomponent.datatype.computationmethod.CompuNominatorDenominator compu) {
    EList<NumericalValueVariationPoint> _vs = compu.getVs();
    final Function1<NumericalValueVariationPoint, String> _function = new Function1<NumericalValueVariationPoint, String>() {
      @Override
      public String apply(final NumericalValueVariationPoint it) {
        return it.getMixedText();
      }
    };
    List<String> _map = ListExtensions.<NumericalValueVariationPoint, String>map(_vs, _function);
    return _map;
  }
  
  /**
   * Turns each scale into an EnumLiteral through mapToArunit and transformEnum and collects the
   * non-null literals in one EnumerationType. The enumeration is created only when the first
   * literal appears, so an empty scale list, a non-primitive dType or scales without text
   * constants give null rather than an empty enumeration. Each literal carries dType as its type,
   * and the returned enumeration is what holds the literals.
   */
  public EnumerationType transformAndMap(final GCompuMethod compuMethod, final Iterable<? extends GCompuScale> compuScales, final DataType dType) {
    EnumerationType _xblockexpression = null;
    {
      EnumerationType enumType = null;
      for (final GCompuScale cs : compuScales) {
        {
          final Function1<GCompuScale, EnumLiteral> _function = new Function1<GCompuScale, EnumLiteral>() {
            @Override
            public EnumLiteral apply(final GCompuScale it) {
              return DatatypeTransformer.this.transformEnum(it, dType, compuMethod);
            }
          };
          final EnumLiteral enumLiteral = this.<GCompuScale, EnumLiteral>mapToArunit(cs, _function);
          boolean _notEquals = (!Objects.equal(enumLiteral, null));
          if (_notEquals) {
            boolean _equals = Objects.equal(enumType, null);
            if (_equals) {
              // createEnumType dispatches on the method's runtime type: a 3.x method gets a plain
              // new enumeration, any other goes through mapToArunit keyed by the method.
              EnumerationType _createEnumType = this.createEnumType(compuMethod);
              enumType = _createEnumType;
            }
            EList<EnumLiteral> _values = enumType.getValues();
            _values.add(enumLiteral);
          }
        }
      }
      _xblockexpression = enumType;
    }
    return _xblockexpression;
  }
  
  /**
   * AUTOSAR 3.x methods get a new enumeration directly, without being handed to mapToArunit.
   */
  private EnumerationType _createEnumType(final autosar3x.swcomponent.datatype.computationmethod.CompuMethod ar3xCompuMethod) {
    EnumerationType _createEnumerationType = this.factory.createEnumerationType();
    return _createEnumerationType;
  }
  
  /**
   * Other methods pass through mapToArunit with the compu method as source object, unlike the 3.x
   * variant.
   */
  private EnumerationType _createEnumType(final GCompuMethod compuMethod) {
    final Function1<GCompuMethod, EnumerationType> _function = new Function1<GCompuMethod, EnumerationType>() {
      @Override
      public EnumerationType apply(final GCompuMethod it) {
        return DatatypeTransformer.this.factory.createEnumerationType();
      }
    };
    EnumerationType _mapToArunit = this.<GCompuMethod, EnumerationType>mapToArunit(compuMethod, _function);
    return _mapToArunit;
  }
  
  /**
   * Builds one EnumLiteral from a constant scale. The name is the scale's symbol when it is an
   * AUTOSAR 4.0 CompuScale with a non-blank symbol, otherwise the text constant's vt; the value is
   * the lower limit's text, or the upper limit's when no lower limit exists. Returns null when the
   * constant has no text content, and null after telling the validator when dType is not
   * primitive.
   */
  public EnumLiteral transformEnum(final GCompuScale c, final DataType dType, final GCompuMethod compuMethod) {
    EnumLiteral _switchResult = null;
    GCompuScaleContents _gGetCompuScaleContents = c.gGetCompuScaleContents();
    // The cast requires constant contents, which getCompuScales ensures by filtering.
    final GCompuScaleConstantContents constantContent = ((GCompuScaleConstantContents) _gGetCompuScaleContents);
    GCompuConst _gGetCompuConst = constantContent.gGetCompuConst();
    GCompuConstContent constCont = _gGetCompuConst.gGetCompuConstContentType();
    EnumLiteral _xifexpression = null;
    if ((dType instanceof PrimitiveType)) {
      EnumLiteral _xifexpression_1 = null;
      if ((constCont instanceof GCompuConstTextContent)) {
        EnumLiteral _xblockexpression = null;
        {
          final GCompuConstTextContent textConst = ((GCompuConstTextContent) constCont);
          EnumLiteral enumLiteral = this.factory.createEnumLiteral();
          final Procedure1<EnumLiteral> _function = new Procedure1<EnumLiteral>() {
            @Override
            public void apply(final EnumLiteral it) {
              boolean _and = false;
              boolean _and_1 = false;
              // A whitespace-only symbol counts as absent: for symbol " " the trimmed text equals
              // "", so vt becomes the name.
              if (!(c instanceof autosar40.swcomponent.datatype.computationmethod.CompuScale)) {
                _and_1 = false;
              } else {
                String _symbol = ((autosar40.swcomponent.datatype.computationmethod.CompuScale) c).getSymbol();
                boolean _notEquals = (!Objects.equal(_symbol, null));
                _and_1 = _notEquals;
              }
              if (!_and_1) {
                _and = false;
              } else {
                String _symbol_1 = ((autosar40.swcomponent.datatype.computationmethod.CompuScale) c).getSymbol();
                String _trim = _symbol_1.trim();
                boolean _equals = "".equals(_trim);
                boolean _not = (!_equals);
                _and = _not;
              }
              if (_and) {
                String _symbol_2 = ((autosar40.swcomponent.datatype.computationmethod.CompuScale) c).getSymbol();
                it.setName(_symbol_2);
              } else {
                String _gGetVt = textConst.gGetVt();
                it.setName(_gGetVt);
              }
              it.setType(((PrimitiveType) dType));
              // The lower limit wins when both exist; for a scale with lower 3 and upper 5 the
              // literal value is "3". Only when it is null is the upper limit read, and if that is
              // null too the validator is told and no value is set.
              GLimit limit = c.gGetLowerLimit();
              boolean _equals_1 = Objects.equal(limit, null);
              if (_equals_1) {
                limit = c.gGetUpperLimit();
                boolean _notNull = DatatypeTransformer.this.validator.notNull(limit, compuMethod, "Undefined limit in CompuScale for CompuMethod ");
                if (_notNull) {
                  String _gGetMixedText = limit.gGetMixedText();
                  it.setValue(_gGetMixedText);
                }
              } else {
                String _gGetMixedText_1 = limit.gGetMixedText();
                it.setValue(_gGetMixedText_1);
              }
              // The literal is linked to ctx.sut like the types built elsewhere in this class.
              it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
            }
          };
          _xblockexpression = ObjectExtensions.<EnumLiteral>operator_doubleArrow(enumLiteral, _function);
        }
        _xifexpression_1 = _xblockexpression;
      }
      _xifexpression = _xifexpression_1;
    } else {
      this.validator.enumsOnlyForPrimitives(c);
    }
    _switchResult = _xifexpression;
    return _switchResult;
  }
  
  /**
   * Builds a RecordType named after the type and linked to ctx.sut, hands it to mapToArunit before
   * any element is converted, then appends one RecordElement per entry of
   * GDataTypeLib.getRecordElements in the order that list gives. Field conversion may recurse into
   * mapAndTransformType.
   */
  private DataType transformRecorType(final GAutosarDataType type) {
    RecordType _xblockexpression = null;
    {
      final RecordType recordType = this.factory.createRecordType();
      recordType.setSystemUnderTest(this.ctx.sut);
      String _gGetShortName = type.gGetShortName();
      recordType.setName(_gGetShortName);
      final Function1<GAutosarDataType, RecordType> _function = new Function1<GAutosarDataType, RecordType>() {
        @Override
        public RecordType apply(final GAutosarDataType it) {
          return recordType;
        }
      };
      // The builder ignores its argument and returns the already built record, so mapToArunit
      // receives this exact instance, named but still without elements.
      this.<GAutosarDataType, RecordType>mapToArunit(type, _function);
      List<GIdentifiable> _recordElements = GDataTypeLib.getRecordElements(type);
      final Consumer<GIdentifiable> _function_1 = new Consumer<GIdentifiable>() {
        @Override
        public void accept(final GIdentifiable it) {
          EList<RecordElement> _elements = recordType.getElements();
          RecordElement _transformRecordSubElements = DatatypeTransformer.this.transformRecordSubElements(it);
          _elements.add(_transformRecordSubElements);
        }
      };
      // Entries that are neither application record elements nor implementation data type elements
      // give null from transformRecordSubElements, and that null is still passed to add.
      _recordElements.forEach(_function_1);
      _xblockexpression = recordType;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the record for a STRUCTURE element inside an array. An element already known to
   * ctx.getMappedObject returns that object unchanged; otherwise a new RecordType is created
   * through mapToArunit, named after the element and filled with the fields that
   * processSubelementsAR4 collects.
   */
  private DataType transformHiddenRecordType(final ImplementationDataTypeElement dataTypeElem) {
    EObject _mappedObject = this.ctx.getMappedObject(dataTypeElem);
    // The cast assumes anything mapped for this element is a RecordType; another kind fails with
    // ClassCastException.
    RecordType recordType = ((RecordType) _mappedObject);
    boolean _equals = Objects.equal(recordType, null);
    if (_equals) {
      final Function1<ImplementationDataTypeElement, RecordType> _function = new Function1<ImplementationDataTypeElement, RecordType>() {
        @Override
        public RecordType apply(final ImplementationDataTypeElement it) {
          RecordType _createRecordType = DatatypeTransformer.this.factory.createRecordType();
          return _createRecordType;
        }
      };
      RecordType _mapToArunit = this.<ImplementationDataTypeElement, RecordType>mapToArunit(dataTypeElem, _function);
      recordType = _mapToArunit;
      recordType.setSystemUnderTest(this.ctx.sut);
      String _shortName = dataTypeElem.getShortName();
      recordType.setName(_shortName);
      // processSubelementsAR4 wraps the fields of a STRUCTURE element in one RecordElement; only
      // its owned elements are added to the record, not the wrapper itself.
      RecordElement recordElem = this.processSubelementsAR4(dataTypeElem);
      EList<RecordElement> _elements = recordType.getElements();
      EList<RecordElement> _ownedRecordElements = recordElem.getOwnedRecordElements();
      _elements.addAll(_ownedRecordElements);
    }
    return recordType;
  }
  
  /**
   * Converts one record field. An application record element gets a new RecordElement named after
   * it and typed by mapAndTransformType of its element type; an AUTOSAR 4.0 implementation data
   * type element goes to processSubelementsAR4; any other kind gives null.
   */
  private RecordElement transformRecordSubElements(final GIdentifiable i) {
    RecordElement _xifexpression = null;
    if ((i instanceof GApplicationRecordElement)) {
      RecordElement _xblockexpression = null;
      {
        RecordElement recordElem = this.factory.createRecordElement();
        final Procedure1<RecordElement> _function = new Procedure1<RecordElement>() {
          @Override
          public void apply(final RecordElement it) {
            String _gGetShortName = ((GApplicationRecordElement) i).gGetShortName();
            it.setName(_gGetShortName);
            GApplicationDataType _gGetElementType = ((GApplicationRecordElement) i).gGetElementType();
            DataType _mapAndTransformType = DatatypeTransformer.this.mapAndTransformType(_gGetElementType);
            it.setType(_mapAndTransformType);
          }
        };
        _xblockexpression = ObjectExtensions.<RecordElement>operator_doubleArrow(recordElem, _function);
      }
      _xifexpression = _xblockexpression;
    } else {
      RecordElement _xifexpression_1 = null;
      if ((i instanceof ImplementationDataTypeElement)) {
        _xifexpression_1 = this.processSubelementsAR4(((ImplementationDataTypeElement) i));
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Converts an AUTOSAR 4.0 implementation data type element by category: VALUE gives a primitive
   * from the base type, TYPE_REFERENCE the mapped referenced type, STRUCTURE a nested element
   * owning its converted sub-elements, ARRAY an array element, DATA_REFERENCE a pointer. A null
   * result, from an unknown category or missing props, is logged as an error; otherwise the name
   * is reset from getShortName at the end.
   */
  private RecordElement processSubelementsAR4(final ImplementationDataTypeElement i) {
    RecordElement _xblockexpression = null;
    {
      SwDataDefProps _swDataDefProps = i.getSwDataDefProps();
      EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
      if (_swDataDefProps!=null) {
        _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
      }
      SwDataDefPropsConditional _head = null;
      if (_swDataDefPropsVariants!=null) {
        _head=IterableExtensions.<SwDataDefPropsConditional>head(_swDataDefPropsVariants);
      }
      // Only the first SwDataDefProps variant is read; when props or variants are missing it stays
      // null, and the VALUE, TYPE_REFERENCE and DATA_REFERENCE branches give null.
      final SwDataDefPropsConditional swDatadefProp = _head;
      RecordElement _switchResult = null;
      String _gGetCategory = i.gGetCategory();
      final String category = _gGetCategory;
      boolean _matched = false;
      if (!_matched) {
        if (Objects.equal(category, "VALUE")) {
          _matched=true;
          RecordElement _xifexpression = null;
          SwBaseType _baseType = null;
          if (swDatadefProp!=null) {
            _baseType=swDatadefProp.getBaseType();
          }
          boolean _notEquals = (!Objects.equal(_baseType, null));
          // Without a base type the VALUE branch gives null, which is logged after the switch.
          if (_notEquals) {
            RecordElement _xblockexpression_1 = null;
            {
              RecordElement recordElement = this.factory.createRecordElement();
              final Procedure1<RecordElement> _function = new Procedure1<RecordElement>() {
                @Override
                public void apply(final RecordElement it) {
                  String _shortName = i.gGetShortName();
                  it.setName(_shortName);
                  SwBaseType _baseType = swDatadefProp.getBaseType();
                  final Function1<SwBaseType, PrimitiveType> _function = new Function1<SwBaseType, PrimitiveType>() {
                    @Override
                    public PrimitiveType apply(final SwBaseType it) {
                      return DatatypeTransformer.this.transformBaseType(it);
                    }
                  };
                  // The base type goes through mapToArunit with transformBaseType, which also
                  // registers the primitive on ctx.sut.
                  PrimitiveType _mapToArunit = DatatypeTransformer.this.<SwBaseType, PrimitiveType>mapToArunit(_baseType, _function);
                  it.setType(_mapToArunit);
                }
              };
              _xblockexpression_1 = ObjectExtensions.<RecordElement>operator_doubleArrow(recordElement, _function);
            }
            _xifexpression = _xblockexpression_1;
          }
          _switchResult = _xifexpression;
        }
      }
      if (!_matched) {
        if (Objects.equal(category, "TYPE_REFERENCE")) {
          _matched=true;
          RecordElement _xifexpression_1 = null;
          ImplementationDataType _implementationDataType = null;
          if (swDatadefProp!=null) {
            _implementationDataType=swDatadefProp.getImplementationDataType();
          }
          boolean _notEquals_1 = (!Objects.equal(_implementationDataType, null));
          if (_notEquals_1) {
            RecordElement _xblockexpression_2 = null;
            {
              RecordElement recordElement_1 = this.factory.createRecordElement();
              final Procedure1<RecordElement> _function_1 = new Procedure1<RecordElement>() {
                @Override
                public void apply(final RecordElement it) {
                  String _shortName = i.gGetShortName();
                  it.setName(_shortName);
                  ImplementationDataType _implementationDataType = swDatadefProp.getImplementationDataType();
                  DataType _mapAndTransformType = DatatypeTransformer.this.mapAndTransformType(_implementationDataType);
                  it.setType(_mapAndTransformType);
                }
              };
              _xblockexpression_2 = ObjectExtensions.<RecordElement>operator_doubleArrow(recordElement_1, _function_1);
            }
            _xifexpression_1 = _xblockexpression_2;
          }
          _switchResult = _xifexpression_1;
        }
      }
      if (!_matched) {
        // The STRUCTURE branch needs no props and sets no name itself; it gets its name after the
        // switch. Each sub-element is converted recursively, so nesting depth follows the model.
        if (Objects.equal(category, "STRUCTURE")) {
          _matched=true;
          RecordElement element = this.factory.createRecordElement();
          final Procedure1<RecordElement> _function_2 = new Procedure1<RecordElement>() {
            @Override
            public void apply(final RecordElement it) {
              EList<ImplementationDataTypeElement> _subElements = i.getSubElements();
              final Consumer<ImplementationDataTypeElement> _function = new Consumer<ImplementationDataTypeElement>() {
                @Override
                public void accept(final ImplementationDataTypeElement subElement) {
                  EList<RecordElement> _ownedRecordElements = it.getOwnedRecordElements();
                  RecordElement _transformRecordSubElements = DatatypeTransformer.this.transformRecordSubElements(subElement);
                  _ownedRecordElements.add(_transformRecordSubElements);
                }
              };
              _subElements.forEach(_function);
            }
          };
          _switchResult = ObjectExtensions.<RecordElement>operator_doubleArrow(element, _function_2);
        }
      }
      if (!_matched) {
        if (Objects.equal(category, "ARRAY")) {
          _matched=true;
          RecordElement element_1 = this.factory.createRecordElement();
          final Procedure1<RecordElement> _function_3 = new Procedure1<RecordElement>() {
            @Override
            public void apply(final RecordElement it) {
              String _shortName = i.gGetShortName();
              it.setName(_shortName);
              EList<ImplementationDataTypeElement> _subElements = i.getSubElements();
              final ImplementationDataTypeElement aSubElement = IterableExtensions.<ImplementationDataTypeElement>head(_subElements);
              // The two checks below are exclusive because arrElemType is not reassigned: an
              // element that ctx already knows is resolved through mapToArunit, one it does not
              // know calls arrayElement directly.
              EObject arrElemType = DatatypeTransformer.this.ctx.getMappedObject(aSubElement);
              boolean _equals = Objects.equal(arrElemType, null);
              if (_equals) {
                DataType _arrayElement = DatatypeTransformer.this.arrayElement(aSubElement);
                it.setType(_arrayElement);
              }
              boolean _notEquals = (!Objects.equal(arrElemType, null));
              if (_notEquals) {
                final Function1<ImplementationDataTypeElement, DataType> _function = new Function1<ImplementationDataTypeElement, DataType>() {
                  @Override
                  public DataType apply(final ImplementationDataTypeElement it) {
                    return DatatypeTransformer.this.arrayElement(it);
                  }
                };
                DataType _mapToArunit = DatatypeTransformer.this.<ImplementationDataTypeElement, DataType>mapToArunit(aSubElement, _function);
                it.setType(_mapToArunit);
              }
              it.setArray(true);
              EList<ImplementationDataTypeElement> _subElements_1 = i.getSubElements();
              ImplementationDataTypeElement _head = IterableExtensions.<ImplementationDataTypeElement>head(_subElements_1);
              PositiveIntegerValueVariationPoint _arraySize = _head.getArraySize();
              String _mixedText = _arraySize.getMixedText();
              // The size comes from the first sub-element's arraySize text parsed as a decimal
              // Integer; "8" gives 8, while text such as "0x8", or a missing arraySize, throws.
              Integer _integer = new Integer(_mixedText);
              it.setArraySize(_integer);
            }
          };
          _switchResult = ObjectExtensions.<RecordElement>operator_doubleArrow(element_1, _function_3);
        }
      }
      if (!_matched) {
        // Without props the DATA_REFERENCE branch gives null; with them transformSubelementsAR4
        // always returns an element, even when the pointed type cannot be resolved.
        if (Objects.equal(category, "DATA_REFERENCE")) {
          _matched=true;
          RecordElement _xifexpression_1 = null;
          boolean _notEquals_1 = (!Objects.equal(swDatadefProp, null));
          if (_notEquals_1) {
            _xifexpression_1 = this.transformSubelementsAR4(i, swDatadefProp);
          }
          _switchResult = _xifexpression_1;
        }
      }
      if (!_matched) {
        _switchResult = null;
      }
      // The name set here overwrites any name a branch set, and is the only name the STRUCTURE
      // element receives.
      final RecordElement result = _switchResult;
      boolean _equals = Objects.equal(result, null);
      if (_equals) {
        String _shortName = i.getShortName();
        String _plus = ("Could not resolve sub element " + _shortName);
        String _plus_1 = (_plus + ", AR object: ");
        String _plus_2 = (_plus_1 + i);
        DatatypeTransformer.LOG.error(_plus_2);
      } else {
        String _shortName_1 = i.getShortName();
        result.setName(_shortName_1);
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a record element for a DATA_REFERENCE element: the pointed type is resolved through the
   * pointer target props, and when it resolves the element's type is a PointerType named after the
   * pointed type. No native type name is passed, so the pointer gets no native declaration; when
   * the target does not resolve the element keeps a null type.
   */
  private RecordElement transformSubelementsAR4(final ImplementationDataTypeElement i, final SwDataDefPropsConditional swDatadefProp) {
    RecordElement _xblockexpression = null;
    {
      RecordElement element = this.factory.createRecordElement();
      final Procedure1<RecordElement> _function = new Procedure1<RecordElement>() {
        @Override
        public void apply(final RecordElement it) {
          String _gGetShortName = i.gGetShortName();
          it.setName(_gGetShortName);
          SwPointerTargetProps _swPointerTargetProps = null;
          if (swDatadefProp!=null) {
            _swPointerTargetProps=swDatadefProp.getSwPointerTargetProps();
          }
          DataType _pointedTypeReference = null;
          if (_swPointerTargetProps!=null) {
            _pointedTypeReference=DatatypeTransformer.this.pointedTypeReference(_swPointerTargetProps);
          }
          final DataType dt = _pointedTypeReference;
          boolean _notEquals = (!Objects.equal(dt, null));
          if (_notEquals) {
            String _name = dt.getName();
            DataType _transformPointerType = DatatypeTransformer.this.transformPointerType(swDatadefProp, _name, null);
            it.setType(_transformPointerType);
          }
        }
      };
      _xblockexpression = ObjectExtensions.<RecordElement>operator_doubleArrow(element, _function);
    }
    return _xblockexpression;
  }
  
  /**
   * Resolves the type of an array element by category: ARRAY gives a nested ArrayType through
   * mapToArunit and arraySubElement, VALUE a primitive from the base type, TYPE_REFERENCE the
   * mapped referenced type, DATA_REFERENCE a pointer, STRUCTURE a hidden record; any other
   * category gives null. A null result is logged as an error unless the category is STRUCTURE.
   */
  private DataType arrayElement(final ImplementationDataTypeElement i) {
    SwDataDefProps _swDataDefProps = i.getSwDataDefProps();
    EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
    if (_swDataDefProps!=null) {
      _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
    }
    SwDataDefPropsConditional _head = null;
    if (_swDataDefPropsVariants!=null) {
      _head=IterableExtensions.<SwDataDefPropsConditional>head(_swDataDefPropsVariants);
    }
    // Only the first SwDataDefProps variant is used; the ARRAY and STRUCTURE branches do not need
    // it.
    final SwDataDefPropsConditional swDatadefProp = _head;
    DataType _switchResult = null;
    String _gGetCategory = i.gGetCategory();
    final String category = _gGetCategory;
    boolean _matched = false;
    if (!_matched) {
      if (Objects.equal(category, "ARRAY")) {
        _matched=true;
        final Function1<ImplementationDataTypeElement, ArrayType> _function = new Function1<ImplementationDataTypeElement, ArrayType>() {
          @Override
          public ArrayType apply(final ImplementationDataTypeElement it) {
            return DatatypeTransformer.this.arraySubElement(it);
          }
        };
        ArrayType _mapToArunit = this.<ImplementationDataTypeElement, ArrayType>mapToArunit(i, _function);
        _switchResult = _mapToArunit;
      }
    }
    if (!_matched) {
      if (Objects.equal(category, "VALUE")) {
        _matched=true;
        PrimitiveType _xifexpression = null;
        SwBaseType _baseType = null;
        if (swDatadefProp!=null) {
          _baseType=swDatadefProp.getBaseType();
        }
        boolean _notEquals = (!Objects.equal(_baseType, null));
        if (_notEquals) {
          SwBaseType _baseType_1 = swDatadefProp.getBaseType();
          final Function1<SwBaseType, PrimitiveType> _function_1 = new Function1<SwBaseType, PrimitiveType>() {
            @Override
            public PrimitiveType apply(final SwBaseType it) {
              return DatatypeTransformer.this.transformBaseType(it);
            }
          };
          PrimitiveType _mapToArunit_1 = this.<SwBaseType, PrimitiveType>mapToArunit(_baseType_1, _function_1);
          _xifexpression = _mapToArunit_1;
        }
        _switchResult = _xifexpression;
      }
    }
    if (!_matched) {
      if (Objects.equal(category, "TYPE_REFERENCE")) {
        _matched=true;
        DataType _xifexpression_1 = null;
        ImplementationDataType _implementationDataType = null;
        if (swDatadefProp!=null) {
          _implementationDataType=swDatadefProp.getImplementationDataType();
        }
        boolean _notEquals_1 = (!Objects.equal(_implementationDataType, null));
        if (_notEquals_1) {
          ImplementationDataType _implementationDataType_1 = swDatadefProp.getImplementationDataType();
          DataType _mapAndTransformType = this.mapAndTransformType(_implementationDataType_1);
          _xifexpression_1 = _mapAndTransformType;
        }
        _switchResult = _xifexpression_1;
      }
    }
    if (!_matched) {
      if (Objects.equal(category, "DATA_REFERENCE")) {
        _matched=true;
        DataType _xifexpression_2 = null;
        boolean _notEquals_2 = (!Objects.equal(swDatadefProp, null));
        if (_notEquals_2) {
          _xifexpression_2 = this.transformDataArrayElementReference(swDatadefProp);
        }
        _switchResult = _xifexpression_2;
      }
    }
    if (!_matched) {
      if (Objects.equal(category, "STRUCTURE")) {
        _matched=true;
        DataType _xifexpression_3 = null;
        DataType _transformHiddenRecordType = this.transformHiddenRecordType(i);
        _xifexpression_3 = _transformHiddenRecordType;
        _switchResult = _xifexpression_3;
      }
    }
    if (!_matched) {
      _switchResult = null;
    }
    final DataType result = _switchResult;
    // STRUCTURE is left out of the error log even when its result is null.
    boolean _and = false;
    boolean _equals = Objects.equal(result, null);
    if (!_equals) {
      _and = false;
    } else {
      String _gGetCategory_1 = i.gGetCategory();
      boolean _equals_1 = _gGetCategory_1.equals("STRUCTURE");
      boolean _not = (!_equals_1);
      _and = _not;
    }
    if (_and) {
      String _shortName = i.getShortName();
      String _plus = ("array type is null for element " + _shortName);
      String _plus_1 = (_plus + " and category ");
      String _gGetCategory_2 = i.gGetCategory();
      String _plus_2 = (_plus_1 + _gGetCategory_2);
      String _plus_3 = (_plus_2 + ", AR object: ");
      String _plus_4 = (_plus_3 + i);
      DatatypeTransformer.LOG.error(_plus_4);
    }
    return result;
  }
  
  /**
   * Same pointer resolution as transformSubelementsAR4, but returns the PointerType itself for use
   * as an array element type; null when the pointed type does not resolve.
   */
  private DataType transformDataArrayElementReference(final SwDataDefPropsConditional swDatadefProp) {
    DataType _xblockexpression = null;
    {
      SwPointerTargetProps _swPointerTargetProps = null;
      if (swDatadefProp!=null) {
        _swPointerTargetProps=swDatadefProp.getSwPointerTargetProps();
      }
      DataType _pointedTypeReference = null;
      if (_swPointerTargetProps!=null) {
        _pointedTypeReference=this.pointedTypeReference(_swPointerTargetProps);
      }
      final DataType dt = _pointedTypeReference;
      DataType _xifexpression = null;
      boolean _notEquals = (!Objects.equal(dt, null));
      if (_notEquals) {
        String _name = dt.getName();
        DataType _transformPointerType = this.transformPointerType(swDatadefProp, _name, null);
        _xifexpression = _transformPointerType;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Resolves the target of a pointer: the implementation data type of the first variant of the
   * target's SwDataDefProps, converted with mapAndTransformType.
   */
  private DataType pointedTypeReference(final SwPointerTargetProps pointer) {
    DataType _xblockexpression = null;
    {
      SwDataDefProps _swDataDefProps = pointer.getSwDataDefProps();
      EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
      if (_swDataDefProps!=null) {
        _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
      }
      SwDataDefPropsConditional _get = null;
      if (_swDataDefPropsVariants!=null) {
        // get(0) is used rather than head, so an empty variant list throws
        // IndexOutOfBoundsException instead of giving null.
        _get=_swDataDefPropsVariants.get(0);
      }
      final SwDataDefPropsConditional first = _get;
      ImplementationDataType _implementationDataType = null;
      if (first!=null) {
        _implementationDataType=first.getImplementationDataType();
      }
      // mapAndTransformType catches Exceptions, so a failure in converting the target gives null
      // here and callers build no pointer.
      final DataType dt = this.mapAndTransformType(_implementationDataType);
      _xblockexpression = dt;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a nested ArrayType for an ARRAY element: length and element type both come from its
   * first sub-element, and the element type goes back through arrayElement, so arrays of arrays
   * recurse. For an ARRAY of ARRAY of VALUE the result is an ArrayType whose base type is another
   * ArrayType whose base type is the primitive.
   */
  private ArrayType arraySubElement(final ImplementationDataTypeElement i) {
    ArrayType element = this.factory.createArrayType();
    final Procedure1<ArrayType> _function = new Procedure1<ArrayType>() {
      @Override
      public void apply(final ArrayType it) {
        String _gGetShortName = i.gGetShortName();
        it.setName(_gGetShortName);
        EList<ImplementationDataTypeElement> _subElements = i.getSubElements();
        ImplementationDataTypeElement _head = IterableExtensions.<ImplementationDataTypeElement>head(_subElements);
        PositiveIntegerValueVariationPoint _arraySize = _head.getArraySize();
        String _mixedText = _arraySize.getMixedText();
        // The length text is parsed as a decimal Integer; a non-decimal or missing size throws.
        Integer _integer = new Integer(_mixedText);
        it.setLength(_integer);
        EList<ImplementationDataTypeElement> _subElements_1 = i.getSubElements();
        ImplementationDataTypeElement _head_1 = IterableExtensions.<ImplementationDataTypeElement>head(_subElements_1);
        DataType _arrayElement = DatatypeTransformer.this.arrayElement(_head_1);
        it.setBaseType(_arrayElement);
      }
    };
    ArrayType _doubleArrow = ObjectExtensions.<ArrayType>operator_doubleArrow(element, _function);
    return _doubleArrow;
  }
  
  /**
   * Maps an AUTOSAR 4.0 base type to an ArUnit primitive by its encoding string and registers it
   * on ctx.sut. BOOLEAN gives a BooleanType; IEEE754 and DSP-FRACTIONAL a RealType; UTF-8,
   * ISO-8859-1, ISO-8859-2 and WINDOWS-1252 a CharType; NONE, 1C, 2C, BCD-P, BCD-UP, SM, UTF-16
   * and UCS-2 an IntegerType. VOID and any other encoding give null with an error logged. The cast
   * requires a BaseTypeDirectDefinition.
   */
  private PrimitiveType transformBaseType(final BaseType base) {
    PrimitiveType _xblockexpression = null;
    {
      BaseTypeDefinition _baseTypeDefinition = base.getBaseTypeDefinition();
      final String encoding = ((BaseTypeDirectDefinition) _baseTypeDefinition).getBaseTypeEncoding();
      PrimitiveType _switchResult = null;
      boolean _matched = false;
      if (!_matched) {
        if (Objects.equal(encoding, "BOOLEAN")) {
          _matched=true;
          final Function1<BaseType, BooleanType> _function = new Function1<BaseType, BooleanType>() {
            @Override
            public BooleanType apply(final BaseType it) {
              return DatatypeTransformer.this.booleanTypeAR4(it);
            }
          };
          BooleanType _mapToArunit = this.<BaseType, BooleanType>mapToArunit(base, _function);
          _switchResult = ((PrimitiveType) _mapToArunit);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "IEEE754")) {
          _matched=true;
          final Function1<BaseType, RealType> _function_1 = new Function1<BaseType, RealType>() {
            @Override
            public RealType apply(final BaseType it) {
              return DatatypeTransformer.this.realTypeAR4(it);
            }
          };
          RealType _mapToArunit_1 = this.<BaseType, RealType>mapToArunit(base, _function_1);
          _switchResult = ((PrimitiveType) _mapToArunit_1);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "NONE")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_2 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_2 = this.<BaseType, IntegerType>mapToArunit(base, _function_2);
          _switchResult = ((PrimitiveType) _mapToArunit_2);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "1C")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_3 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_3 = this.<BaseType, IntegerType>mapToArunit(base, _function_3);
          _switchResult = ((PrimitiveType) _mapToArunit_3);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "2C")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_4 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_4 = this.<BaseType, IntegerType>mapToArunit(base, _function_4);
          _switchResult = ((PrimitiveType) _mapToArunit_4);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "UTF-8")) {
          _matched=true;
          final Function1<BaseType, CharType> _function_5 = new Function1<BaseType, CharType>() {
            @Override
            public CharType apply(final BaseType it) {
              return DatatypeTransformer.this.charTypeAR4(it);
            }
          };
          CharType _mapToArunit_5 = this.<BaseType, CharType>mapToArunit(base, _function_5);
          _switchResult = ((PrimitiveType) _mapToArunit_5);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "BCD-P")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_6 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_6 = this.<BaseType, IntegerType>mapToArunit(base, _function_6);
          _switchResult = ((PrimitiveType) _mapToArunit_6);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "BCD-UP")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_7 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_7 = this.<BaseType, IntegerType>mapToArunit(base, _function_7);
          _switchResult = ((PrimitiveType) _mapToArunit_7);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "SM")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_8 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_8 = this.<BaseType, IntegerType>mapToArunit(base, _function_8);
          _switchResult = ((PrimitiveType) _mapToArunit_8);
        }
      }
      if (!_matched) {
        // UTF-16 and UCS-2 map to IntegerType, unlike UTF-8 and the ISO and WINDOWS encodings,
        // which map to CharType.
        if (Objects.equal(encoding, "UTF-16")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_9 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_9 = this.<BaseType, IntegerType>mapToArunit(base, _function_9);
          _switchResult = ((PrimitiveType) _mapToArunit_9);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "UCS-2")) {
          _matched=true;
          final Function1<BaseType, IntegerType> _function_10 = new Function1<BaseType, IntegerType>() {
            @Override
            public IntegerType apply(final BaseType it) {
              return DatatypeTransformer.this.IntegerTypeAR4(it);
            }
          };
          IntegerType _mapToArunit_10 = this.<BaseType, IntegerType>mapToArunit(base, _function_10);
          _switchResult = ((PrimitiveType) _mapToArunit_10);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "VOID")) {
          _matched=true;
          _switchResult = null;
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "DSP-FRACTIONAL")) {
          _matched=true;
          final Function1<BaseType, RealType> _function_11 = new Function1<BaseType, RealType>() {
            @Override
            public RealType apply(final BaseType it) {
              return DatatypeTransformer.this.realTypeAR4(it);
            }
          };
          RealType _mapToArunit_11 = this.<BaseType, RealType>mapToArunit(base, _function_11);
          _switchResult = ((PrimitiveType) _mapToArunit_11);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "ISO-8859-1")) {
          _matched=true;
          final Function1<BaseType, CharType> _function_12 = new Function1<BaseType, CharType>() {
            @Override
            public CharType apply(final BaseType it) {
              return DatatypeTransformer.this.charTypeAR4(it);
            }
          };
          CharType _mapToArunit_12 = this.<BaseType, CharType>mapToArunit(base, _function_12);
          _switchResult = ((PrimitiveType) _mapToArunit_12);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "ISO-8859-2")) {
          _matched=true;
          final Function1<BaseType, CharType> _function_13 = new Function1<BaseType, CharType>() {
            @Override
            public CharType apply(final BaseType it) {
              return DatatypeTransformer.this.charTypeAR4(it);
            }
          };
          CharType _mapToArunit_13 = this.<BaseType, CharType>mapToArunit(base, _function_13);
          _switchResult = ((PrimitiveType) _mapToArunit_13);
        }
      }
      if (!_matched) {
        if (Objects.equal(encoding, "WINDOWS-1252")) {
          _matched=true;
          final Function1<BaseType, CharType> _function_14 = new Function1<BaseType, CharType>() {
            @Override
            public CharType apply(final BaseType it) {
              return DatatypeTransformer.this.charTypeAR4(it);
            }
          };
          CharType _mapToArunit_14 = this.<BaseType, CharType>mapToArunit(base, _function_14);
          _switchResult = ((PrimitiveType) _mapToArunit_14);
        }
      }
      if (!_matched) {
        _switchResult = null;
      }
      final PrimitiveType type = _switchResult;
      boolean _equals = Objects.equal(type, null);
      // Null from VOID or an unknown encoding is logged and nothing is registered.
      if (_equals) {
        DatatypeTransformer.LOG.error((encoding + " currently not supported"));
      } else {
        // The type is stored under its name in the data type mappings, replacing any earlier
        // entry, and added to the type list only when the name was new or is null. A first base
        // type named "uint8" goes into both; a second one named "uint8" replaces the mapping but
        // is not added to the list again.
        Object previousMappedType = null;
        String _name = type.getName();
        boolean _notEquals = (!Objects.equal(_name, null));
        if (_notEquals) {
          EMap<String, Object> _dataTypeMappings = this.ctx.sut.getDataTypeMappings();
          String _name_1 = type.getName();
          Object _put = _dataTypeMappings.put(_name_1, type);
          previousMappedType = _put;
        }
        boolean _or = false;
        boolean _equals_1 = Objects.equal(previousMappedType, null);
        if (_equals_1) {
          _or = true;
        } else {
          String _name_2 = type.getName();
          boolean _equals_2 = Objects.equal(_name_2, null);
          _or = _equals_2;
        }
        if (_or) {
          EList<DataType> _types = this.ctx.sut.getTypes();
          _types.add(type);
        }
      }
      _xblockexpression = type;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a CharType from a base type's short name, native declaration and size, with the Long
   * size narrowed by intValue; the size must be set, since unboxing a null Long throws. Unlike the
   * builders driven by dataTypeMapping, it does not set the system under test itself.
   */
  private CharType charTypeAR4(final BaseType base) {
    CharType _createCharType = this.factory.createCharType();
    final Procedure1<CharType> _function = new Procedure1<CharType>() {
      @Override
      public void apply(final CharType it) {
        String _shortName = base.getShortName();
        it.setName(_shortName);
        BaseTypeDefinition _baseTypeDefinition = base.getBaseTypeDefinition();
        String _nativeDeclaration = ((BaseTypeDirectDefinition) _baseTypeDefinition).getNativeDeclaration();
        it.setNativeDeclaration(_nativeDeclaration);
        BaseTypeDefinition _baseTypeDefinition_1 = base.getBaseTypeDefinition();
        Long _baseTypeSize = ((BaseTypeDirectDefinition) _baseTypeDefinition_1).getBaseTypeSize();
        it.setBitSize((_baseTypeSize).intValue());
      }
    };
    CharType _doubleArrow = ObjectExtensions.<CharType>operator_doubleArrow(_createCharType, _function);
    return _doubleArrow;
  }
  
  /**
   * Same construction as charTypeAR4 but producing an IntegerType, used for NONE, 1C, 2C, BCD-P,
   * BCD-UP, SM, UTF-16 and UCS-2; no min or max is set, unlike transformInteger.
   */
  private IntegerType IntegerTypeAR4(final BaseType base) {
    IntegerType _createIntegerType = this.factory.createIntegerType();
    final Procedure1<IntegerType> _function = new Procedure1<IntegerType>() {
      @Override
      public void apply(final IntegerType it) {
        String _shortName = base.getShortName();
        it.setName(_shortName);
        BaseTypeDefinition _baseTypeDefinition = base.getBaseTypeDefinition();
        String _nativeDeclaration = ((BaseTypeDirectDefinition) _baseTypeDefinition).getNativeDeclaration();
        it.setNativeDeclaration(_nativeDeclaration);
        BaseTypeDefinition _baseTypeDefinition_1 = base.getBaseTypeDefinition();
        Long _baseTypeSize = ((BaseTypeDirectDefinition) _baseTypeDefinition_1).getBaseTypeSize();
        it.setBitSize((_baseTypeSize).intValue());
      }
    };
    IntegerType _doubleArrow = ObjectExtensions.<IntegerType>operator_doubleArrow(_createIntegerType, _function);
    return _doubleArrow;
  }
  
  /**
   * Same construction producing a BooleanType, used for the BOOLEAN encoding.
   */
  private BooleanType booleanTypeAR4(final BaseType base) {
    BooleanType _createBooleanType = this.factory.createBooleanType();
    final Procedure1<BooleanType> _function = new Procedure1<BooleanType>() {
      @Override
      public void apply(final BooleanType it) {
        String _shortName = base.getShortName();
        it.setName(_shortName);
        BaseTypeDefinition _baseTypeDefinition = base.getBaseTypeDefinition();
        String _nativeDeclaration = ((BaseTypeDirectDefinition) _baseTypeDefinition).getNativeDeclaration();
        it.setNativeDeclaration(_nativeDeclaration);
        BaseTypeDefinition _baseTypeDefinition_1 = base.getBaseTypeDefinition();
        Long _baseTypeSize = ((BaseTypeDirectDefinition) _baseTypeDefinition_1).getBaseTypeSize();
        it.setBitSize((_baseTypeSize).intValue());
      }
    };
    BooleanType _doubleArrow = ObjectExtensions.<BooleanType>operator_doubleArrow(_createBooleanType, _function);
    return _doubleArrow;
  }
  
  /**
   * Same construction producing a RealType, used for IEEE754 and DSP-FRACTIONAL; unlike
   * transformReal it sets no limits, NaN flag or encoding.
   */
  private RealType realTypeAR4(final BaseType base) {
    RealType _createRealType = this.factory.createRealType();
    final Procedure1<RealType> _function = new Procedure1<RealType>() {
      @Override
      public void apply(final RealType it) {
        String _shortName = base.getShortName();
        it.setName(_shortName);
        BaseTypeDefinition _baseTypeDefinition = base.getBaseTypeDefinition();
        String _nativeDeclaration = ((BaseTypeDirectDefinition) _baseTypeDefinition).getNativeDeclaration();
        it.setNativeDeclaration(_nativeDeclaration);
        BaseTypeDefinition _baseTypeDefinition_1 = base.getBaseTypeDefinition();
        Long _baseTypeSize = ((BaseTypeDirectDefinition) _baseTypeDefinition_1).getBaseTypeSize();
        it.setBitSize((_baseTypeSize).intValue());
      }
    };
    RealType _doubleArrow = ObjectExtensions.<RealType>operator_doubleArrow(_createRealType, _function);
    return _doubleArrow;
  }
  
  /**
   * Returns the implementation data type that an AUTOSAR 4.0 TYPE_REFERENCE type points to, read
   * from its first SwDataDefProps variant, or null for any other type or category or a missing
   * link. The integer, opaque, boolean and real builders use it to set a base type, recursing
   * through mapAndTransformType.
   */
  protected ImplementationDataType getReferencedType(final GAutosarDataType i) {
    ImplementationDataType _xifexpression = null;
    boolean _and = false;
    if (!(i instanceof ImplementationDataType)) {
      _and = false;
    } else {
      String _gGetCategory = i.gGetCategory();
      boolean _equals = _gGetCategory.equals("TYPE_REFERENCE");
      _and = _equals;
    }
    if (_and) {
      SwDataDefProps _swDataDefProps = ((ImplementationDataType)i).getSwDataDefProps();
      EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
      if (_swDataDefProps!=null) {
        _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
      }
      SwDataDefPropsConditional _head = null;
      if (_swDataDefPropsVariants!=null) {
        _head=IterableExtensions.<SwDataDefPropsConditional>head(_swDataDefPropsVariants);
      }
      ImplementationDataType _implementationDataType = null;
      if (_head!=null) {
        _implementationDataType=_head.getImplementationDataType();
      }
      _xifexpression = _implementationDataType;
    }
    return _xifexpression;
  }
  
  /**
   * Builds a StringType with name and system under test only; no native declaration, size or base
   * type is read.
   */
  private DataType transformString(final GAutosarDataType type) {
    StringType _createStringType = this.factory.createStringType();
    final Procedure1<StringType> _function = new Procedure1<StringType>() {
      @Override
      public void apply(final StringType it) {
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
      }
    };
    StringType _doubleArrow = ObjectExtensions.<StringType>operator_doubleArrow(_createStringType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a CharType the same way as transformString; unlike charTypeAR4 it reads no native
   * declaration or size.
   */
  private DataType transformChar(final GAutosarDataType type) {
    CharType _createCharType = this.factory.createCharType();
    final Procedure1<CharType> _function = new Procedure1<CharType>() {
      @Override
      public void apply(final CharType it) {
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
      }
    };
    CharType _doubleArrow = ObjectExtensions.<CharType>operator_doubleArrow(_createCharType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds the pointer for a type that dataTypeMapping classed as a pointer: the implementation
   * type must be an AUTOSAR 4.0 ImplementationDataType for the cast, its first SwDataDefProps
   * variant supplies the qualifiers, and the original type gives name and native type name.
   */
  private DataType transformPointerType(final GAutosarDataType type) {
    DataType _xblockexpression = null;
    {
      final GAutosarDataType implType = GDataTypeLib.getImplType(type);
      final ImplementationDataType asImplType = ((ImplementationDataType) implType);
      SwDataDefProps _swDataDefProps = asImplType.getSwDataDefProps();
      EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
      if (_swDataDefProps!=null) {
        _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
      }
      SwDataDefPropsConditional _get = null;
      if (_swDataDefPropsVariants!=null) {
        // get(0) throws on an empty variant list; missing props or variants leave swDataCond null,
        // and the builder then treats every qualifier as absent.
        _get=_swDataDefPropsVariants.get(0);
      }
      final SwDataDefPropsConditional swDataCond = _get;
      String _gGetShortName = type.gGetShortName();
      String _nativeDeclaration = GDataTypeLib.getNativeDeclaration(type);
      DataType _transformPointerType = this.transformPointerType(swDataCond, _gGetShortName, _nativeDeclaration);
      _xblockexpression = (_transformPointerType);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a PointerType with system under test, name and, when nativeTypeName is non-null, a
   * native declaration. Suffix _a marks qualifiers of the pointed-to target, read from the first
   * variant of the target props; suffix _b marks those of the pointer itself. A side is const only
   * when its implementation policy is set and equals CONST, and its additional qualifier is used
   * only when set.
   */
  private DataType transformPointerType(final SwDataDefPropsConditional swDataCond, final String typeName, final String nativeTypeName) {
    PointerType _xblockexpression = null;
    {
      SwPointerTargetProps _swPointerTargetProps = null;
      if (swDataCond!=null) {
        _swPointerTargetProps=swDataCond.getSwPointerTargetProps();
      }
      SwDataDefProps _swDataDefProps = null;
      if (_swPointerTargetProps!=null) {
        _swDataDefProps=_swPointerTargetProps.getSwDataDefProps();
      }
      EList<SwDataDefPropsConditional> _swDataDefPropsVariants = null;
      if (_swDataDefProps!=null) {
        _swDataDefPropsVariants=_swDataDefProps.getSwDataDefPropsVariants();
      }
      SwDataDefPropsConditional _get = null;
      if (_swDataDefPropsVariants!=null) {
        _get=_swDataDefPropsVariants.get(0);
      }
      final SwDataDefPropsConditional targetSwDataCond = _get;
      boolean _and = false;
      boolean _notEquals = (!Objects.equal(targetSwDataCond, null));
      if (!_notEquals) {
        _and = false;
      } else {
        boolean _isSetSwImplPolicy = targetSwDataCond.isSetSwImplPolicy();
        _and = _isSetSwImplPolicy;
      }
      // The isSet checks tell an unset attribute from a default value, so an unset policy never
      // yields const.
      final boolean targetSwPolicyValid = _and;
      boolean _and_1 = false;
      boolean _notEquals_1 = (!Objects.equal(targetSwDataCond, null));
      if (!_notEquals_1) {
        _and_1 = false;
      } else {
        boolean _isSetAdditionalNativeTypeQualifier = targetSwDataCond.isSetAdditionalNativeTypeQualifier();
        _and_1 = _isSetAdditionalNativeTypeQualifier;
      }
      final boolean targetAddQualValid = _and_1;
      String _xifexpression = null;
      boolean _and_2 = false;
      if (!targetSwPolicyValid) {
        _and_2 = false;
      } else {
        SwImplPolicyEnum _swImplPolicy = targetSwDataCond.getSwImplPolicy();
        boolean _equals = Objects.equal(_swImplPolicy, SwImplPolicyEnum.CONST);
        _and_2 = _equals;
      }
      if (_and_2) {
        _xifexpression = "const";
      } else {
        _xifexpression = "";
      }
      final String tql_a = _xifexpression;
      String _xifexpression_1 = null;
      if (targetAddQualValid) {
        _xifexpression_1 = targetSwDataCond.getAdditionalNativeTypeQualifier();
      } else {
        _xifexpression_1 = "";
      }
      final String addtql_a = _xifexpression_1;
      boolean _and_3 = false;
      boolean _notEquals_2 = (!Objects.equal(swDataCond, null));
      if (!_notEquals_2) {
        _and_3 = false;
      } else {
        boolean _isSetSwImplPolicy_1 = swDataCond.isSetSwImplPolicy();
        _and_3 = _isSetSwImplPolicy_1;
      }
      final boolean ptrSwPolicyValid = _and_3;
      boolean _and_4 = false;
      boolean _notEquals_3 = (!Objects.equal(swDataCond, null));
      if (!_notEquals_3) {
        _and_4 = false;
      } else {
        boolean _isSetAdditionalNativeTypeQualifier_1 = swDataCond.isSetAdditionalNativeTypeQualifier();
        _and_4 = _isSetAdditionalNativeTypeQualifier_1;
      }
      final boolean addQualValid = _and_4;
      String _xifexpression_2 = null;
      boolean _and_5 = false;
      if (!ptrSwPolicyValid) {
        _and_5 = false;
      } else {
        SwImplPolicyEnum _swImplPolicy_1 = swDataCond.getSwImplPolicy();
        boolean _equals_1 = Objects.equal(_swImplPolicy_1, SwImplPolicyEnum.CONST);
        _and_5 = _equals_1;
      }
      if (_and_5) {
        _xifexpression_2 = "const";
      } else {
        _xifexpression_2 = "";
      }
      final String tql_b = _xifexpression_2;
      String _xifexpression_3 = null;
      if (addQualValid) {
        _xifexpression_3 = swDataCond.getAdditionalNativeTypeQualifier();
      } else {
        _xifexpression_3 = "";
      }
      final String addtql_b = _xifexpression_3;
      PointerType _createPointerType = this.factory.createPointerType();
      final Procedure1<PointerType> _function = new Procedure1<PointerType>() {
        @Override
        public void apply(final PointerType it) {
          it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
          it.setName(typeName);
          boolean _notEquals = (!Objects.equal(nativeTypeName, null));
          if (_notEquals) {
            // Parts are joined with single spaces and never trimmed, so empty qualifiers leave
            // extra spaces: for a const target with native name "uint8" and no other qualifiers
            // the text is "const  uint8 *  ".
            StringConcatenation _builder = new StringConcatenation();
            _builder.append(tql_a, "");
            _builder.append(" ");
            _builder.append(addtql_a, "");
            _builder.append(" ");
            _builder.append(nativeTypeName, "");
            _builder.append(" * ");
            _builder.append(tql_b, "");
            _builder.append(" ");
            _builder.append(addtql_b, "");
            String _nativeDeclaration = _builder.toString();
            it.setNativeDeclaration(_nativeDeclaration);
          }
        }
      };
      PointerType _doubleArrow = ObjectExtensions.<PointerType>operator_doubleArrow(_createPointerType, _function);
      _xblockexpression = (_doubleArrow);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds an IntegerType from the type's short name, native declaration, bit size and, when
   * present, lower and upper limits parsed by toBigInteger; a TYPE_REFERENCE base type is
   * converted recursively. For limits "-10.5" and "0x10", min is -10 and max is 16.
   */
  private DataType transformInteger(final GAutosarDataType type) {
    IntegerType _createIntegerType = this.factory.createIntegerType();
    final Procedure1<IntegerType> _function = new Procedure1<IntegerType>() {
      @Override
      public void apply(final IntegerType it) {
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        // Each limit is looked up twice, once to test and once to read; a missing limit leaves min
        // or max unset.
        GARLimit lowerLimit = GDataTypeLib.getLowerLimit(type);
        boolean _notEquals = (!Objects.equal(lowerLimit, null));
        if (_notEquals) {
          GARLimit _lowerLimit = GDataTypeLib.getLowerLimit(type);
          String _gGetValue = _lowerLimit.gGetValue();
          final BigInteger min = DatatypeTransformer.this.toBigInteger(_gGetValue);
          it.setMin(min);
        }
        GARLimit upperLimit = GDataTypeLib.getUpperLimit(type);
        boolean _notEquals_1 = (!Objects.equal(upperLimit, null));
        if (_notEquals_1) {
          GARLimit _upperLimit = GDataTypeLib.getUpperLimit(type);
          String _gGetValue_1 = _upperLimit.gGetValue();
          final BigInteger max = DatatypeTransformer.this.toBigInteger(_gGetValue_1);
          it.setMax(max);
        }
        String _nativeDeclaration = GDataTypeLib.getNativeDeclaration(type);
        it.setNativeDeclaration(_nativeDeclaration);
        ImplementationDataType _referencedType = DatatypeTransformer.this.getReferencedType(type);
        DataType _mapAndTransformType = null;
        if (_referencedType!=null) {
          _mapAndTransformType=DatatypeTransformer.this.mapAndTransformType(_referencedType);
        }
        it.setBaseType(_mapAndTransformType);
        int _bitSize = GDataTypeLib.getBitSize(type);
        it.setBitSize(_bitSize);
      }
    };
    IntegerType _doubleArrow = ObjectExtensions.<IntegerType>operator_doubleArrow(_createIntegerType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds an ArUnit OpaqueType for an AUTOSAR 3.x OpaqueType from its name, native declaration,
   * bit size and the base type getReferencedType yields.
   */
  private DataType transformOpaqueType(final GAutosarDataType type) {
    org.melvevan.arunit.OpaqueType _createOpaqueType = this.factory.createOpaqueType();
    final Procedure1<org.melvevan.arunit.OpaqueType> _function = new Procedure1<org.melvevan.arunit.OpaqueType>() {
      @Override
      public void apply(final org.melvevan.arunit.OpaqueType it) {
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        String _nativeDeclaration = GDataTypeLib.getNativeDeclaration(type);
        it.setNativeDeclaration(_nativeDeclaration);
        ImplementationDataType _referencedType = DatatypeTransformer.this.getReferencedType(type);
        DataType _mapAndTransformType = null;
        if (_referencedType!=null) {
          _mapAndTransformType=DatatypeTransformer.this.mapAndTransformType(_referencedType);
        }
        it.setBaseType(_mapAndTransformType);
        int _bitSize = GDataTypeLib.getBitSize(type);
        it.setBitSize(_bitSize);
      }
    };
    org.melvevan.arunit.OpaqueType _doubleArrow = ObjectExtensions.<org.melvevan.arunit.OpaqueType>operator_doubleArrow(_createOpaqueType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a BooleanType with name, native declaration, bit size and a base type from
   * getReferencedType; no limits are read.
   */
  private DataType transformBoolean(final GAutosarDataType type) {
    BooleanType _createBooleanType = this.factory.createBooleanType();
    final Procedure1<BooleanType> _function = new Procedure1<BooleanType>() {
      @Override
      public void apply(final BooleanType it) {
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        String _nativeDeclaration = GDataTypeLib.getNativeDeclaration(type);
        it.setNativeDeclaration(_nativeDeclaration);
        ImplementationDataType _referencedType = DatatypeTransformer.this.getReferencedType(type);
        DataType _mapAndTransformType = null;
        if (_referencedType!=null) {
          _mapAndTransformType=DatatypeTransformer.this.mapAndTransformType(_referencedType);
        }
        it.setBaseType(_mapAndTransformType);
        int _bitSize = GDataTypeLib.getBitSize(type);
        it.setBitSize(_bitSize);
      }
    };
    BooleanType _doubleArrow = ObjectExtensions.<BooleanType>operator_doubleArrow(_createBooleanType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds a RealType with NaN flag, float limits from toReal, name, native declaration, base type
   * and bit size, then picks the encoding from that size: up to 32 bits gives SINGLE, more gives
   * DOUBLE. A bit size of 32 gives SINGLE, 64 gives DOUBLE, and 0 also gives SINGLE.
   */
  private DataType transformReal(final GAutosarDataType type) {
    RealType _createRealType = this.factory.createRealType();
    final Procedure1<RealType> _function = new Procedure1<RealType>() {
      @Override
      public void apply(final RealType it) {
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        boolean _allaowNaN = GDataTypeLib.allaowNaN(type);
        it.setAllowNaN(_allaowNaN);
        GARLimit lowerLimit = GDataTypeLib.getLowerLimit(type);
        boolean _notEquals = (!Objects.equal(lowerLimit, null));
        if (_notEquals) {
          GARLimit _lowerLimit = GDataTypeLib.getLowerLimit(type);
          String _gGetValue = _lowerLimit.gGetValue();
          // Limits pass through toReal and are held as float, so limit text beyond float range,
          // such as "1e39", becomes infinite.
          float _real = DatatypeTransformer.this.toReal(_gGetValue);
          it.setMin(_real);
        }
        GARLimit upperLimit = GDataTypeLib.getUpperLimit(type);
        boolean _notEquals_1 = (!Objects.equal(upperLimit, null));
        if (_notEquals_1) {
          GARLimit _upperLimit = GDataTypeLib.getUpperLimit(type);
          String _gGetValue_1 = _upperLimit.gGetValue();
          float _real_1 = DatatypeTransformer.this.toReal(_gGetValue_1);
          it.setMax(_real_1);
        }
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        String _nativeDeclaration = GDataTypeLib.getNativeDeclaration(type);
        it.setNativeDeclaration(_nativeDeclaration);
        ImplementationDataType _referencedType = DatatypeTransformer.this.getReferencedType(type);
        DataType _mapAndTransformType = null;
        if (_referencedType!=null) {
          _mapAndTransformType=DatatypeTransformer.this.mapAndTransformType(_referencedType);
        }
        it.setBaseType(_mapAndTransformType);
        int _bitSize = GDataTypeLib.getBitSize(type);
        it.setBitSize(_bitSize);
        // The encoding is derived from the bit size just set, so setBitSize must come first.
        int _bitSize_1 = it.getBitSize();
        boolean _lessEqualsThan = (_bitSize_1 <= 32);
        if (_lessEqualsThan) {
          it.setEncoding(RealTypeEncoding.SINGLE);
        } else {
          it.setEncoding(RealTypeEncoding.DOUBLE);
        }
      }
    };
    RealType _doubleArrow = ObjectExtensions.<RealType>operator_doubleArrow(_createRealType, _function);
    return _doubleArrow;
  }
  
  /**
   * Builds an ArrayType: it is named, linked to ctx.sut and registered in the data type mappings
   * before its length and base type are resolved, then its base type comes from
   * transformArrayBaseType on the implementation type. A missing base type is reported to the
   * validator, but the array is still returned.
   */
  private DataType transformArray(final GAutosarDataType type) {
    ArrayType _createArrayType = this.factory.createArrayType();
    final Procedure1<ArrayType> _function = new Procedure1<ArrayType>() {
      @Override
      public void apply(final ArrayType it) {
        String _gGetShortName = type.gGetShortName();
        it.setName(_gGetShortName);
        it.setSystemUnderTest(DatatypeTransformer.this.ctx.sut);
        EMap<String, Object> _dataTypeMappings = DatatypeTransformer.this.ctx.sut.getDataTypeMappings();
        String _name = it.getName();
        // The put happens before base type resolution, so the mapping already holds this array
        // while its element types are converted. As in transformBaseType, the array joins the type
        // list only when its name was new or is null; a second array with the same name replaces
        // the mapping but is not listed again.
        Object previousMappedType = _dataTypeMappings.put(_name, it);
        boolean _or = false;
        boolean _equals = Objects.equal(previousMappedType, null);
        if (_equals) {
          _or = true;
        } else {
          String _name_1 = it.getName();
          boolean _equals_1 = Objects.equal(_name_1, null);
          _or = _equals_1;
        }
        if (_or) {
          EList<DataType> _types = DatatypeTransformer.this.ctx.sut.getTypes();
          _types.add(it);
        }
        int _arrayLength = GDataTypeLib.getArrayLength(type);
        it.setLength(_arrayLength);
        GAutosarDataType _implType = GDataTypeLib.getImplType(type);
        DataType _transformArrayBaseType = null;
        if (_implType!=null) {
          _transformArrayBaseType=DatatypeTransformer.this.transformArrayBaseType(_implType);
        }
        it.setBaseType(_transformArrayBaseType);
        DataType _baseType = it.getBaseType();
        String _gGetShortName_1 = type.gGetShortName();
        String _plus = ("Could not determine array base type of " + _gGetShortName_1);
        DatatypeTransformer.this.validator.notNull(_baseType, type, _plus);
      }
    };
    ArrayType _doubleArrow = ObjectExtensions.<ArrayType>operator_doubleArrow(_createArrayType, _function);
    return _doubleArrow;
  }
  
  /**
   * AUTOSAR 3.x arrays name their element type directly; it is converted with mapAndTransformType,
   * and a missing element or type gives null.
   */
  protected DataType _transformArrayBaseType(final autosar3x.swcomponent.datatype.datatypes.ArrayType type) {
    DataType _xblockexpression = null;
    {
      ArrayElement _element = type.getElement();
      Datatype _type = null;
      if (_element!=null) {
        _type=_element.getType();
      }
      DataType _mapAndTransformType = null;
      if (_type!=null) {
        _mapAndTransformType=this.mapAndTransformType(_type);
      }
      _xblockexpression = (DataType) _mapAndTransformType;
    }
    return _xblockexpression;
  }
  
  /**
   * AUTOSAR 4.0 arrays describe the element through their first sub-element, whose type
   * arrayElement resolves by category; an array without sub-elements gives null.
   */
  protected DataType _transformArrayBaseType(final ImplementationDataType type) {
    DataType _xblockexpression = null;
    {
      EList<ImplementationDataTypeElement> _subElements = type.getSubElements();
      ImplementationDataTypeElement _head = IterableExtensions.<ImplementationDataTypeElement>head(_subElements);
      DataType _arrayElement = null;
      if (_head!=null) {
        _arrayElement=this.arrayElement(_head);
      }
      _xblockexpression = _arrayElement;
    }
    return _xblockexpression;
  }
  
  /**
   * Parses hexadecimal (0x), binary (0b) or decimal text; a fractional part is dropped.
   */
  public BigInteger toBigInteger(final String s) {
    BigInteger _xblockexpression = null;
    {
      // s must be non-null because it is trimmed before the empty check; surrounding spaces do not
      // matter and a blank string counts as empty, giving 0.
      String valueStr = s.trim();
      // The prefixes are lower-case only; "0X1F" matches neither pattern and reaches the decimal
      // parse, which throws NumberFormatException.
      Pattern _compile = Pattern.compile("^0x[0-9a-fA-F]+$");
      final Pattern hexPattern = _compile;
      Pattern _compile_1 = Pattern.compile("^0b[01]+$");
      final Pattern binPattern = _compile_1;
      BigInteger _xifexpression = null;
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(valueStr);
      if (_isNullOrEmpty) {
        BigInteger _bigInteger = new BigInteger("0");
        return _bigInteger;
      } else {
        BigInteger _xifexpression_1 = null;
        Matcher _matcher = hexPattern.matcher(valueStr);
        boolean _matches = _matcher.matches();
        // The prefix is cut off before parsing in the matching radix: "0x1F" gives 31 and "0b101"
        // gives 5.
        if (_matches) {
          String _substring = valueStr.substring(2);
          BigInteger _bigInteger_1 = new BigInteger(_substring, 16);
          return _bigInteger_1;
        } else {
          BigInteger _xifexpression_2 = null;
          Matcher _matcher_1 = binPattern.matcher(valueStr);
          boolean _matches_1 = _matcher_1.matches();
          if (_matches_1) {
            String _substring_1 = valueStr.substring(2);
            BigInteger _bigInteger_2 = new BigInteger(_substring_1, 2);
            return _bigInteger_2;
          } else {
            BigInteger _xifexpression_3 = null;
            // Only the text before the first dot is kept, so the value is cut toward zero: "12.7"
            // gives 12 and "-3.9" gives -3. Exponent forms such as "1e3" throw
            // NumberFormatException.
            boolean _contains = valueStr.contains(".");
            if (_contains) {
              StringTokenizer _stringTokenizer = new StringTokenizer(valueStr, ".");
              final StringTokenizer tokenizer = _stringTokenizer;
              String _nextToken = tokenizer.nextToken();
              BigInteger _bigInteger_3 = new BigInteger(_nextToken);
              return _bigInteger_3;
            } else {
              BigInteger _bigInteger_4 = new BigInteger(valueStr);
              _xifexpression_3 = _bigInteger_4;
            }
            _xifexpression_2 = _xifexpression_3;
          }
          _xifexpression_1 = _xifexpression_2;
        }
        _xifexpression = _xifexpression_1;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Parses a limit as float; null or empty text becomes 0. Other text must be accepted by
   * Float.parseFloat or NumberFormatException is thrown, and values beyond float range become
   * infinite.
   */
  public float toReal(final String str) {
    float _xblockexpression = 0.0f;
    {
      String toConvert = str;
      boolean _or = false;
      boolean _equals = Objects.equal(str, null);
      if (_equals) {
        _or = true;
      } else {
        int _length = str.length();
        boolean _equals_1 = (_length == 0);
        _or = _equals_1;
      }
      if (_or) {
        toConvert = "0";
      }
      float _float = Float.parseFloat(toConvert);
      _xblockexpression = _float;
    }
    return _xblockexpression;
  }
  
  /**
   * Accepts exactly "true" as true; "false" and every other string, including "TRUE", give false.
   * A null argument throws NullPointerException from equals.
   */
  public boolean toBoolean(final String str) {
    boolean _xifexpression = false;
    boolean _equals = str.equals("true");
    if (_equals) {
      _xifexpression = true;
    } else {
      boolean _xifexpression_1 = false;
      boolean _equals_1 = str.equals("false");
      if (_equals_1) {
        _xifexpression_1 = false;
      } else {
        return false;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Converts an AUTOSAR 3.x literal initial value: boolean, integer and real literals become the
   * matching ArUnit values, and any other specification gives null.
   */
  protected ValueSpecification _getInitValue(final autosar3x.swcomponent.datatype.constants.ValueSpecification valSpec, final GAutosarDataType atomVar) {
    PrimitiveSpecification _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (valSpec instanceof BooleanLiteral) {
        _matched=true;
        BooleanValue _createBooleanValue = this.factory.createBooleanValue();
        final Procedure1<BooleanValue> _function = new Procedure1<BooleanValue>() {
          @Override
          public void apply(final BooleanValue it) {
            Boolean _value = ((BooleanLiteral) valSpec).getValue();
            it.setValue((_value).booleanValue());
          }
        };
        _switchResult = ObjectExtensions.<BooleanValue>operator_doubleArrow(_createBooleanValue, _function);
      }
    }
    if (!_matched) {
      if (valSpec instanceof IntegerLiteral) {
        _matched=true;
        IntegerValue _createIntegerValue = this.factory.createIntegerValue();
        final Procedure1<IntegerValue> _function_1 = new Procedure1<IntegerValue>() {
          @Override
          public void apply(final IntegerValue it) {
            BigInteger _value = ((IntegerLiteral) valSpec).getValue();
            it.setValue(_value);
          }
        };
        _switchResult = ObjectExtensions.<IntegerValue>operator_doubleArrow(_createIntegerValue, _function_1);
      }
    }
    if (!_matched) {
      if (valSpec instanceof RealLiteral) {
        _matched=true;
        RealValue _createRealValue = this.factory.createRealValue();
        final Procedure1<RealValue> _function_2 = new Procedure1<RealValue>() {
          @Override
          public void apply(final RealValue it) {
            // The Double is narrowed to float, so a value such as 0.1 is stored as the nearest
            // float and extra precision is lost.
            Double _value = ((RealLiteral) valSpec).getValue();
            Float _float = new Float((_value).doubleValue());
            it.setValue((_float).floatValue());
          }
        };
        _switchResult = ObjectExtensions.<RealValue>operator_doubleArrow(_createRealValue, _function_2);
      }
    }
    if (!_matched) {
      _switchResult = null;
    }
    return _switchResult;
  }
  
  /**
   * AUTOSAR 4.0 initial values go through the mapValueSpec dispatcher, which handles arrays,
   * records, numbers and constant references.
   */
  protected ValueSpecification _getInitValue(final autosar40.commonstructure.constants.ValueSpecification valSpec, final GAutosarDataType dataType) {
    ValueSpecification _mapValueSpec = this.mapValueSpec(valSpec);
    return _mapValueSpec;
  }
  
  /**
   * Fallback for AUTOSAR 4.0 specifications of any other kind: a warning is logged and null
   * returned.
   */
  protected ValueSpecification _mapValueSpec(final autosar40.commonstructure.constants.ValueSpecification valueSpec) {
    DatatypeTransformer.LOG.warn(("mapValueSpec: cannot handle ValueSpecification " + valueSpec));
    return null;
  }
  
  /**
   * Converts each element in order through the dispatcher; nested arrays and records recurse, and
   * an unhandled element adds a null entry.
   */
  protected ValueSpecification _mapValueSpec(final ArrayValueSpecification valueSpec) {
    ArraySpecification arrSpec = this.factory.createArraySpecification();
    EList<autosar40.commonstructure.constants.ValueSpecification> _elements = valueSpec.getElements();
    for (final autosar40.commonstructure.constants.ValueSpecification f : _elements) {
      EList<ValueSpecification> _element = arrSpec.getElement();
      ValueSpecification _mapValueSpec = this.mapValueSpec(f);
      _element.add(_mapValueSpec);
    }
    return arrSpec;
  }
  
  /**
   * Record fields are converted in order into the specification's element list; only their values
   * are converted.
   */
  protected ValueSpecification _mapValueSpec(final RecordValueSpecification valueSpec) {
    RecordSpecification _xblockexpression = null;
    {
      RecordSpecification arrSpec = this.factory.createRecordSpecification();
      EList<autosar40.commonstructure.constants.ValueSpecification> _fields = valueSpec.getFields();
      for (final autosar40.commonstructure.constants.ValueSpecification f : _fields) {
        EList<ValueSpecification> _element = arrSpec.getElement();
        ValueSpecification _mapValueSpec = this.mapValueSpec(f);
        _element.add(_mapValueSpec);
      }
      _xblockexpression = arrSpec;
    }
    return _xblockexpression;
  }
  
  /**
   * The number is kept as its mixed text, so no format is normalised here.
   */
  protected ValueSpecification _mapValueSpec(final NumericalValueSpecification valueSpec) {
    NumericalValue _createNumericalValue = this.factory.createNumericalValue();
    final Procedure1<NumericalValue> _function = new Procedure1<NumericalValue>() {
      @Override
      public void apply(final NumericalValue it) {
        NumericalValueVariationPoint _value = valueSpec.getValue();
        String _gGetMixedText = _value.gGetMixedText();
        it.setValue(_gGetMixedText);
      }
    };
    NumericalValue _doubleArrow = ObjectExtensions.<NumericalValue>operator_doubleArrow(_createNumericalValue, _function);
    return _doubleArrow;
  }
  
  /**
   * Follows the reference to the constant's own value specification and converts that, so the
   * result holds the value rather than the reference; a chain of references is followed until a
   * non-reference is reached.
   */
  protected ValueSpecification _mapValueSpec(final ConstantReference valueSpec) {
    ConstantSpecification _constant = valueSpec.getConstant();
    final autosar40.commonstructure.constants.ValueSpecification constValueSpec = _constant.getValueSpec();
    ValueSpecification _mapValueSpec = this.mapValueSpec(constValueSpec);
    return _mapValueSpec;
  }
  
  /**
   * Dispatches on the runtime type of the coefficient holder, AUTOSAR 3.x first, then 4.0; null or
   * any other type throws IllegalArgumentException.
   */
  public List<String> extractValues(final GCompuNominatorDenominator compu) {
    if (compu instanceof CompuNominatorDenominator) {
      return _extractValues((CompuNominatorDenominator)compu);
    } else if (compu instanceof autosar40.swcomponent.datatype.computationmethod.CompuNominatorDenominator) {
      return _extractValues((autosar40.swcomponent.datatype.computationmethod.CompuNominatorDenominator)compu);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(compu).toString());
    }
  }
  
  /**
   * Dispatches enumeration creation: a 3.x method gets a plain enumeration, any other non-null
   * method the one from mapToArunit; null throws IllegalArgumentException.
   */
  private EnumerationType createEnumType(final GCompuMethod ar3xCompuMethod) {
    if (ar3xCompuMethod instanceof autosar3x.swcomponent.datatype.computationmethod.CompuMethod) {
      return _createEnumType((autosar3x.swcomponent.datatype.computationmethod.CompuMethod)ar3xCompuMethod);
    } else if (ar3xCompuMethod != null) {
      return _createEnumType(ar3xCompuMethod);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ar3xCompuMethod).toString());
    }
  }
  
  /**
   * Dispatches by array kind, testing the 4.0 ImplementationDataType before the 3.x ArrayType; any
   * other type, null included, throws IllegalArgumentException. transformArray calls this only
   * with a non-null implementation type.
   */
  public DataType transformArrayBaseType(final GAutosarDataType type) {
    if (type instanceof ImplementationDataType) {
      return _transformArrayBaseType((ImplementationDataType)type);
    } else if (type instanceof autosar3x.swcomponent.datatype.datatypes.ArrayType) {
      return _transformArrayBaseType((autosar3x.swcomponent.datatype.datatypes.ArrayType)type);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(type).toString());
    }
  }
  
  /**
   * Dispatches on the metamodel of the value specification; a value from neither 3.x nor 4.0, or
   * null, throws IllegalArgumentException.
   */
  public ValueSpecification getInitValue(final GValueSpecification valSpec, final GAutosarDataType atomVar) {
    if (valSpec instanceof autosar3x.swcomponent.datatype.constants.ValueSpecification) {
      return _getInitValue((autosar3x.swcomponent.datatype.constants.ValueSpecification)valSpec, atomVar);
    } else if (valSpec instanceof autosar40.commonstructure.constants.ValueSpecification) {
      return _getInitValue((autosar40.commonstructure.constants.ValueSpecification)valSpec, atomVar);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(valSpec, atomVar).toString());
    }
  }
  
  /**
   * The four specific kinds are tested before the general non-null fallback, so only unrecognised
   * kinds reach the warning; null throws IllegalArgumentException.
   */
  public ValueSpecification mapValueSpec(final autosar40.commonstructure.constants.ValueSpecification valueSpec) {
    if (valueSpec instanceof ArrayValueSpecification) {
      return _mapValueSpec((ArrayValueSpecification)valueSpec);
    } else if (valueSpec instanceof ConstantReference) {
      return _mapValueSpec((ConstantReference)valueSpec);
    } else if (valueSpec instanceof NumericalValueSpecification) {
      return _mapValueSpec((NumericalValueSpecification)valueSpec);
    } else if (valueSpec instanceof RecordValueSpecification) {
      return _mapValueSpec((RecordValueSpecification)valueSpec);
    } else if (valueSpec != null) {
      return _mapValueSpec(valueSpec);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(valueSpec).toString());
    }
  }
}
