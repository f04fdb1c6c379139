/*
 * Instantiable trigger sender port item that differs from TriggerSenderPortItemImpl only by
 * reporting QUEUED_TRIGGER_SENDER_PORT_ITEM as static EClass; the protected constructor limits
 * creation to this package and subclasses.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.eclipse.emf.ecore.EClass;

/**
 * Adds no features; every id goes to TriggerSenderPortItemImpl.
 */
public class QueuedTriggerSenderPortItemImpl extends TriggerSenderPortItemImpl implements QueuedTriggerSenderPortItem {
  protected QueuedTriggerSenderPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.QUEUED_TRIGGER_SENDER_PORT_ITEM;
  }
} //QueuedTriggerSenderPortItemImpl
