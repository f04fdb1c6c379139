/*
 * Instantiable trigger receiver port item whose only difference from TriggerReceiverPortItemImpl
 * is reporting QUEUED_TRIGGER_RECEIVER_PORT_ITEM as static EClass; the protected constructor
 * limits creation to this package and subclasses.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.QueuedTriggerReceiverPortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to TriggerReceiverPortItemImpl.
 */
public class QueuedTriggerReceiverPortItemImpl extends TriggerReceiverPortItemImpl implements QueuedTriggerReceiverPortItem {
  protected QueuedTriggerReceiverPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.QUEUED_TRIGGER_RECEIVER_PORT_ITEM;
  }
} //QueuedTriggerReceiverPortItemImpl
