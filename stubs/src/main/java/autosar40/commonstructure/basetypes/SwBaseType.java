// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.commonstructure.basetypes;

import gautosar.gcommonstructure.gbasetypes.GSwBaseType;

public interface SwBaseType extends BaseType, GSwBaseType {
}
