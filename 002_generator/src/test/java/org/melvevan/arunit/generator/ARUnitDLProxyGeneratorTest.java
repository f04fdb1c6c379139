/*
 * Runs the dynamic-library proxy generator on the sample model and checks the files it writes
 * under its single output outlet: the shared DLProxy_Utils.c and, in a folder named after atomic
 * component Swc, the proxy source, the type header and the component header.
 */
package org.melvevan.arunit.generator;

import static org.melvevan.arunit.generator.GeneratorTestSupport.assertFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.melvevan.arunit.generator.config.Outlet;
import org.melvevan.arunit.generator.cproxy.ARUnitDLProxyGenerator;

public class ARUnitDLProxyGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesUtilsAndProxyPerAtomicComponent() throws Exception {
		File out = new File(tmp.getRoot(), "proxy");
		Map<String, Object> params = new HashMap<String, Object>();
		// A Windows path with backslashes, so the test can check that each backslash comes out
		// doubled inside the C string literal of the utils file.
		params.put(ARUnitDLProxyGenerator.PARAM_LIBRARY_PATH, "C:\\lib\\rte.dll");
		GeneratorTestSupport.run(new BuiltInGeneratorModule(), ARUnitDLProxyGenerator.class, GeneratorTestSupport.sut(),
				params, new Outlet(ARUnitDLProxyGenerator.PARAM_OUTPUT_PATH, out.getPath()));

		assertFile(out, "utils/DLProxy_Utils.c", "RTE_HANDLE hdll = NULL;", "\"C:\\\\lib\\\\rte.dll\"");
		// The proxy must declare hdll extern, because only DLProxy_Utils.c defines it.
		assertFile(out, "Swc/ARUnit_SwcProxy.c", "#include \"ARUnit_Swc.h\"", "extern RTE_HANDLE hdll;", "Speed");
		assertFile(out, "Swc/Rte_Type.h", "UInt8");
		assertFile(out, "Swc/ARUnit_Swc.h", "Rte_Type.h", "Speed");
	}
}
