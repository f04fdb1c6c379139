// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.components;

import gautosar.gswcomponents.gcomponents.GRPortPrototype;

public interface RPortPrototype extends AbstractRequiredPortPrototype, GRPortPrototype {
}
