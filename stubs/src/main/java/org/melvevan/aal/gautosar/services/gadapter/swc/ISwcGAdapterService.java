// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): ISwcGAdapterService, the release-specific
// adapters for software component elements. Written from the project's callers.
package org.melvevan.aal.gautosar.services.gadapter.swc;

import org.melvevan.aal.gautosar.services.IMetaModelService;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GRunnableEntityAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GSwcInternalBehaviorAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.rteevents.GSwcModeSwitchEventAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.servercall.GServerCallPointAdapter;

import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;

/**
 * Each getter returns an adapter of the requested type if the object is of that kind, else null. A fresh adapter is
 * made on every call.
 */
public interface ISwcGAdapterService extends IMetaModelService {

	<T> T getGDataTypeAdapter(GAutosarDataType type, Class<T> adapterType);

	<T> T getGPortInterfaceAdapter(GPortInterface portInterface, Class<T> adapterType);

	<T> T getGPortPrototypeAdapter(GPortPrototype port, Class<T> adapterType);

	<T extends GVariableInAtomicSwcIRefAdapter> T getGVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef iref,
			Class<T> adapterType);

	GRunnableEntityAdapter getGRunnableEntityAdapter(GRunnableEntity runnable);

	GServerCallPointAdapter getGServerCallPointAdapter(GServerCallPoint callPoint);

	GSwcInternalBehaviorAdapter getGSwcInternalBehaviorAdapter(GSwcInternalBehavior behavior);

	GSwcModeSwitchEventAdapter getGSwcModeSwitchEventAdapter(GSwcModeSwitchEvent event);
}
