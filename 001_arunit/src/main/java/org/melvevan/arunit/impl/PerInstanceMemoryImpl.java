/*
 * Holds a per-instance memory's model state under feature ids 2 to 8: three string and two boolean
 * attributes, a data type reference, and the owning system under test. Attributes are plain fields
 * whose defaults live in EDEFAULT constants; eUnset writes those defaults back and eIsSet reports
 * a feature as set only when it differs from them. The system under test is stored as this
 * object's container under feature 6 and kept in step with that object's feature 5 list through
 * setSystemUnderTest and the inverse methods. toString appends the attribute values to the base
 * class text.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 8; lower ids go to NamedElementImpl.
 */
public class PerInstanceMemoryImpl extends NamedElementImpl implements PerInstanceMemory {
  /**
   * Null default: an unset type is null, and eIsSet counts any non-null value as set.
   */
  protected static final String TYPE_EDEFAULT = null;

  protected String type = TYPE_EDEFAULT;

  protected static final String TYPE_DEFINITION_EDEFAULT = null;

  protected String typeDefinition = TYPE_DEFINITION_EDEFAULT;

  /**
   * Defaults to false, so eIsSet is true only while the flag is true; the same holds for
   * MULTI_INSTANCE_SWC_EDEFAULT.
   */
  protected static final boolean IS_AR_TYPED_EDEFAULT = false;

  protected boolean isARTyped = IS_AR_TYPED_EDEFAULT;

  /**
   * Plain reference, separate from the string type field; may hold a proxy until getDataType
   * resolves it.
   */
  protected DataType dataType;

  protected static final String COMPONENT_NAME_EDEFAULT = null;

  protected String componentName = COMPONENT_NAME_EDEFAULT;

  protected static final boolean MULTI_INSTANCE_SWC_EDEFAULT = false;

  protected boolean multiInstanceSWC = MULTI_INSTANCE_SWC_EDEFAULT;

