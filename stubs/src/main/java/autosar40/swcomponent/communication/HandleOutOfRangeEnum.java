// Stand-in for the AUTOSAR metamodel enumeration of this name (outside library): only the members this project calls.
package autosar40.swcomponent.communication;

public enum HandleOutOfRangeEnum {
	INVALID, NONE
}
