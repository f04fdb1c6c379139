// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.servercall;

import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GAsynchronousServerCallPoint;

public interface AsynchronousServerCallPoint extends ServerCallPoint, GAsynchronousServerCallPoint {
}
