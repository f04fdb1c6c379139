/*
 * Starts the c_rte generator through Launch with one extra option at a time and checks the exit
 * code, the printed messages and the files written. Before each test, a fresh folder is chosen for
 * the two outlets. Each launch then records its exit code and output in fields that assertOutput
 * checks. Runs default to the repository root as working directory. The wildcard and walk-model
 * tests pass their own folder instead, so relative inputs and files the program writes land there.
 */
package org.melvevan.arunit.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The program's options besides the generators, each through the launched program (failsafe). */
public class OptionsIT {
	/**
	 * Taken from Launch so these match the 4.0 example files the other tests use.
	 */
	private static final String SWC = Launch.EXAMPLE_40.get(0);
	private static final String INTERFACES = Launch.EXAMPLE_40.get(1);
	/** The example's composition holding its Controller, and a test input: a port with an undefined interface. */
	private static final String COMPOSITION = "examples/Demo_dashboard.arxml";
	private static final String UNDEFINED_INTERFACE = "004_headless/src/test/resources/undefined_interface.arxml";
	private static final String RTE_API = "Rte_Call_Controller_Calc_Add(";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File rte;
	private File api;
	private int exitCode;
	private String output;

	@Before
	public void outlets() throws IOException {
		// The rte and api folders are only named here; the program creates them, or a test creates
		// them itself.
		File out = tmp.newFolder();
		rte = new File(out, "rte");
		api = new File(out, "api");
	}

	/** Runs the c_rte generator in dir on the inputs with the options. */
	private void launch(File dir, List<String> inputs, String... options) throws IOException, InterruptedException {
		// The options come after both outlet paths, and dir becomes the program's working
		// directory.
		List<String> args = new ArrayList<String>(Arrays.asList("-input"));
		args.addAll(inputs);
		args.addAll(Arrays.asList("-generate", "c_rte", "-c_rte_output_path", rte.getPath(), "-c_api_output_path", api.getPath()));
		args.addAll(Arrays.asList(options));
		Launch run = new Launch(tmp.newFile(), args, dir);
		exitCode = run.exitCode;
		output = run.output;
	}

	private void launch(List<String> inputs, String... options) throws IOException, InterruptedException {
		launch(Launch.ROOT, inputs, options);
	}

	private static String absolute(String path) {
		return new File(Launch.ROOT, path).getAbsolutePath();
	}

	/**
	 * Each text only has to appear somewhere in the output; order is not checked.
	 */
	private void assertOutput(int code, String... texts) {
		assertEquals(output, code, exitCode);
		for (String s : texts) {
			assertTrue(s + " in " + output, output.contains(s));
		}
	}

	private void assertControllerGenerated() throws IOException {
		assertTrue(output, Launch.read(new File(rte, "Controller/Rte_Controller.h")).contains(RTE_API));
	}

	@Test
	public void componentsAreGeneratedUnderTheirAliasAndAnUnknownOneStopsTheRun() throws Exception {
		// Controller=Ctl generates Controller under the name Ctl. With -continueOnError, the
		// unknown Nope is reported while the run still exits 0.
		launch(Launch.EXAMPLE_40, "-components", "Controller=Ctl", "Nope", "-continueOnError");
		assertOutput(0, "   Error: SWC Nope not found in Model...", "Code Generator finished successfully.");
		assertTrue(new File(rte, "Ctl/Rte_Ctl.h").isFile());
		assertTrue(new File(api, "Ctl/ARUnit_Ctl.h").isFile());
		assertFalse(new File(rte, "Controller").exists());

		// Without -continueOnError, the same unknown component makes the run fail with 1.
		launch(Launch.EXAMPLE_40, "-components", "Nope");
		assertOutput(1, "   Error: SWC Nope not found in Model...", "Code Generator failed with errors.");

		// an alias left empty is no alias
		launch(Launch.EXAMPLE_40, "-components", "Controller=");
		assertOutput(0, "Code Generator finished successfully.");
		assertControllerGenerated();
	}

