/*
 * Builds the model objects and enumeration values of the arunit EMF package, so that generic EMF
 * code such as resource loading can create instances from class metadata alone. init() looks up
 * the factory registered for the package namespace and only constructs a new factory when none is
 * registered or the lookup fails. create(EClass) switches on the classifier ID and delegates to
 * one typed create method per concrete class, each of which returns a newly built, empty
 * implementation object. createFromString and convertToString do the same for the two enumeration
 * data types, turning literals into enumerators and back.
 */
package org.melvevan.arunit.impl;

import java.util.Map;

import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArraySpecification;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.BooleanType;
import org.melvevan.arunit.BooleanValue;
import org.melvevan.arunit.CharType;
import org.melvevan.arunit.ClientServerInterface;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataReceiveEvent;
import org.melvevan.arunit.DataSendEvent;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.EnumerationType;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.IntegerType;
import org.melvevan.arunit.IntegerValue;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.LinearScaling;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeEvent;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.ModeSwitchInterface;
import org.melvevan.arunit.NumericalValue;
import org.melvevan.arunit.OpaqueType;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.ParameterInterface;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PointerType;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortArgValue;
import org.melvevan.arunit.QueuedTriggerReceiverPortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RealType;
import org.melvevan.arunit.RealTypeEncoding;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordSpecification;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderReceiverInterface;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.StringType;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.TextValue;
import org.melvevan.arunit.TimingEvent;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerInterface;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.UnqueuedTriggerReceiverPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ArunitFactoryImpl extends EFactoryImpl implements ArunitFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ArunitFactory init() {
		// The registry lookup runs inside a try block because it can fail at runtime, for example
		// when the registered factory is not an ArunitFactory and the cast throws; such failures
		// must not stop a factory from being returned.
		try {
			// Asking the global EPackage registry first means every caller of init() shares the
			// factory already registered for this namespace, rather than each getting its own
			// instance.
			ArunitFactory theArunitFactory = (ArunitFactory) EPackage.Registry.INSTANCE.getEFactory("http://melvevan.org/arunit/rte/0.11.0"); //$NON-NLS-1$ 
			// A null result means nothing is registered under the namespace yet, so control falls
			// through to building a new factory below.
			if (theArunitFactory != null) {
				return theArunitFactory;
			}
		}
		catch (Exception exception) {
			// The exception is only logged through the Ecore plugin and not rethrown, so a failed
			// lookup leads to the same fallback as an empty registry.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry held no factory or the lookup threw; the new instance is not
		// put into the registry here, so a later init() call repeats the lookup.
		return new ArunitFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ArunitFactoryImpl() {
		// All state lives in EFactoryImpl, and this class adds no fields of its own.
		super();
	}

	/**
	 * Generic EMF code calls this with class metadata rather than a Java type, so the classifier
	 * ID is the only key used: an EClass whose getClassifierID() returns 13 reaches the case that
	 * calls createRecordElement() and yields a new RecordElementImpl. The IDs must match those the
	 * package assigns to its classes, or the wrong kind of object is built.
	 */
	public EObject create(EClass eClass) {
		// Dispatch on the classifier ID of the model class
		switch (eClass.getClassifierID()) {
		// Each case returns at once, so there is no fall-through between cases and exactly one
		// create method runs per call.
		case 5:
			return createIntegerType();
		case 6:
			return createBooleanType();
		case 7:
			return createCharType();
		case 8:
			return createStringType();
		case 9:
			return createOpaqueType();
		case 10:
			return createRealType();
		case 11:
			return createArrayType();
		case 12:
			return createRecordType();
		case 13:
			return createRecordElement();
		case 14:
			return createInterface();
		case 15:
			return createSenderReceiverInterface();
		case 16:
			return createClientServerInterface();
		case 17:
			return createParameterInterface();
		case 18:
			return createDataElement();
		case 19:
			return createOperation();
		case 20:
			return createParameterElement();
		case 21:
			return createArgument();
		case 22:
			return createComponentType();
		// Any ID without a case of its own, such as 23 or 29, goes to the default branch and makes
		// create throw instead of returning null.
		case 24:
			return createImplicitSenderPortItem();
		case 25:
			return createServerPortItem();
		case 26:
			return createImplicitReceiverPortItem();
		case 27:
			return createAsynchronousClientPortItem();
		case 28:
			return createParamPortItem();
		case 30:
			return createExplicitSenderPortItem();
		case 32:
			return createExplicitReceiverPortItem();
		case 33:
			return createExplicitQueuedSenderPortItem();
		case 34:
			return createExplicitQueuedReceiverPortItem();
		// The case for ID 35 calls createRunnable(), whose return type is written with its full
		// package name below.
		case 35:
			return createRunnable();
		case 36:
			return createPerInstanceMemory();
		case 37:
			return createModeDeclarationGroup();
		case 38:
			return createModeDeclaration();
		case 39:
			return createModeSwitchInterface();
		case 40:
			return createTrigger();
		case 41:
			return createTriggerInterface();
		case 44:
			return createQueuedTriggerReceiverPortItem();
		case 45:
			return createQueuedTriggerSenderPortItem();
		case 46:
			return createUnqueuedTriggerSenderPortItem();
		case 47:
			return createUnqueuedTriggerReceiverPortItem();
		case 48:
			return createModeGroupElement();
		case 49:
			return createModeReceiverPortItem();
		case 50:
			return createModeSenderPortItem();
		case 53:
			return createArraySpecification();
		case 54:
			return createRecordSpecification();
		case 55:
			return createNumericalValue();
		case 56:
			return createTextValue();
		case 57:
			return createIntegerValue();
		case 58:
			return createBooleanValue();
		case 59:
			return createRealValue();
		case 60:
			return createInterRunnableVariable();
		case 61:
			return createTimingEvent();
		case 62:
			return createExclusiveArea();
		case 63:
			return createPPort();
		case 64:
			return createRPort();
		case 65:
			return createApplicationError();
		case 66:
			return createSystemUnderTest();
		case 67:
			return createEnumLiteral();
		case 68:
			return createSynchronousClientPortItem();
		case 70:
			return createPointerType();
		case 71:
			return createModeEvent();
		case 74:
			return createLinearScaling();
		case 75:
			return createAtomicComponentType();
		case 76:
			return createCompositionComponentType();
		case 77:
			return createConnector();
		case 78:
			return createDelegationConnector();
		case 79:
			return createFeedBackPortItem();
		// ID 80 yields an ARUnitObject; like every other branch it returns a fresh object that has
		// no container and no attribute values set.
		case 80:
			return createARUnitObject();
		case 82:
			return createDataReceiveEvent();
		case 83:
			return createDataSendEvent();
		case 84:
			return createTriggerOccurredEvent();
		case 85:
			return createPortAPIOption();
		case 86:
			return createPortArgValue();
		case 87:
			return createEnumerationType();
		// ID 88 is the only case whose create method is typed as a Map.Entry, which is why its
		// result needs a cast to satisfy the EObject return type.
		case 88:
			// The cast is unchecked at compile time, so a map entry implementation that is not an
			// EObject would fail here with a ClassCastException.
			return (EObject) createNameToDataTypeMapEntry();
		default:
			// The message uses the class name from the metadata, and the exception also covers
			// classes belonging to other packages whose IDs happen to have no case here.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Turns serialized text into a value of one of the package's data types; only the two
	 * enumeration types are handled, and any other data type ID throws.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		// ID 89 is parsed as a RealTypeEncoding and ID 90 as an ArgumentDirectionKind, both
		// through lookups that reject unknown text.
		case 89:
			return createRealTypeEncodingFromString(eDataType, initialValue);
		case 90:
			return createArgumentDirectionKindFromString(eDataType, initialValue);
		default:
			// The default branch throws rather than returning null, so an unsupported data type is
			// reported at once instead of leaving a missing attribute value.
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The reverse of createFromString, keyed on the same two data type IDs so that a value written
	 * here can be read back through the matching case there.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 89:
			return convertRealTypeEncodingToString(eDataType, instanceValue);
		case 90:
			return convertArgumentDirectionKindToString(eDataType, instanceValue);
		// As in createFromString, a data type ID outside 89 and 90 is rejected with an exception.
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public IntegerType createIntegerType() {
		// Each typed create method only calls the implementation constructor; containment, IDs and
		// attribute values are left for the caller to set.
		IntegerTypeImpl integerType = new IntegerTypeImpl();
		return integerType;
	}

	@Override
	public BooleanType createBooleanType() {
		BooleanTypeImpl booleanType = new BooleanTypeImpl();
		return booleanType;
	}

	@Override
	public CharType createCharType() {
		CharTypeImpl charType = new CharTypeImpl();
		return charType;
	}

	@Override
	public StringType createStringType() {
		StringTypeImpl stringType = new StringTypeImpl();
		return stringType;
	}

	@Override
	public OpaqueType createOpaqueType() {
		OpaqueTypeImpl opaqueType = new OpaqueTypeImpl();
		return opaqueType;
	}

	@Override
	public RealType createRealType() {
		RealTypeImpl realType = new RealTypeImpl();
		return realType;
	}

	@Override
	public ArrayType createArrayType() {
		// An ArrayType comes back empty here, with no element type or size attached.
		ArrayTypeImpl arrayType = new ArrayTypeImpl();
		return arrayType;
	}

	@Override
	public RecordType createRecordType() {
		RecordTypeImpl recordType = new RecordTypeImpl();
		return recordType;
	}

	@Override
	public RecordElement createRecordElement() {
		RecordElementImpl recordElement = new RecordElementImpl();
		return recordElement;
	}

	@Override
	public Interface createInterface() {
		// The local is named interface_ because interface is a reserved word in Java and cannot be
		// used as a variable name.
		InterfaceImpl interface_ = new InterfaceImpl();
		return interface_;
	}

	@Override
	public SenderReceiverInterface createSenderReceiverInterface() {
		SenderReceiverInterfaceImpl senderReceiverInterface = new SenderReceiverInterfaceImpl();
		return senderReceiverInterface;
	}

	@Override
	public ClientServerInterface createClientServerInterface() {
		ClientServerInterfaceImpl clientServerInterface = new ClientServerInterfaceImpl();
		return clientServerInterface;
	}

	@Override
	public ParameterInterface createParameterInterface() {
		ParameterInterfaceImpl parameterInterface = new ParameterInterfaceImpl();
		return parameterInterface;
	}

	@Override
	public DataElement createDataElement() {
		DataElementImpl dataElement = new DataElementImpl();
		return dataElement;
	}

	@Override
	public Operation createOperation() {
		OperationImpl operation = new OperationImpl();
		return operation;
	}

	@Override
	public ParameterElement createParameterElement() {
		ParameterElementImpl parameterElement = new ParameterElementImpl();
		return parameterElement;
	}

	@Override
	public Argument createArgument() {
		ArgumentImpl argument = new ArgumentImpl();
		return argument;
	}

	@Override
	public ComponentType createComponentType() {
		ComponentTypeImpl componentType = new ComponentTypeImpl();
		return componentType;
	}

	@Override
	public ImplicitSenderPortItem createImplicitSenderPortItem() {
		ImplicitSenderPortItemImpl implicitSenderPortItem = new ImplicitSenderPortItemImpl();
		return implicitSenderPortItem;
	}

	@Override
	public ServerPortItem createServerPortItem() {
		ServerPortItemImpl serverPortItem = new ServerPortItemImpl();
		return serverPortItem;
	}

	@Override
	public ImplicitReceiverPortItem createImplicitReceiverPortItem() {
		ImplicitReceiverPortItemImpl implicitReceiverPortItem = new ImplicitReceiverPortItemImpl();
		return implicitReceiverPortItem;
	}

	@Override
	public AsynchronousClientPortItem createAsynchronousClientPortItem() {
		AsynchronousClientPortItemImpl asynchronousClientPortItem = new AsynchronousClientPortItemImpl();
		return asynchronousClientPortItem;
	}

	@Override
	public ParamPortItem createParamPortItem() {
		ParamPortItemImpl paramPortItem = new ParamPortItemImpl();
		return paramPortItem;
	}

	@Override
	public ExplicitSenderPortItem createExplicitSenderPortItem() {
		ExplicitSenderPortItemImpl explicitSenderPortItem = new ExplicitSenderPortItemImpl();
		return explicitSenderPortItem;
	}

	@Override
	public ExplicitReceiverPortItem createExplicitReceiverPortItem() {
		ExplicitReceiverPortItemImpl explicitReceiverPortItem = new ExplicitReceiverPortItemImpl();
		return explicitReceiverPortItem;
	}

	@Override
	public ExplicitQueuedSenderPortItem createExplicitQueuedSenderPortItem() {
		ExplicitQueuedSenderPortItemImpl explicitQueuedSenderPortItem = new ExplicitQueuedSenderPortItemImpl();
		return explicitQueuedSenderPortItem;
	}

	@Override
	public ExplicitQueuedReceiverPortItem createExplicitQueuedReceiverPortItem() {
		ExplicitQueuedReceiverPortItemImpl explicitQueuedReceiverPortItem = new ExplicitQueuedReceiverPortItemImpl();
		return explicitQueuedReceiverPortItem;
	}

	/**
	 * The return type is written with its full package name because an unqualified Runnable would
	 * resolve to java.lang.Runnable, which every Java file imports implicitly.
	 */
	@Override
	public org.melvevan.arunit.Runnable createRunnable() {
		RunnableImpl runnable = new RunnableImpl();
		return runnable;
	}

	@Override
	public PerInstanceMemory createPerInstanceMemory() {
		PerInstanceMemoryImpl perInstanceMemory = new PerInstanceMemoryImpl();
		return perInstanceMemory;
	}

	@Override
	public ModeDeclarationGroup createModeDeclarationGroup() {
		ModeDeclarationGroupImpl modeDeclarationGroup = new ModeDeclarationGroupImpl();
		return modeDeclarationGroup;
	}

	@Override
	public ModeDeclaration createModeDeclaration() {
		ModeDeclarationImpl modeDeclaration = new ModeDeclarationImpl();
		return modeDeclaration;
	}

	@Override
	public ModeSwitchInterface createModeSwitchInterface() {
		ModeSwitchInterfaceImpl modeSwitchInterface = new ModeSwitchInterfaceImpl();
		return modeSwitchInterface;
	}

	@Override
	public Trigger createTrigger() {
		TriggerImpl trigger = new TriggerImpl();
		return trigger;
	}

	@Override
	public TriggerInterface createTriggerInterface() {
		TriggerInterfaceImpl triggerInterface = new TriggerInterfaceImpl();
		return triggerInterface;
	}

	@Override
	public QueuedTriggerReceiverPortItem createQueuedTriggerReceiverPortItem() {
		QueuedTriggerReceiverPortItemImpl queuedTriggerReceiverPortItem = new QueuedTriggerReceiverPortItemImpl();
		return queuedTriggerReceiverPortItem;
	}

	@Override
	public QueuedTriggerSenderPortItem createQueuedTriggerSenderPortItem() {
		QueuedTriggerSenderPortItemImpl queuedTriggerSenderPortItem = new QueuedTriggerSenderPortItemImpl();
		return queuedTriggerSenderPortItem;
	}

	@Override
	public UnqueuedTriggerSenderPortItem createUnqueuedTriggerSenderPortItem() {
		UnqueuedTriggerSenderPortItemImpl unqueuedTriggerSenderPortItem = new UnqueuedTriggerSenderPortItemImpl();
		return unqueuedTriggerSenderPortItem;
	}

	@Override
	public UnqueuedTriggerReceiverPortItem createUnqueuedTriggerReceiverPortItem() {
		UnqueuedTriggerReceiverPortItemImpl unqueuedTriggerReceiverPortItem = new UnqueuedTriggerReceiverPortItemImpl();
		return unqueuedTriggerReceiverPortItem;
	}

	@Override
	public ModeGroupElement createModeGroupElement() {
		ModeGroupElementImpl modeGroupElement = new ModeGroupElementImpl();
		return modeGroupElement;
	}

	@Override
	public ModeReceiverPortItem createModeReceiverPortItem() {
		ModeReceiverPortItemImpl modeReceiverPortItem = new ModeReceiverPortItemImpl();
		return modeReceiverPortItem;
	}

	@Override
	public ModeSenderPortItem createModeSenderPortItem() {
		ModeSenderPortItemImpl modeSenderPortItem = new ModeSenderPortItemImpl();
		return modeSenderPortItem;
	}

	@Override
	public ArraySpecification createArraySpecification() {
		ArraySpecificationImpl arraySpecification = new ArraySpecificationImpl();
		return arraySpecification;
	}

	@Override
	public RecordSpecification createRecordSpecification() {
		RecordSpecificationImpl recordSpecification = new RecordSpecificationImpl();
		return recordSpecification;
	}

	@Override
	public NumericalValue createNumericalValue() {
		NumericalValueImpl numericalValue = new NumericalValueImpl();
		return numericalValue;
	}

	@Override
	public TextValue createTextValue() {
		TextValueImpl textValue = new TextValueImpl();
		return textValue;
	}

	@Override
	public IntegerValue createIntegerValue() {
		IntegerValueImpl integerValue = new IntegerValueImpl();
		return integerValue;
	}

	@Override
	public BooleanValue createBooleanValue() {
		BooleanValueImpl booleanValue = new BooleanValueImpl();
		return booleanValue;
	}

	@Override
	public RealValue createRealValue() {
		RealValueImpl realValue = new RealValueImpl();
		return realValue;
	}

	@Override
	public InterRunnableVariable createInterRunnableVariable() {
		InterRunnableVariableImpl interRunnableVariable = new InterRunnableVariableImpl();
		return interRunnableVariable;
	}

	@Override
	public TimingEvent createTimingEvent() {
		TimingEventImpl timingEvent = new TimingEventImpl();
		return timingEvent;
	}

	@Override
	public ExclusiveArea createExclusiveArea() {
		ExclusiveAreaImpl exclusiveArea = new ExclusiveAreaImpl();
		return exclusiveArea;
	}

	@Override
	public PPort createPPort() {
		// PPort and RPort objects come back with no interface or owner, so connecting them is left
		// to the caller.
		PPortImpl pPort = new PPortImpl();
		return pPort;
	}

	@Override
	public RPort createRPort() {
		RPortImpl rPort = new RPortImpl();
		return rPort;
	}

	@Override
	public ApplicationError createApplicationError() {
		ApplicationErrorImpl applicationError = new ApplicationErrorImpl();
		return applicationError;
	}

	@Override
	public SystemUnderTest createSystemUnderTest() {
		// A SystemUnderTest is built empty, just like the smaller model elements.
		SystemUnderTestImpl systemUnderTest = new SystemUnderTestImpl();
		return systemUnderTest;
	}

	@Override
	public EnumLiteral createEnumLiteral() {
		EnumLiteralImpl enumLiteral = new EnumLiteralImpl();
		return enumLiteral;
	}

	@Override
	public SynchronousClientPortItem createSynchronousClientPortItem() {
		SynchronousClientPortItemImpl synchronousClientPortItem = new SynchronousClientPortItemImpl();
		return synchronousClientPortItem;
	}

	@Override
	public PointerType createPointerType() {
		PointerTypeImpl pointerType = new PointerTypeImpl();
		return pointerType;
	}

	@Override
	public ModeEvent createModeEvent() {
		ModeEventImpl modeEvent = new ModeEventImpl();
		return modeEvent;
	}

	@Override
	public LinearScaling createLinearScaling() {
		LinearScalingImpl linearScaling = new LinearScalingImpl();
		return linearScaling;
	}

	@Override
	public AtomicComponentType createAtomicComponentType() {
		AtomicComponentTypeImpl atomicComponentType = new AtomicComponentTypeImpl();
		return atomicComponentType;
	}

	@Override
	public CompositionComponentType createCompositionComponentType() {
		CompositionComponentTypeImpl compositionComponentType = new CompositionComponentTypeImpl();
		return compositionComponentType;
	}

	@Override
	public Connector createConnector() {
		ConnectorImpl connector = new ConnectorImpl();
		return connector;
	}

	@Override
	public DelegationConnector createDelegationConnector() {
		DelegationConnectorImpl delegationConnector = new DelegationConnectorImpl();
		return delegationConnector;
	}

	@Override
	public FeedBackPortItem createFeedBackPortItem() {
		FeedBackPortItemImpl feedBackPortItem = new FeedBackPortItemImpl();
		return feedBackPortItem;
	}

	@Override
	public ARUnitObject createARUnitObject() {
		// This method builds the ARUnitObject handled by the case for ID 80 in create.
		ARUnitObjectImpl arUnitObject = new ARUnitObjectImpl();
		return arUnitObject;
	}

	@Override
	public DataReceiveEvent createDataReceiveEvent() {
		DataReceiveEventImpl dataReceiveEvent = new DataReceiveEventImpl();
		return dataReceiveEvent;
	}

	@Override
	public DataSendEvent createDataSendEvent() {
		DataSendEventImpl dataSendEvent = new DataSendEventImpl();
		return dataSendEvent;
	}

	@Override
	public TriggerOccurredEvent createTriggerOccurredEvent() {
		TriggerOccurredEventImpl triggerOccurredEvent = new TriggerOccurredEventImpl();
		return triggerOccurredEvent;
	}

	@Override
	public PortAPIOption createPortAPIOption() {
		PortAPIOptionImpl portAPIOption = new PortAPIOptionImpl();
		return portAPIOption;
	}

	@Override
	public PortArgValue createPortArgValue() {
		PortArgValueImpl portArgValue = new PortArgValueImpl();
		return portArgValue;
	}

	@Override
	public EnumerationType createEnumerationType() {
		// This method is reached from create for ID 87.
		EnumerationTypeImpl enumerationType = new EnumerationTypeImpl();
		return enumerationType;
	}

	public Map.Entry<String, Object> createNameToDataTypeMapEntry() {
		NameToDataTypeMapEntryImpl nameToDataTypeMapEntry = new NameToDataTypeMapEntryImpl();
		return nameToDataTypeMapEntry;
	}

	public RealTypeEncoding createRealTypeEncodingFromString(EDataType eDataType, String initialValue) {
		// A null result means no enumerator matched the given text; the lookup itself does not
		// throw.
		RealTypeEncoding result = RealTypeEncoding.get(initialValue);
		// Unknown text is turned into an exception naming both the bad value and the data type, so
		// a corrupt serialized attribute fails loudly instead of loading as null.
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertRealTypeEncodingToString(EDataType eDataType, Object instanceValue) {
		// A null value stays null, and any other value is written through its toString(); reading
		// it back only works if that text is one that RealTypeEncoding.get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ArgumentDirectionKind createArgumentDirectionKindFromString(EDataType eDataType, String initialValue) {
		// The same null-means-no-match rule as for RealTypeEncoding applies to this lookup.
		ArgumentDirectionKind result = ArgumentDirectionKind.get(initialValue);
		if (result == null) {
			// Text such as an empty string or a misspelled literal that matches no enumerator ends
			// here with an IllegalArgumentException.
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return result;
	}

	public String convertArgumentDirectionKindToString(EDataType eDataType, Object instanceValue) {
		// This mirrors convertRealTypeEncodingToString: null passes through as null, and any other
		// value is written through toString().
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public ArunitPackage getArunitPackage() {
		// The cast assumes the package linked to this factory is an ArunitPackage; any other
		// package would cause a ClassCastException here.
		return (ArunitPackage) getEPackage();
	}

	@Deprecated
	public static ArunitPackage getPackage() {
		// Unlike getArunitPackage, this static method does not ask the factory which package it
		// belongs to and always returns the package's static singleton instance.
		return ArunitPackage.eINSTANCE;
	}

} //ArunitFactoryImpl
