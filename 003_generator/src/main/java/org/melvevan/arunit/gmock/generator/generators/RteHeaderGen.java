/*
 * Renders the C header Rte_<name>.h for one component: banner, include guard RTE_<NAME>_H, an
 * extern "C" block for C++ compilers, and the type include. It then adds the application error,
 * per-instance memory and exclusive area sections, followed by the API mappings and runnables, all
 * taken from the injected RteApplicationHeader. Outside AUTOSAR 4, the API mappings and runnables
 * are rendered twice around an RTE_PTR2ARRAYBASETYPE_PASSING switch. The shared
 * DatatypeExtension's array base-type passing flag is on for the first pass and off for the
 * second.
 */
package org.melvevan.arunit.gmock.generator.generators;

import com.google.inject.Inject;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.generator.rte.app.RteApplicationHeader;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RteHeaderGen {

	@Inject private RteApplicationHeader applicationHeader;
	@Inject @Extension private GenerationHeader generationHeader;
	@Inject @Extension private DatatypeExtension dtExt;

	/**
	 * Output starts with an empty line before the banner. A component named "Seat" yields the file
	 * name Rte_Seat.h in the banner and the guard RTE_SEAT_H.
	 */
	public CharSequence generate(ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		builder.newLine();

		String name = component.getName();
		String prefixed = new StringBuilder("Rte_").append(name).toString();
		String fileName = new StringBuilder(String.valueOf(prefixed)).append(".h").toString();

		CharSequence _header = this.generationHeader.header(fileName);
		builder.append(_header, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("#ifndef RTE_");
		String _upperCase = component.getName().toUpperCase();
		builder.append(_upperCase, "");
		builder.append("_H");
		builder.newLineIfNotEmpty();
		builder.append("#define RTE_");
		String _upperCase_1 = component.getName().toUpperCase();
		builder.append(_upperCase_1, "");
		builder.append("_H");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("#ifdef __cplusplus");
		builder.newLine();
		builder.append("	");
		builder.append("extern \"C\" {");
		builder.newLine();
		builder.append("#endif /* __cplusplus */");
		builder.newLine();
		builder.newLine();
		{
			boolean _isAutosar4 = this.dtExt.isAutosar4();
			// AUTOSAR 4 includes a component-specific type header, Rte_<name>_Type.h; otherwise
			// the shared Rte_Type.h is included.
			if (_isAutosar4) {
				builder.append("#include \"Rte_");
				String _name = component.getName();
				builder.append(_name, "");
				builder.append("_Type.h\"");
				builder.newLineIfNotEmpty();
			} else {
				builder.append("#include \"Rte_Type.h\"");
				builder.newLine();
			}
		}
		builder.newLine();
		CharSequence _appErrors = this.applicationHeader.appErrors(component);
		builder.append(_appErrors, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _pimDefinition = this.applicationHeader.pimDefinition(component);
		builder.append(_pimDefinition, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _exclusiveAreas = this.applicationHeader.exclusiveAreas(component);
		builder.append(_exclusiveAreas, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		
		{
			boolean _isAutosar4 = this.dtExt.isAutosar4();
			boolean _not = (!_isAutosar4);
			if (_not) {
				builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
				// The flag must be set before apiMappings and runnables are rendered and cleared
				// before the #else pass. The newLineIfNotEmpty next to each change adds nothing,
				// because the current line is empty there.
				this.dtExt.setArrayBaseTypePassing(true);
				builder.newLineIfNotEmpty();
				CharSequence _apiMappings = this.applicationHeader.apiMappings(component);
				builder.append(_apiMappings, "");
				builder.newLineIfNotEmpty();
				builder.newLine();
				CharSequence _runnables = this.applicationHeader.runnables(component);
				builder.append(_runnables, "");
				builder.newLineIfNotEmpty();
				builder.newLine();
				this.dtExt.setArrayBaseTypePassing(false);
				builder.newLineIfNotEmpty();
				builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
			}
		}
		// Rendered for every standard; outside AUTOSAR 4 it forms the #else branch, with the flag
		// off.
		CharSequence _apiMappings_1 = this.applicationHeader.apiMappings(component);
		builder.append(_apiMappings_1, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _runnables_1 = this.applicationHeader.runnables(component);
		builder.append(_runnables_1, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		{
			boolean _isAutosar4_1 = this.dtExt.isAutosar4();
			boolean _not_1 = (!_isAutosar4_1);
			if (_not_1) {
				builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
			}
		}
		builder.newLine();
		// Closes the extern "C" block opened near the top, before the include guard ends.
		builder.append("#ifdef __cplusplus");
		builder.newLine();
		builder.append("} /* extern \"C\" */");
		builder.newLine();
		builder.append("#endif /* __cplusplus */");
		builder.newLine();
		builder.newLine();
		builder.append("#endif /* RTE_");
		String _upperCase_2 = component.getName().toUpperCase();
		builder.append(_upperCase_2, "");
		builder.append("_H */");
		builder.newLineIfNotEmpty();
		return builder;
	}
}
