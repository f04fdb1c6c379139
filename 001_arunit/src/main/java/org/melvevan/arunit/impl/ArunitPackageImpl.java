/*
 * Builds the arunit metamodel in Java rather than loading it from a model file. init() reuses a
 * registered instance or makes a new one, then runs two steps. createPackageContents appends every
 * EClass and empty feature in id order. initializePackageContents sets the package identity, links
 * each class to its supertype, names and types each feature, and fills the two enums. Freezing and
 * registration come last. Later steps find classes through eclass and eenum by position, and
 * features through feature by own index. The creation order is what ties together the Literals
 * table, the Impl switches and these lookups.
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
import org.melvevan.arunit.RealTypeEncoding;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordElement;
import org.melvevan.arunit.RecordSpecification;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.Runnable;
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
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The model's package: builds the EClasses, features and enums in code. Classifier ids are the
 * creation order (0-88 classes, 89-90 enums) and feature ids count inherited features first, as
 * the factory, the switch and the Impl classes hard-code them.
 */
public class ArunitPackageImpl extends EPackageImpl implements ArunitPackage {
  /**
   * Static and process-wide: once it is set, every further init call only reads the global
   * registry under eNS_URI and builds nothing.
   */
  private static boolean isInited = false;

  /**
   * Guards createPackageContents, so a second call does not append a second set of classifiers.
   */
  private boolean isCreated = false;

  /**
   * Guards initializePackageContents, so supertypes, feature settings and enum literals are
   * applied once per instance.
   */
  private boolean isInitialized = false;

  /**
   * Private, so instances only come from init. It hands the namespace URI and the factory from
   * ArunitFactory.eINSTANCE to the EMF base class.
   */
  private ArunitPackageImpl() {
    super(eNS_URI, ArunitFactory.eINSTANCE);
  }

  /**
   * Creates, initializes and registers the package under its namespace URI, where
   * ArunitFactoryImpl.init() looks the factory up.
   */
  public static ArunitPackage init() {
    // After the first build, this path never builds anything; it only casts whatever the global
    // registry maps eNS_URI to.
    if (isInited) return (ArunitPackage)EPackage.Registry.INSTANCE.getEPackage(ArunitPackage.eNS_URI);

    // The registry may already map the URI to an instance of this class, which is then reused. If
    // it maps the URI to something else, such as a descriptor, or to nothing, a fresh package is
    // built.
    Object registeredArunitPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
    ArunitPackageImpl theArunitPackage = registeredArunitPackage instanceof ArunitPackageImpl ? (ArunitPackageImpl)registeredArunitPackage : new ArunitPackageImpl();

    isInited = true;

    // Creation must come before initialization. initializePackageContents reaches classes and
    // features only by position, and those positions exist only after createPackageContents has
    // appended them.
    theArunitPackage.createPackageContents();
    theArunitPackage.initializePackageContents();
    // Freezing only after both steps means the contents are complete before EMF treats the package
    // as fixed.
    theArunitPackage.freeze();

    // Registering under the namespace URI replaces any earlier entry, such as a descriptor, so
    // later getEPackage calls return this built instance.
    EPackage.Registry.INSTANCE.put(ArunitPackage.eNS_URI, theArunitPackage);
    return theArunitPackage;
  }

  public ArunitFactory getArunitFactory() {
    // Casts the factory held by the EMF base, so that factory must implement ArunitFactory.
    return (ArunitFactory)getEFactoryInstance();
  }

  /**
   * Position equals classifier id only because createPackageContents appends classifiers 0 to 90
   * in order. eclass(89) would throw ClassCastException, since that slot holds an enum.
   */
  private EClass eclass(int classifierID) {
    return (EClass)getEClassifiers().get(classifierID);
  }

  /**
   * Only positions 89 and 90 hold enums; any lower id throws ClassCastException here.
   */
  private EEnum eenum(int classifierID) {
    return (EEnum)getEClassifiers().get(classifierID);
  }

  /**
   * The index-th own feature of a class.
   */
  private EStructuralFeature feature(int classifierID, int index) {
    // The index counts own features in creation order, not feature ids. For example, feature(3, 1)
    // is PrimitiveType's nativeDeclaration, whose feature id is 6, and feature(0, 0) is
    // NamedElement's name, whose id is 1.
    return eclass(classifierID).getEStructuralFeatures().get(index);
  }

