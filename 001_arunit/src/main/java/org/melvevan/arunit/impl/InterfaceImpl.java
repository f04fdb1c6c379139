/*
 * Models an interface that lives inside a system under test and owns five lists: data elements
 * (3), operations (4), possible errors (5), parameter elements (6) and mode group elements (7).
 * The container link is feature 2, which pairs with feature 2 of the system under test. Four of
 * the lists keep a back-reference in each child, so adding or removing on either side updates the
 * other through eInverseAdd and eInverseRemove; the error list has no back-reference. Reflective
 * eGet, eSet, eUnset and eIsSet dispatch ids 2 to 7 and defer the rest to the parent.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 2 to 7; lower ids go to NamedElementImpl.
 */
public class InterfaceImpl extends NamedElementImpl implements Interface {
  /**
   * Each list stays null until its getter first runs; eIsSet reads these fields directly, so the
   * check does not allocate them.
   */
  protected EList<DataElement> dataElements;

  protected EList<Operation> operations;

  protected EList<ApplicationError> possibleErrors;

  protected EList<ParameterElement> parameterElements;

  protected EList<ModeGroupElement> modeGroupElements;

  protected InterfaceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.INTERFACE;
  }

  public SystemUnderTest getSystemUnderTest() {
    // Returns null when the interface is contained through some other feature of its container.
    if (eContainerFeatureID() != 2) return null;
    return (SystemUnderTest)eInternalContainer();
  }

  public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 2, msgs);
    return msgs;
  }

  public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
    // Skips the full move when the new system is already the container through feature 2; in that
    // case only a touch notification is sent.
    if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 2 && newSystemUnderTest != null)) {
      // Prevents placing the interface under one of its own descendants.
      if (EcoreUtil.isAncestor(this, newSystemUnderTest))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // The order matters: leave the old container, join the new system's feature 2 list, then
      // record the container link, and dispatch the gathered notifications once.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newSystemUnderTest != null)
        msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 2, SystemUnderTest.class, msgs);
      msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newSystemUnderTest, newSystemUnderTest));
    }
  }

  public EList<DataElement> getDataElements() {
    if (dataElements == null) {
      // The last argument is the child's feature id that points back to this interface, so adding
      // a data element sets that back-reference automatically.
      dataElements = new EObjectContainmentWithInverseEList<DataElement>(DataElement.class, this, 3, 3);
    }
    return dataElements;
  }

  public EList<Operation> getOperations() {
    if (operations == null) {
      operations = new EObjectContainmentWithInverseEList<Operation>(Operation.class, this, 4, 4);
    }
    return operations;
  }

  public EList<ApplicationError> getPossibleErrors() {
    if (possibleErrors == null) {
      // Plain containment: errors have no reference back, though each still gets this interface as
      // its container.
      possibleErrors = new EObjectContainmentEList<ApplicationError>(ApplicationError.class, this, 5);
    }
    return possibleErrors;
  }

  public EList<ParameterElement> getParameterElements() {
    if (parameterElements == null) {
      // Parameter elements point back through their feature 2, not through 6.
      parameterElements = new EObjectContainmentWithInverseEList<ParameterElement>(ParameterElement.class, this, 6, 2);
    }
    return parameterElements;
  }

  public EList<ModeGroupElement> getModeGroupElements() {
    if (modeGroupElements == null) {
      // Mode group elements point back through their feature 3.
      modeGroupElements = new EObjectContainmentWithInverseEList<ModeGroupElement>(ModeGroupElement.class, this, 7, 3);
    }
    return modeGroupElements;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // Called when the system under test adds this interface; the interface first leaves any
        // earlier owner so that only one container holds it.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetSystemUnderTest((SystemUnderTest)otherEnd, msgs);
      case 3:
        // The double cast lets the typed list accept an InternalEObject. basicAdd inserts without
        // calling back into the child, which is already handling its own side.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getDataElements()).basicAdd(otherEnd, msgs);
      case 4:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getOperations()).basicAdd(otherEnd, msgs);
      case 6:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getParameterElements()).basicAdd(otherEnd, msgs);
      case 7:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getModeGroupElements()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        return basicSetSystemUnderTest(null, msgs);
      case 3:
        return ((InternalEList<?>)getDataElements()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList<?>)getOperations()).basicRemove(otherEnd, msgs);
      // Errors have only a remove case. With no back-reference, nothing calls eInverseAdd for
      // them, but a contained error that is detached or moved still asks this list to drop it.
      case 5:
        return ((InternalEList<?>)getPossibleErrors()).basicRemove(otherEnd, msgs);
      case 6:
        return ((InternalEList<?>)getParameterElements()).basicRemove(otherEnd, msgs);
      case 7:
        return ((InternalEList<?>)getModeGroupElements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 2:
        // Tells the system under test to drop this interface from its feature 2 list.
        return eInternalContainer().eInverseRemove(this, 2, SystemUnderTest.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getSystemUnderTest();
      case 3:
        return getDataElements();
      case 4:
        return getOperations();
      case 5:
        return getPossibleErrors();
      case 6:
        return getParameterElements();
      case 7:
        return getModeGroupElements();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setSystemUnderTest((SystemUnderTest)newValue);
        return;
      case 3:
        // Replacing a containment list clears it first, which detaches the old children. It then
        // adds the new ones, which takes them away from any earlier container.
        getDataElements().clear();
        getDataElements().addAll((Collection<? extends DataElement>)newValue);
        return;
      case 4:
        getOperations().clear();
        getOperations().addAll((Collection<? extends Operation>)newValue);
        return;
      case 5:
        getPossibleErrors().clear();
        getPossibleErrors().addAll((Collection<? extends ApplicationError>)newValue);
        return;
      case 6:
        getParameterElements().clear();
        getParameterElements().addAll((Collection<? extends ParameterElement>)newValue);
        return;
      case 7:
        getModeGroupElements().clear();
        getModeGroupElements().addAll((Collection<? extends ModeGroupElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        // Unsetting the container removes the interface from its system under test.
        setSystemUnderTest((SystemUnderTest)null);
        return;
      case 3:
        getDataElements().clear();
        return;
      case 4:
        getOperations().clear();
        return;
      case 5:
        getPossibleErrors().clear();
        return;
      case 6:
        getParameterElements().clear();
        return;
      case 7:
        getModeGroupElements().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Counts as set only while the interface is contained through feature 2.
        return getSystemUnderTest() != null;
      case 3:
        // Empty lists report unset, so a list that has been emptied is treated as never set.
        return dataElements != null && !dataElements.isEmpty();
      case 4:
        return operations != null && !operations.isEmpty();
      case 5:
        return possibleErrors != null && !possibleErrors.isEmpty();
      case 6:
        return parameterElements != null && !parameterElements.isEmpty();
      case 7:
        return modeGroupElements != null && !modeGroupElements.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //InterfaceImpl