  protected PerInstanceMemoryImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PER_INSTANCE_MEMORY;
  }

  public String getType() {
    return type;
  }

  public void setType(String newType) {
    // Listeners get a SET notification carrying old and new values whenever they are attached,
    // even if the two are equal.
    String oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
    }
  }

  public String getTypeDefinition() {
    return typeDefinition;
  }

  public void setTypeDefinition(String newTypeDefinition) {
    String oldTypeDefinition = typeDefinition;
    typeDefinition = newTypeDefinition;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTypeDefinition, typeDefinition));
    }
  }

  public boolean isIsARTyped() {
    return isARTyped;
  }

  public void setIsARTyped(boolean newIsARTyped) {
    boolean oldIsARTyped = isARTyped;
    isARTyped = newIsARTyped;
    if (eNotificationRequired()) {
      // The boolean form of ENotificationImpl is used, so listeners read the old and new values as
      // booleans.
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsARTyped, isARTyped));
    }
  }

  public DataType getDataType() {
    // Resolves and stores a proxy once; RESOLVE fires only when the resolved object differs from
    // the proxy.
    if (dataType != null && dataType.eIsProxy()) {
      InternalEObject oldDataType = (InternalEObject)dataType;
      dataType = (DataType)eResolveProxy(oldDataType);
      if (dataType != oldDataType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldDataType, dataType));
      }
    }
    return dataType;
  }

  public DataType basicGetDataType() {
    return dataType;
  }

  public void setDataType(DataType newDataType) {
    DataType oldDataType = dataType;
    dataType = newDataType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDataType, dataType));
    }
  }

  public SystemUnderTest getSystemUnderTest() {
    // Null unless contained through feature 6; any other containment leaves this empty.
    if (eContainerFeatureID() != 6) return null;
    return (SystemUnderTest)eInternalContainer();
  }

  public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
    // Only writes the container pointer; the system under test's list is updated by the caller, or
    // is the caller.
    msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 6, msgs);
    return msgs;
  }

  public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
    // Acts on a new container or on a different feature under the same object; otherwise only a
    // touch notification is sent.
    if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 6 && newSystemUnderTest != null)) {
      // Refuses a system under test that lies inside this memory, which would make containment
      // circular.
      if (EcoreUtil.isAncestor(this, newSystemUnderTest))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Leave the old container, basic-add to feature 5 of the new one, then set the container;
      // the chain is dispatched once both sides agree.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newSystemUnderTest != null)
        msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 5, SystemUnderTest.class, msgs);
      msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newSystemUnderTest, newSystemUnderTest));
    }
  }

  public String getComponentName() {
    return componentName;
  }

  public void setComponentName(String newComponentName) {
    String oldComponentName = componentName;
    componentName = newComponentName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldComponentName, componentName));
    }
  }

  public boolean isMultiInstanceSWC() {
    return multiInstanceSWC;
  }

  public void setMultiInstanceSWC(boolean newMultiInstanceSWC) {
    boolean oldMultiInstanceSWC = multiInstanceSWC;
    multiInstanceSWC = newMultiInstanceSWC;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMultiInstanceSWC, multiInstanceSWC));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 6:
        // Called by the system under test's list on a direct add; the previous container lets go
        // first.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetSystemUnderTest((SystemUnderTest)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 6:
        return basicSetSystemUnderTest(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 6:
        // Asks the system under test to drop this memory from its feature 5 list.
        return eInternalContainer().eInverseRemove(this, 5, SystemUnderTest.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getType();
      case 3:
        return getTypeDefinition();
      case 4:
        // The boolean comes back boxed through autoboxing to fit the Object result.
        return isIsARTyped();
      case 5:
        if (resolve)
          return getDataType();
        return basicGetDataType();
      case 6:
        return getSystemUnderTest();
      case 7:
        return getComponentName();
      case 8:
        return isMultiInstanceSWC();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        setType((String)newValue);
        return;
      case 3:
        setTypeDefinition((String)newValue);
        return;
      case 4:
        // Auto-unboxing means a null value for this boolean feature throws NullPointerException;
        // eUnset is the way back to the default.
        setIsARTyped((Boolean)newValue);
        return;
      case 5:
        setDataType((DataType)newValue);
        return;
      case 6:
        setSystemUnderTest((SystemUnderTest)newValue);
        return;
      case 7:
        setComponentName((String)newValue);
        return;
      case 8:
        setMultiInstanceSWC((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        // Unset writes the declared default through the setter, so listeners still receive a SET
        // notification.
        setType(TYPE_EDEFAULT);
        return;
      case 3:
        setTypeDefinition(TYPE_DEFINITION_EDEFAULT);
        return;
      case 4:
        setIsARTyped(IS_AR_TYPED_EDEFAULT);
        return;
      case 5:
        setDataType((DataType)null);
        return;
      case 6:
        setSystemUnderTest((SystemUnderTest)null);
        return;
      case 7:
        setComponentName(COMPONENT_NAME_EDEFAULT);
        return;
      case 8:
        setMultiInstanceSWC(MULTI_INSTANCE_SWC_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // With a null default this reduces to type != null; the equals branch only matters if a
        // non-null default were declared.
        return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
      case 3:
        return TYPE_DEFINITION_EDEFAULT == null ? typeDefinition != null : !TYPE_DEFINITION_EDEFAULT.equals(typeDefinition);
      case 4:
        return isARTyped != IS_AR_TYPED_EDEFAULT;
      case 5:
        return dataType != null;
      case 6:
        // There is no field for the container, so the getter is used; the other cases read fields
        // so no proxy is resolved.
        return getSystemUnderTest() != null;
      case 7:
        return COMPONENT_NAME_EDEFAULT == null ? componentName != null : !COMPONENT_NAME_EDEFAULT.equals(componentName);
      case 8:
        return multiInstanceSWC != MULTI_INSTANCE_SWC_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the base text, without attribute values.
    if (eIsProxy())
      return super.toString();

    // For a fresh object the result is the base text followed by (type: null, typeDefinition:
    // null, isARTyped: false, componentName: null, multiInstanceSWC: false); dataType and the
    // system under test are not printed.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (type: ");
    result.append(type);
    result.append(", typeDefinition: ");
    result.append(typeDefinition);
    result.append(", isARTyped: ");
    result.append(isARTyped);
    result.append(", componentName: ");
    result.append(componentName);
    result.append(", multiInstanceSWC: ");
    result.append(multiInstanceSWC);
    result.append(')');
    return result.toString();
  }
} //PerInstanceMemoryImpl
