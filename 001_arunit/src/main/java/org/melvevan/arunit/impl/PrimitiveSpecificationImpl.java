/*
 * Abstract step between ValueSpecificationImpl and concrete primitive specifications; it only
 * reports PRIMITIVE_SPECIFICATION as static EClass, which subclasses inherit unless they override
 * eStaticClass.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.PrimitiveSpecification;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to ValueSpecificationImpl.
 */
public abstract class PrimitiveSpecificationImpl extends ValueSpecificationImpl implements PrimitiveSpecification {
  protected PrimitiveSpecificationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PRIMITIVE_SPECIFICATION;
  }
} //PrimitiveSpecificationImpl
