/*
 * Holds the model data for an explicit receiver port item: two lists of Runnable references, an
 * owned initValue and an isUpdated flag, added to what ReceiverPortItemImpl holds. The typed
 * accessors update fields and raise EMF notifications only when eNotificationRequired reports
 * listeners. The reflective eGet, eSet, eUnset and eIsSet methods map feature numbers 4 to 7 onto
 * those accessors and pass any other number to the superclass. Both lists are built lazily on
 * first access.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.Runnable;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class ExplicitReceiverPortItemImpl extends ReceiverPortItemImpl implements ExplicitReceiverPortItem {
  /**
   * Non-containment references: the EObjectResolvingEList resolves proxies on access, and the
   * Runnables are not owned by this item.
   */
  protected EList<Runnable> receptionRunnable;

  protected ValueSpecification initValue;

  protected EList<Runnable> receiveErrorRunnable;

  /**
   * Value eUnset restores for feature 7 and the baseline eIsSet compares isUpdated against.
   */
  protected static final boolean IS_UPDATED_EDEFAULT = false;

  protected boolean isUpdated = false;

  protected ExplicitReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.EXPLICIT_RECEIVER_PORT_ITEM;
  }

  /**
   * The 4 passed to the list is the feature number carried by its add and remove notifications,
   * and it must match case 4 in the reflective methods.
   */
  public EList<Runnable> getReceptionRunnable() {
    if (receptionRunnable == null) {
      receptionRunnable = new EObjectResolvingEList<Runnable>(Runnable.class, this, 4);
    }
    return receptionRunnable;
  }

  public ValueSpecification getInitValue() {
    return initValue;
  }

  /**
   * Swaps the field without touching the value's own link back to this item. It appends a SET
   * notification to msgs, or starts the chain with it when msgs is null, and the caller must
   * dispatch the result.
   */
  public NotificationChain basicSetInitValue(ValueSpecification newInitValue, NotificationChain msgs) {
    ValueSpecification oldInitValue = initValue;
    initValue = newInitValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInitValue, newInitValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setInitValue(ValueSpecification newInitValue) {
    // Identity check, so setting the same object skips the inverse calls and only sends a touch
    // notification.
    if (newInitValue != initValue) {
      NotificationChain msgs = null;
      // -6 is the opposite-feature id of initValue (feature 5)
      if (initValue != null) {
        msgs = ((InternalEObject)initValue).eInverseRemove(this, -6, null, msgs);
      }
      if (newInitValue != null) {
        msgs = ((InternalEObject)newInitValue).eInverseAdd(this, -6, null, msgs);
      }
      // The inverse remove and add run first so that their notifications and this SET notification
      // go out together in one dispatch.
      msgs = basicSetInitValue(newInitValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Old and new are the same object here, so listeners see a set that changed nothing.
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newInitValue, newInitValue));
    }
  }

  /**
   * Built the same way as receptionRunnable, but notifications carry feature number 6.
   */
  public EList<Runnable> getReceiveErrorRunnable() {
    if (receiveErrorRunnable == null) {
      receiveErrorRunnable = new EObjectResolvingEList<Runnable>(Runnable.class, this, 6);
    }
    return receiveErrorRunnable;
  }

  public boolean isIsUpdated() {
    return isUpdated;
  }

  /**
   * Notifies even when the value does not change, because the old and new values are not compared.
   */
  public void setIsUpdated(boolean newIsUpdated) {
    boolean oldIsUpdated = isUpdated;
    isUpdated = newIsUpdated;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldIsUpdated, isUpdated));
    }
  }

  /**
   * When the init value detaches itself from the other side (feature 5), only the field is cleared
   * through basicSetInitValue, so no second inverse call goes back to the value.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 5:
        return basicSetInitValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getReceptionRunnable();
      case 5:
        return getInitValue();
      case 6:
        return getReceiveErrorRunnable();
      case 7:
        return isIsUpdated();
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
        setInitValue((ValueSpecification)newValue);
        return;
      case 6:
        getReceiveErrorRunnable().clear();
        getReceiveErrorRunnable().addAll((Collection<? extends Runnable>)newValue);
        return;
      case 7:
        setIsUpdated((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Lists are emptied rather than set to null, and eIsSet treats an empty list as unset.
    switch (featureID) {
      case 4:
        getReceptionRunnable().clear();
        return;
      case 5:
        setInitValue((ValueSpecification)null);
        return;
      case 6:
        getReceiveErrorRunnable().clear();
        return;
      case 7:
        setIsUpdated(IS_UPDATED_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return receptionRunnable != null && !receptionRunnable.isEmpty();
      case 5:
        return initValue != null;
      case 6:
        return receiveErrorRunnable != null && !receiveErrorRunnable.isEmpty();
      case 7:
        return isUpdated != IS_UPDATED_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (isUpdated: ");
    result.append(isUpdated);
    result.append(')');
    return result.toString();
  }
} //ExplicitReceiverPortItemImpl
