/*
 * Abstract adapter for a GVariableInAtomicSwcIRef that adds a queue length computed by subclasses,
 * and passes the reference to the superclass.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

public abstract class GRVariableInAtomicSwcIRefAdapter extends GVariableInAtomicSwcIRefAdapter {

	public GRVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
		super(variableInAtomicSwcIRef);
	}

	public abstract int gGetQueueLength();

}
