/*
 * Wraps a GAutosarDataType and implements the same interface by handing every inherited EMF and
 * AUTOSAR call to the wrapped object, so a subclass can be passed wherever a data type is
 * expected. Subclasses supply three values that this interface does not give: the native
 * declaration, the bit size and the linear-scaling compu method. Reads, writes, unsets and is-set
 * checks all act on the wrapped object, so a change made through the wrapper shows on the model
 * and a change on the model shows through the wrapper. The wrapper holds no state of its own
 * beyond the wrapped reference.
 */
package org.melvevan.arunit.transformer.gautosar.adapter;

import gautosar.ggenericstructure.ggeneraltemplateclasses.gdocumentation.gtextmodel.gmultilanguagedata.GMultiLanguageOverviewParagraph;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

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
 * An adapter for GPrimitive Types on an AUTOSAR model.
 */
public abstract class GArUnitPrimitiveTypeAdapter implements GAutosarDataType {

	/**
	 * The wrapped data type and the target of every delegating method here. It is set once by the
	 * constructor and is visible to subclasses so they can compute the abstract values from it.
	 */
	protected final GAutosarDataType fGAutosarDataType;

	/**
	 * The argument is not checked, so a null one only surfaces later as a NullPointerException on
	 * the first delegated call.
	 */
	public GArUnitPrimitiveTypeAdapter(GAutosarDataType autosarDataType) {
		this.fGAutosarDataType = autosarDataType;
	}

	/**
	 * Subclass hook for the native declaration. Nothing in this class derives it from the wrapped
	 * type.
	 */
	public abstract String gGetNativeDeclaration();

	/**
	 * Subclass hook for the size in bits, returned as a plain int with no unset state.
	 */
	public abstract int gGetBitSize();

	/**
	 * Subclass hook for the compu method that describes the linear scaling.
	 */
	public abstract GCompuMethod gGetLinearScaling();

	/**
	 * Returns the wrapped object's adapter list, so EMF adapters registered through the wrapper
	 * are attached to the wrapped object.
	 */
	public EList<Adapter> eAdapters() {
		return fGAutosarDataType.eAdapters();
	}

	public boolean eDeliver() {
		return fGAutosarDataType.eDeliver();
	}

	public GARPackage gGetARPackage() {
		return fGAutosarDataType.gGetARPackage();
	}

	public String gGetShortName() {
		return fGAutosarDataType.gGetShortName();
	}

	public void eSetDeliver(boolean deliver) {
		fGAutosarDataType.eSetDeliver(deliver);
	}

	public String gGetChecksum() {
		return fGAutosarDataType.gGetChecksum();
	}

	/**
	 * Notifications are passed on to the wrapped object and so reach the adapters attached to it.
	 */
	public void eNotify(Notification notification) {
		fGAutosarDataType.eNotify(notification);
	}

	public String gGetUuid() {
		return fGAutosarDataType.gGetUuid();
	}

	public void gSetARPackage(GARPackage value) {
		fGAutosarDataType.gSetARPackage(value);
	}

	public void gSetShortName(String value) {
		fGAutosarDataType.gSetShortName(value);
	}

	public void gSetChecksum(String value) {
		fGAutosarDataType.gSetChecksum(value);
	}

	public void gSetUuid(String value) {
		fGAutosarDataType.gSetUuid(value);
	}

	public void gUnsetShortName() {
		fGAutosarDataType.gUnsetShortName();
	}

	public void gUnsetChecksum() {
		fGAutosarDataType.gUnsetChecksum();
	}

	public void gUnsetUuid() {
		fGAutosarDataType.gUnsetUuid();
	}

	public boolean gIsSetShortName() {
		return fGAutosarDataType.gIsSetShortName();
	}

	public boolean gIsSetChecksum() {
		return fGAutosarDataType.gIsSetChecksum();
	}

	public boolean gIsSetUuid() {
		return fGAutosarDataType.gIsSetUuid();
	}

	/**
	 * Reports the wrapped object's metaclass, so reflective code treats the wrapper as the same
	 * kind of element.
	 */
	public EClass eClass() {
		return fGAutosarDataType.eClass();
	}

	public XMLGregorianCalendar gGetTimestamp() {
		return fGAutosarDataType.gGetTimestamp();
	}

	public String gGetCategory() {
		return fGAutosarDataType.gGetCategory();
	}

	public Resource eResource() {
		return fGAutosarDataType.eResource();
	}

	public void gSetTimestamp(XMLGregorianCalendar value) {
		fGAutosarDataType.gSetTimestamp(value);
	}

	public void gSetCategory(String value) {
		fGAutosarDataType.gSetCategory(value);
	}

	/**
	 * Container and containment queries describe the wrapped object's place in the model tree, not
	 * the wrapper's.
	 */
	public EObject eContainer() {
		return fGAutosarDataType.eContainer();
	}

	public void gUnsetCategory() {
		fGAutosarDataType.gUnsetCategory();
	}

	public void gUnsetTimestamp() {
		fGAutosarDataType.gUnsetTimestamp();
	}

	public EStructuralFeature eContainingFeature() {
		return fGAutosarDataType.eContainingFeature();
	}

	public boolean gIsSetCategory() {
		return fGAutosarDataType.gIsSetCategory();
	}

	public boolean gIsSetTimestamp() {
		return fGAutosarDataType.gIsSetTimestamp();
	}

	public GMultiLanguageOverviewParagraph gGetDesc() {
		return fGAutosarDataType.gGetDesc();
	}

	public EReference eContainmentFeature() {
		return fGAutosarDataType.eContainmentFeature();
	}

	public void gSetDesc(GMultiLanguageOverviewParagraph value) {
		fGAutosarDataType.gSetDesc(value);
	}

	public Map<String, Object> gGetExtensions() {
		return fGAutosarDataType.gGetExtensions();
	}

	public EList<EObject> eContents() {
		return fGAutosarDataType.eContents();
	}

	public TreeIterator<EObject> eAllContents() {
		return fGAutosarDataType.eAllContents();
	}

	public boolean eIsProxy() {
		return fGAutosarDataType.eIsProxy();
	}

	public EList<EObject> eCrossReferences() {
		return fGAutosarDataType.eCrossReferences();
	}

	public Object eGet(EStructuralFeature feature) {
		return fGAutosarDataType.eGet(feature);
	}

	/**
	 * The resolve flag is passed on unchanged, so proxy resolution follows the wrapped object.
	 */
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return fGAutosarDataType.eGet(feature, resolve);
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		fGAutosarDataType.eSet(feature, newValue);
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return fGAutosarDataType.eIsSet(feature);
	}

	public void eUnset(EStructuralFeature feature) {
		fGAutosarDataType.eUnset(feature);
	}

	/**
	 * An InvocationTargetException from the wrapped object reaches the caller uncaught.
	 */
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return fGAutosarDataType.eInvoke(operation, arguments);
	}

}
