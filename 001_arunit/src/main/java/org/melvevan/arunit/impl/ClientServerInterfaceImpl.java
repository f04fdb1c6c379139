package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ClientServerInterface;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Client Server Interface</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClientServerInterfaceImpl extends InterfaceImpl implements ClientServerInterface {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ClientServerInterfaceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ArunitPackage.Literals.CLIENT_SERVER_INTERFACE;
	}

} //ClientServerInterfaceImpl
