/*
 * Holds the int error code of an application error as feature 2 and exposes it through the
 * reflective switch. eIsSet compares with the default 0, so a code explicitly set to 0 reads as
 * unset, and eUnset simply writes 0 back. toString adds the code after the named-element text
 * unless the object is a proxy.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.ArunitPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 2; lower ids go to NamedElementImpl.
 */
public class ApplicationErrorImpl extends NamedElementImpl implements ApplicationError {
  protected static final int ERROR_CODE_EDEFAULT = 0;

  protected int errorCode = ERROR_CODE_EDEFAULT;

  protected ApplicationErrorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.APPLICATION_ERROR;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Notifies with the old and new values even when they are equal, for example when setting 3 over
   * 3.
   */
  public void setErrorCode(int newErrorCode) {
    int oldErrorCode = errorCode;
    errorCode = newErrorCode;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldErrorCode, errorCode));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getErrorCode();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // Unboxes the Integer, so a null value throws NullPointerException.
        setErrorCode((Integer)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setErrorCode(ERROR_CODE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        return errorCode != ERROR_CODE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (errorCode: ");
    // An error code of 7 yields the base text followed by " (errorCode: 7)".
    result.append(errorCode);
    result.append(')');
    return result.toString();
  }
} //ApplicationErrorImpl
