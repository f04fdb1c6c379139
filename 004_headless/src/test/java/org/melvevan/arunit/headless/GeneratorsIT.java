/*
 * Starts the packaged program through Launch on ARXML models, then checks the files each generator
 * writes and the names inside them. It also compiles the generated C with gcc -fsyntax-only. The
 * run helper puts "-input" and the model paths before the generator options, and it fails unless
 * the program exits with 0 and prints its success line. Each test writes into its own folders
 * under the TemporaryFolder rule, so no test sees another test's output. Paths in the model lists
 * are relative because Launch starts the program in the repository root.
 */
package org.melvevan.arunit.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each generator through the launched program on the examples (failsafe): the files it writes, the
 * names in them, and the generated C compiled by gcc with the AUTOSAR Std_Types.h of the test data.
 */
public class GeneratorsIT {
	/** The 4.0 example: Controller, Display and Pump in the composition Dashboard. */
	private static final List<String> EXAMPLE_40 = Arrays.asList("examples/Demo_swc.arxml", "examples/Demo_interfaces.arxml",
			"examples/Demo_dashboard.arxml");
	/**
	 * This folder is the first include path of every gcc call, so each generated C file can find
	 * the Std_Types.h it includes. Launch.ROOT is the parent of the working directory, so the test
	 * expects to run from its module folder.
	 */
	private static final File STD_TYPES = new File(Launch.ROOT, "004_headless/src/test/resources");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Only names a folder under the temporary root; the program under test creates it when it
	 * writes there.
	 */
	private File out(String name) {
		return new File(tmp.getRoot(), name);
	}

