/*
 * Classifies the inter-runnable variables a runnable reads or writes as implicit or explicit, by
 * checking membership in the lists of the runnable's own component, and builds sets and lookups
 * from those filters. allInterRunnableVars and haveExplWriteIrv combine the filters, and the
 * reader search applies the explicit-read filter to every runnable of a given component.
 */
package org.melvevan.arunit.generator.util;

import com.google.common.collect.Iterables;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Runnable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RunnablesUtil {

	/**
	 * Keeps the runnable's read variables that its component lists as implicit; the result is a
	 * filtered view, so the component lists are consulted as it is iterated.
	 */
	public Iterable<InterRunnableVariable> implicitReadInterRunnableVariables(final Runnable runnable) {
		EList<InterRunnableVariable> _readLocal = runnable.getReadLocal();
		final Functions.Function1<InterRunnableVariable, Boolean> _function = new Functions.Function1<InterRunnableVariable, Boolean>() {

			// Each test is a linear contains on the component's list, which uses equals.
			public Boolean apply(InterRunnableVariable e) {
				ComponentType _component = runnable.getComponent();
				EList<InterRunnableVariable> _implicitInterRunnableVariables = _component.getImplicitInterRunnableVariables();
				return _implicitInterRunnableVariables.contains(e);
			}
		};
		return IterableExtensions.<InterRunnableVariable>filter(_readLocal, _function);
	}

	/**
	 * Same filter as the implicit read case, applied to the written variables.
	 */
	public Iterable<InterRunnableVariable> implicitWriteInterRunnableVariables(final Runnable runnable) {
		EList<InterRunnableVariable> _writtenLocal = runnable.getWrittenLocal();
		final Functions.Function1<InterRunnableVariable, Boolean> _function = new Functions.Function1<InterRunnableVariable, Boolean>() {

			public Boolean apply(InterRunnableVariable e) {
				ComponentType _component = runnable.getComponent();
				EList<InterRunnableVariable> _implicitInterRunnableVariables = _component.getImplicitInterRunnableVariables();
				return _implicitInterRunnableVariables.contains(e);
			}
		};
		return IterableExtensions.<InterRunnableVariable>filter(_writtenLocal, _function);
	}

	/**
	 * Keeps read variables found in the component's explicit list; a variable in both lists passes
	 * both the implicit and explicit filters.
	 */
	public Iterable<InterRunnableVariable> explicitReadInterRunnableVariables(final Runnable runnable) {
		EList<InterRunnableVariable> _readLocal = runnable.getReadLocal();
		final Functions.Function1<InterRunnableVariable, Boolean> _function = new Functions.Function1<InterRunnableVariable, Boolean>() {

			public Boolean apply(InterRunnableVariable e) {
				ComponentType _component = runnable.getComponent();
				EList<InterRunnableVariable> _explicitInterRunnableVariables = _component.getExplicitInterRunnableVariables();
				return _explicitInterRunnableVariables.contains(e);
			}
		};
		return IterableExtensions.<InterRunnableVariable>filter(_readLocal, _function);
	}

	public Iterable<InterRunnableVariable> explicitWriteInterRunnableVariables(final Runnable runnable) {
		EList<InterRunnableVariable> _writtenLocal = runnable.getWrittenLocal();
		final Functions.Function1<InterRunnableVariable, Boolean> _function = new Functions.Function1<InterRunnableVariable, Boolean>() {

			public Boolean apply(InterRunnableVariable e) {
				ComponentType _component = runnable.getComponent();
				EList<InterRunnableVariable> _explicitInterRunnableVariables = _component.getExplicitInterRunnableVariables();
				return _explicitInterRunnableVariables.contains(e);
			}
		};
		return IterableExtensions.<InterRunnableVariable>filter(_writtenLocal, _function);
	}

	/**
	 * Gathers explicit reads, explicit writes, implicit reads and implicit writes into one list,
	 * then removes duplicates.
	 */
	public Set<InterRunnableVariable> allInterRunnableVars(final Runnable r) {
		Iterable<InterRunnableVariable> _explicitReadInterRunnableVariables = this.explicitReadInterRunnableVariables(r);
		List<InterRunnableVariable> allIrv = IterableExtensions.<InterRunnableVariable>toList(_explicitReadInterRunnableVariables);
		Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.explicitWriteInterRunnableVariables(r);
		Iterables.<InterRunnableVariable>addAll(allIrv, _explicitWriteInterRunnableVariables);
		Iterable<InterRunnableVariable> _implicitReadInterRunnableVariables = this.implicitReadInterRunnableVariables(r);
		Iterables.<InterRunnableVariable>addAll(allIrv, _implicitReadInterRunnableVariables);
		Iterable<InterRunnableVariable> _implicitWriteInterRunnableVariables = this.implicitWriteInterRunnableVariables(r);
		Iterables.<InterRunnableVariable>addAll(allIrv, _implicitWriteInterRunnableVariables);
		// Converting to a set drops duplicates, so a variable that is both read and written, or in
		// both component lists, appears once.
		return IterableExtensions.<InterRunnableVariable>toSet(allIrv);
	}

	public boolean haveExplWriteIrv(Runnable r) {
		Iterable<InterRunnableVariable> _explicitWriteInterRunnableVariables = this.explicitWriteInterRunnableVariables(r);
		// Counts by iterating the whole filtered view; any single explicitly written variable
		// yields true.
		int _size = IterableExtensions.size(_explicitWriteInterRunnableVariables);
		boolean _greaterThan = (_size > 0);
		if (_greaterThan) {
			return true;
		}
		return false;
	}

	/**
	 * Scans every runnable of c and collects those whose explicit reads contain irv; the result is
	 * empty when c has no runnables or none read irv explicitly.
	 */
	public HashSet<Runnable> allRunnableExplReadersOfExplIRvWriter(InterRunnableVariable irv, ComponentType c) {
		HashSet<Runnable> result = null;
		HashSet<Runnable> _hashSet = new HashSet<Runnable>();
		HashSet<Runnable> runnables = _hashSet;
		EList<Runnable> _runnables = c.getRunnables();
		for (final Runnable r : _runnables) {
			// The explicit filter checks each runnable's own component, not c.
			Iterable<InterRunnableVariable> _explicitReadInterRunnableVariables = this.explicitReadInterRunnableVariables(r);
			for (final InterRunnableVariable irvRead : _explicitReadInterRunnableVariables) {
				{
					// A null irv never matches, since equals is called on the read element.
					boolean _equals = irvRead.equals(irv);
					if (_equals) {
						runnables.add(r);
					}
				}
			}
		}
		result = runnables;
		return result;
	}
}
