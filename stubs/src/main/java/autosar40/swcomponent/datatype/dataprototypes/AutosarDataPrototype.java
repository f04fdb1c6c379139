// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import gautosar.gswcomponents.gdatatype.gdataprototypes.GAutosarDataPrototype;

public interface AutosarDataPrototype extends DataPrototype, GAutosarDataPrototype {
}
