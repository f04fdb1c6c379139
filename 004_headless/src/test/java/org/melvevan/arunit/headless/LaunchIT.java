/*
 * Starts the packaged program through Launch and checks its exit code and printed text for a run
 * with no arguments, an unknown argument, a missing outlet path and a minimal c_rte run. The
 * launch helper stores the exit code and output in fields that each test then asserts on. Each
 * launch logs to a fresh temporary file.
 */
package org.melvevan.arunit.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The program's start, as the README gives it, once the bundles are packaged (failsafe). */
public class LaunchIT {
	/** One component of the 4.0 example with an RTE API it has. */
	private static final String COMPONENT = "Controller";
	/**
	 * The open parenthesis makes the match the API's own declaration rather than any longer name
	 * that begins the same way.
	 */
	private static final String RTE_API = "Rte_Call_Controller_Calc_Add(";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private int exitCode;
	private String output;

	private void launch(String... args) throws IOException, InterruptedException {
		Launch run = new Launch(tmp.newFile(), Arrays.asList(args));
		exitCode = run.exitCode;
		output = run.output;
	}

	@Test
	public void noArgumentsPrintsVersionAndUsage() throws Exception {
		launch();
		// With no arguments, the program prints its version and usage and exits with 1.
		assertEquals(output, 1, exitCode);
		assertTrue(output, output.startsWith("ARUnit Headless Generator Version 0.11.9.6.v"));
		// The list covers the three generators, options with and without a value, and the 40 and
		// 3x releases.
		for (String s : new String[] { "Usage:", "* c_rte (", "* dl_proxy (", "* gmock_rte (", "-c_rte_output_path <",
				"-c_rte_flat", "-dl_proxy_library_path <", "-gmock_rte_output_path <", "* 40 (", "* 3x (" }) {
			assertTrue(s + " in " + output, output.contains(s));
		}
	}

	@Test
	public void unknownArgumentIsReported() throws Exception {
		launch("-input", "a.arxml", "-bogus");
		assertEquals(output, 1, exitCode);
		assertTrue(output, output.contains("Unknown argument : -bogus"));
		assertTrue(output, output.contains("Usage:"));
	}

	@Test
	public void missingMandatoryOutletIsReported() throws Exception {
		// Only the c_rte path is given, so the run must fail and name the missing C API path.
		launch("-input", "a.arxml", "-generate", "c_rte", "-c_rte_output_path", tmp.getRoot().getPath());
		assertEquals(output, 1, exitCode);
		assertTrue(output, output.contains("Missing mandatory path(s):\n  c_api_output_path"));
	}

	@Test
	public void cRteRunWritesComponentHeader() throws Exception {
		File rte = new File(tmp.getRoot(), "rte");
		File api = new File(tmp.getRoot(), "api");
		List<String> args = new ArrayList<String>(Arrays.asList("-input"));
		args.addAll(Launch.EXAMPLE_40);
		args.addAll(Arrays.asList("-generate", "c_rte", "-c_rte_output_path", rte.getPath(), "-c_api_output_path", api.getPath()));
		// The examples are relative paths, which resolve because Launch runs the program in the
		// repository root.
		launch(args.toArray(new String[0]));
		assertEquals(output, 0, exitCode);
		assertTrue(output, output.contains("Code Generator finished successfully."));
		// The header path is built from the component name, so COMPONENT must name a component of
		// the 4.0 example.
		String header = Launch.read(new File(rte, COMPONENT + "/Rte_" + COMPONENT + ".h"));
		assertTrue(header, header.contains(RTE_API));
		assertTrue(new File(api, COMPONENT + "/ARUnit_" + COMPONENT + ".h").isFile());
	}
}
