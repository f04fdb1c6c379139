// Stand-in for the AUTOSAR 3.x metamodel's EPackage and EFactory (outside library): one concrete class per
// metaclass that an ARXML file can hold.
package autosar3x.util;

import java.util.Arrays;

import org.eclipse.emf.ecore.EPackage;

import arxml.ArObject;
import arxml.MetaModel;
import autosar3x.autosartoplevelstructure.AUTOSAR;
import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.commonstructure.modedeclaration.ModeDeclaration;
import autosar3x.commonstructure.modedeclaration.ModeDeclarationGroup;
import autosar3x.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar3x.genericstructure.infrastructure.ARPackage;
import autosar3x.swcomponent.communication.QueuedReceiverComSpec;
import autosar3x.swcomponent.communication.QueuedSenderComSpec;
import autosar3x.swcomponent.communication.TransmissionAcknowledgementRequest;
import autosar3x.swcomponent.communication.UnqueuedReceiverComSpec;
import autosar3x.swcomponent.communication.UnqueuedSenderComSpec;
import autosar3x.swcomponent.components.ApplicationSoftwareComponentType;
import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.components.RPortPrototype;
import autosar3x.swcomponent.components.SensorActuatorSoftwareComponentType;
import autosar3x.swcomponent.composition.AssemblyConnectorPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import autosar3x.swcomponent.composition.CompositionType;
import autosar3x.swcomponent.composition.DelegationConnectorPrototype;
import autosar3x.swcomponent.composition.instanceref.AssemblyConnectorPrototypeProvider;
import autosar3x.swcomponent.composition.instanceref.AssemblyConnectorPrototypeRequester;
import autosar3x.swcomponent.composition.instanceref.DelegationConnectorPrototypeInnerPort;
import autosar3x.swcomponent.datatype.computationmethod.Compu;
import autosar3x.swcomponent.datatype.computationmethod.CompuConst;
import autosar3x.swcomponent.datatype.computationmethod.CompuConstTextContent;
import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.computationmethod.CompuNominatorDenominator;
import autosar3x.swcomponent.datatype.computationmethod.CompuRationalCoeffs;
import autosar3x.swcomponent.datatype.computationmethod.CompuScale;
import autosar3x.swcomponent.datatype.computationmethod.CompuScaleConstantContents;
import autosar3x.swcomponent.datatype.computationmethod.CompuScaleRationalFormula;
import autosar3x.swcomponent.datatype.computationmethod.CompuScales;
import autosar3x.swcomponent.datatype.constants.BooleanLiteral;
import autosar3x.swcomponent.datatype.constants.ConstantSpecification;
import autosar3x.swcomponent.datatype.constants.IntegerLiteral;
import autosar3x.swcomponent.datatype.constants.RealLiteral;
import autosar3x.swcomponent.datatype.datatypes.ArrayElement;
import autosar3x.swcomponent.datatype.datatypes.ArrayType;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.CharType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.OpaqueType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.swcomponent.datatype.datatypes.RecordElement;
import autosar3x.swcomponent.datatype.datatypes.RecordType;
import autosar3x.swcomponent.datatype.datatypes.StringType;
import autosar3x.swcomponent.datatype.localconstraints.Limit;
import autosar3x.swcomponent.portinterface.ApplicationError;
import autosar3x.swcomponent.portinterface.ArgumentPrototype;
import autosar3x.swcomponent.portinterface.ClientServerInterface;
import autosar3x.swcomponent.portinterface.DataElementPrototype;
import autosar3x.swcomponent.portinterface.OperationPrototype;
import autosar3x.swcomponent.portinterface.SenderReceiverInterface;
import autosar3x.swcomponent.swcinternalbehavior.ExclusiveArea;
import autosar3x.swcomponent.swcinternalbehavior.InternalBehavior;
import autosar3x.swcomponent.swcinternalbehavior.PerInstanceMemory;
import autosar3x.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.DataReadAccess;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.DataReceivePoint;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.DataSendPoint;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.DataWriteAccess;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataReadAccessDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataReceivePointDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataSendPointDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataWriteAccessDataElement;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.DataReceivedEvent;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.ModeSwitchEvent;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.OperationInvokedEvent;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.TimingEvent;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref.DataReceivedEventData;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref.ModeSwitchEventMode;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref.OperationInvokedEventOperation;
import autosar3x.swcomponent.swcinternalbehavior.servercall.SynchronousServerCallPoint;
import autosar3x.swcomponent.swcinternalbehavior.servercall.instanceref.ServerCallPointOperation;

