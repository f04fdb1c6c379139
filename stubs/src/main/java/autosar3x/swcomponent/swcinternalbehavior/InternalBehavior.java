// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior;

import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;

public interface InternalBehavior extends GSwcInternalBehavior, GPackageableElement {
}
