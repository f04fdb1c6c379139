// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import arxml.Ar;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import org.eclipse.emf.common.util.EList;

public interface AtomicSwComponentType extends SwComponentType, GAtomicSwComponentType {
	default EList<SwcInternalBehavior> getInternalBehaviors() {
		return Ar.get(this, "internalBehaviors");
	}
}
