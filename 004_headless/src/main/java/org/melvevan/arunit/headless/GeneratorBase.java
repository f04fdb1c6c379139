/*
 * Reads AUTOSAR model files named on the command line, optionally merges split models, transforms
 * them into a system-under-test description, reports transformer errors and validation
 * diagnostics, and then runs the RTE code generator. start reads the base flags through
 * extractArg, which nulls out each entry it consumes. The subclass's parseArguments then builds
 * the CodeGenerationContext kept in cgc, and hasUnparsedArguments rejects any entry nobody
 * consumed. runGenerator, clean, loadResource and allSWCsFounded all read cgc, so start must have
 * set it before they run. The injected transformer collects the errors and diagnostics that
 * logErrors inspects after transformation.
 */
package org.melvevan.arunit.headless;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.common.base.Charsets;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Module;

import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.util.FileUtils;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.aal.gautosar.services.splitting.AmbiguityHandler;
import org.melvevan.aal.gautosar.services.splitting.SplitableMerge;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.ArUnitRteCodeGenerator;
import org.melvevan.arunit.generator.config.CodeGenerationContext;
import org.melvevan.arunit.generator.config.CodeGeneratorConfiguration;
import org.melvevan.arunit.generator.config.Outlet;
import org.melvevan.arunit.generator.util.FileUtil;
import org.melvevan.arunit.headless.internal.CachingResourceSet;
import org.melvevan.arunit.headless.internal.ConsoleLoggingAmbiguityHandler;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.Transformer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.sphinx.emf.metamodel.IMetaModelDescriptor;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;
import org.osgi.framework.Bundle;

/** Encapsulates base functionality of the headless generator applications. */
public abstract class GeneratorBase implements IApplication {

	
	/**
	 * start checks this right after parseArguments, so entries must be added during argument
	 * parsing; any entry makes start list them, print help and return 1 without generating.
	 */
	protected Set<String> missingMandatoryPath = new HashSet<String>();
	
	/**
	 * Returns 0 only when generation ran and succeeded; help output, bad arguments, failed
	 * generation and exceptions all return 1.
	 */
	@Override
	public Object start(IApplicationContext context) throws Exception {
		// With FIXPACK_VERSION set, the bundle's own version number is replaced by that constant
		// and only the bundle qualifier is kept from it.
		String version = Platform.getBundle(BUNDLE_ID).getVersion().toString();
		if(FIXPACK_VERSION != null) {
			version = FIXPACK_VERSION+ "." + Platform.getBundle(BUNDLE_ID).getVersion().getQualifier();
		}
		
		LOG.info("ARUnit Headless Generator Version " + version);
		
		// extractArg nulls the entries it consumes in this array, so every flag must be read
		// before hasUnparsedArguments inspects what is left.
		String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		
		// Null when -input is absent. An -input with no values yields an empty array, which passes
		// the check below, but readModel then finds no models and the run returns 1.
		String[] input = extractArg(ARG_INPUT, args);
		// extractArg returns a non-null, possibly empty, array whenever the flag appears, so
		// presence alone turns each of these flags on.
		boolean allowDeprecatedFeatures = extractArg(ARG_ALLOW_DEPRECATED_FEATURES, args) != null;
		boolean checkInput = extractArg(ARG_CHECK_INPUT, args) != null;
		boolean walkModel = extractArg(ARG_WALK_MODEL, args) != null;
		boolean debug = extractArg(DEBUG, args) != null;
		if (debug) {
			LogManager.getRootLogger().setLevel(Level.DEBUG);
		}

		LOG.debug("user.name: " + System.getProperty("user.name"));
		LOG.debug("os.arch " + System.getProperty("os.arch"));
		LOG.debug("java.runtime.version: " + System.getProperty("java.runtime.version"));

		LOG.debug("osgi.instance.area: " + System.getProperty("osgi.instance.area"));
		LOG.debug("eclipse.home.location: " + System.getProperty("eclipse.home.location"));
		LOG.debug("osgi.bundles: " + System.getProperty("osgi.bundles"));
		LOG.debug("osgi.tracefile: " + System.getProperty("osgi.tracefile"));
		LOG.debug("osgi.logfile: " + System.getProperty("osgi.logfile"));
		LOG.debug("eclipse.commands: " + System.getProperty("eclipse.commands"));

		// The subclass sees args with the base flags already nulled out; it must consume its own
		// flags, or hasUnparsedArguments reports them as unknown.
		cgc = parseArguments(args);
		if (!missingMandatoryPath.isEmpty()) {
			LOG.info("Missing mandatory path(s):");
			for (String gen : missingMandatoryPath) {
				LOG.info("  " + gen);
			}
			LOG.info("\n");
			printHelp();
			return 1;
		}
		
		// hasUnparsedArguments runs first and logs every leftover entry even when the other
		// conditions would also fail.
		if (!hasUnparsedArguments(args) && input != null && isValid(cgc)) {
			LOG.info("Starting ARUnit Code Generator...");

			boolean success = false;

			try {
				long begin = System.currentTimeMillis();

				success = runGenerator(input, allowDeprecatedFeatures, checkInput, walkModel);

				long end = System.currentTimeMillis();

				LOG.info("Code Generator " + (success ? "finished successfully." : "failed with errors."));
				LOG.info("Overall execution time: " + (end - begin) + "ms.");
			} catch (Exception x) {
				LOG.info("error.");
				LOG.error("Caught exception while running the ARUnit code generator:");
				x.printStackTrace();
			}
			return success ? 0 : 1;
		} else {
			printHelp();
			return 1;
		}
	}

