/*
 * Models a named runnable: two lists of InterRunnableVariable references that it writes and reads,
 * a symbol string, a list of ExclusiveArea references it may enter, and the ComponentType that
 * contains it. The three lists are non-containment resolving lists created on first use. The
 * component is not stored in a field; it is this object's EMF container, and it is read only when
 * the containing feature id is 6. setComponent, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together to keep both sides of the container relation in
 * step with the component's feature 3.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Feature ids 2 to 6; lower ids go to NamedElementImpl.
 */
public class RunnableImpl extends NamedElementImpl implements Runnable {
  protected EList<InterRunnableVariable> writtenLocal;

  protected EList<InterRunnableVariable> readLocal;

  /**
   * With a null default, the eIsSet check for the symbol reduces to symbol != null.
   */
  protected static final String SYMBOL_EDEFAULT = null;

  protected String symbol = SYMBOL_EDEFAULT;

  protected EList<ExclusiveArea> canEnterExclusiveAreas;

  protected RunnableImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.RUNNABLE;
  }

  public EList<InterRunnableVariable> getWrittenLocal() {
    if (writtenLocal == null) {
      // A resolving list holds references without owning them, and any proxies in it are resolved
      // as they are read.
      writtenLocal = new EObjectResolvingEList<InterRunnableVariable>(InterRunnableVariable.class, this, 2);
    }
    return writtenLocal;
  }

  public EList<InterRunnableVariable> getReadLocal() {
    if (readLocal == null) {
      readLocal = new EObjectResolvingEList<InterRunnableVariable>(InterRunnableVariable.class, this, 3);
    }
    return readLocal;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String newSymbol) {
    String oldSymbol = symbol;
    symbol = newSymbol;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSymbol, symbol));
    }
  }

  public EList<ExclusiveArea> getCanEnterExclusiveAreas() {
    if (canEnterExclusiveAreas == null) {
      canEnterExclusiveAreas = new EObjectResolvingEList<ExclusiveArea>(ExclusiveArea.class, this, 5);
    }
    return canEnterExclusiveAreas;
  }

  public ComponentType getComponent() {
    // The container may hold this object under another feature; only containment through feature 6
    // counts as the component.
    if (eContainerFeatureID() != 6) return null;
    return (ComponentType)eInternalContainer();
  }

  public NotificationChain basicSetComponent(ComponentType newComponent, NotificationChain msgs) {
    // Sets only this object's container pointer and queues the notification into msgs; it does not
    // touch the component's side.
    msgs = eBasicSetContainer((InternalEObject)newComponent, 6, msgs);
    return msgs;
  }

  public void setComponent(ComponentType newComponent) {
    // The full move happens only when the target differs from the current container, or when this
    // object sits in that container under another feature. Otherwise the method just sends a SET
    // notification whose old and new values are equal.
    if (newComponent != eInternalContainer() || (eContainerFeatureID() != 6 && newComponent != null)) {
      // Rejects placing this runnable in a component that is itself inside this runnable, since
      // that would form a containment cycle.
      if (EcoreUtil.isAncestor(this, newComponent))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Order matters here: leave the old container first, then join the new component's feature
      // 3, then record the container, and finally dispatch all queued notifications at once so
      // listeners see a consistent state.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newComponent != null)
        msgs = ((InternalEObject)newComponent).eInverseAdd(this, 3, ComponentType.class, msgs);
      msgs = basicSetComponent(newComponent, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newComponent, newComponent));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 6:
        // Called when the component adds this runnable from its side; an object has only one
        // container, so it first leaves any previous one.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetComponent((ComponentType)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 6:
        return basicSetComponent(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 6:
        // Asks the current component to drop this runnable from its feature 3, which is the
        // inverse of the add done in setComponent.
        return eInternalContainer().eInverseRemove(this, 3, ComponentType.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getWrittenLocal();
      case 3:
        return getReadLocal();
      case 4:
        return getSymbol();
      case 5:
        return getCanEnterExclusiveAreas();
      case 6:
        return getComponent();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        getWrittenLocal().clear();
        getWrittenLocal().addAll((Collection<? extends InterRunnableVariable>)newValue);
        return;
      case 3:
        getReadLocal().clear();
        getReadLocal().addAll((Collection<? extends InterRunnableVariable>)newValue);
        return;
      case 4:
        setSymbol((String)newValue);
        return;
      case 5:
        getCanEnterExclusiveAreas().clear();
        getCanEnterExclusiveAreas().addAll((Collection<? extends ExclusiveArea>)newValue);
        return;
      case 6:
        setComponent((ComponentType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        getWrittenLocal().clear();
        return;
      case 3:
        getReadLocal().clear();
        return;
      case 4:
        setSymbol(SYMBOL_EDEFAULT);
        return;
      case 5:
        getCanEnterExclusiveAreas().clear();
        return;
      case 6:
        // setComponent(null) detaches this runnable from its component.
        setComponent((ComponentType)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        return writtenLocal != null && !writtenLocal.isEmpty();
      case 3:
        return readLocal != null && !readLocal.isEmpty();
      case 4:
        return SYMBOL_EDEFAULT == null ? symbol != null : !SYMBOL_EDEFAULT.equals(symbol);
      case 5:
        return canEnterExclusiveAreas != null && !canEnterExclusiveAreas.isEmpty();
      case 6:
        // Uses getComponent, so a container that holds this object under a different feature
        // counts as unset.
        return getComponent() != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (symbol: ");
    result.append(symbol);
    result.append(')');
    return result.toString();
  }
} //RunnableImpl
