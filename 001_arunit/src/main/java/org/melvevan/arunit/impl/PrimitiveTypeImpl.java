/*
 * Abstract base for primitive data types, adding four features after those of DataTypeImpl: a
 * contained invalid value (5), a native declaration string (6), a bit size (7) and a contained
 * list of LinearScaling entries (8). The single contained value follows the detach, attach and
 * basicSet sequence with one dispatched notification chain, while the list relies on
 * EObjectContainmentEList to set and clear container links. Reflective access switches on the same
 * ids and sends every other id to DataTypeImpl.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.LinearScaling;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 5 to 8; lower ids go to DataTypeImpl.
 */
public abstract class PrimitiveTypeImpl extends DataTypeImpl implements PrimitiveType {
  /**
   * Owned by this type: setting it makes this type the value's container under feature 5.
   */
  protected ValueSpecification invalidValue;

  protected static final String NATIVE_DECLARATION_EDEFAULT = null;

  protected String nativeDeclaration = NATIVE_DECLARATION_EDEFAULT;

  /**
   * Zero is both the default and the unset marker, so a bit size explicitly set to 0 reports
   * eIsSet false, the same as never set.
   */
  protected static final int BIT_SIZE_EDEFAULT = 0;

  protected int bitSize = BIT_SIZE_EDEFAULT;

  /**
   * Created lazily by getScaling; null and empty both count as unset.
   */
  protected EList<LinearScaling> scaling;

  protected PrimitiveTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PRIMITIVE_TYPE;
  }

  public ValueSpecification getInvalidValue() {
    return invalidValue;
  }

  /**
   * Swaps the field and queues a SET notification on msgs, or returns it as a new chain when msgs
   * is null, without updating the child's container link; callers dispatch.
   */
  public NotificationChain basicSetInvalidValue(ValueSpecification newInvalidValue, NotificationChain msgs) {
    ValueSpecification oldInvalidValue = invalidValue;
    invalidValue = newInvalidValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInvalidValue, newInvalidValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setInvalidValue(ValueSpecification newInvalidValue) {
    if (newInvalidValue != invalidValue) {
      NotificationChain msgs = null;
      if (invalidValue != null) {
        // -6 maps to feature 5 of this type (-1 - (-6) = 5), so the old invalid value clears its
        // container link before the new one is attached.
        msgs = ((InternalEObject)invalidValue).eInverseRemove(this, -6, null, msgs);
      }
      if (newInvalidValue != null) {
        msgs = ((InternalEObject)newInvalidValue).eInverseAdd(this, -6, null, msgs);
      }
      msgs = basicSetInvalidValue(newInvalidValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Same object again: nothing changes, but listeners still get a SET with identical old and
      // new values.
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newInvalidValue, newInvalidValue));
    }
  }

  public String getNativeDeclaration() {
    return nativeDeclaration;
  }

  public void setNativeDeclaration(String newNativeDeclaration) {
    String oldNativeDeclaration = nativeDeclaration;
    nativeDeclaration = newNativeDeclaration;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldNativeDeclaration, nativeDeclaration));
    }
  }

  public int getBitSize() {
    return bitSize;
  }

  public void setBitSize(int newBitSize) {
    int oldBitSize = bitSize;
    bitSize = newBitSize;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldBitSize, bitSize));
    }
  }

  public EList<LinearScaling> getScaling() {
    if (scaling == null) {
      // Items added here get this type as container under feature 8, and EMF takes them out of any
      // earlier container.
      scaling = new EObjectContainmentEList<LinearScaling>(LinearScaling.class, this, 8);
    }
    return scaling;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 5:
        // The contained invalid value is leaving from its own side, so only this field is cleared.
        return basicSetInvalidValue(null, msgs);
      case 8:
        return ((InternalEList<?>)getScaling()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 5:
        return getInvalidValue();
      case 6:
        return getNativeDeclaration();
      case 7:
        return getBitSize();
      case 8:
        return getScaling();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 5:
        setInvalidValue((ValueSpecification)newValue);
        return;
      case 6:
        setNativeDeclaration((String)newValue);
        return;
      case 7:
        // Unboxing means a null newValue throws NullPointerException; eUnset resets the size to 0
        // instead.
        setBitSize((Integer)newValue);
        return;
      case 8:
        // Clear then addAll, so afterwards the list holds exactly the given LinearScaling
        // collection in its order.
        getScaling().clear();
        getScaling().addAll((Collection<? extends LinearScaling>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 5:
        setInvalidValue((ValueSpecification)null);
        return;
      case 6:
        setNativeDeclaration(NATIVE_DECLARATION_EDEFAULT);
        return;
      case 7:
        setBitSize(BIT_SIZE_EDEFAULT);
        return;
      case 8:
        getScaling().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 5:
        return invalidValue != null;
      case 6:
        // With a null default this is simply nativeDeclaration != null, so an empty string counts
        // as set.
        return NATIVE_DECLARATION_EDEFAULT == null ? nativeDeclaration != null : !NATIVE_DECLARATION_EDEFAULT.equals(nativeDeclaration);
      case 7:
        return bitSize != BIT_SIZE_EDEFAULT;
      case 8:
        return scaling != null && !scaling.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy's attributes are not loaded, so only the inherited text is shown; a loaded type gets
    // the superclass text followed by, for example, " (nativeDeclaration: null, bitSize: 8)", with
    // the contained features left out.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (nativeDeclaration: ");
    result.append(nativeDeclaration);
    result.append(", bitSize: ");
    result.append(bitSize);
    result.append(')');
    return result.toString();
  }
} //PrimitiveTypeImpl
