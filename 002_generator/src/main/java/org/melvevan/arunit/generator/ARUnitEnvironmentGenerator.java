/*
 * Writes the C test environment for a system under test: shared RTE utility files first, then
 * per-component RTE and ARUnit files, with atomic components handled before compositions. Output
 * paths, the flat layout and the AUTOSAR release come from the injected settings. A composition
 * flag decides whether inner port items are first reflected onto composition outer ports, and
 * whether connection headers and composition files are written at all. One flag is kept across
 * components to stop Rte_Type.h being rewritten in flat mode, and the port function cache is
 * cleared after every component.
 */
package org.melvevan.arunit.generator;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.io.File;
import java.util.HashSet;
import java.util.function.Consumer;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.cproxy.DummyProxy;
import org.melvevan.arunit.generator.rte.app.RteQueueDefinition;
import org.melvevan.arunit.generator.rte.app.RteReturnTypesHelper;
import org.melvevan.arunit.generator.rte.swc.ARUnitSwcConnectionsHeaderGenerator;
import org.melvevan.arunit.generator.rte.swc.ArunitApiGenerator;
import org.melvevan.arunit.generator.rte.swc.ArunitRteHeaderGenerator;
import org.melvevan.arunit.generator.rte.swc.RteImplGenerator;
import org.melvevan.arunit.generator.rte.swc.SwcHeaderContractGenerator;
import org.melvevan.arunit.generator.rte.swc.SwcTypeHeaderContractGenerator;
import org.melvevan.arunit.generator.rte.swc.composition.ArunitCompositionHeaderGen;
import org.melvevan.arunit.generator.rte.swc.composition.ArunitCompositionImplGen;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil;
import org.melvevan.arunit.generator.util.FileUtil;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Extension;

public class ARUnitEnvironmentGenerator implements Generator {

	@Inject
	private RteTypeHeaderGeneratorImpl typeHeader;

	@Inject
	private SwcHeaderContractGenerator swcHeader;

	@Inject
	private SwcTypeHeaderContractGenerator swcTypeHeader;

	@Inject
	private RteHeaderGenerator rteHeader;

	@Inject
	private RteImplGenerator rteGenerator;

	@Inject
	private ArunitApiGenerator apiGenerator;

	@Inject
	private ArunitRteHeaderGenerator arunitHeader;

	@Inject
	private ArunitCompositionHeaderGen arunitCompHeader;

	@Inject
	private ArunitCompositionImplGen arunitCompImpl;

	@Inject
	private ARUnitSwcConnectionsHeaderGenerator connHeader;

	@Inject
	private RteReturnTypesHelper returnTypesGenerator;

	/**
	 * Used only to copy port items of a composition's inner components onto its outer ports; see
	 * reflectInnerPortItemsToOuterPort.
	 */
	@Inject
	@Extension
	private DelegationConnectorUtil delegationConnectorUtil;

	@Inject
	private DummyProxy dummyProxy;

	/**
	 * Decides whether the queue helper files are written into rte_util.
	 */
	@Inject
	@Extension
	private PortItemsUtil portItemsUtil;

	@Inject
	private ARUnitGeneratorSettings settings;

	@Inject
	private ARUnitCompositionSettings compositionSettings;

	/**
	 * Its function cache is emptied at the end of each per-component generate call.
	 */
	@Inject
	private PortFunctionManager portFunctionManager;

	/**
	 * Stays true except in flat mode, where it turns false after the first component writes
	 * Rte_Type.h, so the shared directory gets the file once; in nested mode every component
	 * directory gets its own copy.
	 */
	private boolean rteTypetNotGenerated = true;

	/**
	 * Creates the directory with any missing parents and returns its absolute path with a trailing
	 * slash, so callers can append file names directly; for example "out" resolved under /work
	 * gives "/work/out/".
	 */
	protected String createDir(String path) {
		File rteDirectory = new File(path);
		if (!rteDirectory.exists()) {
			rteDirectory.mkdirs();
		}
		String rtePath = rteDirectory.getAbsolutePath();
		return String.valueOf(rtePath) + "/";
	}

