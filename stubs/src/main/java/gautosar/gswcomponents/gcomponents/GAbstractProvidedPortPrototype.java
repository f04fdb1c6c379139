// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents;

public interface GAbstractProvidedPortPrototype extends GPortPrototype {
}
