/*
 * Gives sender-receiver interfaces their own EMF class while inheriting every feature, accessor
 * and reflective method from InterfaceImpl; only eStaticClass differs.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.SenderReceiverInterface;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to InterfaceImpl.
 */
public class SenderReceiverInterfaceImpl extends InterfaceImpl implements SenderReceiverInterface {
  protected SenderReceiverInterfaceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.SENDER_RECEIVER_INTERFACE;
  }
} //SenderReceiverInterfaceImpl
