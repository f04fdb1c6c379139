// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GParameterInAtomicSwcIRef;

public interface ParameterInAtomicSWCTypeInstanceRef extends GParameterInAtomicSwcIRef {
}
