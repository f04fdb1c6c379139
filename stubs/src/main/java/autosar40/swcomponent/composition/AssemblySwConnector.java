// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.composition;

import gautosar.gswcomponents.gcomposition.GAssemblySwConnector;

public interface AssemblySwConnector extends GAssemblySwConnector {
}
