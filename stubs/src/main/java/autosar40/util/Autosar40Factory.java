// Stand-in for the AUTOSAR 4.0 metamodel's EPackage and EFactory (outside library): one concrete class per
// metaclass that an ARXML file can hold.
package autosar40.util;

import java.util.Arrays;

import org.eclipse.emf.ecore.EPackage;

import arxml.ArObject;
import arxml.MetaModel;
import autosar40.autosartoplevelstructure.AUTOSAR;
import autosar40.commonstructure.basetypes.BaseTypeDirectDefinition;
import autosar40.commonstructure.basetypes.SwBaseType;
import autosar40.commonstructure.constants.ArrayValueSpecification;
import autosar40.commonstructure.constants.ConstantReference;
import autosar40.commonstructure.constants.ConstantSpecification;
import autosar40.commonstructure.constants.NumericalValueSpecification;
import autosar40.commonstructure.constants.RecordValueSpecification;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.datadefproperties.SwPointerTargetProps;
import autosar40.commonstructure.globalconstraints.DataConstr;
import autosar40.commonstructure.globalconstraints.DataConstrRule;
import autosar40.commonstructure.globalconstraints.InternalConstrs;
import autosar40.commonstructure.globalconstraints.Limit;
import autosar40.commonstructure.globalconstraints.PhysConstrs;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import autosar40.commonstructure.internalbehavior.ExclusiveArea;
import autosar40.commonstructure.modedeclaration.ModeDeclaration;
import autosar40.commonstructure.modedeclaration.ModeDeclarationGroup;
import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import autosar40.commonstructure.triggerdeclaration.Trigger;
import autosar40.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.NumericalValueVariationPoint;
import autosar40.genericstructure.varianthandling.attributevaluevariationpoints.PositiveIntegerValueVariationPoint;
import autosar40.swcomponent.communication.NonqueuedReceiverComSpec;
import autosar40.swcomponent.communication.NonqueuedSenderComSpec;
import autosar40.swcomponent.communication.QueuedReceiverComSpec;
import autosar40.swcomponent.communication.QueuedSenderComSpec;
import autosar40.swcomponent.communication.TransmissionAcknowledgementRequest;
import autosar40.swcomponent.components.ApplicationSwComponentType;
import autosar40.swcomponent.components.ComplexDeviceDriverSwComponentType;
import autosar40.swcomponent.components.EcuAbstractionSwComponentType;
import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.components.PRPortPrototype;
import autosar40.swcomponent.components.ParameterSwComponentType;
import autosar40.swcomponent.components.RPortPrototype;
import autosar40.swcomponent.components.SensorActuatorSwComponentType;
import autosar40.swcomponent.components.ServiceSwComponentType;
import autosar40.swcomponent.components.instancerefs.POperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import autosar40.swcomponent.components.instancerefs.RModeGroupInAtomicSWCInstanceRef;
import autosar40.swcomponent.components.instancerefs.RModeInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import autosar40.swcomponent.components.instancerefs.RVariableInAtomicSwcInstanceRef;
import autosar40.swcomponent.composition.AssemblySwConnector;
import autosar40.swcomponent.composition.CompositionSwComponentType;
import autosar40.swcomponent.composition.DelegationSwConnector;
import autosar40.swcomponent.composition.SwComponentPrototype;
import autosar40.swcomponent.composition.instancerefs.PPortInCompositionInstanceRef;
import autosar40.swcomponent.composition.instancerefs.RPortInCompositionInstanceRef;
import autosar40.swcomponent.datatype.computationmethod.Compu;
import autosar40.swcomponent.datatype.computationmethod.CompuConst;
import autosar40.swcomponent.datatype.computationmethod.CompuConstTextContent;
import autosar40.swcomponent.datatype.computationmethod.CompuMethod;
import autosar40.swcomponent.datatype.computationmethod.CompuNominatorDenominator;
import autosar40.swcomponent.datatype.computationmethod.CompuRationalCoeffs;
import autosar40.swcomponent.datatype.computationmethod.CompuScale;
import autosar40.swcomponent.datatype.computationmethod.CompuScaleConstantContents;
import autosar40.swcomponent.datatype.computationmethod.CompuScaleRationalFormula;
import autosar40.swcomponent.datatype.computationmethod.CompuScales;
import autosar40.swcomponent.datatype.dataprototypes.ApplicationArrayElement;
import autosar40.swcomponent.datatype.dataprototypes.ApplicationRecordElement;
import autosar40.swcomponent.datatype.dataprototypes.ParameterDataPrototype;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.datatype.datatypes.ApplicationArrayDataType;
import autosar40.swcomponent.datatype.datatypes.ApplicationPrimitiveDataType;
import autosar40.swcomponent.datatype.datatypes.ApplicationRecordDataType;
import autosar40.swcomponent.datatype.datatypes.DataTypeMap;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import autosar40.swcomponent.portinterface.ApplicationError;
import autosar40.swcomponent.portinterface.ArgumentDataPrototype;
import autosar40.swcomponent.portinterface.ClientServerInterface;
import autosar40.swcomponent.portinterface.ClientServerOperation;
import autosar40.swcomponent.portinterface.ModeSwitchInterface;
import autosar40.swcomponent.portinterface.ParameterInterface;
import autosar40.swcomponent.portinterface.SenderReceiverInterface;
import autosar40.swcomponent.portinterface.TriggerInterface;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import autosar40.swcomponent.swcinternalbehavior.dataelements.AutosarParameterRef;
import autosar40.swcomponent.swcinternalbehavior.dataelements.AutosarVariableRef;
import autosar40.swcomponent.swcinternalbehavior.dataelements.ParameterAccess;
import autosar40.swcomponent.swcinternalbehavior.dataelements.VariableAccess;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet;
import autosar40.swcomponent.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import autosar40.swcomponent.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortAPIOption;
import autosar40.swcomponent.swcinternalbehavior.portapioptions.PortDefinedArgumentValue;
import autosar40.swcomponent.swcinternalbehavior.rteevents.DataReceivedEvent;
import autosar40.swcomponent.swcinternalbehavior.rteevents.DataSendCompletedEvent;
import autosar40.swcomponent.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent;
import autosar40.swcomponent.swcinternalbehavior.rteevents.OperationInvokedEvent;
import autosar40.swcomponent.swcinternalbehavior.rteevents.SwcModeSwitchEvent;
import autosar40.swcomponent.swcinternalbehavior.rteevents.TimingEvent;
import autosar40.swcomponent.swcinternalbehavior.servercall.AsynchronousServerCallPoint;
import autosar40.swcomponent.swcinternalbehavior.servercall.SynchronousServerCallPoint;
import autosar40.swcomponent.swcinternalbehavior.trigger.ExternalTriggeringPoint;

