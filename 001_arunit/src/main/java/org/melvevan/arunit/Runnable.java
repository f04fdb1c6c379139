/*
 * Model runnable, not java.lang.Runnable, which it shadows inside this package; it records a
 * symbol, its ComponentType, the inter-runnable variables it reads and writes, and the exclusive
 * areas it can enter.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface Runnable extends NamedElement {

	EList<InterRunnableVariable> getWrittenLocal();
	EList<InterRunnableVariable> getReadLocal();
	String getSymbol();
	void setSymbol(String value);
	EList<ExclusiveArea> getCanEnterExclusiveAreas();
	ComponentType getComponent();
	void setComponent(ComponentType value);
}
