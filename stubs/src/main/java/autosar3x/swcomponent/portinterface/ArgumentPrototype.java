// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.portinterface;

import autosar3x.swcomponent.datatype.datatypes.DataPrototype;
import gautosar.gswcomponents.gportinterface.GArgumentDataPrototype;

public interface ArgumentPrototype extends DataPrototype, GArgumentDataPrototype {
}
