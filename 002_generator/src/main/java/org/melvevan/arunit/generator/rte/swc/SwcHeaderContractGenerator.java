/*
 * Assembles the text of a component's contract header Rte_<name>.h. It writes a generation banner,
 * an include guard built from the upper-cased component name, an extern "C" wrapper and a
 * type-header include, then section bodies from the injected RteApplicationHeader in a fixed
 * order. The injected release descriptor decides which type header is included. For a non-4.0
 * release it also decides that API mappings and runnables are emitted twice under
 * RTE_PTR2ARRAYBASETYPE_PASSING, with a flag on the injected DatatypeExtension switched on only
 * around the first pass.
 */
package org.melvevan.arunit.generator.rte.swc;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.generator.rte.app.RteApplicationHeader;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class SwcHeaderContractGenerator {
	
	/**
	 * Supplies every section body of the header; this class only orders the sections and adds
	 * preprocessor lines around them.
	 */
	@Inject
	private RteApplicationHeader applicationHeader;
			
	@Inject
	@Extension
	protected PortItemContractGeneratorImpl implGenerator;

	/**
	 * Injected under the same name as in PortItemContractGenerator; read only through isAutosar4.
	 */
	@Inject
	@Named("_autosarRelease")
	private AutosarReleaseDescriptor autosarRelease;
	
	/**
	 * Used only to switch array-base-type passing on and off around the first pass in
	 * apiMappingsAndRunnables.
	 */
	@Inject
	private DatatypeExtension dtExt;
	
	@Inject
	@Extension
	private GenerationHeader generationHeader;

	
	/**
	 * A null or any non-4.0 descriptor yields false, which selects the shared Rte_Type.h include
	 * and the duplicated mapping block.
	 */
	protected boolean isAutosar4() {
		return autosarRelease instanceof Autosar40ReleaseDescriptor;
	}

	
	/**
	 * Delegates with withRteInstance false, so this form never emits the component data structure
	 * definition.
	 */
	public CharSequence generate(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _generate = generate(component, false);
		builder.append(_generate, "");
		builder.newLineIfNotEmpty();
		return builder;
	}

	
	/**
	 * Generates the RTE contract header file Rte_&lt;component&gt;.h for the
	 * given component. The component data structure definition is included
	 * only when {@code withRteInstance} is set.
	 */
	public CharSequence generate(final ComponentType component, final boolean withRteInstance) {
		StringConcatenation builder = new StringConcatenation();
	
		// Component "Door" gives the file name "Rte_Door.h", which is passed to the generation
		// banner.
		String _name = component.getName();
		String _stringPlus = ("Rte_" + _name);
		String _stringPlus_1 = (_stringPlus + ".h");
		CharSequence _header = generationHeader.header(_stringPlus_1);
		builder.append(_header, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		{
			// The guard macro uses the upper-cased name, so "Door" gives RTE_DOOR_H; the closing
			// #endif comment repeats the same macro.
			builder.append("#ifndef RTE_");
			String _name_1 = component.getName();
			String _upperCase = _name_1.toUpperCase();
			builder.append(_upperCase, "");
			builder.append("_H");
			builder.newLineIfNotEmpty();
			builder.append("#define RTE_");
			String _name_2 = component.getName();
			String _upperCase_1 = _name_2.toUpperCase();
			builder.append(_upperCase_1, "");
			builder.append("_H");
			builder.newLineIfNotEmpty();
			builder.newLine();
			builder.append("#ifdef __cplusplus");
			builder.newLine();
			builder.append("    ");
			builder.append("extern \"C\" {");
			builder.newLine();
			builder.append("#endif /* __cplusplus */");
			builder.newLine();
			builder.newLine();
			// A 4.0 release includes a per-component type header, for example Rte_Door_Type.h;
			// otherwise the shared Rte_Type.h is included.
			boolean _isAutosar4 = isAutosar4();
			if (_isAutosar4) {
				builder.append("#include \"Rte_");
				String _name_3 = component.getName();
				builder.append(_name_3, "");
				builder.append("_Type.h\"");
				builder.newLineIfNotEmpty();
			}
			else {
				builder.append("#include \"Rte_Type.h\"");
				builder.newLine();
			}
			builder.newLine();
			// The data structure definition comes before the indirect API and the instance
			// sections, and is present only on request.
			if (withRteInstance) {
				CharSequence _cdsDefinition = applicationHeader.cdsDefinition(component);
				builder.append(_cdsDefinition, "");
				builder.newLineIfNotEmpty();
				builder.newLine();
			}
			// Each section below is followed by a blank line, and they always appear in this
			// order.
			CharSequence _indirectAPI = applicationHeader.indirectAPI(component);
			builder.append(_indirectAPI, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _rteInstance = applicationHeader.rteInstance(component);
			builder.append(_rteInstance, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _appErrors = applicationHeader.appErrors(component);
			builder.append(_appErrors, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _initValues = applicationHeader.initValues(component);
			builder.append(_initValues, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _pimDefinition = applicationHeader.pimDefinition(component);
			builder.append(_pimDefinition, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _exclusiveAreas = applicationHeader.exclusiveAreas(component);
			builder.append(_exclusiveAreas, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
	
			// Mappings and runnables come last, inside the extern "C" block and the include guard.
			CharSequence _apiMappingsAndRunnables = apiMappingsAndRunnables(component);
			builder.append(_apiMappingsAndRunnables, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
	
			// #ifdef __cplusplus
			builder.append("#ifdef __cplusplus");
			// Closes the extern "C" block opened near the top before the include guard ends, so
			// the two preprocessor blocks nest correctly.
			builder.newLine();
			builder.append("} /* extern \"C\" */");
			builder.newLine();
			builder.append("#endif /* __cplusplus */");
			builder.newLine();
			builder.newLine();
			builder.append("#endif /* RTE_");
			String _name_4 = component.getName();
			String _upperCase_2 = _name_4.toUpperCase();
			builder.append(_upperCase_2, "");
			builder.append("_H */");
			builder.newLineIfNotEmpty();
			return builder;
	
		}
	}

	
	/**
	 * For a 4.0 release this emits one pass of API mappings and runnables. Otherwise it emits
	 * #ifdef RTE_PTR2ARRAYBASETYPE_PASSING, a first pass with array-base-type passing switched on,
	 * then #else, a second pass with it switched off, and #endif.
	 */
	public CharSequence apiMappingsAndRunnables(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		boolean _isAutosar4 = isAutosar4();
		boolean _not = (!_isAutosar4);
		if (_not) {
			builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
			// Set before the first pass of mappings and runnables is generated, so the flag is on
			// for that pass.
			dtExt.setArrayBaseTypePassing(true);
			builder.newLineIfNotEmpty();
			CharSequence _apiMappings = applicationHeader.apiMappings(component);
			builder.append(_apiMappings, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _runnables = applicationHeader.runnables(component);
			builder.append(_runnables, "");
			builder.newLineIfNotEmpty();
			builder.newLine();
			// Switched back off before the #else branch, so the second pass and any later
			// generation run with the flag off.
			dtExt.setArrayBaseTypePassing(false);
			builder.newLineIfNotEmpty();
			builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
		}
		CharSequence _apiMappings_1 = applicationHeader.apiMappings(component);
		builder.append(_apiMappings_1, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _runnables_1 = applicationHeader.runnables(component);
		builder.append(_runnables_1, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		// The same release test is repeated so the #endif is written only when the #ifdef was
		// opened.
		boolean _isAutosar4_1 = isAutosar4();
		boolean _not_1 = (!_isAutosar4_1);
		if (_not_1) {
			builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
		}
	
		return builder;
	}
}
