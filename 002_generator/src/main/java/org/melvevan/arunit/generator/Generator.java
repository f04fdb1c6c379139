package org.melvevan.arunit.generator;

import java.io.FileNotFoundException;

import org.melvevan.arunit.SystemUnderTest;

/**
 * Implementations are created by a Guice injector for each run, so their settings arrive through
 * injected named fields.
 */
public interface Generator {

	/*
	 * Reserved parameters
	 */
	public static final String PARAM_PROJECT = "_project";
	public static final String PARAM_COMPONENTS = "_components";
	public static final String PARAM_AUTOSAR_RELEASE = "_autosarRelease";

	/**
	 * Performs the code generation
	 * 
	 * @param sut
	 * 
	 * @throws FileNotFoundException
	 */
	void generate(SystemUnderTest sut) throws FileNotFoundException;

}
