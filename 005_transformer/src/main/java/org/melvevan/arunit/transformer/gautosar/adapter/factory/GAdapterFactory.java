/*
 * Base for factories that build adapters of one EObject type, giving subclasses a metamodel-based
 * service lookup and a type test on EClasses. The lookup goes through the Sphinx descriptor
 * registry to the shared GAdapterServiceProvider.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

import org.melvevan.arunit.transformer.gautosar.adapter.service.GAdapterServiceProvider;
import org.melvevan.arunit.transformer.gautosar.adapter.service.IAdapterService;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;

/**
 * Base class for factories creating adapters for a specific {@link EObject} type
 * 
 * @param <T>
 *            the adapted {@link EObject} type
 */
public abstract class GAdapterFactory<T extends EObject> {

	private static GAdapterServiceProvider adapterService = GAdapterServiceProvider.INSTANCE;

	/**
	 * Yields null if no service of type clazz is registered for the object's metamodel descriptor.
	 */
	public static <S extends IAdapterService> S getAdapterFactory(GARObject arObject, Class<S> clazz) {
		IMetaModelDescriptor descriptor = MetaModelDescriptorRegistry.INSTANCE.getDescriptor(arObject);
		return adapterService.getAdapter(descriptor, clazz);
	}

	/**
	 * True when the object's EClass is eClass itself or derives from it; a subclass instance
	 * passes, an instance of a supertype of eClass does not.
	 */
	protected boolean isAdapterFor(T eObject, EClass eClass) {
		return eClass.isSuperTypeOf(eObject.eClass());
	}
}
