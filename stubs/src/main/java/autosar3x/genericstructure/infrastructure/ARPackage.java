// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.genericstructure.infrastructure;

import gautosar.ggenericstructure.ginfrastructure.GARPackage;

public interface ARPackage extends GARPackage {
}
