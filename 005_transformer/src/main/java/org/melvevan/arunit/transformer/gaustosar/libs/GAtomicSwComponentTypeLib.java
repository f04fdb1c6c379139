/*
 * Finds the single internal behavior whose component is a given atomic component type. The result
 * is memoized on the component as an EMF adapter, so later calls skip the model-wide scan.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;

import java.lang.reflect.Proxy;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.sphinx.emf.util.EObjectUtil;

public class GAtomicSwComponentTypeLib extends GAbstractLib {

	/**
	 * Cache adapter placed in the component's eAdapters list. It answers true only for its own
	 * class, which lets EcoreUtil.getAdapter find it by BehaviorCache.class.
	 */
	public static class BehaviorCache extends AdapterImpl{
		
		private GSwcInternalBehavior behavior;

		public BehaviorCache(GSwcInternalBehavior behavior) {
			this.behavior = behavior;
		}
		
		@Override
		public boolean isAdapterForType(Object type) {
			if(type == BehaviorCache.class){
				return true;
			}
			return false;
		}

		public GSwcInternalBehavior getBehavior() {
			return behavior;
		}
	}

	public static GSwcInternalBehavior gGetSwcInternalBehavior(GAtomicSwComponentType self){
		BehaviorCache cache = (BehaviorCache) EcoreUtil.getAdapter(self.eAdapters(), BehaviorCache.class);

		if(cache == null){
			LOG.debug("gGetSwcInternalBehavior for: " + self.gGetShortName());
			
			GSwcInternalBehavior result = null;
			// Scans every behavior instance reachable from the component. A second match throws
			// before any cache is attached, so the next call scans again.
			List<GSwcInternalBehavior> allBehaviors = EObjectUtil.getAllInstancesOf(self, GSwcInternalBehavior.class, false);
			for(GSwcInternalBehavior behavior : allBehaviors){
				if(self.equals(behavior.gGetComponent())){
					if(result != null){
						throw new IllegalArgumentException("Multiple internal behaviors defined for AtomicSoftwareComponentType " + self.gGetShortName());
					}
					result = behavior;
				}
			}
			
			// A proxied component gets its behavior wrapped as a splitable element too.
			if(result != null && self instanceof Proxy){
				result = splitableElement(result);
			}
			
			// A null result is cached as well. Nothing here removes or refreshes the cache
			// afterwards.
			cache = new BehaviorCache(result);
			self.eAdapters().add(cache);
		}
		return cache.getBehavior();
	}

}
