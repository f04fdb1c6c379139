// Stand-in for the AUTOSAR metamodel's EPackage interface of this name (outside library): only its two
// EClass literals.
package gautosar.gswcomponents.gcomponents.ginstancerefs;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

import arxml.MetaModel;

public interface GinstancerefsPackage extends EPackage {
	interface Literals {
		EClass GR_VARIABLE_IN_ATOMIC_SWC_IREF = MetaModel.eClass(GRVariableInAtomicSwcIRef.class);
		EClass GP_VARIABLE_IN_ATOMIC_SWC_IREF = MetaModel.eClass(GPVariableInAtomicSwcIRef.class);
	}
}