/**
 * The library's EMF factory is an interface reached through a singleton instance, with a create
 * method per metaclass; this stub is a final class that cannot be instantiated, exposes only the
 * ePackage field and declares no create methods.
 */
public final class Autosar40Factory {
	public static final EPackage ePackage = MetaModel.ePackage("autosar40", Autosar40ReleaseDescriptor.INSTANCE.getNamespace(), Arrays.asList(
			BaseTypeDirectDefinitionImpl::new,
			SwBaseTypeImpl::new,
			ArrayValueSpecificationImpl::new,
			ConstantReferenceImpl::new,
			ConstantSpecificationImpl::new,
			NumericalValueSpecificationImpl::new,
			RecordValueSpecificationImpl::new,
			SwDataDefPropsImpl::new,
			SwDataDefPropsConditionalImpl::new,
			SwPointerTargetPropsImpl::new,
			ImplementationDataTypeImpl::new,
			ImplementationDataTypeElementImpl::new,
			ModeDeclarationGroupPrototypeImpl::new,
			TriggerImpl::new,
			NumericalValueVariationPointImpl::new,
			PositiveIntegerValueVariationPointImpl::new,
			NonqueuedReceiverComSpecImpl::new,
			NonqueuedSenderComSpecImpl::new,
			QueuedSenderComSpecImpl::new,
			PPortPrototypeImpl::new,
			ParameterSwComponentTypeImpl::new,
			PTriggerInAtomicSwcTypeInstanceRefImpl::new,
			RModeGroupInAtomicSWCInstanceRefImpl::new,
			RTriggerInAtomicSwcInstanceRefImpl::new,
			CompositionSwComponentTypeImpl::new,
			DelegationSwConnectorImpl::new,
			SwComponentPrototypeImpl::new,
			PPortInCompositionInstanceRefImpl::new,
			RPortInCompositionInstanceRefImpl::new,
			CompuMethodImpl::new,
			CompuNominatorDenominatorImpl::new,
			CompuScaleImpl::new,
			VariableDataPrototypeImpl::new,
			DataTypeMapImpl::new,
			DataTypeMappingSetImpl::new,
			ModeSwitchInterfaceImpl::new,
			TriggerInterfaceImpl::new,
			RunnableEntityImpl::new,
			SwcInternalBehaviorImpl::new,
			VariableInAtomicSWCTypeInstanceRefImpl::new,
			IncludedDataTypeSetImpl::new,
			ModeAccessPointImpl::new,
			PortAPIOptionImpl::new,
			PortDefinedArgumentValueImpl::new,
			ExternalTriggerOccurredEventImpl::new,
			ExternalTriggeringPointImpl::new,
			AUTOSARImpl::new,
			ARPackageImpl::new,
			ApplicationSwComponentTypeImpl::new,
			SensorActuatorSwComponentTypeImpl::new,
			ServiceSwComponentTypeImpl::new,
			ComplexDeviceDriverSwComponentTypeImpl::new,
			EcuAbstractionSwComponentTypeImpl::new,
			RPortPrototypeImpl::new,
			PRPortPrototypeImpl::new,
			TransmissionAcknowledgementRequestImpl::new,
			QueuedReceiverComSpecImpl::new,
			SenderReceiverInterfaceImpl::new,
			ClientServerInterfaceImpl::new,
			ParameterInterfaceImpl::new,
			ClientServerOperationImpl::new,
			ApplicationErrorImpl::new,
			ArgumentDataPrototypeImpl::new,
			ParameterDataPrototypeImpl::new,
			ApplicationRecordElementImpl::new,
			ApplicationArrayElementImpl::new,
			ApplicationPrimitiveDataTypeImpl::new,
			ApplicationRecordDataTypeImpl::new,
			ApplicationArrayDataTypeImpl::new,
			DataConstrImpl::new,
			DataConstrRuleImpl::new,
			InternalConstrsImpl::new,
			PhysConstrsImpl::new,
			LimitImpl::new,
			ModeDeclarationGroupImpl::new,
			ModeDeclarationImpl::new,
			ExclusiveAreaImpl::new,
			CompuImpl::new,
			CompuScalesImpl::new,
			CompuScaleConstantContentsImpl::new,
			CompuScaleRationalFormulaImpl::new,
			CompuConstImpl::new,
			CompuConstTextContentImpl::new,
			CompuRationalCoeffsImpl::new,
			AssemblySwConnectorImpl::new,
			POperationInAtomicSwcInstanceRefImpl::new,
			ROperationInAtomicSwcInstanceRefImpl::new,
			RVariableInAtomicSwcInstanceRefImpl::new,
			RModeInAtomicSwcInstanceRefImpl::new,
			ParameterInAtomicSWCTypeInstanceRefImpl::new,
			AutosarVariableRefImpl::new,
			AutosarParameterRefImpl::new,
			VariableAccessImpl::new,
			ParameterAccessImpl::new,
			PerInstanceMemoryImpl::new,
			SynchronousServerCallPointImpl::new,
			AsynchronousServerCallPointImpl::new,
			TimingEventImpl::new,
			DataReceivedEventImpl::new,
			DataSendCompletedEventImpl::new,
			OperationInvokedEventImpl::new,
			SwcModeSwitchEventImpl::new));

