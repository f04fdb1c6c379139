/*
 * Models an explicit queued sender port item with two features beyond its parent's: id 4, a
 * non-containing list of runnables tied to send completion, and id 5, an int queue length.
 * Reflective calls for these ids go to the typed accessors, and other ids go to the parent.
 * toString adds the queue length when the object is not a proxy.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * Feature ids 4 to 5; lower ids go to SenderPortItemImpl.
 */
public class ExplicitQueuedSenderPortItemImpl extends SenderPortItemImpl implements ExplicitQueuedSenderPortItem {
  /**
   * Null until first requested through getSendCompletedRunnable or a reflective call.
   */
  protected EList<Runnable> sendCompletedRunnable;

  /**
   * Default value for the queue length, and also the value that counts as unset.
   */
  protected static final int QUEUE_LENGTH_EDEFAULT = 0;

  protected int queueLength = QUEUE_LENGTH_EDEFAULT;

  protected ExplicitQueuedSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.EXPLICIT_QUEUED_SENDER_PORT_ITEM;
  }

  public EList<Runnable> getSendCompletedRunnable() {
    if (sendCompletedRunnable == null) {
      sendCompletedRunnable = new EObjectResolvingEList<Runnable>(Runnable.class, this, 4);
    }
    return sendCompletedRunnable;
  }

  public int getQueueLength() {
    return queueLength;
  }

  public void setQueueLength(int newQueueLength) {
    int oldQueueLength = queueLength;
    queueLength = newQueueLength;
    if (eNotificationRequired()) {
      // The notification carries the old and new lengths even when they are equal.
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldQueueLength, queueLength));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getSendCompletedRunnable();
      case 5:
        return getQueueLength();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        // Replacement is clear followed by addAll, so listeners see a removal and then an
        // addition.
        getSendCompletedRunnable().clear();
        getSendCompletedRunnable().addAll((Collection<? extends Runnable>)newValue);
        return;
      case 5:
        // Expects a non-null Integer, because the cast unboxes it.
        setQueueLength((Integer)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        getSendCompletedRunnable().clear();
        return;
      case 5:
        // Unset restores 0 through the setter, which still notifies.
        setQueueLength(QUEUE_LENGTH_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        // Reports set only when the list holds at least one runnable.
        return sendCompletedRunnable != null && !sendCompletedRunnable.isEmpty();
      case 5:
        // Any length other than 0, negatives included, counts as set.
        return queueLength != QUEUE_LENGTH_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (queueLength: ");
    result.append(queueLength);
    result.append(')');
    return result.toString();
  }
} //ExplicitQueuedSenderPortItemImpl
