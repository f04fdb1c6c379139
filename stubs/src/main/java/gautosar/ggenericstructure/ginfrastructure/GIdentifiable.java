// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.ginfrastructure;

import arxml.Ar;
import gautosar.ggenericstructure.ggeneraltemplateclasses.gdocumentation.gtextmodel.gmultilanguagedata.GMultiLanguageOverviewParagraph;

public interface GIdentifiable extends GARObject {
	default String gGetShortName() {
		return Ar.get(this, "shortName");
	}

	/**
	 * This reads the same "shortName" feature as gGetShortName, just as getCategory and
	 * gGetCategory both read "category".
	 */
	default String getShortName() {
		return Ar.get(this, "shortName");
	}

	default void gSetShortName(String value) {
		Ar.set(this, "shortName", value);
	}

	default boolean gIsSetShortName() {
		return Ar.isSet(this, "shortName");
	}

	default void gUnsetShortName() {
		Ar.unset(this, "shortName");
	}

	default String gGetUuid() {
		return Ar.get(this, "uuid");
	}

	default void gSetUuid(String value) {
		Ar.set(this, "uuid", value);
	}

	default boolean gIsSetUuid() {
		return Ar.isSet(this, "uuid");
	}

	default void gUnsetUuid() {
		Ar.unset(this, "uuid");
	}

	default String gGetCategory() {
		return Ar.get(this, "category");
	}

	default String getCategory() {
		return Ar.get(this, "category");
	}

	default void gSetCategory(String value) {
		Ar.set(this, "category", value);
	}

	default boolean gIsSetCategory() {
		return Ar.isSet(this, "category");
	}

	default void gUnsetCategory() {
		Ar.unset(this, "category");
	}

	default GMultiLanguageOverviewParagraph gGetDesc() {
		return Ar.get(this, "desc");
	}

	default void gSetDesc(GMultiLanguageOverviewParagraph value) {
		Ar.set(this, "desc", value);
	}
}
