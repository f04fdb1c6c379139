/*
 * Event tied to one ModeDeclaration in addition to its inherited Runnable.
 */
package org.melvevan.arunit;

public interface ModeEvent extends Event {

	ModeDeclaration getMode();
	void setMode(ModeDeclaration value);
}
