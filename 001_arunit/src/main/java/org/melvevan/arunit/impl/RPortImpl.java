/*
 * Concrete port that owns a list of RPortItem children (feature 4) and refers to a required
 * Interface (feature 5) without owning it. The item list is bidirectional: adding an item sets
 * that item's feature 1 to this port, and RPortItemImpl.setRPort calls eInverseAdd here with id 4,
 * so either side can start the link. The interface reference is resolved from a proxy on a
 * resolving read and the result is cached in the field.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 4 to 5; lower ids go to PortImpl.
 */
public class RPortImpl extends PortImpl implements RPort {
  protected EList<RPortItem> items;

  protected Interface requiredInterface;

  protected RPortImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.R_PORT;
  }

  public EList<RPortItem> getItems() {
    if (items == null) {
      // The last argument, 1, is the item's own feature id for its port, which the list updates on
      // every add and remove so both ends agree.
      items = new EObjectContainmentWithInverseEList<RPortItem>(RPortItem.class, this, 4, 1);
    }
    return items;
  }

  public Interface getRequiredInterface() {
    if (requiredInterface != null && requiredInterface.eIsProxy()) {
      InternalEObject oldRequiredInterface = (InternalEObject)requiredInterface;
      // If resolution fails, eResolveProxy returns the same proxy, the comparison below is false
      // and no RESOLVE notification goes out.
      requiredInterface = (Interface)eResolveProxy(oldRequiredInterface);
      if (requiredInterface != oldRequiredInterface) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldRequiredInterface, requiredInterface));
      }
    }
    return requiredInterface;
  }

  public Interface basicGetRequiredInterface() {
    return requiredInterface;
  }

  public void setRequiredInterface(Interface newRequiredInterface) {
    Interface oldRequiredInterface = requiredInterface;
    requiredInterface = newRequiredInterface;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRequiredInterface, requiredInterface));
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // basicAdd inserts without calling back into the item, which is already setting its own
        // side; add would start a second inverse update on it.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getItems()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // Reached when an item leaves this port from its own side; basicRemove drops it from the
        // list without another inverse call.
        return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getItems();
      case 5:
        // With resolve false the stored reference comes back as is, even if it is still a proxy.
        if (resolve)
          return getRequiredInterface();
        return basicGetRequiredInterface();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        // Clearing detaches the current items, setting their feature 1 to null, before the given
        // collection is added and each new item's port becomes this one.
        getItems().clear();
        getItems().addAll((Collection<? extends RPortItem>)newValue);
        return;
      case 5:
        setRequiredInterface((Interface)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        getItems().clear();
        return;
      case 5:
        setRequiredInterface((Interface)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return items != null && !items.isEmpty();
      case 5:
        return requiredInterface != null;
    }
    return super.eIsSet(featureID);
  }
} //RPortImpl
