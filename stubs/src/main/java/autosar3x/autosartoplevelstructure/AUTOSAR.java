// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.autosartoplevelstructure;

import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;

public interface AUTOSAR extends GAUTOSAR {
}
