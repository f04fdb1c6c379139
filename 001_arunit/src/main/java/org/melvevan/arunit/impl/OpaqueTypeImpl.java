package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.OpaqueType;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to PrimitiveTypeImpl.
 */
public class OpaqueTypeImpl extends PrimitiveTypeImpl implements OpaqueType {
  protected OpaqueTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.OPAQUE_TYPE;
  }
} //OpaqueTypeImpl
