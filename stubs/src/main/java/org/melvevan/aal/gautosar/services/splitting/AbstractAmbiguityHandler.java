// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): AbstractAmbiguityHandler, base of the
// project's ConsoleLoggingAmbiguityHandler. Written from the project's callers.
package org.melvevan.aal.gautosar.services.splitting;

import org.eclipse.emf.ecore.EObject;
import org.melvevan.aal.common.resource.AutosarURIFactory;

public abstract class AbstractAmbiguityHandler implements AmbiguityHandler {

	/** The qualified name of the object, else its class name and the qualified name of its nearest named ancestor. */
	protected String getObjectName(EObject eObject) {
		String name = AutosarURIFactory.getAbsoluteQualifiedName(eObject);
		if (name != null) {
			return name;
		}
		String result = eObject.eClass().getName();
		for (EObject c = eObject.eContainer(); c != null; c = c.eContainer()) {
			String aqn = AutosarURIFactory.getAbsoluteQualifiedName(c);
			if (aqn != null) {
				return result + " in " + aqn;
			}
		}
		return result;
	}
}
