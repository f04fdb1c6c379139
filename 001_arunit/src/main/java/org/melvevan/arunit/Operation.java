/*
 * Named operation holding ordered Arguments and possible ApplicationErrors, with a reference to
 * its Interface.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface Operation extends NamedElement {

	EList<Argument> getArguments();
	EList<ApplicationError> getPossibleErrors();
	Interface getInterface();
	void setInterface(Interface value);
}
