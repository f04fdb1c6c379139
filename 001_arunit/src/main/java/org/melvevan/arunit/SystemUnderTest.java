package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Root of one transformed model: it owns the components, types, enum literals, mode declaration
 * groups and per-instance memories that the generators read.
 */
public interface SystemUnderTest extends EObject {

	EList<DataType> getTypes();
	EList<ComponentType> getComponents();
	EList<Interface> getInterfaces();
	EList<EnumLiteral> getEnumLiterals();
	EList<ModeDeclarationGroup> getModeDecalrationGroups();
	EList<PerInstanceMemory> getPIMs();
	/**
	 * Data types by name; put returns the entry's previous value.
	 */
	EMap<String, Object> getDataTypeMappings();
}
