/*
 * Abstract port item held by an RPort through its container link (feature 1) that lists
 * DelegationConnector objects it refers to without owning them (feature 2). The port link lives
 * only in the EMF container: getRPort reads it when the item is contained through feature 1, and
 * setRPort, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature keep it in step with
 * the RPort's items list, feature 4. Reflective access switches on ids 1 and 2 and hands any other
 * id to PortItemImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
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
public abstract class RPortItemImpl extends PortItemImpl implements RPortItem {
  protected EList<DelegationConnector> delegation;

  protected RPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.R_PORT_ITEM;
  }

  public RPort getRPort() {
    // An item contained through any other feature has no port here, so null is returned.
    if (eContainerFeatureID() != 1) return null;
    return (RPort)eInternalContainer();
  }

  public NotificationChain basicSetRPort(RPort newRPort, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newRPort, 1, msgs);
    return msgs;
  }

  public void setRPort(RPort newRPort) {
    // Only a change of container, or the same container reached through another feature, triggers
    // the move; repeating the current port sends just a touch notification.
    if (newRPort != eInternalContainer() || (eContainerFeatureID() != 1 && newRPort != null)) {
      // Rejects a port that this item already contains at some depth, since placing the item under
      // it would make a containment cycle.
      if (EcoreUtil.isAncestor(this, newRPort))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newRPort != null)
        msgs = ((InternalEObject)newRPort).eInverseAdd(this, 4, RPort.class, msgs);
      msgs = basicSetRPort(newRPort, msgs);
      // Removal from the old container, insertion into the port and the container change are
      // dispatched as one batch.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newRPort, newRPort));
    }
  }

  public EList<DelegationConnector> getDelegation() {
    if (delegation == null) {
      // A resolving, non-containment list: proxies are resolved as elements are read, and adding a
      // connector does not move it out of its owner.
      delegation = new EObjectResolvingEList<DelegationConnector>(DelegationConnector.class, this, 2);
    }
    return delegation;
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        // When the port's list adds this item, any previous container is left first so the item
        // has exactly one owner.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetRPort((RPort)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        return basicSetRPort(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 1:
        // Asks the containing RPort to take this item out of its items list, where basicRemove
        // skips calling back here.
        return eInternalContainer().eInverseRemove(this, 4, RPort.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getRPort();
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
        setRPort((RPort)newValue);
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
        setRPort((RPort)null);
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
        // No field holds the port; set means the container is currently reached through feature 1.
        return getRPort() != null;
      case 2:
        return delegation != null && !delegation.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //RPortItemImpl
