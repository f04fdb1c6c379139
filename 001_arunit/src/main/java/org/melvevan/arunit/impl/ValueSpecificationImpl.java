/*
 * Abstract type between ARUnitObjectImpl and its subclasses, whose only behaviour is reporting the
 * value specification EClass.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to ARUnitObjectImpl.
 */
public abstract class ValueSpecificationImpl extends ARUnitObjectImpl implements ValueSpecification {
  protected ValueSpecificationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.VALUE_SPECIFICATION;
  }
} //ValueSpecificationImpl
