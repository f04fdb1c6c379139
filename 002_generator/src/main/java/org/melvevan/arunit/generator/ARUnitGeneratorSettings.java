/*
 * Exposes the generator options that Guice injects from named bindings: the output paths, the
 * AUTOSAR release, whether Rte.h is skipped and whether output is flat.
 */
package org.melvevan.arunit.generator;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;

public class ARUnitGeneratorSettings {

	// options
	public static final String PARAM_RTE_OUTPUT_PATH = "c_rte_output_path";
	public static final String PARAM_API_OUTPUT_PATH = "c_api_output_path";
	public static final String PARAM_NO_RTE_H = "c_rte_no_rte_h";
	public static final String C_RTE_FLATT = "c_rte_flat";
	public static final String PARAM_C_RTE_GENERATE_COMPOSITION = "c_rte_gen_comp";

	@Inject
	@Named(PARAM_RTE_OUTPUT_PATH)
	private String rteOutputPath;

	@Inject
	@Named(PARAM_API_OUTPUT_PATH)
	private String apiOutputPath;

	@Inject
	@Named(Generator.PARAM_AUTOSAR_RELEASE)
	private AutosarReleaseDescriptor autosarRelease;

	/**
	 * Boxed so an absent binding leaves it null, which genrateUtils treats as not skipping Rte.h.
	 */
	@Inject(optional = true)
	@Named(PARAM_NO_RTE_H)
	private Boolean skipRteH;

	/**
	 * Stays false, meaning one directory per component, unless a value is bound under c_rte_flat.
	 */
	@Inject(optional = true)
	@Named(C_RTE_FLATT)
	private boolean flat;

	public String getRteOutputPath() {
		return this.rteOutputPath;
	}

	public String getApiOutputPath() {
		return this.apiOutputPath;
	}

	public AutosarReleaseDescriptor getAutosarRelease() {
		return this.autosarRelease;
	}

	public Boolean skipRteH() {
		return this.skipRteH;
	}

	public boolean flat() {
		return this.flat;
	}
}
