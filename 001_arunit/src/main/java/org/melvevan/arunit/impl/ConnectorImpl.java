/*
 * Models a connector as three non-containment references: a requester RPort, a provider PPort and
 * an inner DelegationConnector, under feature ids 2, 3 and 4 after the named-element features.
 * Each reference has three accessors: a resolving getter that lazily replaces a proxy and
 * announces it with a RESOLVE notification, a basicGet that returns the raw field, and a setter
 * that fires SET with the old and new values. The reflective methods map those literal ids onto
 * the accessors and defer any other id to NamedElementImpl, so the ids must line up with the
 * package's numbering for CONNECTOR.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.RPort;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class ConnectorImpl extends NamedElementImpl implements Connector {
  /**
   * All three fields start null; for each one, eIsSet reports true exactly when the field is
   * non-null, and an unresolved proxy counts.
   */
  protected RPort requester;

  protected PPort provider;

  protected DelegationConnector innerDelegation;

  protected ConnectorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.CONNECTOR;
  }

  public RPort getRequester() {
    // Only a proxy triggers work, and the resolved value replaces it in the field so later reads
    // skip resolution.
    if (requester != null && requester.eIsProxy()) {
      InternalEObject oldRequester = (InternalEObject)requester;
      requester = (RPort)eResolveProxy(oldRequester);
      if (requester != oldRequester) {
        // The RESOLVE event carries the proxy as the old value and the loaded object as the new
        // one, so listeners can swap references they hold.
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldRequester, requester));
      }
    }
    return requester;
  }

  public RPort basicGetRequester() {
    return requester;
  }

  /**
   * Setting the same port again still fires a SET notification, because no equality check is made.
   */
  public void setRequester(RPort newRequester) {
    RPort oldRequester = requester;
    requester = newRequester;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRequester, requester));
    }
  }

  public PPort getProvider() {
    if (provider != null && provider.eIsProxy()) {
      InternalEObject oldProvider = (InternalEObject)provider;
      provider = (PPort)eResolveProxy(oldProvider);
      if (provider != oldProvider) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldProvider, provider));
      }
    }
    return provider;
  }

  public PPort basicGetProvider() {
    return provider;
  }

  public void setProvider(PPort newProvider) {
    PPort oldProvider = provider;
    provider = newProvider;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProvider, provider));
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
        // With resolve false, eGet returns the stored object even if it is a proxy, which avoids
        // loading the referenced resource.
        if (resolve)
          return getRequester();
        return basicGetRequester();
      case 3:
        if (resolve)
          return getProvider();
        return basicGetProvider();
      case 4:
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
        setRequester((RPort)newValue);
        return;
      case 3:
        setProvider((PPort)newValue);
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
      // Unsetting a reference is the same as setting it to null, so listeners see an ordinary SET
      // with a null new value.
      case 2:
        setRequester((RPort)null);
        return;
      case 3:
        setProvider((PPort)null);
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
        return requester != null;
      case 3:
        return provider != null;
      case 4:
        return innerDelegation != null;
    }
    return super.eIsSet(featureID);
  }
} //ConnectorImpl
