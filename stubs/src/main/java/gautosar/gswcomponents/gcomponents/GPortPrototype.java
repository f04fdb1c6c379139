// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gcomponents;

import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

public interface GPortPrototype extends GIdentifiable {
}
