// Stand-in for the metamodel descriptor registry of the EMF model-management library of this package name,
// holding the two AUTOSAR release descriptors.
package org.eclipse.sphinx.emf.metamodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import autosar3x.util.Autosar3xReleaseDescriptor;
import autosar40.util.Autosar40ReleaseDescriptor;

public class MetaModelDescriptorRegistry {
	public static final MetaModelDescriptorRegistry INSTANCE = new MetaModelDescriptorRegistry();

	private final List<IMetaModelDescriptor> descriptors = Arrays.<IMetaModelDescriptor>asList(
			Autosar40ReleaseDescriptor.INSTANCE, Autosar3xReleaseDescriptor.INSTANCE);

	public IMetaModelDescriptor getDescriptor(String identifier) {
		for (IMetaModelDescriptor d : descriptors) {
			if (d.getIdentifier().equals(identifier)) {
				return d;
			}
		}
		return null;
	}

	public List<IMetaModelDescriptor> getDescriptors(String identifierPattern) {
		List<IMetaModelDescriptor> result = new ArrayList<IMetaModelDescriptor>();
		for (IMetaModelDescriptor d : descriptors) {
			if (d.getIdentifier().matches(identifierPattern)) {
				result.add(d);
			}
		}
		return result;
	}

	/** The descriptor whose namespace is the one of the object's EPackage, else null. */
	public IMetaModelDescriptor getDescriptor(EObject eObject) {
		String ns = eObject == null || eObject.eClass().getEPackage() == null ? null
				: eObject.eClass().getEPackage().getNsURI();
		for (IMetaModelDescriptor d : descriptors) {
			if (d.getNamespace().equals(ns)) {
				return d;
			}
		}
		return null;
	}
}
