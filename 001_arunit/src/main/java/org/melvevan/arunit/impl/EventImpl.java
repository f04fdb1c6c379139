/*
 * Gives events one non-containing reference, feature 1, to a runnable. A read resolves a proxy
 * lazily, and a write notifies listeners. Reflective access maps id 1 to these accessors and
 * defers other ids to the parent. The class is abstract, so only subclasses are instantiated.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Event;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature id 1; lower ids go to ARUnitObjectImpl.
 */
public abstract class EventImpl extends ARUnitObjectImpl implements Event {
  protected Runnable runnable;

  protected EventImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.EVENT;
  }

  public Runnable getRunnable() {
    // On the first read a proxy is swapped for the resolved object, and a RESOLVE notification
    // goes out only if resolution produced a different object.
    if (runnable != null && runnable.eIsProxy()) {
      InternalEObject oldRunnable = (InternalEObject)runnable;
      runnable = (Runnable)eResolveProxy(oldRunnable);
      if (runnable != oldRunnable) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldRunnable, runnable));
      }
    }
    return runnable;
  }

  /**
   * Returns the stored value without resolving it, so a proxy may come back.
   */
  public Runnable basicGetRunnable() {
    return runnable;
  }

  public void setRunnable(Runnable newRunnable) {
    Runnable oldRunnable = runnable;
    runnable = newRunnable;
    if (eNotificationRequired()) {
      // Notifies even when the new runnable is the same as the old one.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRunnable, runnable));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        if (resolve)
          return getRunnable();
        return basicGetRunnable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setRunnable((Runnable)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setRunnable((Runnable)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        // Tests the field directly, so this check never triggers proxy resolution.
        return runnable != null;
    }
    return super.eIsSet(featureID);
  }
} //EventImpl
