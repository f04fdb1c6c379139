// Stand-in for the AUTOSAR 4.0 metamodel's release descriptor (outside library).
package autosar40.util;

import org.melvevan.aal.common.metamodel.AutosarMetaModelVersionData;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;

public class Autosar40ReleaseDescriptor extends AutosarReleaseDescriptor {
	public static final Autosar40ReleaseDescriptor INSTANCE = new Autosar40ReleaseDescriptor();

	private Autosar40ReleaseDescriptor() {
		super("org.melvevan.aal.autosar40", "http://autosar.org/schema/r4.0",
				new AutosarMetaModelVersionData(4, "AUTOSAR 4.0"));
	}
}
