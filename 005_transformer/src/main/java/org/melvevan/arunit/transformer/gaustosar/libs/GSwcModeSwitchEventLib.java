/*
 * Looks up the mode references of a mode switch event through its SWC adapter, giving an empty
 * list when no adapter is registered for the event.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GRModeInAtomicSwcIRef;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;

import java.util.Collections;
import java.util.List;

import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.rteevents.GSwcModeSwitchEventAdapter;

public class GSwcModeSwitchEventLib extends GAbstractLib {

	public static List<GRModeInAtomicSwcIRef> gGetModes(GSwcModeSwitchEvent self) {
		final GSwcModeSwitchEventAdapter adapter = F_ADAPTERS.getSwcAdapters(self).getGSwcModeSwitchEventAdapter(self);
		// An empty list lets callers iterate the result without a null check.
		if(adapter==null){
			return Collections.emptyList();
		}
		return adapter.gGetModes();
	}
}
