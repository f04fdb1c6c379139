/*
 * Service contract, looked up through GAdapterServiceProvider, for turning an AUTOSAR data type
 * into a record or primitive adapter.
 */
package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.service.IAdapterService;

/**
 * Interface to creates adapters of specific {@link GAutosarDataType} type
 */
public interface IArUnitDataTypeAdapterFactory extends IAdapterService {

	/**
	 * Implementations decide what is returned for a data type that is not a record.
	 */
	GArUnitRecordTypeAdapter getArUnitRecordTypeAdapter(GAutosarDataType dataType);

	GArUnitPrimitiveTypeAdapter getArUnitPrimitiveTypeAdapter(GAutosarDataType dataType);

}
