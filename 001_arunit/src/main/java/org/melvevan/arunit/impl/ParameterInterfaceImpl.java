/*
 * Reports the parameter interface metaclass from eStaticClass, so reflection sees this type, while
 * all data handling stays in InterfaceImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ParameterInterface;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to InterfaceImpl.
 */
public class ParameterInterfaceImpl extends InterfaceImpl implements ParameterInterface {
  protected ParameterInterfaceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.PARAMETER_INTERFACE;
  }
} //ParameterInterfaceImpl
