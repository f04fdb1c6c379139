/*
 * Holds the operation reference and float timeout that client port items add on top of
 * RPortItemImpl. The eGet, eSet, eUnset and eIsSet methods route feature ids 3 and 4 to the typed
 * accessors and pass every other id to the superclass. Each setter saves the old value first so
 * its SET notification carries both values. getOperation may swap a proxy for the loaded object
 * and fire a RESOLVE notification.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.Operation;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 3 to 4; lower ids go to RPortItemImpl.
 */
public abstract class ClientPortItemImpl extends RPortItemImpl implements ClientPortItem {
  /**
   * Non-containment reference that may hold an unresolved proxy until getOperation resolves it.
   */
  protected Operation operation;

  /**
   * Default timeout, which eUnset writes back and eIsSet compares against.
   */
  protected static final float TIMEOUT_EDEFAULT = 0.0F;

  protected float timeout = TIMEOUT_EDEFAULT;

  protected ClientPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.CLIENT_PORT_ITEM;
  }

  public Operation getOperation() {
    // Resolution happens lazily on read; if eResolveProxy hands back the same proxy, the field
    // stays as it was and no one is notified.
    if (operation != null && operation.eIsProxy()) {
      InternalEObject oldOperation = (InternalEObject)operation;
      operation = (Operation)eResolveProxy(oldOperation);
      if (operation != oldOperation) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldOperation, operation));
      }
    }
    return operation;
  }

  /**
   * Returns the field as stored, proxy or not, so callers can read it without loading anything;
   * eGet does this when resolve is false.
   */
  public Operation basicGetOperation() {
    return operation;
  }

  public void setOperation(Operation newOperation) {
    Operation oldOperation = operation;
    operation = newOperation;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOperation, operation));
    }
  }

  public float getTimeout() {
    return timeout;
  }

  public void setTimeout(float newTimeout) {
    float oldTimeout = timeout;
    timeout = newTimeout;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTimeout, timeout));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        if (resolve)
          return getOperation();
        return basicGetOperation();
      case 4:
        return getTimeout();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setOperation((Operation)newValue);
        return;
      case 4:
        setTimeout((Float)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setOperation((Operation)null);
        return;
      case 4:
        setTimeout(TIMEOUT_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        return operation != null;
      case 4:
        // This is a float equality test, so -0.0F reads as unset and NaN reads as set; a timeout
        // explicitly set to 0.0F also reads as unset.
        return timeout != TIMEOUT_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Proxies get only the base text; otherwise a timeout of 2.5 appends " (timeout: 2.5)".
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (timeout: ");
    result.append(timeout);
    result.append(')');
    return result.toString();
  }
} //ClientPortItemImpl
