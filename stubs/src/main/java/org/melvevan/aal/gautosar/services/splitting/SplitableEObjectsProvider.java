// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): SplitableEObjectsProvider, which gives one
// view over all fragments of an element that is split across several files. Written from the project's callers.
package org.melvevan.aal.gautosar.services.splitting;

import java.beans.Introspector;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.melvevan.aal.common.resource.AutosarURIFactory;

public class SplitableEObjectsProvider {

	/**
	 * A view (a java.lang.reflect.Proxy) over all objects with the qualified name of obj in its resource set (or its
	 * root's tree). Many-valued getters answer the union over the fragments, single-valued ones the first set value;
	 * objects reached through the view are views too. Everything else goes to the first fragment.
	 */
	@SuppressWarnings("unchecked")
	public <T extends EObject> T splitableFor(T obj) {
		if (obj == null || Splitables.isSplitable(obj)) {
			return obj;
		}
		Set<Class<?>> interfaces = new LinkedHashSet<>();
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
			collectInterfaces(c, interfaces);
		}
		return (T) Proxy.newProxyInstance(obj.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
				new Handler(fragmentsOf(obj)));
	}

	private static void collectInterfaces(Class<?> c, Set<Class<?>> result) {
		for (Class<?> i : c.getInterfaces()) {
			if (result.add(i)) {
				collectInterfaces(i, result);
			}
		}
	}

	private static List<EObject> fragmentsOf(EObject obj) {
		String aqn = AutosarURIFactory.getAbsoluteQualifiedName(obj);
		if (aqn == null) {
			return Collections.singletonList(obj);
		}
		List<TreeIterator<EObject>> contents = new ArrayList<>();
		Resource resource = obj.eResource();
		if (resource != null && resource.getResourceSet() != null) {
			for (Resource r : resource.getResourceSet().getResources()) {
				contents.add(r.getAllContents());
			}
		} else if (resource != null) {
			contents.add(resource.getAllContents());
		} else {
			contents.add(EcoreUtil.getRootContainer(obj).eAllContents());
		}
		List<EObject> fragments = new ArrayList<>();
		for (TreeIterator<EObject> it : contents) {
			while (it.hasNext()) {
				EObject o = it.next();
				if ((o.eClass().isSuperTypeOf(obj.eClass()) || obj.eClass().isSuperTypeOf(o.eClass()))
						&& aqn.equals(AutosarURIFactory.getAbsoluteQualifiedName(o))) {
					fragments.add(o);
				}
			}
		}
		if (!fragments.contains(obj)) {
			fragments.add(0, obj);
		}
		return fragments;
	}

	final class Handler implements InvocationHandler {
		final List<EObject> fragments;

		Handler(List<EObject> fragments) {
			this.fragments = fragments;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			EObject primary = fragments.get(0);
			String name = method.getName();
			int argc = args == null ? 0 : args.length;
			if (name.equals("equals") && argc == 1) {
				return primary.equals(Splitables.unwrap(args[0]));
			} else if (name.equals("hashCode") && argc == 0) {
				return primary.hashCode();
			} else if (name.equals("eContainer") && argc == 0) {
				return splitableFor(primary.eContainer());
			}
			EStructuralFeature feature = null;
			if (name.equals("eGet") && argc > 0 && args[0] instanceof EStructuralFeature) {
				feature = (EStructuralFeature) args[0];
			} else if (argc == 0 && method.getReturnType() != void.class) {
				String property = name.replaceFirst("^(gGet|get|is)", "");
				if (!property.equals(name)) {
					feature = primary.eClass().getEStructuralFeature(Introspector.decapitalize(property));
				}
			}
			Object result = feature == null || FeatureMapUtil.isFeatureMap(feature) ? null : read(feature);
			Class<?> type = method.getReturnType();
			if (result == null || !(type.isPrimitive() || type.isInstance(result))) {
				try {
					return method.invoke(primary, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			return result;
		}

		private Object read(EStructuralFeature feature) {
			if (feature.isMany()) {
				BasicEList<Object> union = new BasicEList<>();
				for (EObject f : fragments) {
					for (Object v : (List<?>) f.eGet(feature)) {
						Object w = wrap(v, feature);
						if (!union.contains(w)) {
							union.add(w);
						}
					}
				}
				return ECollections.unmodifiableEList(union);
			}
			for (EObject f : fragments) {
				if (f.eIsSet(feature)) {
					return wrap(f.eGet(feature), feature);
				}
			}
			return null;
		}

		private Object wrap(Object value, EStructuralFeature feature) {
			return feature instanceof EReference && value instanceof EObject ? splitableFor((EObject) value) : value;
		}
	}
}
