// Stand-in for the AUTOSAR metamodel enumeration of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.datatype.datatypes;

public enum RealTypeEncodingEnum {
	SINGLE
}
