/*
 * Guice module adding nothing beyond the named parameter bindings of GeneratorModule.
 */
package org.melvevan.arunit.generator;

public class BuiltInGeneratorModule extends GeneratorModule {

	@Override
	protected void makeBindings() {
	}

}
