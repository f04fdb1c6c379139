/*
 * Abstract base for ports: a named element held by a ComponentType through its container link
 * (feature 2) that owns at most one PortAPIOption (feature 3). The component link has no field; it
 * is read from the EMF container, so getComponent, setComponent and the inverse handlers all work
 * through eInternalContainer and eContainerFeatureID. setComponent asks the component to add this
 * port to its own feature 2, and when the component adds or drops the port it calls eInverseAdd or
 * eInverseRemove here, which keeps both sides of the containment in step.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 3; lower ids go to NamedElementImpl.
 */
public abstract class PortImpl extends NamedElementImpl implements Port {
  protected PortAPIOption portAPIOption;

  protected PortImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PORT;
  }

  public ComponentType getComponent() {
    // The container counts as the component only when it holds this port through feature 2; a port
    // contained through any other feature gets null.
    if (eContainerFeatureID() != 2) return null;
    return (ComponentType)eInternalContainer();
  }

  public NotificationChain basicSetComponent(ComponentType newComponent, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newComponent, 2, msgs);
    return msgs;
  }

  public void setComponent(ComponentType newComponent) {
    // Work is needed when the container changes, or when it is the same object reached through
    // another feature; otherwise only a touch notification is sent.
    if (newComponent != eInternalContainer() || (eContainerFeatureID() != 2 && newComponent != null)) {
      // isAncestor is true when this port already contains newComponent at some depth, so moving
      // the port under it would form a cycle.
      if (EcoreUtil.isAncestor(this, newComponent))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Leaving the old container first lets it drop the port before the new component takes it.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newComponent != null)
        msgs = ((InternalEObject)newComponent).eInverseAdd(this, 2, ComponentType.class, msgs);
      msgs = basicSetComponent(newComponent, msgs);
      // Notifications from removal, insertion and the container change are dispatched together
      // once both sides agree.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newComponent, newComponent));
    }
  }

  public PortAPIOption getPortAPIOption() {
    return portAPIOption;
  }

  public NotificationChain basicSetPortAPIOption(PortAPIOption newPortAPIOption, NotificationChain msgs) {
    PortAPIOption oldPortAPIOption = portAPIOption;
    portAPIOption = newPortAPIOption;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPortAPIOption, newPortAPIOption);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setPortAPIOption(PortAPIOption newPortAPIOption) {
    if (newPortAPIOption != portAPIOption) {
      NotificationChain msgs = null;
      if (portAPIOption != null) {
        // -4 maps to this port's feature 3 (-1 - (-4) = 3), telling the old option to clear its
        // container link.
        msgs = ((InternalEObject)portAPIOption).eInverseRemove(this, -4, null, msgs);
      }
      if (newPortAPIOption != null) {
        msgs = ((InternalEObject)newPortAPIOption).eInverseAdd(this, -4, null, msgs);
      }
      msgs = basicSetPortAPIOption(newPortAPIOption, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, newPortAPIOption, newPortAPIOption));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // An incoming add from a component first detaches the port from any current container, so
        // the port never sits in two containers.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetComponent((ComponentType)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        return basicSetComponent(null, msgs);
      case 3:
        return basicSetPortAPIOption(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 2:
        // Asks the component to remove this port from its feature 2.
        return eInternalContainer().eInverseRemove(this, 2, ComponentType.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getComponent();
      case 3:
        return getPortAPIOption();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setComponent((ComponentType)newValue);
        return;
      case 3:
        setPortAPIOption((PortAPIOption)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setComponent((ComponentType)null);
        return;
      case 3:
        setPortAPIOption((PortAPIOption)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // No field holds the component, so set means the container link currently goes through
        // feature 2.
        return getComponent() != null;
      case 3:
        return portAPIOption != null;
    }
    return super.eIsSet(featureID);
  }
} //PortImpl
