/*
 * Holds the state shared across one transformation: the system under test, and a hash map from
 * source objects to the EObjects created for them.
 */
package org.melvevan.arunit.transformer;

import com.google.inject.Singleton;

import java.util.Map;

import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;

/**
 * Context for one transformation (may be used in a singleton scope)
 *
 */
@Singleton
public class TransformationContext {
	
	/**
	 * Read by the transformers when they build groups and per-instance memories, so it must be set
	 * before they run.
	 */
	public SystemUnderTest sut;
		
	private Map<Object, EObject> mappedObjects = CollectionLiterals.newHashMap();
	
	/**
	 * Returns null for a source with no mapping.
	 */
	public EObject getMappedObject(Object source) {
		return mappedObjects.get(source);
	}

	
	/**
	 * An equal source replaces its earlier mapping; the target is returned so callers can use the
	 * result inline.
	 */
	public <T extends EObject> T putMappedObject(Object source, T target) {
		T result = null;
		mappedObjects.put(source, target);
		result = target;
		return result;
	}

}
