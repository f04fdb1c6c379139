package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.Event;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getPorts <em>Ports</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getRunnables <em>Runnables</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getPerInstanceMemories <em>Per Instance Memories</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getImplicitInterRunnableVariables <em>Implicit Inter Runnable Variables</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getExplicitInterRunnableVariables <em>Explicit Inter Runnable Variables</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getEvents <em>Events</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#isSupportsMultipleInstantiation <em>Supports Multiple Instantiation</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getExclusiveAreas <em>Exclusive Areas</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getSystemUnderTest <em>System Under Test</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getPrototypeName <em>Prototype Name</em>}</li>
 *   <li>{@link org.melvevan.arunit.impl.ComponentTypeImpl#getIncludedDataTypes <em>Included Data Types</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ComponentTypeImpl extends NamedElementImpl implements ComponentType {
	/**
	 * The cached value of the '{@link #getPorts() <em>Ports</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPorts()
	 * @generated
	 * @ordered
	 */
	protected EList<Port> ports;

	/**
	 * The cached value of the '{@link #getRunnables() <em>Runnables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRunnables()
	 * @generated
	 * @ordered
	 */
	protected EList<org.melvevan.arunit.Runnable> runnables;

	/**
	 * The cached value of the '{@link #getPerInstanceMemories() <em>Per Instance Memories</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPerInstanceMemories()
	 * @generated
	 * @ordered
	 */
	protected EList<PerInstanceMemory> perInstanceMemories;

	/**
	 * The cached value of the '{@link #getImplicitInterRunnableVariables() <em>Implicit Inter Runnable Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImplicitInterRunnableVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<InterRunnableVariable> implicitInterRunnableVariables;

	/**
	 * The cached value of the '{@link #getExplicitInterRunnableVariables() <em>Explicit Inter Runnable Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExplicitInterRunnableVariables()
	 * @generated
	 * @ordered
	 */
	protected EList<InterRunnableVariable> explicitInterRunnableVariables;

	/**
	 * The cached value of the '{@link #getEvents() <em>Events</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvents()
	 * @generated
	 * @ordered
	 */
	protected EList<Event> events;

	/**
	 * The default value of the '{@link #isSupportsMultipleInstantiation() <em>Supports Multiple Instantiation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSupportsMultipleInstantiation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SUPPORTS_MULTIPLE_INSTANTIATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSupportsMultipleInstantiation() <em>Supports Multiple Instantiation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSupportsMultipleInstantiation()
	 * @generated
	 * @ordered
	 */
	protected boolean supportsMultipleInstantiation = SUPPORTS_MULTIPLE_INSTANTIATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExclusiveAreas() <em>Exclusive Areas</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExclusiveAreas()
	 * @generated
	 * @ordered
	 */
	protected EList<ExclusiveArea> exclusiveAreas;

	/**
	 * The default value of the '{@link #getPrototypeName() <em>Prototype Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrototypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String PROTOTYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrototypeName() <em>Prototype Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrototypeName()
	 * @generated
	 * @ordered
	 */
	protected String prototypeName = PROTOTYPE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIncludedDataTypes() <em>Included Data Types</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncludedDataTypes()
	 * @generated
	 * @ordered
	 */
	protected EList<DataType> includedDataTypes;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ComponentTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ArunitPackage.Literals.COMPONENT_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Port> getPorts() {
		if (ports == null) {
			ports = new EObjectContainmentWithInverseEList<Port>(Port.class, this, 2, 2);
		}
		return ports;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<org.melvevan.arunit.Runnable> getRunnables() {
		if (runnables == null) {
			runnables = new EObjectContainmentWithInverseEList<org.melvevan.arunit.Runnable>(org.melvevan.arunit.Runnable.class, this, 3, 6);
		}
		return runnables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<PerInstanceMemory> getPerInstanceMemories() {
		if (perInstanceMemories == null) {
			perInstanceMemories = new EObjectResolvingEList<PerInstanceMemory>(PerInstanceMemory.class, this, 4);
		}
		return perInstanceMemories;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<InterRunnableVariable> getImplicitInterRunnableVariables() {
		if (implicitInterRunnableVariables == null) {
			implicitInterRunnableVariables = new EObjectContainmentEList<InterRunnableVariable>(InterRunnableVariable.class, this, 5);
		}
		return implicitInterRunnableVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<InterRunnableVariable> getExplicitInterRunnableVariables() {
		if (explicitInterRunnableVariables == null) {
			explicitInterRunnableVariables = new EObjectContainmentEList<InterRunnableVariable>(InterRunnableVariable.class, this, 6);
		}
		return explicitInterRunnableVariables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Event> getEvents() {
		if (events == null) {
			events = new EObjectContainmentEList<Event>(Event.class, this, 7);
		}
		return events;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSupportsMultipleInstantiation() {
		return supportsMultipleInstantiation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSupportsMultipleInstantiation(boolean newSupportsMultipleInstantiation) {
		boolean oldSupportsMultipleInstantiation = supportsMultipleInstantiation;
		supportsMultipleInstantiation = newSupportsMultipleInstantiation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSupportsMultipleInstantiation, supportsMultipleInstantiation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ExclusiveArea> getExclusiveAreas() {
		if (exclusiveAreas == null) {
			exclusiveAreas = new EObjectContainmentWithInverseEList<ExclusiveArea>(ExclusiveArea.class, this, 9, 2);
		}
		return exclusiveAreas;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemUnderTest getSystemUnderTest() {
		if (eContainerFeatureID() != 10) return null;
		return (SystemUnderTest)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSystemUnderTest(SystemUnderTest newSystemUnderTest, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSystemUnderTest, 10, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemUnderTest(SystemUnderTest newSystemUnderTest) {
		if (newSystemUnderTest != eInternalContainer() || (eContainerFeatureID() != 10 && newSystemUnderTest != null)) {
			if (EcoreUtil.isAncestor(this, newSystemUnderTest))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSystemUnderTest != null)
				msgs = ((InternalEObject)newSystemUnderTest).eInverseAdd(this, 1, SystemUnderTest.class, msgs);
			msgs = basicSetSystemUnderTest(newSystemUnderTest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSystemUnderTest, newSystemUnderTest));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPrototypeName() {
		return prototypeName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrototypeName(String newPrototypeName) {
		String oldPrototypeName = prototypeName;
		prototypeName = newPrototypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPrototypeName, prototypeName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<DataType> getIncludedDataTypes() {
		if (includedDataTypes == null) {
			includedDataTypes = new EObjectResolvingEList<DataType>(DataType.class, this, 12);
		}
		return includedDataTypes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getPorts()).basicAdd(otherEnd, msgs);
			case 3:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRunnables()).basicAdd(otherEnd, msgs);
			case 9:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getExclusiveAreas()).basicAdd(otherEnd, msgs);
			case 10:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSystemUnderTest((SystemUnderTest)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getPorts()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getRunnables()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getImplicitInterRunnableVariables()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getExplicitInterRunnableVariables()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getEvents()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getExclusiveAreas()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetSystemUnderTest(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 10:
				return eInternalContainer().eInverseRemove(this, 1, SystemUnderTest.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getPorts();
			case 3:
				return getRunnables();
			case 4:
				return getPerInstanceMemories();
			case 5:
				return getImplicitInterRunnableVariables();
			case 6:
				return getExplicitInterRunnableVariables();
			case 7:
				return getEvents();
			case 8:
				return isSupportsMultipleInstantiation();
			case 9:
				return getExclusiveAreas();
			case 10:
				return getSystemUnderTest();
			case 11:
				return getPrototypeName();
			case 12:
				return getIncludedDataTypes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				getPorts().clear();
				getPorts().addAll((Collection<? extends Port>)newValue);
				return;
			case 3:
				getRunnables().clear();
				getRunnables().addAll((Collection<? extends org.melvevan.arunit.Runnable>)newValue);
				return;
			case 4:
				getPerInstanceMemories().clear();
				getPerInstanceMemories().addAll((Collection<? extends PerInstanceMemory>)newValue);
				return;
			case 5:
				getImplicitInterRunnableVariables().clear();
				getImplicitInterRunnableVariables().addAll((Collection<? extends InterRunnableVariable>)newValue);
				return;
			case 6:
				getExplicitInterRunnableVariables().clear();
				getExplicitInterRunnableVariables().addAll((Collection<? extends InterRunnableVariable>)newValue);
				return;
			case 7:
				getEvents().clear();
				getEvents().addAll((Collection<? extends Event>)newValue);
				return;
			case 8:
				setSupportsMultipleInstantiation((Boolean)newValue);
				return;
			case 9:
				getExclusiveAreas().clear();
				getExclusiveAreas().addAll((Collection<? extends ExclusiveArea>)newValue);
				return;
			case 10:
				setSystemUnderTest((SystemUnderTest)newValue);
				return;
			case 11:
				setPrototypeName((String)newValue);
				return;
			case 12:
				getIncludedDataTypes().clear();
				getIncludedDataTypes().addAll((Collection<? extends DataType>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				getPorts().clear();
				return;
			case 3:
				getRunnables().clear();
				return;
			case 4:
				getPerInstanceMemories().clear();
				return;
			case 5:
				getImplicitInterRunnableVariables().clear();
				return;
			case 6:
				getExplicitInterRunnableVariables().clear();
				return;
			case 7:
				getEvents().clear();
				return;
			case 8:
				setSupportsMultipleInstantiation(SUPPORTS_MULTIPLE_INSTANTIATION_EDEFAULT);
				return;
			case 9:
				getExclusiveAreas().clear();
				return;
			case 10:
				setSystemUnderTest((SystemUnderTest)null);
				return;
			case 11:
				setPrototypeName(PROTOTYPE_NAME_EDEFAULT);
				return;
			case 12:
				getIncludedDataTypes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return ports != null && !ports.isEmpty();
			case 3:
				return runnables != null && !runnables.isEmpty();
			case 4:
				return perInstanceMemories != null && !perInstanceMemories.isEmpty();
			case 5:
				return implicitInterRunnableVariables != null && !implicitInterRunnableVariables.isEmpty();
			case 6:
				return explicitInterRunnableVariables != null && !explicitInterRunnableVariables.isEmpty();
			case 7:
				return events != null && !events.isEmpty();
			case 8:
				return supportsMultipleInstantiation != SUPPORTS_MULTIPLE_INSTANTIATION_EDEFAULT;
			case 9:
				return exclusiveAreas != null && !exclusiveAreas.isEmpty();
			case 10:
				return getSystemUnderTest() != null;
			case 11:
				return PROTOTYPE_NAME_EDEFAULT == null ? prototypeName != null : !PROTOTYPE_NAME_EDEFAULT.equals(prototypeName);
			case 12:
				return includedDataTypes != null && !includedDataTypes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (supportsMultipleInstantiation: "); //$NON-NLS-1$
		result.append(supportsMultipleInstantiation);
		result.append(", prototypeName: "); //$NON-NLS-1$
		result.append(prototypeName);
		result.append(')');
		return result.toString();
	}

} //ComponentTypeImpl
