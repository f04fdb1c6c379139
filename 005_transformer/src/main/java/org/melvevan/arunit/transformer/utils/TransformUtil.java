/*
 * Navigates EMF trees of AUTOSAR objects, finding the nearest enclosing object of a class or
 * lazily listing the descendants that match given classes.
 */
package org.melvevan.arunit.transformer.utils;

import com.google.common.base.Objects;

import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

public class TransformUtil {
	public <T extends GARObject> T getContainerOfType(final GARObject obj, final Class<T> clazz) {
		// The search starts at obj itself, so a matching obj is returned unchanged. It returns
		// null for a null obj or when the root is passed without a match.
		EObject e=obj;
		while(true) {
			boolean _equal = Objects.equal(e, null);
			if (_equal) {
				return null;
			} else {
				boolean _isInstance = clazz.isInstance(e);
				if (_isInstance) {
					return clazz.<T>cast(e);
				} else {
					EObject _eContainer = e.eContainer();
					e = _eContainer;
				}
			}
		}
	}
	public Iterator<EObject> getAllElemsOfType(final GAUTOSAR model, final List<Class<? extends GIdentifiable>> classes) {
		// eAllContents covers every descendant but not the root model itself, and filtering
		// happens as the iterator advances.
		final TreeIterator<EObject> allContents = model.eAllContents();
		final Functions.Function1<EObject,Boolean> _function = (EObject c) -> {
			final Functions.Function1<Class<? extends GIdentifiable>,Boolean> _function_1 = (Class<? extends GIdentifiable> it) -> {
				return Boolean.valueOf(it.isInstance(c));
			};
			// An element is kept if it is an instance of any listed class, so an empty list keeps
			// nothing.
			return Boolean.valueOf(IterableExtensions.<Class<? extends GIdentifiable>>exists(classes, _function_1));
		};
		return IteratorExtensions.<EObject>filter(allContents, _function);
	}
	public <T extends GIdentifiable> Iterator<T> getAllElemsOfType(final GAUTOSAR model, final Class<T> clazz) {
		final TreeIterator<EObject> allContents = model.eAllContents();
		final Functions.Function1<EObject,Boolean> _function = (EObject c) -> {
			return Boolean.valueOf(clazz.isInstance(c));
		};
		final Iterator<EObject> filtered = IteratorExtensions.<EObject>filter(allContents, _function);
		final Functions.Function1<EObject,T> _function_1 = (EObject it) -> {
			// This unchecked cast cannot fail because the filter admitted only instances of clazz.
			return ((T) it);
		};
		return IteratorExtensions.<EObject, T>map(filtered, _function_1);
	}
}
