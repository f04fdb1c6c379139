/*
 * Reads the implicit and explicit inter-runnable variables of an internal behavior through its SWC
 * adapter. Both getters return an immutable empty list when no adapter is found.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;

import java.util.Collections;
import java.util.List;

import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GSwcInternalBehaviorAdapter;

public class GSwcInternalBehaviorLib extends GAbstractLib {

	public static List<GVariableDataPrototype> gGetImplicitInterRunnableVariables(GSwcInternalBehavior self) {
		GSwcInternalBehaviorAdapter adapter = getAdapter(self);
		if(adapter == null) {
			return Collections.emptyList();
		}
		return adapter.gGetImplicitInterRunnableVariables();
	}

	public static List<GVariableDataPrototype> gGetExplicitInterRunnableVariables(GSwcInternalBehavior self) {
		GSwcInternalBehaviorAdapter adapter = getAdapter(self);
		if(adapter == null) {
			return Collections.emptyList();
		}
		return adapter.gGetExplicitInterRunnableVariables();
	}

	/**
	 * Single adapter lookup shared by both getters. On the no-adapter path callers get
	 * Collections.emptyList, which rejects additions.
	 */
	private static GSwcInternalBehaviorAdapter getAdapter(GSwcInternalBehavior self) {
		return F_ADAPTERS.getSwcAdapters(self).getGSwcInternalBehaviorAdapter(self);
	}
}
