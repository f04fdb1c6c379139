// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.perinstancememory;

import gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory.GPerInstanceMemory;

public interface PerInstanceMemory extends GPerInstanceMemory {
}
