// Stand-in for the transactional editing domain of the EMF Transaction library: its command stack is EMF's
// BasicCommandStack, which runs commands at once in the caller's thread.
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface TransactionalEditingDomain {
	CommandStack getCommandStack();

	interface Factory {
		Factory INSTANCE = rs -> {
			CommandStack stack = new BasicCommandStack();
			return () -> stack;
		};

		TransactionalEditingDomain createEditingDomain(ResourceSet rs);
	}
}
