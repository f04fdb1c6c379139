/*
 * Abstract base for sender port items that adds one non-containment DataElement reference, under
 * feature id 3, to what PPortItemImpl provides. Reads through getDataElement resolve a proxy on
 * first access and write the result back to the field. basicGetDataElement, and eGet called with
 * resolve false, return the stored object unchanged.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.SenderPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 3; lower ids go to PPortItemImpl.
 */
public abstract class SenderPortItemImpl extends PPortItemImpl implements SenderPortItem {
  protected DataElement dataElement;

  protected SenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.SENDER_PORT_ITEM;
  }

  public DataElement getDataElement() {
    // Resolution runs only for a non-null proxy. A RESOLVE notification is sent only when
    // eResolveProxy returns a different object, because a proxy that cannot be resolved comes back
    // unchanged.
    if (dataElement != null && dataElement.eIsProxy()) {
      InternalEObject oldDataElement = (InternalEObject)dataElement;
      dataElement = (DataElement)eResolveProxy(oldDataElement);
      if (dataElement != oldDataElement) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldDataElement, dataElement));
      }
    }
    return dataElement;
  }

  public DataElement basicGetDataElement() {
    return dataElement;
  }

  public void setDataElement(DataElement newDataElement) {
    DataElement oldDataElement = dataElement;
    dataElement = newDataElement;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDataElement, dataElement));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        if (resolve)
          return getDataElement();
        return basicGetDataElement();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        // The cast accepts null, which clears the reference the same way eUnset does.
        setDataElement((DataElement)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setDataElement((DataElement)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // Unset means null, and eUnset(3) restores exactly that state.
        return dataElement != null;
    }
    return super.eIsSet(featureID);
  }
} //SenderPortItemImpl
