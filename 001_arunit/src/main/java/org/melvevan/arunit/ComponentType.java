/*
 * Named component that gathers its ports, runnables, memories, variables, events, exclusive areas
 * and included data types in EList getters that have no setters, so through this interface those
 * collections change only by editing the returned lists. Scalar settings such as the prototype
 * name, the multiple-instantiation flag and the SystemUnderTest link have setters of their own.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ComponentType extends NamedElement {

	EList<Port> getPorts();
	EList<Runnable> getRunnables();
	EList<PerInstanceMemory> getPerInstanceMemories();
	/**
	 * Implicit and explicit inter-runnable variables share the InterRunnableVariable type and
	 * differ only by which of these two lists holds them, so moving a variable between lists
	 * changes its kind.
	 */
	EList<InterRunnableVariable> getImplicitInterRunnableVariables();
	EList<InterRunnableVariable> getExplicitInterRunnableVariables();
	EList<Event> getEvents();
	boolean isSupportsMultipleInstantiation();
	void setSupportsMultipleInstantiation(boolean value);
	EList<ExclusiveArea> getExclusiveAreas();
	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
	String getPrototypeName();
	void setPrototypeName(String value);
	EList<DataType> getIncludedDataTypes();
}
