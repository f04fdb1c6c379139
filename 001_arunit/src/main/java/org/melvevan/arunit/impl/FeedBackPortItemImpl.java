/*
 * A sender port item that adds no fields: eStaticClass binds it to the FEED_BACK_PORT_ITEM
 * metaclass, and all state and behaviour come from SenderPortItemImpl.
 */
package org.melvevan.arunit.impl;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.FeedBackPortItem;
import org.eclipse.emf.ecore.EClass;

public class FeedBackPortItemImpl extends SenderPortItemImpl implements FeedBackPortItem {
  protected FeedBackPortItemImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.FEED_BACK_PORT_ITEM;
  }
} //FeedBackPortItemImpl
