/*
 * Wraps an existing variable instance reference and forwards each inherited EObject, notification,
 * checksum and timestamp call to it unchanged, so the wrapper can stand wherever the interface is
 * expected. The only state is the wrapped reference, so every read and write made through the
 * adapter lands on the original object and is seen by anyone holding it. Subclasses add the
 * queued, unqueued and initial-value queries, which are declared here without @Override and so are
 * not part of the wrapped interface.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import java.lang.reflect.InvocationTargetException;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public abstract class GVariableInAtomicSwcIRefAdapter implements GVariableInAtomicSwcIRef {

	/**
	 * The delegate for every forwarded call, set once by the constructor; it must not be null,
	 * since each method dereferences it without a check.
	 */
	protected final GVariableInAtomicSwcIRef fVariableInAtomicSwcIRef;

	public GVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
		this.fVariableInAtomicSwcIRef = variableInAtomicSwcIRef;
	}

	@Override
	public EList<Adapter> eAdapters() {
		return fVariableInAtomicSwcIRef.eAdapters();
	}

	@Override
	public boolean eDeliver() {
		return fVariableInAtomicSwcIRef.eDeliver();
	}

	@Override
	public void eSetDeliver(boolean deliver) {
		// Turning delivery off here silences the wrapped object for all of its listeners, not only
		// for those reached through this wrapper.
		fVariableInAtomicSwcIRef.eSetDeliver(deliver);
	}

	@Override
	public String gGetChecksum() {
		return fVariableInAtomicSwcIRef.gGetChecksum();
	}

	@Override
	public void eNotify(Notification notification) {
		// Notifications go to the adapters of the wrapped object, which are the same list that
		// eAdapters returns.
		fVariableInAtomicSwcIRef.eNotify(notification);
	}

	@Override
	public void gSetChecksum(String value) {
		fVariableInAtomicSwcIRef.gSetChecksum(value);

	}

	@Override
	public void gUnsetChecksum() {
		fVariableInAtomicSwcIRef.gUnsetChecksum();
	}

	@Override
	public boolean gIsSetChecksum() {
		return fVariableInAtomicSwcIRef.gIsSetChecksum();
	}

	@Override
	public EClass eClass() {
		// Returns the wrapped object's class rather than this wrapper's, so EClass checks such as
		// isSuperTypeOf in the adapter factories see the real metamodel type.
		return fVariableInAtomicSwcIRef.eClass();
	}

	@Override
	public XMLGregorianCalendar gGetTimestamp() {
		return fVariableInAtomicSwcIRef.gGetTimestamp();
	}

	@Override
	public Resource eResource() {
		// Resource and container both describe where the wrapped object lives; the wrapper itself
		// is not contained anywhere.
		return fVariableInAtomicSwcIRef.eResource();
	}

	@Override
	public void gSetTimestamp(XMLGregorianCalendar value) {
		fVariableInAtomicSwcIRef.gSetTimestamp(value);
	}

	@Override
	public EObject eContainer() {
		return fVariableInAtomicSwcIRef.eContainer();
	}

	@Override
	public void gUnsetTimestamp() {
		fVariableInAtomicSwcIRef.gUnsetTimestamp();
	}

	@Override
	public boolean gIsSetTimestamp() {
		return fVariableInAtomicSwcIRef.gIsSetTimestamp();
	}

	@Override
	public EStructuralFeature eContainingFeature() {
		return fVariableInAtomicSwcIRef.eContainingFeature();
	}

	@Override
	public EReference eContainmentFeature() {
		return fVariableInAtomicSwcIRef.eContainmentFeature();
	}

	@Override
	public EList<EObject> eContents() {
		return fVariableInAtomicSwcIRef.eContents();
	}

	@Override
	public TreeIterator<EObject> eAllContents() {
		return fVariableInAtomicSwcIRef.eAllContents();
	}

	@Override
	public boolean eIsProxy() {
		return fVariableInAtomicSwcIRef.eIsProxy();
	}

	@Override
	public EList<EObject> eCrossReferences() {
		return fVariableInAtomicSwcIRef.eCrossReferences();
	}

	@Override
	public Object eGet(EStructuralFeature feature) {
		return fVariableInAtomicSwcIRef.eGet(feature);
	}

	@Override
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return fVariableInAtomicSwcIRef.eGet(feature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature feature, Object newValue) {
		// Writes straight through, so the change and its notification happen on the wrapped
		// object.
		fVariableInAtomicSwcIRef.eSet(feature, newValue);
	}

	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		return fVariableInAtomicSwcIRef.eIsSet(feature);
	}

	@Override
	public void eUnset(EStructuralFeature feature) {
		fVariableInAtomicSwcIRef.eUnset(feature);
	}

	@Override
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return fVariableInAtomicSwcIRef.eInvoke(operation, arguments);
	}

	/**
	 * Subclasses decide how these three values are derived from the wrapped reference.
	 */
	public abstract boolean gGetIsQueued();

	public abstract boolean gGetIsUnqueued();
	
	public abstract GValueSpecification gGetInitValue();
}
