/*
 * Converts a collection of AUTOSAR models into one SystemUnderTest. It optionally writes a walker
 * trace log, then gathers every data type mapping into one resolver and hands it to GDataTypeLib.
 * Next it picks the component types to process using a name filter, and for each model passes them
 * to the SwcTransformer and adds data types. The static WalkerMode and WalkerBuffer fields are
 * shared by every instance: println writes only while the buffer is open, and transformModels
 * opens and closes it. Port interfaces, mode groups and per-instance memories are transformed as
 * well when all types are requested for models below major version 4.
 */
package org.melvevan.arunit.transformer;

import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;
import autosar40.swcomponent.datatype.datatypes.DataTypeMap;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.inject.Inject;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroup;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gcomponents.GSwComponentType;
import gautosar.gswcomponents.gcomposition.GCompositionSwComponentType;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GArgumentDataPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerInterface;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;
import gautosar.gswcomponents.gportinterface.GParameterInterface;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gportinterface.GSenderReceiverInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory.GPerInstanceMemory;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.log4j.Logger;
import org.melvevan.aal.common.resource.AutosarURIFactory;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.gaustosar.libs.GAtomicSwComponentTypeLib.BehaviorCache;
import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.melvevan.arunit.transformer.utils.TransformUtil;
import org.melvevan.arunit.transformer.walk.WalkModel;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class Transformer extends AbstractTransformer {
  /**
   * Factory used only to create the SystemUnderTest that every later transform step adds to.
   */
  @Extension
  private ArunitFactory arfac = ArunitFactory.eINSTANCE;
  
  /**
   * Does the per-model work: component transformation, data type, enum, mode group and
   * per-instance memory mapping.
   */
  @Inject
  @Extension
  private SwcTransformer swcT;
  
  /**
   * Supplies the iterators over all model elements of one or several given classes, used by
   * addRteTypes and allTypes.
   */
  @Inject
  @Extension
  private TransformUtil tUtil;
  
  public final static Logger LOG = ArunitLogger.getInstance();
  
  /**
   * Walker handling
   */
  public static boolean WalkerMode = false;
  
  /**
   * Null whenever no walker log is open. transformModels sets it in walker mode and resets it to
   * null on both success and failure, so a later println never writes to a closed stream.
   */
  public static BufferedWriter WalkerBuffer = null;
  
  /**
   * Appends a newline and writes only while WalkerBuffer is non-null, so all trace calls cost
   * nothing but string building when walking is off. An IOException from the writer is rethrown
   * unchecked through sneakyThrow, so callers see it without declaring it.
   */
  public static void println(final String text) {
    try {
      boolean _notEquals = (!Objects.equal(Transformer.WalkerBuffer, null));
      if (_notEquals) {
        Transformer.WalkerBuffer.write((text + "\n"));
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Read these after transformModels: the validator fills its lists when saveDiagnostics runs at
   * the end of each model.
   */
  public List<Diagnostic> getDiagnostics() {
    return this.validator.getDiagnostics();
  }
  
  public Set<String> getValidationMsgContext() {
    return this.validator.getContext();
  }
  
  public List<Diagnostic> getErrors() {
    return this.validator.getErrors();
  }
  
  /**
   * Builds the SystemUnderTest for all models in one pass. components is the name filter (only its
   * keys are read; null or empty selects everything). unsafe goes to the validator, allTypes and
   * arMajorVer steer which extra types are added, implicitCompositions adds compositions that
   * contain selected components, and walkModel turns on the trace log.
   */
  public SystemUnderTest transformModels(final Collection<GAUTOSAR> models, final Map<String, String> components, final boolean unsafe, final boolean allTypes, final int arMajorVer, final boolean implicitCompositions, final boolean walkModel) {
    try {
      SystemUnderTest _xblockexpression = null;
      {
        // Static, so the mode set by one call is seen by every Transformer instance until the next
        // call changes it.
        Transformer.WalkerMode = walkModel;
        // println is a no-op while WalkerBuffer is null, so this line reaches a file only if a
        // buffer is already open at this point.
        Transformer.println(("START_WALKING:" + Boolean.valueOf(Transformer.WalkerMode)));
        if (Transformer.WalkerMode) {
          // The log name is arunit_walker_ followed by a 14-digit local timestamp (year down to
          // seconds) and .log. FileWriter resolves it against the working directory and overwrites
          // an existing file, so two runs within the same second share one file.
          SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");
          Date now = new Date();
          String strDate = dateformat.format(now);
          String root = "arunit_walker_";
          String logger_file = (root + strDate);
          logger_file = (logger_file + ".log");
          FileWriter fileWriter = new FileWriter(logger_file);
          BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
          Transformer.WalkerBuffer = bufferedWriter;
          WalkModel walk = new WalkModel();
          // Each model is walked with an empty prefix before any transformation starts, so the
          // walk log precedes the transform trace in the file.
          for (final GAUTOSAR m : models) {
            Transformer.println(("WALK:" + m));
            walk.walk(m, "");
          }
        }
        Transformer.LOG.debug("transformModels");
        this.registerAdapterFactories();
        // The new SystemUnderTest is stored on the shared context so the component and type
        // transforms add their results to it. The method returns ctx.sut, not this local.
        SystemUnderTest _createSystemUnderTest = this.arfac.createSystemUnderTest();
        final SystemUnderTest sut = _createSystemUnderTest;
        this.ctx.sut = sut;
        this.validator.setUnsafe(unsafe);
        // The resolver is built from all models before any model is transformed, so a mapping
        // defined in one model is already registered when components of another model are
        // processed.
        final DataTypeResolver resolver = this.collectDataTypeMappingSets(models);
        GDataTypeLib.setMap(resolver);
        for (final GAUTOSAR model : models) {
          Transformer.println(("fromEMFmodule:" + model));
          // This loop only produces trace lines. Passing true to getAllContents resolves proxies
          // during the traversal, and the whole traversal runs even when no buffer is open. An
          // element can match several of the checks below and then yields one line for each.
          Iterator<EObject> it = EcoreUtil.<EObject>getAllContents(model, true);
          while (it.hasNext()) {
            {
              EObject nextElement = it.next();
              Transformer.println(("fE:" + nextElement));
              if ((nextElement instanceof ImplementationDataType)) {
                Transformer.println(("fE1:" + ((ImplementationDataType)nextElement)));
              }
              if ((nextElement instanceof DataTypeMappingSet)) {
                Transformer.println(("fE2:" + ((DataTypeMappingSet)nextElement)));
              }
              if ((nextElement instanceof ApplicationDataType)) {
                Transformer.println(("fE3:" + ((ApplicationDataType)nextElement)));
              }
              // For a variable data prototype the trace line also shows the type it refers to, as
              // fE5:element:type.
              if ((nextElement instanceof GVariableDataPrototype)) {
                GAutosarDataType _gGetType = ((GVariableDataPrototype)nextElement).gGetType();
                String _plus = ("fE5:" + ((GVariableDataPrototype)nextElement));
                String _plus_1 = (_plus + ":");
                String _plus_2 = (_plus_1 + _gGetType);
                Transformer.println(_plus_2);
              }
              // For data types the line holds the short name and the runtime class name, as
              // fE4:name(class).
              if ((nextElement instanceof GAutosarDataType)) {
                String _gGetShortName = ((GAutosarDataType)nextElement).gGetShortName();
                String typeMsg = ("fE4:" + _gGetShortName);
                typeMsg = (typeMsg + "(");
                Class<? extends GAutosarDataType> _class = ((GAutosarDataType)nextElement).getClass();
                String _name = _class.getName();
                String _plus_3 = (typeMsg + _name);
                typeMsg = _plus_3;
                typeMsg = (typeMsg + ")");
                Transformer.println(typeMsg);
              }
            }
          }
        }
        // Selection is computed once across all models before the per-model loop. The same
        // selection is then passed to transformComponent for every model, including components
        // found in other models.
        final List<GSwComponentType> selected = this.filterComponents(models, components, implicitCompositions);
        Consumer<GAUTOSAR> _function = new Consumer<GAUTOSAR>() {
          @Override
          public void accept(final GAUTOSAR m) {
            String _absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(m);
            String _plus = ("begin model: " + _absoluteQualifiedName);
            Transformer.LOG.debug(_plus);
            Transformer.this.validator.init(m);
            // Converting to a set drops duplicates, such as a component selected both by name and
            // through its behavior, or a composition added both directly and implicitly.
            Set<GSwComponentType> _set = IterableExtensions.<GSwComponentType>toSet(selected);
            Transformer.this.swcT.transformComponent(m, _set, components);
            // RTE types are added after the components of the model have been transformed and
            // before the optional all-types pass.
            Transformer.this.addRteTypes(m, arMajorVer);
            // All types are transformed only when allTypes is requested and the major version is
            // below 4. For example, allTypes=true with arMajorVer=4 leaves the flag false, and
            // allTypes=false never sets it.
            boolean _shouldTransformAllTypes = false;
            if (allTypes) {
              _shouldTransformAllTypes=arMajorVer < 4;
            } else {
              _shouldTransformAllTypes=false;
            }
            if (_shouldTransformAllTypes) {
              Transformer.this.allTypes(m);
            }
            // Diagnostics are saved per model, after that model's validator.init and all its
            // transform steps.
            Transformer.this.validator.saveDiagnostics();
            String _absoluteQualifiedName_1 = AutosarURIFactory.getAbsoluteQualifiedName(m);
            String _plus_1 = ("end model: " + _absoluteQualifiedName_1);
            Transformer.LOG.debug(_plus_1);
          }
        };
        models.forEach(_function);
        // The buffer is closed here on success, and in the catch block below on failure.
        boolean _notEquals = (!Objects.equal(Transformer.WalkerBuffer, null));
        if (_notEquals) {
          Transformer.WalkerBuffer.close();
          Transformer.WalkerBuffer = null;
        }
        _xblockexpression = this.ctx.sut;
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      if (Transformer.WalkerBuffer != null) {
        try {
          Transformer.WalkerBuffer.close();
        } catch (Throwable _c) {
          _e.addSuppressed(_c);
        }
        Transformer.WalkerBuffer = null;
      }
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Collects the DataTypeMaps of every model into one fresh resolver, visiting models in
   * collection order and each model's top-level packages in list order.
   */
  private DataTypeResolver collectDataTypeMappingSets(final Collection<GAUTOSAR> gModels) {
    DataTypeResolver _xblockexpression = null;
    {
      final DataTypeResolver resolver = new DataTypeResolver();
      for (final GAUTOSAR m : gModels) {
        EList<GARPackage> _gGetArPackages = m.gGetArPackages();
        for (final GARPackage gPackage : _gGetArPackages) {
          this.collectDataTypeMappings(gPackage, resolver);
        }
      }
      _xblockexpression = (resolver);
    }
    return _xblockexpression;
  }
  
  /**
   * Recurses depth first: the DataTypeMappingSets held directly in a package are added before
   * those of its sub-packages. Other element kinds are ignored, and how repeated maps are handled
   * is left to resolver.add.
   */
  private void collectDataTypeMappings(final GARPackage gPackage, final DataTypeResolver resolver) {
    EList<GPackageableElement> _gGetElements = gPackage.gGetElements();
    for (final GPackageableElement gElement : _gGetElements) {
      if ((gElement instanceof DataTypeMappingSet)) {
        EList<DataTypeMap> _dataTypeMaps = ((DataTypeMappingSet)gElement).getDataTypeMaps();
        for (final DataTypeMap dtm : _dataTypeMaps) {
          resolver.add(dtm);
        }
      }
    }
    EList<GARPackage> _gGetSubPackages = gPackage.gGetSubPackages();
    for (final GARPackage gSubPackage : _gGetSubPackages) {
      this.collectDataTypeMappings(gSubPackage, resolver);
    }
  }
  
  /**
   * For each model, walks all contents and keeps component types whose names pass
   * isComponentSelected and internal behaviors whose names pass isBehaviorSelected. Each kept
   * behavior is replaced by its owning atomic component. Results of all models are joined in model
   * order. The same component can appear twice when both it and its behavior match; the caller
   * removes such repeats with toSet. Implicit compositions are appended last when requested.
   */
  private List<GSwComponentType> filterComponents(final Collection<GAUTOSAR> models, final Map<String, String> selectedComps, final boolean implicitCompositions) {
    List<GSwComponentType> _xblockexpression = null;
    {
      Function1<GAUTOSAR, List<GSwComponentType>> _function = new Function1<GAUTOSAR, List<GSwComponentType>>() {
        @Override
        public List<GSwComponentType> apply(final GAUTOSAR model) {
          TreeIterator<EObject> _all = model.eAllContents();
          final Function1<EObject, Boolean> _function = new Function1<EObject, Boolean>() {
            @Override
            public Boolean apply(final EObject obj) {
              boolean _xblockexpression = false;
              {
                boolean _switchResult = false;
                boolean _matched = false;
                // The _matched flags mirror a switch: a component type is tested by name, anything
                // else falls through to the behavior test, and other elements yield false.
                if (!_matched) {
                  if (obj instanceof GSwComponentType) {
                    _matched=true;
                    _switchResult = Transformer.this.isComponentSelected(((GSwComponentType)obj), selectedComps);
                  }
                }
                if (_matched) {
                  _xblockexpression = _switchResult;
                } else {
                  boolean _switchResult_1 = false;
                  boolean _matched_1 = false;
                  if (!_matched_1) {
                    if (obj instanceof GSwcInternalBehavior) {
                      _matched_1=true;
                      _switchResult_1 = Transformer.this.isBehaviorSelected(((GSwcInternalBehavior)obj), selectedComps);
                    }
                  }
                  _xblockexpression = _switchResult_1;
                }
              }
              return Boolean.valueOf(_xblockexpression);
            }
          };
          Iterator<EObject> _filter = IteratorExtensions.<EObject>filter(_all, _function);
          final Function1<EObject, GSwComponentType> _function_1 = new Function1<EObject, GSwComponentType>() {
            @Override
            public GSwComponentType apply(final EObject e) {
              GSwComponentType _switchResult = null;
              boolean _matched = false;
              if (!_matched) {
                if (e instanceof GSwComponentType) {
                  _matched=true;
                  _switchResult = ((GSwComponentType)e);
                }
              }
              if (!_matched) {
                // The filter passes only component types and internal behaviors, so an element
                // that is not a component type here is a behavior.
                GAtomicSwComponentType _gGetComponent = ((GSwcInternalBehavior)e).gGetComponent();
                final Procedure1<GAtomicSwComponentType> _function = new Procedure1<GAtomicSwComponentType>() {
                  @Override
                  public void apply(final GAtomicSwComponentType it) {
                    EList<Adapter> _eAdapters = it.eAdapters();
                    // A BehaviorCache holding the matched behavior is attached to its component as
                    // an EMF adapter. Each run of filterComponents adds a new one.
                    BehaviorCache _behaviorCache = new BehaviorCache(((GSwcInternalBehavior)e));
                    _eAdapters.add(_behaviorCache);
                  }
                };
                // operator_doubleArrow runs the procedure on the component and returns that same
                // component, which becomes the selected element.
                GAtomicSwComponentType _doubleArrow = ObjectExtensions.<GAtomicSwComponentType>operator_doubleArrow(_gGetComponent, _function);
                _switchResult = ((GAtomicSwComponentType)_doubleArrow);
              }
              return _switchResult;
            }
          };
          Iterator<GSwComponentType> _map = IteratorExtensions.<EObject, GSwComponentType>map(_filter, _function_1);
          return IteratorExtensions.<GSwComponentType>toList(_map);
        }
      };
      final Iterable<List<GSwComponentType>> _selected = IterableExtensions.<GAUTOSAR, List<GSwComponentType>>map(models, _function);
      final Iterable<GSwComponentType> _selected_1 = Iterables.<GSwComponentType>concat(_selected);
      final List<GSwComponentType> _list = IterableExtensions.<GSwComponentType>toList(_selected_1);
      final List<GSwComponentType> selected = _list;
      List<GSwComponentType> _xifexpression = null;
      if (implicitCompositions) {
        List<GCompositionSwComponentType> _findImplicitCompositions = this.findImplicitCompositions(models, selected);
        final Iterable<GSwComponentType> _plus = Iterables.<GSwComponentType>concat(selected, _findImplicitCompositions);
        final List<GSwComponentType> _list_1 = IterableExtensions.<GSwComponentType>toList(_plus);
        _xifexpression = _list_1;
      } else {
        _xifexpression = selected;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Returns, across all models, every composition that directly or through nested compositions
   * holds a prototype of a directly selected type. Example: composition A holds a prototype of
   * composition B, and B holds a prototype of selected C. Then both A and B are returned. A
   * selected composition is returned again only if it too contains a selected type.
   */
  private List<GCompositionSwComponentType> findImplicitCompositions(final Collection<GAUTOSAR> models, final List<GSwComponentType> directlySelected) {
    Function1<GAUTOSAR, List<GCompositionSwComponentType>> _function = new Function1<GAUTOSAR, List<GCompositionSwComponentType>>() {
      @Override
      public List<GCompositionSwComponentType> apply(final GAUTOSAR model) {
        TreeIterator<EObject> _all = model.eAllContents();
        Iterator<GCompositionSwComponentType> _filter = Iterators.<GCompositionSwComponentType>filter(_all, GCompositionSwComponentType.class);
        final Function1<GCompositionSwComponentType, Boolean> _function = new Function1<GCompositionSwComponentType, Boolean>() {
          @Override
          public Boolean apply(final GCompositionSwComponentType composition) {
            return Transformer.this.isImplicitlySelected(composition, directlySelected);
          }
        };
        Iterator<GCompositionSwComponentType> _filter_1 = IteratorExtensions.<GCompositionSwComponentType>filter(_filter, _function);
        return IteratorExtensions.<GCompositionSwComponentType>toList(_filter_1);
      }
    };
    final Iterable<List<GCompositionSwComponentType>> _compositions = IterableExtensions.<GAUTOSAR, List<GCompositionSwComponentType>>map(models, _function);
    final Iterable<GCompositionSwComponentType> _compositions_1 = Iterables.<GCompositionSwComponentType>concat(_compositions);
    return IterableExtensions.<GCompositionSwComponentType>toList(_compositions_1);
  }
  
  /**
   * A prototype counts when its type is in directlySelected (compared with equals), or when its
   * type is a composition for which this test holds recursively. The result is true if any
   * prototype counts, and false for a composition with no prototypes.
   */
  private boolean isImplicitlySelected(final GCompositionSwComponentType composition, final List<GSwComponentType> directlySelected) {
    EList<GSwComponentPrototype> _gGetComponents = composition.gGetComponents();
    final Function1<GSwComponentPrototype, GSwComponentType> _function = new Function1<GSwComponentPrototype, GSwComponentType>() {
      @Override
      public GSwComponentType apply(final GSwComponentPrototype prototype) {
        return prototype.gGetType();
      }
    };
    List<GSwComponentType> _map = ListExtensions.<GSwComponentPrototype, GSwComponentType>map(_gGetComponents, _function);
    final Function1<GSwComponentType, Boolean> _function_1 = new Function1<GSwComponentType, Boolean>() {
      @Override
      public Boolean apply(final GSwComponentType type) {
        boolean _xblockexpression = false;
        {
          boolean _switchResult = false;
          boolean _matched = false;
          if (!_matched) {
            boolean _contains = directlySelected.contains(type);
            if (_contains) {
              _matched=true;
              _switchResult = true;
            }
          }
          if (!_matched) {
            if (type instanceof GCompositionSwComponentType) {
              _matched=true;
              _switchResult = Transformer.this.isImplicitlySelected(((GCompositionSwComponentType)type), directlySelected);
            }
          }
          _xblockexpression = _switchResult;
        }
        return Boolean.valueOf(_xblockexpression);
      }
    };
    return IterableExtensions.<GSwComponentType>exists(_map, _function_1);
  }
  
  /**
   * Only the keys of selectedComps are consulted. The component matches its absolute qualified
   * name, that name with its first character dropped, or its short name. Each test runs only if
   * the earlier ones failed. Example: qualified name /Pkg/Comp with short name Comp matches the
   * keys /Pkg/Comp, Pkg/Comp or Comp. A null or empty map matches every component.
   */
  private boolean isComponentSelected(final GSwComponentType c, final Map<String, String> selectedComps) {
    boolean result = false;
    String compName = c.gGetShortName();
    String _absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(c);
    String compAbsoluteQualifiedName = _absoluteQualifiedName;
    String compNonAbsoluteQualifiedName = null;
    // The name without its first character is derived only when a qualified name exists; otherwise
    // it stays null and is looked up as a null key.
    if ((compAbsoluteQualifiedName != null)) {
      compNonAbsoluteQualifiedName = compAbsoluteQualifiedName.substring(1);
    }
    boolean matched = false;
    boolean matchedNonAbs = false;
    boolean matchedAbs = false;
    boolean noFilter = false;
    boolean _equals = Objects.equal(selectedComps, null);
    if (_equals) {
      noFilter = true;
    } else {
      boolean _isEmpty = selectedComps.isEmpty();
      noFilter = _isEmpty;
    }
    if (noFilter) {
      matchedAbs = true;
    } else {
      boolean _containsKey = selectedComps.containsKey(compAbsoluteQualifiedName);
      matchedAbs = _containsKey;
    }
    if (matchedAbs) {
      matchedNonAbs = true;
    } else {
      boolean _containsKey_1 = selectedComps.containsKey(compNonAbsoluteQualifiedName);
      matchedNonAbs = _containsKey_1;
    }
    if (matchedNonAbs) {
      matched = true;
    } else {
      matched = selectedComps.containsKey(compName);
    }
    result = matched;
    return result;
  }
  
  /**
   * Applies the same three name tests as isComponentSelected, but to the behavior's own names, so
   * it is the behavior's key that must be listed, not its component's. A null or empty map selects
   * every behavior.
   */
  private boolean isBehaviorSelected(final GSwcInternalBehavior b, final Map<String, String> selectedComps) {
    boolean result = false;
    String behaviorName = b.gGetShortName();
    String _absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(b);
    String behaviorAbsoluteQualifiedName = _absoluteQualifiedName;
    String behaviorNonAbsoluteQualifiedName = null;
    if ((behaviorAbsoluteQualifiedName != null)) {
      behaviorNonAbsoluteQualifiedName = behaviorAbsoluteQualifiedName.substring(1);
    }
    boolean matched = false;
    boolean matchedNonAbs = false;
    boolean matchedAbs = false;
    boolean noFilter = false;
    boolean _equals = Objects.equal(selectedComps, null);
    if (_equals) {
      noFilter = true;
    } else {
      boolean _isEmpty = selectedComps.isEmpty();
      noFilter = _isEmpty;
    }
    if (noFilter) {
      matchedAbs = true;
    } else {
      boolean _containsKey = selectedComps.containsKey(behaviorAbsoluteQualifiedName);
      matchedAbs = _containsKey;
    }
    if (matchedAbs) {
      matchedNonAbs = true;
    } else {
      boolean _containsKey_1 = selectedComps.containsKey(behaviorNonAbsoluteQualifiedName);
      matchedNonAbs = _containsKey_1;
    }
    if (matchedNonAbs) {
      matched = true;
    } else {
      matched = selectedComps.containsKey(behaviorName);
    }
    result = matched;
    return result;
  }
  
  /**
   * For major versions below 4 every GAutosarDataType in the model is mapped and transformed. From
   * version 4 on only ImplementationDataTypes are. Each type is passed individually through
   * ignoreFailure with mapAndTransformType.
   */
  private void addRteTypes(final GAUTOSAR m, final int arMajorVer) {
    String _plus = ("addRteTypes: " + Integer.valueOf(arMajorVer));
    Transformer.LOG.debug(_plus);
    if ((arMajorVer < 4)) {
      Iterator<GAutosarDataType> _allElemsOfType = this.tUtil.<GAutosarDataType>getAllElemsOfType(m, GAutosarDataType.class);
      final Procedure1<GAutosarDataType> _function = new Procedure1<GAutosarDataType>() {
        @Override
        public void apply(final GAutosarDataType type) {
          final Function1<GAutosarDataType, DataType> _function = new Function1<GAutosarDataType, DataType>() {
            @Override
            public DataType apply(final GAutosarDataType it) {
              return Transformer.this.swcT.mapAndTransformType(it);
            }
          };
          Transformer.this.<GAutosarDataType, DataType>ignoreFailure(type, _function);
        }
      };
      IteratorExtensions.<GAutosarDataType>forEach(_allElemsOfType, _function);
    } else {
      Iterator<ImplementationDataType> _allElemsOfType_1 = this.tUtil.<ImplementationDataType>getAllElemsOfType(m, ImplementationDataType.class);
      final Procedure1<ImplementationDataType> _function_1 = new Procedure1<ImplementationDataType>() {
        @Override
        public void apply(final ImplementationDataType type) {
          final Function1<ImplementationDataType, DataType> _function = new Function1<ImplementationDataType, DataType>() {
            @Override
            public DataType apply(final ImplementationDataType it) {
              return Transformer.this.swcT.mapAndTransformType(it);
            }
          };
          Transformer.this.<ImplementationDataType, DataType>ignoreFailure(type, _function);
        }
      };
      IteratorExtensions.<ImplementationDataType>forEach(_allElemsOfType_1, _function_1);
    }
  }
  
  /**
   * Collects port interfaces, mode declaration groups and per-instance memories in one iteration
   * and dispatches each by its runtime kind. Port interfaces take the interface overloads, mode
   * groups go straight to the SwcTransformer, and memories go to mapAndTransformPIM.
   */
  private void allTypes(final GAUTOSAR m) {
    ArrayList<Class<? extends GIdentifiable>> _newArrayList = CollectionLiterals.<Class<? extends GIdentifiable>>newArrayList(GPortInterface.class, GModeDeclarationGroup.class, GPerInstanceMemory.class);
    final Iterator<EObject> elements = this.tUtil.<EObject>getAllElemsOfType(m, _newArrayList);
    final Procedure1<EObject> _function = new Procedure1<EObject>() {
      @Override
      public void apply(final EObject obj) {
        boolean _matched = false;
        if (!_matched) {
          if (obj instanceof GPortInterface) {
            _matched=true;
            // The argument's static type is GPortInterface, so Java picks the dispatching
            // overload, which then chooses the client-server, parameter or sender-receiver
            // overload.
            Transformer.this.mapAndTransformInterfacElems(((GPortInterface)obj));
          }
        }
        if (!_matched) {
          if (obj instanceof GModeDeclarationGroup) {
            _matched=true;
            Transformer.this.swcT.mapAndTransformModeGroup(((GModeDeclarationGroup)obj));
          }
        }
        if (!_matched) {
          if (obj instanceof GPerInstanceMemory) {
            _matched=true;
            Transformer.this.mapAndTransformPIM(((GPerInstanceMemory)obj));
          }
        }
      }
    };
    IteratorExtensions.<EObject>forEach(elements, _function);
  }
  
  /**
   * Runs transformEnums on each data element of a sender-receiver interface, each through
   * ignoreFailureVoid separately.
   */
  private void mapAndTransformInterfacElems(final GSenderReceiverInterface i) {
    EList<GVariableDataPrototype> _gGetDataElements = i.gGetDataElements();
    final Consumer<GVariableDataPrototype> _function = new Consumer<GVariableDataPrototype>() {
      @Override
      public void accept(final GVariableDataPrototype d) {
        final Procedure1<GVariableDataPrototype> _function = new Procedure1<GVariableDataPrototype>() {
          @Override
          public void apply(final GVariableDataPrototype it) {
            Transformer.this.swcT.transformEnums(it);
          }
        };
        Transformer.this.<GVariableDataPrototype>ignoreFailureVoid(d, _function);
      }
    };
    _gGetDataElements.forEach(_function);
  }
  
  /**
   * Runs transformEnums on each parameter of a parameter interface, each through ignoreFailureVoid
   * separately.
   */
  private void mapAndTransformInterfacElems(final GParameterInterface i) {
    EList<GParameterDataPrototype> _gGetParameters = i.gGetParameters();
    final Consumer<GParameterDataPrototype> _function = new Consumer<GParameterDataPrototype>() {
      @Override
      public void accept(final GParameterDataPrototype p) {
        final Procedure1<GParameterDataPrototype> _function = new Procedure1<GParameterDataPrototype>() {
          @Override
          public void apply(final GParameterDataPrototype it) {
            Transformer.this.swcT.transformEnums(it);
          }
        };
        Transformer.this.<GParameterDataPrototype>ignoreFailureVoid(p, _function);
      }
    };
    _gGetParameters.forEach(_function);
  }
  
  /**
   * Flattens the arguments of all operations, in operation order and then argument order, and runs
   * transformEnums on each through ignoreFailureVoid. Null or empty argument lists are dropped by
   * the isNullOrEmpty filter, so operations without arguments add nothing.
   */
  private void mapAndTransformInterfacElems(final GClientServerInterface i) {
    EList<GClientServerOperation> _gGetOperations = i.gGetOperations();
    final Function1<GClientServerOperation, EList<GArgumentDataPrototype>> _function = new Function1<GClientServerOperation, EList<GArgumentDataPrototype>>() {
      @Override
      public EList<GArgumentDataPrototype> apply(final GClientServerOperation o) {
        return o.gGetArguments();
      }
    };
    final List<EList<GArgumentDataPrototype>> argumentLists = ListExtensions.<GClientServerOperation, EList<GArgumentDataPrototype>>map(_gGetOperations, _function);
    final Function1<EList<GArgumentDataPrototype>, Boolean> _function_1 = new Function1<EList<GArgumentDataPrototype>, Boolean>() {
      @Override
      public Boolean apply(final EList<GArgumentDataPrototype> args) {
        boolean _isNullOrEmpty = IterableExtensions.<GArgumentDataPrototype>isNullOrEmpty(args);
        return Boolean.valueOf((!_isNullOrEmpty));
      }
    };
    final Iterable<EList<GArgumentDataPrototype>> opArguments = IterableExtensions.<EList<GArgumentDataPrototype>>filter(argumentLists, _function_1);
    final Iterable<GArgumentDataPrototype> elements = Iterables.<GArgumentDataPrototype>concat(opArguments);
    final Consumer<GArgumentDataPrototype> _function_2 = new Consumer<GArgumentDataPrototype>() {
      @Override
      public void accept(final GArgumentDataPrototype a) {
        final Procedure1<GArgumentDataPrototype> _function = new Procedure1<GArgumentDataPrototype>() {
          @Override
          public void apply(final GArgumentDataPrototype it) {
            Transformer.this.swcT.transformEnums(it);
          }
        };
        Transformer.this.<GArgumentDataPrototype>ignoreFailureVoid(a, _function);
      }
    };
    elements.forEach(_function_2);
  }
  
  /**
   * Wraps mapToArunit, which calls mapAndTransformPim, inside ignoreFailure. allTypes discards the
   * returned PerInstanceMemory.
   */
  private PerInstanceMemory mapAndTransformPIM(final GPerInstanceMemory pim) {
    final Function1<GPerInstanceMemory, PerInstanceMemory> _function = new Function1<GPerInstanceMemory, PerInstanceMemory>() {
      @Override
      public PerInstanceMemory apply(final GPerInstanceMemory it) {
        final Function1<GPerInstanceMemory, PerInstanceMemory> _function = new Function1<GPerInstanceMemory, PerInstanceMemory>() {
          @Override
          public PerInstanceMemory apply(final GPerInstanceMemory it) {
            return Transformer.this.swcT.mapAndTransformPim(it);
          }
        };
        return Transformer.this.<GPerInstanceMemory, PerInstanceMemory>mapToArunit(it, _function);
      }
    };
    return this.<GPerInstanceMemory, PerInstanceMemory>ignoreFailure(pim, _function);
  }
  
  /**
   * Interface kinds are tested in the order client-server, parameter, sender-receiver, so an
   * object that is more than one kind takes the first matching overload. Any other port interface
   * throws IllegalArgumentException. That exception leaves allTypes and passes through the catch
   * in transformModels, which closes the walker buffer and rethrows.
   */
  private void mapAndTransformInterfacElems(final GPortInterface i) {
    if ((i instanceof GClientServerInterface)) {
      this.mapAndTransformInterfacElems(((GClientServerInterface)i));
      return;
    } else if ((i instanceof GParameterInterface)) {
      this.mapAndTransformInterfacElems(((GParameterInterface)i));
      return;
    } else if ((i instanceof GSenderReceiverInterface)) {
      this.mapAndTransformInterfacElems(((GSenderReceiverInterface)i));
      return;
    } else {
      throw new IllegalArgumentException(("Unhandled parameter types: " + Arrays.<Object>asList(i).toString()));
    }
  }
}
