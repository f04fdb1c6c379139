/*
 * Reports whether composition code is generated; the flag starts true and optional injection may
 * replace it.
 */
package org.melvevan.arunit.generator;

import com.google.inject.Inject;

public class ARUnitCompositionSettings {

	@Inject(optional = true)
	private boolean hasToGenerateCompositionCode = true;

	public boolean hasToGenerateCompositionCode() {
		return this.hasToGenerateCompositionCode;
	}
}
