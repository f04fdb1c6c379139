/*
 * Pairs a contained ValueSpecification (feature 1) with a non-contained DataType reference
 * (feature 2) in one EMF object. setValue keeps containment consistent by detaching the old child,
 * attaching the new one and collecting every resulting notification in one chain that is
 * dispatched at the end. getValueType resolves a proxy on read and caches the result in the field,
 * while basicGetValueType returns the field untouched; eGet picks between them with its resolve
 * flag.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.PortArgValue;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 1 to 2; lower ids go to ARUnitObjectImpl.
 */
public class PortArgValueImpl extends ARUnitObjectImpl implements PortArgValue {
  protected ValueSpecification value;

  protected DataType valueType;

  protected PortArgValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PORT_ARG_VALUE;
  }

  public ValueSpecification getValue() {
    return value;
  }

  /**
   * Stores the value without touching the child's container link and appends the SET notification
   * to msgs, or starts a chain with it when msgs is null; the caller must dispatch the returned
   * chain.
   */
  public NotificationChain basicSetValue(ValueSpecification newValue, NotificationChain msgs) {
    ValueSpecification oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldValue, newValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setValue(ValueSpecification newValue) {
    if (newValue != value) {
      NotificationChain msgs = null;
      if (value != null) {
        // A negative id names a feature of this object, not of the child: -1 - (-2) gives feature
        // 1, so the old child clears its container link for value.
        msgs = ((InternalEObject)value).eInverseRemove(this, -2, null, msgs);
      }
      if (newValue != null) {
        msgs = ((InternalEObject)newValue).eInverseAdd(this, -2, null, msgs);
      }
      msgs = basicSetValue(newValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Setting the same object again changes nothing but still sends a SET notification with
      // equal old and new values.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newValue, newValue));
    }
  }

  public DataType getValueType() {
    if (valueType != null && valueType.eIsProxy()) {
      InternalEObject oldValueType = (InternalEObject)valueType;
      // When the proxy cannot be resolved, eResolveProxy hands it back unchanged, so the
      // comparison below fails, no RESOLVE notification is sent and the proxy stays stored.
      valueType = (DataType)eResolveProxy(oldValueType);
      if (valueType != oldValueType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldValueType, valueType));
      }
    }
    return valueType;
  }

  public DataType basicGetValueType() {
    return valueType;
  }

  public void setValueType(DataType newValueType) {
    DataType oldValueType = valueType;
    valueType = newValueType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValueType, valueType));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        // Reached when the contained value detaches itself; only the field is cleared, since the
        // child has already handled its side.
        return basicSetValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getValue();
      case 2:
        // With resolve false the stored reference is returned as is, even while it is still a
        // proxy.
        if (resolve)
          return getValueType();
        return basicGetValueType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setValue((ValueSpecification)newValue);
        return;
      case 2:
        setValueType((DataType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setValue((ValueSpecification)null);
        return;
      case 2:
        setValueType((DataType)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return value != null;
      case 2:
        return valueType != null;
    }
    return super.eIsSet(featureID);
  }
} //PortArgValueImpl
