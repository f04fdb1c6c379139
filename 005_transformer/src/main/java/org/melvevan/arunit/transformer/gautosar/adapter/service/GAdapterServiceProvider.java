/*
 * Keeps one registry shared across the program that maps each metamodel descriptor to the services
 * registered for it. register must run before getAdapter can find anything.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.service;

import com.google.common.collect.Maps;

import java.util.Map;

import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;

/**
 * Singleton class manages adapter services of different {@link IMetaModelDescriptor}. Adapter services are registered via
 * {@link #register}.
 */
public class GAdapterServiceProvider {

	public static final GAdapterServiceProvider INSTANCE = new GAdapterServiceProvider();

	/**
	 * Two levels: the outer key is the metamodel descriptor, and the inner key is the service
	 * interface under which an implementation was registered.
	 */
	private final Map<IMetaModelDescriptor, Map<Class<? extends IAdapterService>, Object>> adapterServices = Maps.newHashMap();

	private GAdapterServiceProvider() {
		// No instantiation is allowed here, use INSTANCE instead.
	}

	/**
	 * The inner map is created on the first registration for a descriptor, and registering the
	 * same adapterType again replaces the earlier adapter.
	 */
	public <T extends IAdapterService> void register(IMetaModelDescriptor descriptor, Class<T> adapterType, T adapter) {
		Map<Class<? extends IAdapterService>, Object> releaseAdapter = adapterServices.get(descriptor);
		if (releaseAdapter == null) {
			releaseAdapter = Maps.newHashMap();
			adapterServices.put(descriptor, releaseAdapter);
		}
		releaseAdapter.put(adapterType, adapter);
	}

	public <T extends IAdapterService> T getAdapter(IMetaModelDescriptor descriptor, Class<T> adapterType) {
		Map<Class<? extends IAdapterService>, Object> releaseAdapter = adapterServices.get(descriptor);
		if (releaseAdapter == null) {
			return null;
		}
		Object adapter = releaseAdapter.get(adapterType);
		// The cast cannot fail for entries added by register, because T ties adapter to
		// adapterType, and a missing entry gives null.
		return adapterType.cast(adapter);
	}

}
