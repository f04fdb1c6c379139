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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see org.melvevan.arunit.ArunitPackage
 * @generated
 */
public class ArunitSwitch<T> extends Switch<T>
{
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ArunitPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ArunitSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = ArunitPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage)
	{
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0:
			{
				NamedElement namedElement = (NamedElement)theEObject;
				T result = caseNamedElement(namedElement);
				if (result == null) result = caseARUnitObject(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				Port port = (Port)theEObject;
				T result = casePort(port);
				if (result == null) result = caseNamedElement(port);
				if (result == null) result = caseARUnitObject(port);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				DataType dataType = (DataType)theEObject;
				T result = caseDataType(dataType);
				if (result == null) result = caseNamedElement(dataType);
				if (result == null) result = caseARUnitObject(dataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				PrimitiveType primitiveType = (PrimitiveType)theEObject;
				T result = casePrimitiveType(primitiveType);
				if (result == null) result = caseDataType(primitiveType);
				if (result == null) result = caseNamedElement(primitiveType);
				if (result == null) result = caseARUnitObject(primitiveType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				ComplexType complexType = (ComplexType)theEObject;
				T result = caseComplexType(complexType);
				if (result == null) result = caseDataType(complexType);
				if (result == null) result = caseNamedElement(complexType);
				if (result == null) result = caseARUnitObject(complexType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				IntegerType integerType = (IntegerType)theEObject;
				T result = caseIntegerType(integerType);
				if (result == null) result = casePrimitiveType(integerType);
				if (result == null) result = caseDataType(integerType);
				if (result == null) result = caseNamedElement(integerType);
				if (result == null) result = caseARUnitObject(integerType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				BooleanType booleanType = (BooleanType)theEObject;
				T result = caseBooleanType(booleanType);
				if (result == null) result = casePrimitiveType(booleanType);
				if (result == null) result = caseDataType(booleanType);
				if (result == null) result = caseNamedElement(booleanType);
				if (result == null) result = caseARUnitObject(booleanType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				CharType charType = (CharType)theEObject;
				T result = caseCharType(charType);
				if (result == null) result = casePrimitiveType(charType);
				if (result == null) result = caseDataType(charType);
				if (result == null) result = caseNamedElement(charType);
				if (result == null) result = caseARUnitObject(charType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:
			{
				StringType stringType = (StringType)theEObject;
				T result = caseStringType(stringType);
				if (result == null) result = casePrimitiveType(stringType);
				if (result == null) result = caseDataType(stringType);
				if (result == null) result = caseNamedElement(stringType);
				if (result == null) result = caseARUnitObject(stringType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				OpaqueType opaqueType = (OpaqueType)theEObject;
				T result = caseOpaqueType(opaqueType);
				if (result == null) result = casePrimitiveType(opaqueType);
				if (result == null) result = caseDataType(opaqueType);
				if (result == null) result = caseNamedElement(opaqueType);
				if (result == null) result = caseARUnitObject(opaqueType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				RealType realType = (RealType)theEObject;
				T result = caseRealType(realType);
				if (result == null) result = casePrimitiveType(realType);
				if (result == null) result = caseDataType(realType);
				if (result == null) result = caseNamedElement(realType);
				if (result == null) result = caseARUnitObject(realType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				ArrayType arrayType = (ArrayType)theEObject;
				T result = caseArrayType(arrayType);
				if (result == null) result = caseComplexType(arrayType);
				if (result == null) result = caseDataType(arrayType);
				if (result == null) result = caseNamedElement(arrayType);
				if (result == null) result = caseARUnitObject(arrayType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				RecordType recordType = (RecordType)theEObject;
				T result = caseRecordType(recordType);
				if (result == null) result = caseComplexType(recordType);
				if (result == null) result = caseDataType(recordType);
				if (result == null) result = caseNamedElement(recordType);
				if (result == null) result = caseARUnitObject(recordType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				RecordElement recordElement = (RecordElement)theEObject;
				T result = caseRecordElement(recordElement);
				if (result == null) result = caseNamedElement(recordElement);
				if (result == null) result = caseARUnitObject(recordElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14:
			{
				Interface anInterface = (Interface)theEObject;
				T result = caseInterface(anInterface);
				if (result == null) result = caseNamedElement(anInterface);
				if (result == null) result = caseARUnitObject(anInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15:
			{
				SenderReceiverInterface senderReceiverInterface = (SenderReceiverInterface)theEObject;
				T result = caseSenderReceiverInterface(senderReceiverInterface);
				if (result == null) result = caseInterface(senderReceiverInterface);
				if (result == null) result = caseNamedElement(senderReceiverInterface);
				if (result == null) result = caseARUnitObject(senderReceiverInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16:
			{
				ClientServerInterface clientServerInterface = (ClientServerInterface)theEObject;
				T result = caseClientServerInterface(clientServerInterface);
				if (result == null) result = caseInterface(clientServerInterface);
				if (result == null) result = caseNamedElement(clientServerInterface);
				if (result == null) result = caseARUnitObject(clientServerInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17:
			{
				ParameterInterface parameterInterface = (ParameterInterface)theEObject;
				T result = caseParameterInterface(parameterInterface);
				if (result == null) result = caseInterface(parameterInterface);
				if (result == null) result = caseNamedElement(parameterInterface);
				if (result == null) result = caseARUnitObject(parameterInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18:
			{
				DataElement dataElement = (DataElement)theEObject;
				T result = caseDataElement(dataElement);
				if (result == null) result = caseNamedElement(dataElement);
				if (result == null) result = caseARUnitObject(dataElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19:
			{
				Operation operation = (Operation)theEObject;
				T result = caseOperation(operation);
				if (result == null) result = caseNamedElement(operation);
				if (result == null) result = caseARUnitObject(operation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20:
			{
				ParameterElement parameterElement = (ParameterElement)theEObject;
				T result = caseParameterElement(parameterElement);
				if (result == null) result = caseNamedElement(parameterElement);
				if (result == null) result = caseARUnitObject(parameterElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21:
			{
				Argument argument = (Argument)theEObject;
				T result = caseArgument(argument);
				if (result == null) result = caseNamedElement(argument);
				if (result == null) result = caseARUnitObject(argument);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22:
			{
				ComponentType componentType = (ComponentType)theEObject;
				T result = caseComponentType(componentType);
				if (result == null) result = caseNamedElement(componentType);
				if (result == null) result = caseARUnitObject(componentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23:
			{
				RPortItem rPortItem = (RPortItem)theEObject;
				T result = caseRPortItem(rPortItem);
				if (result == null) result = casePortItem(rPortItem);
				if (result == null) result = caseARUnitObject(rPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24:
			{
				ImplicitSenderPortItem implicitSenderPortItem = (ImplicitSenderPortItem)theEObject;
				T result = caseImplicitSenderPortItem(implicitSenderPortItem);
				if (result == null) result = caseSenderPortItem(implicitSenderPortItem);
				if (result == null) result = casePPortItem(implicitSenderPortItem);
				if (result == null) result = casePortItem(implicitSenderPortItem);
				if (result == null) result = caseARUnitObject(implicitSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25:
			{
				ServerPortItem serverPortItem = (ServerPortItem)theEObject;
				T result = caseServerPortItem(serverPortItem);
				if (result == null) result = casePPortItem(serverPortItem);
				if (result == null) result = casePortItem(serverPortItem);
				if (result == null) result = caseARUnitObject(serverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26:
			{
				ImplicitReceiverPortItem implicitReceiverPortItem = (ImplicitReceiverPortItem)theEObject;
				T result = caseImplicitReceiverPortItem(implicitReceiverPortItem);
				if (result == null) result = caseReceiverPortItem(implicitReceiverPortItem);
				if (result == null) result = caseRPortItem(implicitReceiverPortItem);
				if (result == null) result = casePortItem(implicitReceiverPortItem);
				if (result == null) result = caseARUnitObject(implicitReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27:
			{
				AsynchronousClientPortItem asynchronousClientPortItem = (AsynchronousClientPortItem)theEObject;
				T result = caseAsynchronousClientPortItem(asynchronousClientPortItem);
				if (result == null) result = caseClientPortItem(asynchronousClientPortItem);
				if (result == null) result = caseRPortItem(asynchronousClientPortItem);
				if (result == null) result = casePortItem(asynchronousClientPortItem);
				if (result == null) result = caseARUnitObject(asynchronousClientPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28:
			{
				ParamPortItem paramPortItem = (ParamPortItem)theEObject;
				T result = caseParamPortItem(paramPortItem);
				if (result == null) result = caseRPortItem(paramPortItem);
				if (result == null) result = casePortItem(paramPortItem);
				if (result == null) result = caseARUnitObject(paramPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29:
			{
				PortItem portItem = (PortItem)theEObject;
				T result = casePortItem(portItem);
				if (result == null) result = caseARUnitObject(portItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30:
			{
				ExplicitSenderPortItem explicitSenderPortItem = (ExplicitSenderPortItem)theEObject;
				T result = caseExplicitSenderPortItem(explicitSenderPortItem);
				if (result == null) result = caseSenderPortItem(explicitSenderPortItem);
				if (result == null) result = casePPortItem(explicitSenderPortItem);
				if (result == null) result = casePortItem(explicitSenderPortItem);
				if (result == null) result = caseARUnitObject(explicitSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31:
			{
				PPortItem pPortItem = (PPortItem)theEObject;
				T result = casePPortItem(pPortItem);
				if (result == null) result = casePortItem(pPortItem);
				if (result == null) result = caseARUnitObject(pPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32:
			{
				ExplicitReceiverPortItem explicitReceiverPortItem = (ExplicitReceiverPortItem)theEObject;
				T result = caseExplicitReceiverPortItem(explicitReceiverPortItem);
				if (result == null) result = caseReceiverPortItem(explicitReceiverPortItem);
				if (result == null) result = caseRPortItem(explicitReceiverPortItem);
				if (result == null) result = casePortItem(explicitReceiverPortItem);
				if (result == null) result = caseARUnitObject(explicitReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33:
			{
				ExplicitQueuedSenderPortItem explicitQueuedSenderPortItem = (ExplicitQueuedSenderPortItem)theEObject;
				T result = caseExplicitQueuedSenderPortItem(explicitQueuedSenderPortItem);
				if (result == null) result = caseSenderPortItem(explicitQueuedSenderPortItem);
				if (result == null) result = casePPortItem(explicitQueuedSenderPortItem);
				if (result == null) result = casePortItem(explicitQueuedSenderPortItem);
				if (result == null) result = caseARUnitObject(explicitQueuedSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34:
			{
				ExplicitQueuedReceiverPortItem explicitQueuedReceiverPortItem = (ExplicitQueuedReceiverPortItem)theEObject;
				T result = caseExplicitQueuedReceiverPortItem(explicitQueuedReceiverPortItem);
				if (result == null) result = caseReceiverPortItem(explicitQueuedReceiverPortItem);
				if (result == null) result = caseRPortItem(explicitQueuedReceiverPortItem);
				if (result == null) result = casePortItem(explicitQueuedReceiverPortItem);
				if (result == null) result = caseARUnitObject(explicitQueuedReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35:
			{
				org.melvevan.arunit.Runnable runnable = (org.melvevan.arunit.Runnable)theEObject;
				T result = caseRunnable(runnable);
				if (result == null) result = caseNamedElement(runnable);
				if (result == null) result = caseARUnitObject(runnable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36:
			{
				PerInstanceMemory perInstanceMemory = (PerInstanceMemory)theEObject;
				T result = casePerInstanceMemory(perInstanceMemory);
				if (result == null) result = caseNamedElement(perInstanceMemory);
				if (result == null) result = caseARUnitObject(perInstanceMemory);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37:
			{
				ModeDeclarationGroup modeDeclarationGroup = (ModeDeclarationGroup)theEObject;
				T result = caseModeDeclarationGroup(modeDeclarationGroup);
				if (result == null) result = caseNamedElement(modeDeclarationGroup);
				if (result == null) result = caseARUnitObject(modeDeclarationGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38:
			{
				ModeDeclaration modeDeclaration = (ModeDeclaration)theEObject;
				T result = caseModeDeclaration(modeDeclaration);
				if (result == null) result = caseNamedElement(modeDeclaration);
				if (result == null) result = caseARUnitObject(modeDeclaration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39:
			{
				ModeSwitchInterface modeSwitchInterface = (ModeSwitchInterface)theEObject;
				T result = caseModeSwitchInterface(modeSwitchInterface);
				if (result == null) result = caseInterface(modeSwitchInterface);
				if (result == null) result = caseNamedElement(modeSwitchInterface);
				if (result == null) result = caseARUnitObject(modeSwitchInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40:
			{
				Trigger trigger = (Trigger)theEObject;
				T result = caseTrigger(trigger);
				if (result == null) result = caseNamedElement(trigger);
				if (result == null) result = caseARUnitObject(trigger);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41:
			{
				TriggerInterface triggerInterface = (TriggerInterface)theEObject;
				T result = caseTriggerInterface(triggerInterface);
				if (result == null) result = caseInterface(triggerInterface);
				if (result == null) result = caseNamedElement(triggerInterface);
				if (result == null) result = caseARUnitObject(triggerInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42:
			{
				TriggerReceiverPortItem triggerReceiverPortItem = (TriggerReceiverPortItem)theEObject;
				T result = caseTriggerReceiverPortItem(triggerReceiverPortItem);
				if (result == null) result = caseRPortItem(triggerReceiverPortItem);
				if (result == null) result = casePortItem(triggerReceiverPortItem);
				if (result == null) result = caseARUnitObject(triggerReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43:
			{
				TriggerSenderPortItem triggerSenderPortItem = (TriggerSenderPortItem)theEObject;
				T result = caseTriggerSenderPortItem(triggerSenderPortItem);
				if (result == null) result = casePPortItem(triggerSenderPortItem);
				if (result == null) result = casePortItem(triggerSenderPortItem);
				if (result == null) result = caseARUnitObject(triggerSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44:
			{
				QueuedTriggerReceiverPortItem queuedTriggerReceiverPortItem = (QueuedTriggerReceiverPortItem)theEObject;
				T result = caseQueuedTriggerReceiverPortItem(queuedTriggerReceiverPortItem);
				if (result == null) result = caseTriggerReceiverPortItem(queuedTriggerReceiverPortItem);
				if (result == null) result = caseRPortItem(queuedTriggerReceiverPortItem);
				if (result == null) result = casePortItem(queuedTriggerReceiverPortItem);
				if (result == null) result = caseARUnitObject(queuedTriggerReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45:
			{
				QueuedTriggerSenderPortItem queuedTriggerSenderPortItem = (QueuedTriggerSenderPortItem)theEObject;
				T result = caseQueuedTriggerSenderPortItem(queuedTriggerSenderPortItem);
				if (result == null) result = caseTriggerSenderPortItem(queuedTriggerSenderPortItem);
				if (result == null) result = casePPortItem(queuedTriggerSenderPortItem);
				if (result == null) result = casePortItem(queuedTriggerSenderPortItem);
				if (result == null) result = caseARUnitObject(queuedTriggerSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46:
			{
				UnqueuedTriggerSenderPortItem unqueuedTriggerSenderPortItem = (UnqueuedTriggerSenderPortItem)theEObject;
				T result = caseUnqueuedTriggerSenderPortItem(unqueuedTriggerSenderPortItem);
				if (result == null) result = caseTriggerSenderPortItem(unqueuedTriggerSenderPortItem);
				if (result == null) result = casePPortItem(unqueuedTriggerSenderPortItem);
				if (result == null) result = casePortItem(unqueuedTriggerSenderPortItem);
				if (result == null) result = caseARUnitObject(unqueuedTriggerSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47:
			{
				UnqueuedTriggerReceiverPortItem unqueuedTriggerReceiverPortItem = (UnqueuedTriggerReceiverPortItem)theEObject;
				T result = caseUnqueuedTriggerReceiverPortItem(unqueuedTriggerReceiverPortItem);
				if (result == null) result = caseTriggerReceiverPortItem(unqueuedTriggerReceiverPortItem);
				if (result == null) result = caseRPortItem(unqueuedTriggerReceiverPortItem);
				if (result == null) result = casePortItem(unqueuedTriggerReceiverPortItem);
				if (result == null) result = caseARUnitObject(unqueuedTriggerReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48:
			{
				ModeGroupElement modeGroupElement = (ModeGroupElement)theEObject;
				T result = caseModeGroupElement(modeGroupElement);
				if (result == null) result = caseNamedElement(modeGroupElement);
				if (result == null) result = caseARUnitObject(modeGroupElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49:
			{
				ModeReceiverPortItem modeReceiverPortItem = (ModeReceiverPortItem)theEObject;
				T result = caseModeReceiverPortItem(modeReceiverPortItem);
				if (result == null) result = caseRPortItem(modeReceiverPortItem);
				if (result == null) result = casePortItem(modeReceiverPortItem);
				if (result == null) result = caseARUnitObject(modeReceiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50:
			{
				ModeSenderPortItem modeSenderPortItem = (ModeSenderPortItem)theEObject;
				T result = caseModeSenderPortItem(modeSenderPortItem);
				if (result == null) result = casePPortItem(modeSenderPortItem);
				if (result == null) result = casePortItem(modeSenderPortItem);
				if (result == null) result = caseARUnitObject(modeSenderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51:
			{
				ValueSpecification valueSpecification = (ValueSpecification)theEObject;
				T result = caseValueSpecification(valueSpecification);
				if (result == null) result = caseARUnitObject(valueSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52:
			{
				PrimitiveSpecification primitiveSpecification = (PrimitiveSpecification)theEObject;
				T result = casePrimitiveSpecification(primitiveSpecification);
				if (result == null) result = caseValueSpecification(primitiveSpecification);
				if (result == null) result = caseARUnitObject(primitiveSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53:
			{
				ArraySpecification arraySpecification = (ArraySpecification)theEObject;
				T result = caseArraySpecification(arraySpecification);
				if (result == null) result = caseValueSpecification(arraySpecification);
				if (result == null) result = caseARUnitObject(arraySpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54:
			{
				RecordSpecification recordSpecification = (RecordSpecification)theEObject;
				T result = caseRecordSpecification(recordSpecification);
				if (result == null) result = caseValueSpecification(recordSpecification);
				if (result == null) result = caseARUnitObject(recordSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55:
			{
				NumericalValue numericalValue = (NumericalValue)theEObject;
				T result = caseNumericalValue(numericalValue);
				if (result == null) result = casePrimitiveSpecification(numericalValue);
				if (result == null) result = caseValueSpecification(numericalValue);
				if (result == null) result = caseARUnitObject(numericalValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56:
			{
				TextValue textValue = (TextValue)theEObject;
				T result = caseTextValue(textValue);
				if (result == null) result = casePrimitiveSpecification(textValue);
				if (result == null) result = caseValueSpecification(textValue);
				if (result == null) result = caseARUnitObject(textValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57:
			{
				IntegerValue integerValue = (IntegerValue)theEObject;
				T result = caseIntegerValue(integerValue);
				if (result == null) result = casePrimitiveSpecification(integerValue);
				if (result == null) result = caseValueSpecification(integerValue);
				if (result == null) result = caseARUnitObject(integerValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58:
			{
				BooleanValue booleanValue = (BooleanValue)theEObject;
				T result = caseBooleanValue(booleanValue);
				if (result == null) result = casePrimitiveSpecification(booleanValue);
				if (result == null) result = caseValueSpecification(booleanValue);
				if (result == null) result = caseARUnitObject(booleanValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59:
			{
				RealValue realValue = (RealValue)theEObject;
				T result = caseRealValue(realValue);
				if (result == null) result = casePrimitiveSpecification(realValue);
				if (result == null) result = caseValueSpecification(realValue);
				if (result == null) result = caseARUnitObject(realValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60:
			{
				InterRunnableVariable interRunnableVariable = (InterRunnableVariable)theEObject;
				T result = caseInterRunnableVariable(interRunnableVariable);
				if (result == null) result = caseNamedElement(interRunnableVariable);
				if (result == null) result = caseARUnitObject(interRunnableVariable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61:
			{
				TimingEvent timingEvent = (TimingEvent)theEObject;
				T result = caseTimingEvent(timingEvent);
				if (result == null) result = caseEvent(timingEvent);
				if (result == null) result = caseARUnitObject(timingEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62:
			{
				ExclusiveArea exclusiveArea = (ExclusiveArea)theEObject;
				T result = caseExclusiveArea(exclusiveArea);
				if (result == null) result = caseNamedElement(exclusiveArea);
				if (result == null) result = caseARUnitObject(exclusiveArea);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63:
			{
				PPort pPort = (PPort)theEObject;
				T result = casePPort(pPort);
				if (result == null) result = casePort(pPort);
				if (result == null) result = caseNamedElement(pPort);
				if (result == null) result = caseARUnitObject(pPort);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 64:
			{
				RPort rPort = (RPort)theEObject;
				T result = caseRPort(rPort);
				if (result == null) result = casePort(rPort);
				if (result == null) result = caseNamedElement(rPort);
				if (result == null) result = caseARUnitObject(rPort);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 65:
			{
				ApplicationError applicationError = (ApplicationError)theEObject;
				T result = caseApplicationError(applicationError);
				if (result == null) result = caseNamedElement(applicationError);
				if (result == null) result = caseARUnitObject(applicationError);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 66:
			{
				SystemUnderTest systemUnderTest = (SystemUnderTest)theEObject;
				T result = caseSystemUnderTest(systemUnderTest);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 67:
			{
				EnumLiteral enumLiteral = (EnumLiteral)theEObject;
				T result = caseEnumLiteral(enumLiteral);
				if (result == null) result = caseNamedElement(enumLiteral);
				if (result == null) result = caseARUnitObject(enumLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 68:
			{
				SynchronousClientPortItem synchronousClientPortItem = (SynchronousClientPortItem)theEObject;
				T result = caseSynchronousClientPortItem(synchronousClientPortItem);
				if (result == null) result = caseClientPortItem(synchronousClientPortItem);
				if (result == null) result = caseRPortItem(synchronousClientPortItem);
				if (result == null) result = casePortItem(synchronousClientPortItem);
				if (result == null) result = caseARUnitObject(synchronousClientPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 69:
			{
				ClientPortItem clientPortItem = (ClientPortItem)theEObject;
				T result = caseClientPortItem(clientPortItem);
				if (result == null) result = caseRPortItem(clientPortItem);
				if (result == null) result = casePortItem(clientPortItem);
				if (result == null) result = caseARUnitObject(clientPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 70:
			{
				PointerType pointerType = (PointerType)theEObject;
				T result = casePointerType(pointerType);
				if (result == null) result = casePrimitiveType(pointerType);
				if (result == null) result = caseDataType(pointerType);
				if (result == null) result = caseNamedElement(pointerType);
				if (result == null) result = caseARUnitObject(pointerType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 71:
			{
				ModeEvent modeEvent = (ModeEvent)theEObject;
				T result = caseModeEvent(modeEvent);
				if (result == null) result = caseEvent(modeEvent);
				if (result == null) result = caseARUnitObject(modeEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 72:
			{
				ReceiverPortItem receiverPortItem = (ReceiverPortItem)theEObject;
				T result = caseReceiverPortItem(receiverPortItem);
				if (result == null) result = caseRPortItem(receiverPortItem);
				if (result == null) result = casePortItem(receiverPortItem);
				if (result == null) result = caseARUnitObject(receiverPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 73:
			{
				SenderPortItem senderPortItem = (SenderPortItem)theEObject;
				T result = caseSenderPortItem(senderPortItem);
				if (result == null) result = casePPortItem(senderPortItem);
				if (result == null) result = casePortItem(senderPortItem);
				if (result == null) result = caseARUnitObject(senderPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 74:
			{
				LinearScaling linearScaling = (LinearScaling)theEObject;
				T result = caseLinearScaling(linearScaling);
				if (result == null) result = caseNamedElement(linearScaling);
				if (result == null) result = caseARUnitObject(linearScaling);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 75:
			{
				AtomicComponentType atomicComponentType = (AtomicComponentType)theEObject;
				T result = caseAtomicComponentType(atomicComponentType);
				if (result == null) result = caseComponentType(atomicComponentType);
				if (result == null) result = caseNamedElement(atomicComponentType);
				if (result == null) result = caseARUnitObject(atomicComponentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 76:
			{
				CompositionComponentType compositionComponentType = (CompositionComponentType)theEObject;
				T result = caseCompositionComponentType(compositionComponentType);
				if (result == null) result = caseComponentType(compositionComponentType);
				if (result == null) result = caseNamedElement(compositionComponentType);
				if (result == null) result = caseARUnitObject(compositionComponentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 77:
			{
				Connector connector = (Connector)theEObject;
				T result = caseConnector(connector);
				if (result == null) result = caseNamedElement(connector);
				if (result == null) result = caseARUnitObject(connector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 78:
			{
				DelegationConnector delegationConnector = (DelegationConnector)theEObject;
				T result = caseDelegationConnector(delegationConnector);
				if (result == null) result = caseNamedElement(delegationConnector);
				if (result == null) result = caseARUnitObject(delegationConnector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 79:
			{
				FeedBackPortItem feedBackPortItem = (FeedBackPortItem)theEObject;
				T result = caseFeedBackPortItem(feedBackPortItem);
				if (result == null) result = caseSenderPortItem(feedBackPortItem);
				if (result == null) result = casePPortItem(feedBackPortItem);
				if (result == null) result = casePortItem(feedBackPortItem);
				if (result == null) result = caseARUnitObject(feedBackPortItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 80:
			{
				ARUnitObject arUnitObject = (ARUnitObject)theEObject;
				T result = caseARUnitObject(arUnitObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 81:
			{
				Event event = (Event)theEObject;
				T result = caseEvent(event);
				if (result == null) result = caseARUnitObject(event);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 82:
			{
				DataReceiveEvent dataReceiveEvent = (DataReceiveEvent)theEObject;
				T result = caseDataReceiveEvent(dataReceiveEvent);
				if (result == null) result = caseEvent(dataReceiveEvent);
				if (result == null) result = caseARUnitObject(dataReceiveEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 83:
			{
				DataSendEvent dataSendEvent = (DataSendEvent)theEObject;
				T result = caseDataSendEvent(dataSendEvent);
				if (result == null) result = caseEvent(dataSendEvent);
				if (result == null) result = caseARUnitObject(dataSendEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 84:
			{
				TriggerOccurredEvent triggerOccurredEvent = (TriggerOccurredEvent)theEObject;
				T result = caseTriggerOccurredEvent(triggerOccurredEvent);
				if (result == null) result = caseEvent(triggerOccurredEvent);
				if (result == null) result = caseARUnitObject(triggerOccurredEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 85:
			{
				PortAPIOption portAPIOption = (PortAPIOption)theEObject;
				T result = casePortAPIOption(portAPIOption);
				if (result == null) result = caseARUnitObject(portAPIOption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 86:
			{
				PortArgValue portArgValue = (PortArgValue)theEObject;
				T result = casePortArgValue(portArgValue);
				if (result == null) result = caseARUnitObject(portArgValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 87:
			{
				EnumerationType enumerationType = (EnumerationType)theEObject;
				T result = caseEnumerationType(enumerationType);
				if (result == null) result = caseDataType(enumerationType);
				if (result == null) result = caseNamedElement(enumerationType);
				if (result == null) result = caseARUnitObject(enumerationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 88:
			{
				Map.Entry<String, Object> nameToDataTypeMapEntry = (Map.Entry<String, Object>)theEObject;
				T result = caseNameToDataTypeMapEntry(nameToDataTypeMapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePort(Port object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataType(DataType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primitive Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrimitiveType(PrimitiveType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complex Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complex Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComplexType(ComplexType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integer Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegerType(IntegerType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanType(BooleanType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Char Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Char Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCharType(CharType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringType(StringType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Opaque Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Opaque Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOpaqueType(OpaqueType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Real Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Real Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRealType(RealType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Array Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Array Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseArrayType(ArrayType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Record Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Record Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRecordType(RecordType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Record Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Record Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRecordElement(RecordElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterface(Interface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sender Receiver Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sender Receiver Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSenderReceiverInterface(SenderReceiverInterface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Client Server Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Client Server Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseClientServerInterface(ClientServerInterface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterInterface(ParameterInterface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataElement(DataElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOperation(Operation object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParameterElement(ParameterElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Argument</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Argument</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseArgument(Argument object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComponentType(ComponentType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RPort Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RPort Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRPortItem(RPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Implicit Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Implicit Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImplicitSenderPortItem(ImplicitSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Server Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Server Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServerPortItem(ServerPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Implicit Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Implicit Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImplicitReceiverPortItem(ImplicitReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Asynchronous Client Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Asynchronous Client Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAsynchronousClientPortItem(AsynchronousClientPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Param Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Param Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseParamPortItem(ParamPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortItem(PortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Explicit Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Explicit Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExplicitSenderPortItem(ExplicitSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PPort Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>PPort Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePPortItem(PPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Explicit Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Explicit Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExplicitReceiverPortItem(ExplicitReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Explicit Queued Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Explicit Queued Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExplicitQueuedSenderPortItem(ExplicitQueuedSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Explicit Queued Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Explicit Queued Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExplicitQueuedReceiverPortItem(ExplicitQueuedReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Runnable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Runnable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRunnable(org.melvevan.arunit.Runnable object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Per Instance Memory</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Per Instance Memory</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePerInstanceMemory(PerInstanceMemory object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Declaration Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Declaration Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeDeclarationGroup(ModeDeclarationGroup object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Declaration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Declaration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeDeclaration(ModeDeclaration object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Switch Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Switch Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeSwitchInterface(ModeSwitchInterface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTrigger(Trigger object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTriggerInterface(TriggerInterface object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTriggerReceiverPortItem(TriggerReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTriggerSenderPortItem(TriggerSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Queued Trigger Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Queued Trigger Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQueuedTriggerReceiverPortItem(QueuedTriggerReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Queued Trigger Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Queued Trigger Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQueuedTriggerSenderPortItem(QueuedTriggerSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unqueued Trigger Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unqueued Trigger Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnqueuedTriggerSenderPortItem(UnqueuedTriggerSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unqueued Trigger Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unqueued Trigger Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnqueuedTriggerReceiverPortItem(UnqueuedTriggerReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Group Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Group Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeGroupElement(ModeGroupElement object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeReceiverPortItem(ModeReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeSenderPortItem(ModeSenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValueSpecification(ValueSpecification object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primitive Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primitive Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrimitiveSpecification(PrimitiveSpecification object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Array Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Array Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseArraySpecification(ArraySpecification object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Record Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Record Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRecordSpecification(RecordSpecification object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Numerical Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Numerical Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNumericalValue(NumericalValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Text Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTextValue(TextValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integer Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegerValue(IntegerValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanValue(BooleanValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Real Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Real Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRealValue(RealValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inter Runnable Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inter Runnable Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInterRunnableVariable(InterRunnableVariable object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Timing Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Timing Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTimingEvent(TimingEvent object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exclusive Area</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exclusive Area</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExclusiveArea(ExclusiveArea object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PPort</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>PPort</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePPort(PPort object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>RPort</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>RPort</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRPort(RPort object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Application Error</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Application Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseApplicationError(ApplicationError object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>System Under Test</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>System Under Test</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSystemUnderTest(SystemUnderTest object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enum Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enum Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumLiteral(EnumLiteral object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Synchronous Client Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Synchronous Client Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSynchronousClientPortItem(SynchronousClientPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Client Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Client Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseClientPortItem(ClientPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pointer Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pointer Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePointerType(PointerType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mode Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mode Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModeEvent(ModeEvent object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Receiver Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Receiver Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReceiverPortItem(ReceiverPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sender Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sender Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSenderPortItem(SenderPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Linear Scaling</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Linear Scaling</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLinearScaling(LinearScaling object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Atomic Component Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Atomic Component Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAtomicComponentType(AtomicComponentType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Composition Component Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Composition Component Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCompositionComponentType(CompositionComponentType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Connector</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConnector(Connector object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Delegation Connector</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Delegation Connector</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDelegationConnector(DelegationConnector object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Feed Back Port Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Feed Back Port Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeedBackPortItem(FeedBackPortItem object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>AR Unit Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>AR Unit Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseARUnitObject(ARUnitObject object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEvent(Event object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Receive Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Receive Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataReceiveEvent(DataReceiveEvent object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Send Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Send Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSendEvent(DataSendEvent object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Trigger Occurred Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Trigger Occurred Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTriggerOccurredEvent(TriggerOccurredEvent object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port API Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port API Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortAPIOption(PortAPIOption object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port Arg Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port Arg Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortArgValue(PortArgValue object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Enumeration Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEnumerationType(EnumerationType object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name To Data Type Map Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Name To Data Type Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNameToDataTypeMapEntry(Map.Entry<String, Object> object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //ArunitSwitch
