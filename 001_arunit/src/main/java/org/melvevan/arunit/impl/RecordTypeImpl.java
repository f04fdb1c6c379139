/*
 * Defines a record type as a ComplexTypeImpl that owns an ordered list of RecordElement
 * definitions under feature id 5. getElements creates the containment list on its first call. The
 * reflective methods map id 5 to that list, replacing or clearing its contents, and hand every
 * other id to ComplexTypeImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordType;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature id 5; lower ids go to ComplexTypeImpl.
 */
public class RecordTypeImpl extends ComplexTypeImpl implements RecordType {
  /**
   * Null until first requested; eIsSet reads the field directly, so checking it never allocates
   * the list.
   */
  protected EList<RecordElement> elements;

  protected RecordTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.RECORD_TYPE;
  }

  public EList<RecordElement> getElements() {
    if (elements == null) {
      elements = new EObjectContainmentEList<RecordElement>(RecordElement.class, this, 5);
    }
    return elements;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 5:
        // Reached from the child's side of the containment, such as when a RecordElement moves to
        // another owner; it removes the child here without a second inverse call.
        return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 5:
        return getElements();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 5:
        getElements().clear();
        getElements().addAll((Collection<? extends RecordElement>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 5:
        getElements().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 5:
        // A record type with no elements, or whose list was never created, reports this feature as
        // unset.
        return elements != null && !elements.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //RecordTypeImpl
