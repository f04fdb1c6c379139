// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.servercall;

import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GSynchronousServerCallPoint;

public interface SynchronousServerCallPoint extends GSynchronousServerCallPoint {
}
