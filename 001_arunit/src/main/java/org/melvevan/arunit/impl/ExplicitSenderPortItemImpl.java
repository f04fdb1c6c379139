/*
 * Holds the model data for an explicit sender port item: an owned initValue, a list of
 * sendCompletedRunnable references and a canInvalidate flag, added to what SenderPortItemImpl
 * holds. Setters update the field and emit a notification when eNotificationRequired reports
 * listeners. The reflective eGet, eSet, eUnset and eIsSet methods handle feature numbers 4 to 6
 * and pass any other number to the superclass. Setting initValue detaches the old value and
 * attaches the new one before the combined notifications are dispatched.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.Runnable;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class ExplicitSenderPortItemImpl extends SenderPortItemImpl implements ExplicitSenderPortItem {
  protected ValueSpecification initValue;

  protected EList<Runnable> sendCompletedRunnable;

  /**
   * Value eUnset restores for feature 6 and the baseline eIsSet compares canInvalidate against.
   */
  protected static final boolean CAN_INVALIDATE_EDEFAULT = false;

  protected boolean canInvalidate = false;

  protected ExplicitSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.EXPLICIT_SENDER_PORT_ITEM;
  }

  public ValueSpecification getInitValue() {
    return initValue;
  }

  /**
   * Changes the field only. It adds a SET notification for feature 4 to msgs, or returns that
   * notification as the new chain when msgs is null, and leaves dispatch to the caller.
   */
  public NotificationChain basicSetInitValue(ValueSpecification newInitValue, NotificationChain msgs) {
    ValueSpecification oldInitValue = initValue;
    initValue = newInitValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldInitValue, newInitValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setInitValue(ValueSpecification newInitValue) {
    // Same object by identity means no inverse calls and only a touch notification with equal old
    // and new values.
    if (newInitValue != initValue) {
      NotificationChain msgs = null;
      // -5 is the opposite-feature id of initValue (feature 4)
      if (initValue != null) {
        msgs = ((InternalEObject)initValue).eInverseRemove(this, -5, null, msgs);
      }
      if (newInitValue != null) {
        msgs = ((InternalEObject)newInitValue).eInverseAdd(this, -5, null, msgs);
      }
      // Inverse remove and add go first so that every resulting notification is sent in the single
      // dispatch below.
      msgs = basicSetInitValue(newInitValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newInitValue, newInitValue));
    }
  }

  /**
   * Created lazily. The 5 ties the list's notifications to feature 5, matching the reflective
   * switches.
   */
  public EList<Runnable> getSendCompletedRunnable() {
    if (sendCompletedRunnable == null) {
      sendCompletedRunnable = new EObjectResolvingEList<Runnable>(Runnable.class, this, 5);
    }
    return sendCompletedRunnable;
  }

  public boolean isCanInvalidate() {
    return canInvalidate;
  }

  /**
   * A notification is sent even if the flag keeps its value.
   */
  public void setCanInvalidate(boolean newCanInvalidate) {
    boolean oldCanInvalidate = canInvalidate;
    canInvalidate = newCanInvalidate;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCanInvalidate, canInvalidate));
    }
  }

  /**
   * Called when the init value breaks its link to this item. It clears the field without calling
   * back into the value, which would otherwise loop.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        return basicSetInitValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getInitValue();
      case 5:
        return getSendCompletedRunnable();
      case 6:
        return isCanInvalidate();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        setInitValue((ValueSpecification)newValue);
        return;
      case 5:
        getSendCompletedRunnable().clear();
        getSendCompletedRunnable().addAll((Collection<? extends Runnable>)newValue);
        return;
      case 6:
        setCanInvalidate((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        setInitValue((ValueSpecification)null);
        return;
      case 5:
        getSendCompletedRunnable().clear();
        return;
      case 6:
        setCanInvalidate(CAN_INVALIDATE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return initValue != null;
      case 5:
        return sendCompletedRunnable != null && !sendCompletedRunnable.isEmpty();
      case 6:
        return canInvalidate != CAN_INVALIDATE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (canInvalidate: ");
    result.append(canInvalidate);
    result.append(')');
    return result.toString();
  }
} //ExplicitSenderPortItemImpl
