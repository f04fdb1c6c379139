// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): IMetaModelServiceProvider, which finds the
// service of a type for a metamodel release. Written from the project's callers.
package org.melvevan.aal.gautosar.services;

import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;

public interface IMetaModelServiceProvider {
	/** The service of that type for the release, or null if it has none. */
	<T extends IMetaModelService> T getService(IMetaModelDescriptor descriptor, Class<T> serviceType);
}
