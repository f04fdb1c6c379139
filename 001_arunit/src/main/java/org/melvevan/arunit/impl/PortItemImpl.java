package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.PortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to ARUnitObjectImpl.
 */
public abstract class PortItemImpl extends ARUnitObjectImpl implements PortItem {
  protected PortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PORT_ITEM;
  }
} //PortItemImpl
