// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.components;

import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;

public interface AtomicSoftwareComponentType extends ComponentType, GAtomicSwComponentType {
}
