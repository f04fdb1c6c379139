/*
 * Extends GeneratorModule with a makeBindings method that adds no bindings.
 */
package org.melvevan.arunit.gmock.generator;

import org.melvevan.arunit.generator.GeneratorModule;

public class GMockGeneratorModule extends GeneratorModule {

	protected void makeBindings() {
	}

}
