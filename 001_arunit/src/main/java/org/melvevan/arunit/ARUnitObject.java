/*
 * Root model interface that extends EMF's EObject and adds one settable source reference to
 * another EObject.
 */
package org.melvevan.arunit;

import org.eclipse.emf.ecore.EObject;

public interface ARUnitObject extends EObject {

	EObject getSource();
	void setSource(EObject source);
}
