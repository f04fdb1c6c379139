package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.PointerType;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to PrimitiveTypeImpl.
 */
public class PointerTypeImpl extends PrimitiveTypeImpl implements PointerType {
  protected PointerTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.POINTER_TYPE;
  }
} //PointerTypeImpl
