// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition;

import gautosar.gswcomponents.gcomposition.GAssemblySwConnector;

public interface AssemblyConnectorPrototype extends GAssemblySwConnector {
}
