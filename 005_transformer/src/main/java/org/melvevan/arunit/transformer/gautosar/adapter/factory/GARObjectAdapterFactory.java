/*
 * Resolves the Sphinx metamodel descriptor of an AUTOSAR object and asks the shared
 * GAdapterServiceProvider for the service registered under that descriptor and the requested
 * interface type.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

import org.melvevan.arunit.transformer.gautosar.adapter.service.GAdapterServiceProvider;
import org.melvevan.arunit.transformer.gautosar.adapter.service.IAdapterService;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;

/**
 * Looks up the adapter service registered for the metamodel of a given {@link GARObject}.
 */
public class GARObjectAdapterFactory {

	private static GAdapterServiceProvider adapterService = GAdapterServiceProvider.INSTANCE;

	/**
	 * Returns null when nothing is registered for the object's descriptor or when that descriptor
	 * has no entry for clazz.
	 */
	public static <S extends IAdapterService> S getAdapterFactory(GARObject arObject, Class<S> clazz) {
		IMetaModelDescriptor descriptor = MetaModelDescriptorRegistry.INSTANCE.getDescriptor(arObject);
		return adapterService.getAdapter(descriptor, clazz);
	}
}
