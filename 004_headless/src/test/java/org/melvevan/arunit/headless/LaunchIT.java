package org.melvevan.arunit.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the program as the README does, through the launch script at the repository root, once
 * the bundles are packaged (failsafe, integration-test phase).
 */
public class LaunchIT {
	private static final File ROOT = new File(System.getProperty("user.dir")).getParentFile();

	/** The 4.0 example, split over two files, and one of its components with an RTE API it has. */
	private static final List<String> EXAMPLE_40 = Arrays.asList("examples/Demo_swc.arxml", "examples/Demo_interfaces.arxml");
	private static final String COMPONENT = "Controller";
	private static final String RTE_API = "Rte_Call_Controller_Calc_Add(";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private int exitCode;
	private String output;

	private void launch(String... args) throws IOException, InterruptedException {
		List<String> command = new ArrayList<String>(Arrays.asList("bash", new File(ROOT, "arunit").getPath()));
		command.addAll(Arrays.asList(args));
		File log = tmp.newFile();
		Process p = new ProcessBuilder(command).directory(ROOT).redirectErrorStream(true).redirectOutput(log).start();
		exitCode = p.waitFor();
		output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void noArgumentsPrintsVersionAndUsage() throws Exception {
		launch();
		assertEquals(output, 1, exitCode);
		assertTrue(output, output.startsWith("ARUnit Headless Generator Version 0.11.9.6.v"));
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
		launch("-input", "a.arxml", "-generate", "c_rte", "-c_rte_output_path", tmp.getRoot().getPath());
		assertEquals(output, 1, exitCode);
		assertTrue(output, output.contains("Missing mandatory path(s):\n  c_api_output_path"));
	}

	@Test
	public void cRteRunWritesComponentHeader() throws Exception {
		File rte = new File(tmp.getRoot(), "rte");
		File api = new File(tmp.getRoot(), "api");
		List<String> args = new ArrayList<String>(Arrays.asList("-input"));
		args.addAll(EXAMPLE_40);
		args.addAll(Arrays.asList("-generate", "c_rte", "-c_rte_output_path", rte.getPath(), "-c_api_output_path", api.getPath()));
		launch(args.toArray(new String[0]));
		assertEquals(output, 0, exitCode);
		assertTrue(output, output.contains("Code Generator finished successfully."));
		String header = new String(Files.readAllBytes(new File(rte, COMPONENT + "/Rte_" + COMPONENT + ".h").toPath()), StandardCharsets.UTF_8);
		assertTrue(header, header.contains(RTE_API));
		assertTrue(new File(api, COMPONENT + "/ARUnit_" + COMPONENT + ".h").isFile());
	}
}
