/*
 * Links an inner Port to an outer Port and may point to a further DelegationConnector through
 * innerDelegation, all as non-containment references under ids 2, 3 and 4. Because innerDelegation
 * has the same type as this class, connectors can be chained. Each getter resolves a proxy lazily,
 * caches the result and fires RESOLVE, while setters fire SET. The reflective methods map the
 * three ids to these accessors and pass lower ids to NamedElementImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.Port;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class DelegationConnectorImpl extends NamedElementImpl implements DelegationConnector {
  /**
   * inner and outer take any Port; both start null and count as set once they are non-null.
   */
  protected Port inner;

  protected Port outer;

  /**
   * A chain such as A.innerDelegation = B and B.innerDelegation = C is followed one link per
   * getInnerDelegation call.
   */
  protected DelegationConnector innerDelegation;

  protected DelegationConnectorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.DELEGATION_CONNECTOR;
  }

  public Port getInner() {
    // Only proxies are resolved, and the field then keeps the loaded Port so later calls return it
    // directly.
    if (inner != null && inner.eIsProxy()) {
      InternalEObject oldInner = (InternalEObject)inner;
      inner = (Port)eResolveProxy(oldInner);
      if (inner != oldInner) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldInner, inner));
      }
    }
    return inner;
  }

  /**
   * Raw read used by eGet when resolve is false; the result may be an unresolved proxy.
   */
  public Port basicGetInner() {
    return inner;
  }

  public void setInner(Port newInner) {
    Port oldInner = inner;
    inner = newInner;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInner, inner));
    }
  }

  public Port getOuter() {
    if (outer != null && outer.eIsProxy()) {
      InternalEObject oldOuter = (InternalEObject)outer;
      outer = (Port)eResolveProxy(oldOuter);
      if (outer != oldOuter) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldOuter, outer));
      }
    }
    return outer;
  }

  public Port basicGetOuter() {
    return outer;
  }

  /**
   * No comparison with the old Port is made, so every call notifies whenever eNotificationRequired
   * reports listeners.
   */
  public void setOuter(Port newOuter) {
    Port oldOuter = outer;
    outer = newOuter;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOuter, outer));
    }
  }

  public DelegationConnector getInnerDelegation() {
    if (innerDelegation != null && innerDelegation.eIsProxy()) {
      InternalEObject oldInnerDelegation = (InternalEObject)innerDelegation;
      innerDelegation = (DelegationConnector)eResolveProxy(oldInnerDelegation);
      if (innerDelegation != oldInnerDelegation) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldInnerDelegation, innerDelegation));
      }
    }
    return innerDelegation;
  }

  public DelegationConnector basicGetInnerDelegation() {
    return innerDelegation;
  }

  public void setInnerDelegation(DelegationConnector newInnerDelegation) {
    DelegationConnector oldInnerDelegation = innerDelegation;
    innerDelegation = newInnerDelegation;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInnerDelegation, innerDelegation));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        if (resolve)
          return getInner();
        return basicGetInner();
      case 3:
        if (resolve)
          return getOuter();
        return basicGetOuter();
      case 4:
        // Resolving here may load another resource to reach the next connector in the chain.
        if (resolve)
          return getInnerDelegation();
        return basicGetInnerDelegation();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setInner((Port)newValue);
        return;
      case 3:
        setOuter((Port)newValue);
        return;
      case 4:
        setInnerDelegation((DelegationConnector)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setInner((Port)null);
        return;
      case 3:
        // Clearing outer reuses setOuter, so listeners receive a SET with the old Port and null.
        setOuter((Port)null);
        return;
      case 4:
        setInnerDelegation((DelegationConnector)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Proxies count as set here, since only null is tested.
        return inner != null;
      case 3:
        return outer != null;
      case 4:
        return innerDelegation != null;
    }
    return super.eIsSet(featureID);
  }
} //DelegationConnectorImpl
