/*
 * A named element that points to a ModeDeclarationGroup as its type (feature 2, non-containment,
 * proxy-resolving) and is contained by an Interface through feature 3. The Interface's end of that
 * containment is feature 7, so every inverse call toward the container passes 7 while local
 * bookkeeping uses 3. setInterface, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature keep both ends in agreement, and other ids go to
 * NamedElementImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 3; lower ids go to NamedElementImpl.
 */
public class ModeGroupElementImpl extends NamedElementImpl implements ModeGroupElement {
  protected ModeDeclarationGroup type;

  protected ModeGroupElementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_GROUP_ELEMENT;
  }

  public ModeDeclarationGroup getType() {
    // The resolved group replaces the stored proxy, and a RESOLVE notification is sent only when
    // the object actually changed.
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (ModeDeclarationGroup)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
      }
    }
    return type;
  }

  public ModeDeclarationGroup basicGetType() {
    return type;
  }

  public void setType(ModeDeclarationGroup newType) {
    ModeDeclarationGroup oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
    }
  }

  public Interface getInterface() {
    // Returns the container only when it holds this element under feature 3, and null for any
    // other container feature.
    if (eContainerFeatureID() != 3) return null;
    return (Interface)eInternalContainer();
  }

  public NotificationChain basicSetInterface(Interface newInterface, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newInterface, 3, msgs);
    return msgs;
  }

  public void setInterface(Interface newInterface) {
    // When the same Interface already contains this element under feature 3, the move is skipped
    // and only a SET with identical old and new values is emitted.
    if (newInterface != eInternalContainer() || (eContainerFeatureID() != 3 && newInterface != null)) {
      if (EcoreUtil.isAncestor(this, newInterface))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newInterface != null)
        msgs = ((InternalEObject)newInterface).eInverseAdd(this, 7, Interface.class, msgs);
      msgs = basicSetInterface(newInterface, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, newInterface, newInterface));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        // Reached when the Interface adds this element from its side; an existing container is
        // left first so the element never has two.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetInterface((Interface)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        return basicSetInterface(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 3:
        // Tells the Interface to remove this element from its feature 7, so the two ends stay in
        // step when the element moves or is removed.
        return eInternalContainer().eInverseRemove(this, 7, Interface.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        if (resolve)
          return getType();
        return basicGetType();
      case 3:
        return getInterface();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setType((ModeDeclarationGroup)newValue);
        return;
      case 3:
        setInterface((Interface)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setType((ModeDeclarationGroup)null);
        return;
      case 3:
        setInterface((Interface)null);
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
        return getInterface() != null;
    }
    return super.eIsSet(featureID);
  }
} //ModeGroupElementImpl
