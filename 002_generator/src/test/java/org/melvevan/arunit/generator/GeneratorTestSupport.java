/*
 * Test helper for the generator tests. sut builds a small model in memory through the model
 * factory. run puts the outlets and params into one configuration, builds a context for AUTOSAR
 * 4.0, lets ArUnitRteCodeGenerator turn it into the parameter map set on the module, then gets the
 * generator from a Guice injector and calls generate on the model. assertFile reads a written file
 * back as UTF-8 and checks that it contains each given text. sut creates new objects on each call,
 * so one test's changes to its model do not reach another test.
 */
package org.melvevan.arunit.generator;

import static org.junit.Assert.assertTrue;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.inject.Guice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientServerInterface;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.IntegerType;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.SenderReceiverInterface;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.config.CodeGenerationContext;
import org.melvevan.arunit.generator.config.CodeGeneratorConfiguration;
import org.melvevan.arunit.generator.config.Outlet;

/**
 * Builds a small system under test and runs a generator as ArUnitRteCodeGenerator does: the
 * parameter map of a context, a module, an injector and the generator class.
 */
public class GeneratorTestSupport {

	/**
	 * Model objects are created through this factory instance.
	 */
	private static final ArunitFactory F = ArunitFactory.eINSTANCE;

	/**
	 * Atomic component "Swc" with a sender port "Out" (data element "Speed") and a client port
	 * "Calc" (operation "Add"), held by composition "Comp" through two delegated outer ports.
	 */
	public static SystemUnderTest sut() {
		SystemUnderTest sut = F.createSystemUnderTest();
		IntegerType uint8 = F.createIntegerType();
		uint8.setName("UInt8");
		// UInt8 is the only type of the model, so every data element and argument uses it.
		uint8.setNativeDeclaration("unsigned char");
		uint8.setBitSize(8);
		sut.getTypes().add(uint8);

		SenderReceiverInterface srIf = F.createSenderReceiverInterface();
		srIf.setName("SpeedIf");
		DataElement speed = F.createDataElement();
		speed.setName("Speed");
		speed.setType(uint8);
		srIf.getDataElements().add(speed);

		ClientServerInterface csIf = F.createClientServerInterface();
		csIf.setName("CalcIf");
		Operation add = F.createOperation();
		add.setName("Add");
		// Add gets one IN and one OUT argument, both of type UInt8.
		add.getArguments().add(argument("Summand", ArgumentDirectionKind.IN, uint8));
		add.getArguments().add(argument("Sum", ArgumentDirectionKind.OUT, uint8));
		csIf.getOperations().add(add);

		AtomicComponentType swc = F.createAtomicComponentType();
		swc.setName("Swc");
		swc.setPrototypeName("SwcProto");
		sut.getComponents().add(swc);
		org.melvevan.arunit.Runnable run = F.createRunnable();
		run.setName("Run");
		run.setSymbol("Swc_Run");
		swc.getRunnables().add(run);

		PPort out = pPort(swc, "Out", srIf);
		ExplicitSenderPortItem write = F.createExplicitSenderPortItem();
		write.setDataElement(speed);
		// The port item refers to both the data element and its port; the generated files name it
		// by these two, which is why the tests look for "Out" and "Speed".
		write.setPPort(out);
		RPort calc = rPort(swc, "Calc", csIf);
		SynchronousClientPortItem call = F.createSynchronousClientPortItem();
		call.setOperation(add);
		call.setRPort(calc);

		CompositionComponentType comp = F.createCompositionComponentType();
		comp.setName("Comp");
		sut.getComponents().add(comp);
		// Swc is listed both among the components of the model and inside Comp.
		comp.getComponents().add(swc);
		// Comp gets outer ports with the same names and interfaces as Swc's, each delegated to the
		// matching inner port.
		delegate(comp, pPort(comp, "Out", srIf), out);
		delegate(comp, rPort(comp, "Calc", csIf), calc);
		return sut;
	}

	private static Argument argument(String name, ArgumentDirectionKind direction, IntegerType type) {
		Argument a = F.createArgument();
		a.setName(name);
		a.setDirection(direction);
		a.setType(type);
		return a;
	}

	private static PPort pPort(org.melvevan.arunit.ComponentType c, String name, Interface i) {
		PPort p = F.createPPort();
		p.setName(name);
		p.setProvidedInterface(i);
		c.getPorts().add(p);
		return p;
	}

	private static RPort rPort(org.melvevan.arunit.ComponentType c, String name, Interface i) {
		RPort p = F.createRPort();
		p.setName(name);
		p.setRequiredInterface(i);
		c.getPorts().add(p);
		return p;
	}

	private static void delegate(CompositionComponentType comp, Port outer, Port inner) {
		DelegationConnector d = F.createDelegationConnector();
		// The connector name is the outer port name plus "_Delegation", for example
		// "Out_Delegation".
		d.setName(outer.getName() + "_Delegation");
		d.setOuter(outer);
		d.setInner(inner);
		comp.getDelegations().add(d);
	}

	/**
	 * Runs the generator with the outlets and params of one configuration, for AUTOSAR 4.0.
	 */
	public static void run(GeneratorModule module, Class<? extends Generator> generatorClass, SystemUnderTest sut,
			Map<String, Object> params, Outlet... outlets) throws Exception {
		CodeGeneratorConfiguration config = new CodeGeneratorConfiguration("test", Arrays.asList(outlets), params);
		// The context holds only this one configuration, so the parameter map is built from its
		// outlets and params alone.
		CodeGenerationContext ctx = new CodeGenerationContext(null, new CodeGeneratorConfiguration[] { config },
				Autosar40ReleaseDescriptor.INSTANCE, false, false, new LinkedHashMap<String, String>(), false, false,
				false, false);
		// The parameters must be on the module before the injector is created, because Guice reads
		// the module's bindings while createInjector runs.
		module.setParams(new ArUnitRteCodeGenerator().buildParameterMap(ctx, config));
		// The generator is obtained from the injector so that its @Inject fields are filled before
		// generate runs.
		Guice.createInjector(module).getInstance(generatorClass).generate(sut);
	}

	/**
	 * Asserts that the file exists and contains each of the given texts; returns its content.
	 */
	public static String assertFile(File dir, String path, String... texts) throws IOException {
		File f = new File(dir, path);
		// Existence is checked first, so a missing file fails with its path instead of an
		// IOException from readAllBytes.
		assertTrue("missing " + f, f.isFile());
		String content = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		for (String t : texts) {
			// The failure message carries the whole file content, so the text that is there can be
			// seen next to the text that was expected.
			assertTrue(path + " lacks " + t + ":\n" + content, content.contains(t));
		}
		return content;
	}
}
