/*
 * Implements an array value specification as an ordered containment list of child value
 * specifications at feature 1. The list is created on first access. Because it is a containment
 * list, adding a specification makes this object its container and takes it out of any previous
 * one. eSet replaces the whole contents, eUnset clears them, and eIsSet treats an empty list the
 * same as no list.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArraySpecification;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature id 1; lower ids go to ValueSpecificationImpl.
 */
public class ArraySpecificationImpl extends ValueSpecificationImpl implements ArraySpecification {
  protected EList<ValueSpecification> element;

  protected ArraySpecificationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.ARRAY_SPECIFICATION;
  }

  public EList<ValueSpecification> getElement() {
    if (element == null) {
      // Passing this object and id 1 lets the list set and clear each child's container link under
      // the right feature.
      element = new EObjectContainmentEList<ValueSpecification>(ValueSpecification.class, this, 1);
    }
    return element;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        // Called by EMF when a child is moved or removed from the other side. basicRemove takes
        // the child out without calling back into it.
        return ((InternalEList<?>)getElement()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getElement();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        getElement().clear();
        getElement().addAll((Collection<? extends ValueSpecification>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        getElement().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return element != null && !element.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //ArraySpecificationImpl
