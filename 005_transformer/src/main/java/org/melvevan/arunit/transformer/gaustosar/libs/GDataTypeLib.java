/*
 * Answers category and property questions about AUTOSAR data types. Each query first maps an
 * application data type to its implementation type through the static DataTypeResolver. It then
 * asks the shared data type adapter for a kind-specific adapter (integer, real, array and so on)
 * and reads one property, falling back to false, null, 0 or an empty string when that adapter is
 * absent. setMap must run before any query on an application type, because a null resolver throws.
 * Bit size, native declaration, linear scaling and record elements additionally go through the
 * ArUnit adapter factory from getAdapterFactory.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gcommonstructure.gdatadefproperties.GSwDataDefPropsConditional;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GApplicationRecordElement;
import gautosar.gswcomponents.gdatatype.gdatatypes.GARLimit;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.util.List;

import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPointerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPrimitiveTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRealTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRecordTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GStringTypeAdapter;
import org.melvevan.arunit.transformer.DataTypeResolver;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GAutosarDataTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GArUnitDataTypeAdapterFactory;
import org.eclipse.emf.common.util.EList;

public class GDataTypeLib extends GAbstractLib {
	/**
	 * Class key handed to getAdapterFactory to obtain the ArUnit data type adapter factory for an
	 * object's metamodel.
	 */
	private final static Class<GArUnitDataTypeAdapterFactory> ADAPTER_FACTORY = GArUnitDataTypeAdapterFactory.class;

	protected final static GAutosarDataTypeAdapter F_DATA_TYPE_ADAPTER = new GAutosarDataTypeAdapter(F_ADAPTERS);

	/**
	 * Static, so one resolver at a time serves every query and context call until setMap replaces
	 * it.
	 */
	private static DataTypeResolver resolver;

	public static void setMap(DataTypeResolver resolver) {
		GDataTypeLib.resolver = resolver;
	}

	public static GAutosarDataType getImplType(GAutosarDataType type) {
		LOG.debug("getImplType " + type.gGetShortName() + " " + type);
		// Guava's Optional.get throws IllegalStateException when the resolver finds no
		// implementation type. Callers that must survive that case use getOptionalImplType
		// instead.
		return getOptionalImplType(type).get();
	}

	public static Optional<GAutosarDataType> getOptionalImplType(GAutosarDataType type) {
		// Only application data types are mapped; any other type is wrapped as it stands. A null
		// type fails the instanceof test and then makes Optional.of throw.
		if (type instanceof ApplicationDataType) {
			return resolver.getImplType((ApplicationDataType)type);
		}
		return Optional.of(type);
	}

	/**
	 * True when the resolved implementation type has a boolean adapter. The other is...Type
	 * predicates below follow the same pattern with their own adapter kind.
	 */
	public static boolean isBooleanType(GAutosarDataType self) {
		final GBooleanTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetBooleanTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	public static boolean isIntegerType(GAutosarDataType self) {
		final GIntegerTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetIntegerTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	/**
	 * Integer limits are checked before real limits. Null when the implementation type is neither
	 * kind.
	 */
	public static GARLimit getLowerLimit(GAutosarDataType self) {
		final GIntegerTypeAdapter integerAdapter = F_DATA_TYPE_ADAPTER.gGetIntegerTypeAdapter(getImplType(self));
		if (integerAdapter != null) return integerAdapter.gGetLowerLimit();
		final GRealTypeAdapter realAdapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (realAdapter != null) return realAdapter.gGetLowerLimit();
		return null;
	}

	/**
	 * Mirrors getLowerLimit, with the same integer-then-real order.
	 */
	public static GARLimit getUpperLimit(GAutosarDataType self) {
		final GIntegerTypeAdapter integerAdapter = F_DATA_TYPE_ADAPTER.gGetIntegerTypeAdapter(getImplType(self));
		if (integerAdapter != null) return integerAdapter.gGetUpperLimit();
		final GRealTypeAdapter realAdapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (realAdapter != null) return realAdapter.gGetUpperLimit();
		return null;
	}

	public static boolean isRealType(GAutosarDataType self) {
		final GRealTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	/**
	 * False both for non-real types and for real types that disallow NaN.
	 */
	public static boolean allaowNaN(GAutosarDataType self) {
		final GRealTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (adapter != null) return adapter.gGetAllowNaN();
		return false;
	}

	/**
	 * Empty string, not null, for types without a real adapter.
	 */
	public static String getEncoding(GAutosarDataType self) {
		final GRealTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (adapter != null) return adapter.gGetEncoding();
		return "";
	}

	public static boolean isStringType(GAutosarDataType self) {
		final GStringTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetStringTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	public static boolean isPointerType(GAutosarDataType self) {
		final GPointerTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetPointerTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	public static boolean isCharType(GAutosarDataType self) {
		final GCharTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetCharTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	public static boolean isArrayType(GAutosarDataType self) {
		final GArrayTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetArrayTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	/**
	 * 0 for types without an array adapter.
	 */
	public static int getArrayLength(GAutosarDataType self) {
		final GArrayTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetArrayTypeAdapter(getImplType(self));
		if (adapter != null) return adapter.gGetMaxNumberOfElements();
		return 0;
	}

	public static boolean isRecordType(GAutosarDataType self) {
		final GRecordTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetRecordTypeAdapter(getImplType(self));
		if (adapter != null) return true;
		return false;
	}

	/**
	 * Reads the invalid value from the first data-def-props variant of the primitive
	 * implementation type, or gives null.
	 */
	public static GValueSpecification getInvalidValue(GAutosarDataType self) {
		final GSwDataDefPropsConditional swDataDefProps = getSwDataDefProps(getImplType(self));
		if (swDataDefProps != null) return swDataDefProps.gGetInvalidValue();
		return null;
	}

	public static GSwDataDefPropsConditional getSwDataDefProps(GAutosarDataType self) {
		GPrimitiveTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetPrimitiveTypeAdapter(getImplType(self));
		if(adapter != null){
			// Only the first variant is used. An empty variant list or a null first entry gives
			// null.
			if(adapter.gGetSwDataDefPropsVariants().size() > 0 && adapter.gGetSwDataDefPropsVariants().get(0) != null){
				return adapter.gGetSwDataDefPropsVariants().get(0);
			}
		}
		return null;
	}

	/**
	 * Here the ArUnit adapter is asked about the given type directly, without first resolving it
	 * to an implementation type.
	 */
	public static GCompuMethod getLinearScalingCompuMethod(GAutosarDataType self) {
		GArUnitPrimitiveTypeAdapter adapter = getAdapterFactory(self, ADAPTER_FACTORY)
				.getArUnitPrimitiveTypeAdapter(self);
		return adapter == null ? null : adapter.gGetLinearScaling();
	}

	/**
	 * Tries the integer, boolean and real adapters in that order and returns the first one's text
	 * table compu method. A type with several adapters reports the integer one.
	 */
	public static GCompuMethod getTexttableCompuMethod(GAutosarDataType self) {
		final GIntegerTypeAdapter integerTypeAdapter = F_DATA_TYPE_ADAPTER.gGetIntegerTypeAdapter(getImplType(self));
		if (integerTypeAdapter != null) return integerTypeAdapter.gGetTexttableCompuMethod();
		final GBooleanTypeAdapter booleanTypeAdapter = F_DATA_TYPE_ADAPTER.gGetBooleanTypeAdapter(getImplType(self));
		if (booleanTypeAdapter != null) return booleanTypeAdapter.gGetTexttableCompuMethod();
		final GRealTypeAdapter realTypeAdapter = F_DATA_TYPE_ADAPTER.gGetRealTypeAdapter(getImplType(self));
		if (realTypeAdapter != null) return realTypeAdapter.gGetTexttableCompuMethod();

		return null;
	}

	/**
	 * Returns the implementation data type of the first variant, else its base type. Null when
	 * there are no props, no variants or neither type.
	 */
	protected static GARObject getType(ImplementationDataTypeElement element) {
		SwDataDefProps swDataDefProps = element.getSwDataDefProps();

		if (swDataDefProps == null) {
			return null;
		}
		EList<SwDataDefPropsConditional> list = swDataDefProps.getSwDataDefPropsVariants();
		if (list.isEmpty()) {
			return null;
		}

		if (list.get(0).getImplementationDataType() != null) {
			return list.get(0).getImplementationDataType();
		}
		if (list.get(0).getBaseType() != null) {
			return (GARObject) list.get(0).getBaseType();
		}
		return null;
	}

	public static String getNativeDeclaration(GAutosarDataType self) {
		// The primitive adapter only decides whether to look further. The declaration itself comes
		// from the ArUnit primitive adapter of the implementation type; non-primitive types give
		// an empty string.
		GPrimitiveTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetPrimitiveTypeAdapter(getImplType(self));
		if(adapter != null){
			String nDecl = getAdapterFactory(getImplType(self), ADAPTER_FACTORY)
					.getArUnitPrimitiveTypeAdapter(getImplType(self)).gGetNativeDeclaration();
			return nDecl;
		}
		return "";
	}

	public static int getBitSize(GAutosarDataType self){
		// Same guard as getNativeDeclaration. The size comes from the ArUnit primitive adapter,
		// and non-primitive types give 0.
		GPrimitiveTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetPrimitiveTypeAdapter(getImplType(self));
		if(adapter != null){
			return getAdapterFactory(getImplType(self), ADAPTER_FACTORY)
					.getArUnitPrimitiveTypeAdapter(getImplType(self)).gGetBitSize();
		}
		return 0;
	}

	public static List<GIdentifiable> getRecordElements(GAutosarDataType self) {
		// Works on the given type without resolving an application type first. Non-record types
		// yield a new empty, modifiable list rather than null.
		GRecordTypeAdapter adapter = F_DATA_TYPE_ADAPTER.gGetRecordTypeAdapter(self);

		if (adapter != null) {
			// prefer the ArUnit record adapter's elements when one is available
			GArUnitRecordTypeAdapter recordTypeAdapter = getAdapterFactory(self, ADAPTER_FACTORY)
					.getArUnitRecordTypeAdapter(self);
			if (recordTypeAdapter != null) {
				return recordTypeAdapter.gGetRecordElements();
			} else {
				return adapter.gGetRecordElements();
			}

		}
		return Lists.newArrayList();
	}

	/**
	 * Application record elements give their element type. Implementation elements of category
	 * ARRAY give their first sub-element, so an empty sub-element list makes get(0) throw. Other
	 * implementation elements go through getType, and any other element yields null.
	 */
	public GARObject getRecordElementType(GIdentifiable self) {
		if (self instanceof GApplicationRecordElement) {
			return ((GApplicationRecordElement) self).gGetElementType();
		}
		if (self instanceof ImplementationDataTypeElement) {
			if("ARRAY".equals(((ImplementationDataTypeElement) self).getCategory()) ){
				return (GARObject) ((ImplementationDataTypeElement) self).getSubElements().get(0);
			}
			return getType((ImplementationDataTypeElement) self);
		}
		return null;
	}

	/**
	 * Forwards the context to the static resolver; clearContext forwards the reset. Both throw
	 * when setMap has not supplied a resolver.
	 */
	public static void putContext(GIdentifiable context) {
		resolver.setContext(context);
	}

	public static void clearContext() {
		resolver.clearContext();
	}

}
