/*
 * Named base of ClientServerInterface, SenderReceiverInterface, ParameterInterface and
 * ModeSwitchInterface, none of which adds members, so the content of every such interface lives in
 * these EList collections, next to a SystemUnderTest link.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface Interface extends NamedElement {

	SystemUnderTest getSystemUnderTest();
	void setSystemUnderTest(SystemUnderTest value);
	EList<DataElement> getDataElements();
	EList<Operation> getOperations();
	EList<ApplicationError> getPossibleErrors();
	EList<ParameterElement> getParameterElements();
	EList<ModeGroupElement> getModeGroupElements();
}
