/*
 * Each test loads ARXML example files from the sibling examples folder into one resource set and
 * merges them into one model with SplitableMerge, then passes the list to
 * Transformer.transformModels through the transform helper. The failing cases rewrite the
 * component example with a regex into a JUnit temporary folder before loading it. Checks read the
 * SystemUnderTest by position or by name, and read the problems from the first entry of
 * getDiagnostics and from getErrors. A test that transforms more than once builds a new
 * Transformer first, because errorMessages and assertNoProblems look only at index 0 of
 * getDiagnostics.
 */
package org.melvevan.arunit.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.melvevan.aal.common.resource.impl.AutosarResourceSetImpl;
import org.melvevan.aal.gautosar.services.splitting.AbstractAmbiguityHandler;
import org.melvevan.aal.gautosar.services.splitting.AmbiguityHandler;
import org.melvevan.aal.gautosar.services.splitting.SplitableMerge;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.IntegerType;
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.Runnable;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.TimingEvent;
import org.melvevan.arunit.transformer.autosar40.adapter.factory.Autosar40ArUnitDataTypeAdapterFactory;
import org.melvevan.arunit.transformer.gaustosar.libs.GAbstractLib;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GArUnitDataTypeAdapterFactory;

import com.google.common.collect.Iterators;
import com.google.inject.Guice;

import arxml.ArxmlResourceFactory;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

/**
 * Transforms the examples, loaded and merged as the headless generator does, and checks the system
 * under test and the validation results the generator decides on.
 */
