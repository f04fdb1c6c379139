// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.datatype.dataprototypes;

import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;

public interface ParameterDataPrototype extends AutosarDataPrototype, GParameterDataPrototype {
}
