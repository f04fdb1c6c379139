/*
 * Declares the arunit metamodel's EMF package: its name, namespace URI and prefix, the eINSTANCE
 * singleton and the Literals table of meta objects. eINSTANCE comes from ArunitPackageImpl.init()
 * when the interface is first initialized. Every Literals field reads eINSTANCE.getEClassifiers()
 * at a fixed position, so touching Literals first forces the package to be built. The Impl classes
 * hand these constants back from eStaticClass, which ties each object to its EClass. Any change to
 * the creation order in ArunitPackageImpl has to be mirrored in these indexes.
 */
package org.melvevan.arunit;

import org.melvevan.arunit.impl.ArunitPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

public interface ArunitPackage extends EPackage {

	/**
	 * The package name, set on the package by initializePackageContents through setName.
	 */
	String eNAME = "arunit";

	/**
	 * ArunitFactoryImpl.init() looks the factory up under this URI.
	 */
	String eNS_URI = "http://melvevan.org/arunit/rte/0.11.0";

	/**
	 * Namespace prefix, applied with setNsPrefix when the package is initialized.
	 */
	String eNS_PREFIX = "arunit";

	/**
	 * Reading eNAME, eNS_URI or eNS_PREFIX does not build the package, since those are
	 * compile-time constants. The first read of eINSTANCE or of a Literals field runs
	 * ArunitPackageImpl.init(), which builds the metamodel, or after the first build returns what
	 * the registry holds under eNS_URI.
	 */
	ArunitPackage eINSTANCE = ArunitPackageImpl.init();

	/**
	 * Returns the factory the package was built with, cast to the model's own factory type.
	 */
	ArunitFactory getArunitFactory();

