// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.ginfrastructure;

import arxml.Ar;
import javax.xml.datatype.XMLGregorianCalendar;
import org.eclipse.emf.ecore.EObject;

/**
 * Every accessor here is a default method that passes a feature name to Ar, whereas the library
 * declares them abstract.
 */
public interface GARObject extends EObject {
	default String gGetChecksum() {
		return Ar.get(this, "checksum");
	}

	default void gSetChecksum(String value) {
		Ar.set(this, "checksum", value);
	}

	default boolean gIsSetChecksum() {
		return Ar.isSet(this, "checksum");
	}

	default void gUnsetChecksum() {
		Ar.unset(this, "checksum");
	}

	default XMLGregorianCalendar gGetTimestamp() {
		return Ar.get(this, "timestamp");
	}

	default void gSetTimestamp(XMLGregorianCalendar value) {
		Ar.set(this, "timestamp", value);
	}

	default boolean gIsSetTimestamp() {
		return Ar.isSet(this, "timestamp");
	}

	default void gUnsetTimestamp() {
		Ar.unset(this, "timestamp");
	}
}
