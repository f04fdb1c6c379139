/*
 * Holds a linear scaling as four EMF attributes: factor, offset and denominator kept as strings,
 * plus a physToInternal flag. Each setter stores the new value and sends a SET notification with
 * the old and new value under feature ids 2 to 5, but only when eNotificationRequired reports
 * listeners. The reflective eGet, eSet, eUnset and eIsSet switch on those ids and pass any other
 * id to NamedElementImpl, so reflective and typed access share the same fields.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.LinearScaling;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 2 to 5; lower ids go to NamedElementImpl.
 */
public class LinearScalingImpl extends NamedElementImpl implements LinearScaling {
  /**
   * A null default means an unset string attribute reads as null, and eIsSet treats any non-null
   * value as set, even an empty string.
   */
  protected static final String FACTOR_EDEFAULT = null;

  protected String factor = FACTOR_EDEFAULT;

  protected static final String OFFSET_EDEFAULT = null;

  protected String offset = OFFSET_EDEFAULT;

  protected static final String DENOMINATOR_EDEFAULT = null;

  protected String denominator = DENOMINATOR_EDEFAULT;

  /**
   * physToInternal starts false, and eIsSet reports it set only while it is true.
   */
  protected static final boolean PHYS_TO_INTERNAL_EDEFAULT = false;

  protected boolean physToInternal = PHYS_TO_INTERNAL_EDEFAULT;

  protected LinearScalingImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.LINEAR_SCALING;
  }

  public String getFactor() {
    return factor;
  }

  public void setFactor(String newFactor) {
    // The old value is captured before the assignment so the notification can carry both sides;
    // the field changes even when no notification goes out.
    String oldFactor = factor;
    factor = newFactor;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFactor, factor));
    }
  }

  public String getOffset() {
    return offset;
  }

  public void setOffset(String newOffset) {
    String oldOffset = offset;
    offset = newOffset;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOffset, offset));
    }
  }

  public String getDenominator() {
    return denominator;
  }

  public void setDenominator(String newDenominator) {
    String oldDenominator = denominator;
    denominator = newDenominator;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDenominator, denominator));
    }
  }

  public boolean isPhysToInternal() {
    return physToInternal;
  }

  public void setPhysToInternal(boolean newPhysToInternal) {
    boolean oldPhysToInternal = physToInternal;
    physToInternal = newPhysToInternal;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPhysToInternal, physToInternal));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getFactor();
      case 3:
        return getOffset();
      case 4:
        return getDenominator();
      case 5:
        return isPhysToInternal();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setFactor((String)newValue);
        return;
      case 3:
        setOffset((String)newValue);
        return;
      case 4:
        setDenominator((String)newValue);
        return;
      case 5:
        // The Boolean cast unboxes into the primitive parameter, so a null value here throws
        // NullPointerException instead of clearing the flag; eUnset is the path that restores
        // false.
        setPhysToInternal((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        // Unsetting goes through the setters, so listeners see an ordinary SET to the default
        // rather than an UNSET notification.
        setFactor(FACTOR_EDEFAULT);
        return;
      case 3:
        setOffset(OFFSET_EDEFAULT);
        return;
      case 4:
        setDenominator(DENOMINATOR_EDEFAULT);
        return;
      case 5:
        setPhysToInternal(PHYS_TO_INTERNAL_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // With a null default this reduces to factor != null; the equals branch would only matter
        // if the default constant were non-null.
        return FACTOR_EDEFAULT == null ? factor != null : !FACTOR_EDEFAULT.equals(factor);
      case 3:
        return OFFSET_EDEFAULT == null ? offset != null : !OFFSET_EDEFAULT.equals(offset);
      case 4:
        return DENOMINATOR_EDEFAULT == null ? denominator != null : !DENOMINATOR_EDEFAULT.equals(denominator);
      case 5:
        return physToInternal != PHYS_TO_INTERNAL_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the inherited form, without the attribute list.
    if (eIsProxy())
      return super.toString();

    // Appends to the parent text; for factor 2, offset null, denominator 10 and flag true it adds
    // (factor: 2, offset: null, denominator: 10, physToInternal: true).
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (factor: ");
    result.append(factor);
    result.append(", offset: ");
    result.append(offset);
    result.append(", denominator: ");
    result.append(denominator);
    result.append(", physToInternal: ");
    result.append(physToInternal);
    result.append(')');
    return result.toString();
  }
} //LinearScalingImpl
