/*
 * Adds to PPortItemImpl one non-owning reference to a trigger under feature id 3. getTrigger
 * resolves proxies lazily and basicGetTrigger gives raw access. The class is abstract, so only
 * subclasses such as the unqueued sender are instantiated.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 3; lower ids go to PPortItemImpl.
 */
public abstract class TriggerSenderPortItemImpl extends PPortItemImpl implements TriggerSenderPortItem {
  protected Trigger trigger;

  protected TriggerSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.TRIGGER_SENDER_PORT_ITEM;
  }

  public Trigger getTrigger() {
    // Resolution replaces the stored proxy, and RESOLVE is announced only if the resolved object
    // differs from the proxy.
    if (trigger != null && trigger.eIsProxy()) {
      InternalEObject oldTrigger = (InternalEObject)trigger;
      trigger = (Trigger)eResolveProxy(oldTrigger);
      if (trigger != oldTrigger) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldTrigger, trigger));
      }
    }
    return trigger;
  }

  public Trigger basicGetTrigger() {
    return trigger;
  }

  /**
   * Sets only this end; nothing on the trigger is updated, since this reference has no inverse
   * handling.
   */
  public void setTrigger(Trigger newTrigger) {
    Trigger oldTrigger = trigger;
    trigger = newTrigger;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTrigger, trigger));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        // The reflective resolve flag picks between the resolving getter and the raw field.
        if (resolve)
          return getTrigger();
        return basicGetTrigger();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setTrigger((Trigger)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setTrigger((Trigger)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // An unresolved proxy counts as set, because only the field is checked.
        return trigger != null;
    }
    return super.eIsSet(featureID);
  }
} //TriggerSenderPortItemImpl
