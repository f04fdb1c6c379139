// Stand-in for the EObject utilities of the EMF model-management library of this package name.
package org.eclipse.sphinx.emf.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class EObjectUtil {
	private EObjectUtil() {
	}

	/**
	 * Every instance of type (exactly of it when exactMatch) in all resources of the context's
	 * resource set, or in the context's root container tree when it is in no resource set.
	 */
	public static <T> List<T> getAllInstancesOf(EObject context, Class<T> type, boolean exactMatch) {
		List<T> result = new ArrayList<T>();
		Resource r = context.eResource();
		List<Iterator<?>> trees = new ArrayList<Iterator<?>>();
		if (r != null && r.getResourceSet() != null) {
			for (Resource each : r.getResourceSet().getResources()) {
				trees.add(each.getAllContents());
			}
		} else {
			EObject root = EcoreUtil.getRootContainer(context);
			trees.add(EcoreUtil.getAllContents(java.util.Collections.singleton(root)));
		}
		for (Iterator<?> it : trees) {
			while (it.hasNext()) {
				Object o = it.next();
				if (exactMatch ? ((EObject) o).eClass().getInstanceClass() == type : type.isInstance(o)) {
					result.add(type.cast(o));
				}
			}
		}
		return result;
	}

	/** True if typeName names EObject, eClass or one of its supertypes (by name or instance class name). */
	public static boolean isAssignableFrom(EClass eClass, String typeName) {
		if (typeName.equals(EcorePackage.Literals.EOBJECT.getName()) || typeName.equals(EObject.class.getName())
				|| typeName.equals(eClass.getName()) || typeName.equals(eClass.getInstanceClassName())) {
			return true;
		}
		for (EClass s : eClass.getESuperTypes()) {
			if (isAssignableFrom(s, typeName)) {
				return true;
			}
		}
		return false;
	}
}
