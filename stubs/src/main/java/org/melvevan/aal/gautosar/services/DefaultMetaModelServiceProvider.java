// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): DefaultMetaModelServiceProvider, the
// built-in registry of the per-release services (AUTOSAR 4.x and 3.x). Written from the project's callers.
package org.melvevan.aal.gautosar.services;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.melvevan.aal.autosar3x.services.gadapter.swc.Autosar3xSwcGAdapterService;
import org.melvevan.aal.autosar40.services.gadapter.swc.Autosar40SwcGAdapterService;

public class DefaultMetaModelServiceProvider implements IMetaModelServiceProvider {

	/** Services by release family: the prefix of the release descriptor identifiers. */
	private static final Map<String, IMetaModelService[]> SERVICES = new LinkedHashMap<>();

	static {
		SERVICES.put("org.melvevan.aal.autosar4", new IMetaModelService[] { new Autosar40SwcGAdapterService() });
		SERVICES.put("org.melvevan.aal.autosar3", new IMetaModelService[] { new Autosar3xSwcGAdapterService() });
	}

	@Override
	public <T extends IMetaModelService> T getService(IMetaModelDescriptor descriptor, Class<T> serviceType) {
		if (descriptor == null || descriptor.getIdentifier() == null) {
			return null;
		}
		for (Map.Entry<String, IMetaModelService[]> e : SERVICES.entrySet()) {
			if (descriptor.getIdentifier().startsWith(e.getKey())) {
				for (IMetaModelService service : e.getValue()) {
					if (serviceType.isInstance(service)) {
						return serviceType.cast(service);
					}
				}
			}
		}
		return null;
	}
}
