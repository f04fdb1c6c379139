/*
 * Implementation variant of the accessor generator. It wraps each event-triggered runnable of a
 * component in a braced block headed by its timing call. The body comes from the abstract
 * eventRunnableImpl that subclasses supply. The accessor terminator is empty and the delegate
 * parameter is " delegate".
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.inject.Inject;

import java.util.LinkedHashSet;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.generator.rte.types.RteType;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public abstract class APIAccesGeneratorImpl extends APIAccesGenerator {
	
	@Inject @Extension
	protected PortItemContractGenerator portItemGenerator;
	
	@Inject @Extension
	protected RteType rteType;
	
	public abstract CharSequence eventRunnableImpl(org.melvevan.arunit.Runnable r);

	@Override
	public CharSequence accesorSemiColon() {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}
	
	@Override
	public CharSequence eventsRunnable(ComponentType c) {
		StringConcatenation _builder = new StringConcatenation();
		LinkedHashSet<org.melvevan.arunit.Runnable> _filterEventRunnables = this.filterEventRunnables(c);
		// filterEventRunnables yields a LinkedHashSet, so runnables are emitted once each, in the
		// set's insertion order.
		for(final org.melvevan.arunit.Runnable r : _filterEventRunnables) {
			{
				CharSequence _timingRunnableCall = this.timingRunnableCall(r);
				_builder.append(_timingRunnableCall, "");
				_builder.newLineIfNotEmpty();
				_builder.append("{");
				_builder.newLine();
				// The tab is also passed as the indentation argument of append, so every line of a
				// multi-line body is indented one level, not just its first line.
				_builder.append("	");
				CharSequence _eventRunnableImpl = this.eventRunnableImpl(r);
				_builder.append(_eventRunnableImpl, "	");
				_builder.newLineIfNotEmpty();
				_builder.append("}");
				_builder.newLine();
			}
		}
		return _builder;
	}

	/**
	 * Returns " delegate"; the leading space lets the word be appended directly after a preceding
	 * token.
	 */
	@Override
	protected String delegateParam(ClientPortItem port) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(" ");
		_builder.append("delegate");
		return _builder.toString();
	}

}
