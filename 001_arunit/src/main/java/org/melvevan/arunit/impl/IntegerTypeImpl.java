/*
 * Holds optional lower and upper bounds for an integer type as BigInteger values in features 9 and
 * 10, on top of what PrimitiveTypeImpl holds. Each bound defaults to null, meaning no bound is
 * set. setMin and setMax accept any value, including null, and neither compares the two bounds.
 * The reflective methods map 9 and 10 to the accessors and pass any other number to the
 * superclass.
 */
package org.melvevan.arunit.impl;

import java.math.BigInteger;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.IntegerType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class IntegerTypeImpl extends PrimitiveTypeImpl implements IntegerType {
  protected static final BigInteger MIN_EDEFAULT = null;

  /**
   * Null until set. Because the default is null, eIsSet reports true for any non-null value,
   * including zero.
   */
  protected BigInteger min = MIN_EDEFAULT;

  protected static final BigInteger MAX_EDEFAULT = null;

  protected BigInteger max = MAX_EDEFAULT;

  protected IntegerTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.INTEGER_TYPE;
  }

  public BigInteger getMin() {
    return min;
  }

  /**
   * Notifies with old and new values even when they are equal.
   */
  public void setMin(BigInteger newMin) {
    BigInteger oldMin = min;
    min = newMin;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMin, min));
    }
  }

  public BigInteger getMax() {
    return max;
  }

  public void setMax(BigInteger newMax) {
    BigInteger oldMax = max;
    max = newMax;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMax, max));
    }
  }

  /**
   * Lower feature numbers belong to PrimitiveTypeImpl and its ancestors, so only 9 and 10 are
   * handled here.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 9:
        return getMin();
      case 10:
        return getMax();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 9:
        setMin((BigInteger)newValue);
        return;
      case 10:
        setMax((BigInteger)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Both bounds return to null, so eIsSet afterward reports them unset.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 9:
        setMin(MIN_EDEFAULT);
        return;
      case 10:
        setMax(MAX_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 9:
        // The ternary avoids calling equals on a null default. With the null defaults here, each
        // check reduces to whether the field is non-null.
        return MIN_EDEFAULT == null ? min != null : !MIN_EDEFAULT.equals(min);
      case 10:
        return MAX_EDEFAULT == null ? max != null : !MAX_EDEFAULT.equals(max);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (min: ");
    result.append(min);
    result.append(", max: ");
    result.append(max);
    result.append(')');
    return result.toString();
  }
} //IntegerTypeImpl
