/*
 * Holds an operation's model state: a contained list of arguments, a non-containment list of
 * possible errors, and a back link to the owning interface that is stored only as this object's
 * container. Typed getters and setters do the work, while eGet, eSet, eUnset and eIsSet route
 * reflective access to them by feature id. The inverse methods keep both ends of the interface
 * containment in step, so moving an operation updates the old interface's list, the new
 * interface's list and the container pointer together.
 */
package org.melvevan.arunit.impl;

import java.util.Collection;

import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.Operation;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 2 to 4; lower ids go to NamedElementImpl.
 */
public class OperationImpl extends NamedElementImpl implements Operation {
  /**
   * Created lazily by getArguments; null means the list was never requested, which eIsSet treats
   * the same as an empty list.
   */
  protected EList<Argument> arguments;

  protected EList<ApplicationError> possibleErrors;

  protected OperationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ArunitPackage.Literals.OPERATION;
  }

  public EList<Argument> getArguments() {
    if (arguments == null) {
      // Containment list under feature id 2: adding an argument makes this operation its
      // container, and an argument taken by another container is removed here through
      // eInverseRemove case 2.
      arguments = new EObjectContainmentEList<Argument>(Argument.class, this, 2);
    }
    return arguments;
  }

  public EList<ApplicationError> getPossibleErrors() {
    if (possibleErrors == null) {
      // Reference list only: errors keep their own container, and proxies in it are resolved when
      // read, so eGet returns it without looking at the resolve flag.
      possibleErrors = new EObjectResolvingEList<ApplicationError>(ApplicationError.class, this, 3);
    }
    return possibleErrors;
  }

  public Interface getInterface() {
    // The container field is shared by every containment feature, so this check returns null when
    // something else holds this operation through a different feature.
    if (eContainerFeatureID() != 4) return null;
    return (Interface)eInternalContainer();
  }

  public NotificationChain basicSetInterface(Interface newInterface, NotificationChain msgs) {
    // Writes only the container pointer and queues its notification in msgs; the interface's list
    // is not touched here, so the caller must handle that side or be that list.
    msgs = eBasicSetContainer((InternalEObject)newInterface, 4, msgs);
    return msgs;
  }

  public void setInterface(Interface newInterface) {
    // True when moving to a different container, or to the same object through a different
    // feature; otherwise only a touch notification is sent.
    if (newInterface != eInternalContainer() || (eContainerFeatureID() != 4 && newInterface != null)) {
      // Stops a cycle: if this operation already contains newInterface somewhere below it, making
      // that interface its container would loop the tree.
      if (EcoreUtil.isAncestor(this, newInterface))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      // Order matters: leave the old container's list first, then join the new interface's feature
      // 4 list, then record the container, so the operation sits in at most one list.
      if (eInternalContainer() != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newInterface != null)
        msgs = ((InternalEObject)newInterface).eInverseAdd(this, 4, Interface.class, msgs);
      msgs = basicSetInterface(newInterface, msgs);
      // Every notification gathered along the chain goes out together, after both sides are
      // consistent.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      // Same container and same feature: old and new values are equal, which listeners can read as
      // a no-op set.
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newInterface, newInterface));
    }
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 4:
        // Reached when the interface's list adds this operation directly; an earlier container
        // must let go first, so interface A loses it when interface B's list takes it.
        if (eInternalContainer() != null)
          msgs = eBasicRemoveFromContainer(msgs);
        return basicSetInterface((Interface)otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // An argument moving to another container is taken out of this list without a call back to
        // the argument.
        return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
      case 4:
        return basicSetInterface(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
    switch (eContainerFeatureID()) {
      case 4:
        // Asks the interface to drop this operation from its feature 4 list, the reverse of the
        // eInverseAdd call in setInterface.
        return eInternalContainer().eInverseRemove(this, 4, Interface.class, msgs);
    }
    return super.eBasicRemoveFromContainerFeature(msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getArguments();
      case 3:
        return getPossibleErrors();
      case 4:
        return getInterface();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // Replaces the whole list by clear then addAll, so newValue must be a collection; cleared
        // arguments also lose this operation as their container.
        getArguments().clear();
        getArguments().addAll((Collection<? extends Argument>)newValue);
        return;
      case 3:
        getPossibleErrors().clear();
        getPossibleErrors().addAll((Collection<? extends ApplicationError>)newValue);
        return;
      case 4:
        setInterface((Interface)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 2:
        getArguments().clear();
        return;
      case 3:
        getPossibleErrors().clear();
        return;
      case 4:
        // Unsetting detaches the operation from its interface, which removes it from that
        // interface's list as well.
        setInterface((Interface)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // Reads the field instead of the getter so the check never creates an empty list.
        return arguments != null && !arguments.isEmpty();
      case 3:
        return possibleErrors != null && !possibleErrors.isEmpty();
      case 4:
        return getInterface() != null;
    }
    return super.eIsSet(featureID);
  }
} //OperationImpl
