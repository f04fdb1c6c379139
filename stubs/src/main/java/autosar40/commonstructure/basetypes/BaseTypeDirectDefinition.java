// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.basetypes;

import arxml.Ar;

public interface BaseTypeDirectDefinition extends BaseTypeDefinition {
	default String getBaseTypeEncoding() {
		return Ar.get(this, "baseTypeEncoding");
	}

	default Long getBaseTypeSize() {
		return Ar.get(this, "baseTypeSize");
	}

	default String getNativeDeclaration() {
		return Ar.get(this, "nativeDeclaration");
	}
}
