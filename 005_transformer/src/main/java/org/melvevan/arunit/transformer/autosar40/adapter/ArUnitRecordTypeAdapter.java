/*
 * Lists the elements of an AUTOSAR 4.0 record type for the code generator. The elements come from
 * the linked implementation type when one exists, and from the application record type otherwise.
 */
package org.melvevan.arunit.transformer.autosar40.adapter;

import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;

import com.google.common.collect.Lists;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationRecordDataType;

import java.util.List;

import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitRecordTypeAdapter;
import org.eclipse.emf.common.util.BasicEList;

public class ArUnitRecordTypeAdapter extends GArUnitRecordTypeAdapter {
    public ArUnitRecordTypeAdapter(GApplicationRecordDataType autosarDataType) {
        super(autosarDataType);
    }

    @Override
    public List<GIdentifiable> gGetRecordElements() {
        ImplementationDataType implementationType = (ImplementationDataType) GDataTypeLib.getImplType(
                fGAutosarDataType);
        // The implementation type's sub-elements take priority over the application record's
        // elements; in both cases a new list is built from them.
        if (implementationType != null) {
            return new BasicEList<GIdentifiable>(implementationType.getSubElements());
        }
        // When neither source applies, an empty list is returned instead of null.
        return fGAutosarDataType instanceof GApplicationRecordDataType ?
                new BasicEList<GIdentifiable>(fGAutosarDataType.gGetElements()) :
                Lists.<GIdentifiable>newArrayList();
    }
}
