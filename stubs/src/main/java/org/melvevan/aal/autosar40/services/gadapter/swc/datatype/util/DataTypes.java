// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): DataTypes, helpers that read AUTOSAR 4.0
// data types. Written from the project's callers.
package org.melvevan.aal.autosar40.services.gadapter.swc.datatype.util;

import java.util.HashSet;
import java.util.Set;

import autosar40.commonstructure.basetypes.BaseTypeDefinition;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

public final class DataTypes {

	private DataTypes() {
	}

	/** The first SwDataDefProps variant of the type, or null. */
	public static SwDataDefPropsConditional getFirstVariant(GAutosarDataType type) {
		SwDataDefProps props = type instanceof AutosarDataType ? ((AutosarDataType) type).getSwDataDefProps() : null;
		return props == null || props.getSwDataDefPropsVariants().isEmpty() ? null
				: props.getSwDataDefPropsVariants().get(0);
	}

	/**
	 * Follows TYPE_REFERENCE implementation types to the type they finally refer to; the last type reached if the
	 * chain breaks off or runs in a circle.
	 */
	public static ImplementationDataType getReferencedType(ImplementationDataType type) {
		Set<ImplementationDataType> seen = new HashSet<>();
		while ("TYPE_REFERENCE".equals(type.getCategory()) && seen.add(type)) {
			SwDataDefPropsConditional variant = getFirstVariant(type);
			if (variant == null || variant.getImplementationDataType() == null) {
				break;
			}
			type = variant.getImplementationDataType();
		}
		return type;
	}

	/**
	 * The base type definition of an implementation data type (after type references), from the base type of its
	 * first variant; null for application data types and where no base type is given.
	 */
	public static BaseTypeDefinition getBaseTypeDirectDefinition(GAutosarDataType type) {
		if (!(type instanceof ImplementationDataType)) {
			return null;
		}
		SwDataDefPropsConditional variant = getFirstVariant(getReferencedType((ImplementationDataType) type));
		return variant == null || variant.getBaseType() == null ? null : variant.getBaseType().getBaseTypeDefinition();
	}
}
