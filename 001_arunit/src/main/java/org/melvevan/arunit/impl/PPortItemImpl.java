/*
 * Common state for items held by a provided port: the owning port, kept only as this object's
 * container under feature 1, and a non-containment list of delegation connectors. setPPort and the
 * inverse methods work with the port's items list, feature 4 there, so that moving an item updates
 * the old port, the new port and the container pointer in one notification chain. The class is
 * abstract, so only subclasses are instantiated.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 1 to 2; lower ids go to PortItemImpl.
 */
public abstract class PPortItemImpl extends PortItemImpl implements PPortItem {
  protected EList<DelegationConnector> delegation;

  protected PPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.P_PORT_ITEM;
  }

  public PPort getPPort() {
    // Returns null unless the container holds this item through feature 1, since the container
    // field is shared with any other containment.
    if (eContainerFeatureID() != 1) return null;
    return (PPort)eInternalContainer();
  }

  public NotificationChain basicSetPPort(PPort newPPort, NotificationChain msgs) {
    // Sets only the container pointer; the port's items list is updated by the caller, or is the
    // caller.
    msgs = eBasicSetContainer((InternalEObject)newPPort, 1, msgs);
    return msgs;
  }

  public void setPPort(PPort newPPort) {
    // Acts when the port changes, or when the same object holds this item through another feature;
    // repeating the current port only sends a touch notification.
    if (newPPort != eInternalContainer() || (eContainerFeatureID() != 1 && newPPort != null)) {
      // Rejects a port that lies inside this item, which would make containment circular.
      if (EcoreUtil.isAncestor(this, newPPort))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // First leave the old port's list, then get basic-added to the new port's items, then record
      // the container; notifications go out together at the end.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newPPort != null)
        msgs = ((InternalEObject)newPPort).eInverseAdd(this, 4, PPort.class, msgs);
      msgs = basicSetPPort(newPPort, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newPPort, newPPort));
    }
  }

  public EList<DelegationConnector> getDelegation() {
    if (delegation == null) {
      // References only: connectors stay owned elsewhere, and proxies in the list resolve when
      // read.
      delegation = new EObjectResolvingEList<DelegationConnector>(DelegationConnector.class, this, 2);
    }
    return delegation;
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        // The port's items list calls this when the item is added there; an existing container
        // releases it first.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetPPort((PPort)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        return basicSetPPort(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 1:
        // Removes this item from the port's items list, which is feature 4 on the port.
        return eInternalContainer().eInverseRemove(this, 4, PPort.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getPPort();
      case 2:
        return getDelegation();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setPPort((PPort)newValue);
        return;
      case 2:
        getDelegation().clear();
        getDelegation().addAll((Collection<? extends DelegationConnector>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        // Detaches from the port, which also removes the item from that port's items.
        setPPort((PPort)null);
        return;
      case 2:
        getDelegation().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return getPPort() != null;
      case 2:
        // Field check avoids creating the list only to report it empty.
        return delegation != null && !delegation.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //PPortItemImpl
