// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.portinterface;

import autosar40.swcomponent.datatype.dataprototypes.AutosarDataPrototype;
import gautosar.gswcomponents.gportinterface.GArgumentDataPrototype;

public interface ArgumentDataPrototype extends AutosarDataPrototype, GArgumentDataPrototype {
}
