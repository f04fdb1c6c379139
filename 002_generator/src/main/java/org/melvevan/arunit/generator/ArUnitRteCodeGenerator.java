/*
 * Runs the generators selected by a code generation context. Each generator configuration is
 * matched by id against the children of elements contributed to the generator module extension
 * point. On a match, the parent element supplies a Guice module loaded with a parameter map built
 * from the context and that configuration. The child's class is then created through that module's
 * injector and asked to generate the system under test. File-not-found failures surface as
 * CoreException.
 */
package org.melvevan.arunit.generator;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.config.CodeGenerationContext;
import org.melvevan.arunit.generator.config.CodeGeneratorConfiguration;
import org.melvevan.arunit.generator.config.Outlet;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class ArUnitRteCodeGenerator {

	public static final String BUNDLE_ID = "org.melvevan.arunit.generator"; //$NON-NLS-1$

	/* Constants for Extension Point */
	public static final String GENERATOR_MODULE_EXTENSION_POINT = "org.melvevan.arunit.generator.generatorModule"; //$NON-NLS-1$

	public void generate(CodeGenerationContext context, SystemUnderTest sut) throws CoreException {

		// Get the Extension Registry
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor(GENERATOR_MODULE_EXTENSION_POINT);
		try {

			// Look for all Generator execution elements configured by the Generator Configuration
			for (CodeGeneratorConfiguration generator : context.getGeneratorConfigurations()) {

				for (IConfigurationElement elt : config) {

					// Look for the children elements inside the Generator Configuration
					for (IConfigurationElement child : elt.getChildren()) {

						// Several matching children, or several generator configurations with the
						// same id, each trigger a separate run.
						if (generator.getGeneratorId().equals(child.getAttribute("id"))) {
							// A fresh module and injector are created per match, so each generator
							// run sees only its own configuration's parameters.
							GeneratorModule module = (GeneratorModule) elt.createExecutableExtension("class");
							module.setParams(buildParameterMap(context, generator));

							// Create an injector for the current module
							Injector injector = Guice.createInjector(module);

							// Retrieve generator instance from this module
							Class<?> generatorClass = child.createExecutableExtension("class").getClass();
							// The extension instance is only used to learn the class; the injector
							// then builds a separate instance so its injected fields are filled.
							Generator generatorInstance = (Generator) injector.getInstance(generatorClass);

							// Execute generation
							generatorInstance.generate(sut);
						}
					}
				}
			}
		} catch (FileNotFoundException e) {
			throw new CoreException(new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e));
		}
	}

	/**
	 * Reserved entries are added only when non-null; configuration params come next and outlets
	 * last, so an outlet whose id equals an earlier key overwrites it, e.g. an outlet with id
	 * c_api_output_path replaces a param of that name.
	 */
	protected Map<String, Object> buildParameterMap(CodeGenerationContext ctx, CodeGeneratorConfiguration config) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (ctx.getComponents() != null) {
			params.put(Generator.PARAM_COMPONENTS, ctx.getComponents());
		}
		if (ctx.getProject() != null) {
			params.put(Generator.PARAM_PROJECT, ctx.getProject());
		}
		if (ctx.getDescriptor() != null) {
			params.put(Generator.PARAM_AUTOSAR_RELEASE, ctx.getDescriptor());
		}
		params.putAll(config.getParams());
		for (Outlet o : config.getOutlets()) {
			params.put(o.getId(), o.getPath());
		}
		return params;
	}

}