	/**
	 * Example: run(["a.arxml"], "-generate", "c_rte") launches "-input a.arxml -generate c_rte".
	 * Each run logs to a fresh temporary file.
	 */
	private String run(List<String> inputs, String... args) throws IOException, InterruptedException {
		List<String> all = new ArrayList<String>(Arrays.asList("-input"));
		all.addAll(inputs);
		all.addAll(Arrays.asList(args));
		Launch run = new Launch(tmp.newFile(), all);
		// The program's whole output is the assertion message, so a failing run shows its own log.
		// The success line is checked as well as the exit code.
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("Code Generator finished successfully."));
		return run.output;
	}

	/** Asserts that each file exists and holds the names. */
	private void assertFile(File dir, String path, String... names) throws IOException {
		File file = new File(dir, path);
		assertTrue(file + " missing", file.isFile());
		String text = Launch.read(file);
		for (String name : names) {
			assertTrue(name + " in " + file, text.contains(name));
		}
	}

	/** gcc -fsyntax-only on every C file, with the folders as include path. */
	private void assertCompiles(List<File> sources, File... includes) throws IOException, InterruptedException {
		// An empty list would let every loop below pass without compiling anything, so a generator
		// that wrote no .c file, or wrote it elsewhere, fails here.
		assertFalse(sources.isEmpty());
		for (File source : sources) {
			// Each source gets its own gcc command, so one failure names the exact file. The
			// -fsyntax-only flag checks declarations and types without producing object files.
			List<String> command = new ArrayList<String>(Arrays.asList("gcc", "-std=c99", "-fsyntax-only", "-I" + STD_TYPES));
			for (File include : includes) {
				command.add("-I" + include);
			}
			command.add(source.getPath());
			File log = tmp.newFile();
			// stderr is merged into a fresh log file, and waitFor blocks until gcc ends. The log
			// is read only to become the failure message.
			int code = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start().waitFor();
			assertEquals(source + ": " + Launch.read(log), 0, code);
		}
	}

	private static List<File> cFiles(File dir) throws IOException {
		// Files.walk descends into every subfolder, and try-with-resources closes the stream that
		// holds directory handles open. Only .c files are compiled; headers are checked through
		// their includes.
		try (Stream<Path> files = Files.walk(dir.toPath())) {
			return files.filter(p -> p.toString().endsWith(".c")).map(Path::toFile).collect(Collectors.toList());
		}
	}

	@Test
	public void cRteAndDlProxyInOneRunWriteCompilingC() throws Exception {
		File rte = out("rte"), api = out("api"), proxy = out("proxy");
		// The c_rte generator needs both its own output path and the C API output path, and both
		// generators share this single run.
		run(EXAMPLE_40, "-generate", "c_rte", "dl_proxy", "-c_rte_output_path", rte.getPath(), "-c_api_output_path", api.getPath(),
				"-dl_proxy_output_path", proxy.getPath(), "-dl_proxy_library_path", "libdemo.so");
		File util = new File(rte, "rte_util");
		assertFile(util, "Rte.h", "RTE_H");
		assertFile(util, "rte_returnType.h", "RTE_RETURN_TYPE_H");
		assertFile(rte, "Controller/Rte_Controller.h", "RTE_CONTROLLER_H", "Rte_Call_Controller_Calc_Add(",
				"Rte_IWrite_Controller_Cyclic_SpeedOut_Speed(");
		assertFile(rte, "Controller/Rte_Controller_Type.h", "RTE_CONTROLLER_TYPE_H");
		assertFile(rte, "Controller/Rte_Type.h", "RTE_TYPE_H", "UInt8");
		assertFile(rte, "Controller/Rte_Controller.c", "Rte_Call_Controller_Calc_Add");
		assertFile(rte, "Display/Rte_Display.h", "Rte_Read_Display_SpeedIn_Speed(");
		assertFile(rte, "Display/Rte_Display_Connections.h", "RTE_DISPLAY_CONNECTIONS_H");
		assertFile(api, "Controller/ARUnit_Controller.h", "ARUNIT_CONTROLLER_H", "ARUnit_IRead_Controller_Cyclic_SpeedOut_Speed");
		assertFile(api, "Dashboard/ARUnit_Dashboard.h", "ARUnit_Dashboard_init");
		assertFile(api, "Dashboard/ARUnit_Dashboard_Connections.h");
		// the delegated explicit sender keeps its init value; each call of Display reaches its operation's runnable,
		// and gets its status where the operation has a possible error
		assertFile(rte, "Controller/Rte_Controller.h", "#define Rte_InitValue_FlowOut_Speed ");
		// The ReadCounter call stores its status in __result. The Reset call stands alone on its
		// line, indented four spaces, with no assignment.
		assertFile(api, "Dashboard/ARUnit_Dashboard.c", "_Buffer = Rte_InitValue_FlowOut_Speed;",
				"__result = ARUnit_Trigger_Pump_Pump_ReadCounter(count);", "\n    ARUnit_Trigger_Pump_Pump_Reset(level);");
		assertFile(proxy, "utils/DLProxy_Utils.c", "\"libdemo.so\"", "hdll");
		assertFile(proxy, "Controller/ARUnit_ControllerProxy.c", "extern RTE_HANDLE hdll;", "\"ARUnit_Set_Controller_Calc_Add_Delegate\"");
		assertFile(proxy, "Controller/ARUnit_Controller.h", "Rte_Type.h");
		assertFile(proxy, "Display/ARUnit_DisplayProxy.c", "ARUnit_Display");

		// The include path is rte_util plus each component's rte and api folder, so headers one
		// component includes from another resolve. The same list serves both compile steps.
		List<File> components = new ArrayList<File>(Arrays.asList(util));
		for (String c : new String[] { "Controller", "Display", "Pump", "Dashboard" }) {
			components.add(new File(rte, c));
			components.add(new File(api, c));
		}
		assertCompiles(cFiles(rte), components.toArray(new File[0]));
		assertCompiles(cFiles(api), components.toArray(new File[0]));
		// The proxy utilities compile with only the Std_Types folder on their include path.
		assertCompiles(cFiles(new File(proxy, "utils")));
		for (String c : new String[] { "Controller", "Display", "Pump" }) {
			// Each proxy component compiles with its own folder and rte_util, and nothing from the
			// other proxies.
			assertCompiles(cFiles(new File(proxy, c)), new File(proxy, c), util);
		}
	}

	/** The example with no runnable serving Pump's Reset: Display's Reset call reaches no server. */
	@Test
	public void clientCallOfAnOperationWithoutServerRunnableOnlyReturnsTheStatus() throws Exception {
		// The copy keeps the name Demo_dashboard.arxml, but it lives in the temporary folder.
		File model = tmp.newFile("Demo_dashboard.arxml"), api = out("api");
		String text = Launch.read(new File(Launch.ROOT, EXAMPLE_40.get(2)));
		// (?s) lets . cross newlines. The lazy .*? ends the match at the first closing tag after
		// the OnReset short name, so only that event element is removed and the rest of the model
		// stays intact.
		text = text.replaceAll("(?s)<OPERATION-INVOKED-EVENT>\\s*<SHORT-NAME>OnReset.*?</OPERATION-INVOKED-EVENT>", "");
		Files.write(model.toPath(), text.getBytes("UTF-8"));
		// The two unchanged files are relative to the repository root, where Launch runs; the
		// edited model is given by its path in the temporary folder.
		run(Arrays.asList(EXAMPLE_40.get(0), EXAMPLE_40.get(1), model.getPath()), "-generate", "c_rte", "-c_rte_output_path",
				out("rte").getPath(), "-c_api_output_path", api.getPath());
		// The body of Reset only starts __result at RTE_E_OK and returns it, with no trigger call
		// in between.
		assertFile(api, "Dashboard/ARUnit_Dashboard.c", "ARUnit_Trigger_Pump_Pump_ReadCounter(count);",
				"Counter_Reset(UInt8* level) {\n    Std_ReturnType __result = RTE_E_OK;\n    return __result;");
	}

	/** A multiply instantiable component with inter-runnable variables of a record and an array, an exclusive area and PIMs. */
	@Test
	public void cRteCopiesComplexInterRunnableVariablesAndTakesTheInstanceInItsMacros() throws Exception {
		File rte = out("rte"), runnable = tmp.newFile("Runnable.c");
		run(Arrays.asList("004_headless/src/test/resources/inter_runnable.arxml"), "-generate", "c_rte", "-c_rte_output_path", rte.getPath(),
				"-c_api_output_path", out("api").getPath());
		// These strings must match the generated text exactly, including the space before ")" and
		// ",". The record is copied out of the instance, and the array is copied into the writer's
		// variable.
		assertFile(rte, "IrvSwc/Rte_IrvSwc.c", "memcpy(RecIrv, Rte_Inst_IrvSwc->Irv_Reader_RecIrv , sizeof(Irv_Reader_RecIrv ));",
				"memcpy(&Irv_Writer_ArrIrv , ArrIrv, sizeof(Irv_Writer_ArrIrv ));");
		// a runnable that passes its instance to the exclusive area and PIM macros of the header
		Files.write(runnable.toPath(), ("#include \"Rte_IrvSwc.h\"\nvoid Runnable(Rte_Instance self) {\n    Rte_Enter_Lock(self);\n"
				+ "    *Rte_Pim_ArPim(self) = 1;\n    Rte_Exit_Lock(self);\n}\n").getBytes("UTF-8"));
		File util = new File(rte, "rte_util"), component = new File(rte, "IrvSwc");
		// The hand-written runnable only compiles if the header's exclusive-area and PIM macros
		// accept the instance argument it passes.
		assertCompiles(cFiles(rte), util, component);
		assertCompiles(Arrays.asList(runnable), util, component);
	}

	@Test
	public void dlProxyForwardsTriggerFunctions() throws Exception {
		// Both generators run together, because the proxies compile below against the rte_util
		// folder that c_rte writes.
		File rte = out("rte"), proxy = out("proxy");
		run(Arrays.asList("004_headless/src/test/resources/triggers.arxml"), "-generate", "c_rte", "dl_proxy", "-c_rte_output_path",
				rte.getPath(), "-c_api_output_path", out("api").getPath(), "-dl_proxy_output_path", proxy.getPath(),
				"-dl_proxy_library_path", "libdemo.so");
		assertFile(proxy, "Clock/ARUnit_ClockProxy.c", "void ARUnit_Send_Clock_TickOut_Tick(void){",
				"Std_ReturnType ARUnit_Receive_Clock_TickOut_Tick(void){", "Std_ReturnType ARUnit_Send_Clock_TickOut_Burst(void){",
				"\"ARUnit_Receive_Clock_TickOut_Burst\"");
		assertFile(proxy, "Alarm/ARUnit_AlarmProxy.c", "\"ARUnit_Trigger_Alarm_Alarm_Ring\"");
		// the indirect API's port handle of TickOut holds both trigger functions
		assertFile(rte, "Clock/Rte_Clock.c", "Rte_Trigger_Clock_TickOut_Tick_,\n        Rte_Trigger_Clock_TickOut_Burst_,");
		// Each proxy folder compiles on its own, with rte_util as its only other include path.
		for (String c : new String[] { "Clock", "Alarm" }) {
			assertCompiles(cFiles(new File(proxy, c)), new File(proxy, c), new File(rte, "rte_util"));
		}
	}

	@Test
	public void cRteFlatWithoutRteH() throws Exception {
		File rte = out("rte"), api = out("api");
		// -c_rte_flat writes the component files straight into the outlet instead of per-component
		// folders. -c_rte_no_rte_h leaves out Rte.h.
		run(EXAMPLE_40, "-generate", "c_rte", "-c_rte_output_path", rte.getPath(), "-c_api_output_path", api.getPath(), "-c_rte_flat",
				"-c_rte_no_rte_h");
		assertFile(rte, "Rte_Type.h");
		assertFile(rte, "Rte_Controller.h", "Rte_Call_Controller_Calc_Add(");
		assertFile(rte, "Rte_Display.c");
		assertFile(api, "ARUnit_Dashboard.c");
		// No Controller folder may exist, and no Rte.h may appear in rte_util.
		assertFalse(new File(rte, "Controller").exists());
		assertFalse(new File(rte, "rte_util/Rte.h").exists());
		// Even in the flat layout, rte_returnType.c is written under rte_util.
		assertFile(rte, "rte_util/rte_returnType.c");
	}

	@Test
	public void gmockRteWritesMocksPerComponentAndComposition() throws Exception {
		File gmock = out("gmock");
		// gmock_rte needs only its own output path, with no C API path.
		run(EXAMPLE_40, "-generate", "gmock_rte", "-gmock_rte_output_path", gmock.getPath());
		assertFile(gmock, "Controller/Rte_Controller_Interface.h", "class Rte_Controller_Interface", "Rte_Call_Controller_Calc_Add (");
		// MOCK_METHOD3 gives Calc_Add three parameters, and MOCK_METHOD1 gives the IWrite call
		// one.
		assertFile(gmock, "Controller/Rte_Controller_Mock.h", "class Rte_Controller_Mock", "MOCK_METHOD3(Rte_Call_Controller_Calc_Add",
				"MOCK_METHOD1(Rte_IWrite_Controller_Cyclic_SpeedOut_Speed");
		assertFile(gmock, "Controller/Rte_Controller_Mock.cpp", "Rte_Controller_Mock::");
		assertFile(gmock, "Controller/Rte_Controller.cpp", "gpRteMock");
		assertFile(gmock, "Controller/Rte_Controller.h");
		assertFile(gmock, "Controller/Rte_Controller_Type.h");
		assertFile(gmock, "Controller/Rte_Type.h");
		assertFile(gmock, "Controller/Rte.h");
		assertFile(gmock, "Display/Rte_Display_Mock.h", "Rte_Read_Display_SpeedIn_Speed");
		// The composition header forward-declares the component's mock class and has a setter for
		// the part TheController.
		assertFile(gmock, "Dashboard/Dashboard.h", "class Rte_Controller_Mock;", "setMock_TheController");
		assertFile(gmock, "Dashboard/Dashboard.cpp", "Rte_Controller_Mock.h");
	}

	@Test
	public void gmockOptionsChooseWhatIsWritten() throws Exception {
		// Three runs into three folders check each option on its own output.
		File flat = out("flat"), rteOnly = out("rteOnly"), compositionOnly = out("compositionOnly");
		run(EXAMPLE_40, "-generate", "gmock_rte", "-gmock_rte_output_path", flat.getPath(), "-gmock_flat", "-gmock_no_rte_h");
		assertFile(flat, "Rte_Controller_Mock.h");
		assertFile(flat, "Dashboard.cpp");
		// -gmock_no_rte_h leaves Rte.h out of the flat folder.
		assertFalse(new File(flat, "Rte.h").exists());
		run(EXAMPLE_40, "-generate", "gmock_rte", "-gmock_rte_output_path", rteOnly.getPath(), "-gmock_rte_only");
		// The list comparison is exact, so these two headers must be the only entries at the top
		// level. Sorting makes the order independent of File.list.
		assertEquals(Arrays.asList("Rte.h", "Rte_Type.h"), Arrays.asList(sorted(rteOnly)));
		run(EXAMPLE_40, "-generate", "gmock_rte", "-gmock_rte_output_path", compositionOnly.getPath(), "-gmock_composition_only");
		// With -gmock_composition_only, a single Dashboard folder is written and no component
		// folders.
		assertEquals(Arrays.asList("Dashboard"), Arrays.asList(sorted(compositionOnly)));
	}

	private static String[] sorted(File dir) {
		// File.list gives the entry names only, not paths, and the array is sorted in place.
		String[] names = dir.list();
		Arrays.sort(names);
		return names;
	}

	@Test
	public void autosar3xGivesTheSameGeneratorsOutput() throws Exception {
		File rte = out("rte"), api = out("api"), proxy = out("proxy"), gmock = out("gmock");
		// "-v 3x" selects the 3.x release for reading the model, and all three generators run on
		// it in one launch.
		run(Arrays.asList(Launch.EXAMPLE_3X), "-v", "3x", "-allTypes", "-generate", "c_rte", "dl_proxy", "gmock_rte", "-c_rte_output_path",
				rte.getPath(), "-c_api_output_path", api.getPath(), "-dl_proxy_output_path", proxy.getPath(), "-dl_proxy_library_path",
				"libdemo.so", "-gmock_rte_output_path", gmock.getPath());
		assertFile(rte, "Sensor/Rte_Sensor.h", "Rte_IWrite_Sensor_Sample_ValueOut_Value(", "Rte_Type.h");
		// The 3.x output writes no component type header; Rte_Sensor.h takes its types from
		// Rte_Type.h.
		assertFalse(new File(rte, "Sensor/Rte_Sensor_Type.h").exists());
		assertFile(rte, "Sensor/Rte_Type.h", "UInt16", "RTE_MODE_");
		assertFile(api, "Sensor/ARUnit_Sensor.h", "ARUnit_Sensor");
		assertFile(proxy, "Sensor/ARUnit_SensorProxy.c", "extern RTE_HANDLE hdll;");
		assertFile(gmock, "Sensor/Rte_Sensor_Mock.h", "class Rte_Sensor_Mock");
		// client-server, data received and mode switch events, a record of a real and a boolean, assembly connectors
		assertFile(rte, "Client/Rte_Client.h", "Rte_Call_Client_Calc_Measure(UInt16 Raw, Reading* Result)",
				"Rte_Mode_Client_ModeIn_Mode(", "DataElement: Value", "Mode:ON");
		assertFile(rte, "Server/Rte_Server.h", "void Server_Measure(UInt16 Raw, Reading* Result)");
		assertFile(rte, "Server/Rte_Type.h", "Float32 Level;", "Flag Valid;");
		assertFile(api, "System3/ARUnit_System3.c", "ARUnit_Trigger_Server_Server_Measure(Raw, Result)",
				"ARUnit_Write_Client_ValueIn_Value(Value)");
		File util = new File(rte, "rte_util");
		// The include path matches the 4.0 test: rte_util plus each component's rte and api
		// folder, this time for the 3.x components.
		List<File> components = new ArrayList<File>(Arrays.asList(util));
		for (String c : new String[] { "Sensor", "Client", "Server", "System3" }) {
			components.add(new File(rte, c));
			components.add(new File(api, c));
		}
		assertCompiles(cFiles(rte), components.toArray(new File[0]));
		assertCompiles(cFiles(api), components.toArray(new File[0]));
		for (String c : new String[] { "Sensor", "Client", "Server" }) {
			assertCompiles(cFiles(new File(proxy, c)), new File(proxy, c), util);
		}
	}
}
