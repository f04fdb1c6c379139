/*
 * Abstract adapter for a GVariableInAtomicSwcIRef that adds a can-invalidate flag, read and
 * written by subclasses, and passes the reference straight to the superclass constructor.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

public abstract class GPVariableInAtomicSwcIRefAdapter extends GVariableInAtomicSwcIRefAdapter {

	public GPVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
		super(variableInAtomicSwcIRef);
	}

	public abstract boolean gGetCanInvalidate();

	public abstract void gSetCanInvalidate(boolean canInvalidate);

}
