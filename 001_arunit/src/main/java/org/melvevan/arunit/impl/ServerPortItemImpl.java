/*
 * Describes a server port item: a single reference to the Operation it serves, under feature id 3,
 * and a list of Runnable references that serve it, under feature id 4; neither is containment. The
 * operation is resolved from a proxy on the first getOperation call and cached in the field, while
 * the runnable list resolves its entries as they are read. All other ids go to PPortItemImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.Runnable;
import org.melvevan.arunit.ServerPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * Feature ids 3 to 4; lower ids go to PPortItemImpl.
 */
public class ServerPortItemImpl extends PPortItemImpl implements ServerPortItem {
  protected Operation operation;

  protected EList<Runnable> serverRunnables;

  protected ServerPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.SERVER_PORT_ITEM;
  }

  public Operation getOperation() {
    // When resolution yields a new object, the field is replaced and listeners get a RESOLVE
    // notification with the proxy as the old value.
    if (operation != null && operation.eIsProxy()) {
      InternalEObject oldOperation = (InternalEObject)operation;
      operation = (Operation)eResolveProxy(oldOperation);
      if (operation != oldOperation) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldOperation, operation));
      }
    }
    return operation;
  }

  public Operation basicGetOperation() {
    return operation;
  }

  public void setOperation(Operation newOperation) {
    Operation oldOperation = operation;
    operation = newOperation;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOperation, operation));
    }
  }

  public EList<Runnable> getServerRunnables() {
    if (serverRunnables == null) {
      // This is not containment, so adding a runnable here does not change that runnable's
      // container.
      serverRunnables = new EObjectResolvingEList<Runnable>(Runnable.class, this, 4);
    }
    return serverRunnables;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 3:
        if (resolve)
          return getOperation();
        return basicGetOperation();
      case 4:
        return getServerRunnables();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 3:
        setOperation((Operation)newValue);
        return;
      case 4:
        // Replaces the list contents wholesale: the old references are cleared, then each element
        // of newValue is added in order.
        getServerRunnables().clear();
        getServerRunnables().addAll((Collection<? extends Runnable>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 3:
        setOperation((Operation)null);
        return;
      case 4:
        getServerRunnables().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 3:
        return operation != null;
      case 4:
        // A list that was never created and an empty list both report unset, and the check does
        // not allocate the list.
        return serverRunnables != null && !serverRunnables.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //ServerPortItemImpl
