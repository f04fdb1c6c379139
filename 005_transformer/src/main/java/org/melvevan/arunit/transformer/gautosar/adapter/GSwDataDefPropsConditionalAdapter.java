/*
 * Wraps a GSwDataDefPropsConditional and forwards every interface call to it, so a subclass can be
 * passed wherever those properties are expected. The base type, invalid value, checksum, timestamp
 * and all reflective EMF access read and write the wrapped object directly. Only the compu method
 * is left abstract for a subclass to provide. The wrapper keeps no state besides the wrapped
 * reference.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.gcommonstructure.gbasetypes.GSwBaseType;
import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gcommonstructure.gdatadefproperties.GSwDataDefPropsConditional;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;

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

/**
 * An adapter for GSwDataDefPropsConditional on an AUTOSAR model.
 */
public abstract class GSwDataDefPropsConditionalAdapter implements GSwDataDefPropsConditional {

	/**
	 * The target of all delegation. It is set once in the constructor and is open to subclasses so
	 * gGetCompuMethod can be derived from it.
	 */
	protected final GSwDataDefPropsConditional fSwDataDefPropsConditional;

	/**
	 * The argument is not checked, so a null one surfaces as a NullPointerException on the first
	 * forwarded call.
	 */
	public GSwDataDefPropsConditionalAdapter(GSwDataDefPropsConditional swDataDefPropsConditional) {
		this.fSwDataDefPropsConditional = swDataDefPropsConditional;
	}

	/**
	 * Left abstract instead of forwarded, so a subclass decides where the compu method comes from.
	 */
	public abstract GCompuMethod gGetCompuMethod();

	/**
	 * Hands out the wrapped object's adapter list, so listeners added here observe the wrapped
	 * object.
	 */
	public EList<Adapter> eAdapters() {
		return fSwDataDefPropsConditional.eAdapters();
	}

	public boolean eDeliver() {
		return fSwDataDefPropsConditional.eDeliver();
	}

	public void eSetDeliver(boolean deliver) {
		fSwDataDefPropsConditional.eSetDeliver(deliver);
	}

	public String gGetChecksum() {
		return fSwDataDefPropsConditional.gGetChecksum();
	}

	public void eNotify(Notification notification) {
		fSwDataDefPropsConditional.eNotify(notification);
	}

	/**
	 * Getting and setting the base type both act on the wrapped object, so a base type set through
	 * the wrapper is the one the model holds.
	 */
	@Override
	public GSwBaseType gGetBaseType() {
		return fSwDataDefPropsConditional.gGetBaseType();
	}

	public void gSetChecksum(String value) {
		fSwDataDefPropsConditional.gSetChecksum(value);
	}

	@Override
	public void gSetBaseType(GSwBaseType value) {
		fSwDataDefPropsConditional.gSetBaseType(value);
	}

	public void gUnsetChecksum() {
		fSwDataDefPropsConditional.gUnsetChecksum();
	}

	/**
	 * Returns whatever the wrapped object holds. The wrapper adds no default when none is set.
	 */
	@Override
	public GValueSpecification gGetInvalidValue() {
		return fSwDataDefPropsConditional.gGetInvalidValue();
	}

	public boolean gIsSetChecksum() {
		return fSwDataDefPropsConditional.gIsSetChecksum();
	}

	/**
	 * Reports the wrapped object's metaclass, so reflective code sees the wrapper as the same
	 * element type.
	 */
	public EClass eClass() {
		return fSwDataDefPropsConditional.eClass();
	}

	public XMLGregorianCalendar gGetTimestamp() {
		return fSwDataDefPropsConditional.gGetTimestamp();
	}

	public void gSetInvalidValue(GValueSpecification value) {
		fSwDataDefPropsConditional.gSetInvalidValue(value);
	}

	public Resource eResource() {
		return fSwDataDefPropsConditional.eResource();
	}

	public void gSetTimestamp(XMLGregorianCalendar value) {
		fSwDataDefPropsConditional.gSetTimestamp(value);
	}

	/**
	 * Container and containment queries describe the wrapped object's place in the model tree, not
	 * the wrapper's.
	 */
	public EObject eContainer() {
		return fSwDataDefPropsConditional.eContainer();
	}

	public void gUnsetTimestamp() {
		fSwDataDefPropsConditional.gUnsetTimestamp();
	}

	public boolean gIsSetTimestamp() {
		return fSwDataDefPropsConditional.gIsSetTimestamp();
	}

	public EStructuralFeature eContainingFeature() {
		return fSwDataDefPropsConditional.eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return fSwDataDefPropsConditional.eContainmentFeature();
	}

	public EList<EObject> eContents() {
		return fSwDataDefPropsConditional.eContents();
	}

	public TreeIterator<EObject> eAllContents() {
		return fSwDataDefPropsConditional.eAllContents();
	}

	public boolean eIsProxy() {
		return fSwDataDefPropsConditional.eIsProxy();
	}

	public EList<EObject> eCrossReferences() {
		return fSwDataDefPropsConditional.eCrossReferences();
	}

	public Object eGet(EStructuralFeature feature) {
		return fSwDataDefPropsConditional.eGet(feature);
	}

	/**
	 * The resolve flag passes through unchanged, so proxy resolution follows the wrapped object.
	 */
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return fSwDataDefPropsConditional.eGet(feature, resolve);
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		fSwDataDefPropsConditional.eSet(feature, newValue);
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return fSwDataDefPropsConditional.eIsSet(feature);
	}

	public void eUnset(EStructuralFeature feature) {
		fSwDataDefPropsConditional.eUnset(feature);
	}

	/**
	 * An InvocationTargetException from the wrapped object reaches the caller without being caught
	 * or wrapped.
	 */
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return fSwDataDefPropsConditional.eInvoke(operation, arguments);
	}

}
