/*
 * Holds a parameter element's model state: its owning interface, kept only as the container under
 * this object's feature 2, plus single non-containment references to a data type under id 3 and a
 * linear scaling under id 4. The container side is kept in step with the interface's feature 6
 * list through setInterface, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. The
 * two references are set without any inverse and resolve proxies when read. eGet, eSet, eUnset and
 * eIsSet dispatch ids 2 to 4 to these typed methods.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.LinearScaling;
import org.melvevan.arunit.ParameterElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class ParameterElementImpl extends NamedElementImpl implements ParameterElement {
  /**
   * Not owned by this element; may be a proxy until getType resolves it.
   */
  protected DataType type;

  /**
   * A plain reference like type, resolved on demand by getScaling.
   */
  protected LinearScaling scaling;

  protected ParameterElementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PARAMETER_ELEMENT;
  }

  public Interface getInterface() {
    // Null unless contained through feature 2; sitting inside another object through a different
    // feature does not count as having an interface.
    if (eContainerFeatureID() != 2) return null;
    return (Interface)eInternalContainer();
  }

  public NotificationChain basicSetInterface(Interface newInterface, NotificationChain msgs) {
    // Only the container pointer is written; the interface's list is handled by setInterface, or
    // is the one calling.
    msgs = eBasicSetContainer((InternalEObject)newInterface, 2, msgs);
    return msgs;
  }

  public void setInterface(Interface newInterface) {
    // Proceeds when the interface differs or the same object holds this element through another
    // feature; a repeat only sends a touch notification.
    if (newInterface != eInternalContainer() || (eContainerFeatureID() != 2 && newInterface != null)) {
      // Throws if the interface lies somewhere inside this element, since containing it would form
      // a loop.
      if (EcoreUtil.isAncestor(this, newInterface))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Order: remove from the old container, basic-add to the interface's feature 6 list, then
      // set the container, with all notifications dispatched once at the end.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newInterface != null)
        msgs = ((InternalEObject)newInterface).eInverseAdd(this, 6, Interface.class, msgs);
      msgs = basicSetInterface(newInterface, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newInterface, newInterface));
    }
  }

  public DataType getType() {
    // A resolved proxy is written back to the field, so each proxy is loaded once and its RESOLVE
    // notification sent once.
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (DataType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldType, type));
      }
    }
    return type;
  }

  public DataType basicGetType() {
    return type;
  }

  public void setType(DataType newType) {
    // No inverse bookkeeping: the data type is not told about this element, and SET is sent even
    // when the value is unchanged.
    DataType oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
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

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Invoked from the interface's list when the element is added there; the old container
        // lets go first.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetInterface((Interface)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        return basicSetInterface(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 2:
        // Asks the interface to remove this element from its feature 6 list.
        return eInternalContainer().eInverseRemove(this, 6, Interface.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getInterface();
      case 3:
        // The resolve flag chooses between loading a proxy and returning the raw field.
        if (resolve)
          return getType();
        return basicGetType();
      case 4:
        if (resolve)
          return getScaling();
        return basicGetScaling();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setInterface((Interface)newValue);
        return;
      case 3:
        setType((DataType)newValue);
        return;
      case 4:
        setScaling((LinearScaling)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setInterface((Interface)null);
        return;
      case 3:
        setType((DataType)null);
        return;
      case 4:
        setScaling((LinearScaling)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // The container case goes through the getter, while the reference cases read fields so no
        // proxy is resolved just to check.
        return getInterface() != null;
      case 3:
        return type != null;
      case 4:
        return scaling != null;
    }
    return super.eIsSet(featureID);
  }
} //ParameterElementImpl
