/*
 * Creates the AUTOSAR 4.0 data type adapters that the generic factory hands out, building a new
 * adapter on each call.
 */
package org.melvevan.arunit.transformer.autosar40.adapter.factory;

import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationRecordDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import org.melvevan.arunit.transformer.autosar40.adapter.ArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.autosar40.adapter.ArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GArUnitDataTypeAdapterFactory;

public class Autosar40ArUnitDataTypeAdapterFactory extends GArUnitDataTypeAdapterFactory {

    /**
     * Every type gets a primitive adapter, with no check on its kind; the adapter itself deals
     * with both application and implementation types.
     */
    @Override
    public GArUnitPrimitiveTypeAdapter getArUnitPrimitiveTypeAdapter(GAutosarDataType autosarDataType) {
        return new ArUnitPrimitiveTypeAdapter(autosarDataType);
    }

    /**
     * Only application record data types get a record adapter; any other type returns null, so
     * callers must check the result.
     */
    @Override
    public GArUnitRecordTypeAdapter getArUnitRecordTypeAdapter(GAutosarDataType autosarDataType) {
        if (autosarDataType instanceof GApplicationRecordDataType) {
            return new ArUnitRecordTypeAdapter((GApplicationRecordDataType) autosarDataType);
        }
        return null;
    }

}
