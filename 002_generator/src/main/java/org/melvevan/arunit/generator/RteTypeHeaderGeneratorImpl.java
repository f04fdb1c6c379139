/*
 * Builds the text of Rte_Type.h for a system under test by wrapping sections from the injected
 * RteTypeHeader in an include guard and an extern "C" block. Data types, modes, per-instance
 * memories, implicit buffers and component structures are always written. Enums and range types
 * are written only when no per-component type header is requested. For releases other than AUTOSAR
 * 4 the port data structures are rendered twice, chosen by RTE_PTR2ARRAYBASETYPE_PASSING, with a
 * flag on DatatypeExtension switched around the first rendering.
 */
package org.melvevan.arunit.generator;

import com.google.inject.Inject;

import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.types.RteTypeHeader;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RteTypeHeaderGeneratorImpl {

	@Inject
	@Extension
	private DatatypeExtension dtExt;

	@Inject
	private RteTypeHeader typeHeader;

	@Inject
	@Extension
	private GenerationHeader generationHeader;

	public CharSequence generate(SystemUnderTest sut, boolean generateSwcTypeHeader) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(generationHeader.header("Rte_Type.h"), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#ifndef RTE_TYPE_H");
		_builder.newLine();
		_builder.append("#define RTE_TYPE_H");
		_builder.newLine();
		_builder.newLine();
		_builder.newLine();
		_builder.append("#include \"Rte.h\"");
		_builder.newLine();
		_builder.newLine();
		_builder.append("#ifdef __cplusplus");
		_builder.newLine();
		_builder.append("extern \"C\" {");
		_builder.newLine();
		_builder.append("#endif /* __cplusplus */");
		_builder.newLine();

		_builder.append(typeHeader.dataTypes(sut), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();

		// ARUnitDLProxyGenerator passes true for AUTOSAR 4.0 releases and then also writes a
		// per-component Rte_<name>_Type.h. In that case enums and range types are left out of this
		// header.
		if (!generateSwcTypeHeader) {

			_builder.append(typeHeader.enums(sut), "");
			_builder.newLineIfNotEmpty();
			_builder.append(typeHeader.rangeTypes(sut), "");
			_builder.newLineIfNotEmpty();
		}
		_builder.newLine();
		_builder.append(typeHeader.modes(sut), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append(typeHeader.perInstanceMemories(sut), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append(typeHeader.implicitBuffer(sut), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();

		// The flag must be set before the first portDataStructures call and cleared right after
		// it, because the #else branch and the unconditional rendering below read the same
		// DatatypeExtension state.
		if (!dtExt.isAutosar4()) {
			_builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
			_builder.newLine();
			dtExt.setArrayBaseTypePassing(true);
			_builder.newLineIfNotEmpty();
			_builder.append(typeHeader.portDataStructures(sut), "");
			_builder.newLineIfNotEmpty();
			dtExt.setArrayBaseTypePassing(false);
			_builder.newLineIfNotEmpty();
			_builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
			_builder.newLine();
		}

		_builder.append(typeHeader.portDataStructures(sut), "");
		_builder.newLineIfNotEmpty();

		if (!dtExt.isAutosar4()) {
			_builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
			_builder.newLine();
		}
		_builder.newLine();
		_builder.append(typeHeader.componentDataStructures(sut), "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#ifdef __cplusplus");
		_builder.newLine();
		_builder.append("} /* extern \"C\" */");
		_builder.newLine();
		_builder.append("#endif /* __cplusplus */");
		_builder.newLine();
		_builder.newLine();
		_builder.append("#endif /* RTE_TYPE_H */");
		_builder.newLine();
		return _builder;
	}

}
