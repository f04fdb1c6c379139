/*
 * Groups mode declarations under a named element. It owns its ModeDeclaration children through a
 * containment list (feature 2), holds a non-containment reference to an initial mode (feature 3),
 * and is itself contained by a SystemUnderTest through feature 4. The container link lives in
 * EMF's container slot rather than in a field. setSystemUnderTest, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together to keep both ends of that containment in
 * agreement, and lower ids go to NamedElementImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class ModeDeclarationGroupImpl extends NamedElementImpl implements ModeDeclarationGroup {
  protected EList<ModeDeclaration> modeDeclaration;

  protected ModeDeclaration initialMode;

  protected ModeDeclarationGroupImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_DECLARATION_GROUP;
  }

  public EList<ModeDeclaration> getModeDeclaration() {
    if (modeDeclaration == null) {
      // In a containment list, adding a declaration makes this group its container and takes it
      // out of any previous container; 2 is the id the list uses in notifications and inverse
      // calls.
      modeDeclaration = new EObjectContainmentEList<ModeDeclaration>(ModeDeclaration.class, this, 2);
    }
    return modeDeclaration;
  }

  public ModeDeclaration getInitialMode() {
    // A proxy is resolved on read and the resolved object replaces the field, so later reads skip
    // resolution; RESOLVE is sent only when resolution yields a different object.
    if (initialMode != null && initialMode.eIsProxy()) {
      InternalEObject oldInitialMode = (InternalEObject)initialMode;
      initialMode = (ModeDeclaration)eResolveProxy(oldInitialMode);
      if (initialMode != oldInitialMode) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldInitialMode, initialMode));
      }
    }
    return initialMode;
  }

  public ModeDeclaration basicGetInitialMode() {
    return initialMode;
  }

  public void setInitialMode(ModeDeclaration newInitialMode) {
    ModeDeclaration oldInitialMode = initialMode;
    initialMode = newInitialMode;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInitialMode, initialMode));
    }
  }

  public SystemUnderTest getSystemUnderTest() {
    // Only a container holding this group under feature 4 counts; if the group is held under any
    // other container feature, the result is null.
    if (eContainerFeatureID() != 4) return null;
    return (SystemUnderTest)eInternalContainer();
  }

  public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 4, msgs);
    return msgs;
  }

  public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
    // Real work is needed when the container changes, or when the same object holds this group
    // under a different feature; otherwise only a touch notification with equal old and new values
    // is sent.
    if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 4 && newSystemUnderTest != null)) {
      // Rejects a new container that is this group or one of its descendants, which would form a
      // containment cycle.
      if (EcoreUtil.isAncestor(this, newSystemUnderTest))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newSystemUnderTest != null)
        msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 4, SystemUnderTest.class, msgs);
      msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newSystemUnderTest, newSystemUnderTest));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // Reached when the SystemUnderTest adopts this group from its side; any previous container
        // is dropped before the new one is recorded.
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
        // Removes a child from the list without calling back into the child, which is already
        // detaching.
        return ((InternalEList<?>)getModeDeclaration()).basicRemove(otherEnd, msgs);
      case 4:
        return basicSetSystemUnderTest(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 4:
        // When leaving a SystemUnderTest, asks it to drop this group from its own feature 4 so
        // both ends stay in step.
        return eInternalContainer().eInverseRemove(this, 4, SystemUnderTest.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getModeDeclaration();
      case 3:
        if (resolve)
          return getInitialMode();
        return basicGetInitialMode();
      case 4:
        return getSystemUnderTest();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // Clearing first detaches every current child; the given collection is then added in its
        // order.
        getModeDeclaration().clear();
        getModeDeclaration().addAll((Collection<? extends ModeDeclaration>)newValue);
        return;
      case 3:
        setInitialMode((ModeDeclaration)newValue);
        return;
      case 4:
        setSystemUnderTest((SystemUnderTest)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        getModeDeclaration().clear();
        return;
      case 3:
        setInitialMode((ModeDeclaration)null);
        return;
      case 4:
        setSystemUnderTest((SystemUnderTest)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // A list that was never requested stays null, and both null and empty count as unset, so
        // no list is created just to test it.
        return modeDeclaration != null && !modeDeclaration.isEmpty();
      case 3:
        return initialMode != null;
      case 4:
        return getSystemUnderTest() != null;
    }
    return super.eIsSet(featureID);
  }
} //ModeDeclarationGroupImpl