	@Override
	public void stop() {
		// nothing to do
	}
	
	/**
	 * Runs read, optional merge, transform, checks, optional clean and generation in that order.
	 * Returns false when reading fails, or when errors or missing components are found and cgc is
	 * not unsafe.
	 */
	public boolean runGenerator(String[] input, boolean allowDeprecatedFeatures, boolean checkInput, boolean walkModel) throws Exception {
		// read
		LOG.info("Reading model...");

		long start = System.currentTimeMillis();
		List<GAUTOSAR> model = readModel(input, allowDeprecatedFeatures, checkInput, walkModel);
		// readModel returns null when any single file failed to load, so one bad file stops the
		// run even if the others loaded.
		if (model == null || model.isEmpty()) {
			return false;
		}
		long end = System.currentTimeMillis();
		LOG.info("...done. Took " + (end - start) + "ms.");

		// merge
		if (!cgc.isSkipMerge()) {
			LOG.info("Merging model...");
			start = System.currentTimeMillis();
			try {
				// Each root drops every mixed entry whose feature is named adminData or
				// introduction before the roots are merged.
				for (Iterator<GAUTOSAR> iterator = model.iterator(); iterator.hasNext();) {
					GAUTOSAR m = iterator.next();
					for (Iterator<FeatureMap.Entry> i = m.gGetMixed().listIterator(); i.hasNext();) {
						String name = i.next().getEStructuralFeature().getName();
						if ("adminData".equals(name) || "introduction".equals(name)) {
							i.remove();
						}
					}
				}
				// The injector binds AmbiguityHandler to ConsoleLoggingAmbiguityHandler, so the
				// SplitableMerge it creates is given that handler.
				final Injector injector = Guice.createInjector(new Module() {
					@Override
					public void configure(Binder binder) {
						binder.bind(AmbiguityHandler.class).to(ConsoleLoggingAmbiguityHandler.class);
					}
				});
				final SplitableMerge merger = injector.getInstance(SplitableMerge.class);
				// The editing domain is built on the resource set of the first root, and the merge
				// runs as a command on its command stack. execute replaces the list contents with
				// the single merged root, so after a successful merge the model list holds one
				// element.
				TransactionalEditingDomain ed = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain(model.get(0).eResource().getResourceSet());
				ed.getCommandStack().execute(new AbstractCommand() {
					@Override
					protected boolean prepare() {
						return true;
					}
					@Override
					public void redo() {
						
					}
					@SuppressWarnings("synthetic-access")
					@Override
					public void execute() {
						GAUTOSAR result = merger.mergeAndCopy(model);
						model.clear();
						model.add(result);						
					}
				});
			} catch (RuntimeException e) {
				// On a RuntimeException only a warning is logged, and transformation continues
				// with the model list as it stands.
				Bundle bundle = Platform.getBundle(BUNDLE_ID);
				if (bundle != null) {
					Platform.getLog(bundle).log(new Status(IStatus.WARNING, BUNDLE_ID, "Cannot merge models. Trying without splittable merge.", e));
				}
				LOG.info("  WARNING: Cannot merge models. Continuing without splittable merge.");
			}
			end = System.currentTimeMillis();
			LOG.info("...done. Took " + (end - start) + "ms.");
		} else {
			((CachingResourceSet) model.get(0).eResource().getResourceSet()).buildCache();
		}
				
		// then: Let's run the transformer to fill our ARUnit configuration
		LOG.info("Transforming and validating model...");
		start = System.currentTimeMillis();
		// The major AUTOSAR version comes from the release descriptor chosen by the subclass; the
		// alias map, unsafe, allTypes and implicit-composition settings come from cgc.
		SystemUnderTest sut = transformer.transformModels(model, cgc.getAlias(), cgc.isUnsafe(), cgc.areAllTypes(), cgc.getDescriptor().getAutosarVersionData().getMajor(), cgc.isImplicitCompositions(), walkModel);
		end = System.currentTimeMillis();
		LOG.info("...done. Took " + (end - start) + "ms.");

		// transformation finished. Let's see if we had any errors.
		boolean continueGeneration = logErrors() && allSWCsFounded(sut);
		// logErrors runs first and && short-circuits, so missing components are only checked when
		// there were no errors. When cgc is unsafe, generation goes on despite both checks
		// failing.
		if (!continueGeneration && !cgc.isUnsafe()) {
			return false;
		}


		// Let's see if we have to clean some directories
		if (cgc.isClean()) {
			// Cleaning happens only after the checks pass, so a run that stops on errors leaves
			// existing output folders untouched.
			LOG.info("Cleaning output folder(s)...");
			start = System.currentTimeMillis();

			clean(cgc);

			end = System.currentTimeMillis();
			LOG.info("...done. Took " + (end - start) + "ms.");
		}

		// transformation ok and no (relevant) errors.
		LOG.info("Generating code for " + sut.getComponents().size() + " SWCs...");
		start = System.currentTimeMillis();

		// One generate call covers all components; the loop after it only logs their names.
		ArUnitRteCodeGenerator generator = new ArUnitRteCodeGenerator();
		generator.generate(cgc, sut);
		for (ComponentType comp : sut.getComponents()) {
			LOG.info("  " + comp.getName() + "...");
		}

		end = System.currentTimeMillis();
		LOG.info("...done. Took " + (end - start) + "ms.");

		return true;
	}

