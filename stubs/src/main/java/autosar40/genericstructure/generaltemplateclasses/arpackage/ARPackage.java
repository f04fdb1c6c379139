// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.genericstructure.generaltemplateclasses.arpackage;

import gautosar.ggenericstructure.ginfrastructure.GARPackage;

public interface ARPackage extends GARPackage {
}
