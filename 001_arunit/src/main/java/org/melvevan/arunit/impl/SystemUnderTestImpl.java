/*
 * Holds the root of the model: six owned lists (data types, components, interfaces, enum literals,
 * mode declaration groups and per-instance memories) and an owned map from names to data type
 * objects. Each collection is created lazily on its getter's first call. Every reflective method
 * (eGet, eSet, eUnset, eIsSet, eInverseAdd, eInverseRemove) dispatches by feature id to those
 * getters or fields and hands unknown ids to the EMF base class. An element added to a list gets
 * this object as container and has its own back-reference set, so setting that back-reference on
 * an element also lands it in the matching list.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 0 to 6.
 */
public class SystemUnderTestImpl extends MinimalEObjectImpl.Container implements SystemUnderTest {
  /**
   * Null until getTypes is first called; eIsSet reads the field directly, so a list never created
   * counts as unset.
   */
  protected EList<DataType> types;

  protected EList<ComponentType> components;

  protected EList<Interface> interfaces;

  protected EList<EnumLiteral> enumLiterals;

  protected EList<ModeDeclarationGroup> modeDecalrationGroups;

  protected EList<PerInstanceMemory> pIMs;

  protected EMap<String, Object> dataTypeMappings;

  protected SystemUnderTestImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.SYSTEM_UNDER_TEST;
  }

  public EList<DataType> getTypes() {
    if (types == null) {
      // The last argument is the feature id on DataType that points back to this object. Adding a
      // type here sets that back-reference, and setting the back-reference adds the type here; the
      // list also detaches the type from any previous container.
      types = new EObjectContainmentWithInverseEList<DataType>(DataType.class, this, 0, 2);
    }
    return types;
  }

  public EList<ComponentType> getComponents() {
    if (components == null) {
      // Inverse id 10 is ComponentType's own back-reference feature; the inverse ids differ per
      // list because each element class numbers its own features.
      components = new EObjectContainmentWithInverseEList<ComponentType>(ComponentType.class, this, 1, 10);
    }
    return components;
  }

  public EList<Interface> getInterfaces() {
    if (interfaces == null) {
      interfaces = new EObjectContainmentWithInverseEList<Interface>(Interface.class, this, 2, 2);
    }
    return interfaces;
  }

  public EList<EnumLiteral> getEnumLiterals() {
    if (enumLiterals == null) {
      enumLiterals = new EObjectContainmentWithInverseEList<EnumLiteral>(EnumLiteral.class, this, 3, 4);
    }
    return enumLiterals;
  }

  public EList<ModeDeclarationGroup> getModeDecalrationGroups() {
    if (modeDecalrationGroups == null) {
      modeDecalrationGroups = new EObjectContainmentWithInverseEList<ModeDeclarationGroup>(ModeDeclarationGroup.class, this, 4, 4);
    }
    return modeDecalrationGroups;
  }

  public EList<PerInstanceMemory> getPIMs() {
    if (pIMs == null) {
      pIMs = new EObjectContainmentWithInverseEList<PerInstanceMemory>(PerInstanceMemory.class, this, 5, 6);
    }
    return pIMs;
  }

  public EMap<String, Object> getDataTypeMappings() {
    if (dataTypeMappings == null) {
      // Entries are stored as contained NameToDataTypeMapEntryImpl objects under feature 6.
      // Putting an existing key replaces that entry's value and returns the old one rather than
      // adding a second entry.
      dataTypeMappings = new EcoreEMap<String, Object>(ArunitPackage.Literals.NAME_TO_DATA_TYPE_MAP_ENTRY, NameToDataTypeMapEntryImpl.class, this, 6);
    }
    return dataTypeMappings;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    // Called by an element whose back-reference is being set to this object; basicAdd inserts it
    // without calling back to the element. There is no case 6 because the map entries have no
    // back-reference that could start this call.
    switch (featureID) {
      case 0:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getTypes()).basicAdd(otherEnd, msgs);
      case 1:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getComponents()).basicAdd(otherEnd, msgs);
      case 2:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterfaces()).basicAdd(otherEnd, msgs);
      case 3:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getEnumLiterals()).basicAdd(otherEnd, msgs);
      case 4:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getModeDecalrationGroups()).basicAdd(otherEnd, msgs);
      case 5:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getPIMs()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 0:
        return ((InternalEList<?>)getTypes()).basicRemove(otherEnd, msgs);
      case 1:
        return ((InternalEList<?>)getComponents()).basicRemove(otherEnd, msgs);
      case 2:
        return ((InternalEList<?>)getInterfaces()).basicRemove(otherEnd, msgs);
      case 3:
        return ((InternalEList<?>)getEnumLiterals()).basicRemove(otherEnd, msgs);
      case 4:
        return ((InternalEList<?>)getModeDecalrationGroups()).basicRemove(otherEnd, msgs);
      case 5:
        return ((InternalEList<?>)getPIMs()).basicRemove(otherEnd, msgs);
      case 6:
        // The map's entries are contained without a back-reference, so removing or moving one
        // through the containment machinery reaches this case with id 6.
        return ((InternalEList<?>)getDataTypeMappings()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getTypes();
      case 1:
        return getComponents();
      case 2:
        return getInterfaces();
      case 3:
        return getEnumLiterals();
      case 4:
        return getModeDecalrationGroups();
      case 5:
        return getPIMs();
      case 6:
        // With coreType the EMap itself is returned; otherwise reflective callers get its
        // java.util.Map view of names to values.
        if (coreType)
          return getDataTypeMappings();
        return getDataTypeMappings().map();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        // Clearing first makes the list hold exactly newValue: clear detaches the old elements,
        // and addAll moves the new ones out of any previous container. newValue must be a
        // collection, or the cast fails.
        getTypes().clear();
        getTypes().addAll((Collection<? extends DataType>)newValue);
        return;
      case 1:
        getComponents().clear();
        getComponents().addAll((Collection<? extends ComponentType>)newValue);
        return;
      case 2:
        getInterfaces().clear();
        getInterfaces().addAll((Collection<? extends Interface>)newValue);
        return;
      case 3:
        getEnumLiterals().clear();
        getEnumLiterals().addAll((Collection<? extends EnumLiteral>)newValue);
        return;
      case 4:
        getModeDecalrationGroups().clear();
        getModeDecalrationGroups().addAll((Collection<? extends ModeDeclarationGroup>)newValue);
        return;
      case 5:
        getPIMs().clear();
        getPIMs().addAll((Collection<? extends PerInstanceMemory>)newValue);
        return;
      case 6:
        ((EStructuralFeature.Setting)getDataTypeMappings()).set(newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        getTypes().clear();
        return;
      case 1:
        getComponents().clear();
        return;
      case 2:
        getInterfaces().clear();
        return;
      case 3:
        getEnumLiterals().clear();
        return;
      case 4:
        getModeDecalrationGroups().clear();
        return;
      case 5:
        getPIMs().clear();
        return;
      case 6:
        getDataTypeMappings().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        // Lists that are empty and lists never created both count as unset; checking the field
        // avoids creating a list only to test it.
        return types != null && !types.isEmpty();
      case 1:
        return components != null && !components.isEmpty();
      case 2:
        return interfaces != null && !interfaces.isEmpty();
      case 3:
        return enumLiterals != null && !enumLiterals.isEmpty();
      case 4:
        return modeDecalrationGroups != null && !modeDecalrationGroups.isEmpty();
      case 5:
        return pIMs != null && !pIMs.isEmpty();
      case 6:
        return dataTypeMappings != null && !dataTypeMappings.isEmpty();
    }
    return super.eIsSet(featureID);
  }
} //SystemUnderTestImpl
