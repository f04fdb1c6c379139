/*
 * Interface kind that owns its triggers, each of which points back to it.
 */
package org.melvevan.arunit;

import org.eclipse.emf.common.util.EList;

public interface TriggerInterface extends Interface {

	EList<Trigger> getTriggerElements();
}
