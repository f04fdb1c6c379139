// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior;

import arxml.Ar;
import gautosar.gcommonstructure.ginternalbehavior.GExclusiveArea;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;
import org.eclipse.emf.common.util.EList;

public interface GRunnableEntity extends GIdentifiable {
	@Ar.Ref default EList<GExclusiveArea> gGetCanEnterExclusiveAreas() {
		return Ar.get(this, "canEnterExclusiveAreas");
	}

	default EList<GVariableAccess> gGetDataReadAccess() {
		return Ar.get(this, "dataReadAccess");
	}

	default EList<GVariableAccess> gGetDataReceivePoints() {
		return Ar.get(this, "dataReceivePoints");
	}

	default EList<GVariableAccess> gGetDataSendPoints() {
		return Ar.get(this, "dataSendPoints");
	}

	default EList<GVariableAccess> gGetDataWriteAccess() {
		return Ar.get(this, "dataWriteAccess");
	}

	@Ar.Ref default EList<GVariableDataPrototype> gGetReadVariables() {
		return Ar.get(this, "readVariables");
	}

	default EList<GServerCallPoint> gGetServerCallPoints() {
		return Ar.get(this, "serverCallPoints");
	}

	default String gGetSymbol() {
		return Ar.get(this, "symbol");
	}

	@Ar.Ref default EList<GVariableDataPrototype> gGetWrittenVariables() {
		return Ar.get(this, "writtenVariables");
	}
}
