// Stand-in for the AUTOSAR abstraction library's metamodel version data (outside library).
package org.melvevan.aal.common.metamodel;

public class AutosarMetaModelVersionData {
	private final int major;
	private final String name;

	public AutosarMetaModelVersionData(int major, String name) {
		this.major = major;
		this.name = name;
	}

	public int getMajor() {
		return major;
	}

	public String getName() {
		return name;
	}
}
