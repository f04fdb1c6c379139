/*
 * An interface type that adds no features; it only reports its own EClass, so every reflective
 * call runs through InterfaceImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ModeSwitchInterface;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to InterfaceImpl.
 */
public class ModeSwitchInterfaceImpl extends InterfaceImpl implements ModeSwitchInterface {
  protected ModeSwitchInterfaceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.MODE_SWITCH_INTERFACE;
  }
} //ModeSwitchInterfaceImpl
