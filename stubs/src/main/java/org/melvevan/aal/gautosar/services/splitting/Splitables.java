// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): Splitables, helpers for the splitable
// views made by SplitableEObjectsProvider. Written from the project's callers.
package org.melvevan.aal.gautosar.services.splitting;

import java.lang.reflect.Proxy;

public final class Splitables {

	private Splitables() {
	}

	public static boolean isSplitable(Object object) {
		return object != null && Proxy.isProxyClass(object.getClass())
				&& Proxy.getInvocationHandler(object) instanceof SplitableEObjectsProvider.Handler;
	}

	/** The primary fragment behind a splitable view, else the object itself (null stays null). */
	@SuppressWarnings("unchecked")
	public static <T> T unwrap(T object) {
		if (isSplitable(object)) {
			return (T) ((SplitableEObjectsProvider.Handler) Proxy.getInvocationHandler(object)).fragments.get(0);
		}
		return object;
	}
}
