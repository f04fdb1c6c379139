/*
 * An event that adds one non-containment reference to a ModeDeclaration as feature 2 and leaves
 * all other feature ids to EventImpl. getMode resolves a proxy lazily and caches the result, while
 * basicGetMode and eGet with resolve false return the raw field.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeEvent;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 2; lower ids go to EventImpl.
 */
public class ModeEventImpl extends EventImpl implements ModeEvent {
  protected ModeDeclaration mode;

  protected ModeEventImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_EVENT;
  }

  public ModeDeclaration getMode() {
    if (mode != null && mode.eIsProxy()) {
      InternalEObject oldMode = (InternalEObject)mode;
      // If the proxy cannot be resolved, eResolveProxy returns the proxy itself, so the field
      // keeps it and no RESOLVE notification fires.
      mode = (ModeDeclaration)eResolveProxy(oldMode);
      if (mode != oldMode) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldMode, mode));
      }
    }
    return mode;
  }

  public ModeDeclaration basicGetMode() {
    return mode;
  }

  public void setMode(ModeDeclaration newMode) {
    ModeDeclaration oldMode = mode;
    mode = newMode;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMode, mode));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        if (resolve)
          return getMode();
        return basicGetMode();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setMode((ModeDeclaration)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        // Unsetting stores null through the setter, so listeners see a SET.
        setMode((ModeDeclaration)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Only the raw field is tested, so an unresolved proxy still counts as set.
        return mode != null;
    }
    return super.eIsSet(featureID);
  }
} //ModeEventImpl