	/**
	 * In flat mode every component shares the base directory; otherwise each gets a subdirectory
	 * named after it, e.g. path "api" and component "Ctrl" give ".../api/Ctrl/".
	 */
	protected String createDir(String path, String compName) {
		String cDirectory = null;
		boolean _flat = this.settings.flat();
		if (_flat) {
			cDirectory = this.createDir(path);
		} else {
			cDirectory = this.createDir(String.valueOf(path) + "/" + compName);
		}
		return cDirectory;
	}

	/**
	 * Writes the files shared by all components into an rte_util subdirectory of the RTE output
	 * directory; rteDir must already end with a slash, as createDir guarantees.
	 */
	protected void genrateUtils(String rteDir, final SystemUnderTest systemUnderTest) {
		final String utilPath = String.valueOf(rteDir) + "rte_util" + "/";
		File director = new File(utilPath);
		if (!director.exists()) {
			director.mkdirs();
		}
		// Rte.h is written unless skipRteH is explicitly TRUE: a missing (null) setting and FALSE
		// both lead to generation, and null is checked first so the Boolean is never unboxed when
		// absent.
		boolean _or = false;
		Boolean _skipRteH = this.settings.skipRteH();
		boolean _equals = Objects.equal(_skipRteH, null);
		if (_equals) {
			_or = true;
		} else {
			Boolean _skipRteH_1 = this.settings.skipRteH();
			boolean _not = (!(_skipRteH_1).booleanValue());
			_or = (_equals || _not);
		}
		if (_or) {
			CharSequence _generate = this.rteHeader.generate(systemUnderTest);
			String _string = _generate.toString();
			FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "Rte.h", _string);
		}
		// DummyProxy.c and the return type header and source are written on every run.
		CharSequence _generate_1 = this.dummyProxy.generate(systemUnderTest);
		String _string_1 = _generate_1.toString();
		FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "DummyProxy.c", _string_1);
		CharSequence _generateHeader = this.returnTypesGenerator.generateHeader();
		String _string_2 = _generateHeader.toString();
		FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "rte_returnType.h", _string_2);
		CharSequence _generate_2 = this.returnTypesGenerator.generate();
		String _string_3 = _generate_2.toString();
		FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "rte_returnType.c", _string_3);

		// The queue header and source are emitted only when the system's port items need a queue
		// definition.
		boolean _needsQueueDefinition = this.portItemsUtil.needsQueueDefinition(systemUnderTest);
		if (_needsQueueDefinition) {
			RteQueueDefinition rteQueueDef = new RteQueueDefinition();
			{
				CharSequence _generateHeader1 = rteQueueDef.generateHeader();
				String _string_4 = _generateHeader1.toString();
				FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "rte_queue.h", _string_4);
				CharSequence _generate_3 = rteQueueDef.generate();
				String _string_5 = _generate_3.toString();
				FileUtil.writeStringIntoFile(String.valueOf(utilPath) + "rte_queue.c", _string_5);
			}
		}
	}

	@Override
	public void generate(final SystemUnderTest systemUnderTest) {
		String rteOutputPath = this.settings.getRteOutputPath();
		String rteDir = this.createDir(rteOutputPath);
		this.genrateUtils(rteDir, systemUnderTest);
		AutosarReleaseDescriptor _autosarRelease = this.settings.getAutosarRelease();
		{
			// Per-component Rte_<name>_Type.h files are requested only for an AUTOSAR 4.0 release
			// descriptor; any other release, or a null one, gives false.
			boolean generateSwcTypeHeader = _autosarRelease instanceof Autosar40ReleaseDescriptor;

			boolean _hasToGenerateCompositionCode = compositionSettings.hasToGenerateCompositionCode();
			{
				// Reflection runs before any component file is written, so the component
				// generators work on a model whose outer ports already carry the items copied from
				// inner components.
				if (_hasToGenerateCompositionCode)
					reflectInnerPortItemsToOuterPort(systemUnderTest);
				// first generate atomic components
				EList<ComponentType> _components = systemUnderTest.getComponents();
				// Only atomic components are picked here; compositions follow below, and any other
				// ComponentType subtype in the list gets no files.
				Iterable<AtomicComponentType> _filter = Iterables.<AtomicComponentType> filter(_components,
						AtomicComponentType.class);
				final Consumer<AtomicComponentType> _function = new Consumer<AtomicComponentType>() {
					public void accept(AtomicComponentType it) {
						ARUnitEnvironmentGenerator.this.generate(it, generateSwcTypeHeader, systemUnderTest);
					}
				};
				_filter.forEach(_function);

				boolean _hasToGenerateCompositionCode1 = compositionSettings.hasToGenerateCompositionCode();
				{
					// Compositions are generated after all atomic components, and only when
					// composition code is enabled; with the flag off no composition gets any
					// files.
					if (_hasToGenerateCompositionCode1) {
						// then generate composition components
						EList<ComponentType> _components_1 = systemUnderTest.getComponents();
						Iterable<CompositionComponentType> _filter_1 = Iterables.<CompositionComponentType> filter(
								_components_1, CompositionComponentType.class);
						final Consumer<CompositionComponentType> _function_1 = new Consumer<CompositionComponentType>() {
							public void accept(CompositionComponentType it) {
								ARUnitEnvironmentGenerator.this.generate(it, generateSwcTypeHeader, systemUnderTest);
							}
						};
						_filter_1.forEach(_function_1);
					}
				}
			}
		}
	}

	/**
	 * Walks every top-level composition with one shared visited set, so a composition reachable
	 * from several places is reflected only once.
	 */
	public void reflectInnerPortItemsToOuterPort(SystemUnderTest sut) {
		HashSet<CompositionComponentType> processedCompositions = new HashSet<CompositionComponentType>();
		EList<ComponentType> _components = sut.getComponents();
		Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType> filter(_components,
				CompositionComponentType.class);
		for (CompositionComponentType it : _filter) {
			reflectInnerPortItemsToOuterPort(it, processedCompositions);
		}
	}

	/**
	 * Processes nested compositions depth-first before the composition itself, so an inner
	 * composition's outer ports already hold their reflected items when its parent copies them one
	 * level further out; e.g. for A containing B containing C the order is C, B, A.
	 */
	public void reflectInnerPortItemsToOuterPort(CompositionComponentType compo,
			HashSet<CompositionComponentType> processedCompositions) {
		boolean _contains = processedCompositions.contains(compo);
		boolean _not = (!_contains);
		if (_not) {
			{
				EList<ComponentType> _components = compo.getComponents();
				Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType> filter(_components,
						CompositionComponentType.class);
				for (CompositionComponentType it : _filter) {
					reflectInnerPortItemsToOuterPort(it, processedCompositions);
				}
				delegationConnectorUtil.reflectInnerPortItemsToOuterPort(compo);
				// Marked only after its children are done; a later visit from another parent then
				// returns immediately.
				processedCompositions.add(compo);
			}
		}
	}

	/**
	 * Writes all files for one component. Every component gets an API directory; non-compositions
	 * also get an RTE directory with the Rte_ header, source and type files. The ARUnit_ header
	 * and source come from the composition generators or the atomic ones, depending on the
	 * component kind.
	 */
	protected void generate(final ComponentType c, final boolean generateSwcTypeHeader,
			final SystemUnderTest sut) {

		String apiOutputPath = this.settings.getApiOutputPath();
		String _name = c.getName();
		final String swcApiPath = this.createDir(apiOutputPath, _name);

		if (!(c instanceof CompositionComponentType)) {
			String rteOutputPath = this.settings.getRteOutputPath();
			String _name_1 = c.getName();
			final String swcRtePath = this.createDir(rteOutputPath, _name_1);

			// Rte_Type.h is built from the whole system rather than from this component, which is
			// why one copy suffices in flat mode.
			if (this.rteTypetNotGenerated) {
				CharSequence _generate = this.typeHeader.generate(sut, generateSwcTypeHeader);
				String _string = _generate.toString();
				FileUtil.writeStringIntoFile(String.valueOf(swcRtePath) + "Rte_Type.h", _string);
				boolean _flat = this.settings.flat();
				if (_flat) {
					this.rteTypetNotGenerated = false;
				}
			}

			String _name_2 = c.getName();
			String _plus = (String.valueOf(swcRtePath) + "Rte_" + _name_2);
			String _plus_1 = (_plus + ".h");
			// For component "Ctrl" with RTE path "/out/Ctrl/" this writes /out/Ctrl/Rte_Ctrl.h,
			// followed by Rte_Ctrl.c and, for AUTOSAR 4.0, Rte_Ctrl_Type.h.
			CharSequence _generate_1 = this.swcHeader.generate(c, true);
			String _string_1 = _generate_1.toString();
			FileUtil.writeStringIntoFile(_plus_1, _string_1);

			String _name_3 = c.getName();
			String _plus_2 = (String.valueOf(swcRtePath) + "Rte_" + _name_3);
			String _plus_3 = (_plus_2 + ".c");
			CharSequence _generate_2 = this.rteGenerator.generate(c);
			String _string_2 = _generate_2.toString();
			FileUtil.writeStringIntoFile(_plus_3, _string_2);

			if (generateSwcTypeHeader) {
				String _name_4 = c.getName();
				String _plus_4 = (String.valueOf(swcRtePath) + "Rte_" + _name_4);
				String _plus_5 = (_plus_4 + "_Type.h");
				CharSequence _generate_3 = this.swcTypeHeader.generate(c);
				String _string_3 = _generate_3.toString();
				FileUtil.writeStringIntoFile(_plus_5, _string_3);
			}

			boolean _hasToGenerateCompositionCode = compositionSettings.hasToGenerateCompositionCode();
			if (_hasToGenerateCompositionCode) {
				// The connections header name comes from connHeader itself; for non-compositions
				// the header lands in the RTE directory.
				CharSequence fname = this.connHeader.fileName(c);
				String _plus_6 = (swcRtePath + fname);
				String _plus_7 = (_plus_6 + ".h");
				CharSequence _generate_4 = this.connHeader.generate(c);
				String _string_4 = _generate_4.toString();
				FileUtil.writeStringIntoFile(_plus_7, _string_4);
			}
		} else {

			// Compositions have no RTE directory, so their connections header is written into the
			// API directory instead.
			boolean _hasToGenerateCompositionCode_1 = compositionSettings.hasToGenerateCompositionCode();
			if (_hasToGenerateCompositionCode_1) {
				CharSequence fname_1 = this.connHeader.fileName(c);
				String _plus_6 = (swcApiPath + fname_1);
				String _plus_7 = (_plus_6 + ".h");
				CharSequence _generate_4 = this.connHeader.generate(c);
				String _string_4 = _generate_4.toString();
				FileUtil.writeStringIntoFile(_plus_7, _string_4);
			}
		}

		// The ARUnit_<name> pair is always written into the API directory; compositions use the
		// composition header and source generators, other components the ARUnit RTE header and API
		// generators.
		if (c instanceof CompositionComponentType) {

			String _name_5 = ((CompositionComponentType) c).getName();
			String _plus_8 = (String.valueOf(swcApiPath) + "ARUnit_" + _name_5);
			String _plus_9 = (_plus_8 + ".h");
			CharSequence _generate_5 = this.arunitCompHeader.generate(((CompositionComponentType) c));
			String _string_5 = _generate_5.toString();
			FileUtil.writeStringIntoFile(_plus_9, _string_5);

			String _name_6 = ((CompositionComponentType) c).getName();
			String _plus_10 = (String.valueOf(swcApiPath) + "ARUnit_" + _name_6);
			String _plus_11 = (_plus_10 + ".c");
			CharSequence _generate_6 = this.arunitCompImpl.generate(((CompositionComponentType) c));
			String _string_6 = _generate_6.toString();
			FileUtil.writeStringIntoFile(_plus_11, _string_6);
		} else {

			String _name_7 = c.getName();
			String _plus_12 = (String.valueOf(swcApiPath) + "ARUnit_" + _name_7);
			String _plus_13 = (_plus_12 + ".h");
			CharSequence _generate_7 = this.arunitHeader.generate(c, true);
			String _string_7 = _generate_7.toString();
			FileUtil.writeStringIntoFile(_plus_13, _string_7);

			String _name_8 = c.getName();
			String _plus_14 = (String.valueOf(swcApiPath) + "ARUnit_" + _name_8);
			String _plus_15 = (_plus_14 + ".c");
			CharSequence _generate_8 = this.apiGenerator.generate(c);
			String _string_8 = _generate_8.toString();
			FileUtil.writeStringIntoFile(_plus_15, _string_8);
		}
		// Cleared after every component so functions collected for this component are not reused
		// for the next one.
		portFunctionManager.clearFunctionCache();
	}
}
