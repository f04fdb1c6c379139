// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.portinterface;

import arxml.Ar;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import org.eclipse.emf.common.util.EList;

public interface TriggerInterface extends PortInterface {
	default EList<Trigger> getTriggers() {
		return Ar.get(this, "triggers");
	}
}
