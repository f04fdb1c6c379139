/*
 * Holds a real-number primitive type in an EMF model: a float range given by min and max, a flag
 * for whether NaN is allowed, and an encoding. Each typed setter stores its value and sends
 * listeners a SET notification with the old and new value under feature ids 9 to 12, but only when
 * notifications are required. The reflective eGet, eSet, eUnset and eIsSet map those same numeric
 * ids onto the typed accessors and pass any other id up to PrimitiveTypeImpl. The ids in the
 * switches and the ids in the setters must therefore match.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.RealType;
import org.melvevan.arunit.RealTypeEncoding;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 9 to 12; lower ids go to PrimitiveTypeImpl.
 */
public class RealTypeImpl extends PrimitiveTypeImpl implements RealType {
  /**
   * Default for min. eIsSet treats a min equal to this as not set, so an explicit setMin(0.0F)
   * reads as unset, and so does -0.0F, because it compares equal.
   */
  protected static final float MIN_EDEFAULT = 0.0F;

  protected float min = MIN_EDEFAULT;

  protected static final boolean ALLOW_NA_N_EDEFAULT = false;

  protected boolean allowNaN = ALLOW_NA_N_EDEFAULT;

  /**
   * Default encoding, and also the value that setEncoding puts in place of null, so the encoding
   * field never holds null.
   */
  protected static final RealTypeEncoding ENCODING_EDEFAULT = RealTypeEncoding.SINGLE;

  protected RealTypeEncoding encoding = ENCODING_EDEFAULT;

  protected static final float MAX_EDEFAULT = 0.0F;

  protected float max = MAX_EDEFAULT;

  protected RealTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.REAL_TYPE;
  }

  public float getMin() {
    return min;
  }

  public void setMin(float newMin) {
    float oldMin = min;
    min = newMin;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMin, min));
    }
  }

  public boolean isAllowNaN() {
    return allowNaN;
  }

  public void setAllowNaN(boolean newAllowNaN) {
    boolean oldAllowNaN = allowNaN;
    allowNaN = newAllowNaN;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldAllowNaN, allowNaN));
    }
  }

  public RealTypeEncoding getEncoding() {
    return encoding;
  }

  public void setEncoding(RealTypeEncoding newEncoding) {
    RealTypeEncoding oldEncoding = encoding;
    // A null argument falls back to SINGLE, so setEncoding(null) and eUnset(11) leave the same
    // state.
    encoding = newEncoding == null ? ENCODING_EDEFAULT : newEncoding;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldEncoding, encoding));
    }
  }

  public float getMax() {
    return max;
  }

  public void setMax(float newMax) {
    float oldMax = max;
    max = newMax;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMax, max));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 9:
        return getMin();
      case 10:
        return isAllowNaN();
      case 11:
        return getEncoding();
      case 12:
        return getMax();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 9:
        // The unboxing casts make a null newValue throw NullPointerException for the float and
        // boolean features; only the encoding feature accepts null.
        setMin((Float)newValue);
        return;
      case 10:
        setAllowNaN((Boolean)newValue);
        return;
      case 11:
        setEncoding((RealTypeEncoding)newValue);
        return;
      case 12:
        setMax((Float)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 9:
        setMin(MIN_EDEFAULT);
        return;
      case 10:
        setAllowNaN(ALLOW_NA_N_EDEFAULT);
        return;
      case 11:
        setEncoding(ENCODING_EDEFAULT);
        return;
      case 12:
        setMax(MAX_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 9:
        // This is a plain float comparison against 0.0F, so a NaN min counts as set because NaN !=
        // 0.0F is true.
        return min != MIN_EDEFAULT;
      case 10:
        return allowNaN != ALLOW_NA_N_EDEFAULT;
      case 11:
        return encoding != ENCODING_EDEFAULT;
      case 12:
        return max != MAX_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the inherited form; the field values are appended only for objects that
    // are not proxies.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (min: ");
    result.append(min);
    result.append(", allowNaN: ");
    result.append(allowNaN);
    result.append(", encoding: ");
    result.append(encoding);
    result.append(", max: ");
    result.append(max);
    result.append(')');
    return result.toString();
  }
} //RealTypeImpl
