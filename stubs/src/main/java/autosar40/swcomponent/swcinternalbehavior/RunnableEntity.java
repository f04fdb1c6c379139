// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior;

import arxml.Ar;
import autosar40.swcomponent.swcinternalbehavior.dataelements.ParameterAccess;
import autosar40.swcomponent.swcinternalbehavior.dataelements.VariableAccess;
import autosar40.swcomponent.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import autosar40.swcomponent.swcinternalbehavior.trigger.ExternalTriggeringPoint;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import org.eclipse.emf.common.util.EList;

/**
 * Unlike the library interface, whose getters are abstract and backed by a generated class, each
 * getter here is a default method reading a named feature through Ar.get, with no setters
 * declared.
 */
public interface RunnableEntity extends GRunnableEntity {
	default String gGetSymbol() {
		return Ar.get(this, "symbol");
	}

	default EList<ExternalTriggeringPoint> getExternalTriggeringPoints() {
		return Ar.get(this, "externalTriggeringPoints");
	}

	default EList<ModeAccessPoint> getModeAccessPoints() {
		return Ar.get(this, "modeAccessPoints");
	}

	default EList<VariableAccess> getReadLocalVariables() {
		return Ar.get(this, "readLocalVariables");
	}

	default EList<VariableAccess> getWrittenLocalVariables() {
		return Ar.get(this, "writtenLocalVariables");
	}

	default EList<ParameterAccess> getParameterAccesss() {
		return Ar.get(this, "parameterAccesss");
	}

	@Ar.Derived default EList<GVariableDataPrototype> gGetReadVariables() {
		return Ar.paths(getReadLocalVariables(), "accessedVariable", "localVariable");
	}

	@Ar.Derived default EList<GVariableDataPrototype> gGetWrittenVariables() {
		return Ar.paths(getWrittenLocalVariables(), "accessedVariable", "localVariable");
	}
}
