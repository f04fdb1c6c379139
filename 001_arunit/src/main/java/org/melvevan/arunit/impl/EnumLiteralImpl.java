/*
 * Describes an enumeration literal with a string value, an optional string optAppEnumName, a
 * reference to a PrimitiveType, and an owning SystemUnderTest held as its EMF container through
 * feature id 4. The two string attributes default to null and are plain fields, and the type
 * reference is resolved lazily from a proxy. The container link is updated from both ends:
 * setSystemUnderTest moves the literal into the SystemUnderTest's feature 3, and the inverse
 * methods serve requests that start on the SystemUnderTest side. Reflective access covers ids 2 to
 * 5 and passes lower ids to NamedElementImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 5; lower ids go to NamedElementImpl.
 */
public class EnumLiteralImpl extends NamedElementImpl implements EnumLiteral {
  /**
   * Null default: eUnset writes null back, and eIsSet treats any non-null string as set, whatever
   * its length.
   */
  protected static final String VALUE_EDEFAULT = null;

  protected String value = VALUE_EDEFAULT;

  /**
   * Cross-reference that may hold a proxy until getType resolves it.
   */
  protected PrimitiveType type;

  protected static final String OPT_APP_ENUM_NAME_EDEFAULT = null;

  protected String optAppEnumName = OPT_APP_ENUM_NAME_EDEFAULT;

  protected EnumLiteralImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.ENUM_LITERAL;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }
  }

  public PrimitiveType getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (PrimitiveType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldType, type));
      }
    }
    return type;
  }

  public PrimitiveType basicGetType() {
    return type;
  }

  public void setType(PrimitiveType newType) {
    PrimitiveType oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
    }
  }

  public SystemUnderTest getSystemUnderTest() {
    // Returns the container only when it holds this literal through feature 4; a literal held
    // elsewhere yields null.
    if (eContainerFeatureID() != 4) return null;
    return (SystemUnderTest)eInternalContainer();
  }

  public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
    msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 4, msgs);
    return msgs;
  }

  public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
    // Skips the move when the literal already sits in this SystemUnderTest through feature 4.
    // Setting null when there is no container also skips it and only fires the unchanged-value
    // notification.
    if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 4 && newSystemUnderTest != null)) {
      // Throws before anything changes if the new system is this literal or lies inside it.
      if (EcoreUtil.isAncestor(this, newSystemUnderTest))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      // Feature 3 is counted in SystemUnderTest's own numbering and is the containment feature
      // that receives the literal.
      if (newSystemUnderTest != null)
        msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 3, SystemUnderTest.class, msgs);
      msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
      // A single dispatch delivers the notifications gathered by the removal, the insertion and
      // the container change.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newSystemUnderTest, newSystemUnderTest));
    }
  }

  public String getOptAppEnumName() {
    return optAppEnumName;
  }

  public void setOptAppEnumName(String newOptAppEnumName) {
    String oldOptAppEnumName = optAppEnumName;
    optAppEnumName = newOptAppEnumName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptAppEnumName, optAppEnumName));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // Entered when the SystemUnderTest side adds this literal; leaving the old container first
        // keeps ownership single.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetSystemUnderTest((SystemUnderTest)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // The SystemUnderTest has already dropped the literal, so only the container pointer is
        // cleared.
        return basicSetSystemUnderTest(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 4:
        // Asks the owning SystemUnderTest to remove this literal from its feature 3.
        return eInternalContainer().eInverseRemove(this, 3, SystemUnderTest.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getValue();
      case 3:
        if (resolve)
          return getType();
        return basicGetType();
      case 4:
        // Reads the container; the resolve flag is not consulted.
        return getSystemUnderTest();
      case 5:
        return getOptAppEnumName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setValue((String)newValue);
        return;
      case 3:
        setType((PrimitiveType)newValue);
        return;
      case 4:
        setSystemUnderTest((SystemUnderTest)newValue);
        return;
      case 5:
        setOptAppEnumName((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        setValue(VALUE_EDEFAULT);
        return;
      case 3:
        setType((PrimitiveType)null);
        return;
      case 4:
        setSystemUnderTest((SystemUnderTest)null);
        return;
      case 5:
        setOptAppEnumName(OPT_APP_ENUM_NAME_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // With the null default this reduces to value != null; the equals branch would matter only
        // for a non-null default.
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      case 3:
        return type != null;
      case 4:
        return getSystemUnderTest() != null;
      case 5:
        return OPT_APP_ENUM_NAME_EDEFAULT == null ? optAppEnumName != null : !OPT_APP_ENUM_NAME_EDEFAULT.equals(optAppEnumName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    // StringBuffer.append writes a null string as "null", so value "1" with no app name gives "
    // (value: 1, optAppEnumName: null)".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(", optAppEnumName: ");
    result.append(optAppEnumName);
    result.append(')');
    return result.toString();
  }
} //EnumLiteralImpl
