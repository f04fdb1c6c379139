/*
 * Adds an int length to a complex data type as feature 5 and wires it into the reflective
 * accessors. Zero is both the default and the unset value, so eIsSet is false for length 0. eUnset
 * writes 0 back through the setter, which still notifies.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ArunitPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 5; lower ids go to ComplexTypeImpl.
 */
public class ArrayTypeImpl extends ComplexTypeImpl implements ArrayType {
  protected static final int LENGTH_EDEFAULT = 0;

  protected int length = LENGTH_EDEFAULT;

  protected ArrayTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.ARRAY_TYPE;
  }

  public int getLength() {
    return length;
  }

  public void setLength(int newLength) {
    int oldLength = length;
    length = newLength;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLength, length));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 5:
        return getLength();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 5:
        // Unboxes the Integer, so a null value throws NullPointerException.
        setLength((Integer)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 5:
        setLength(LENGTH_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 5:
        // A length of 4 reports as set; a length of 0 reports as unset, even if it was set on
        // purpose.
        return length != LENGTH_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (length: ");
    // A length of 4 gives the base text followed by " (length: 4)".
    result.append(length);
    result.append(')');
    return result.toString();
  }
} //ArrayTypeImpl
