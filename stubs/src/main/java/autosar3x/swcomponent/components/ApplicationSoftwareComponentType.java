// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.components;

public interface ApplicationSoftwareComponentType extends AtomicSoftwareComponentType {
}