	@Test
	public void implicitCompositionsAddTheCompositionOfASelectedComponent() throws Exception {
		// Two SWCs are generated: the selected Controller and the Dashboard composition added for
		// it.
		launch(Arrays.asList(SWC, INTERFACES, COMPOSITION), "-components", "Controller", "-implicitCompositions");
		assertOutput(0, "Generating code for 2 SWCs...");
		assertControllerGenerated();
		assertTrue(new File(api, "Dashboard/ARUnit_Dashboard.h").isFile());

		// a composition selected alone: the delegations to its unselected parts are left out
		launch(Arrays.asList(SWC, INTERFACES, COMPOSITION), "-components", "Dashboard");
		assertOutput(0, "Generating code for 1 SWCs...", "Code Generator finished successfully.");
		assertTrue(new File(api, "Dashboard/ARUnit_Dashboard.h").isFile());
	}

	@Test
	public void splitFilesAreMergedOrWithSkipMergeResolvedThroughTheCache() throws Exception {
		// The two example files are merged by default, and the merge must not report a failure.
		launch(Launch.EXAMPLE_40);
		assertOutput(0, "Merging model...\n...done.");
		assertFalse(output, output.contains("Cannot merge models"));

		// With -skipMerge no merge message appears, yet the Controller header is still generated.
		launch(Launch.EXAMPLE_40, "-skipMerge");
		assertOutput(0, "Code Generator finished successfully.");
		assertFalse(output, output.contains("Merging model..."));
		assertControllerGenerated();
	}

	@Test
	public void cleanOutputEmptiesTheOutletFolders() throws Exception {
		// Stale files are planted in both outlets before the run, in a subfolder and at the top
		// level.
		File stale = new File(rte, "Old/stale.h");
		stale.getParentFile().mkdirs();
		stale.createNewFile();
		api.mkdirs();
		File staleApi = new File(api, "stale.c");
		staleApi.createNewFile();
		launch(Launch.EXAMPLE_40, "-clean_output");
		// The cleaned folders are listed one per line, each indented two spaces, rte first and
		// then api.
		assertOutput(0, "Cleaning output folder(s)...\n  " + rte.getPath() + "\n  " + api.getPath());
		assertFalse(stale.exists());
		assertFalse(staleApi.exists());
		assertControllerGenerated();
	}

