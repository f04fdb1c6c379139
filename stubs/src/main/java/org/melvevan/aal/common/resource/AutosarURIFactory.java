// Stand-in for the AUTOSAR abstraction library's URI factory (outside library): AUTOSAR reference paths.
package org.melvevan.aal.common.resource;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class AutosarURIFactory {
	private AutosarURIFactory() {
	}

	/**
	 * "/Pkg/Sub/Name" from the short names of the object and its containers; containers without a
	 * short name are skipped. Null for null and for an object without a short name.
	 */
	public static String getAbsoluteQualifiedName(EObject eObject) {
		String name = shortName(eObject);
		if (name == null) {
			return null;
		}
		StringBuilder path = new StringBuilder("/").append(name);
		for (EObject c = eObject.eContainer(); c != null; c = c.eContainer()) {
			String n = shortName(c);
			if (n != null) {
				path.insert(0, n).insert(0, '/');
			}
		}
		return path.toString();
	}

	private static String shortName(EObject o) {
		EStructuralFeature f = o == null ? null : o.eClass().getEStructuralFeature("shortName");
		return f instanceof EAttribute ? (String) o.eGet(f) : null;
	}
}
