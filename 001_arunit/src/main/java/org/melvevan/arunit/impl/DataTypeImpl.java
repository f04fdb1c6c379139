/*
 * Base for data types: holds references to a base DataType and a related EnumerationType, and
 * lives inside a SystemUnderTest through a containment link at feature id 2. The link is kept
 * consistent from both ends. setSystemUnderTest detaches from any old container, asks the new
 * SystemUnderTest to add this type to its feature 0, then records the container. eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature answer calls that start on the
 * SystemUnderTest side. Reflective access handles ids 2 to 4 here and sends lower ids to
 * NamedElementImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumerationType;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public abstract class DataTypeImpl extends NamedElementImpl implements DataType {
  /**
   * May refer to another DataType, possibly a proxy that getBaseType resolves on demand.
   */
  protected DataType baseType;

  protected EnumerationType relatedEnumType;

  protected DataTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.DATA_TYPE;
  }

  public SystemUnderTest getSystemUnderTest() {
    // The container is treated as the SystemUnderTest only when it was attached through feature 2;
    // otherwise null is returned even if a container exists.
    if (eContainerFeatureID() != 2) return null;
    return (SystemUnderTest)eInternalContainer();
  }

  /**
   * Sets only this side of the link and leaves the SystemUnderTest's list untouched. For that
   * reason setSystemUnderTest and the inverse handlers call it only after the list side is
   * handled.
   */
  public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 2, msgs);
    return msgs;
  }

  public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
    // A type already in system S through feature 2 and set to S again takes the else branch. Set
    // to another system T, or to S while held through a different feature, it runs the full move.
    if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 2 && newSystemUnderTest != null)) {
      // Prevents containment cycles: isAncestor is true when this type is the new container or one
      // of that container's ancestors.
      if (EcoreUtil.isAncestor(this, newSystemUnderTest))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newSystemUnderTest != null)
        msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 0, SystemUnderTest.class, msgs);
      msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
      // Listeners hear about the removal, the insertion and the new container only after all three
      // steps, so none sees a half-moved type.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newSystemUnderTest, newSystemUnderTest));
    }
  }

  public DataType getBaseType() {
    if (baseType != null && baseType.eIsProxy()) {
      InternalEObject oldBaseType = (InternalEObject)baseType;
      baseType = (DataType)eResolveProxy(oldBaseType);
      if (baseType != oldBaseType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldBaseType, baseType));
      }
    }
    return baseType;
  }

  public DataType basicGetBaseType() {
    return baseType;
  }

  public void setBaseType(DataType newBaseType) {
    DataType oldBaseType = baseType;
    baseType = newBaseType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBaseType, baseType));
    }
  }

  public EnumerationType getRelatedEnumType() {
    if (relatedEnumType != null && relatedEnumType.eIsProxy()) {
      InternalEObject oldRelatedEnumType = (InternalEObject)relatedEnumType;
      relatedEnumType = (EnumerationType)eResolveProxy(oldRelatedEnumType);
      if (relatedEnumType != oldRelatedEnumType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldRelatedEnumType, relatedEnumType));
      }
    }
    return relatedEnumType;
  }

  public EnumerationType basicGetRelatedEnumType() {
    return relatedEnumType;
  }

  public void setRelatedEnumType(EnumerationType newRelatedEnumType) {
    EnumerationType oldRelatedEnumType = relatedEnumType;
    relatedEnumType = newRelatedEnumType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRelatedEnumType, relatedEnumType));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // When a SystemUnderTest adds this type, the type is first pulled out of any former
        // container, keeping a single owner.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetSystemUnderTest((SystemUnderTest)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        return basicSetSystemUnderTest(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 2:
        // Removes this type from the SystemUnderTest's feature 0; in setSystemUnderTest and
        // eInverseAdd, basicSetSystemUnderTest then replaces the container pointer.
        return eInternalContainer().eInverseRemove(this, 0, SystemUnderTest.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        // The container has no proxy handling, so the resolve flag has no effect for this id.
        return getSystemUnderTest();
      case 3:
        if (resolve)
          return getBaseType();
        return basicGetBaseType();
      case 4:
        if (resolve)
          return getRelatedEnumType();
        return basicGetRelatedEnumType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setSystemUnderTest((SystemUnderTest)newValue);
        return;
      case 3:
        setBaseType((DataType)newValue);
        return;
      case 4:
        setRelatedEnumType((EnumerationType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setSystemUnderTest((SystemUnderTest)null);
        return;
      case 3:
        setBaseType((DataType)null);
        return;
      case 4:
        setRelatedEnumType((EnumerationType)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Counts as set only when contained through feature 2 specifically, matching
        // getSystemUnderTest.
        return getSystemUnderTest() != null;
      case 3:
        return baseType != null;
      case 4:
        return relatedEnumType != null;
    }
    return super.eIsSet(featureID);
  }
} //DataTypeImpl
