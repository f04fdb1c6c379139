/*
 * A port item that adds one non-containment reference to a ModeGroupElement as feature 3 and
 * leaves every other id to PPortItemImpl. The getter resolves a proxy on demand and stores the
 * result, while basicGetModeGroupElement and eGet with resolve false return the raw field. The
 * setter notifies listeners with SET and the getter with RESOLVE, both under id 3.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeSenderPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 3; lower ids go to PPortItemImpl.
 */
public class ModeSenderPortItemImpl extends PPortItemImpl implements ModeSenderPortItem {
  protected ModeGroupElement modeGroupElement;

  protected ModeSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_SENDER_PORT_ITEM;
  }

  public ModeGroupElement getModeGroupElement() {
    if (modeGroupElement != null && modeGroupElement.eIsProxy()) {
      InternalEObject oldModeGroupElement = (InternalEObject)modeGroupElement;
      // A failed resolution leaves the proxy in place and sends nothing; a successful one swaps in
      // the real element.
      modeGroupElement = (ModeGroupElement)eResolveProxy(oldModeGroupElement);
      if (modeGroupElement != oldModeGroupElement) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldModeGroupElement, modeGroupElement));
      }
    }
    return modeGroupElement;
  }

  public ModeGroupElement basicGetModeGroupElement() {
    return modeGroupElement;
  }

  public void setModeGroupElement(ModeGroupElement newModeGroupElement) {
    ModeGroupElement oldModeGroupElement = modeGroupElement;
    modeGroupElement = newModeGroupElement;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldModeGroupElement, modeGroupElement));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        // With resolve false the raw field is returned, so a proxy passes through without its
        // target being loaded.
        if (resolve)
          return getModeGroupElement();
        return basicGetModeGroupElement();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setModeGroupElement((ModeGroupElement)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        // Unsetting stores null through the setter, so listeners see a SET.
        setModeGroupElement((ModeGroupElement)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // An unresolved proxy counts as set, because only the field is tested.
        return modeGroupElement != null;
    }
    return super.eIsSet(featureID);
  }
} //ModeSenderPortItemImpl
