/*
 * Resolves EObject URIs from an in-memory index keyed by absolute qualified name, falling back to
 * the superclass's normal resolution. buildCache fills the index from the resources held when it
 * is called, so it must run after loading. Objects in resources added later are reached only
 * through the fallback. getEObject splits the URI fragment into a qualified-name path and an
 * optional type, and lookup returns a cached object only if it fits that type.
 */
package org.melvevan.arunit.headless.internal;

import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.function.Consumer;

import org.melvevan.aal.common.resource.AutosarURIFactory;
import org.melvevan.aal.common.resource.impl.AutosarResourceSetImpl;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.util.EObjectUtil;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class CachingResourceSet extends AutosarResourceSetImpl {
  /**
   * When two objects share a qualified name, the one visited last by buildCache wins. buildCache
   * only adds entries and does not clear old ones.
   */
  protected final HashMap<String, EObject> cache = CollectionLiterals.<String, EObject>newHashMap();
  
  public void buildCache() {
    final Consumer<Resource> _function = new Consumer<Resource>() {
      public void accept(final Resource it) {
        TreeIterator<EObject> _allContents = it.getAllContents();
        final Procedures.Procedure1<EObject> _function = new Procedures.Procedure1<EObject>() {
          public void apply(final EObject it) {
            final String absoluteQualifiedName = AutosarURIFactory.getAbsoluteQualifiedName(it);
            CachingResourceSet.this.cache.put(absoluteQualifiedName, it);
          }
        };
        IteratorExtensions.<EObject>forEach(_allContents, _function);
      }
    };
    this.resources.forEach(_function);
  }
  
  protected EObject getEObject(final URI uri, final IMetaModelDescriptor targetMetaModelDescriptor, final Object contextObject, final boolean loadOnDemand) {
    EObject _xblockexpression = null;
    {
      final String fragment = uri.fragment();
      final int queryStringIndex = fragment.indexOf("?");
      int _length = "?".length();
      int _length_1 = "type".length();
      int _plus = (_length + _length_1);
      int _length_2 = "=".length();
      // The type value starts six characters after '?', the length of "?type=". For fragment
      // "/Pkg/Elem?type=Foo", '?' is at 9 and the value starts at 15, giving expectedType "Foo"
      // and path "/Pkg/Elem".
      final int queryStringValueOffset = (_plus + _length_2);
      String _xifexpression = null;
      boolean _and = false;
      if ((queryStringIndex == (-1))) {
        _and = false;
      } else {
        int _length_3 = fragment.length();
        // If nothing follows "?type=", expectedType stays null and lookup applies no type check.
        boolean _lessThan = ((queryStringIndex + queryStringValueOffset) < _length_3);
        _and = _lessThan;
      }
      if (_and) {
        _xifexpression = fragment.substring((queryStringIndex + queryStringValueOffset));
      }
      final String expectedType = _xifexpression;
      String _xifexpression_1 = null;
      if ((queryStringIndex == (-1))) {
        _xifexpression_1 = fragment;
      } else {
        _xifexpression_1 = fragment.substring(0, queryStringIndex);
      }
      final String path = _xifexpression_1;
      EObject _xifexpression_2 = null;
      final EObject looked = this.lookup(path, expectedType);
      // A cache miss or a type mismatch falls back to the superclass with the unchanged URI, so
      // loadOnDemand still applies there.
      if ((looked != null)) {
        _xifexpression_2 = looked;
      } else {
        final EObject loaded = super.getEObject(uri, targetMetaModelDescriptor, contextObject, loadOnDemand);
        _xifexpression_2 = loaded;
      }
      _xblockexpression = _xifexpression_2;
    }
    return _xblockexpression;
  }
  
  /**
   * A null type accepts any cached object. Otherwise the object's EClass must pass
   * EObjectUtil.isAssignableFrom for the type name, or null is returned.
   */
  protected EObject lookup(final String path, final String type) {
    EObject _xblockexpression = null;
    {
      final EObject o = this.cache.get(path);
      EObject _xifexpression = null;
      boolean _and = false;
      boolean _notEquals = (!Objects.equal(o, null));
      if (!_notEquals) {
        _and = false;
      } else {
        boolean _or = false;
        boolean _equals = Objects.equal(type, null);
        if (_equals) {
          _or = true;
        } else {
          EClass _eClass = o.eClass();
          boolean _isAssignableFrom = EObjectUtil.isAssignableFrom(_eClass, type);
          _or = _isAssignableFrom;
        }
        _and = _or;
      }
      if (_and) {
        _xifexpression = o;
      } else {
        _xifexpression = null;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
}
