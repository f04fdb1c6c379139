// Stand-in for the AUTOSAR abstraction library's release descriptor (outside library).
package org.melvevan.aal.common.metamodel;

import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;

public class AutosarReleaseDescriptor implements IMetaModelDescriptor {
	private final String identifier;
	private final String namespace;
	private final AutosarMetaModelVersionData versionData;

	public AutosarReleaseDescriptor(String identifier, String namespace, AutosarMetaModelVersionData versionData) {
		this.identifier = identifier;
		this.namespace = namespace;
		this.versionData = versionData;
	}

	public AutosarMetaModelVersionData getAutosarVersionData() {
		return versionData;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return versionData.getName();
	}

	public String getNamespace() {
		return namespace;
	}

	@Override
	public String toString() {
		return identifier;
	}
}
