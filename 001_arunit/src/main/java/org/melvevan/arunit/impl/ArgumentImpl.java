/*
 * Implements an operation argument: a data type reference, a direction and a linear scaling
 * reference at ids 2, 3 and 4. Type and scaling are non-containment references that may hold
 * proxies; their getters resolve lazily and notify RESOLVE. The basicGet variants skip resolution
 * and serve eGet when resolve is false. Direction is an enum that never becomes null, because
 * setDirection replaces null with IN. toString reports only the direction.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.LinearScaling;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class ArgumentImpl extends NamedElementImpl implements Argument {
  /**
   * Not owned by the argument: the data type lives elsewhere, so this field may hold a proxy until
   * getType resolves it.
   */
  protected DataType type;

  /**
   * IN, the first literal of ArgumentDirectionKind, serves as both the initial value and the reset
   * value.
   */
  protected static final ArgumentDirectionKind DIRECTION_EDEFAULT = ArgumentDirectionKind.IN;

  protected ArgumentDirectionKind direction = DIRECTION_EDEFAULT;

  /**
   * Also a plain reference, so one LinearScaling can be shared by several arguments and other
   * elements.
   */
  protected LinearScaling scaling;

  protected ArgumentImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.ARGUMENT;
  }

  public DataType getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (DataType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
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
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
    }
  }

  public ArgumentDirectionKind getDirection() {
    return direction;
  }

  public void setDirection(ArgumentDirectionKind newDirection) {
    ArgumentDirectionKind oldDirection = direction;
    // Null is mapped to IN. So setDirection(null) on an OUT argument notifies a change from OUT to
    // IN rather than storing null.
    direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDirection, direction));
    }
  }

  public LinearScaling getScaling() {
    // Same lazy resolution as getType, notified under feature id 4.
    if (scaling != null && scaling.eIsProxy()) {
      InternalEObject oldScaling = (InternalEObject)scaling;
      scaling = (LinearScaling)eResolveProxy(oldScaling);
      if (scaling != oldScaling) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldScaling, scaling));
      }
    }
    return scaling;
  }

  public LinearScaling basicGetScaling() {
    return scaling;
  }

  public void setScaling(LinearScaling newScaling) {
    LinearScaling oldScaling = scaling;
    scaling = newScaling;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldScaling, scaling));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        if (resolve)
          return getType();
        return basicGetType();
      case 3:
        return getDirection();
      case 4:
        if (resolve)
          return getScaling();
        return basicGetScaling();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setType((DataType)newValue);
        return;
      case 3:
        // A value that is not an ArgumentDirectionKind throws ClassCastException here.
        setDirection((ArgumentDirectionKind)newValue);
        return;
      case 4:
        setScaling((LinearScaling)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setType((DataType)null);
        return;
      case 3:
        // Unset restores IN through the setter, which notifies like any other set.
        setDirection(DIRECTION_EDEFAULT);
        return;
      case 4:
        setScaling((LinearScaling)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        return type != null;
      case 3:
        // An argument explicitly set to IN still reads as unset, because IN is the default.
        return direction != DIRECTION_EDEFAULT;
      case 4:
        return scaling != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (direction: ");
    // Prints the literal, for example " (direction: INOUT)", since the enum's toString returns it.
    result.append(direction);
    result.append(')');
    return result.toString();
  }
} //ArgumentImpl
