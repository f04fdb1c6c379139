/*
 * Holds a provided port's model state: a contained list of items and a single non-containment
 * reference to the interface it provides. Items point back to this port through their own feature
 * 1, which the containment list keeps in step, and the provided interface may be a proxy that is
 * resolved on first read. eGet, eSet, eUnset and eIsSet route reflective access for ids 4 and 5 to
 * the typed methods.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 4 to 5; lower ids go to PortImpl.
 */
public class PPortImpl extends PortImpl implements PPort {
  /**
   * Created lazily by getItems; eIsSet reads it directly so an unused port never allocates a list.
   */
  protected EList<PPortItem> items;

  protected Interface providedInterface;

  protected PPortImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.P_PORT;
  }

  public EList<PPortItem> getItems() {
    if (items == null) {
      // Containment with inverse: adding an item here also sets that item's feature 1, its port,
      // to this port, and removing it clears that link.
      items = new EObjectContainmentWithInverseEList<PPortItem>(PPortItem.class, this, 4, 1);
    }
    return items;
  }

  public Interface getProvidedInterface() {
    // A proxy is swapped for the loaded object and stored back, so later reads skip resolution; a
    // RESOLVE notification fires only when the stored value actually changed.
    if (providedInterface != null && providedInterface.eIsProxy()) {
      InternalEObject oldProvidedInterface = (InternalEObject)providedInterface;
      providedInterface = (Interface)eResolveProxy(oldProvidedInterface);
      if (providedInterface != oldProvidedInterface) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldProvidedInterface, providedInterface));
      }
    }
    return providedInterface;
  }

  public Interface basicGetProvidedInterface() {
    // Returns the stored value as is, which may still be an unresolved proxy.
    return providedInterface;
  }

  public void setProvidedInterface(Interface newProvidedInterface) {
    // Plain reference: nothing is updated on the interface side, and a SET notification goes to
    // listeners even when the value is unchanged.
    Interface oldProvidedInterface = providedInterface;
    providedInterface = newProvidedInterface;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldProvidedInterface, providedInterface));
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // Reached from the item's setPPort; basicAdd inserts without calling back into the item,
        // which records its own container afterwards. The double cast only satisfies the generic
        // type.
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getItems()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        return ((InternalEList<?>)getItems()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 4:
        return getItems();
      case 5:
        // The resolve flag picks between resolving a proxy and returning the raw stored value.
        if (resolve)
          return getProvidedInterface();
        return basicGetProvidedInterface();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 4:
        getItems().clear();
        getItems().addAll((Collection<? extends PPortItem>)newValue);
        return;
      case 5:
        setProvidedInterface((Interface)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 4:
        getItems().clear();
        return;
      case 5:
        setProvidedInterface((Interface)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 4:
        return items != null && !items.isEmpty();
      case 5:
        // Checks the field so that asking whether it is set never triggers proxy resolution.
        return providedInterface != null;
    }
    return super.eIsSet(featureID);
  }
} //PPortImpl