	@Test
	public void checkInputReadsRepeatedAndIdenticalFilesOnce() throws Exception {
		File copy = tmp.newFile("copy.arxml");
		Files.copy(new File(Launch.ROOT, INTERFACES).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// SWC is given twice, and a byte-identical copy of INTERFACES is given under another name;
		// both extras are ignored.
		launch(Arrays.asList(SWC, INTERFACES, SWC, copy.getPath()), "--check-input");
		assertOutput(0, "Duplicate input files detected. Duplicates will be ignored.",
				"Input file with identical content detected. File will be ignored: " + copy.getPath() + " <-> " + INTERFACES);
		assertControllerGenerated();

		String missing = new File(tmp.getRoot(), "missing.arxml").getPath();
		launch(Arrays.asList(SWC, INTERFACES, missing), "--check-input");
		// A missing input fails the run even with --check-input.
		assertOutput(1, "Cannot load file " + missing, "Code Generator failed with errors.");
	}

	@Test
	public void listFileIsReadAndVerbosePrintsEachFile() throws Exception {
		File list = tmp.newFile("inputs.txt");
		// The list file has a blank line between its two entries, and the run still succeeds.
		Files.write(list.toPath(), (SWC + "\n\n" + INTERFACES + "\n").getBytes(StandardCharsets.UTF_8));
		launch(Arrays.asList("@" + list.getPath()), "-verbose");
		// -verbose prints each loaded file by its canonical path followed by "...done".
		assertOutput(0, "  " + new File(Launch.ROOT, SWC).getCanonicalPath() + "...done",
				"  " + new File(Launch.ROOT, INTERFACES).getCanonicalPath() + "...done");
		assertControllerGenerated();

		// a list file that cannot be read fails the run, though the other inputs load
		String missing = new File(tmp.getRoot(), "missing.txt").getPath();
		launch(Arrays.asList("@" + missing, SWC, INTERFACES));
		// The unreadable list file is reported twice, once as the list and once as a file load.
		assertOutput(1, "Cannot read file @" + missing, "Cannot load file " + missing, "Code Generator failed with errors.");
	}

	@Test
	public void wildcardsAreExpandedOnlyWithDeprecatedFeatures() throws Exception {
		File dir = tmp.newFolder("models");
		for (String p : Launch.EXAMPLE_40) {
			Files.copy(new File(Launch.ROOT, p).toPath(), new File(dir, new File(p).getName()).toPath());
		}
		// The pattern is relative to the working folder. With --allow-deprecated-features the
		// program expands it itself and prints a deprecation notice.
		launch(dir, Arrays.asList("*.arxml"), "--allow-deprecated-features");
		assertOutput(0, "Use of wildcards is deprecated.");
		assertControllerGenerated();

		launch(dir, Arrays.asList("*.arxml"));
		// Without the flag, "*.arxml" is taken as a literal file name and fails to load.
		assertOutput(1, "Cannot load file *.arxml", "Code Generator failed with errors.");
	}

	@Test
	public void continueOnErrorGeneratesDespiteValidationErrors() throws Exception {
		String error = "    Error: Undefined ClientServerInterface /Broken/MissingIf";
		launch(Arrays.asList(UNDEFINED_INTERFACE));
		assertOutput(1, error, "Code Generator failed with errors.");
		// A failed validation writes nothing, so not even the api folder exists.
		assertFalse(api.exists());

		launch(Arrays.asList(UNDEFINED_INTERFACE), "-continueOnError");
		assertOutput(0, error, "Code Generator finished successfully.");
		// With -continueOnError, the component is generated despite its undefined interface.
		assertTrue(new File(rte, "Lonely/Rte_Lonely.h").isFile());
	}

	@Test
	public void debugSwitchesOnDebugLogging() throws Exception {
		launch(Launch.EXAMPLE_40, "--debug");
		// Debug output includes the user.name property and a line holding only transformModels.
		assertOutput(0, "user.name: " + System.getProperty("user.name"), "\ntransformModels\n");
	}

	@Test
	public void walkModelStashesTheInputsAndWalksTheModel() throws Exception {
		File dir = tmp.newFolder("walk");
		String swc = absolute(SWC);
		// Absolute inputs let the run happen in its own folder, where the stash and the log are
		// written.
		launch(dir, Arrays.asList(swc, absolute(INTERFACES)), "--walk-model");
		assertOutput(0, "Code Generator finished successfully.");
		// A stashed file is named after the input's absolute path with each slash turned into an
		// underscore, inside STASHDIR. Example: /a/b/x.arxml becomes _a_b_x.arxml.
		File stashed = new File(dir, GeneratorBase.STASHDIR + "/" + swc.replace('/', '_'));
		assertEquals(Launch.read(new File(swc)), Launch.read(stashed));
		// Exactly one walker log must appear, named arunit_walker_*.log.
		File[] logs = dir.listFiles((d, name) -> name.startsWith("arunit_walker_") && name.endsWith(".log"));
		assertEquals(1, logs.length);
		assertTrue(Launch.read(logs[0]).contains("walk model"));
	}

	@Test
	public void outletFlagWhoseValueIsLeftOutIsReportedAsUnknown() throws Exception {
		// -input and its file are consumed before the outlets are read
		Launch run = new Launch(tmp.newFile(), Arrays.asList("-generate", "c_rte", "-c_api_output_path", api.getPath(),
				"-c_rte_output_path", "-input", SWC));
		// Launch is called directly because the launch helper would append the outlets and -input
		// in its own order.
		exitCode = run.exitCode;
		output = run.output;
		assertOutput(1, "Unknown argument : -c_rte_output_path");
	}

	@Test
	public void releaseSelectsTheAutosarVersion() throws Exception {
		// -v 3x, which writes no Rte_Sensor_Type.h, runs in GeneratorsIT
		launch(Arrays.asList(Launch.EXAMPLE_3X), "-v", "40");
		assertOutput(0, "Code Generator finished successfully.");
		// Release 40 writes the component type header that the 3.x output leaves out.
		assertTrue(new File(rte, "Sensor/Rte_Sensor_Type.h").isFile());
	}
}