  public void createPackageContents() {
    // Repeated calls return at once. Without this guard every classifier would be appended again,
    // and positions 91 onward would duplicate 0 to 90.
    if (isCreated) return;
    isCreated = true;

    // c always holds the class just appended. Each createEAttribute or createEReference call adds
    // one feature to c with the given feature id, but with no name or type yet.
    // initializePackageContents supplies those later by own index, so the order of calls for a
    // class here must match the order of its initEAttribute and initEReference calls below.
    EClass c;
    // NamedElement's name gets id 1 because its supertype ARUnitObject, appended later as class
    // 80, already owns id 0. Ids follow the supertype chain wired in initializePackageContents,
    // not the creation order.
    c = createEClass(0); createEAttribute(c, 1);
    // Port is a NamedElement, so it starts after source 0 and name 1: component is 2 and
    // portAPIOption is 3.
    c = createEClass(1); createEReference(c, 2); createEReference(c, 3);
    // DataType's three own features take ids 2 to 4 for the same reason.
    c = createEClass(2); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    // PrimitiveType's chain is DataType, then NamedElement, then ARUnitObject. These give source
    // 0, name 1, and systemUnderTest, baseType and relatedEnumType at 2 to 4. Its own
    // invalidValue, nativeDeclaration, bitSize and scaling therefore run from 5 to 8. A call in
    // the wrong position here would hand one feature the id the Impl switches use for another.
    c = createEClass(3); createEReference(c, 5); createEAttribute(c, 6); createEAttribute(c, 7); createEReference(c, 8);
    // A class followed by no feature calls, as here and for classes 6 to 9, adds nothing of its
    // own. Its subclasses then continue from the inherited count.
    c = createEClass(4);
    // IntegerType extends PrimitiveType, whose nine features fill ids 0 to 8, so min and max are 9
    // and 10.
    c = createEClass(5); createEAttribute(c, 9); createEAttribute(c, 10);
    c = createEClass(6);
    c = createEClass(7);
    c = createEClass(8);
    c = createEClass(9);
    // RealType continues the same way: min is 9, allowNaN 10, encoding 11 and max 12.
    c = createEClass(10); createEAttribute(c, 9); createEAttribute(c, 10); createEAttribute(c, 11); createEAttribute(c, 12);
    // ArrayType comes through ComplexType, which adds nothing, so length follows DataType's last
    // id 4 as 5, the id ArrayTypeImpl switches on.
    c = createEClass(11); createEAttribute(c, 5);
    // RecordType's elements likewise gets id 5.
    c = createEClass(12); createEReference(c, 5);
    // RecordElement is a NamedElement, so type, ownedRecordElements, array and arraySize take ids
    // 2 to 5.
    c = createEClass(13); createEReference(c, 2); createEReference(c, 3); createEAttribute(c, 4); createEAttribute(c, 5);
    // Interface's six own features take ids 2 to 7. The three interface kinds created next add
    // nothing.
    c = createEClass(14); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4); createEReference(c, 5); createEReference(c, 6); createEReference(c, 7);
    c = createEClass(15);
    c = createEClass(16);
    c = createEClass(17);
    // DataElement, a NamedElement, takes ids 2 to 5 for type, interface, scaling and enumType.
    c = createEClass(18); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4); createEReference(c, 5);
    c = createEClass(19); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(20); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    // Argument's type, direction and scaling get ids 2, 3 and 4, the same numbers ArgumentImpl's
    // eGet, eSet, eUnset and eIsSet switch on.
    c = createEClass(21); createEReference(c, 2); createEAttribute(c, 3); createEReference(c, 4);
    // ComponentType holds eleven own features, ids 2 to 12, mixing references and attributes in
    // the order they are initialized below. CompositionComponentType relies on this count to start
    // at 13, so adding a feature here shifts its three ids.
    c = createEClass(22); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4); createEReference(c, 5); createEReference(c, 6); createEReference(c, 7); createEAttribute(c, 8); createEReference(c, 9); createEReference(c, 10); createEAttribute(c, 11); createEReference(c, 12);
    // RPortItem's chain is PortItem, then ARUnitObject, and PortItem adds nothing. So rPort is 1
    // and delegation is 2, with no name feature in between.
    c = createEClass(23); createEReference(c, 1); createEReference(c, 2);
    // ImplicitSenderPortItem goes through SenderPortItem, PPortItem and PortItem, inheriting
    // source 0, pPort 1, delegation 2 and dataElement 3. canInvalidate is therefore 4 and
    // writeAccess 5.
    c = createEClass(24); createEAttribute(c, 4); createEReference(c, 5);
    // ServerPortItem extends PPortItem directly, so its operation comes right after delegation as
    // id 3.
    c = createEClass(25); createEReference(c, 3); createEReference(c, 4);
    // ImplicitReceiverPortItem mirrors the sender side: ReceiverPortItem's dataElement is 3, so
    // provideStatus is 4 and readAccess 5.
    c = createEClass(26); createEAttribute(c, 4); createEReference(c, 5);
    // AsynchronousClientPortItem inherits ClientPortItem's operation 3 and timeout 4, so its
    // runnable list is 5.
    c = createEClass(27); createEReference(c, 5);
    // ParamPortItem extends RPortItem, whose ids end at 2.
    c = createEClass(28); createEReference(c, 3);
    c = createEClass(29);
    // ExplicitSenderPortItem starts after SenderPortItem's dataElement 3, taking ids 4 to 6.
    c = createEClass(30); createEReference(c, 4); createEReference(c, 5); createEAttribute(c, 6);
    c = createEClass(31); createEReference(c, 1); createEReference(c, 2);
    // ExplicitReceiverPortItem has four own features, ids 4 to 7, after ReceiverPortItem's
    // dataElement 3.
    c = createEClass(32); createEReference(c, 4); createEReference(c, 5); createEReference(c, 6); createEAttribute(c, 7);
    // The queued sender here and the queued receiver on the next line each add a runnable list at
    // 4 and a queueLength at 5.
    c = createEClass(33); createEReference(c, 4); createEAttribute(c, 5);
    c = createEClass(34); createEReference(c, 4); createEAttribute(c, 5);
    // Runnable's five features sit at ids 2 to 6. component, the last of them, is the container
    // side of ComponentType's runnables.
    c = createEClass(35); createEReference(c, 2); createEReference(c, 3); createEAttribute(c, 4); createEReference(c, 5); createEReference(c, 6);
    // PerInstanceMemory's seven features take ids 2 to 8.
    c = createEClass(36); createEAttribute(c, 2); createEAttribute(c, 3); createEAttribute(c, 4); createEReference(c, 5); createEReference(c, 6); createEAttribute(c, 7); createEAttribute(c, 8);
    // ModeDeclarationGroup's modeDeclaration, initialMode and systemUnderTest take ids 2 to 4.
    c = createEClass(37); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(38);
    c = createEClass(39);
    // Trigger's only own feature, triggerInterface, is id 2.
    c = createEClass(40); createEReference(c, 2);
    // TriggerInterface inherits Interface's ids 0 to 7, so triggerElements is 8.
    c = createEClass(41); createEReference(c, 8);
    // TriggerReceiverPortItem follows RPortItem's ids 0 to 2 with trigger at 3 and event at 4. The
    // four queued and unqueued trigger item classes created below add nothing.
    c = createEClass(42); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(43); createEReference(c, 3);
    c = createEClass(44);
    c = createEClass(45);
    c = createEClass(46);
    c = createEClass(47);
    // ModeGroupElement is a NamedElement, so type is 2 and interface is 3.
    c = createEClass(48); createEReference(c, 2); createEReference(c, 3);
    // ModeReceiverPortItem follows RPortItem, so modeGroupElement is 3 and modeEvents is 4. The
    // sender on the next line follows PPortItem and takes 3.
    c = createEClass(49); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(50); createEReference(c, 3);
    c = createEClass(51);
    c = createEClass(52);
    // ArraySpecification and RecordSpecification go through ValueSpecification, which adds
    // nothing, so element is 1 after source. That is the id ArraySpecificationImpl gives its
    // containment list.
    c = createEClass(53); createEReference(c, 1);
    c = createEClass(54); createEReference(c, 1);
    // The five value classes on this and the next lines each hold one value attribute at id 1,
    // because PrimitiveSpecification and ValueSpecification add nothing.
    c = createEClass(55); createEAttribute(c, 1);
    c = createEClass(56); createEAttribute(c, 1);
    c = createEClass(57); createEAttribute(c, 1);
    c = createEClass(58); createEAttribute(c, 1);
    c = createEClass(59); createEAttribute(c, 1);
    // InterRunnableVariable's initValue and type are ids 2 and 3.
    c = createEClass(60); createEReference(c, 2); createEReference(c, 3);
    // TimingEvent extends Event, whose runnable is 1, so period is 2.
    c = createEClass(61); createEAttribute(c, 2);
    c = createEClass(62); createEReference(c, 2);
    // PPort here and RPort on the next line add items at 4 and their interface reference at 5,
    // after Port's ids 0 to 3.
    c = createEClass(63); createEReference(c, 4); createEReference(c, 5);
    c = createEClass(64); createEReference(c, 4); createEReference(c, 5);
    // ApplicationError's errorCode is 2, matching the case ApplicationErrorImpl switches on.
    c = createEClass(65); createEAttribute(c, 2);
    // SystemUnderTest has no supertype, so its seven containment lists are numbered from 0, and it
    // carries neither source nor name.
    c = createEClass(66); createEReference(c, 0); createEReference(c, 1); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4); createEReference(c, 5); createEReference(c, 6);
    // EnumLiteral's value, type, systemUnderTest and optAppEnumName take ids 2 to 5.
    c = createEClass(67); createEAttribute(c, 2); createEReference(c, 3); createEReference(c, 4); createEAttribute(c, 5);
    c = createEClass(68);
    // ClientPortItem starts after RPortItem's id 2. SynchronousClientPortItem, created just before
    // it, adds nothing and inherits operation 3 and timeout 4 from here.
    c = createEClass(69); createEReference(c, 3); createEAttribute(c, 4);
    c = createEClass(70);
    // ModeEvent extends Event, so mode is 2.
    c = createEClass(71); createEReference(c, 2);
    c = createEClass(72); createEReference(c, 3);
    c = createEClass(73); createEReference(c, 3);
    // LinearScaling's four attributes take ids 2 to 5.
    c = createEClass(74); createEAttribute(c, 2); createEAttribute(c, 3); createEAttribute(c, 4); createEAttribute(c, 5);
    c = createEClass(75);
    // CompositionComponentType continues after ComponentType's last id 12.
    c = createEClass(76); createEReference(c, 13); createEReference(c, 14); createEReference(c, 15);
    // Connector here and DelegationConnector on the next line are NamedElements with three
    // references at ids 2 to 4.
    c = createEClass(77); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(78); createEReference(c, 2); createEReference(c, 3); createEReference(c, 4);
    c = createEClass(79);
    // ARUnitObject, the root of most chains, gets id 0 for source. Every class that reaches it,
    // and ARUnitObjectImpl's switch, use that id.
    c = createEClass(80); createEReference(c, 0);
    // Event's runnable is 1, the id that TimingEvent, ModeEvent and the data and trigger events
    // build on.
    c = createEClass(81); createEReference(c, 1);
    // The data receive, data send and trigger occurred events each add one reference at id 2.
    c = createEClass(82); createEReference(c, 2);
    c = createEClass(83); createEReference(c, 2);
    c = createEClass(84); createEReference(c, 2);
    // PortAPIOption extends ARUnitObject only, so its three features are ids 1 to 3.
    c = createEClass(85); createEAttribute(c, 1); createEAttribute(c, 2); createEReference(c, 3);
    // PortArgValue likewise numbers value and valueType as 1 and 2.
    c = createEClass(86); createEReference(c, 1); createEReference(c, 2);
    // EnumerationType extends DataType, so values is id 5.
    c = createEClass(87); createEReference(c, 5);
    // The map entry class has no supertype; key is 0 and value is 1.
    c = createEClass(88); createEAttribute(c, 0); createEAttribute(c, 1);

    // Enums come after the 89 classes, so they occupy positions 89 and 90, as eenum and the
    // Literals table expect.
    createEEnum(89);
    createEEnum(90);
  }

  public void initializePackageContents() {
    // Same one-shot guard as in createPackageContents. A second run would add every supertype and
    // enum literal again.
    if (isInitialized) return;
    isInitialized = true;

    // Name, prefix and URI come from the ArunitPackage constants. The URI is what init registers
    // under and what the resource at the end is named after.
    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Each line gives one class its single supertype. Only 66, 80 and 88 get none, so every chain
    // ends at ARUnitObject except those of SystemUnderTest and the map entry class, which stand
    // alone.
    eclass(0).getESuperTypes().add(eclass(80));
    // These links decide the inherited feature counts. Changing a supertype here without
    // renumbering the ids in createPackageContents and the Impl switches breaks reflective access
    // on that class and on all of its subclasses.
    eclass(1).getESuperTypes().add(eclass(0));
    eclass(2).getESuperTypes().add(eclass(0));
    eclass(3).getESuperTypes().add(eclass(2));
    eclass(4).getESuperTypes().add(eclass(2));
    // IntegerType and the classes up to RealType all extend PrimitiveType, so each inherits
    // invalidValue, nativeDeclaration, bitSize and scaling.
    eclass(5).getESuperTypes().add(eclass(3));
    eclass(6).getESuperTypes().add(eclass(3));
    eclass(7).getESuperTypes().add(eclass(3));
    eclass(8).getESuperTypes().add(eclass(3));
    eclass(9).getESuperTypes().add(eclass(3));
    eclass(10).getESuperTypes().add(eclass(3));
    // ArrayType and RecordType extend ComplexType, which carries no features of its own.
    eclass(11).getESuperTypes().add(eclass(4));
    eclass(12).getESuperTypes().add(eclass(4));
    eclass(13).getESuperTypes().add(eclass(0));
    eclass(14).getESuperTypes().add(eclass(0));
    // The three interface kinds at 15 to 17 add no features; only their class tells them apart.
    eclass(15).getESuperTypes().add(eclass(14));
    eclass(16).getESuperTypes().add(eclass(14));
    eclass(17).getESuperTypes().add(eclass(14));
    eclass(18).getESuperTypes().add(eclass(0));
    eclass(19).getESuperTypes().add(eclass(0));
    eclass(20).getESuperTypes().add(eclass(0));
    eclass(21).getESuperTypes().add(eclass(0));
    eclass(22).getESuperTypes().add(eclass(0));
    // A supertype may have a higher id than its subclass. All classes exist by now, so forward
    // links like this resolve.
    eclass(23).getESuperTypes().add(eclass(29));
    // ImplicitSenderPortItem extends SenderPortItem, which in turn extends PPortItem further down;
    // this chain gives it four inherited ids.
    eclass(24).getESuperTypes().add(eclass(73));
    eclass(25).getESuperTypes().add(eclass(31));
    eclass(26).getESuperTypes().add(eclass(72));
    eclass(27).getESuperTypes().add(eclass(69));
    // ParamPortItem extends RPortItem directly, skipping ReceiverPortItem, so it has no
    // dataElement.
    eclass(28).getESuperTypes().add(eclass(23));
    eclass(29).getESuperTypes().add(eclass(80));
    eclass(30).getESuperTypes().add(eclass(73));
    eclass(31).getESuperTypes().add(eclass(29));
    eclass(32).getESuperTypes().add(eclass(72));
    eclass(33).getESuperTypes().add(eclass(73));
    eclass(34).getESuperTypes().add(eclass(72));
    eclass(35).getESuperTypes().add(eclass(0));
    eclass(36).getESuperTypes().add(eclass(0));
    eclass(37).getESuperTypes().add(eclass(0));
    eclass(38).getESuperTypes().add(eclass(0));
    eclass(39).getESuperTypes().add(eclass(14));
    eclass(40).getESuperTypes().add(eclass(0));
    eclass(41).getESuperTypes().add(eclass(14));
    eclass(42).getESuperTypes().add(eclass(23));
    eclass(43).getESuperTypes().add(eclass(31));
    // The queued and unqueued trigger receivers, 44 and 47, extend TriggerReceiverPortItem. The
    // senders, 45 and 46, extend TriggerSenderPortItem.
    eclass(44).getESuperTypes().add(eclass(42));
    eclass(45).getESuperTypes().add(eclass(43));
    eclass(46).getESuperTypes().add(eclass(43));
    eclass(47).getESuperTypes().add(eclass(42));
    eclass(48).getESuperTypes().add(eclass(0));
    eclass(49).getESuperTypes().add(eclass(23));
    eclass(50).getESuperTypes().add(eclass(31));
    // ValueSpecification hangs directly off ARUnitObject, so value specifications have a source
    // but no name.
    eclass(51).getESuperTypes().add(eclass(80));
    eclass(52).getESuperTypes().add(eclass(51));
    eclass(53).getESuperTypes().add(eclass(51));
    eclass(54).getESuperTypes().add(eclass(51));
    eclass(55).getESuperTypes().add(eclass(52));
    eclass(56).getESuperTypes().add(eclass(52));
    eclass(57).getESuperTypes().add(eclass(52));
    eclass(58).getESuperTypes().add(eclass(52));
    eclass(59).getESuperTypes().add(eclass(52));
    eclass(60).getESuperTypes().add(eclass(0));
    // TimingEvent extends Event rather than ARUnitObject directly, so it inherits the runnable
    // reference.
    eclass(61).getESuperTypes().add(eclass(81));
    eclass(62).getESuperTypes().add(eclass(0));
    eclass(63).getESuperTypes().add(eclass(1));
    eclass(64).getESuperTypes().add(eclass(1));
    eclass(65).getESuperTypes().add(eclass(0));
    eclass(67).getESuperTypes().add(eclass(0));
    // SynchronousClientPortItem and AsynchronousClientPortItem both extend ClientPortItem, which
    // extends RPortItem.
    eclass(68).getESuperTypes().add(eclass(69));
    eclass(69).getESuperTypes().add(eclass(23));
    eclass(70).getESuperTypes().add(eclass(3));
    eclass(71).getESuperTypes().add(eclass(81));
    eclass(72).getESuperTypes().add(eclass(23));
    eclass(73).getESuperTypes().add(eclass(31));
    eclass(74).getESuperTypes().add(eclass(0));
    // Atomic and composition component types both extend ComponentType and share its eleven
    // features.
    eclass(75).getESuperTypes().add(eclass(22));
    eclass(76).getESuperTypes().add(eclass(22));
    eclass(77).getESuperTypes().add(eclass(0));
    eclass(78).getESuperTypes().add(eclass(0));
    eclass(79).getESuperTypes().add(eclass(73));
    eclass(81).getESuperTypes().add(eclass(80));
    eclass(82).getESuperTypes().add(eclass(81));
    eclass(83).getESuperTypes().add(eclass(81));
    eclass(84).getESuperTypes().add(eclass(81));
    eclass(85).getESuperTypes().add(eclass(80));
    eclass(86).getESuperTypes().add(eclass(80));
    // EnumerationType extends DataType directly, not PrimitiveType, so it has no bitSize or
    // nativeDeclaration.
    eclass(87).getESuperTypes().add(eclass(2));

    // NamedElement is abstract, so only its subclasses have instances. The last flag says the
    // instance class is generated model code.
    initEClass(eclass(0), NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The attribute arguments are: type, name, default literal, lower and upper bound, owning
    // class, then the flags transient, volatile, changeable, unsettable, id, unique, derived and
    // ordered. Each cast must match the create call at the same position; casting a feature made
    // by createEReference to EAttribute throws ClassCastException during init.
    initEAttribute((EAttribute)feature(0, 0), ecorePackage.getEString(), "name", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(1), Port.class, "Port", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The reference arguments are: target class, opposite, name, default, bounds, owning class,
    // then the flags transient, volatile, changeable, containment, resolveProxies, unsettable,
    // unique, derived and ordered. component is the container side of ComponentType.ports. It is
    // transient because the containment already records the link, and it does not resolve proxies.
    initEReference((EReference)feature(1, 0), eclass(22), (EReference)feature(22, 0), "component", null, 0, 1, Port.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // portAPIOption is a single containment with no opposite, so a port owns at most one
    // PortAPIOption.
    initEReference((EReference)feature(1, 1), eclass(85), null, "portAPIOption", null, 0, 1, Port.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(2), DataType.class, "DataType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // feature(66, 0) can be named as the opposite before SystemUnderTest is initialized, because
    // createPackageContents already made every feature. Only the opposite's type and name are
    // filled in later.
    initEReference((EReference)feature(2, 0), eclass(66), (EReference)feature(66, 0), "systemUnderTest", null, 0, 1, DataType.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // baseType points at another DataType without owning it and resolves proxies, so it may reach
    // into another resource.
    initEReference((EReference)feature(2, 1), eclass(2), null, "baseType", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(2, 2), eclass(87), null, "relatedEnumType", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(3), PrimitiveType.class, "PrimitiveType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // invalidValue owns one ValueSpecification, which is abstract, so the contained value is an
    // array, record or primitive specification.
    initEReference((EReference)feature(3, 0), eclass(51), null, "invalidValue", null, 0, 1, PrimitiveType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(3, 1), ecorePackage.getEString(), "nativeDeclaration", null, 0, 1, PrimitiveType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // bitSize is a primitive int, so a size that was never set reads as 0.
    initEAttribute((EAttribute)feature(3, 2), ecorePackage.getEInt(), "bitSize", null, 0, 1, PrimitiveType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // An upper bound of -1 means unbounded. A PrimitiveType owns any number of LinearScaling
    // objects, while DataElement, ParameterElement and Argument each only point at one.
    initEReference((EReference)feature(3, 3), eclass(74), null, "scaling", null, 0, -1, PrimitiveType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(4), ComplexType.class, "ComplexType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(5), IntegerType.class, "IntegerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // The integer bounds are BigInteger, so they can hold ranges wider than long; RealType uses
    // float bounds instead.
    initEAttribute((EAttribute)feature(5, 0), ecorePackage.getEBigInteger(), "min", null, 0, 1, IntegerType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(5, 1), ecorePackage.getEBigInteger(), "max", null, 0, 1, IntegerType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(6), BooleanType.class, "BooleanType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(7), CharType.class, "CharType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(8), StringType.class, "StringType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(9), OpaqueType.class, "OpaqueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(10), RealType.class, "RealType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(10, 0), ecorePackage.getEFloat(), "min", null, 0, 1, RealType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(10, 1), ecorePackage.getEBoolean(), "allowNaN", null, 0, 1, RealType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // encoding is typed by enum 89, which was created above but receives its literals only at the
    // end of this method.
    initEAttribute((EAttribute)feature(10, 2), eenum(89), "encoding", null, 0, 1, RealType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(10, 3), ecorePackage.getEFloat(), "max", null, 0, 1, RealType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(11), ArrayType.class, "ArrayType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(11, 0), ecorePackage.getEInt(), "length", null, 0, 1, ArrayType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(12), RecordType.class, "RecordType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(12, 0), eclass(13), null, "elements", null, 0, -1, RecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(13), RecordElement.class, "RecordElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(13, 0), eclass(2), null, "type", null, 0, 1, RecordElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // RecordElement owns further RecordElements, so records nest as a containment tree of any
    // depth.
    initEReference((EReference)feature(13, 1), eclass(13), null, "ownedRecordElements", null, 0, -1, RecordElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(13, 2), ecorePackage.getEBoolean(), "array", null, 0, 1, RecordElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(13, 3), ecorePackage.getEInt(), "arraySize", null, 0, 1, RecordElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(14), Interface.class, "Interface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Back link to the owning SystemUnderTest through its interfaces list, feature (66, 2). It is
    // transient since the containment records it.
    initEReference((EReference)feature(14, 0), eclass(66), (EReference)feature(66, 2), "systemUnderTest", null, 0, 1, Interface.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Each containment with an opposite, like dataElements with DataElement.interface, updates
    // both ends when an element is added or removed.
    initEReference((EReference)feature(14, 1), eclass(18), (EReference)feature(18, 1), "dataElements", null, 0, -1, Interface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(14, 2), eclass(19), (EReference)feature(19, 2), "operations", null, 0, -1, Interface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // possibleErrors is owned here, whereas Operation.possibleErrors only refers to
    // ApplicationError objects.
    initEReference((EReference)feature(14, 3), eclass(65), null, "possibleErrors", null, 0, -1, Interface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(14, 4), eclass(20), (EReference)feature(20, 0), "parameterElements", null, 0, -1, Interface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(14, 5), eclass(48), (EReference)feature(48, 1), "modeGroupElements", null, 0, -1, Interface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(15), SenderReceiverInterface.class, "SenderReceiverInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(16), ClientServerInterface.class, "ClientServerInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(17), ParameterInterface.class, "ParameterInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(18), DataElement.class, "DataElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(18, 0), eclass(2), null, "type", null, 0, 1, DataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // DataElement's interface is its second own feature, index 1, while ParameterElement's
    // interface is index 0. The indexes passed to feature follow each class's creation order.
    initEReference((EReference)feature(18, 1), eclass(14), (EReference)feature(14, 1), "interface", null, 0, 1, DataElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A single non-containment scaling that resolves proxies; the LinearScaling it names is not
    // owned by the data element.
    initEReference((EReference)feature(18, 2), eclass(74), null, "scaling", null, 0, 1, DataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(18, 3), eclass(87), null, "enumType", null, 0, 1, DataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(19), Operation.class, "Operation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // An operation owns its arguments in order, and Argument has no back reference to it.
    initEReference((EReference)feature(19, 0), eclass(21), null, "arguments", null, 0, -1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(19, 1), eclass(65), null, "possibleErrors", null, 0, -1, Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(19, 2), eclass(14), (EReference)feature(14, 2), "interface", null, 0, 1, Operation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(20), ParameterElement.class, "ParameterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(20, 0), eclass(14), (EReference)feature(14, 4), "interface", null, 0, 1, ParameterElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(20, 1), eclass(2), null, "type", null, 0, 1, ParameterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(20, 2), eclass(74), null, "scaling", null, 0, 1, ParameterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(21), Argument.class, "Argument", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(21, 0), eclass(2), null, "type", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // direction is typed by enum 90 with no default literal given here. ArgumentImpl starts it at
    // IN, the first literal added to that enum below.
    initEAttribute((EAttribute)feature(21, 1), eenum(90), "direction", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(21, 2), eclass(74), null, "scaling", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(22), ComponentType.class, "ComponentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // ports is the owning side of Port.component, so ports added here get their component set by
    // EMF.
    initEReference((EReference)feature(22, 0), eclass(1), (EReference)feature(1, 0), "ports", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // runnables pairs with Runnable.component, the fifth own feature of class 35.
    initEReference((EReference)feature(22, 1), eclass(35), (EReference)feature(35, 4), "runnables", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // perInstanceMemories only refers to PerInstanceMemory objects, whose containment is
    // SystemUnderTest's pIMs list.
    initEReference((EReference)feature(22, 2), eclass(36), null, "perInstanceMemories", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Implicit and explicit inter-runnable variables are two separate containment lists of the
    // same class.
    initEReference((EReference)feature(22, 3), eclass(60), null, "implicitInterRunnableVariables", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(22, 4), eclass(60), null, "explicitInterRunnableVariables", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // events owns objects of the concrete event classes, since Event itself is abstract.
    initEReference((EReference)feature(22, 5), eclass(81), null, "events", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(22, 6), ecorePackage.getEBoolean(), "supportsMultipleInstantiation", null, 0, 1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // exclusiveAreas pairs with ExclusiveArea.component, feature (62, 0).
    initEReference((EReference)feature(22, 7), eclass(62), (EReference)feature(62, 0), "exclusiveAreas", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(22, 8), eclass(66), (EReference)feature(66, 1), "systemUnderTest", null, 0, 1, ComponentType.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(22, 9), ecorePackage.getEString(), "prototypeName", null, 0, 1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // includedDataTypes refers to data types without containing them.
    initEReference((EReference)feature(22, 10), eclass(2), null, "includedDataTypes", null, 0, -1, ComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // RPortItem is abstract. rPort is the container side of RPort.items, so it is set by adding
    // the item to an RPort.
    initEClass(eclass(23), RPortItem.class, "RPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(23, 0), eclass(64), (EReference)feature(64, 0), "rPort", null, 0, 1, RPortItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // delegation holds any number of DelegationConnector references, a class that
    // CompositionComponentType.delegations contains.
    initEReference((EReference)feature(23, 1), eclass(78), null, "delegation", null, 0, -1, RPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(24), ImplicitSenderPortItem.class, "ImplicitSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(24, 0), ecorePackage.getEBoolean(), "canInvalidate", null, 0, 1, ImplicitSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // writeAccess names one Runnable; ImplicitReceiverPortItem's readAccess mirrors it.
    initEReference((EReference)feature(24, 1), eclass(35), null, "writeAccess", null, 0, 1, ImplicitSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(25), ServerPortItem.class, "ServerPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(25, 0), eclass(19), null, "operation", null, 0, 1, ServerPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // serverRunnables may list several runnables for one operation.
    initEReference((EReference)feature(25, 1), eclass(35), null, "serverRunnables", null, 0, -1, ServerPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(26), ImplicitReceiverPortItem.class, "ImplicitReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(26, 0), ecorePackage.getEBoolean(), "provideStatus", null, 0, 1, ImplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(26, 1), eclass(35), null, "readAccess", null, 0, 1, ImplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(27), AsynchronousClientPortItem.class, "AsynchronousClientPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(27, 0), eclass(35), null, "serverCallReturnRunnables", null, 0, -1, AsynchronousClientPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(28), ParamPortItem.class, "ParamPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // parameterElement points at a ParameterElement, whose containment is
    // Interface.parameterElements.
    initEReference((EReference)feature(28, 0), eclass(20), null, "parameterElement", null, 0, 1, ParamPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // PortItem is abstract and has no features; it only joins the provided and required item
    // hierarchies under ARUnitObject.
    initEClass(eclass(29), PortItem.class, "PortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(30), ExplicitSenderPortItem.class, "ExplicitSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // initValue owns one value specification, while sendCompletedRunnable is an unbounded list of
    // references.
    initEReference((EReference)feature(30, 0), eclass(51), null, "initValue", null, 0, 1, ExplicitSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(30, 1), eclass(35), null, "sendCompletedRunnable", null, 0, -1, ExplicitSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(30, 2), ecorePackage.getEBoolean(), "canInvalidate", null, 0, 1, ExplicitSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(31), PPortItem.class, "PPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // pPort is the container side of PPort.items, mirroring rPort on the required side.
    initEReference((EReference)feature(31, 0), eclass(63), (EReference)feature(63, 0), "pPort", null, 0, 1, PPortItem.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(31, 1), eclass(78), null, "delegation", null, 0, -1, PPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(32), ExplicitReceiverPortItem.class, "ExplicitReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(32, 0), eclass(35), null, "receptionRunnable", null, 0, -1, ExplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(32, 1), eclass(51), null, "initValue", null, 0, 1, ExplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(32, 2), eclass(35), null, "receiveErrorRunnable", null, 0, -1, ExplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // isUpdated is a primitive boolean, so false and never set look the same.
    initEAttribute((EAttribute)feature(32, 3), ecorePackage.getEBoolean(), "isUpdated", null, 0, 1, ExplicitReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(33), ExplicitQueuedSenderPortItem.class, "ExplicitQueuedSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(33, 0), eclass(35), null, "sendCompletedRunnable", null, 0, -1, ExplicitQueuedSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // queueLength is a primitive int; the queued receiver below declares its own separate
    // queueLength.
    initEAttribute((EAttribute)feature(33, 1), ecorePackage.getEInt(), "queueLength", null, 0, 1, ExplicitQueuedSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(34), ExplicitQueuedReceiverPortItem.class, "ExplicitQueuedReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(34, 0), eclass(35), null, "receptionRunnable", null, 0, -1, ExplicitQueuedReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(34, 1), ecorePackage.getEInt(), "queueLength", null, 0, 1, ExplicitQueuedReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Runnable here is the model's class imported from org.melvevan.arunit, which shadows
    // java.lang.Runnable throughout this file.
    initEClass(eclass(35), Runnable.class, "Runnable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(35, 0), eclass(60), null, "writtenLocal", null, 0, -1, Runnable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(35, 1), eclass(60), null, "readLocal", null, 0, -1, Runnable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(35, 2), ecorePackage.getEString(), "symbol", null, 0, 1, Runnable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(35, 3), eclass(62), null, "canEnterExclusiveAreas", null, 0, -1, Runnable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(35, 4), eclass(22), (EReference)feature(22, 1), "component", null, 0, 1, Runnable.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(36), PerInstanceMemory.class, "PerInstanceMemory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A PerInstanceMemory describes its type in two ways: as the strings type and typeDefinition,
    // and through the DataType reference dataType.
    initEAttribute((EAttribute)feature(36, 0), ecorePackage.getEString(), "type", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(36, 1), ecorePackage.getEString(), "typeDefinition", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(36, 2), ecorePackage.getEBoolean(), "isARTyped", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(36, 3), eclass(2), null, "dataType", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Back link to SystemUnderTest.pIMs, feature (66, 5), which contains the memory; ComponentType
    // only refers to it.
    initEReference((EReference)feature(36, 4), eclass(66), (EReference)feature(66, 5), "systemUnderTest", null, 0, 1, PerInstanceMemory.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(36, 5), ecorePackage.getEString(), "componentName", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(36, 6), ecorePackage.getEBoolean(), "multiInstanceSWC", null, 0, 1, PerInstanceMemory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(37), ModeDeclarationGroup.class, "ModeDeclarationGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A group owns its mode declarations, while initialMode is a plain reference to a
    // ModeDeclaration.
    initEReference((EReference)feature(37, 0), eclass(38), null, "modeDeclaration", null, 0, -1, ModeDeclarationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(37, 1), eclass(38), null, "initialMode", null, 0, 1, ModeDeclarationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Container side of SystemUnderTest's mode declaration group list, feature (66, 4).
    initEReference((EReference)feature(37, 2), eclass(66), (EReference)feature(66, 4), "systemUnderTest", null, 0, 1, ModeDeclarationGroup.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // ModeDeclaration adds no features beyond source and name.
    initEClass(eclass(38), ModeDeclaration.class, "ModeDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(39), ModeSwitchInterface.class, "ModeSwitchInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(40), Trigger.class, "Trigger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // triggerInterface is the transient container side of TriggerInterface.triggerElements.
    initEReference((EReference)feature(40, 0), eclass(41), (EReference)feature(41, 0), "triggerInterface", null, 0, 1, Trigger.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(41), TriggerInterface.class, "TriggerInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(41, 0), eclass(40), (EReference)feature(40, 0), "triggerElements", null, 0, -1, TriggerInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // TriggerReceiverPortItem is abstract; trigger and event are plain references, neither owned
    // by the port item.
    initEClass(eclass(42), TriggerReceiverPortItem.class, "TriggerReceiverPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(42, 0), eclass(40), null, "trigger", null, 0, 1, TriggerReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(42, 1), eclass(84), null, "event", null, 0, 1, TriggerReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(43), TriggerSenderPortItem.class, "TriggerSenderPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(43, 0), eclass(40), null, "trigger", null, 0, 1, TriggerSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(44), QueuedTriggerReceiverPortItem.class, "QueuedTriggerReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(45), QueuedTriggerSenderPortItem.class, "QueuedTriggerSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(46), UnqueuedTriggerSenderPortItem.class, "UnqueuedTriggerSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(47), UnqueuedTriggerReceiverPortItem.class, "UnqueuedTriggerReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(48), ModeGroupElement.class, "ModeGroupElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // ModeGroupElement's type is a ModeDeclarationGroup, not a DataType.
    initEReference((EReference)feature(48, 0), eclass(37), null, "type", null, 0, 1, ModeGroupElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // interface pairs with Interface.modeGroupElements, feature (14, 5).
    initEReference((EReference)feature(48, 1), eclass(14), (EReference)feature(14, 5), "interface", null, 0, 1, ModeGroupElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(49), ModeReceiverPortItem.class, "ModeReceiverPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(49, 0), eclass(48), null, "modeGroupElement", null, 0, 1, ModeReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // modeEvents lists ModeEvent objects, each of which names one ModeDeclaration through mode.
    initEReference((EReference)feature(49, 1), eclass(71), null, "modeEvents", null, 0, -1, ModeReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(50), ModeSenderPortItem.class, "ModeSenderPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(50, 0), eclass(48), null, "modeGroupElement", null, 0, 1, ModeSenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // ValueSpecification, and PrimitiveSpecification two lines on, are abstract. The concrete
    // values are the array and record specifications and the five primitive value classes.
    initEClass(eclass(51), ValueSpecification.class, "ValueSpecification", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(52), PrimitiveSpecification.class, "PrimitiveSpecification", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(53), ArraySpecification.class, "ArraySpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Array and record specifications have the same shape: an ordered containment list of child
    // specifications, so values can nest.
    initEReference((EReference)feature(53, 0), eclass(51), null, "element", null, 0, -1, ArraySpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(54), RecordSpecification.class, "RecordSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(54, 0), eclass(51), null, "element", null, 0, -1, RecordSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(55), NumericalValue.class, "NumericalValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // NumericalValue and TextValue keep their value as a string; IntegerValue uses BigInteger,
    // BooleanValue boolean and RealValue float.
    initEAttribute((EAttribute)feature(55, 0), ecorePackage.getEString(), "value", null, 0, 1, NumericalValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(56), TextValue.class, "TextValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(56, 0), ecorePackage.getEString(), "value", null, 0, 1, TextValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(57), IntegerValue.class, "IntegerValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(57, 0), ecorePackage.getEBigInteger(), "value", null, 0, 1, IntegerValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(58), BooleanValue.class, "BooleanValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(58, 0), ecorePackage.getEBoolean(), "value", null, 0, 1, BooleanValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(59), RealValue.class, "RealValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(59, 0), ecorePackage.getEFloat(), "value", null, 0, 1, RealValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(60), InterRunnableVariable.class, "InterRunnableVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A variable owns its initial value but only refers to its type.
    initEReference((EReference)feature(60, 0), eclass(51), null, "initValue", null, 0, 1, InterRunnableVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(60, 1), eclass(2), null, "type", null, 0, 1, InterRunnableVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(61), TimingEvent.class, "TimingEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(61, 0), ecorePackage.getEFloat(), "period", null, 0, 1, TimingEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(62), ExclusiveArea.class, "ExclusiveArea", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // component pairs with ComponentType.exclusiveAreas, feature (22, 7).
    initEReference((EReference)feature(62, 0), eclass(22), (EReference)feature(22, 7), "component", null, 0, 1, ExclusiveArea.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(63), PPort.class, "PPort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // items owns the provided port items and pairs with PPortItem.pPort; providedInterface only
    // refers to an Interface.
    initEReference((EReference)feature(63, 0), eclass(31), (EReference)feature(31, 0), "items", null, 0, -1, PPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(63, 1), eclass(14), null, "providedInterface", null, 0, 1, PPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(64), RPort.class, "RPort", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // RPort mirrors PPort: items owns the required port items and pairs with RPortItem.rPort.
    initEReference((EReference)feature(64, 0), eclass(23), (EReference)feature(23, 0), "items", null, 0, -1, RPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(64, 1), eclass(14), null, "requiredInterface", null, 0, 1, RPort.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(65), ApplicationError.class, "ApplicationError", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(65, 0), ecorePackage.getEInt(), "errorCode", null, 0, 1, ApplicationError.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // SystemUnderTest owns all seven of its lists by containment. Six of them pair with a back
    // link on the owned class; dataTypeMappings does not.
    initEClass(eclass(66), SystemUnderTest.class, "SystemUnderTest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(66, 0), eclass(2), (EReference)feature(2, 0), "types", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(66, 1), eclass(22), (EReference)feature(22, 8), "components", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(66, 2), eclass(14), (EReference)feature(14, 0), "interfaces", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(66, 3), eclass(67), (EReference)feature(67, 2), "enumLiterals", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(66, 4), eclass(37), (EReference)feature(37, 2), "modeDecalrationGroups", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(66, 5), eclass(36), (EReference)feature(36, 4), "pIMs", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Entries of class 88 in a containment list are what SystemUnderTest.getDataTypeMappings
    // presents as an EMap from String to Object.
    initEReference((EReference)feature(66, 6), eclass(88), null, "dataTypeMappings", null, 0, -1, SystemUnderTest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(67), EnumLiteral.class, "EnumLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(67, 0), ecorePackage.getEString(), "value", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // EnumLiteral.type points at a PrimitiveType, while EnumerationType.values points back at
    // literals without owning them.
    initEReference((EReference)feature(67, 1), eclass(3), null, "type", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Container side of SystemUnderTest.enumLiterals, feature (66, 3).
    initEReference((EReference)feature(67, 2), eclass(66), (EReference)feature(66, 3), "systemUnderTest", null, 0, 1, EnumLiteral.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(67, 3), ecorePackage.getEString(), "optAppEnumName", null, 0, 1, EnumLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(68), SynchronousClientPortItem.class, "SynchronousClientPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // ClientPortItem is abstract; operation and its float timeout pass to both client item
    // classes.
    initEClass(eclass(69), ClientPortItem.class, "ClientPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(69, 0), eclass(19), null, "operation", null, 0, 1, ClientPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(69, 1), ecorePackage.getEFloat(), "timeout", null, 0, 1, ClientPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // PointerType is a PrimitiveType with no features of its own.
    initEClass(eclass(70), PointerType.class, "PointerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(71), ModeEvent.class, "ModeEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(71, 0), eclass(38), null, "mode", null, 0, 1, ModeEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(72), ReceiverPortItem.class, "ReceiverPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Receiver and sender port items each refer to one DataElement, a class that
    // Interface.dataElements contains.
    initEReference((EReference)feature(72, 0), eclass(18), null, "dataElement", null, 0, 1, ReceiverPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(73), SenderPortItem.class, "SenderPortItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(73, 0), eclass(18), null, "dataElement", null, 0, 1, SenderPortItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(74), LinearScaling.class, "LinearScaling", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // factor, offset and denominator are stored as strings, not numeric types; physToInternal is a
    // boolean.
    initEAttribute((EAttribute)feature(74, 0), ecorePackage.getEString(), "factor", null, 0, 1, LinearScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(74, 1), ecorePackage.getEString(), "offset", null, 0, 1, LinearScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(74, 2), ecorePackage.getEString(), "denominator", null, 0, 1, LinearScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(74, 3), ecorePackage.getEBoolean(), "physToInternal", null, 0, 1, LinearScaling.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(75), AtomicComponentType.class, "AtomicComponentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(eclass(76), CompositionComponentType.class, "CompositionComponentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A composition owns its connectors and delegations, but components only refers to component
    // types, whose containment is SystemUnderTest.components.
    initEReference((EReference)feature(76, 0), eclass(77), null, "connectors", null, 0, -1, CompositionComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(76, 1), eclass(22), null, "components", null, 0, -1, CompositionComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(76, 2), eclass(78), null, "delegations", null, 0, -1, CompositionComponentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(77), Connector.class, "Connector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // A connector links one RPort, the requester, to one PPort, the provider, and may name one
    // DelegationConnector.
    initEReference((EReference)feature(77, 0), eclass(64), null, "requester", null, 0, 1, Connector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(77, 1), eclass(63), null, "provider", null, 0, 1, Connector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(77, 2), eclass(78), null, "innerDelegation", null, 0, 1, Connector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(78), DelegationConnector.class, "DelegationConnector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // inner and outer are typed by Port, so a delegation can join provided or required ports.
    // innerDelegation refers to another DelegationConnector, so one delegation can point to the
    // next.
    initEReference((EReference)feature(78, 0), eclass(1), null, "inner", null, 0, 1, DelegationConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(78, 1), eclass(1), null, "outer", null, 0, 1, DelegationConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(78, 2), eclass(78), null, "innerDelegation", null, 0, 1, DelegationConnector.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(79), FeedBackPortItem.class, "FeedBackPortItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // ARUnitObject is not abstract, so plain instances can exist. source is typed by Ecore's
    // EObject, so it may refer to an object of any model.
    initEClass(eclass(80), ARUnitObject.class, "ARUnitObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(80, 0), ecorePackage.getEObject(), null, "source", null, 0, 1, ARUnitObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(81), Event.class, "Event", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Event is abstract, and each event names one Runnable.
    initEReference((EReference)feature(81, 0), eclass(35), null, "runnable", null, 0, 1, Event.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(82), DataReceiveEvent.class, "DataReceiveEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(82, 0), eclass(18), null, "dataElement", null, 0, 1, DataReceiveEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(83), DataSendEvent.class, "DataSendEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(83, 0), eclass(18), null, "dataElement", null, 0, 1, DataSendEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(84), TriggerOccurredEvent.class, "TriggerOccurredEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(84, 0), eclass(40), null, "trigger", null, 0, 1, TriggerOccurredEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(85), PortAPIOption.class, "PortAPIOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // enableTakeAddress is a primitive boolean, while indirectAPI is EBooleanObject, so
    // indirectAPI can also be null.
    initEAttribute((EAttribute)feature(85, 0), ecorePackage.getEBoolean(), "enableTakeAddress", null, 0, 1, PortAPIOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute((EAttribute)feature(85, 1), ecorePackage.getEBooleanObject(), "indirectAPI", null, 0, 1, PortAPIOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // portArgValue owns any number of PortArgValue entries, each holding a contained value and a
    // valueType reference.
    initEReference((EReference)feature(85, 2), eclass(86), null, "portArgValue", null, 0, -1, PortAPIOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(86), PortArgValue.class, "PortArgValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference((EReference)feature(86, 0), eclass(51), null, "value", null, 0, 1, PortArgValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference((EReference)feature(86, 1), eclass(2), null, "valueType", null, 0, 1, PortArgValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eclass(87), EnumerationType.class, "EnumerationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // values is the only feature in this package declared unsettable, so its set state is kept
    // apart from its contents. It refers to literals without owning them.
    initEReference((EReference)feature(87, 0), eclass(67), null, "values", null, 0, -1, EnumerationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Instance class Map.Entry with the generated-instance flag off marks class 88 as an EMF map
    // entry rather than a generated interface. The feature names key and value are what EMF's map
    // entry handling expects.
    initEClass(eclass(88), Map.Entry.class, "NameToDataTypeMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
    initEAttribute((EAttribute)feature(88, 0), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // value is EJavaObject, so the map accepts any Java object, not only DataType instances.
    initEAttribute((EAttribute)feature(88, 1), ecorePackage.getEJavaObject(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEEnum(eenum(89), RealTypeEncoding.class, "RealTypeEncoding");
    // Literals are added in value order, SINGLE then DOUBLE, matching VALUES_ARRAY in
    // RealTypeEncoding.
    addEEnumLiteral(eenum(89), RealTypeEncoding.SINGLE);
    addEEnumLiteral(eenum(89), RealTypeEncoding.DOUBLE);

    initEEnum(eenum(90), ArgumentDirectionKind.class, "ArgumentDirectionKind");
    // IN, OUT and INOUT go in as values 0 to 2, with IN first, matching DIRECTION_EDEFAULT in
    // ArgumentImpl.
    addEEnumLiteral(eenum(90), ArgumentDirectionKind.IN);
    addEEnumLiteral(eenum(90), ArgumentDirectionKind.OUT);
    addEEnumLiteral(eenum(90), ArgumentDirectionKind.INOUT);

    // Places the package in a resource named by eNS_URI, which gives its classifiers URIs that
    // other models can refer to.
    createResource(eNS_URI);
  }
} //ArunitPackageImpl
