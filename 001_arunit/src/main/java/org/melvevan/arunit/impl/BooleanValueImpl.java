/*
 * Holds one boolean on an EMF model object, defaulting to false, reached through a typed getter
 * and setter or through the reflective eGet, eSet, eUnset and eIsSet calls under feature id 1. Any
 * other id is passed to the superclass.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.BooleanValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 1; lower ids go to PrimitiveSpecificationImpl.
 */
public class BooleanValueImpl extends PrimitiveSpecificationImpl implements BooleanValue {
  protected static final boolean VALUE_EDEFAULT = false;

  protected boolean value = VALUE_EDEFAULT;

  protected BooleanValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.BOOLEAN_VALUE;
  }

  public boolean isValue() {
    return value;
  }

  public void setValue(boolean newValue) {
    boolean oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      // A notification is built only when something is listening, and it carries the old and new
      // values even when they are equal.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return isValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        // A non-Boolean value fails the cast, and null fails on unboxing.
        setValue((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setValue(VALUE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        // False counts as unset, so an explicit setValue(false) still reports unset.
        return value != VALUE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass form, without the value.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(')');
    return result.toString();
  }
} //BooleanValueImpl
