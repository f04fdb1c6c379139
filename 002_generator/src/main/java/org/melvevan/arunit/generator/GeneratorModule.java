/*
 * Guice module that turns a generator parameter map into named bindings, so settings classes can
 * inject values by key; subclasses add further bindings through makeBindings.
 */
package org.melvevan.arunit.generator;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;
import com.google.inject.util.Providers;

import java.util.Map;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.eclipse.core.resources.IProject;

public class GeneratorModule extends AbstractModule {

	private Map<String, Object> params;

	/**
	 * Must be called before the module is handed to Guice, because configure iterates this map.
	 */
	public void setParams(Map<String, Object> params) {
		this.params = params;
	}

	@Override
	protected void configure() {

		// Bind parameters to constant names
		for (Map.Entry<String, Object> entry : this.params.entrySet()) {
			if (Generator.PARAM_AUTOSAR_RELEASE.equals(entry.getKey())) {
				bind(AutosarReleaseDescriptor.class).annotatedWith(Names.named(Generator.PARAM_AUTOSAR_RELEASE))
						.toInstance((AutosarReleaseDescriptor) entry.getValue());

			} else if (Generator.PARAM_COMPONENTS.equals(entry.getKey())) {
				bind(String[].class).annotatedWith(Names.named(Generator.PARAM_COMPONENTS))
						.toInstance((String[]) entry.getValue());
			} else if (Generator.PARAM_PROJECT.equals(entry.getKey())) {
				bind(IProject.class).annotatedWith(Names.named(Generator.PARAM_PROJECT))
						.toInstance((IProject) entry.getValue());
			} else if (entry.getValue() instanceof Boolean) {
				bind(Boolean.class).annotatedWith(Names.named(entry.getKey()))
						.toInstance((Boolean) entry.getValue());
			} else if (entry.getValue() == null || entry.getValue() instanceof String) {
				bind(String.class).annotatedWith(Names.named(entry.getKey())).toProvider(Providers.of((String) entry.getValue()));
			}

		}
		// Runs after the parameter bindings, so subclass bindings are added to the same module.
		makeBindings();
	}

	/**
	 * Can be overridden by subclasses to provide further bindings to clients.
	 */
	protected void makeBindings() {
	};
}
