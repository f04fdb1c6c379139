/*
 * Backs an enumeration data type whose own feature, id 5, is a non-containing list of enum
 * literals. The reflective eGet, eSet, eUnset and eIsSet route id 5 to the typed accessors and
 * pass every other id to the parent class. The list is created on first access and is unsettable,
 * so a list emptied on purpose stays distinct from one never touched.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.EnumerationType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature id 5; lower ids go to DataTypeImpl.
 */
public class EnumerationTypeImpl extends DataTypeImpl implements EnumerationType {
  /**
   * Stays null until getValues or a reflective set creates it; unsetValues and isSetValues treat
   * null as never set.
   */
  protected EList<EnumLiteral> values;

  protected EnumerationTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.ENUMERATION_TYPE;
  }

  public EList<EnumLiteral> getValues() {
    if (values == null) {
      values = new EObjectResolvingEList.Unsettable<EnumLiteral>(EnumLiteral.class, this, 5);
    }
    return values;
  }

  public void unsetValues() {
    // Unset empties the list and marks it unset, unlike clear, which leaves it marked as set.
    if (values != null) ((InternalEList.Unsettable<?>)values).unset();
  }

  /**
   * Returns true for an empty list once it has been set, for example after eSet with an empty
   * collection.
   */
  public boolean isSetValues() {
    return values != null && ((InternalEList.Unsettable<?>)values).isSet();
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 5:
        return getValues();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 5:
        getValues().clear();
        getValues().addAll((Collection<? extends EnumLiteral>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 5:
        unsetValues();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 5:
        return isSetValues();
    }
    return super.eIsSet(featureID);
  }
} //EnumerationTypeImpl
