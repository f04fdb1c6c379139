/*
 * Service contract, looked up through GAdapterServiceProvider, for wrapping a variable instance
 * reference in a provided-side adapter.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import org.melvevan.arunit.transformer.gautosar.adapter.GPVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.service.IAdapterService;

/**
 * Interface to creates adapters of specific {@link GVariableInAtomicSwcIRef} type
 */
public interface IVariableInAtomicSwcIRefAdapterFactory extends IAdapterService {

	GPVariableInAtomicSwcIRefAdapter getPVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef iRef);
}
