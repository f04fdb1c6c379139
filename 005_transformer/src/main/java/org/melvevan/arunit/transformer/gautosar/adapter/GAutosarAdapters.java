/*
 * Finds the SWC adapter service for a model object. It looks up the object's metamodel descriptor
 * through Sphinx, then asks a service provider for the ISwcGAdapterService registered for that
 * descriptor.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import org.melvevan.aal.gautosar.services.DefaultMetaModelServiceProvider;
import org.melvevan.aal.gautosar.services.IMetaModelServiceProvider;
import org.melvevan.aal.gautosar.services.gadapter.swc.ISwcGAdapterService;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.providers.EObjectMetaModelDescriptorProvider;

public class GAutosarAdapters {

	private IMetaModelServiceProvider fServiceProvider;

	/**
	 * Fluent setter. Call it before getSwcAdapters to use a provider other than the default.
	 */
	public GAutosarAdapters with(IMetaModelServiceProvider serviceProvider) {
		this.fServiceProvider = serviceProvider;
		return this;
	}

	public ISwcGAdapterService getSwcAdapters(EObject input) {
		return getServiceProvider().getService(descriptor(input), ISwcGAdapterService.class);
	}

	private IMetaModelDescriptor descriptor(EObject context) {
		return EObjectMetaModelDescriptorProvider.createMetaModelDescriptorProviderFor(context)
				.getMetaModelDescriptor();
	}

	/**
	 * Creates the default provider on first use, only when none was set, and keeps it for later
	 * calls.
	 */
	private IMetaModelServiceProvider getServiceProvider() {
		if (fServiceProvider == null) {
			fServiceProvider = new DefaultMetaModelServiceProvider();
		}
		return fServiceProvider;
	}

}
