// Stand-in for the per-object metamodel descriptor provider of the EMF model-management library of this package name.
package org.eclipse.sphinx.emf.metamodel.providers;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;

public class EObjectMetaModelDescriptorProvider {
	private final EObject eObject;

	public EObjectMetaModelDescriptorProvider(EObject eObject) {
		this.eObject = eObject;
	}

	public static EObjectMetaModelDescriptorProvider createMetaModelDescriptorProviderFor(EObject eObject) {
		return new EObjectMetaModelDescriptorProvider(eObject);
	}

	public IMetaModelDescriptor getMetaModelDescriptor() {
		return MetaModelDescriptorRegistry.INSTANCE.getDescriptor(eObject);
	}
}