	/**
	 * Each alias entry whose value equals a component name is removed from a copy, and every entry
	 * left is reported by its key. Example: alias {A→X, B→Y} with a single component named X logs
	 * SWC B and returns false. With no alias map it returns true.
	 */
	protected boolean allSWCsFounded(SystemUnderTest sut) {
		boolean allSWCsFound = true;

		if (cgc.getAlias() != null) {
			// The entries are copied so that removing matches does not change the map held by cgc.
			Set<Map.Entry<String, String>> comps = new HashSet<Map.Entry<String, String>>(cgc.getAlias().entrySet());

			for (Iterator<Map.Entry<String, String>> i = comps.iterator(); i.hasNext();) {
				final Map.Entry<String, String> c = i.next();
				for (ComponentType comp : sut.getComponents()) {
					if (null != c.getValue() && c.getValue().equals(comp.getName())) {
						i.remove();
					}
				}
			}
			for (final Map.Entry<String, String> c : comps) {
				LOG.error("   Error: SWC " + c.getKey() + " not found in Model...");
				allSWCsFound = false;
			}
			return allSWCsFound;
		}
		return allSWCsFound;
	}

	/**
	 * Several outlets may share a path, and each path is deleted at most once. A path is recorded
	 * as done only after a successful delete, so a path that failed is tried again for the next
	 * outlet that uses it.
	 */
	protected void clean(CodeGenerationContext cgc) throws CoreException {
		Set<String> done = new HashSet<String>();
		for (CodeGeneratorConfiguration config : cgc.getGeneratorConfigurations()) {
			for (Outlet o : config.getOutlets()) {
				if (!done.contains(o.getPath())) {
					try {
						LOG.info("  " + o.getPath());
						FileUtil.deleteFolder(o.getPath(), true);
						done.add(o.getPath());
					} catch (IOException e) {
						LOG.error("Cannot delete folder " + o.getPath());
					}
				}
			}
		}
	}

