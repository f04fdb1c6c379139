/*
 * Holds a numerical value as a string in feature 1 and leaves lower ids to
 * PrimitiveSpecificationImpl. The setter notifies listeners with the old and new text, and
 * reflective access maps id 1 to the same field.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.NumericalValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 1; lower ids go to PrimitiveSpecificationImpl.
 */
public class NumericalValueImpl extends PrimitiveSpecificationImpl implements NumericalValue {
  protected static final String VALUE_EDEFAULT = null;

  /**
   * The value is kept as text and never parsed here, so any string is accepted, including a
   * non-numeric one.
   */
  protected String value = VALUE_EDEFAULT;

  protected NumericalValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.NUMERICAL_VALUE;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setValue((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        // Unset restores null through the setter, so listeners see a SET rather than an UNSET.
        setValue(VALUE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    // For the value "42" the text ends with (value: 42), and a null value prints as null.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(')');
    return result.toString();
  }
} //NumericalValueImpl
