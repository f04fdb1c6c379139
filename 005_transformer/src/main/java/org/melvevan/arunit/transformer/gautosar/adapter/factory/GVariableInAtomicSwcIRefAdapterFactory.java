/*
 * Factory base that sorts variable instance references into provided and required kinds by testing
 * their EClass against the two metamodel literals below, using the inherited isAdapterFor.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GinstancerefsPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Abstract implementation of {@link IVariableInAtomicSwcIRefAdapterFactory}
 */
public abstract class GVariableInAtomicSwcIRefAdapterFactory extends GAdapterFactory<GVariableInAtomicSwcIRef>
		implements IVariableInAtomicSwcIRefAdapterFactory {

	/**
	 * Package-visible and not final, so code in this package can swap either class used by the two
	 * tests.
	 */
	EClass requiredIRef = GinstancerefsPackage.Literals.GR_VARIABLE_IN_ATOMIC_SWC_IREF;
	EClass providedIRef = GinstancerefsPackage.Literals.GP_VARIABLE_IN_ATOMIC_SWC_IREF;

	/**
	 * An object of neither kind makes both this test and isRequiredIRef return false.
	 */
	public boolean isProvidedIRef(GVariableInAtomicSwcIRef iRef) {
		if (isAdapterFor(iRef, providedIRef)) {
			return true;
		}
		return false;
	}

	public boolean isRequiredIRef(GVariableInAtomicSwcIRef iRef) {
		if (isAdapterFor(iRef, requiredIRef)) {
			return true;
		}
		return false;
	}
}
