// Stand-in for the AUTOSAR metamodel enumeration of this name (outside library): only the members this project calls.
package gautosar.gswcomponents.gportinterface;

public enum GArgumentDirectionEnum {
	IN, OUT, INOUT
}
