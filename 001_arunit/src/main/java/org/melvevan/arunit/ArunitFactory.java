/*
 * EMF factory contract for this model, with one no-argument create method per creatable model
 * type, each returning an object typed by that interface, plus access to the matching package.
 * Client code reaches it through the shared eINSTANCE rather than building ArunitFactoryImpl
 * directly, so model objects of the package's creatable types come from one entry point. Abstract
 * bases such as NamedElement, DataType or PortItem have no create method here; callers obtain them
 * only as one of their concrete subtypes.
 */
package org.melvevan.arunit;

import org.melvevan.arunit.impl.ArunitFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

public interface ArunitFactory extends EFactory {

	/**
	 * Interface fields are implicitly public static final, so this is set once, when the interface
	 * is first initialized, for example on the first read of eINSTANCE; that read runs
	 * ArunitFactoryImpl.init(), and every caller then shares its result.
	 */
	ArunitFactory eINSTANCE = ArunitFactoryImpl.init();

	IntegerType createIntegerType();
	BooleanType createBooleanType();
	CharType createCharType();
	StringType createStringType();
	OpaqueType createOpaqueType();
	RealType createRealType();
	ArrayType createArrayType();
	RecordType createRecordType();
	RecordElement createRecordElement();
	Interface createInterface();
	SenderReceiverInterface createSenderReceiverInterface();
	ClientServerInterface createClientServerInterface();
	ParameterInterface createParameterInterface();
	DataElement createDataElement();
	Operation createOperation();
	ParameterElement createParameterElement();
	Argument createArgument();
	ComponentType createComponentType();
	ImplicitSenderPortItem createImplicitSenderPortItem();
	ServerPortItem createServerPortItem();
	ImplicitReceiverPortItem createImplicitReceiverPortItem();
	AsynchronousClientPortItem createAsynchronousClientPortItem();
	ParamPortItem createParamPortItem();
	ExplicitSenderPortItem createExplicitSenderPortItem();
	ExplicitReceiverPortItem createExplicitReceiverPortItem();
	ExplicitQueuedSenderPortItem createExplicitQueuedSenderPortItem();
	ExplicitQueuedReceiverPortItem createExplicitQueuedReceiverPortItem();
	/**
	 * Returns this model's Runnable type, not java.lang.Runnable: inside org.melvevan.arunit the
	 * package's own Runnable shadows the java.lang one wherever the simple name is used.
	 */
	Runnable createRunnable();
	PerInstanceMemory createPerInstanceMemory();
	ModeDeclarationGroup createModeDeclarationGroup();
	ModeDeclaration createModeDeclaration();
	ModeSwitchInterface createModeSwitchInterface();
	Trigger createTrigger();
	TriggerInterface createTriggerInterface();
	QueuedTriggerReceiverPortItem createQueuedTriggerReceiverPortItem();
	QueuedTriggerSenderPortItem createQueuedTriggerSenderPortItem();
	UnqueuedTriggerSenderPortItem createUnqueuedTriggerSenderPortItem();
	UnqueuedTriggerReceiverPortItem createUnqueuedTriggerReceiverPortItem();
	ModeGroupElement createModeGroupElement();
	ModeReceiverPortItem createModeReceiverPortItem();
	ModeSenderPortItem createModeSenderPortItem();
	ArraySpecification createArraySpecification();
	RecordSpecification createRecordSpecification();
	NumericalValue createNumericalValue();
	TextValue createTextValue();
	IntegerValue createIntegerValue();
	BooleanValue createBooleanValue();
	RealValue createRealValue();
	InterRunnableVariable createInterRunnableVariable();
	TimingEvent createTimingEvent();
	ExclusiveArea createExclusiveArea();
	PPort createPPort();
	RPort createRPort();
	ApplicationError createApplicationError();
	SystemUnderTest createSystemUnderTest();
	EnumLiteral createEnumLiteral();
	SynchronousClientPortItem createSynchronousClientPortItem();
	PointerType createPointerType();
	ModeEvent createModeEvent();
	LinearScaling createLinearScaling();
	AtomicComponentType createAtomicComponentType();
	CompositionComponentType createCompositionComponentType();
	Connector createConnector();
	DelegationConnector createDelegationConnector();
	FeedBackPortItem createFeedBackPortItem();
	/**
	 * The root type has its own create method, so a plain object carrying only a source reference
	 * can be built.
	 */
	ARUnitObject createARUnitObject();
	DataReceiveEvent createDataReceiveEvent();
	DataSendEvent createDataSendEvent();
	TriggerOccurredEvent createTriggerOccurredEvent();
	PortAPIOption createPortAPIOption();
	PortArgValue createPortArgValue();
	EnumerationType createEnumerationType();

	/**
	 * Returns the ArunitPackage paired with this factory, which holds the class metadata for the
	 * types created above.
	 */
	ArunitPackage getArunitPackage();

}
