/*
 * Collects facts about components from the model. allUsedDataTypes returns the data types a
 * component uses and stores the result per component. allSenderPorts returns the provided ports of
 * a composition that are delegated and carry sender items. Both methods read port contents through
 * the injected PortItemsUtil.
 */
package org.melvevan.arunit.generator.util;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.SenderPortItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public class ComponentUtil {

	@Inject
	@Extension
	private PortItemsUtil portItemsUtil;

	/**
	 * Stores results for allUsedDataTypes, keyed by component. Entries are never removed, so later
	 * changes to a component's ports or included types are not seen.
	 */
	private HashMap<ComponentType, Set<DataType>> cache = CollectionLiterals.newHashMap();

	/**
	 * Returns the union of allTypes over every port plus the component's included data types; the
	 * HashSet drops repeats. For example, ports giving {A,B} and {B} with included {C} yield
	 * {A,B,C}.
	 */
	public Set<DataType> allUsedDataTypes(final ComponentType component) {
		boolean _containsKey = this.cache.containsKey(component);
		boolean _not = (!_containsKey);
		if (_not) {
			HashSet<DataType> _newHashSet = CollectionLiterals.<DataType>newHashSet();
			EList<Port> _ports = component.getPorts();
			final Functions.Function1<Port, Set<DataType>> _function = new Functions.Function1<Port, Set<DataType>>() {
				@Override
				public Set<DataType> apply(final Port it) {
					return ComponentUtil.this.portItemsUtil.allTypes(it);
				}
			};
			List<Set<DataType>> _map = ListExtensions.<Port, Set<DataType>> map(_ports, _function);
			Iterable<DataType> _flatten = Iterables.<DataType> concat(_map);
			Iterables.<DataType> addAll(_newHashSet, _flatten);
			EList<DataType> _includedDataTypes = component.getIncludedDataTypes();
			_newHashSet.addAll(_includedDataTypes);
			this.cache.put(component, _newHashSet);
		}
		// Returns the stored set itself, so a caller that modifies it changes what later calls
		// return for that component.
		return this.cache.get(component);
	}

	/**
	 * Keeps only delegations whose inner port is a provided port, then classifies each such port
	 * by its first item. The inner port is added if that item is a sender or mode sender item.
	 * Inner ports with no items are skipped, and the set lists a port delegated twice only once.
	 */
	public Set<PPort> allSenderPorts(final CompositionComponentType composition) {
		HashSet<PPort> _newHashSet = CollectionLiterals.<PPort> newHashSet();
		HashSet<PPort> senderPorts = _newHashSet;
		EList<DelegationConnector> _delegations = composition.getDelegations();
		final Functions.Function1<DelegationConnector, Boolean> _function = new Functions.Function1<DelegationConnector, Boolean>() {
			@Override
			public Boolean apply(final DelegationConnector it) {
				Port _inner = it.getInner();
				return Boolean.valueOf((_inner instanceof PPort));
			}
		};
		Iterable<DelegationConnector> _filter = IterableExtensions.<DelegationConnector> filter(_delegations, _function);
		for (final DelegationConnector delegation : _filter) {
			Port _inner = delegation.getInner();
			EList<? extends PortItem> _allItems = this.portItemsUtil.allItems(((PPort) _inner));
			int _size = _allItems.size();
			boolean _greaterThan = (_size > 0);
			if (_greaterThan) {
				Port _inner_1 = delegation.getInner();
				EList<? extends PortItem> _allItems_1 = this.portItemsUtil.allItems(((PPort) _inner_1));
				// Only item 0 is inspected, so the kinds of the remaining items never affect the
				// result.
				final PortItem ppi = _allItems_1.get(0);
				boolean _matched = false;
				if (!_matched) {
					if (ppi instanceof SenderPortItem) {
						_matched = true;
						Port _inner_2 = delegation.getInner();
						senderPorts.add(((PPort) _inner_2));
					}
				}
				if (!_matched) {
					if (ppi instanceof ModeSenderPortItem) {
						_matched = true;
						Port _inner_3 = delegation.getInner();
						senderPorts.add(((PPort) _inner_3));
					}
				}
			}
		}
		return senderPorts;
	}
}
