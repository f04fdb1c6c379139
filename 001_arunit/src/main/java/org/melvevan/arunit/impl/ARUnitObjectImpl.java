/*
 * Stores the source reference of the model's root class; it may point to an EObject of any type.
 * getSource resolves a proxy on first read, keeps the resolved object and sends a RESOLVE
 * notification, whereas basicGetSource returns the field as it is. The reflective methods handle
 * id 0 themselves and hand every other id to the EMF base. Subclasses must therefore match their
 * own ids before calling up.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.ArunitPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Feature id 0.
 */
public class ARUnitObjectImpl extends MinimalEObjectImpl.Container implements ARUnitObject {
  protected EObject source;

  protected ARUnitObjectImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.AR_UNIT_OBJECT;
  }

  public EObject getSource() {
    // When resolution fails, EMF hands back the same proxy, so the identity test sends nothing and
    // the proxy stays in the field.
    if (source != null && source.eIsProxy()) {
      InternalEObject oldSource = (InternalEObject)source;
      source = (EObject)eResolveProxy(oldSource);
      if (source != oldSource) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldSource, source));
      }
    }
    return source;
  }

  public EObject basicGetSource() {
    return source;
  }

  public void setSource(EObject newSource) {
    EObject oldSource = source;
    source = newSource;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSource, source));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        // With resolve set to false, a proxy is returned unresolved.
        if (resolve)
          return getSource();
        return basicGetSource();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setSource((EObject)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setSource((EObject)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // Null means unset, so eUnset, which stores null, makes this false again.
        return source != null;
    }
    return super.eIsSet(featureID);
  }
} //ARUnitObjectImpl
