/*
 * Rewires composition models so that connections crossing into a nested composition point straight
 * at the port inside it. It also flattens a component-type hierarchy into the atomic components it
 * holds. bindDelegationsToConnections changes the outer composition's connectors and delegations
 * in place and records which delegation caused each change. collectAllAtomicComponents picks an
 * overload by runtime type and recurses through composition prototypes.
 */
package org.melvevan.arunit.transformer.utils;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gcomponents.GSwComponentType;
import gautosar.gswcomponents.gcomposition.GCompositionSwComponentType;
import gautosar.gswcomponents.gcomposition.GSwComponentPrototype;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DelegationConnector;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.RPort;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public class CompositionUtil {
	/**
	 * For every delegation of a nested composition, rebinds the connectors and
	 * delegations of the outer composition that end at the delegation's outer port
	 * to its inner port, remembering the delegation as inner delegation.
	 */
	public void bindDelegationsToConnections(final CompositionComponentType outerCompo) {
		final EList<ComponentType> components=outerCompo.getComponents();
		// Only components that are compositions carry delegations to resolve, so atomic components
		// are dropped by this type filter.
		final Iterable<CompositionComponentType> innerCompos=Iterables.<CompositionComponentType>filter(components, CompositionComponentType.class);
		final Consumer<CompositionComponentType> _function = (CompositionComponentType innerCompo) -> {
			final EList<DelegationConnector> delegations=innerCompo.getDelegations();
			final Consumer<DelegationConnector> _function_1 = (DelegationConnector d) -> {
				final EList<Connector> connectors=outerCompo.getConnectors();
				// Objects.equal is null-safe and treats two nulls as equal. The provider end is
				// tested first, and when it matches, the requester end is not examined for this
				// delegation.
				final Consumer<Connector> _function_2 = (Connector c) -> {
					final PPort provider=c.getProvider();
					final Port outer=d.getOuter();
					final boolean isProvider=Objects.equal(provider, outer);
					if (isProvider) {
						// Connectors change in place, so a later delegation whose outer port
						// equals the new provider rebinds the same connector again.
						// innerDelegation then holds the last delegation that matched.
						c.setInnerDelegation(d);
						final Port inner=d.getInner();
						// The cast requires the inner port to be a PPort whenever the outer port
						// matched a provider; otherwise it throws ClassCastException.
						c.setProvider(((PPort) inner));
					} else {
						final RPort requester=c.getRequester();
						final Port outer_1=d.getOuter();
						final boolean isRequester=Objects.equal(requester, outer_1);
						if (isRequester) {
							c.setInnerDelegation(d);
							final Port inner_1=d.getInner();
							c.setRequester(((RPort) inner_1));
						}
					}
				};
				connectors.forEach(_function_2);
				final EList<DelegationConnector> outerDelegations=outerCompo.getDelegations();
				// An outer delegation that ends at the nested composition's boundary port is
				// redirected to the port inside it.
				final Consumer<DelegationConnector> _function_3 = (DelegationConnector d2) -> {
					final Port inner=d2.getInner();
					final Port outer=d.getOuter();
					final boolean isInner=Objects.equal(inner, outer);
					if (isInner) {
						d2.setInnerDelegation(d);
						final Port inner_1=d.getInner();
						d2.setInner(inner_1);
					}
				};
				outerDelegations.forEach(_function_3);
			};
			delegations.forEach(_function_1);
		};
		innerCompos.forEach(_function);
	}
	/**
	 * Example: a composition holding atomic A and a nested composition with atomics B and C yields
	 * A, B, C in prototype order. The mapping and concatenation are lazy views, so the recursion
	 * runs when the result is iterated.
	 */
	protected Iterable<GAtomicSwComponentType> _collectAllAtomicComponents(final GCompositionSwComponentType compo) {
		final EList<GSwComponentPrototype> components=compo.gGetComponents();
		final Functions.Function1<GSwComponentPrototype,GSwComponentType> _function = (GSwComponentPrototype it) -> {
			return it.gGetType();
		};
		final List<GSwComponentType> types=ListExtensions.<GSwComponentPrototype, GSwComponentType>map(components, _function);
		final Functions.Function1<GSwComponentType,Iterable<GAtomicSwComponentType>> _function_1 = (GSwComponentType type) -> {
			return this.collectAllAtomicComponents(type);
		};
		final List<Iterable<GAtomicSwComponentType>> atomics=ListExtensions.<GSwComponentType, Iterable<GAtomicSwComponentType>>map(types, _function_1);
		return Iterables.<GAtomicSwComponentType>concat(atomics);
	}
	protected Iterable<GAtomicSwComponentType> _collectAllAtomicComponents(final GAtomicSwComponentType compo) {
		// An atomic component is its own single leaf, returned in an unmodifiable list.
		return Collections.<GAtomicSwComponentType>unmodifiableList(CollectionLiterals.<GAtomicSwComponentType>newArrayList(compo));
	}
	protected Iterable<GAtomicSwComponentType> _collectAllAtomicComponents(final GSwComponentType compo) {
		// Component types that are neither atomic nor compositions contribute nothing.
		return CollectionLiterals.<GAtomicSwComponentType>emptyList();
	}
	public Iterable<GAtomicSwComponentType> collectAllAtomicComponents(final GSwComponentType compo) {
		// The atomic check comes first and the generic type last, so the most specific overload
		// runs. A null argument, including a prototype with no type, throws
		// IllegalArgumentException.
		if (compo instanceof GAtomicSwComponentType) {
			return _collectAllAtomicComponents((GAtomicSwComponentType)compo);
		} else if (compo instanceof GCompositionSwComponentType) {
			return _collectAllAtomicComponents((GCompositionSwComponentType)compo);
		} else if (compo != null) {
			return _collectAllAtomicComponents(compo);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(compo).toString());
		}
	}
}
