/*
 * Holds the model data for an implicit sender port item: a canInvalidate flag as feature 4 and a
 * writeAccess reference to a Runnable as feature 5. Typed setters record the value and notify
 * listeners when eNotificationRequired reports any. The reflective methods route these two feature
 * numbers to the accessors and hand any other number to SenderPortItemImpl. The reference may hold
 * a proxy, which getWriteAccess resolves and stores the first time it is read.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ImplicitSenderPortItemImpl extends SenderPortItemImpl implements ImplicitSenderPortItem {
  /**
   * Value eUnset restores for feature 4 and the baseline eIsSet compares canInvalidate against.
   */
  protected static final boolean CAN_INVALIDATE_EDEFAULT = false;

  protected boolean canInvalidate = false;

  /**
   * Non-owning reference that may be an unresolved proxy until it is read through getWriteAccess.
   */
  protected Runnable writeAccess;

  protected ImplicitSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.IMPLICIT_SENDER_PORT_ITEM;
  }

  public boolean isCanInvalidate() {
    return canInvalidate;
  }

  /**
   * There is no old-versus-new comparison, so setting the same value still notifies.
   */
  public void setCanInvalidate(boolean newCanInvalidate) {
    boolean oldCanInvalidate = canInvalidate;
    canInvalidate = newCanInvalidate;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCanInvalidate, canInvalidate));
    }
  }

  public Runnable getWriteAccess() {
    // Resolves a proxy in place. The RESOLVE notification fires only if the resolved object
    // differs from the proxy, and no SET notification is sent.
    if (writeAccess != null && writeAccess.eIsProxy()) {
      InternalEObject oldWriteAccess = (InternalEObject)writeAccess;
      writeAccess = (Runnable)eResolveProxy(oldWriteAccess);
      if (writeAccess != oldWriteAccess) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldWriteAccess, writeAccess));
      }
    }
    return writeAccess;
  }

  /**
   * Raw field access that leaves any proxy unresolved, used when eGet is asked not to resolve.
   */
  public Runnable basicGetWriteAccess() {
    return writeAccess;
  }

  public void setWriteAccess(Runnable newWriteAccess) {
    Runnable oldWriteAccess = writeAccess;
    writeAccess = newWriteAccess;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldWriteAccess, writeAccess));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return isCanInvalidate();
      case 5:
        if (resolve)
          return getWriteAccess();
        return basicGetWriteAccess();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        setCanInvalidate((Boolean)newValue);
        return;
      case 5:
        setWriteAccess((Runnable)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        setCanInvalidate(CAN_INVALIDATE_EDEFAULT);
        return;
      case 5:
        setWriteAccess((Runnable)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return canInvalidate != CAN_INVALIDATE_EDEFAULT;
      case 5:
        return writeAccess != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (canInvalidate: ");
    result.append(canInvalidate);
    result.append(')');
    return result.toString();
  }
} //ImplicitSenderPortItemImpl