	/**
	 * Any transformer error turns the result false; the validation diagnostics are then logged and
	 * can only keep or clear that result.
	 */
	private boolean logErrors() {
		boolean continueGeneration = true;

		if (transformer.getErrors().size() > 0) {
			LOG.error(transformer.getErrors().size() + " errors while transforming...");
			continueGeneration = false;
			for (Diagnostic d : transformer.getErrors()) {
				LOG.error("    Error: " + d.getMessage());
			}
		}
		// transformation ok but still some errors?
		return logValidationErros(continueGeneration);
	}

	/**
	 * Only the children of the top-level diagnostics are examined. With several top-level
	 * diagnostics their children are pooled; with exactly one, its children are used; with none,
	 * nothing is logged. Children with error severity clear continueGeneration, warnings are
	 * printed after all errors, and other severities count toward the total but are not printed.
	 */
	private boolean logValidationErros(boolean continueGeneration) {
		List<Diagnostic> diagnostics = transformer.getDiagnostics();
		List<Diagnostic> problems = null;
		
		if (diagnostics.size() > 1) {
			List<Diagnostic> tempList = new ArrayList<Diagnostic>();
			for (Diagnostic d : diagnostics) {
				tempList.addAll(d.getChildren());
			}
			problems = tempList;
		} else if (diagnostics.size() == 1) {
			problems = diagnostics.get(0).getChildren();
		}
				
		if (problems != null && !problems.isEmpty()) {
			LOG.error("");
			LOG.error("");
			LOG.error(problems.size() + " validation errors/warnings...");

			List<Diagnostic> warnings = new ArrayList<Diagnostic>();

			for (Diagnostic d : problems) {
				if (d.getSeverity() == Diagnostic.ERROR) {
					continueGeneration = false;
					LOG.error("    Error: " + d.getMessage());
				} else if (d.getSeverity() == Diagnostic.WARNING) {
					warnings.add(d);
				}
			}
			for (Diagnostic warning : warnings) {
				LOG.error("    Warning: " + warning.getMessage());
			}
			
		}

		if (continueGeneration) {
			LOG.info("Model validation OK.");
		}
		return continueGeneration;
	}

	/**
	 * The LinkedHashSet keeps the first occurrence of each path in input order. Paths are compared
	 * as plain strings, so a.arxml and ./a.arxml both stay. When nothing was removed, the same
	 * list object is returned.
	 */
	private List<String> removeDuplicatePaths(List<String> paths) {
		Set<String> pathSet = new LinkedHashSet<String>(paths);

		if (pathSet.size() != paths.size()) {
			LOG.warn("Duplicate input files detected. Duplicates will be ignored.");
			return new ArrayList<String>(pathSet);
		} else {
			return paths;
		}
	}

