/*
 * Adapts an AUTOSAR 3.x record data type to the generic record adapter, exposing its elements as a
 * list.
 */
package org.melvevan.arunit.transformer.autosar3x.adapter;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationRecordDataType;

import java.util.List;

import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.eclipse.emf.common.util.BasicEList;

public class ArUnitRecordTypeAdapter extends GArUnitRecordTypeAdapter {

	public ArUnitRecordTypeAdapter(GApplicationRecordDataType autosarDataType) {
		super(autosarDataType);
	}

	@Override
	public List<GIdentifiable> gGetRecordElements() {
		// Each call builds a new BasicEList from gGetElements, so changes to the returned list do
		// not touch the type's own element list.
		return new BasicEList<GIdentifiable>(fGAutosarDataType.gGetElements());
	}

}
