package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.AtomicComponentType;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Atomic Component Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AtomicComponentTypeImpl extends ComponentTypeImpl implements AtomicComponentType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AtomicComponentTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ArunitPackage.Literals.ATOMIC_COMPONENT_TYPE;
	}

} //AtomicComponentTypeImpl
