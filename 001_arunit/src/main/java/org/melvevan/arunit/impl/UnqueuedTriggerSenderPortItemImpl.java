/*
 * Concrete form of TriggerSenderPortItemImpl whose only change is returning its own EClass, so
 * reflection and eClass() identify the unqueued sender.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to TriggerSenderPortItemImpl.
 */
public class UnqueuedTriggerSenderPortItemImpl extends TriggerSenderPortItemImpl implements UnqueuedTriggerSenderPortItem {
  protected UnqueuedTriggerSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.UNQUEUED_TRIGGER_SENDER_PORT_ITEM;
  }
} //UnqueuedTriggerSenderPortItemImpl