	/**
	 * Runs after removeDuplicatePaths, so a path listed twice is hashed only once. A file that
	 * cannot be read is logged with its stack trace and kept, so readModel later reports it as a
	 * load failure.
	 */
	private List<String> removeDuplicateContent(List<String> paths) {
		HashMap<Long, String> mapFileContent = new LinkedHashMap<Long, String>();
		List<String> unhashed = new ArrayList<String>();
		for (String p : paths) {
			try {
				// The key is only the first eight bytes of the SHA-1 digest. The LinkedHashMap
				// keeps the first file seen for each content, in input order. A file that cannot
				// be hashed is appended to the end of the returned list.
				HashCode c = Files.hash(new File(p), Hashing.sha1());
				if (mapFileContent.containsKey(c.asLong())) {
					LOG.warn("Input file with identical content detected. File will be ignored: " + p + " <-> " + mapFileContent.get(c.asLong()));
				} else {
					mapFileContent.put(c.asLong(), p);
				}
			} catch (IOException e) {
				e.printStackTrace();
				unhashed.add(p);
			}
		}
		List<String> result = new ArrayList<String>(mapFileContent.values());
		result.addAll(unhashed);
		return result;
	}

	/**
	 * All files load into one CachingResourceSet, which runGenerator later passes to the editing
	 * domain or asks to build its cache. Only GAUTOSAR roots are collected; other root objects are
	 * ignored. Returns null if any file fails to load or no GAUTOSAR root was found.
	 */
	protected List<GAUTOSAR> readModel(String[] paths, boolean allowDeprecatedFeatures, boolean checkInput, boolean walkModel) {
		CachingResourceSet set = new CachingResourceSet();
		
		List<GAUTOSAR> models = new ArrayList<GAUTOSAR>();

		boolean loadingError = false;
		List<String> input = glob(paths, allowDeprecatedFeatures);
		
		if (checkInput) {
			input = removeDuplicatePaths(input);
			input = removeDuplicateContent(input);
		}
		
		// The stash directory is relative to the working directory; loadResource copies each input
		// file into it.
		if (walkModel) {
			File stashdir = new File(STASHDIR);
			stashdir.mkdirs();
		}
		
		for (String p : input) {
			URI uri = URI.createFileURI(p);
			Resource resource = loadResource(set, p, uri, walkModel);
			if (resource == null || !resource.isLoaded() || resource.getContents().isEmpty()) {
				LOG.error("Cannot load file " + p);
				loadingError = true;
			} else {
				for (EObject o : resource.getContents()) {
					if (o instanceof GAUTOSAR) {
						models.add((GAUTOSAR) o);
					}
				}
			}
		}

		// check if we have an AUTOSAR instance
		if (models.isEmpty()) {
			LOG.error("No models found.");
			loadingError = true;
		}

		return loadingError ? null : models;
	}

	/**
	 * Handles three forms of path. When deprecated features are allowed, a pattern with * or ? is
	 * expanded by an Ant DirectoryScanner, based at the working directory when the pattern is
	 * relative; otherwise the pattern is kept as a literal path. An argument starting with @ names
	 * a UTF-8 list file. Any other argument, including a lone @, is kept as given.
	 */
	protected List<String> glob(String[] paths, boolean allowDeprecatedFeatures) {
		List<String> allPaths = new ArrayList<String>();
		for (String p : paths) {
			if (allowDeprecatedFeatures && (p.contains("*") || p.contains("?"))) {
				LOG.warn("Use of wildcards is deprecated.");
				DirectoryScanner ds = new DirectoryScanner();
				if (!FileUtils.isAbsolutePath(p)) {
					ds.setBasedir(".");
				}
				ds.setIncludes(new String[] { p });
				ds.scan();
				allPaths.addAll(Arrays.asList(ds.getIncludedFiles()));
			} else if (p.startsWith("@") && p.length() > 1) {
				File f = new File(p.substring(1));
				try {
					List<String> lines = Files.readLines(f, Charsets.UTF_8);
					for (String line : lines) {
						// Each non-blank trimmed line is one path. Relative lines are resolved
						// against the working directory, not the list file's folder. Example: "
						// model/a.arxml " becomes the canonical form of <cwd>/model/a.arxml.
						line = line.trim();
						if ("".equals(line)) {
							// skip empty lines
							continue;
						}
						if (!FileUtils.isAbsolutePath(line)) {
							try {
								allPaths.add(new File(line).getCanonicalPath());
							} catch (IOException e) {
								LOG.error("Cannot resolve file " + line);
								LOG.error("Error: " + e.getMessage());
							}
						} else {
							allPaths.add(line);
						}
					}
				} catch (Exception e) {
					LOG.error("Cannot read file " + p);
					LOG.error("Error: " + e.getMessage());
					// When the list file cannot be read, its own path is added as an input, so
					// readModel fails to load it and reports the error.
					allPaths.add(f.getPath());
				}
			} else {
				allPaths.add(p);
			}
		}
		return allPaths;
	}

