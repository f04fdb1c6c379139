/*
 * Models an explicit queued receiver port item that adds two features to its parent: id 4, a
 * non-containing list of reception runnables, and id 5, an int queue length. The typed setter
 * fires change notifications. The reflective eGet, eSet, eUnset and eIsSet map ids 4 and 5 onto
 * the accessors before deferring to the parent, and toString appends the queue length.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * Feature ids 4 to 5; lower ids go to ReceiverPortItemImpl.
 */
public class ExplicitQueuedReceiverPortItemImpl extends ReceiverPortItemImpl implements ExplicitQueuedReceiverPortItem {
  /**
   * Created lazily by getReceptionRunnable; elements that are proxies are resolved when read.
   */
  protected EList<Runnable> receptionRunnable;

  /**
   * Zero is both the initial length and the value that counts as unset.
   */
  protected static final int QUEUE_LENGTH_EDEFAULT = 0;

  protected int queueLength = QUEUE_LENGTH_EDEFAULT;

  protected ExplicitQueuedReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.EXPLICIT_QUEUED_RECEIVER_PORT_ITEM;
  }

  public EList<Runnable> getReceptionRunnable() {
    if (receptionRunnable == null) {
      receptionRunnable = new EObjectResolvingEList<Runnable>(Runnable.class, this, 4);
    }
    return receptionRunnable;
  }

  public int getQueueLength() {
    return queueLength;
  }

  public void setQueueLength(int newQueueLength) {
    int oldQueueLength = queueLength;
    queueLength = newQueueLength;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldQueueLength, queueLength));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getReceptionRunnable();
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
        getReceptionRunnable().clear();
        getReceptionRunnable().addAll((Collection<? extends Runnable>)newValue);
        return;
      case 5:
        // Unboxes the value from an Integer, so newValue must be a non-null Integer.
        setQueueLength((Integer)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        // Unsetting only empties the list; the list object stays allocated.
        getReceptionRunnable().clear();
        return;
      case 5:
        setQueueLength(QUEUE_LENGTH_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        // A list that is allocated but empty reports unset.
        return receptionRunnable != null && !receptionRunnable.isEmpty();
      case 5:
        // Setting 0 on purpose cannot be told apart from never setting it, so it reads as unset.
        return queueLength != QUEUE_LENGTH_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // For a proxy only the inherited text is returned, without the queue length.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    // For example, a length of 8 gives the parent's text followed by " (queueLength: 8)".
    result.append(" (queueLength: ");
    result.append(queueLength);
    result.append(')');
    return result.toString();
  }
} //ExplicitQueuedReceiverPortItemImpl
