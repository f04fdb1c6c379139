package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.StringType;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to PrimitiveTypeImpl.
 */
public class StringTypeImpl extends PrimitiveTypeImpl implements StringType {
  protected StringTypeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.STRING_TYPE;
  }
} //StringTypeImpl
