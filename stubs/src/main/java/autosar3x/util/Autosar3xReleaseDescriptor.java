// Stand-in for the AUTOSAR 3.x metamodel's release descriptor (outside library).
package autosar3x.util;

import org.melvevan.aal.common.metamodel.AutosarMetaModelVersionData;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;

public class Autosar3xReleaseDescriptor extends AutosarReleaseDescriptor {
	public static final Autosar3xReleaseDescriptor INSTANCE = new Autosar3xReleaseDescriptor();

	private Autosar3xReleaseDescriptor() {
		super("org.melvevan.aal.autosar3x", "http://autosar.org/3.x", new AutosarMetaModelVersionData(3, "AUTOSAR 3.x"));
	}
}
