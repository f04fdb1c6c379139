/*
 * Named group of ModeDeclarations that names one of them as the initial mode through a separate
 * reference and links to a SystemUnderTest; ModeGroupElement uses the group as its type.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface ModeDeclarationGroup extends NamedElement {

	EList<ModeDeclaration> getModeDeclaration();
	ModeDeclaration getInitialMode();
	void setInitialMode(ModeDeclaration value);
	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
}
