// Stand-in for the metamodel descriptor interface of the EMF model-management library of this package name.
package org.eclipse.sphinx.emf.metamodel;

public interface IMetaModelDescriptor {
	String getIdentifier();

	String getName();

	/** Namespace URI of the metamodel's EPackage. */
	String getNamespace();
}
