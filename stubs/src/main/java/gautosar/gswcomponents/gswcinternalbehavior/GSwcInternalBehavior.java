// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior;

import arxml.Ar;
import gautosar.gcommonstructure.ginternalbehavior.GExclusiveArea;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory.GPerInstanceMemory;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GRTEEvent;
import org.eclipse.emf.common.util.EList;

public interface GSwcInternalBehavior extends GIdentifiable {
	@Ar.Ref default GAtomicSwComponentType gGetComponent() {
		return Ar.get(this, "component");
	}

	default EList<GRTEEvent> gGetEvents() {
		return Ar.get(this, "events");
	}

	default EList<GExclusiveArea> gGetExclusiveAreas() {
		return Ar.get(this, "exclusiveAreas");
	}

	default EList<GPerInstanceMemory> gGetPerInstanceMemories() {
		return Ar.get(this, "perInstanceMemories");
	}

	default EList<GRunnableEntity> gGetRunnables() {
		return Ar.get(this, "runnables");
	}

	default Boolean gGetSupportsMultipleInstantiation() {
		return Ar.get(this, "supportsMultipleInstantiation");
	}
}
