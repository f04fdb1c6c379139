package org.melvevan.arunit.transformer.gautosar.adapter.factory;

import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

/**
 * Abstract implementation of {@link IArUnitDataTypeAdapterFactory}
 */
public abstract class GArUnitDataTypeAdapterFactory extends GAdapterFactory<GAutosarDataType> implements IArUnitDataTypeAdapterFactory {

}
