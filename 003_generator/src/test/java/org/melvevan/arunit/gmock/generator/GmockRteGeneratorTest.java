/*
 * Runs the gmock RTE generator on the shared test model, writing into a temporary folder, and
 * checks the files it produces for the component Swc and the composition Comp. The test matches
 * each pure virtual method of the interface header with a regex. For every match, the mock header
 * must declare a MOCK_METHODn whose n equals that method's parameter count, so a mock that does
 * not follow its interface fails.
 */
package org.melvevan.arunit.gmock.generator;

import static org.junit.Assert.assertTrue;
import static org.melvevan.arunit.generator.GeneratorTestSupport.assertFile;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.melvevan.arunit.generator.GeneratorTestSupport;
import org.melvevan.arunit.generator.config.Outlet;

public class GmockRteGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesMockForEveryInterfaceMethod() throws Exception {
		File out = tmp.getRoot();
		// The empty map passes no generator parameters; the Outlet alone points the generator's
		// output path at the temporary root.
		GeneratorTestSupport.run(new GMockGeneratorModule(), GmockRteGenerator.class, GeneratorTestSupport.sut(),
				new HashMap<String, Object>(), new Outlet(GmockRteGenerator.PARAM_OUTPUT_PATH, out.getPath()));

		assertFile(out, "Swc/Rte_Type.h", "UInt8");
		assertFile(out, "Swc/Rte.h");
		assertFile(out, "Swc/Rte_Swc.h", "Speed");
		assertFile(out, "Swc/Rte_Swc_Type.h");
		assertFile(out, "Swc/Rte_Swc.cpp", "gpRteMock", "Rte_Swc_Mock_Set");
		assertFile(out, "Swc/Rte_Swc_Mock.cpp", "Rte_Swc_Mock::connectIrvs()");
		String itf = assertFile(out, "Swc/Rte_Swc_Interface.h", "class Rte_Swc_Interface", "Out", "Speed", "Calc", "Add");
		String mock = assertFile(out, "Swc/Rte_Swc_Mock.h", "#include \"Rte_Swc_Interface.h\"",
				"class Rte_Swc_Mock : public Rte_Swc_Interface", "void reinitialize();", "void connectIrvs();");
		// Group 1 takes the last word before the opening parenthesis, and the greedy group 2 takes
		// the whole parameter list up to ") = 0;". Because . stops at a newline, each declaration
		// has to sit on one line to be counted.
		Matcher m = Pattern.compile("virtual .*?(\\w+)\\s*\\((.*)\\) = 0;").matcher(itf);
		int methods = 0;
		while (m.find()) {
			methods++;
			// Example: "virtual void Add(UInt8 a, UInt8 b) = 0;" gives name Add and two
			// comma-separated parameters, so the mock must contain "MOCK_METHOD2(Add, ". Empty
			// parentheses count as zero.
			int params = m.group(2).trim().isEmpty() ? 0 : m.group(2).split(",").length;
			assertTrue("no mock for " + m.group(0) + ":\n" + mock,
					mock.contains("MOCK_METHOD" + params + "(" + m.group(1) + ", "));
		}
		// If the regex matched nothing, the loop would pass without checking anything, so at least
		// two interface methods must be found.
		assertTrue(methods >= 2);
		assertFile(out, "Comp/Comp.h", "class Rte_Swc_Mock;");
		assertFile(out, "Comp/Comp.cpp", "#include \"Rte_Swc_Mock.h\"");
	}
}
