// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gswcinternalbehavior.gservercall;

public interface GAsynchronousServerCallPoint extends GServerCallPoint {
}
