package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeDeclaration;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to NamedElementImpl.
 */
public class ModeDeclarationImpl extends NamedElementImpl implements ModeDeclaration {
  protected ModeDeclarationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_DECLARATION;
  }
} //ModeDeclarationImpl
