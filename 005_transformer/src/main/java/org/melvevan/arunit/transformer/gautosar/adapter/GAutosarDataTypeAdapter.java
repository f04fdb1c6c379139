/*
 * Hands out typed data type adapters for an AUTOSAR data type. Each getter finds the SWC adapter
 * service for the given type through the shared GAutosarAdapters, which resolves the type's
 * metamodel. It then asks that service for an adapter of one concrete class. Nothing is cached
 * here, so every call repeats the lookup.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPointerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPrimitiveTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRealTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRecordTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GStringTypeAdapter;

public class GAutosarDataTypeAdapter {

	/**
	 * Performs the service lookup. The provider chosen for it through with applies to every
	 * getter.
	 */
	private GAutosarAdapters adapters;

	/**
	 * The argument is not checked, so a null one fails with a NullPointerException on the first
	 * getter call.
	 */
	public GAutosarDataTypeAdapter(GAutosarAdapters adapters) {
		this.adapters = adapters;
	}

	/**
	 * The class argument selects the adapter kind, and the service decides what comes back when
	 * the type does not match that kind. Every other getter follows this pattern with its own
	 * class.
	 */
	public GPrimitiveTypeAdapter gGetPrimitiveTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GPrimitiveTypeAdapter.class);
	}

	public GBooleanTypeAdapter gGetBooleanTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GBooleanTypeAdapter.class);
	}

	public GIntegerTypeAdapter gGetIntegerTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GIntegerTypeAdapter.class);
	}

	public GRealTypeAdapter gGetRealTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GRealTypeAdapter.class);
	}

	public GStringTypeAdapter gGetStringTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GStringTypeAdapter.class);
	}

	public GCharTypeAdapter gGetCharTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GCharTypeAdapter.class);
	}

	public GArrayTypeAdapter gGetArrayTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GArrayTypeAdapter.class);
	}

	public GRecordTypeAdapter gGetRecordTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GRecordTypeAdapter.class);
	}

	public GPointerTypeAdapter gGetPointerTypeAdapter(GAutosarDataType type) {
		return adapters.getSwcAdapters(type).getGDataTypeAdapter(type, GPointerTypeAdapter.class);
	}

}