	private Autosar40Factory() {
	}

	/**
	 * Unlike EMF-generated implementation classes, which hold a field per feature and override the
	 * reflective get and set methods, each class here has an empty body and adds nothing to
	 * ArObject. Its getters come only from the default methods of the interface it implements.
	 */
	static final class BaseTypeDirectDefinitionImpl extends ArObject implements BaseTypeDirectDefinition {
	}
	static final class SwBaseTypeImpl extends ArObject implements SwBaseType {
	}
	static final class ArrayValueSpecificationImpl extends ArObject implements ArrayValueSpecification {
	}
	static final class ConstantReferenceImpl extends ArObject implements ConstantReference {
	}
	static final class ConstantSpecificationImpl extends ArObject implements ConstantSpecification {
	}
	static final class NumericalValueSpecificationImpl extends ArObject implements NumericalValueSpecification {
	}
	static final class RecordValueSpecificationImpl extends ArObject implements RecordValueSpecification {
	}
	static final class SwDataDefPropsImpl extends ArObject implements SwDataDefProps {
	}
	static final class SwDataDefPropsConditionalImpl extends ArObject implements SwDataDefPropsConditional {
	}
	static final class SwPointerTargetPropsImpl extends ArObject implements SwPointerTargetProps {
	}
	static final class ImplementationDataTypeImpl extends ArObject implements ImplementationDataType {
	}
	static final class ImplementationDataTypeElementImpl extends ArObject implements ImplementationDataTypeElement {
	}
	static final class ModeDeclarationGroupPrototypeImpl extends ArObject implements ModeDeclarationGroupPrototype {
	}
	static final class TriggerImpl extends ArObject implements Trigger {
	}
	static final class NumericalValueVariationPointImpl extends ArObject implements NumericalValueVariationPoint {
	}
	static final class PositiveIntegerValueVariationPointImpl extends ArObject implements PositiveIntegerValueVariationPoint {
	}
	static final class NonqueuedReceiverComSpecImpl extends ArObject implements NonqueuedReceiverComSpec {
	}
	static final class NonqueuedSenderComSpecImpl extends ArObject implements NonqueuedSenderComSpec {
	}
	static final class QueuedSenderComSpecImpl extends ArObject implements QueuedSenderComSpec {
	}
	static final class PPortPrototypeImpl extends ArObject implements PPortPrototype {
	}
	static final class ParameterSwComponentTypeImpl extends ArObject implements ParameterSwComponentType {
	}
	static final class PTriggerInAtomicSwcTypeInstanceRefImpl extends ArObject implements PTriggerInAtomicSwcTypeInstanceRef {
	}
	static final class RModeGroupInAtomicSWCInstanceRefImpl extends ArObject implements RModeGroupInAtomicSWCInstanceRef {
	}
	static final class RTriggerInAtomicSwcInstanceRefImpl extends ArObject implements RTriggerInAtomicSwcInstanceRef {
	}
	static final class CompositionSwComponentTypeImpl extends ArObject implements CompositionSwComponentType {
	}
	static final class DelegationSwConnectorImpl extends ArObject implements DelegationSwConnector {
	}
	static final class SwComponentPrototypeImpl extends ArObject implements SwComponentPrototype {
	}
	static final class PPortInCompositionInstanceRefImpl extends ArObject implements PPortInCompositionInstanceRef {
	}
	static final class RPortInCompositionInstanceRefImpl extends ArObject implements RPortInCompositionInstanceRef {
	}
	static final class CompuMethodImpl extends ArObject implements CompuMethod {
	}
	static final class CompuNominatorDenominatorImpl extends ArObject implements CompuNominatorDenominator {
	}
	static final class CompuScaleImpl extends ArObject implements CompuScale {
	}
	static final class VariableDataPrototypeImpl extends ArObject implements VariableDataPrototype {
	}
	static final class DataTypeMapImpl extends ArObject implements DataTypeMap {
	}
	static final class DataTypeMappingSetImpl extends ArObject implements DataTypeMappingSet {
	}
	static final class ModeSwitchInterfaceImpl extends ArObject implements ModeSwitchInterface {
	}
	static final class TriggerInterfaceImpl extends ArObject implements TriggerInterface {
	}
	static final class RunnableEntityImpl extends ArObject implements RunnableEntity {
	}
	static final class SwcInternalBehaviorImpl extends ArObject implements SwcInternalBehavior {
	}
	static final class VariableInAtomicSWCTypeInstanceRefImpl extends ArObject implements VariableInAtomicSWCTypeInstanceRef {
	}
	static final class IncludedDataTypeSetImpl extends ArObject implements IncludedDataTypeSet {
	}
	static final class ModeAccessPointImpl extends ArObject implements ModeAccessPoint {
	}
	static final class PortAPIOptionImpl extends ArObject implements PortAPIOption {
	}
	static final class PortDefinedArgumentValueImpl extends ArObject implements PortDefinedArgumentValue {
	}
	static final class ExternalTriggerOccurredEventImpl extends ArObject implements ExternalTriggerOccurredEvent {
	}
	static final class ExternalTriggeringPointImpl extends ArObject implements ExternalTriggeringPoint {
	}
	static final class AUTOSARImpl extends ArObject implements AUTOSAR {
	}
	static final class ARPackageImpl extends ArObject implements ARPackage {
	}
	static final class ApplicationSwComponentTypeImpl extends ArObject implements ApplicationSwComponentType {
	}
	static final class SensorActuatorSwComponentTypeImpl extends ArObject implements SensorActuatorSwComponentType {
	}
	static final class ServiceSwComponentTypeImpl extends ArObject implements ServiceSwComponentType {
	}
	static final class ComplexDeviceDriverSwComponentTypeImpl extends ArObject implements ComplexDeviceDriverSwComponentType {
	}
	static final class EcuAbstractionSwComponentTypeImpl extends ArObject implements EcuAbstractionSwComponentType {
	}
	static final class RPortPrototypeImpl extends ArObject implements RPortPrototype {
	}
	static final class PRPortPrototypeImpl extends ArObject implements PRPortPrototype {
	}
	static final class TransmissionAcknowledgementRequestImpl extends ArObject implements TransmissionAcknowledgementRequest {
	}
	static final class QueuedReceiverComSpecImpl extends ArObject implements QueuedReceiverComSpec {
	}
	static final class SenderReceiverInterfaceImpl extends ArObject implements SenderReceiverInterface {
	}
	static final class ClientServerInterfaceImpl extends ArObject implements ClientServerInterface {
	}
	static final class ParameterInterfaceImpl extends ArObject implements ParameterInterface {
	}
	static final class ClientServerOperationImpl extends ArObject implements ClientServerOperation {
	}
	static final class ApplicationErrorImpl extends ArObject implements ApplicationError {
	}
	static final class ArgumentDataPrototypeImpl extends ArObject implements ArgumentDataPrototype {
	}
	static final class ParameterDataPrototypeImpl extends ArObject implements ParameterDataPrototype {
	}
	static final class ApplicationRecordElementImpl extends ArObject implements ApplicationRecordElement {
	}
	static final class ApplicationArrayElementImpl extends ArObject implements ApplicationArrayElement {
	}
	static final class ApplicationPrimitiveDataTypeImpl extends ArObject implements ApplicationPrimitiveDataType {
	}
	static final class ApplicationRecordDataTypeImpl extends ArObject implements ApplicationRecordDataType {
	}
	static final class ApplicationArrayDataTypeImpl extends ArObject implements ApplicationArrayDataType {
	}
	static final class DataConstrImpl extends ArObject implements DataConstr {
	}
	static final class DataConstrRuleImpl extends ArObject implements DataConstrRule {
	}
	static final class InternalConstrsImpl extends ArObject implements InternalConstrs {
	}
	static final class PhysConstrsImpl extends ArObject implements PhysConstrs {
	}
	static final class LimitImpl extends ArObject implements Limit {
	}
	static final class ModeDeclarationGroupImpl extends ArObject implements ModeDeclarationGroup {
	}
	static final class ModeDeclarationImpl extends ArObject implements ModeDeclaration {
	}
	static final class ExclusiveAreaImpl extends ArObject implements ExclusiveArea {
	}
	static final class CompuImpl extends ArObject implements Compu {
	}
	static final class CompuScalesImpl extends ArObject implements CompuScales {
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
	static final class AssemblySwConnectorImpl extends ArObject implements AssemblySwConnector {
	}
	static final class POperationInAtomicSwcInstanceRefImpl extends ArObject implements POperationInAtomicSwcInstanceRef {
	}
	static final class ROperationInAtomicSwcInstanceRefImpl extends ArObject implements ROperationInAtomicSwcInstanceRef {
	}
	static final class RVariableInAtomicSwcInstanceRefImpl extends ArObject implements RVariableInAtomicSwcInstanceRef {
	}
	static final class RModeInAtomicSwcInstanceRefImpl extends ArObject implements RModeInAtomicSwcInstanceRef {
	}
	static final class ParameterInAtomicSWCTypeInstanceRefImpl extends ArObject implements ParameterInAtomicSWCTypeInstanceRef {
	}
	static final class AutosarVariableRefImpl extends ArObject implements AutosarVariableRef {
	}
	static final class AutosarParameterRefImpl extends ArObject implements AutosarParameterRef {
	}
	static final class VariableAccessImpl extends ArObject implements VariableAccess {
	}
	static final class ParameterAccessImpl extends ArObject implements ParameterAccess {
	}
	static final class PerInstanceMemoryImpl extends ArObject implements PerInstanceMemory {
	}
	static final class SynchronousServerCallPointImpl extends ArObject implements SynchronousServerCallPoint {
	}
	static final class AsynchronousServerCallPointImpl extends ArObject implements AsynchronousServerCallPoint {
	}
	static final class TimingEventImpl extends ArObject implements TimingEvent {
	}
	static final class DataReceivedEventImpl extends ArObject implements DataReceivedEvent {
	}
	static final class DataSendCompletedEventImpl extends ArObject implements DataSendCompletedEvent {
	}
	static final class OperationInvokedEventImpl extends ArObject implements OperationInvokedEvent {
	}
	static final class SwcModeSwitchEventImpl extends ArObject implements SwcModeSwitchEvent {
	}
}
