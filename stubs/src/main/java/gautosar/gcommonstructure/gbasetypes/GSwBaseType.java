// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.gcommonstructure.gbasetypes;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GSwBaseType extends GARObject {
}
