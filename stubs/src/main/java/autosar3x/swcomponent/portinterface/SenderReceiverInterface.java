// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.portinterface;

import arxml.Ar;
import autosar3x.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gportinterface.GSenderReceiverInterface;
import org.eclipse.emf.common.util.EList;

public interface SenderReceiverInterface extends GSenderReceiverInterface {
	default EList<ModeDeclarationGroupPrototype> getModeGroups() {
		return Ar.get(this, "modeGroups");
	}
}
