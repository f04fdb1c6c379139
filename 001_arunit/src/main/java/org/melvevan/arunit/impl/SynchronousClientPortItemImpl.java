/*
 * Gives the synchronous client port item its own EClass, so eClass() reports this subtype. All
 * state, accessors and reflective feature handling come from ClientPortItemImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to ClientPortItemImpl.
 */
public class SynchronousClientPortItemImpl extends ClientPortItemImpl implements SynchronousClientPortItem {
  protected SynchronousClientPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.SYNCHRONOUS_CLIENT_PORT_ITEM;
  }
} //SynchronousClientPortItemImpl
