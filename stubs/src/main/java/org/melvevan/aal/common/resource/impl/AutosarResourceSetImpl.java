// Stand-in for the AUTOSAR abstraction library's resource set (outside library): resolves AUTOSAR reference
// proxies "#/Pkg/Sub/Name?type=EClassName" against all resources of the set.
package org.melvevan.aal.common.resource.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.util.EObjectUtil;
import org.melvevan.aal.common.resource.AutosarURIFactory;

public class AutosarResourceSetImpl extends ResourceSetImpl {
	private Map<String, List<EObject>> index;
	private int indexedResources;

	@Override
	public EObject getEObject(URI uri, boolean loadOnDemand) {
		return getEObject(uri, null, null, loadOnDemand);
	}

	/**
	 * An AUTOSAR path fragment is looked up by qualified name in all resources, in resource order,
	 * keeping the first object of the "type" query's EClass (any type without query). Other URIs
	 * and misses of URIs naming a resource resolve the EMF way.
	 */
	protected EObject getEObject(URI uri, IMetaModelDescriptor targetMetaModelDescriptor, Object contextObject,
			boolean loadOnDemand) {
		String fragment = uri.fragment();
		if (fragment != null && fragment.startsWith("/")) {
			int q = fragment.indexOf("?type=");
			String path = q < 0 ? fragment : fragment.substring(0, q);
			String type = q < 0 ? null : fragment.substring(q + "?type=".length());
			EObject found = find(path, type, index == null || indexedResources != resources.size());
			if (found == null) {
				found = find(path, type, true);
			}
			if (found != null || uri.trimFragment().isEmpty()) {
				return found;
			}
		}
		return super.getEObject(uri, loadOnDemand);
	}

	/**
	 * A file that cannot be loaded stays in the set unloaded, instead of the lookup failing, so that
	 * the reader that asked for it reports it.
	 */
	@Override
	protected void handleDemandLoadException(Resource resource, IOException exception) {
		resource.unload();
	}

	private EObject find(String path, String type, boolean rebuild) {
		if (rebuild) {
			index = new HashMap<String, List<EObject>>();
			indexedResources = resources.size();
			for (Resource r : new ArrayList<Resource>(resources)) {
				for (Iterator<EObject> it = r.getAllContents(); it.hasNext();) {
					EObject o = it.next();
					String name = AutosarURIFactory.getAbsoluteQualifiedName(o);
					if (name != null) {
						index.computeIfAbsent(name, k -> new ArrayList<EObject>()).add(o);
					}
				}
			}
		}
		for (EObject o : index.getOrDefault(path, new ArrayList<EObject>())) {
			if (type == null || EObjectUtil.isAssignableFrom(o.eClass(), type)) {
				return o;
			}
		}
		return null;
	}
}