public final class Autosar3xFactory {
	public static final EPackage ePackage = MetaModel.ePackage("autosar3x", Autosar3xReleaseDescriptor.INSTANCE.getNamespace(), Arrays.asList(
			SwDataDefPropsImpl::new,
			QueuedSenderComSpecImpl::new,
			UnqueuedSenderComSpecImpl::new,
			PPortPrototypeImpl::new,
			RPortPrototypeImpl::new,
			ComponentPrototypeImpl::new,
			DelegationConnectorPrototypeImpl::new,
			DelegationConnectorPrototypeInnerPortImpl::new,
			CompuImpl::new,
			CompuMethodImpl::new,
			CompuNominatorDenominatorImpl::new,
			CompuScaleImpl::new,
			CompuScalesImpl::new,
			BooleanLiteralImpl::new,
			IntegerLiteralImpl::new,
			RealLiteralImpl::new,
			ArrayElementImpl::new,
			ArrayTypeImpl::new,
			BooleanTypeImpl::new,
			IntegerTypeImpl::new,
			OpaqueTypeImpl::new,
			RealTypeImpl::new,
			LimitImpl::new,
			DataElementPrototypeImpl::new,
			DataSendPointDataElementImpl::new,
			DataWriteAccessDataElementImpl::new,
			ModeSwitchEventImpl::new,
			AUTOSARImpl::new,
			ARPackageImpl::new,
			ApplicationSoftwareComponentTypeImpl::new,
			SensorActuatorSoftwareComponentTypeImpl::new,
			CompositionTypeImpl::new,
			TransmissionAcknowledgementRequestImpl::new,
			UnqueuedReceiverComSpecImpl::new,
			QueuedReceiverComSpecImpl::new,
			SenderReceiverInterfaceImpl::new,
			ClientServerInterfaceImpl::new,
			OperationPrototypeImpl::new,
			ArgumentPrototypeImpl::new,
			ApplicationErrorImpl::new,
			CharTypeImpl::new,
			StringTypeImpl::new,
			RecordTypeImpl::new,
			RecordElementImpl::new,
			CompuScaleConstantContentsImpl::new,
			CompuScaleRationalFormulaImpl::new,
			CompuConstImpl::new,
			CompuConstTextContentImpl::new,
			CompuRationalCoeffsImpl::new,
			ConstantSpecificationImpl::new,
			ModeDeclarationGroupImpl::new,
			ModeDeclarationImpl::new,
			ModeDeclarationGroupPrototypeImpl::new,
			InternalBehaviorImpl::new,
			RunnableEntityImpl::new,
			ExclusiveAreaImpl::new,
			PerInstanceMemoryImpl::new,
			DataReadAccessImpl::new,
			DataWriteAccessImpl::new,
			DataSendPointImpl::new,
			DataReceivePointImpl::new,
			DataReceivePointDataElementImpl::new,
			DataReadAccessDataElementImpl::new,
			TimingEventImpl::new,
			SynchronousServerCallPointImpl::new,
			AssemblyConnectorPrototypeImpl::new,
			AssemblyConnectorPrototypeProviderImpl::new,
			AssemblyConnectorPrototypeRequesterImpl::new,
			ServerCallPointOperationImpl::new,
			OperationInvokedEventImpl::new,
			OperationInvokedEventOperationImpl::new,
			DataReceivedEventImpl::new,
			DataReceivedEventDataImpl::new,
			ModeSwitchEventModeImpl::new));

	private Autosar3xFactory() {
	}