	/**
	 * Files whose name maps to no content type are described from their content instead. That
	 * branch returns null when no description is found or an IOException occurs. Files with a
	 * known content type are loaded through getResource with demand loading.
	 */
	protected Resource loadResource(ResourceSet rs, String fileName, URI uri, boolean walkModel) {
		Resource resource = null;


		if (cgc.isVerbose()) {
			System.out.print("  " + fileName + "...");
		}

		IContentType contentType = Platform.getContentTypeManager().findContentTypeFor(fileName);
		// No content type for the file name: describe the content itself, using a dummy .arxml file name
		if (contentType == null){

			FileInputStream stream = null;
			try {
				stream = new FileInputStream(fileName);

			// Asks for all content description properties; the stream is closed in the finally
			// block below, whether or not description and loading succeed.
			IContentDescription contentDescription = Platform.getContentTypeManager().getDescriptionFor(stream, "dummy.arxml", IContentDescription.ALL);

			if (contentDescription == null){
				System.out.println("ContentDescription could not be read for:"+ fileName);
				return null;
			} else {
				resource = rs.createResource(uri, contentDescription.getContentType().getId());
				resource.load(null);
			}
			} catch (IOException e) {
				System.out.println("IOException:" + e.getMessage() + " by read:" + fileName);                 
                return null;
			} finally {
				if (stream != null){
					try {
						stream.close();
					} catch (IOException e) {
						System.out.println("IOException:" + e.getMessage() + " by close:" + fileName);
					}
				}
			}

		} else {
			// A file that fails to load comes back unloaded; readModel reports it.
			resource = rs.getResource(uri, true);
		}

		if (cgc.isVerbose()) {
			LOG.info("done");
		}

		if(walkModel) {
			// Slashes, colons and backslashes become underscores, so the whole path turns into one
			// flat file name. Example: C:\m\a.arxml becomes C__m_a.arxml inside the stash
			// directory. A failed copy is only printed, and the resource is still returned.
			String copiedFileName = fileName.replaceAll("/", "_").replaceAll(":", "_").replaceAll("\\\\", "_");
			copiedFileName = new File(STASHDIR, copiedFileName).getAbsolutePath();
			try {
				FileUtils.getFileUtils().copyFile(fileName, copiedFileName);
			} catch (IOException e) {
				System.out.println("CopyException:" + e.getMessage() + " by copy:" + fileName + " to "+ copiedFileName);
			}			
		}
		return resource;
	}
	
	/**
	 * Called from start after the base flags have been nulled out; the returned context becomes
	 * cgc, which every later stage reads.
	 */
	protected abstract CodeGenerationContext parseArguments(String[] args);
	
	/**
	 * Consumes -v and appends its first value to RELEASE_PREFIX to look up a descriptor; for
	 * example, -v 40 looks up RELEASE_PREFIX + "40". An absent -v, a -v without a value or an
	 * unknown release falls back to the AUTOSAR 4.0 descriptor.
	 */
	protected AutosarReleaseDescriptor extractRelease(String[] args) {
		AutosarReleaseDescriptor descriptor = null;
		String[] version = extractArg(ARG_RELEASE, args);
		if (version != null && version.length != 0) {
			descriptor = (AutosarReleaseDescriptor) MetaModelDescriptorRegistry.INSTANCE.getDescriptor(RELEASE_PREFIX + version[0]);
		}
		if (descriptor == null) {
			descriptor = Autosar40ReleaseDescriptor.INSTANCE;
		}
		return descriptor;
	}

