/*
 * Common base for the static model-query helpers. It holds one logger and one
 * GAutosarDataTypeAdapter-free GAutosarAdapters instance shared by every subclass, resolves
 * adapter services per metamodel, and rewraps model objects as splitable elements when callers
 * work on dynamic proxies.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.util.Modules;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

import org.apache.log4j.Logger;
import org.melvevan.aal.gautosar.services.splitting.SplitableEObjectsProvider;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.gautosar.adapter.GAutosarAdapters;
import org.melvevan.arunit.transformer.gautosar.adapter.service.GAdapterServiceProvider;
import org.melvevan.arunit.transformer.gautosar.adapter.service.IAdapterService;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;

public abstract class GAbstractLib {
	
	public static final Logger LOG = ArunitLogger.getInstance();
	
	protected final static GAutosarAdapters F_ADAPTERS  = new GAutosarAdapters();
	
	/**
	 * Looks up the metamodel descriptor registered for the object, then asks the provider for the
	 * adapter service of the requested class under that descriptor.
	 */
	@SuppressWarnings("restriction")
	public static <T extends IAdapterService> T getAdapterFactory(GARObject arObject, Class<T> clazz) {
		IMetaModelDescriptor descriptor = MetaModelDescriptorRegistry.INSTANCE.getDescriptor(arObject);
		return GAdapterServiceProvider.INSTANCE.getAdapter(descriptor, clazz);
	}
	
	/**
	 * Each call builds a fresh Guice injector from an empty module, so the provider comes from
	 * just-in-time binding. The unchecked cast relies on splitableFor returning the argument's
	 * type.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> T splitableElement(T obj) {
		Injector injector = Guice.createInjector(new Module[] { Modules.EMPTY_MODULE });
		SplitableEObjectsProvider splitableFactory = injector.getInstance(SplitableEObjectsProvider.class);
		return (T) splitableFactory.splitableFor(obj);
	}

}
