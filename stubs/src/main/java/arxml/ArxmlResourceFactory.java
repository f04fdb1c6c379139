// Resource factory of the AUTOSAR metamodel stand-ins for .arxml files (registered in the stubs plugin.xml).
package arxml;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class ArxmlResourceFactory extends ResourceFactoryImpl {
	@Override
	public Resource createResource(URI uri) {
		return new ArxmlResource(uri);
	}
}
