/*
 * RPortItem bound to a single ParameterElement.
 */
package org.melvevan.arunit;

public interface ParamPortItem extends RPortItem {

	ParameterElement getParameterElement();
	void setParameterElement(ParameterElement value);
}
