/*
 * Holds an arbitrary-precision integer value as feature 1, with null as its default. It has a
 * setter that notifies listeners, reflective access for id 1, and a toString that shows the value.
 */
package org.melvevan.arunit.impl;

import java.math.BigInteger;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.IntegerValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 1; lower ids go to PrimitiveSpecificationImpl.
 */
public class IntegerValueImpl extends PrimitiveSpecificationImpl implements IntegerValue {
  /**
   * A null default means a new object holds no value at all.
   */
  protected static final BigInteger VALUE_EDEFAULT = null;

  protected BigInteger value = VALUE_EDEFAULT;

  protected IntegerValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.INTEGER_VALUE;
  }

  public BigInteger getValue() {
    return value;
  }

  public void setValue(BigInteger newValue) {
    BigInteger oldValue = value;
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
        setValue((BigInteger)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        // Unsetting stores null through the setter, so listeners see the old value replaced by
        // null.
        setValue(VALUE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        // With the null default this reduces to value != null, so BigInteger.ZERO still counts as
        // set.
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    // A missing value prints as the text null, giving " (value: null)".
    result.append(value);
    result.append(')');
    return result.toString();
  }
} //IntegerValueImpl
