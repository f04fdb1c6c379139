// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior;

import arxml.Ar;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import autosar40.swcomponent.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import org.eclipse.emf.common.util.EList;

/**
 * As in the other stubs, each getter is a default method reading through Ar.get rather than an
 * abstract method backed by a generated implementation class, and no setters exist.
 */
public interface SwcInternalBehavior extends GSwcInternalBehavior {
	default EList<VariableDataPrototype> getArTypedPerInstanceMemories() {
		return Ar.get(this, "arTypedPerInstanceMemories");
	}

	@Ar.Ref default EList<DataTypeMappingSet> getDataTypeMappings() {
		return Ar.get(this, "dataTypeMappings");
	}

	default EList<IncludedDataTypeSet> getIncludedDataTypeSets() {
		return Ar.get(this, "includedDataTypeSets");
	}

	default EList<PortAPIOption> getPortAPIOptions() {
		return Ar.get(this, "portAPIOptions");
	}

	default EList<VariableDataPrototype> getExplicitInterRunnableVariables() {
		return Ar.get(this, "explicitInterRunnableVariables");
	}

	default EList<VariableDataPrototype> getImplicitInterRunnableVariables() {
		return Ar.get(this, "implicitInterRunnableVariables");
	}

	@Ar.Derived default GAtomicSwComponentType gGetComponent() {
		return Ar.container(this, GAtomicSwComponentType.class);
	}
}
