/*
 * Describes an inter-runnable variable with two features: id 2, a contained initial value
 * specification, and id 3, a non-containing reference to its data type. setInitValue works with
 * the value objects so the old value is detached and the new one records this variable as its
 * container before the field changes. All notifications from that change go out in one dispatch. A
 * read of the type reference resolves proxies lazily. Reflective eGet, eSet, eUnset and eIsSet map
 * ids 2 and 3 to these accessors and pass other ids up.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 2 to 3; lower ids go to NamedElementImpl.
 */
public class InterRunnableVariableImpl extends NamedElementImpl implements InterRunnableVariable {
  protected ValueSpecification initValue;

  protected DataType type;

  protected InterRunnableVariableImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.INTER_RUNNABLE_VARIABLE;
  }

  public ValueSpecification getInitValue() {
    return initValue;
  }

  /**
   * Only updates the field and queues a notification into msgs, starting a new chain when msgs is
   * null; it leaves the value's container link alone, so callers must handle that.
   */
  public NotificationChain basicSetInitValue(ValueSpecification newInitValue, NotificationChain msgs) {
    ValueSpecification oldInitValue = initValue;
    initValue = newInitValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldInitValue, newInitValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setInitValue(ValueSpecification newInitValue) {
    if (newInitValue != initValue) {
      NotificationChain msgs = null;
      if (initValue != null) {
        // -3 is the EMF opposite-feature encoding of feature 2 (-1 minus 2), and it tells the old
        // value that it is leaving this object's feature 2 containment.
        msgs = ((InternalEObject)initValue).eInverseRemove(this, -3, null, msgs);
      }
      if (newInitValue != null) {
        // The new value takes this variable as its container, which first detaches it from any
        // previous owner.
        msgs = ((InternalEObject)newInitValue).eInverseAdd(this, -3, null, msgs);
      }
      msgs = basicSetInitValue(newInitValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Same value as before, so only a touch notification is sent.
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newInitValue, newInitValue));
    }
  }

  public DataType getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (DataType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldType, type));
      }
    }
    return type;
  }

  public DataType basicGetType() {
    return type;
  }

  public void setType(DataType newType) {
    DataType oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Reached when the contained value is moved elsewhere or removed; it clears the field
        // without making another inverse call.
        return basicSetInitValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getInitValue();
      case 3:
        if (resolve)
          return getType();
        return basicGetType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setInitValue((ValueSpecification)newValue);
        return;
      case 3:
        setType((DataType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setInitValue((ValueSpecification)null);
        return;
      case 3:
        setType((DataType)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Both cases test the fields directly, so checking type does not resolve a proxy.
        return initValue != null;
      case 3:
        return type != null;
    }
    return super.eIsSet(featureID);
  }
} //InterRunnableVariableImpl
