/*
 * A map entry object that pairs a String key (feature 0) with an untyped Object value (feature 1),
 * so EMF can store a map as a list of such entries. The typed getters and setters hold the data
 * and notify. getKey, setKey, getValue and setValue adapt them to the map entry contract, and
 * getHash caches the key's hash for the holding map.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * One entry of SystemUnderTest.dataTypeMappings: feature 0 is the key (a type name), feature 1
 * the value.
 */
public class NameToDataTypeMapEntryImpl extends MinimalEObjectImpl.Container implements BasicEMap.Entry<String, Object> {
  protected static final String KEY_EDEFAULT = null;

  protected String key = KEY_EDEFAULT;

  protected static final Object VALUE_EDEFAULT = null;

  protected Object value = VALUE_EDEFAULT;

  /**
   * -1 marks the hash as not yet computed.
   */
  protected int hash = -1;

  protected NameToDataTypeMapEntryImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.NAME_TO_DATA_TYPE_MAP_ENTRY;
  }

  public String getTypedKey() {
    return key;
  }

  public void setTypedKey(String newKey) {
    String oldKey = key;
    key = newKey;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
    }
  }

  public Object getTypedValue() {
    return value;
  }

  public void setTypedValue(Object newValue) {
    Object oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getTypedKey();
      case 1:
        return getTypedValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setTypedKey((String)newValue);
        return;
      case 1:
        // The value feature is untyped, so no cast is applied.
        setTypedValue(newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setTypedKey(KEY_EDEFAULT);
        return;
      case 1:
        setTypedValue(VALUE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
      case 1:
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (key: ");
    result.append(key);
    result.append(", value: ");
    result.append(value);
    result.append(')');
    return result.toString();
  }

  public int getHash() {
    // Computed on first use and then kept; a null key hashes to 0, and the key "a" hashes to 97
    // from String.hashCode.
    if (hash == -1) {
      Object theKey = getKey();
      hash = (theKey == null ? 0 : theKey.hashCode());
    }
    return hash;
  }

  /**
   * Overwrites the cached hash; storing -1 makes the next getHash recompute it from the key.
   */
  public void setHash(int hash) {
    this.hash = hash;
  }

  public String getKey() {
    return getTypedKey();
  }

  public void setKey(String key) {
    setTypedKey(key);
  }

  public Object getValue() {
    return getTypedValue();
  }

  /**
   * Returns the previous value, as the Map.Entry contract requires, after the typed setter has
   * notified.
   */
  public Object setValue(Object value) {
    Object oldValue = getValue();
    setTypedValue(value);
    return oldValue;
  }

  /**
   * The map that holds this entry, or null while it is not in one.
   */
  @SuppressWarnings("unchecked")
  public EMap<String, Object> getEMap() {
    // The map is found by asking the container for the feature that contains this entry; the cast
    // assumes that feature's value is an EMap from String to Object.
    EObject container = eContainer();
    return container == null ? null : (EMap<String, Object>)container.eGet(eContainmentFeature());
  }
} //NameToDataTypeMapEntryImpl