	/**
	 * The meta objects of the model, one per classifier, at its classifier id.
	 */
	interface Literals {
		/**
		 * Each constant casts the classifier at a fixed position in getEClassifiers, so the index
		 * must equal the position at which ArunitPackageImpl.createPackageContents appended it. A
		 * wrong index silently yields another class's meta object, and an enum at a class index
		 * throws ClassCastException when Literals is first loaded.
		 */
		EClass NAMED_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(0);
		EClass PORT = (EClass) eINSTANCE.getEClassifiers().get(1);
		EClass DATA_TYPE = (EClass) eINSTANCE.getEClassifiers().get(2);
		EClass PRIMITIVE_TYPE = (EClass) eINSTANCE.getEClassifiers().get(3);
		EClass COMPLEX_TYPE = (EClass) eINSTANCE.getEClassifiers().get(4);
		EClass INTEGER_TYPE = (EClass) eINSTANCE.getEClassifiers().get(5);
		EClass BOOLEAN_TYPE = (EClass) eINSTANCE.getEClassifiers().get(6);
		EClass CHAR_TYPE = (EClass) eINSTANCE.getEClassifiers().get(7);
		EClass STRING_TYPE = (EClass) eINSTANCE.getEClassifiers().get(8);
		EClass OPAQUE_TYPE = (EClass) eINSTANCE.getEClassifiers().get(9);
		EClass REAL_TYPE = (EClass) eINSTANCE.getEClassifiers().get(10);
		EClass ARRAY_TYPE = (EClass) eINSTANCE.getEClassifiers().get(11);
		EClass RECORD_TYPE = (EClass) eINSTANCE.getEClassifiers().get(12);
		EClass RECORD_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(13);
		EClass INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(14);
		EClass SENDER_RECEIVER_INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(15);
		EClass CLIENT_SERVER_INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(16);
		EClass PARAMETER_INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(17);
		EClass DATA_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(18);
		EClass OPERATION = (EClass) eINSTANCE.getEClassifiers().get(19);
		EClass PARAMETER_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(20);
		EClass ARGUMENT = (EClass) eINSTANCE.getEClassifiers().get(21);
		EClass COMPONENT_TYPE = (EClass) eINSTANCE.getEClassifiers().get(22);
		EClass R_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(23);
		EClass IMPLICIT_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(24);
		EClass SERVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(25);
		EClass IMPLICIT_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(26);
		EClass ASYNCHRONOUS_CLIENT_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(27);
		EClass PARAM_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(28);
		/**
		 * Positions follow creation order, not the type hierarchy: PortItem sits at 29 although
		 * RPortItem, one of its subtypes, sits at 23.
		 */
		EClass PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(29);
		EClass EXPLICIT_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(30);
		EClass P_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(31);
		EClass EXPLICIT_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(32);
		EClass EXPLICIT_QUEUED_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(33);
		EClass EXPLICIT_QUEUED_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(34);
		EClass RUNNABLE = (EClass) eINSTANCE.getEClassifiers().get(35);
		EClass PER_INSTANCE_MEMORY = (EClass) eINSTANCE.getEClassifiers().get(36);
		EClass MODE_DECLARATION_GROUP = (EClass) eINSTANCE.getEClassifiers().get(37);
		EClass MODE_DECLARATION = (EClass) eINSTANCE.getEClassifiers().get(38);
		EClass MODE_SWITCH_INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(39);
		EClass TRIGGER = (EClass) eINSTANCE.getEClassifiers().get(40);
		EClass TRIGGER_INTERFACE = (EClass) eINSTANCE.getEClassifiers().get(41);
		EClass TRIGGER_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(42);
		EClass TRIGGER_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(43);
		EClass QUEUED_TRIGGER_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(44);
		EClass QUEUED_TRIGGER_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(45);
		EClass UNQUEUED_TRIGGER_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(46);
		EClass UNQUEUED_TRIGGER_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(47);
		EClass MODE_GROUP_ELEMENT = (EClass) eINSTANCE.getEClassifiers().get(48);
		EClass MODE_RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(49);
		EClass MODE_SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(50);
		EClass VALUE_SPECIFICATION = (EClass) eINSTANCE.getEClassifiers().get(51);
		EClass PRIMITIVE_SPECIFICATION = (EClass) eINSTANCE.getEClassifiers().get(52);
		EClass ARRAY_SPECIFICATION = (EClass) eINSTANCE.getEClassifiers().get(53);
		EClass RECORD_SPECIFICATION = (EClass) eINSTANCE.getEClassifiers().get(54);
		EClass NUMERICAL_VALUE = (EClass) eINSTANCE.getEClassifiers().get(55);
		EClass TEXT_VALUE = (EClass) eINSTANCE.getEClassifiers().get(56);
		EClass INTEGER_VALUE = (EClass) eINSTANCE.getEClassifiers().get(57);
		EClass BOOLEAN_VALUE = (EClass) eINSTANCE.getEClassifiers().get(58);
		EClass REAL_VALUE = (EClass) eINSTANCE.getEClassifiers().get(59);
		EClass INTER_RUNNABLE_VARIABLE = (EClass) eINSTANCE.getEClassifiers().get(60);
		EClass TIMING_EVENT = (EClass) eINSTANCE.getEClassifiers().get(61);
		EClass EXCLUSIVE_AREA = (EClass) eINSTANCE.getEClassifiers().get(62);
		/**
		 * P_PORT and R_PORT, at 63 and 64, both extend PORT at 1. Their items lists own the
		 * PPortItem and RPortItem objects.
		 */
		EClass P_PORT = (EClass) eINSTANCE.getEClassifiers().get(63);
		EClass R_PORT = (EClass) eINSTANCE.getEClassifiers().get(64);
		EClass APPLICATION_ERROR = (EClass) eINSTANCE.getEClassifiers().get(65);
		/**
		 * SystemUnderTest, at 66, is one of the classes with no supertype, so its features are
		 * numbered from 0.
		 */
		EClass SYSTEM_UNDER_TEST = (EClass) eINSTANCE.getEClassifiers().get(66);
		EClass ENUM_LITERAL = (EClass) eINSTANCE.getEClassifiers().get(67);
		EClass SYNCHRONOUS_CLIENT_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(68);
		EClass CLIENT_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(69);
		EClass POINTER_TYPE = (EClass) eINSTANCE.getEClassifiers().get(70);
		EClass MODE_EVENT = (EClass) eINSTANCE.getEClassifiers().get(71);
		EClass RECEIVER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(72);
		EClass SENDER_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(73);
		EClass LINEAR_SCALING = (EClass) eINSTANCE.getEClassifiers().get(74);
		EClass ATOMIC_COMPONENT_TYPE = (EClass) eINSTANCE.getEClassifiers().get(75);
		EClass COMPOSITION_COMPONENT_TYPE = (EClass) eINSTANCE.getEClassifiers().get(76);
		EClass CONNECTOR = (EClass) eINSTANCE.getEClassifiers().get(77);
		EClass DELEGATION_CONNECTOR = (EClass) eINSTANCE.getEClassifiers().get(78);
		EClass FEED_BACK_PORT_ITEM = (EClass) eINSTANCE.getEClassifiers().get(79);
		/**
		 * ARUnitObject sits at 80, although it is the root that most classes reach through their
		 * supertype chains. It carries the source reference as feature 0.
		 */
		EClass AR_UNIT_OBJECT = (EClass) eINSTANCE.getEClassifiers().get(80);
		EClass EVENT = (EClass) eINSTANCE.getEClassifiers().get(81);
		EClass DATA_RECEIVE_EVENT = (EClass) eINSTANCE.getEClassifiers().get(82);
		EClass DATA_SEND_EVENT = (EClass) eINSTANCE.getEClassifiers().get(83);
		EClass TRIGGER_OCCURRED_EVENT = (EClass) eINSTANCE.getEClassifiers().get(84);
		EClass PORT_API_OPTION = (EClass) eINSTANCE.getEClassifiers().get(85);
		EClass PORT_ARG_VALUE = (EClass) eINSTANCE.getEClassifiers().get(86);
		EClass ENUMERATION_TYPE = (EClass) eINSTANCE.getEClassifiers().get(87);
		/**
		 * The map entry class behind SystemUnderTest.getDataTypeMappings, with a string key and an
		 * untyped Java value.
		 */
		EClass NAME_TO_DATA_TYPE_MAP_ENTRY = (EClass) eINSTANCE.getEClassifiers().get(88);
		/**
		 * The two enums come after all 89 classes, at 89 and 90, so they are cast to EEnum instead
		 * of EClass. Their literals are those of RealTypeEncoding and ArgumentDirectionKind.
		 */
		EEnum REAL_TYPE_ENCODING = (EEnum) eINSTANCE.getEClassifiers().get(89);
		EEnum ARGUMENT_DIRECTION_KIND = (EEnum) eINSTANCE.getEClassifiers().get(90);
	}
}
