// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.constants;

import gautosar.gcommonstructure.gconstants.GValueSpecification;

public interface ValueSpecification extends GValueSpecification {
}
