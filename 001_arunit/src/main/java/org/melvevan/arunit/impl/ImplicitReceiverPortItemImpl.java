/*
 * Holds the model data for an implicit receiver port item: a provideStatus flag and a single
 * readAccess reference to a Runnable. Feature number 4 is the flag and 5 is the reference. The
 * reflective methods map these numbers to the typed accessors and pass any other number to
 * ReceiverPortItemImpl. The reference can hold an unresolved proxy, which getReadAccess replaces
 * with the resolved object on first read.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ImplicitReceiverPortItemImpl extends ReceiverPortItemImpl implements ImplicitReceiverPortItem {
  /**
   * Value eUnset restores for feature 4 and the baseline eIsSet compares provideStatus against.
   */
  protected static final boolean PROVIDE_STATUS_EDEFAULT = false;

  protected boolean provideStatus = false;

  /**
   * Plain reference, not owned. It may hold a proxy until getReadAccess resolves it.
   */
  protected Runnable readAccess;

  protected ImplicitReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.IMPLICIT_RECEIVER_PORT_ITEM;
  }

  public boolean isProvideStatus() {
    return provideStatus;
  }

  /**
   * Notifies with the old and new flag even when they are equal.
   */
  public void setProvideStatus(boolean newProvideStatus) {
    boolean oldProvideStatus = provideStatus;
    provideStatus = newProvideStatus;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldProvideStatus, provideStatus));
    }
  }

  public Runnable getReadAccess() {
    // If the stored object is a proxy, it is resolved and stored in its place. A RESOLVE
    // notification is sent only when resolution produced a different object.
    if (readAccess != null && readAccess.eIsProxy()) {
      InternalEObject oldReadAccess = (InternalEObject)readAccess;
      readAccess = (Runnable)eResolveProxy(oldReadAccess);
      if (readAccess != oldReadAccess) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldReadAccess, readAccess));
      }
    }
    return readAccess;
  }

  /**
   * Returns the field as stored, possibly an unresolved proxy, without triggering resolution.
   */
  public Runnable basicGetReadAccess() {
    return readAccess;
  }

  public void setReadAccess(Runnable newReadAccess) {
    Runnable oldReadAccess = readAccess;
    readAccess = newReadAccess;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldReadAccess, readAccess));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return isProvideStatus();
      case 5:
        if (resolve)
          return getReadAccess();
        return basicGetReadAccess();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        setProvideStatus((Boolean)newValue);
        return;
      case 5:
        setReadAccess((Runnable)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        setProvideStatus(PROVIDE_STATUS_EDEFAULT);
        return;
      case 5:
        setReadAccess((Runnable)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return provideStatus != PROVIDE_STATUS_EDEFAULT;
      case 5:
        return readAccess != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (provideStatus: ");
    result.append(provideStatus);
    result.append(')');
    return result.toString();
  }
} //ImplicitReceiverPortItemImpl
