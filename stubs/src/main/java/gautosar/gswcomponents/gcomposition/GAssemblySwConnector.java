// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomposition;

import arxml.Ar;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GPPortInCompositionIRef;
import gautosar.gswcomponents.gcomposition.ginstancerefs.GRPortInCompositionIRef;

public interface GAssemblySwConnector extends GSwConnector {
	default GPPortInCompositionIRef gGetProvider() {
		return Ar.get(this, "provider");
	}

	default GRPortInCompositionIRef gGetRequester() {
		return Ar.get(this, "requester");
	}
}
