/*
 * Produces the fixed text of the C header Rte.h: a generated-file banner, an include guard, an
 * include of Std_Types.h, a platform-dependent DECLSPEC_EXPORT macro and a block of RTE_E_
 * return-code macros. Everything after the banner is literal text, so only the banner can differ
 * between calls.
 */
package org.melvevan.arunit.generator;

import com.google.inject.Inject;

import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RteHeaderGenerator {

	@Inject
	@Extension
	private GenerationHeader generationHeader;
	

	/**
	 * Each append writes onto the current line and each newLine ends it, so every literal is
	 * followed by newLine to stand on its own line, and a second newLine leaves a blank line.
	 */
	public CharSequence generate(SystemUnderTest sut) {
		StringConcatenation _builder = new StringConcatenation();
		// The banner goes in with an empty indent, and newLineIfNotEmpty breaks the line only if
		// the banner left text on it, so a banner that already ends in a line break gives no extra
		// blank line.
		_builder.append(generationHeader.header("Rte.h"), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#ifndef RTE_H");
		_builder.newLine();
		_builder.append("#define RTE_H");
		_builder.newLine();
		_builder.newLine();
		_builder.append("#include \"Std_Types.h\"");
		_builder.newLine();
		_builder.newLine();
		// DECLSPEC_EXPORT expands to __declspec(dllexport) under _WIN32 and to nothing elsewhere;
		// DummyProxy puts this macro in front of the reset function it generates.
		_builder.append("#ifdef _WIN32");
		_builder.newLine();
		_builder.append("#define DECLSPEC_EXPORT __declspec(dllexport)");
		_builder.newLine();
		_builder.append("#else");
		_builder.newLine();
		_builder.append("#define DECLSPEC_EXPORT");
		_builder.newLine();
		_builder.append("#endif /* _WIN32 */");
		_builder.newLine();
		_builder.newLine();
		_builder.newLine();
		_builder.append("/* Predifined values for Std_ReturnType */");
		_builder.newLine();
		_builder.append("#define RTE_E_OK                0");
		_builder.newLine();
		_builder.append("#define RTE_E_INVALID           1");
		_builder.newLine();
		_builder.append("#define RTE_E_COM_STOPPED       1");
		_builder.newLine();
		_builder.append("#define RTE_E_COMMS_ERROR       128");
		_builder.newLine();
		_builder.append("#define RTE_E_TIMEOUT           129");
		_builder.newLine();
		_builder.append("#define RTE_E_LIMIT             130");
		_builder.newLine();
		_builder.append("#define RTE_E_NO_DATA           131");
		_builder.newLine();
		_builder.append("#define RTE_E_TRANSMIT_ACK      132");
		_builder.newLine();
		_builder.append("#define RTE_E_NEVER_RECEIVED    133");
		_builder.newLine();
		_builder.append("#define RTE_E_UNCONNECTED       134");
		_builder.newLine();
		_builder.append("#define RTE_E_IN_EXCLUSIVE_AREA 135");
		_builder.newLine();
		_builder.append("#define RTE_E_SEG_FAULT         136");
		_builder.newLine();
		_builder.append("#define RTE_E_OUT_OF_RANGE      137");
		_builder.newLine();
		// Some names share a value, such as 138 for both the serialization error and the hard
		// transformer error, so C code that compares against either macro matches both.
		_builder.append("#define RTE_E_SERIALIZATION_ERROR       138");
		_builder.newLine();
		_builder.append("#define RTE_E_HARD_TRANSFORMER_ERROR    138");
		_builder.newLine();
		_builder.append("#define RTE_E_SERIALIZATION_LIMIT       139");
		_builder.newLine();
		_builder.append("#define RTE_E_TRANSFORMER_LIMIT         139");
		_builder.newLine();
		_builder.append("#define RTE_E_SOFT_TRANSFORMER_ERROR    140");
		_builder.newLine();
		_builder.append("#define RTE_E_COM_BUSY                  141");
		_builder.newLine();
		_builder.append("#define RTE_E_LOST_DATA         64");
		_builder.newLine();
		_builder.append("#define RTE_E_MAX_AGE_EXCEEDED  64");
		_builder.newLine();
		_builder.newLine();
		_builder.append("#endif /* RTE_H */");
		_builder.newLine();
		return _builder;
	}

}
