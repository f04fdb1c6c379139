/*
 * Extends InterfaceImpl with an owned list of triggers under feature id 8, whose elements point
 * back through their own feature 2. Adding a trigger here and calling setTriggerInterface on the
 * trigger have the same effect. The reflective methods route id 8 to that list and every other id
 * to InterfaceImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerInterface;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature id 8; lower ids go to InterfaceImpl.
 */
public class TriggerInterfaceImpl extends InterfaceImpl implements TriggerInterface {
  /**
   * Created lazily by getTriggerElements; eIsSet reads this field, so a list never created counts
   * as unset.
   */
  protected EList<Trigger> triggerElements;

  protected TriggerInterfaceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.TRIGGER_INTERFACE;
  }

  public EList<Trigger> getTriggerElements() {
    if (triggerElements == null) {
      // Adding a trigger sets its container to this interface and removes it from any earlier
      // interface; removing it clears the trigger's back-reference.
      triggerElements = new EObjectContainmentWithInverseEList<Trigger>(Trigger.class, this, 8, 2);
    }
    return triggerElements;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 8:
        // Called from the trigger side when setTriggerInterface targets this object; basicAdd
        // appends without calling back to the trigger.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getTriggerElements()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 8:
        return ((InternalEList<?>)getTriggerElements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 8:
        return getTriggerElements();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 8:
        // clear detaches every current trigger before addAll adopts the new ones, so triggers left
        // out of newValue end up with no interface.
        getTriggerElements().clear();
        getTriggerElements().addAll((Collection<? extends Trigger>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 8:
        getTriggerElements().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 8:
        return triggerElements != null && !triggerElements.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //TriggerInterfaceImpl