public class TransformerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * JUnit 4 creates a new test instance for each test method, so each test starts with a
	 * Transformer from its own injector.
	 */
	private Transformer transformer = Guice.createInjector().getInstance(Transformer.class);

	@Test
	public void transformsAutosar40Example() {
		List<GAUTOSAR> models = load("../examples/Demo_swc.arxml", "../examples/Demo_interfaces.arxml");
		// The last argument matches the release of the loaded files: 4 for the 4.0 examples, 3 for
		// Demo3x. Safe mode is used, so problems are collected rather than thrown.
		SystemUnderTest sut = transform(models, null, false, 4);
		// This needs at least one entry in getDiagnostics, since assertNoProblems reads index 0
		// directly.
		assertNoProblems();

		// single fails unless exactly one component was produced, so a second component would fail
		// here before the name check.
		AtomicComponentType c = (AtomicComponentType) single(sut.getComponents());
		assertEquals("Controller", c.getName());
		PPort speedOut = (PPort) port(c, "SpeedOut");
		assertEquals("SpeedIf", speedOut.getProvidedInterface().getName());
		RPort calc = (RPort) port(c, "Calc");
		assertEquals("CalcIf", calc.getRequiredInterface().getName());
		assertEquals(1, speedOut.getItems().size());
		assertEquals(1, calc.getItems().size());

		Runnable cyclic = single(c.getRunnables());
		assertEquals("Cyclic", cyclic.getName());
		TimingEvent t10 = (TimingEvent) single(c.getEvents());
		assertEquals(cyclic, t10.getRunnable());

		assertTrue(names(sut.getTypes()).contains("UInt8"));
		// the transformer's own adapter factories are found for 4.0 objects
		EObject uint8 = Iterators.find(models.get(0).eAllContents(), o -> o instanceof ImplementationDataType);
		assertTrue(GAbstractLib.getAdapterFactory((GARObject) uint8,
				GArUnitDataTypeAdapterFactory.class) instanceof Autosar40ArUnitDataTypeAdapterFactory);
		assertTrue(names(sut.getInterfaces()).containsAll(List.of("SpeedIf", "CalcIf")));
	}

	@Test
	public void transformsAutosar3xExample() {
		SystemUnderTest sut = transform(load("../examples/Demo3x.arxml"), null, false, 3);
		assertNoProblems();

		AtomicComponentType c = (AtomicComponentType) named(sut.getComponents(), "Sensor");
		PPort valueOut = (PPort) port(c, "ValueOut");
		assertEquals("ValueIf", valueOut.getProvidedInterface().getName());
		assertEquals(1, valueOut.getItems().size());
		assertEquals("Sample", single(c.getRunnables()).getName());
		assertEquals(single(c.getRunnables()), ((TimingEvent) single(c.getEvents())).getRunnable());
		// named looks the name up with indexOf, so a missing type shows up as an
		// IndexOutOfBoundsException for index -1 rather than as an assertion failure.
		IntegerType uint16 = (IntegerType) named(sut.getTypes(), "UInt16");
		// the bit size and declaration come from the 3.x adapter factory
		assertEquals(16, uint16.getBitSize());
		assertEquals("uint16", uint16.getNativeDeclaration());
		// The order is asserted as well as the members, unlike the containsAll check in the 4.0
		// test.
		assertEquals(List.of("ValueIf", "CalcIf", "SensorModeIf"), names(sut.getInterfaces()));
	}

	@Test
	public void undefinedPortInterfaceStopsGenerationUnlessUnsafe() throws Exception {
		// The regex removes the whole line of the interface reference, newline included, so
		// SpeedOut is left with no interface at all.
		String[] files = { swcWith("<PROVIDED-INTERFACE-TREF[^\\n]*\\n", ""), "../examples/Demo_interfaces.arxml" };
		transform(load(files), null, false, 4);
		// In safe mode the missing interface is only recorded as an ERROR child of the model
		// diagnostic, and transform returns normally.
		assertEquals(List.of("Undefined interface for PPort SpeedOut"), errorMessages(transformer.getDiagnostics()));

		transformer = Guice.createInjector().getInstance(Transformer.class);
		// In unsafe mode the evaluator throws. The message is then wrapped as "Can not transform "
		// + short name + ": " + original message and added to the flat error list.
		SystemUnderTest sut = transform(load(files), null, true, 4);
		assertEquals("Can not transform SpeedOut: Undefined interface for PPort SpeedOut", transformer.getErrors().get(0).getMessage());
		ComponentType c = single(sut.getComponents());
		// port returns null when no port has that name, so this shows that only SpeedOut was
		// dropped while Calc was still transformed.
		assertNull(port(c, "SpeedOut"));
		assertNotNull(port(c, "Calc"));

		// a reference to an interface that no file defines
		transformer = Guice.createInjector().getInstance(Transformer.class);
		// The closing "<" is kept in both strings, so only the path inside the reference changes.
		// The proxy fragment "/Demo/MissingIf?type=SenderReceiverInterface" is cut at '?' by
		// validate, which gives the path in the expected message.
		transform(load(swcWith("/Demo/SpeedIf<", "/Demo/MissingIf<"), "../examples/Demo_interfaces.arxml"), null, false, 4);
		assertEquals(List.of("Undefined SenderReceiverInterface /Demo/MissingIf"), errorMessages(transformer.getDiagnostics()));
	}

	@Test
	public void componentsMapSelectsAndNamesComponents() {
		List<GAUTOSAR> models = load("../examples/Demo_swc.arxml", "../examples/Demo_interfaces.arxml");
		GARPackage demo = models.get(0).gGetArPackages().get(0);
		// The first element of the first package is copied, renamed Other and inserted at index 0.
		// This gives the model a second component, placed ahead of Controller.
		GIdentifiable other = (GIdentifiable) EcoreUtil.copy(demo.gGetElements().get(0));
		other.gSetShortName("Other");
		demo.gGetElements().add(0, (gautosar.ggenericstructure.ginfrastructure.GPackageableElement) other);
		Map<String, String> alias = new HashMap<String, String>();
		// Keys are qualified names without a leading slash. Only Controller is mapped, so the
		// assertion below shows that unmapped components such as Other are left out and mapped
		// ones take the alias.
		alias.put("Demo/Controller", "Ctl");

		SystemUnderTest sut = transform(models, alias, false, 4);
		assertEquals(List.of("Ctl"), names(sut.getComponents()));
		// The map passed in is also checked to still hold its entry after the transformation.
		assertEquals("Ctl", alias.get("Demo/Controller"));
	}

	private SystemUnderTest transform(List<GAUTOSAR> models, Map<String, String> alias, boolean unsafe, int major) {
		// The remaining boolean arguments are false in every test here.
		return transformer.transformModels(models, alias, unsafe, false, major, false, false);
	}

	/** Loads the files into one resource set and merges them, as GeneratorBase does. */
	private static List<GAUTOSAR> load(String... files) {
		ResourceSet rs = new AutosarResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("arxml", new ArxmlResourceFactory());
		ArrayList<GAUTOSAR> models = new ArrayList<GAUTOSAR>();
		for (String f : files) {
			// The resource is loaded on demand through the arxml extension registered above. Paths
			// are resolved against the working directory, so the tests expect to run from the
			// module folder.
			models.add((GAUTOSAR) rs.getResource(URI.createFileURI(new File(f).getAbsolutePath()), true).getContents().get(0));
		}
		// On any merge conflict the first fragment or object wins, so the order of files decides
		// which value is kept.
		AmbiguityHandler firstWins = new AbstractAmbiguityHandler() {
			@Override
			public Object multipleValuesSet(Iterable<? extends EObject> fragments, org.eclipse.emf.ecore.EStructuralFeature f) {
				return fragments.iterator().next().eGet(f);
			}

			@Override
			public EObject sameURIDifferentClasses(HashMap<org.eclipse.emf.ecore.EStructuralFeature, ArrayList<EObject>> m,
					EObject e1, EObject e2) {
				return e1;
			}

			@Override
			public EObject differentNonSplitableAttribute(HashMap<org.eclipse.emf.ecore.EStructuralFeature, ArrayList<EObject>> m,
					EObject e1, EObject e2, org.eclipse.emf.ecore.EAttribute a, Object v1, Object v2) {
				return e1;
			}
		};
		// The merge yields one GAUTOSAR, so every test's models.get(0) is the merged model rather
		// than the first file.
		return new ArrayList<GAUTOSAR>(List.of(new SplitableMerge(firstWins).mergeAndCopy(models)));
	}

	/** The 4.0 component example with a regex replaced, in a temporary file. */
	private String swcWith(String regex, String replacement) throws Exception {
		// A new folder on each call lets several rewritten copies exist in one test while keeping
		// the original file name.
		File swc = new File(tmp.newFolder(), "Demo_swc.arxml");
		String text = new String(Files.readAllBytes(new File("../examples/Demo_swc.arxml").toPath()), StandardCharsets.UTF_8);
		// The replacement goes through String.replaceAll, so both arguments are regular
		// expressions or replacement patterns, not literal text.
		Files.write(swc.toPath(), text.replaceAll(regex, replacement).getBytes(StandardCharsets.UTF_8));
		return swc.getPath();
	}

	/** The errors that stop the generation, as GeneratorBase reads them. */
	private static List<String> errorMessages(List<Diagnostic> diagnostics) {
		// Only direct children of the first diagnostic with ERROR severity count, so warnings such
		// as ignored enumeration literals do not appear.
		return diagnostics.get(0).getChildren().stream().filter(d -> d.getSeverity() == Diagnostic.ERROR)
				.map(Diagnostic::getMessage).collect(Collectors.toList());
	}

	private void assertNoProblems() {
		assertEquals(List.of(), transformer.getErrors());
		// List.equals compares elements only, so this passes for any empty list implementation.
		assertEquals(List.of(), transformer.getDiagnostics().get(0).getChildren());
	}

	private static Port port(ComponentType c, String name) {
		// This returns the first port with the name, or null when there is none.
		return c.getPorts().stream().filter(p -> name.equals(p.getName())).findFirst().orElse(null);
	}

	private static <T> T single(List<T> list) {
		assertEquals(1, list.size());
		return list.get(0);
	}

	private static <T extends NamedElement> T named(List<T> list, String name) {
		return list.get(names(list).indexOf(name));
	}

	private static List<String> names(List<? extends NamedElement> elements) {
		return elements.stream().map(NamedElement::getName).collect(Collectors.toList());
	}
}
