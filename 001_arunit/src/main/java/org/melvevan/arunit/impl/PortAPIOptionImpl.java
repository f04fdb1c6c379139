/*
 * Holds three option features of a port API as one EMF object: a primitive boolean flag, a
 * nullable Boolean and a contained list of PortArgValue objects, numbered 1 to 3 after the
 * inherited features. Each setter stores the new value and, only when adapters are listening,
 * sends a SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on these ids and pass any other id to ARUnitObjectImpl, so the numbers
 * here must match the ids ArunitPackage gives these features.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortArgValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 1 to 3; lower ids go to ARUnitObjectImpl.
 */
public class PortAPIOptionImpl extends ARUnitObjectImpl implements PortAPIOption {
  protected static final boolean ENABLE_TAKE_ADDRESS_EDEFAULT = false;

  protected boolean enableTakeAddress = ENABLE_TAKE_ADDRESS_EDEFAULT;

  /**
   * A null default means eIsSet reports this feature as set exactly when indirectAPI is non-null,
   * so an explicit Boolean.FALSE counts as set.
   */
  protected static final Boolean INDIRECT_API_EDEFAULT = null;

  protected Boolean indirectAPI = INDIRECT_API_EDEFAULT;

  /**
   * Created lazily by getPortArgValue and left null until first read; eIsSet treats null and empty
   * alike as unset.
   */
  protected EList<PortArgValue> portArgValue;

  protected PortAPIOptionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PORT_API_OPTION;
  }

  public boolean isEnableTakeAddress() {
    return enableTakeAddress;
  }

  public void setEnableTakeAddress(boolean newEnableTakeAddress) {
    boolean oldEnableTakeAddress = enableTakeAddress;
    enableTakeAddress = newEnableTakeAddress;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEnableTakeAddress, enableTakeAddress));
    }
  }

  public Boolean getIndirectAPI() {
    return indirectAPI;
  }

  public void setIndirectAPI(Boolean newIndirectAPI) {
    Boolean oldIndirectAPI = indirectAPI;
    indirectAPI = newIndirectAPI;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIndirectAPI, indirectAPI));
    }
  }

  public EList<PortArgValue> getPortArgValue() {
    if (portArgValue == null) {
      // A containment list under feature 3: adding a PortArgValue makes this object its container,
      // and EMF takes it out of any earlier container.
      portArgValue = new EObjectContainmentEList<PortArgValue>(PortArgValue.class, this, 3);
    }
    return portArgValue;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        // Reached when a contained PortArgValue leaves from its own side; basicRemove drops it
        // from the list without calling back into the child.
        return ((InternalEList<?>)getPortArgValue()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return isEnableTakeAddress();
      case 2:
        return getIndirectAPI();
      case 3:
        return getPortArgValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        // The cast unboxes, so a null newValue throws NullPointerException instead of resetting
        // the flag; eUnset is the way back to false.
        setEnableTakeAddress((Boolean)newValue);
        return;
      case 2:
        setIndirectAPI((Boolean)newValue);
        return;
      case 3:
        // Clear first, then add, so the list ends up holding exactly the given collection; cleared
        // items lose this object as container.
        getPortArgValue().clear();
        getPortArgValue().addAll((Collection<? extends PortArgValue>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setEnableTakeAddress(ENABLE_TAKE_ADDRESS_EDEFAULT);
        return;
      case 2:
        setIndirectAPI(INDIRECT_API_EDEFAULT);
        return;
      case 3:
        getPortArgValue().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        // Set means different from false, so an explicit setEnableTakeAddress(false) reads as
        // unset.
        return enableTakeAddress != ENABLE_TAKE_ADDRESS_EDEFAULT;
      case 2:
        return INDIRECT_API_EDEFAULT == null ? indirectAPI != null : !INDIRECT_API_EDEFAULT.equals(indirectAPI);
      case 3:
        return portArgValue != null && !portArgValue.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy's features are not loaded, so only the inherited text is shown; otherwise the two
    // attributes are appended, as in " (enableTakeAddress: true, indirectAPI: null)", and the
    // contained list is left out.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (enableTakeAddress: ");
    result.append(enableTakeAddress);
    result.append(", indirectAPI: ");
    result.append(indirectAPI);
    result.append(')');
    return result.toString();
  }
} //PortAPIOptionImpl
