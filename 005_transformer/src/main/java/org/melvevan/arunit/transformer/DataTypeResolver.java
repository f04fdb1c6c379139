/*
 * Resolves AUTOSAR application data types to implementation data types, using the data type
 * mappings registered through add. Each mapping is stored under a long key built from the short
 * names of its mapping set and its application type, plus the URI segments of their resources. The
 * first implementation type seen for each application type is also kept as a fallback. Callers
 * pick a context with setContext, which loads that element's mapping sets as the lookup scope,
 * then call getImplType, which caches hits found through the scope. clearContext drops the context
 * and scope, so getImplType then answers only from the fallback.
 */
package org.melvevan.arunit.transformer;

import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.components.ParameterSwComponentType;
import autosar40.swcomponent.composition.CompositionSwComponentType;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;
import autosar40.swcomponent.datatype.datatypes.DataTypeMap;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class DataTypeResolver {
  private final static Logger LOG = ArunitLogger.getInstance();
  
  /**
   * Mapping key (name key plus resource key, see add) to implementation type; a later add with the
   * same key replaces the earlier entry.
   */
  private final HashMap<Long,ImplementationDataType> map = new HashMap<Long,ImplementationDataType>();
  
  /**
   * Results of scope lookups, keyed by the context's string form combined with the application
   * type's name and resource URI; no method here clears it.
   */
  private final HashMap<Long,ImplementationDataType> cache = new HashMap<Long,ImplementationDataType>();
  
  /**
   * First implementation type registered for each application type object, used when the context
   * is absent or the scope finds nothing.
   */
  private final HashMap<ApplicationDataType,ImplementationDataType> fallback = new HashMap<ApplicationDataType,ImplementationDataType>();
  
  /**
   * Mapping sets of the current context, searched in list order by getImplType.
   */
  private final ArrayList<DataTypeMappingSet> scope = new ArrayList<DataTypeMappingSet>();
  
  private Optional<GIdentifiable> context = Optional.<GIdentifiable>absent();
  
  /**
   * Combines the hash codes of two strings into one long key; null strings count as 0.
   */
  public long longHashKey(final String text1, final String text2) {
    long _xblockexpression = (long) 0;
    {
      long x1 = 0;
      long x2 = 0;
      boolean _notEquals = (!Objects.equal(text1, null));
      if (_notEquals) {
        int _hashCode = text1.hashCode();
        x1 = _hashCode;
      }
      boolean _notEquals_1 = (!Objects.equal(text2, null));
      if (_notEquals_1) {
        int _hashCode_1 = text2.hashCode();
        x2 = _hashCode_1;
      }
      // Each hash code is widened to long with its sign, so text1 fills the upper 32 bits and
      // text2 is added to the lower ones: "a" and "b" (hashes 97 and 98) give 97*2^32+98 =
      // 416611827810. A negative text2 hash borrows from the upper half, so hashes 1 and -1 give
      // 4294967295.
      long _shiftLeft = x1 << 32;
      _xblockexpression = _shiftLeft + x2;
    }
    return _xblockexpression;
  }
  
  /**
   * Registers one mapping under a key that getImplType must rebuild in exactly the same way, and
   * seeds the fallback for its application type.
   */
  public void add(final DataTypeMap dtm) {
    DataTypeMappingSet _dataTypeMappingSet = dtm.getDataTypeMappingSet();
    String _string = null;
    if (_dataTypeMappingSet != null) {
      _string=_dataTypeMappingSet.getShortName();
    }
    ApplicationDataType _applicationDataType = dtm.getApplicationDataType();
    String _string_1 = null;
    if (_applicationDataType != null) {
      _string_1=_applicationDataType.getShortName();
    }
    // Name part of the key; a missing mapping set or application type contributes 0 through
    // longHashKey.
    final long chs = this.longHashKey(_string, _string_1);
    DataTypeMappingSet _dataTypeMappingSet_1 = dtm.getDataTypeMappingSet();
    Resource _eResource = null;
    if (_dataTypeMappingSet_1 != null) {
      _eResource=_dataTypeMappingSet_1.eResource();
    }
    URI _uRI = null;
    if (_eResource != null) {
      _uRI=_eResource.getURI();
    }
    String[] _segments = null;
    if (_uRI != null) {
      _segments=_uRI.segments();
    }
    String _join = null;
    // Conversions.doWrapArray gives null for a null array, so a missing resource or URI leaves the
    // joined string null, which also counts as 0.
    if (((Iterable<String>)Conversions.doWrapArray(_segments)) != null) {
      _join=IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_segments)), "");
    }
    ApplicationDataType _applicationDataType_1 = dtm.getApplicationDataType();
    Resource _eResource_1 = null;
    if (_applicationDataType_1 != null) {
      _eResource_1=_applicationDataType_1.eResource();
    }
    URI _uRI_1 = null;
    if (_eResource_1 != null) {
      _uRI_1=_eResource_1.getURI();
    }
    String[] _segments_1 = null;
    if (_uRI_1 != null) {
      _segments_1=_uRI_1.segments();
    }
    String _join_1 = null;
    if (((Iterable<String>)Conversions.doWrapArray(_segments_1)) != null) {
      _join_1=IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_segments_1)), "");
    }
    final long svc = this.longHashKey(_join, _join_1);
    // The name and resource keys are simply added; getImplType repeats this sum, so any change
    // here must be mirrored there.
    final long hc = (chs + svc);
    // When Transformer.WalkerMode is set, the containers and resources of both ends are traced.
    if (Transformer.WalkerMode) {
      DataTypeMappingSet _dataTypeMappingSet_2 = dtm.getDataTypeMappingSet();
      EObject _eContainer = null;
      if (_dataTypeMappingSet_2 != null) {
        _eContainer=_dataTypeMappingSet_2.eContainer();
      }
      ApplicationDataType _applicationDataType_2 = dtm.getApplicationDataType();
      EObject _eContainer_1 = null;
      if (_applicationDataType_2 != null) {
        _eContainer_1=_applicationDataType_2.eContainer();
      }
      Resource _eResource_2 = null;
      if (_dataTypeMappingSet_2 != null) {
        _eResource_2=_dataTypeMappingSet_2.eResource();
      }
      Resource _eResource_3 = null;
      if (_applicationDataType_2 != null) {
        _eResource_3=_applicationDataType_2.eResource();
      }
      Transformer.println(((((((((((("DD1:" + dtm.getDataTypeMappingSet()) + " DD2:") + dtm.getApplicationDataType()) + " EC1:") + 
        _eContainer) + " EC2:") + _eContainer_1) + " ER1:") + 
        _eResource_2) + " ER2:") + _eResource_3));
    }
    boolean conflicted = false;
    // A repeated key is only reported: the warning is logged and the mapping is still stored
    // below.
    boolean _containsKey = this.map.containsKey(Long.valueOf(hc));
    if (_containsKey) {
      String _plus = ("duplicate data type mapping for app data type " + dtm.getApplicationDataType());
      String _plus_1 = (_plus + " -> impl data type");
      String _plus_2 = (_plus_1 + dtm.getImplementationDataType());
      this.LOG.warn(_plus_2);
      if (Transformer.WalkerMode) {
        String _plus_3 = ("duplicate data type mapping for app data type " + dtm.getApplicationDataType());
        String _plus_4 = (_plus_3 + " -> impl data type");
        String _plus_5 = (_plus_4 + dtm.getImplementationDataType());
        String _plus_6 = (_plus_5 + " chc:");
        String _plus_7 = (_plus_6 + Long.valueOf(hc));
        String _plus_8 = (_plus_7 + " alr:");
        String _plus_9 = (_plus_8 + this.map.get(Long.valueOf(hc)));
        Transformer.println(_plus_9);
      }
      conflicted = true;
    }
    if (Transformer.WalkerMode) {
      String _plus_10 = ("dtmadd:" + Long.valueOf(hc));
      String _plus_11 = (_plus_10 + ":");
      String _plus_12 = (_plus_11 + dtm.getImplementationDataType());
      String _plus_13 = (_plus_12 + ":confl:");
      String _plus_14 = (_plus_13 + Boolean.valueOf(conflicted));
      Transformer.println(_plus_14);
    }
    // Stored unconditionally, so among mappings with equal keys the last one added wins.
    this.map.put(Long.valueOf(hc), dtm.getImplementationDataType());
    ApplicationDataType _applicationDataType_3 = dtm.getApplicationDataType();
    // Unlike the keyed map, the fallback keeps the first mapping seen for an application type and
    // ignores later ones.
    boolean _containsKey_1 = this.fallback.containsKey(_applicationDataType_3);
    boolean _not = (!_containsKey_1);
    if (_not) {
      ApplicationDataType _applicationDataType_4 = dtm.getApplicationDataType();
      ImplementationDataType _implementationDataType = dtm.getImplementationDataType();
      this.fallback.put(_applicationDataType_4, _implementationDataType);
      if (Transformer.WalkerMode) {
        String _plus_15 = ("pfallback:" + dtm.getApplicationDataType());
        String _plus_16 = (_plus_15 + ":");
        String _plus_17 = (_plus_16 + dtm.getImplementationDataType());
        Transformer.println(_plus_17);
      }
    }
  }
  
  /**
   * Only an SwcInternalBehavior, a ParameterSwComponentType or a CompositionSwComponentType
   * replaces the scope with its own mapping sets. Any other element becomes the context while the
   * previous scope stays in place. A null obj passes no instanceof test and then makes Optional.of
   * throw NullPointerException, leaving the context unchanged.
   */
  public Optional<GIdentifiable> setContext(final GIdentifiable obj) {
    Optional<GIdentifiable> _xblockexpression = null;
    {
      boolean cs1 = false;
      if (!cs1) {
        if (obj instanceof SwcInternalBehavior) {
          cs1=true;
          EList<DataTypeMappingSet> _dataTypeMappings = ((SwcInternalBehavior)obj).getDataTypeMappings();
          this.setScope(_dataTypeMappings);
        }
      }
      if (!cs1) {
        if (obj instanceof ParameterSwComponentType) {
          cs1=true;
          EList<DataTypeMappingSet> _dataTypeMappings = ((ParameterSwComponentType)obj).getDataTypeMappings();
          this.setScope(_dataTypeMappings);
        }
      }
      if (!cs1) {
        if (obj instanceof CompositionSwComponentType) {
          cs1=true;
          EList<DataTypeMappingSet> _dataTypeMappings = ((CompositionSwComponentType)obj).getDataTypeMappings();
          this.setScope(_dataTypeMappings);
        }
      }
      Optional<GIdentifiable> _of = Optional.<GIdentifiable>of(obj);
      this.context = _of;
      _xblockexpression = _of;
    }
    return _xblockexpression;
  }
  
  /**
   * The cache is left untouched, so entries from earlier contexts are reused if a context with the
   * same string form is set again.
   */
  public void clearContext() {
    this.context = Optional.<GIdentifiable>absent();
    this.clearScope();
  }
  
  /**
   * Replaces the scope's contents with the given sets in their order; the boolean from addAll is
   * returned but not used by callers here.
   */
  private boolean setScope(final EList<DataTypeMappingSet> scope) {
    boolean result = false;
    this.scope.clear();
    boolean _addAll = this.scope.addAll(scope);
    result = _addAll;
    return result;
  }
  
  private void clearScope() {
    this.scope.clear();
  }
  
  /**
   * Looks up in three stages. With a context present, it checks the cache, then the scope's
   * mapping sets. Failing that, or with no context, it uses the fallback. The result is absent
   * only if no fallback entry exists.
   */
  public Optional<GAutosarDataType> getImplType(final ApplicationDataType applType) {
    boolean _isPresent = this.context.isPresent();
    if (_isPresent) {
      GIdentifiable _mappedTo = null;
      if (this.context!=null) {
        _mappedTo=this.context.get();
      }
      // The context enters the cache key through toString, so two contexts with equal strings
      // share cache entries.
      String _string = null;
      if (_mappedTo!=null) {
        _string=_mappedTo.toString();
      }
      String _shortName = null;
      // The cache key uses the application type's short name joined with its full resource URI,
      // not the joined URI segments used for the mapping key.
      if (applType!=null) {
        _shortName=applType.getShortName();
        Resource _applResource = applType.eResource();
        if (_applResource!=null) {
          _shortName=(_shortName + _applResource.getURI());
        }
      }
      final long cacheKey = this.longHashKey(_string, _shortName);
      boolean _containsKey = this.cache.containsKey(Long.valueOf(cacheKey));
      if (_containsKey) {
        ImplementationDataType _get = this.cache.get(Long.valueOf(cacheKey));
        final Optional<ImplementationDataType> res = Optional.<ImplementationDataType>of(_get);
        if (Transformer.WalkerMode) {
          Transformer.println((((("trimpl1:" + res) + ":") + applType) + ":") + Long.valueOf(cacheKey));
        }
        ImplementationDataType _get_1 = this.cache.get(Long.valueOf(cacheKey));
        return Optional.<GAutosarDataType>of(_get_1);
      }
      // Sets are tried in scope order, and the first whose key is present in map decides the
      // result.
      for (final DataTypeMappingSet s : this.scope) {
        {
          String _shortName_1 = null;
          if (s!=null) {
            _shortName_1=s.getShortName();
          }
          String _shortName_2 = null;
          if (applType!=null) {
            _shortName_2=applType.getShortName();
          }
          // Rebuilds the key of add from this set and applType: names first, then joined resource
          // URI segments, then the sum.
          final long chs = this.longHashKey(_shortName_1, _shortName_2);
          Resource _eResource = null;
          if (s!=null) {
            _eResource=s.eResource();
          }
          URI _uRI = null;
          if (_eResource!=null) {
            _uRI=_eResource.getURI();
          }
          String[] _segments = null;
          if (_uRI!=null) {
            _segments=_uRI.segments();
          }
          String _join = null;
          if (_segments!=null) {
            _join=IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_segments)), "");
          }
          Resource _eResource_1 = null;
          if (applType!=null) {
            _eResource_1=applType.eResource();
          }
          URI _uRI_1 = null;
          if (_eResource_1!=null) {
            _uRI_1=_eResource_1.getURI();
          }
          String[] _segments_1 = null;
          if (_uRI_1!=null) {
            _segments_1=_uRI_1.segments();
          }
          String _join_1 = null;
          if (_segments_1!=null) {
            _join_1=IterableExtensions.join(((Iterable<String>)Conversions.doWrapArray(_segments_1)), "");
          }
          final long svc = this.longHashKey(_join, _join_1);
          final long hc = (chs + svc);
          boolean _containsKey_1 = this.map.containsKey(Long.valueOf(hc));
          if (_containsKey_1) {
            ImplementationDataType v = this.map.get(Long.valueOf(hc));
            // Only scope hits are cached; a miss is not recorded, so later calls search the scope
            // again before reaching the fallback.
            this.cache.put(Long.valueOf(cacheKey), v);
            final Optional<ImplementationDataType> res = Optional.<ImplementationDataType>of(v);
            if (Transformer.WalkerMode) {
              Transformer.println((((("trimpl2:" + res) + ":") + applType) + ":") + Long.valueOf(hc));
            }
            return Optional.<GAutosarDataType>of(v);
          }
        }
      }
    }
    // Reached when no context is set or no scope set matched; the fallback holds the first
    // implementation type added for this application type.
    ImplementationDataType _get_2 = this.fallback.get(applType);
    final Optional<ImplementationDataType> res_1 = Optional.<ImplementationDataType>fromNullable(_get_2);
    if (Transformer.WalkerMode) {
      Transformer.println((("trimpl3:" + res_1) + ":") + applType);
    }
    ImplementationDataType _get_3 = this.fallback.get(applType);
    return Optional.<GAutosarDataType>fromNullable(_get_3);
  }
}
