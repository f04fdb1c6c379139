/*
 * A receiver port item that adds, on top of RPortItemImpl, a mode group element reference (feature
 * 3) and a list of referenced mode events (feature 4). Neither is containment. The single
 * reference resolves its proxy lazily on read, and the list resolves proxies as its elements are
 * accessed. Other feature ids go to RPortItemImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeEvent;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * Feature ids 3 to 4; lower ids go to RPortItemImpl.
 */
public class ModeReceiverPortItemImpl extends RPortItemImpl implements ModeReceiverPortItem {
  protected ModeGroupElement modeGroupElement;

  protected EList<ModeEvent> modeEvents;

  protected ModeReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_RECEIVER_PORT_ITEM;
  }

  public ModeGroupElement getModeGroupElement() {
    if (modeGroupElement != null && modeGroupElement.eIsProxy()) {
      InternalEObject oldModeGroupElement = (InternalEObject)modeGroupElement;
      // The resolved object replaces the proxy in the field, so a successful resolution is not
      // repeated.
      modeGroupElement = (ModeGroupElement)eResolveProxy(oldModeGroupElement);
      if (modeGroupElement != oldModeGroupElement) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldModeGroupElement, modeGroupElement));
      }
    }
    return modeGroupElement;
  }

  public ModeGroupElement basicGetModeGroupElement() {
    return modeGroupElement;
  }

  public void setModeGroupElement(ModeGroupElement newModeGroupElement) {
    ModeGroupElement oldModeGroupElement = modeGroupElement;
    modeGroupElement = newModeGroupElement;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldModeGroupElement, modeGroupElement));
    }
  }

  public EList<ModeEvent> getModeEvents() {
    if (modeEvents == null) {
      // A resolving list holds references only, so adding an event here does not change that
      // event's container. The list is created on the first call, with 4 as its feature id.
      modeEvents = new EObjectResolvingEList<ModeEvent>(ModeEvent.class, this, 4);
    }
    return modeEvents;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        if (resolve)
          return getModeGroupElement();
        return basicGetModeGroupElement();
      case 4:
        return getModeEvents();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setModeGroupElement((ModeGroupElement)newValue);
        return;
      case 4:
        // Replaces the whole content: the list is cleared first, then the collection is added in
        // its order.
        getModeEvents().clear();
        getModeEvents().addAll((Collection<? extends ModeEvent>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setModeGroupElement((ModeGroupElement)null);
        return;
      case 4:
        getModeEvents().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        // Only the raw field is tested, so a proxy still counts as set.
        return modeGroupElement != null;
      case 4:
        // A list that was never requested stays null; checking null first avoids creating a list
        // just to find it empty.
        return modeEvents != null && !modeEvents.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //ModeReceiverPortItemImpl
