// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.composition;

import autosar3x.swcomponent.components.ComponentType;
import gautosar.gswcomponents.gcomposition.GCompositionSwComponentType;

public interface CompositionType extends ComponentType, GCompositionSwComponentType {
}