	/**
	 * Values run until the end, a null slot or the next entry starting with -. Example: for
	 * [-input, a, b, -v, 40] and -input, j stops at 3, the result is {a, b} and slots 0 to 2 are
	 * nulled. Only the first occurrence is consumed, so a repeated flag is later reported as
	 * unknown. Returns null when the flag is absent, or an empty array when it has no values.
	 */
	protected String[] extractArg(String name, String[] args) {
		String[] result = null;

		for (int i = 0; i < args.length; i++) {
			if (name.equals(args[i])) {

				int j;
				for (j = 1; i + j < args.length; j++) {
					if (args[i + j] == null || args[i + j].startsWith("-")) {
						break;
					}
				}

				result = new String[j - 1];
				System.arraycopy(args, i + 1, result, 0, j - 1);
				Arrays.fill(args, i, i + j, null);
				break;
			}
		}
		return result;	

	}
	
	/**
	 * The default accepts any context; a subclass can override this to make start print help and
	 * return 1.
	 */
	protected boolean isValid(CodeGenerationContext cgc) {
		return true;
	}

	/**
	 * True when any entry survived extraction; every leftover is logged rather than stopping at
	 * the first.
	 */
	protected boolean hasUnparsedArguments(String[] args) {
		boolean result = false;
		for (String a : args) {
			if (a != null) {
				result = true;
				LOG.error("Unknown argument : " + a);
			}
		}
		return result;
	}

