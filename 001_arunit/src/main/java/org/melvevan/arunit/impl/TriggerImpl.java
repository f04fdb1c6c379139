/*
 * Makes a trigger a named element contained in a trigger interface, where the container is the
 * other end of that interface's triggerElements list (feature 8 there). setTriggerInterface, the
 * inverse add and remove callbacks and eBasicRemoveFromContainerFeature work together to keep both
 * ends in step. Moving a trigger removes it from the old interface's list, adds it to the new one
 * and fires the notifications together.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerInterface;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature id 2; lower ids go to NamedElementImpl.
 */
public class TriggerImpl extends NamedElementImpl implements Trigger {
  protected TriggerImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.TRIGGER;
  }

  public TriggerInterface getTriggerInterface() {
    // Returns null when the trigger is contained under some other feature, not only when it has no
    // container at all.
    if (eContainerFeatureID() != 2) return null;
    return (TriggerInterface)eInternalContainer();
  }

  public NotificationChain basicSetTriggerInterface(TriggerInterface newTriggerInterface, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newTriggerInterface, 2, msgs);
    return msgs;
  }

  public void setTriggerInterface(TriggerInterface newTriggerInterface) {
    // Does real work only when the container or the containing feature changes. Setting the same
    // interface again falls to the else branch, which only sends a SET whose old and new values
    // are equal.
    if (newTriggerInterface != eInternalContainer() || (eContainerFeatureID() != 2 && newTriggerInterface != null)) {
      // Refuses to make the trigger contain its own container, which would form a containment
      // cycle.
      if (EcoreUtil.isAncestor(this, newTriggerInterface))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // The order matters: leave the old interface's list, join the new list through its feature
      // 8, record the new container, then dispatch the collected notifications at once. Moving
      // from interface A to B shrinks A's list by one and grows B's by one.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newTriggerInterface != null)
        msgs = ((InternalEObject)newTriggerInterface).eInverseAdd(this, 8, TriggerInterface.class, msgs);
      msgs = basicSetTriggerInterface(newTriggerInterface, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newTriggerInterface, newTriggerInterface));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Reached when an interface's list adds this trigger; leaving the previous container first
        // keeps the trigger out of two lists.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetTriggerInterface((TriggerInterface)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Only clears the container here, because the list calling this has already removed the
        // trigger itself.
        return basicSetTriggerInterface(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 2:
        // Asks the current interface to drop this trigger from its feature 8 list.
        return eInternalContainer().eInverseRemove(this, 8, TriggerInterface.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getTriggerInterface();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setTriggerInterface((TriggerInterface)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setTriggerInterface((TriggerInterface)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        return getTriggerInterface() != null;
    }
    return super.eIsSet(featureID);
  }
} //TriggerImpl
