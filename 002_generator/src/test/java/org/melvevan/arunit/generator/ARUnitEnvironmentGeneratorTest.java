/*
 * Runs the environment generator with two outlets, one for the RTE files and one for the API
 * files. It then checks that each expected file exists and contains key texts such as include
 * guards, port names and element names.
 */
package org.melvevan.arunit.generator;

import static org.melvevan.arunit.generator.GeneratorTestSupport.assertFile;

import java.io.File;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.melvevan.arunit.generator.config.Outlet;

public class ARUnitEnvironmentGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesRteApiAndCompositionFiles() throws Exception {
		File rte = new File(tmp.getRoot(), "rte");
		File api = new File(tmp.getRoot(), "api");
		// The params map is empty; the output paths reach the generator only through the outlet
		// ids, which become the names of the path parameters.
		GeneratorTestSupport.run(new BuiltInGeneratorModule(), ARUnitEnvironmentGenerator.class,
				GeneratorTestSupport.sut(), new HashMap<String, Object>(),
				new Outlet(ARUnitGeneratorSettings.PARAM_RTE_OUTPUT_PATH, rte.getPath()),
				new Outlet(ARUnitGeneratorSettings.PARAM_API_OUTPUT_PATH, api.getPath()));

		// Files shared by all components go to rte_util, while each component gets a folder named
		// after it.
		assertFile(rte, "rte_util/Rte.h", "File: Rte.h", "#ifndef RTE_H");
		assertFile(rte, "rte_util/DummyProxy.c");
		assertFile(rte, "rte_util/rte_returnType.h", "RTE_RETURN_TYPE_H");
		assertFile(rte, "rte_util/rte_returnType.c");
		assertFile(rte, "Swc/Rte_Type.h", "RTE_TYPE_H", "UInt8");
		// "Rte_Write: " comes from the API comment of the sender port item on port Out.
		assertFile(rte, "Swc/Rte_Swc.h", "RTE_SWC_H", "Rte_Write: ", "Out", "Speed", "Calc", "Add");
		assertFile(rte, "Swc/Rte_Swc.c", "Out", "Speed", "Calc", "Add");
		assertFile(rte, "Swc/Rte_Swc_Type.h", "RTE_SWC_TYPE_H");
		assertFile(rte, "Swc/Rte_Swc_Connections.h", "RTE_SWC_CONNECTIONS_H");
		assertFile(api, "Swc/ARUnit_Swc.h", "ARUNIT_SWC_H", "Rte_Swc.h", "Speed");
		assertFile(api, "Swc/ARUnit_Swc.c", "Speed");
		// The composition Comp is checked only in the API outlet, under its own folder.
		assertFile(api, "Comp/ARUnit_Comp_Connections.h");
		assertFile(api, "Comp/ARUnit_Comp.h", "ARUNIT_COMP_H", "Out", "Speed");
		assertFile(api, "Comp/ARUnit_Comp.c", "Swc");
	}
}
