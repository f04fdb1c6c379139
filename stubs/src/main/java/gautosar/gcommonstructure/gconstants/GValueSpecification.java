// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gcommonstructure.gconstants;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GValueSpecification extends GARObject {
}
