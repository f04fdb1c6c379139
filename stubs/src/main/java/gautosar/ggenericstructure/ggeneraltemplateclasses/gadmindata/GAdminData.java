// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package gautosar.ggenericstructure.ggeneraltemplateclasses.gadmindata;

import gautosar.ggenericstructure.ginfrastructure.GARObject;

public interface GAdminData extends GARObject {
}
