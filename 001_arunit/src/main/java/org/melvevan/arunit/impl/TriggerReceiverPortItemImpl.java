/*
 * Adds two independent, non-owning references to RPortItemImpl: a trigger (id 3) and a
 * trigger-occurred event (id 4). Both getters resolve proxies lazily, store the result and send
 * RESOLVE when it changed; the basic getters skip resolution. Reflective access chooses between
 * the two kinds of getter by its resolve flag. The class is abstract, so only its subclasses are
 * instantiated.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 3 to 4; lower ids go to RPortItemImpl.
 */
public abstract class TriggerReceiverPortItemImpl extends RPortItemImpl implements TriggerReceiverPortItem {
  /**
   * Stored as given and may be a proxy until getTrigger resolves it.
   */
  protected Trigger trigger;

  /**
   * Not tied to trigger: setting one never changes the other, so keeping the two consistent is up
   * to the caller.
   */
  protected TriggerOccurredEvent event;

  protected TriggerReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.TRIGGER_RECEIVER_PORT_ITEM;
  }

  public Trigger getTrigger() {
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

  public void setTrigger(Trigger newTrigger) {
    Trigger oldTrigger = trigger;
    trigger = newTrigger;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTrigger, trigger));
    }
  }

  public TriggerOccurredEvent getEvent() {
    // Same resolution steps as getTrigger, but notifications carry id 4, so listeners can tell
    // which reference resolved.
    if (event != null && event.eIsProxy()) {
      InternalEObject oldEvent = (InternalEObject)event;
      event = (TriggerOccurredEvent)eResolveProxy(oldEvent);
      if (event != oldEvent) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldEvent, event));
      }
    }
    return event;
  }

  public TriggerOccurredEvent basicGetEvent() {
    return event;
  }

  public void setEvent(TriggerOccurredEvent newEvent) {
    // Notifies even when newEvent is already the current event.
    TriggerOccurredEvent oldEvent = event;
    event = newEvent;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEvent, event));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        // With resolve true, a proxy is swapped for its target in the field as a side effect of
        // the read.
        if (resolve)
          return getTrigger();
        return basicGetTrigger();
      case 4:
        if (resolve)
          return getEvent();
        return basicGetEvent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setTrigger((Trigger)newValue);
        return;
      case 4:
        setEvent((TriggerOccurredEvent)newValue);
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
      case 4:
        setEvent((TriggerOccurredEvent)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // Both checks read the fields, so a proxy counts as set and only null counts as unset.
        return trigger != null;
      case 4:
        return event != null;
    }
    return super.eIsSet(featureID);
  }
} //TriggerReceiverPortItemImpl
