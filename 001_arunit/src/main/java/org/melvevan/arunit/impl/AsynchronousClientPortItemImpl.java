package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Asynchronous Client Port Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link org.melvevan.arunit.impl.AsynchronousClientPortItemImpl#getServerCallReturnRunnables <em>Server Call Return Runnables</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AsynchronousClientPortItemImpl extends ClientPortItemImpl implements AsynchronousClientPortItem {
	/**
	 * The cached value of the '{@link #getServerCallReturnRunnables() <em>Server Call Return Runnables</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServerCallReturnRunnables()
	 * @generated
	 * @ordered
	 */
	protected EList<org.melvevan.arunit.Runnable> serverCallReturnRunnables;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AsynchronousClientPortItemImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ArunitPackage.Literals.ASYNCHRONOUS_CLIENT_PORT_ITEM;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<org.melvevan.arunit.Runnable> getServerCallReturnRunnables() {
		if (serverCallReturnRunnables == null) {
			serverCallReturnRunnables = new EObjectResolvingEList<org.melvevan.arunit.Runnable>(org.melvevan.arunit.Runnable.class, this, 5);
		}
		return serverCallReturnRunnables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getServerCallReturnRunnables();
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
			case 5:
				getServerCallReturnRunnables().clear();
				getServerCallReturnRunnables().addAll((Collection<? extends org.melvevan.arunit.Runnable>)newValue);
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
			case 5:
				getServerCallReturnRunnables().clear();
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
			case 5:
				return serverCallReturnRunnables != null && !serverCallReturnRunnables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AsynchronousClientPortItemImpl
