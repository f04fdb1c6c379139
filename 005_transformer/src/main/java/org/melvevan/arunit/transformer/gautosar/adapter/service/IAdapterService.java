package org.melvevan.arunit.transformer.gautosar.adapter.service;

/**
 * Interface to be implemented by an adapter service provider. It can be retrieved from {@link GAdapterServiceProvider} for a specific
 * {@link IMetaModelDescriptor}.
 */
public interface IAdapterService {
}
