/*
 * Describes one named element of a record: a reference to its DataType, a contained list of nested
 * record elements, and an array flag with a size. The scalar setters store their value and notify
 * under feature ids 2, 4 and 5, while the nested list notifies through its own list operations
 * under id 3. The reflective eGet, eSet, eUnset and eIsSet route these ids to the typed accessors
 * and pass all others to NamedElementImpl. Because elements can be nested, the record elements
 * form a tree that is held together through containment.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.RecordElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 2 to 5; lower ids go to NamedElementImpl.
 */
public class RecordElementImpl extends NamedElementImpl implements RecordElement {
  protected DataType type;

  /**
   * Created on first use by getOwnedRecordElements. It stays null until then, and eIsSet relies on
   * that so it can check without creating the list.
   */
  protected EList<RecordElement> ownedRecordElements;

  protected static final boolean ARRAY_EDEFAULT = false;

  protected boolean array = ARRAY_EDEFAULT;

  protected static final int ARRAY_SIZE_EDEFAULT = 0;

  /**
   * Stored independently of array: neither setter checks or adjusts the other, and any int is
   * accepted.
   */
  protected int arraySize = ARRAY_SIZE_EDEFAULT;

  protected RecordElementImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.RECORD_ELEMENT;
  }

  public DataType getType() {
    // Lazily swaps a proxy type for the resolved object, and notifies with RESOLVE only if
    // resolution produced a different instance.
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

  public EList<RecordElement> getOwnedRecordElements() {
    if (ownedRecordElements == null) {
      // This is a containment list, so adding an element makes this object its container, holding
      // the child under feature 3.
      ownedRecordElements = new EObjectContainmentEList<RecordElement>(RecordElement.class, this, 3);
    }
    return ownedRecordElements;
  }

  public boolean isArray() {
    return array;
  }

  public void setArray(boolean newArray) {
    boolean oldArray = array;
    array = newArray;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldArray, array));
    }
  }

  public int getArraySize() {
    return arraySize;
  }

  public void setArraySize(int newArraySize) {
    int oldArraySize = arraySize;
    arraySize = newArraySize;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldArraySize, arraySize));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        // Called when a nested element leaves this list from the child's side, for example when it
        // is added to another container; basicRemove drops it without calling back into the child.
        return ((InternalEList<?>)getOwnedRecordElements()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        if (resolve)
          return getType();
        return basicGetType();
      case 3:
        return getOwnedRecordElements();
      case 4:
        return isArray();
      case 5:
        return getArraySize();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setType((DataType)newValue);
        return;
      case 3:
        // The list is cleared before addAll runs, so a null or wrong-typed newValue fails only
        // after the old elements have already been removed.
        getOwnedRecordElements().clear();
        getOwnedRecordElements().addAll((Collection<? extends RecordElement>)newValue);
        return;
      case 4:
        setArray((Boolean)newValue);
        return;
      case 5:
        setArraySize((Integer)newValue);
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
        getOwnedRecordElements().clear();
        return;
      case 4:
        setArray(ARRAY_EDEFAULT);
        return;
      case 5:
        setArraySize(ARRAY_SIZE_EDEFAULT);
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
        // An empty list and a list that was never created both read as unset.
        return ownedRecordElements != null && !ownedRecordElements.isEmpty();
      case 4:
        return array != ARRAY_EDEFAULT;
      case 5:
        return arraySize != ARRAY_SIZE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    // Only array and arraySize are printed; the type and the nested elements are left out.
    result.append(" (array: ");
    result.append(array);
    result.append(", arraySize: ");
    result.append(arraySize);
    result.append(')');
    return result.toString();
  }
} //RecordElementImpl
