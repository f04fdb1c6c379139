/*
 * Creates the AUTOSAR 3.x adapter for a variable instance reference, but only when isProvidedIRef
 * accepts the reference.
 */
package org.melvevan.arunit.transformer.autosar3x.adapter.factory;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import org.melvevan.arunit.transformer.autosar3x.adapter.PVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GPVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GVariableInAtomicSwcIRefAdapterFactory;

public class Autosar3xVariableInAtomicSwcIRefAdapterFactory extends
		GVariableInAtomicSwcIRefAdapterFactory {

	@Override
	public GPVariableInAtomicSwcIRefAdapter getPVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
		if(isProvidedIRef(variableInAtomicSwcIRef)){
			return new PVariableInAtomicSwcIRefAdapter(variableInAtomicSwcIRef);
		}
		// References that are not provided give null rather than an adapter, so callers must
		// handle that case.
		return null;
	}

}
