/*
 * Represents a data element that refers to a DataType, a LinearScaling and an EnumerationType
 * through plain references, and sits inside an Interface through a two-sided containment link.
 * setInterface, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature work with the
 * Interface so that its element list and this object's container pointer change together. They
 * gather notifications in one chain and dispatch it at the end. Feature id 3 here is the container
 * slot, and the Interface side is addressed as feature 3 in its own numbering.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumerationType;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.LinearScaling;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 5; lower ids go to NamedElementImpl.
 */
public class DataElementImpl extends NamedElementImpl implements DataElement {
  /**
   * Type, scaling and enumType are cross-references that may be proxies; the owning Interface is
   * held not in a field but in the EMF container state.
   */
  protected DataType type;

  protected LinearScaling scaling;

  protected EnumerationType enumType;

  protected DataElementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.DATA_ELEMENT;
  }

  public DataType getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (DataType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
      }
    }
    return type;
  }

  public DataType basicGetType() {
    return type;
  }

  public void setType(DataType newType) {
    DataType oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
    }
  }

  public Interface getInterface() {
    // The container counts as the interface only when it was attached through feature 3; an
    // element contained through any other feature returns null.
    if (eContainerFeatureID() != 3) return null;
    return (Interface)eInternalContainer();
  }

  /**
   * Only updates the container pointer and its notification, leaving the Interface's list
   * untouched, which is why setInterface and eInverseAdd handle the list side around it.
   */
  public NotificationChain basicSetInterface(Interface newInterface, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newInterface, 3, msgs);
    return msgs;
  }

  public void setInterface(Interface newInterface) {
    // Work is needed when the container object changes, or when it is the same object reached
    // through another feature. Setting the current interface again falls through to the plain
    // notification below.
    if (newInterface != eInternalContainer() || (eContainerFeatureID() != 3 && newInterface != null)) {
      // Rejects moves that would place this element inside itself or its own descendant, for
      // example an Interface that is contained below this element.
      if (EcoreUtil.isAncestor(this, newInterface))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Detaches first so the old container drops this element from its list before the new one
      // adds it.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newInterface != null)
        msgs = ((InternalEObject)newInterface).eInverseAdd(this, 3, Interface.class, msgs);
      msgs = basicSetInterface(newInterface, msgs);
      // Notifications from the removal, the insertion and the pointer change all go out together,
      // and only once both sides agree.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      // The old and new values are equal here, so listeners learn of the set call without any
      // change being reported.
      eNotify(new ENotificationImpl(this, Notification.SET, 3, newInterface, newInterface));
    }
  }

  public LinearScaling getScaling() {
    if (scaling != null && scaling.eIsProxy()) {
      InternalEObject oldScaling = (InternalEObject)scaling;
      scaling = (LinearScaling)eResolveProxy(oldScaling);
      if (scaling != oldScaling) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldScaling, scaling));
      }
    }
    return scaling;
  }

  public LinearScaling basicGetScaling() {
    return scaling;
  }

  public void setScaling(LinearScaling newScaling) {
    LinearScaling oldScaling = scaling;
    scaling = newScaling;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldScaling, scaling));
    }
  }

  public EnumerationType getEnumType() {
    if (enumType != null && enumType.eIsProxy()) {
      InternalEObject oldEnumType = (InternalEObject)enumType;
      enumType = (EnumerationType)eResolveProxy(oldEnumType);
      if (enumType != oldEnumType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldEnumType, enumType));
      }
    }
    return enumType;
  }

  public EnumerationType basicGetEnumType() {
    return enumType;
  }

  public void setEnumType(EnumerationType newEnumType) {
    EnumerationType oldEnumType = enumType;
    enumType = newEnumType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEnumType, enumType));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      // Reached when the Interface adds this element from its own side; any previous container is
      // left first so the element keeps a single owner.
      case 3:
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
        // The Interface has already dropped this element, so only the container pointer is
        // cleared.
        return basicSetInterface(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 3:
        // Asks the Interface to remove this element from its list feature; setInterface and
        // eInverseAdd then replace the container pointer themselves.
        return eInternalContainer().eInverseRemove(this, 3, Interface.class, msgs);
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
      case 4:
        if (resolve)
          return getScaling();
        return basicGetScaling();
      case 5:
        if (resolve)
          return getEnumType();
        return basicGetEnumType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setType((DataType)newValue);
        return;
      case 3:
        setInterface((Interface)newValue);
        return;
      case 4:
        setScaling((LinearScaling)newValue);
        return;
      case 5:
        setEnumType((EnumerationType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setType((DataType)null);
        return;
      case 3:
        // Unsetting detaches the element from its Interface, which also removes it from that
        // container's list.
        setInterface((Interface)null);
        return;
      case 4:
        setScaling((LinearScaling)null);
        return;
      case 5:
        setEnumType((EnumerationType)null);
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
        // Uses getInterface, so an element contained through another feature reports this feature
        // as unset.
        return getInterface() != null;
      case 4:
        return scaling != null;
      case 5:
        return enumType != null;
    }
    return super.eIsSet(featureID);
  }
} //DataElementImpl
