package org.melvevan.arunit.util;

import java.util.Map;

import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArraySpecification;
import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.ArunitPackage;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.BooleanType;
import org.melvevan.arunit.BooleanValue;
import org.melvevan.arunit.CharType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ClientServerInterface;
import org.melvevan.arunit.ComplexType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataReceiveEvent;
import org.melvevan.arunit.DataSendEvent;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.EnumerationType;
import org.melvevan.arunit.Event;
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
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.NumericalValue;
import org.melvevan.arunit.OpaqueType;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.ParameterInterface;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PointerType;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortArgValue;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveSpecification;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.QueuedTriggerReceiverPortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.RealType;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordSpecification;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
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
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerReceiverPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see org.melvevan.arunit.ArunitPackage
 * @generated
 */
public class ArunitAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected static ArunitPackage modelPackage;

  /**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public ArunitAdapterFactory() {
		if (modelPackage == null)
    {
			modelPackage = ArunitPackage.eINSTANCE;
		}
	}

  /**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
  public boolean isFactoryForType(Object object) {
		if (object == modelPackage)
    {
			return true;
		}
    if (object instanceof EObject)
    {
			if (((EObject)object).eClass().getEPackage() == modelPackage)
      {
				return true;
			}
			else
      {
				return false;
			}
		}
		return false;
	}

  /**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected ArunitSwitch<Adapter> modelSwitch =
    new ArunitSwitch<Adapter>()
    {
      @Override
      public Adapter caseNamedElement(NamedElement object) {
        return createNamedElementAdapter();
      }
      @Override
      public Adapter casePort(Port object) {
        return createPortAdapter();
      }
      @Override
      public Adapter caseDataType(DataType object) {
        return createDataTypeAdapter();
      }
      @Override
      public Adapter casePrimitiveType(PrimitiveType object) {
        return createPrimitiveTypeAdapter();
      }
      @Override
      public Adapter caseComplexType(ComplexType object) {
        return createComplexTypeAdapter();
      }
      @Override
      public Adapter caseIntegerType(IntegerType object) {
        return createIntegerTypeAdapter();
      }
      @Override
      public Adapter caseBooleanType(BooleanType object) {
        return createBooleanTypeAdapter();
      }
      @Override
      public Adapter caseCharType(CharType object) {
        return createCharTypeAdapter();
      }
      @Override
      public Adapter caseStringType(StringType object) {
        return createStringTypeAdapter();
      }
      @Override
      public Adapter caseOpaqueType(OpaqueType object) {
        return createOpaqueTypeAdapter();
      }
      @Override
      public Adapter caseRealType(RealType object) {
        return createRealTypeAdapter();
      }
      @Override
      public Adapter caseArrayType(ArrayType object) {
        return createArrayTypeAdapter();
      }
      @Override
      public Adapter caseRecordType(RecordType object) {
        return createRecordTypeAdapter();
      }
      @Override
      public Adapter caseRecordElement(RecordElement object) {
        return createRecordElementAdapter();
      }
      @Override
      public Adapter caseInterface(Interface object) {
        return createInterfaceAdapter();
      }
      @Override
      public Adapter caseSenderReceiverInterface(SenderReceiverInterface object) {
        return createSenderReceiverInterfaceAdapter();
      }
      @Override
      public Adapter caseClientServerInterface(ClientServerInterface object) {
        return createClientServerInterfaceAdapter();
      }
      @Override
      public Adapter caseParameterInterface(ParameterInterface object) {
        return createParameterInterfaceAdapter();
      }
      @Override
      public Adapter caseDataElement(DataElement object) {
        return createDataElementAdapter();
      }
      @Override
      public Adapter caseOperation(Operation object) {
        return createOperationAdapter();
      }
      @Override
      public Adapter caseParameterElement(ParameterElement object) {
        return createParameterElementAdapter();
      }
      @Override
      public Adapter caseArgument(Argument object) {
        return createArgumentAdapter();
      }
      @Override
      public Adapter caseComponentType(ComponentType object) {
        return createComponentTypeAdapter();
      }
      @Override
      public Adapter caseRPortItem(RPortItem object) {
        return createRPortItemAdapter();
      }
      @Override
      public Adapter caseImplicitSenderPortItem(ImplicitSenderPortItem object) {
        return createImplicitSenderPortItemAdapter();
      }
      @Override
      public Adapter caseServerPortItem(ServerPortItem object) {
        return createServerPortItemAdapter();
      }
      @Override
      public Adapter caseImplicitReceiverPortItem(ImplicitReceiverPortItem object) {
        return createImplicitReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseAsynchronousClientPortItem(AsynchronousClientPortItem object) {
        return createAsynchronousClientPortItemAdapter();
      }
      @Override
      public Adapter caseParamPortItem(ParamPortItem object) {
        return createParamPortItemAdapter();
      }
      @Override
      public Adapter casePortItem(PortItem object) {
        return createPortItemAdapter();
      }
      @Override
      public Adapter caseExplicitSenderPortItem(ExplicitSenderPortItem object) {
        return createExplicitSenderPortItemAdapter();
      }
      @Override
      public Adapter casePPortItem(PPortItem object) {
        return createPPortItemAdapter();
      }
      @Override
      public Adapter caseExplicitReceiverPortItem(ExplicitReceiverPortItem object) {
        return createExplicitReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseExplicitQueuedSenderPortItem(ExplicitQueuedSenderPortItem object) {
        return createExplicitQueuedSenderPortItemAdapter();
      }
      @Override
      public Adapter caseExplicitQueuedReceiverPortItem(ExplicitQueuedReceiverPortItem object) {
        return createExplicitQueuedReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseRunnable(org.melvevan.arunit.Runnable object) {
        return createRunnableAdapter();
      }
      @Override
      public Adapter casePerInstanceMemory(PerInstanceMemory object) {
        return createPerInstanceMemoryAdapter();
      }
      @Override
      public Adapter caseModeDeclarationGroup(ModeDeclarationGroup object) {
        return createModeDeclarationGroupAdapter();
      }
      @Override
      public Adapter caseModeDeclaration(ModeDeclaration object) {
        return createModeDeclarationAdapter();
      }
      @Override
      public Adapter caseModeSwitchInterface(ModeSwitchInterface object) {
        return createModeSwitchInterfaceAdapter();
      }
      @Override
      public Adapter caseTrigger(Trigger object) {
        return createTriggerAdapter();
      }
      @Override
      public Adapter caseTriggerInterface(TriggerInterface object) {
        return createTriggerInterfaceAdapter();
      }
      @Override
      public Adapter caseTriggerReceiverPortItem(TriggerReceiverPortItem object) {
        return createTriggerReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseTriggerSenderPortItem(TriggerSenderPortItem object) {
        return createTriggerSenderPortItemAdapter();
      }
      @Override
      public Adapter caseQueuedTriggerReceiverPortItem(QueuedTriggerReceiverPortItem object) {
        return createQueuedTriggerReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseQueuedTriggerSenderPortItem(QueuedTriggerSenderPortItem object) {
        return createQueuedTriggerSenderPortItemAdapter();
      }
      @Override
      public Adapter caseUnqueuedTriggerSenderPortItem(UnqueuedTriggerSenderPortItem object) {
        return createUnqueuedTriggerSenderPortItemAdapter();
      }
      @Override
      public Adapter caseUnqueuedTriggerReceiverPortItem(UnqueuedTriggerReceiverPortItem object) {
        return createUnqueuedTriggerReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseModeGroupElement(ModeGroupElement object) {
        return createModeGroupElementAdapter();
      }
      @Override
      public Adapter caseModeReceiverPortItem(ModeReceiverPortItem object) {
        return createModeReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseModeSenderPortItem(ModeSenderPortItem object) {
        return createModeSenderPortItemAdapter();
      }
      @Override
      public Adapter caseValueSpecification(ValueSpecification object) {
        return createValueSpecificationAdapter();
      }
      @Override
      public Adapter casePrimitiveSpecification(PrimitiveSpecification object) {
        return createPrimitiveSpecificationAdapter();
      }
      @Override
      public Adapter caseArraySpecification(ArraySpecification object) {
        return createArraySpecificationAdapter();
      }
      @Override
      public Adapter caseRecordSpecification(RecordSpecification object) {
        return createRecordSpecificationAdapter();
      }
      @Override
      public Adapter caseNumericalValue(NumericalValue object) {
        return createNumericalValueAdapter();
      }
      @Override
      public Adapter caseTextValue(TextValue object) {
        return createTextValueAdapter();
      }
      @Override
      public Adapter caseIntegerValue(IntegerValue object) {
        return createIntegerValueAdapter();
      }
      @Override
      public Adapter caseBooleanValue(BooleanValue object) {
        return createBooleanValueAdapter();
      }
      @Override
      public Adapter caseRealValue(RealValue object) {
        return createRealValueAdapter();
      }
      @Override
      public Adapter caseInterRunnableVariable(InterRunnableVariable object) {
        return createInterRunnableVariableAdapter();
      }
      @Override
      public Adapter caseTimingEvent(TimingEvent object) {
        return createTimingEventAdapter();
      }
      @Override
      public Adapter caseExclusiveArea(ExclusiveArea object) {
        return createExclusiveAreaAdapter();
      }
      @Override
      public Adapter casePPort(PPort object) {
        return createPPortAdapter();
      }
      @Override
      public Adapter caseRPort(RPort object) {
        return createRPortAdapter();
      }
      @Override
      public Adapter caseApplicationError(ApplicationError object) {
        return createApplicationErrorAdapter();
      }
      @Override
      public Adapter caseSystemUnderTest(SystemUnderTest object) {
        return createSystemUnderTestAdapter();
      }
      @Override
      public Adapter caseEnumLiteral(EnumLiteral object) {
        return createEnumLiteralAdapter();
      }
      @Override
      public Adapter caseSynchronousClientPortItem(SynchronousClientPortItem object) {
        return createSynchronousClientPortItemAdapter();
      }
      @Override
      public Adapter caseClientPortItem(ClientPortItem object) {
        return createClientPortItemAdapter();
      }
      @Override
      public Adapter casePointerType(PointerType object) {
        return createPointerTypeAdapter();
      }
      @Override
      public Adapter caseModeEvent(ModeEvent object) {
        return createModeEventAdapter();
      }
      @Override
      public Adapter caseReceiverPortItem(ReceiverPortItem object) {
        return createReceiverPortItemAdapter();
      }
      @Override
      public Adapter caseSenderPortItem(SenderPortItem object) {
        return createSenderPortItemAdapter();
      }
      @Override
      public Adapter caseLinearScaling(LinearScaling object) {
        return createLinearScalingAdapter();
      }
      @Override
      public Adapter caseAtomicComponentType(AtomicComponentType object) {
        return createAtomicComponentTypeAdapter();
      }
      @Override
      public Adapter caseCompositionComponentType(CompositionComponentType object) {
        return createCompositionComponentTypeAdapter();
      }
      @Override
      public Adapter caseConnector(Connector object) {
        return createConnectorAdapter();
      }
      @Override
      public Adapter caseDelegationConnector(DelegationConnector object) {
        return createDelegationConnectorAdapter();
      }
      @Override
      public Adapter caseFeedBackPortItem(FeedBackPortItem object) {
        return createFeedBackPortItemAdapter();
      }
      @Override
      public Adapter caseARUnitObject(ARUnitObject object) {
        return createARUnitObjectAdapter();
      }
      @Override
      public Adapter caseEvent(Event object) {
        return createEventAdapter();
      }
      @Override
      public Adapter caseDataReceiveEvent(DataReceiveEvent object) {
        return createDataReceiveEventAdapter();
      }
      @Override
      public Adapter caseDataSendEvent(DataSendEvent object) {
        return createDataSendEventAdapter();
      }
      @Override
      public Adapter caseTriggerOccurredEvent(TriggerOccurredEvent object) {
        return createTriggerOccurredEventAdapter();
      }
      @Override
      public Adapter casePortAPIOption(PortAPIOption object) {
        return createPortAPIOptionAdapter();
      }
      @Override
      public Adapter casePortArgValue(PortArgValue object) {
        return createPortArgValueAdapter();
      }
      @Override
      public Adapter caseEnumerationType(EnumerationType object) {
        return createEnumerationTypeAdapter();
      }
      @Override
      public Adapter caseNameToDataTypeMapEntry(Map.Entry<String, Object> object) {
        return createNameToDataTypeMapEntryAdapter();
      }
      @Override
      public Adapter defaultCase(EObject object) {
        return createEObjectAdapter();
      }
    };

  /**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
  public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.NamedElement
	 * @generated
	 */
  public Adapter createNamedElementAdapter() {
		return null;
	}

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Port <em>Port</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Port
	 * @generated
	 */
  public Adapter createPortAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.DataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.DataType
	 * @generated
	 */
  public Adapter createDataTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PrimitiveType <em>Primitive Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PrimitiveType
	 * @generated
	 */
  public Adapter createPrimitiveTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ComplexType <em>Complex Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ComplexType
	 * @generated
	 */
  public Adapter createComplexTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.IntegerType <em>Integer Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.IntegerType
	 * @generated
	 */
  public Adapter createIntegerTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.BooleanType <em>Boolean Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.BooleanType
	 * @generated
	 */
  public Adapter createBooleanTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.CharType <em>Char Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.CharType
	 * @generated
	 */
  public Adapter createCharTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.StringType <em>String Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.StringType
	 * @generated
	 */
  public Adapter createStringTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.OpaqueType <em>Opaque Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.OpaqueType
	 * @generated
	 */
  public Adapter createOpaqueTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RealType <em>Real Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RealType
	 * @generated
	 */
  public Adapter createRealTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ArrayType <em>Array Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ArrayType
	 * @generated
	 */
  public Adapter createArrayTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RecordType <em>Record Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RecordType
	 * @generated
	 */
  public Adapter createRecordTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RecordElement <em>Record Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RecordElement
	 * @generated
	 */
  public Adapter createRecordElementAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Interface <em>Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Interface
	 * @generated
	 */
  public Adapter createInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.SenderReceiverInterface <em>Sender Receiver Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.SenderReceiverInterface
	 * @generated
	 */
  public Adapter createSenderReceiverInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ClientServerInterface <em>Client Server Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ClientServerInterface
	 * @generated
	 */
  public Adapter createClientServerInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ParameterInterface <em>Parameter Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ParameterInterface
	 * @generated
	 */
  public Adapter createParameterInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.DataElement <em>Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.DataElement
	 * @generated
	 */
  public Adapter createDataElementAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Operation <em>Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Operation
	 * @generated
	 */
  public Adapter createOperationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ParameterElement <em>Parameter Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ParameterElement
	 * @generated
	 */
  public Adapter createParameterElementAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Argument <em>Argument</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Argument
	 * @generated
	 */
  public Adapter createArgumentAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ComponentType <em>Component Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ComponentType
	 * @generated
	 */
  public Adapter createComponentTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RPortItem <em>RPort Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RPortItem
	 * @generated
	 */
  public Adapter createRPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ImplicitSenderPortItem <em>Implicit Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ImplicitSenderPortItem
	 * @generated
	 */
  public Adapter createImplicitSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ServerPortItem <em>Server Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ServerPortItem
	 * @generated
	 */
  public Adapter createServerPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ImplicitReceiverPortItem <em>Implicit Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ImplicitReceiverPortItem
	 * @generated
	 */
  public Adapter createImplicitReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.AsynchronousClientPortItem <em>Asynchronous Client Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.AsynchronousClientPortItem
	 * @generated
	 */
  public Adapter createAsynchronousClientPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ParamPortItem <em>Param Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ParamPortItem
	 * @generated
	 */
  public Adapter createParamPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PortItem <em>Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PortItem
	 * @generated
	 */
  public Adapter createPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ExplicitSenderPortItem <em>Explicit Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ExplicitSenderPortItem
	 * @generated
	 */
  public Adapter createExplicitSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PPortItem <em>PPort Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PPortItem
	 * @generated
	 */
  public Adapter createPPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ExplicitReceiverPortItem <em>Explicit Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ExplicitReceiverPortItem
	 * @generated
	 */
  public Adapter createExplicitReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ExplicitQueuedSenderPortItem <em>Explicit Queued Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ExplicitQueuedSenderPortItem
	 * @generated
	 */
  public Adapter createExplicitQueuedSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ExplicitQueuedReceiverPortItem <em>Explicit Queued Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ExplicitQueuedReceiverPortItem
	 * @generated
	 */
  public Adapter createExplicitQueuedReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Runnable <em>Runnable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Runnable
	 * @generated
	 */
  public Adapter createRunnableAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PerInstanceMemory <em>Per Instance Memory</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PerInstanceMemory
	 * @generated
	 */
  public Adapter createPerInstanceMemoryAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeDeclarationGroup <em>Mode Declaration Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeDeclarationGroup
	 * @generated
	 */
  public Adapter createModeDeclarationGroupAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeDeclaration <em>Mode Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeDeclaration
	 * @generated
	 */
  public Adapter createModeDeclarationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeSwitchInterface <em>Mode Switch Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeSwitchInterface
	 * @generated
	 */
  public Adapter createModeSwitchInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Trigger <em>Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Trigger
	 * @generated
	 */
  public Adapter createTriggerAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TriggerInterface <em>Trigger Interface</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TriggerInterface
	 * @generated
	 */
  public Adapter createTriggerInterfaceAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TriggerReceiverPortItem <em>Trigger Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TriggerReceiverPortItem
	 * @generated
	 */
  public Adapter createTriggerReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TriggerSenderPortItem <em>Trigger Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TriggerSenderPortItem
	 * @generated
	 */
  public Adapter createTriggerSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.QueuedTriggerReceiverPortItem <em>Queued Trigger Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.QueuedTriggerReceiverPortItem
	 * @generated
	 */
  public Adapter createQueuedTriggerReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.QueuedTriggerSenderPortItem <em>Queued Trigger Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.QueuedTriggerSenderPortItem
	 * @generated
	 */
  public Adapter createQueuedTriggerSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.UnqueuedTriggerSenderPortItem <em>Unqueued Trigger Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.UnqueuedTriggerSenderPortItem
	 * @generated
	 */
  public Adapter createUnqueuedTriggerSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.UnqueuedTriggerReceiverPortItem <em>Unqueued Trigger Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.UnqueuedTriggerReceiverPortItem
	 * @generated
	 */
  public Adapter createUnqueuedTriggerReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeGroupElement <em>Mode Group Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeGroupElement
	 * @generated
	 */
  public Adapter createModeGroupElementAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeReceiverPortItem <em>Mode Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeReceiverPortItem
	 * @generated
	 */
  public Adapter createModeReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeSenderPortItem <em>Mode Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeSenderPortItem
	 * @generated
	 */
  public Adapter createModeSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ValueSpecification <em>Value Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ValueSpecification
	 * @generated
	 */
  public Adapter createValueSpecificationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PrimitiveSpecification <em>Primitive Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PrimitiveSpecification
	 * @generated
	 */
  public Adapter createPrimitiveSpecificationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ArraySpecification <em>Array Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ArraySpecification
	 * @generated
	 */
  public Adapter createArraySpecificationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RecordSpecification <em>Record Specification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RecordSpecification
	 * @generated
	 */
  public Adapter createRecordSpecificationAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.NumericalValue <em>Numerical Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.NumericalValue
	 * @generated
	 */
  public Adapter createNumericalValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TextValue <em>Text Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TextValue
	 * @generated
	 */
  public Adapter createTextValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.IntegerValue <em>Integer Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.IntegerValue
	 * @generated
	 */
  public Adapter createIntegerValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.BooleanValue <em>Boolean Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.BooleanValue
	 * @generated
	 */
  public Adapter createBooleanValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RealValue <em>Real Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RealValue
	 * @generated
	 */
  public Adapter createRealValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.InterRunnableVariable <em>Inter Runnable Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.InterRunnableVariable
	 * @generated
	 */
  public Adapter createInterRunnableVariableAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TimingEvent <em>Timing Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TimingEvent
	 * @generated
	 */
  public Adapter createTimingEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ExclusiveArea <em>Exclusive Area</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ExclusiveArea
	 * @generated
	 */
  public Adapter createExclusiveAreaAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PPort <em>PPort</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PPort
	 * @generated
	 */
  public Adapter createPPortAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.RPort <em>RPort</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.RPort
	 * @generated
	 */
  public Adapter createRPortAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ApplicationError <em>Application Error</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ApplicationError
	 * @generated
	 */
  public Adapter createApplicationErrorAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.SystemUnderTest <em>System Under Test</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.SystemUnderTest
	 * @generated
	 */
  public Adapter createSystemUnderTestAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.EnumLiteral <em>Enum Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.EnumLiteral
	 * @generated
	 */
  public Adapter createEnumLiteralAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.SynchronousClientPortItem <em>Synchronous Client Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.SynchronousClientPortItem
	 * @generated
	 */
  public Adapter createSynchronousClientPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ClientPortItem <em>Client Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ClientPortItem
	 * @generated
	 */
  public Adapter createClientPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PointerType <em>Pointer Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PointerType
	 * @generated
	 */
  public Adapter createPointerTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ModeEvent <em>Mode Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ModeEvent
	 * @generated
	 */
  public Adapter createModeEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ReceiverPortItem <em>Receiver Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ReceiverPortItem
	 * @generated
	 */
  public Adapter createReceiverPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.SenderPortItem <em>Sender Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.SenderPortItem
	 * @generated
	 */
  public Adapter createSenderPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.LinearScaling <em>Linear Scaling</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.LinearScaling
	 * @generated
	 */
  public Adapter createLinearScalingAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.AtomicComponentType <em>Atomic Component Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.AtomicComponentType
	 * @generated
	 */
  public Adapter createAtomicComponentTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.CompositionComponentType <em>Composition Component Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.CompositionComponentType
	 * @generated
	 */
  public Adapter createCompositionComponentTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Connector <em>Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Connector
	 * @generated
	 */
  public Adapter createConnectorAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.DelegationConnector <em>Delegation Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.DelegationConnector
	 * @generated
	 */
  public Adapter createDelegationConnectorAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.FeedBackPortItem <em>Feed Back Port Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.FeedBackPortItem
	 * @generated
	 */
  public Adapter createFeedBackPortItemAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.ARUnitObject <em>AR Unit Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.ARUnitObject
	 * @generated
	 */
  public Adapter createARUnitObjectAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.Event <em>Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.Event
	 * @generated
	 */
  public Adapter createEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.DataReceiveEvent <em>Data Receive Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.DataReceiveEvent
	 * @generated
	 */
  public Adapter createDataReceiveEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.DataSendEvent <em>Data Send Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.DataSendEvent
	 * @generated
	 */
  public Adapter createDataSendEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.TriggerOccurredEvent <em>Trigger Occurred Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.TriggerOccurredEvent
	 * @generated
	 */
  public Adapter createTriggerOccurredEventAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PortAPIOption <em>Port API Option</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PortAPIOption
	 * @generated
	 */
  public Adapter createPortAPIOptionAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.PortArgValue <em>Port Arg Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.PortArgValue
	 * @generated
	 */
  public Adapter createPortArgValueAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link org.melvevan.arunit.EnumerationType <em>Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see org.melvevan.arunit.EnumerationType
	 * @generated
	 */
  public Adapter createEnumerationTypeAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Name To Data Type Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
  public Adapter createNameToDataTypeMapEntryAdapter() {
    return null;
  }

  /**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
  public Adapter createEObjectAdapter() {
		return null;
	}

} //ArunitAdapterFactory
