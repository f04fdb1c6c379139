/*
 * Returns a runnable entity's parameter accesses through its SWC adapter. A new empty list is
 * returned when no runnable entity adapter exists.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import com.google.common.collect.Lists;

import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GParameterAccess;

import java.util.List;

import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GRunnableEntityAdapter;

public class GRunnableEntityLib extends GAbstractLib{

	public static List<GParameterAccess> gGetParameterAccess(GRunnableEntity self) {
		final GRunnableEntityAdapter runnableEntityAdapter = F_ADAPTERS
				.getSwcAdapters(self).getGRunnableEntityAdapter(self); 
		// Without an adapter the result is an empty list rather than null, so callers can iterate
		// it directly.
		if (runnableEntityAdapter != null) {
			return runnableEntityAdapter.gGetParameterAccess();
		}
		return Lists.newArrayList();
	}
}
