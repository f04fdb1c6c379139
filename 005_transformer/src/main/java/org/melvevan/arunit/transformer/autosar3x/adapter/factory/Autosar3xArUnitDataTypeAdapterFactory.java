/*
 * Supplies the AUTOSAR 3.x implementations of the generic data type adapters. Every data type gets
 * a primitive-type adapter, while only GApplicationRecordDataType instances get a record adapter.
 */
package org.melvevan.arunit.transformer.autosar3x.adapter.factory;

import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationRecordDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import org.melvevan.arunit.transformer.autosar3x.adapter.ArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.autosar3x.adapter.ArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GArUnitDataTypeAdapterFactory;

public class Autosar3xArUnitDataTypeAdapterFactory extends GArUnitDataTypeAdapterFactory {

	/**
	 * The type is not checked here; ArUnitPrimitiveTypeAdapter itself returns empty or zero
	 * results for types it does not handle.
	 */
	@Override
	public GArUnitPrimitiveTypeAdapter getArUnitPrimitiveTypeAdapter(final GAutosarDataType autosarDataType) {
		return new ArUnitPrimitiveTypeAdapter(autosarDataType);
	}

	@Override
	public GArUnitRecordTypeAdapter getArUnitRecordTypeAdapter(GAutosarDataType autosarDataType) {
		if(autosarDataType instanceof GApplicationRecordDataType)
		{
			return new ArUnitRecordTypeAdapter((GApplicationRecordDataType) autosarDataType);
		}
		// Any other type yields null, so callers must check the result before using it.
		return null;
	}

}