	/**
	 * Generators are read from the generatorModule extension point: each child of a configuration
	 * element is a generator with id and name, and its children are parameters. Boolean-typed
	 * parameters print as bare flags, others print with a value placeholder. Release values are
	 * the descriptor identifiers with RELEASE_PREFIX stripped.
	 */
	protected void printHelp() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor("org.melvevan.arunit.generator.generatorModule");
		printHelpLine("Usage:");
		printHelpLine("-input <path to input file>...");
		printHelpLine("-generate <generator to run>...");
		printHelpLine("  Possible generators are:");
		for (IConfigurationElement configElement : config) {
			for (IConfigurationElement childElement : configElement.getChildren()) {
				printHelpLine("    * " + childElement.getAttribute("id") + " (" + childElement.getAttribute("name") + ")");
				printHelpLine("      This generator requires the following arguments:");
				for (IConfigurationElement paramElement : childElement.getChildren()) {
					if ("Boolean".equals(paramElement.getAttribute("type"))) {
						printHelpLine("        -" + paramElement.getAttribute("id"));
						printHelpLine("          => " + paramElement.getAttribute("name"));
					} else {
						// Boolean.valueOf returns false for a missing attribute, so parameters
						// without a mandatory attribute are shown as optional.
						Boolean isMandatory = Boolean.valueOf(paramElement.getAttribute("mandatory"));
						String mandatory = "";
						if (isMandatory) {
							mandatory = "(mandatory)";
						}
						printHelpLine("        -" + paramElement.getAttribute("id") + " <" + paramElement.getAttribute("name") + "> " + mandatory);
					}
				}
			}
		}
		printHelpLine("[-v <autosar release>]");
		printHelpLine("  Possible values are:");
		for (IMetaModelDescriptor d : MetaModelDescriptorRegistry.INSTANCE.getDescriptors(RELEASE_PREFIX + ".*")) {
			printHelpLine("    * " + d.getIdentifier().substring(RELEASE_PREFIX.length()) + " (" + d.getName() + ")");
		}
		printHelpLine("  Defaults to 40 if none is given.");
		printHelpLine("[-components <name(s) of component to generate>...]");
		printHelpLine("[-skipMerge]");
		printHelpLine("  If set, does not attempt to merge splittable models.");
		printHelpLine("  Only use this flag when you know that your models are not split.");
		printHelpLine("[-continueOnError]");
		printHelpLine("  When set the generation will continue even if there are some validation errors.");
		printHelpLine("[-allTypes]");
		printHelpLine("  Uses heuristics to generate PIMs, Enums and ModesDeclaration that are not completly AR conform. AR 3x only, in AR 4 the flag will be ignored");
		printHelpLine("[-clean_output]");
		printHelpLine("  If set, deletes the output folder(s) before code generation.");
		printHelpLine("[-verbose]");
		printHelpLine("  Prints files that are beeing read.");
		printHelpLine("[--debug]");
		printHelpLine("  Set log level to DEBUG.");
		printHelpLine("[-implicitCompositions]");
		printHelpLine("  Implicitly includes compositions that include the given components.");
		printHelpLine("[--allow-deprecated-features]");
		printHelpLine("  Allow deprecated features to be enabled.");
		printHelpLine("[--check-input]");
		printHelpLine("  Check input files for identical content.");
		printHelpLine("\n");
		printHelpLine("Notes:");
		printHelpLine(" * \"...\" means you can supply multiple arguments, separated by space.");
		printHelpLine(" * If an input file name begins with @, the file is interpreted as a text file that contains");
		printHelpLine("   a list of input file names that are actually being read as the input models.");
		printHelpLine(" * Parameters can be given in any order.");
	}
	
	
	/**
	 * This class itself reads the double-dash flags, -input and, through extractRelease, -v; the
	 * remaining argument names are not read here and are left for parseArguments.
	 */
	public static final String BUNDLE_ID = "org.melvevan.arunit.headless";

	public static final String ARG_CHECK_INPUT = "--check-input";
	public static final String DEBUG = "--debug";
	public static final String ARG_ALLOW_DEPRECATED_FEATURES = "--allow-deprecated-features";
	public static final String ARG_WALK_MODEL = "--walk-model";
	
	public static final String ARG_INPUT = "-input";
	public static final String ARG_COMPONENTS = "-components";
	public static final String ARG_RELEASE = "-v";
	public static final String ARG_GENERATE = "-generate";
	public static final String ARG_SKIP_MERGE = "-skipMerge";
	public static final String ARG_CLEAN = "-clean_output";
	public static final String ARG_CONTINUE_ON_ERROR = "-continueOnError";
	public static final String ARG_ALL_TYPES = "-allTypes";
	public static final String VERBOSE = "-verbose";
	public static final String IMPLICIT_COMPOSITIONS = "-implicitCompositions";
	/**
	 * Used by start in place of the bundle's version number in the logged version string.
	 */
	public static final String FIXPACK_VERSION = "0.11.9.6";
	/**
	 * Relative path, so the stash folder is created under the working directory of the run.
	 */
	public static final String STASHDIR = "w.stash";	

	public static final String RELEASE_PREFIX = "org.melvevan.aal.autosar";

	public static final Logger LOG = ArunitLogger.getInstance();

	/**
	 * Private and assigned only in start, so runGenerator, loadResource, clean and
	 * getAutosarRelease all rely on start having run parseArguments first.
	 */
	private CodeGenerationContext cgc;

	/**
	 * Help goes straight to standard output rather than through LOG, so it appears regardless of
	 * log level.
	 */
	void printHelpLine(String line) {
		System.out.println(line);
	}
	
	/**
	 * Must be injected before runGenerator runs; it holds the errors and diagnostics from
	 * transformModels that logErrors and logValidationErros read afterwards.
	 */
	@Inject
	private Transformer transformer;
	

	/**
	 * The project argument is ignored; the release is whatever descriptor the current context
	 * holds.
	 */
	public IMetaModelDescriptor getAutosarRelease(IProject project) {
		return cgc.getDescriptor();
	}
}