	/**
	 * Every Impl class in this stub has an empty body, so all of its feature values live in
	 * ArObject and are read through the interfaces' default methods, which look them up by feature
	 * name with Ar.get; the library's EMF-generated implementation classes instead declare their
	 * own fields and typed accessors for each feature.
	 */
	static final class SwDataDefPropsImpl extends ArObject implements SwDataDefProps {
	}
	static final class QueuedSenderComSpecImpl extends ArObject implements QueuedSenderComSpec {
	}
	static final class UnqueuedSenderComSpecImpl extends ArObject implements UnqueuedSenderComSpec {
	}
	static final class PPortPrototypeImpl extends ArObject implements PPortPrototype {
	}
	static final class RPortPrototypeImpl extends ArObject implements RPortPrototype {
	}
	static final class ComponentPrototypeImpl extends ArObject implements ComponentPrototype {
	}
	static final class DelegationConnectorPrototypeImpl extends ArObject implements DelegationConnectorPrototype {
	}
	static final class DelegationConnectorPrototypeInnerPortImpl extends ArObject implements DelegationConnectorPrototypeInnerPort {
	}
	static final class CompuImpl extends ArObject implements Compu {
	}
	static final class CompuMethodImpl extends ArObject implements CompuMethod {
	}
	static final class CompuNominatorDenominatorImpl extends ArObject implements CompuNominatorDenominator {
	}
	static final class CompuScaleImpl extends ArObject implements CompuScale {
	}
	static final class CompuScalesImpl extends ArObject implements CompuScales {
	}
	static final class BooleanLiteralImpl extends ArObject implements BooleanLiteral {
	}
	static final class IntegerLiteralImpl extends ArObject implements IntegerLiteral {
	}
	static final class RealLiteralImpl extends ArObject implements RealLiteral {
	}
	static final class ArrayElementImpl extends ArObject implements ArrayElement {
	}
	static final class ArrayTypeImpl extends ArObject implements ArrayType {
	}
	static final class BooleanTypeImpl extends ArObject implements BooleanType {
	}
	static final class IntegerTypeImpl extends ArObject implements IntegerType {
	}
	static final class OpaqueTypeImpl extends ArObject implements OpaqueType {
	}
	static final class RealTypeImpl extends ArObject implements RealType {
	}
	static final class LimitImpl extends ArObject implements Limit {
	}
	static final class DataElementPrototypeImpl extends ArObject implements DataElementPrototype {
	}
	static final class DataSendPointDataElementImpl extends ArObject implements DataSendPointDataElement {
	}
	static final class DataWriteAccessDataElementImpl extends ArObject implements DataWriteAccessDataElement {
	}
	static final class ModeSwitchEventImpl extends ArObject implements ModeSwitchEvent {
	}
	static final class AUTOSARImpl extends ArObject implements AUTOSAR {
	}
	static final class ARPackageImpl extends ArObject implements ARPackage {
	}
	static final class ApplicationSoftwareComponentTypeImpl extends ArObject implements ApplicationSoftwareComponentType {
	}
	static final class SensorActuatorSoftwareComponentTypeImpl extends ArObject implements SensorActuatorSoftwareComponentType {
	}
	static final class CompositionTypeImpl extends ArObject implements CompositionType {
	}
	static final class TransmissionAcknowledgementRequestImpl extends ArObject implements TransmissionAcknowledgementRequest {
	}
	static final class UnqueuedReceiverComSpecImpl extends ArObject implements UnqueuedReceiverComSpec {
	}
	static final class QueuedReceiverComSpecImpl extends ArObject implements QueuedReceiverComSpec {
	}
	static final class SenderReceiverInterfaceImpl extends ArObject implements SenderReceiverInterface {
	}
	static final class ClientServerInterfaceImpl extends ArObject implements ClientServerInterface {
	}
	static final class OperationPrototypeImpl extends ArObject implements OperationPrototype {
	}
	static final class ArgumentPrototypeImpl extends ArObject implements ArgumentPrototype {
	}
	static final class ApplicationErrorImpl extends ArObject implements ApplicationError {
	}
	static final class CharTypeImpl extends ArObject implements CharType {
	}
	static final class StringTypeImpl extends ArObject implements StringType {
	}
	static final class RecordTypeImpl extends ArObject implements RecordType {
	}
	static final class RecordElementImpl extends ArObject implements RecordElement {
	}
	static final class CompuScaleConstantContentsImpl extends ArObject implements CompuScaleConstantContents {
	}
	static final class CompuScaleRationalFormulaImpl extends ArObject implements CompuScaleRationalFormula {
	}
	static final class CompuConstImpl extends ArObject implements CompuConst {
	}
	static final class CompuConstTextContentImpl extends ArObject implements CompuConstTextContent {
	}
	static final class CompuRationalCoeffsImpl extends ArObject implements CompuRationalCoeffs {
	}
	static final class ConstantSpecificationImpl extends ArObject implements ConstantSpecification {
	}
	static final class ModeDeclarationGroupImpl extends ArObject implements ModeDeclarationGroup {
	}
	static final class ModeDeclarationImpl extends ArObject implements ModeDeclaration {
	}
	static final class ModeDeclarationGroupPrototypeImpl extends ArObject implements ModeDeclarationGroupPrototype {
	}
	static final class InternalBehaviorImpl extends ArObject implements InternalBehavior {
	}
	static final class RunnableEntityImpl extends ArObject implements RunnableEntity {
	}
	static final class ExclusiveAreaImpl extends ArObject implements ExclusiveArea {
	}
	static final class PerInstanceMemoryImpl extends ArObject implements PerInstanceMemory {
	}
	static final class DataReadAccessImpl extends ArObject implements DataReadAccess {
	}
	static final class DataWriteAccessImpl extends ArObject implements DataWriteAccess {
	}
	static final class DataSendPointImpl extends ArObject implements DataSendPoint {
	}
	static final class DataReceivePointImpl extends ArObject implements DataReceivePoint {
	}
	static final class DataReceivePointDataElementImpl extends ArObject implements DataReceivePointDataElement {
	}
	static final class DataReadAccessDataElementImpl extends ArObject implements DataReadAccessDataElement {
	}
	static final class TimingEventImpl extends ArObject implements TimingEvent {
	}
	static final class SynchronousServerCallPointImpl extends ArObject implements SynchronousServerCallPoint {
	}
	static final class AssemblyConnectorPrototypeImpl extends ArObject implements AssemblyConnectorPrototype {
	}
	static final class AssemblyConnectorPrototypeProviderImpl extends ArObject implements AssemblyConnectorPrototypeProvider {
	}
	static final class AssemblyConnectorPrototypeRequesterImpl extends ArObject implements AssemblyConnectorPrototypeRequester {
	}
	static final class ServerCallPointOperationImpl extends ArObject implements ServerCallPointOperation {
	}
	static final class OperationInvokedEventImpl extends ArObject implements OperationInvokedEvent {
	}
	static final class OperationInvokedEventOperationImpl extends ArObject implements OperationInvokedEventOperation {
	}
	static final class DataReceivedEventImpl extends ArObject implements DataReceivedEvent {
	}
	static final class DataReceivedEventDataImpl extends ArObject implements DataReceivedEventData {
	}
	static final class ModeSwitchEventModeImpl extends ArObject implements ModeSwitchEventMode {
	}
}
