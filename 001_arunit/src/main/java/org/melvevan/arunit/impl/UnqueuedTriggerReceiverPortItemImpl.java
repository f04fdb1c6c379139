/*
 * Concrete form of TriggerReceiverPortItemImpl. Returning its own EClass makes eClass() report
 * this subtype, which the factory test checks for each concrete class.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.UnqueuedTriggerReceiverPortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to TriggerReceiverPortItemImpl.
 */
public class UnqueuedTriggerReceiverPortItemImpl extends TriggerReceiverPortItemImpl implements UnqueuedTriggerReceiverPortItem {
  protected UnqueuedTriggerReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.UNQUEUED_TRIGGER_RECEIVER_PORT_ITEM;
  }
} //UnqueuedTriggerReceiverPortItemImpl
