/*
 * Adds a float period to EventImpl under feature id 2, defaulting to 0.0. It is reachable through
 * typed and reflective accessors, and each set notifies listeners.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.TimingEvent;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 2; lower ids go to EventImpl.
 */
public class TimingEventImpl extends EventImpl implements TimingEvent {
  protected static final float PERIOD_EDEFAULT = 0.0F;

  protected float period = PERIOD_EDEFAULT;

  protected TimingEventImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.TIMING_EVENT;
  }

  public float getPeriod() {
    return period;
  }

  public void setPeriod(float newPeriod) {
    float oldPeriod = period;
    period = newPeriod;
    if (eNotificationRequired()) {
      // Old and new periods are passed as primitive floats. A notification goes out even when the
      // value did not change.
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPeriod, period));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getPeriod();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // Unboxes a Float, so passing null or another Number type throws instead of setting the
        // period.
        setPeriod((Float)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setPeriod(PERIOD_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Plain float comparison: a period of -0.0 equals 0.0 and so counts as unset, while NaN
        // differs from 0.0 and counts as set.
        return period != PERIOD_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (period: ");
    result.append(period);
    result.append(')');
    return result.toString();
  }
} //TimingEventImpl
