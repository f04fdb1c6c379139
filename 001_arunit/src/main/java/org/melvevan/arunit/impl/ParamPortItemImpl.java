/*
 * Adds to a required-port item a single non-containment reference to a parameter element under
 * feature id 3. Reads may resolve a proxy, while setting changes only this object and notifies
 * listeners.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 3; lower ids go to RPortItemImpl.
 */
public class ParamPortItemImpl extends RPortItemImpl implements ParamPortItem {
  /**
   * May hold a proxy until getParameterElement resolves it; basicGetParameterElement returns it
   * unresolved.
   */
  protected ParameterElement parameterElement;

  protected ParamPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PARAM_PORT_ITEM;
  }

  public ParameterElement getParameterElement() {
    // Resolution overwrites the field, so a proxy is loaded once; RESOLVE is sent only when a
    // different object came back.
    if (parameterElement != null && parameterElement.eIsProxy()) {
      InternalEObject oldParameterElement = (InternalEObject)parameterElement;
      parameterElement = (ParameterElement)eResolveProxy(oldParameterElement);
      if (parameterElement != oldParameterElement) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldParameterElement, parameterElement));
      }
    }
    return parameterElement;
  }

  public ParameterElement basicGetParameterElement() {
    return parameterElement;
  }

  public void setParameterElement(ParameterElement newParameterElement) {
    ParameterElement oldParameterElement = parameterElement;
    // No inverse update: the parameter element is not told about this item, and listeners get SET
    // even for an unchanged value.
    parameterElement = newParameterElement;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldParameterElement, parameterElement));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        // With resolve false the raw, possibly proxy, value is returned instead.
        if (resolve)
          return getParameterElement();
        return basicGetParameterElement();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setParameterElement((ParameterElement)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setParameterElement((ParameterElement)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // Reads the field so the check never triggers proxy resolution.
        return parameterElement != null;
    }
    return super.eIsSet(featureID);
  }
} //ParamPortItemImpl
