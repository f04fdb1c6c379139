/*
 * Abstract holder of a GApplicationRecordDataType whose subclasses list the record's elements.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationRecordDataType;

import java.util.List;

public abstract class GArUnitRecordTypeAdapter {

	protected final GApplicationRecordDataType fGAutosarDataType;

	public GArUnitRecordTypeAdapter(GApplicationRecordDataType autosarDataType) {
		this.fGAutosarDataType = autosarDataType;
	}

	/**
	 * Subclasses build this list from fGAutosarDataType, and each element is typed only as
	 * GIdentifiable.
	 */
	public abstract List<GIdentifiable> gGetRecordElements();

}
