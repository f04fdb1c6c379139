// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): AmbiguityHandler, the callback that
// settles conflicts found while merging split AUTOSAR models. Written from the project's callers.
package org.melvevan.aal.gautosar.services.splitting;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface AmbiguityHandler {

	/** Several fragments set the single-valued feature differently; returns the value to use. */
	Object multipleValuesSet(Iterable<? extends EObject> fragmentsWithSetValues, EStructuralFeature eFeature);

	/**
	 * Two elements have the same qualified name but different classes; returns the survivor. The handler may add
	 * objects to additionalMergeFeatures, which are then merged into the survivor.
	 */
	EObject sameURIDifferentClasses(HashMap<EStructuralFeature, ArrayList<EObject>> additionalMergeFeatures,
			EObject eObject1, EObject eObject2);

	/** The same element sets a single-valued attribute differently; returns the object whose value wins. */
	EObject differentNonSplitableAttribute(HashMap<EStructuralFeature, ArrayList<EObject>> additionalMergeFeatures,
			EObject eObject1, EObject eObject2, EAttribute attribute, Object value1, Object value2);
}
