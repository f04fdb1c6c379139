/*
 * Builds, as text, a C++ header that wires Google Mock component mocks into one composition test
 * class. Every public entry point ends in the overload taking a name, components and connectors.
 * That overload writes the include guard, includes, mock forward declarations, a namespace of
 * channel templates, and a class holding mock pointers, one channel member per connected receiver
 * and one propagate declaration per sender, client or trigger sender. Receiver typedefs depend on
 * the shared array-base-type-passing flag in dtExt. The generator sets that flag to true around
 * the first of two passes and back to false before the second.
 */
package org.melvevan.arunit.gmock.generator.composition;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Component and connector collection, the port compatibility map and mock class names all come
 * from the base class; this class only lays out the header text around them.
 */
public class CompositionHeaderGen extends GMockCompositionGen {

	/**
	 * Gives the element type of a receiver port, which picks and parameterises the channel
	 * template in the typedef methods.
	 */
	@Inject
	@Extension
	protected PortItemsUtil portItemsUtil;

	/**
	 * Supplies the signature name, return type and argument list of a port item, so channel names
	 * and propagate declarations match what the mock layer uses.
	 */
	@Inject
	@Extension
	protected GmockRteCreator _gmockRteCreator;

	/**
	 * Writes the banner placed before the include guard; it is given the file name with ".h"
	 * appended.
	 */
	@Inject
	@Extension
	private GenerationHeader generationHeader;

	/**
	 * Shared with other generators: tells whether the model is AUTOSAR 4, and holds the
	 * array-base-type-passing flag that _channelTypedef reads and generate toggles.
	 */
	@Inject
	@Extension
	private DatatypeExtension dtExt;
	
	/**
	 * Entry point for a single composition: takes the header name from the composition and its
	 * components and connectors from base-class helpers.
	 */
	public CharSequence generate(CompositionComponentType c) {
		CharSequence _xblockexpression = null;
		{
			// Both iterables are copied into lists before delegating, so the main generate walks
			// fixed collections several times instead of re-running the base-class queries.
			Iterable<AtomicComponentType> swcs = allSwcComponents(c);
			List<AtomicComponentType> _list = IterableExtensions.<AtomicComponentType>toList(swcs);
			for (final AtomicComponentType atomicComponentType : _list) {
				
			}
			Iterable<Connector> connections = allConnectors(c);
			List<Connector> _list_1 = IterableExtensions.<Connector>toList(connections);
			String _name = c.getName();
			// Uses the composition's own name, so the guard, namespace and class in the output are
			// all named after it.
			_xblockexpression = (this.generate(_name, _list, _list_1));
		}
		return _xblockexpression;
	}

	/**
	 * Entry point for a system under test: gathers, from every composition in it, the connectors
	 * that the base class treats as relevant to the given components, then delegates under the
	 * given name.
	 */
	public CharSequence generate(final String name, final Iterable<AtomicComponentType> swcs, final SystemUnderTest systemUnderTest) {
		CharSequence _xblockexpression = null;
		{
			EList<ComponentType> _components = systemUnderTest.getComponents();
			// Only CompositionComponentType entries are kept; any other component type in the
			// system contributes no connectors.
			Iterable<CompositionComponentType> _filter = Iterables.<CompositionComponentType>filter(_components, CompositionComponentType.class);
			for (final CompositionComponentType conn0 : _filter) {
				Iterable<Connector> _allRelevantConnectors = this.allRelevantConnectors(conn0, swcs);
				for (final Connector connector : _allRelevantConnectors) {
					
				}
			}
			EList<ComponentType> _components_1 = systemUnderTest.getComponents();
			Iterable<CompositionComponentType> _filter_1 = Iterables.<CompositionComponentType>filter(_components_1, CompositionComponentType.class);
			// Maps each composition to its relevant connectors for the same swcs, and the concat
			// below flattens these into one sequence of connectors.
			final Function1<CompositionComponentType,Iterable<Connector>> _function = new Function1<CompositionComponentType,Iterable<Connector>>() {
				public Iterable<Connector> apply(final CompositionComponentType it) {
					return CompositionHeaderGen.this.allRelevantConnectors(it, swcs);
				}
			};
			Iterable<Iterable<Connector>> _map = IterableExtensions.<CompositionComponentType, Iterable<Connector>>map(_filter_1, _function);
			// Iterables.concat and IterableExtensions.map return lazy views, so each pass over
			// connections in the main generate calls allRelevantConnectors again rather than
			// reading a stored list.
			Iterable<Connector> connections = Iterables.<Connector>concat(_map);
			_xblockexpression = (this.generate(name, swcs, connections));
		}
		return _xblockexpression;
	}

	/**
	 * Builds the header in fixed order: banner, guard, includes, forward declarations, channel
	 * templates, then the class body. connections feeds getCompatiblePI once per member section.
	 * For non-AUTOSAR-4 models, that section is written twice, inside #ifdef
	 * RTE_PTR2ARRAYBASETYPE_PASSING and its #else, so the C build picks the matching array channel
	 * variant.
	 */
	public CharSequence generate(final String name, final Iterable<AtomicComponentType> swcs, final Iterable<Connector> connections) {
		CharSequence _xblockexpression = null;
		{
			for (final Connector connector : connections) {
				
			}
			final StringConcatenation ret = new StringConcatenation();
			// The banner takes the file name, e.g. name "Comp" gives "Comp.h".
			CharSequence _header = this.generationHeader.header((name + ".h"));
			ret.append(_header, "");
			ret.newLineIfNotEmpty();
			ret.newLine();
			// The guard macro is the upper-cased name framed by RTE_ and _H__, e.g. "Comp" gives
			// RTE_COMP_H__, so two compositions whose names differ only in case share one guard.
			ret.append("#ifndef RTE_");
			String _upperCase = name.toUpperCase();
			ret.append(_upperCase, "");
			ret.append("_H__");
			ret.newLineIfNotEmpty();
			ret.append("#define RTE_");
			String _upperCase_1 = name.toUpperCase();
			ret.append(_upperCase_1, "");
			ret.append("_H__");
			ret.newLineIfNotEmpty();
			ret.newLine();
			ret.append("#include <gmock/gmock.h>");
			ret.newLine();
			ret.append("#include <queue>");
			ret.newLine();
			ret.newLine();
			// The macro is emitted before Rte_Type.h and the interface headers, so those headers
			// already see IN_RTE_C when the preprocessor reaches them.
			ret.append("// All composition tests are \"in the RTE\" as they need to use complete ");
			ret.newLine();
			ret.append("// RTE call anyway to avoid conflicts.");
			ret.newLine();
			ret.append("#define IN_RTE_C");
			ret.newLine();
			ret.newLine();
			ret.append("#include \"Rte_Type.h\"");
			ret.newLine();
			ret.newLine();
			ret.append("// Interfaces (needed for any container wrappers for mocked calls)");
			ret.newLine();
			// One include per component, "Rte_<component name>_Interface.h"; the pieces are joined
			// with no separator because each one ends with its own line break.
			final Function1<AtomicComponentType,CharSequence> _function = new Function1<AtomicComponentType,CharSequence>() {
				public CharSequence apply(final AtomicComponentType it) {
					return CompositionHeaderGen.this.interfaceIncludes(it);
				}
			};
			Iterable<CharSequence> _map = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function);
			String _join = IterableExtensions.join(_map);
			ret.append(_join, "");
			ret.newLineIfNotEmpty();
			ret.newLine();
			ret.append("// Forward declarations");
			ret.newLine();
			// Forward declarations let the setters, getters and pointer members below name each
			// mock class without the header that defines it, since C++ allows pointers to
			// incomplete types.
			final Function1<AtomicComponentType,CharSequence> _function_1 = new Function1<AtomicComponentType,CharSequence>() {
				public CharSequence apply(final AtomicComponentType it) {
					return CompositionHeaderGen.this.mockForwardDeclarations(it);
				}
			};
			Iterable<CharSequence> _map_1 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_1);
			String _join_1 = IterableExtensions.join(_map_1);
			ret.append(_join_1, "");
			ret.newLineIfNotEmpty();
			ret.newLine();
			// The channel templates go into "<name>_internal", which is the same prefix the
			// typedefs from _channelTypedef use, e.g.
			// Comp_internal::QueuedCompositionDataConnection.
			ret.append("namespace ");
			ret.append(name, "");
			ret.append("_internal");
			ret.newLineIfNotEmpty();
			ret.append("{");
			ret.newLine();
			ret.append("    ");
			CharSequence _createChannelClasses = this.createChannelClasses();
			// The second argument to append is the indentation StringConcatenation puts before
			// every later line of a multi-line value, so the whole template block is indented four
			// spaces inside the namespace.
			ret.append(_createChannelClasses, "    ");
			ret.newLineIfNotEmpty();
			ret.append("}");
			ret.newLine();
			ret.newLine();
			ret.append("class ");
			ret.append(name, "");
			ret.newLineIfNotEmpty();
			ret.append("{");
			ret.newLine();
			ret.append("public: ");
			ret.newLine();
			ret.append("    ");
			ret.append(name, "    ");
			ret.append("();");
			ret.newLineIfNotEmpty();
			ret.newLine();
			ret.append("    ");
			ret.append("// Setters for component prototypes in composition.");
			ret.newLine();
			ret.append("    ");
			// Setters, getters and instance pointers are all keyed by prototype name, so each
			// component in swcs needs a distinct prototype name for the class to compile.
			final Function1<AtomicComponentType,CharSequence> _function_2 = new Function1<AtomicComponentType,CharSequence>() {
				public CharSequence apply(final AtomicComponentType it) {
					return CompositionHeaderGen.this.componentSetter(it);
				}
			};
			Iterable<CharSequence> _map_2 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_2);
			String _join_2 = IterableExtensions.join(_map_2);
			ret.append(_join_2, "    ");
			ret.newLineIfNotEmpty();
			ret.append("    ");
			ret.append("// Getters for component prototypes in composition.");
			ret.newLine();
			ret.append("    ");
			final Function1<AtomicComponentType,CharSequence> _function_3 = new Function1<AtomicComponentType,CharSequence>() {
				public CharSequence apply(final AtomicComponentType it) {
					return CompositionHeaderGen.this.componentGetter(it);
				}
			};
			Iterable<CharSequence> _map_3 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_3);
			String _join_3 = IterableExtensions.join(_map_3);
			ret.append(_join_3, "    ");
			ret.newLineIfNotEmpty();
			ret.newLine();
			ret.append("    ");
			ret.append("// Connect all instances in composition");
			ret.newLine();
			ret.append("    ");
			// Only the declaration is written here; connect() and the constructor are defined
			// outside this header.
			ret.append("void connect();");
			ret.newLine();
			ret.append("    ");
			ret.newLine();
			ret.append("    ");
			// Reads _connected, which this header declares but never sets; the code that defines
			// the constructor and connect() must keep it current.
			ret.append("bool isConnected() const { return _connected; }");
			ret.newLine();
			ret.newLine();
			ret.append("private:");
			ret.newLine();
			ret.append("    ");
			ret.append("bool _connected;");
			ret.newLine();
			ret.newLine();
			ret.append("    ");
			ret.append("// Component instances.");
			ret.newLine();
			ret.append("    ");
			// One raw pointer per component; the header itself gives no ownership rule for these
			// mocks.
			final Function1<AtomicComponentType,CharSequence> _function_4 = new Function1<AtomicComponentType,CharSequence>() {
				public CharSequence apply(final AtomicComponentType it) {
					return CompositionHeaderGen.this.componentInstance(it);
				}
			};
			Iterable<CharSequence> _map_4 = IterableExtensions.<AtomicComponentType, CharSequence>map(swcs, _function_4);
			String _join_4 = IterableExtensions.join(_map_4);
			ret.append(_join_4, "    ");
			ret.newLineIfNotEmpty();
			ret.newLine();
			ret.append("    ");
			ret.append("// Communication sender receiver channels");
			ret.newLine();
			// For models that are not AUTOSAR 4, a first copy of the channel members is written
			// for the build in which RTE_PTR2ARRAYBASETYPE_PASSING is defined.
			boolean _isAutosar4 = this.dtExt.isAutosar4();
			boolean _not = (!_isAutosar4);
			if (_not) {
				ret.append("    ");
				ret.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
				ret.append("    ");
				// Sets the shared flag before the first pass so _channelTypedef emits
				// ArrayCompositionDataConnection instead of ArrayTypeCompositionDataConnection for
				// array receivers.
				this.dtExt.setArrayBaseTypePassing(true);
				ret.newLineIfNotEmpty();
				ret.append("    ");
				// The compatibility map is built again for each section, so a change in
				// connections between calls would make the two preprocessor branches disagree.
				HashMap<PortItem, Set<PortItem>> _compatiblePI = this.getCompatiblePI(connections);
				CharSequence _createChannelMembers = this.createChannelMembers(_compatiblePI, name);
				ret.append(_createChannelMembers, "    ");
				ret.newLineIfNotEmpty();
				ret.append("    ");
				// Clearing the flag before the #else copy is what makes that copy use the
				// ArrayType variants; without it both branches would be identical.
				this.dtExt.setArrayBaseTypePassing(false);
				ret.newLineIfNotEmpty();
				ret.append("    ");
				ret.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
			}
			// Written in every case: for AUTOSAR 4 it is the only copy of the channel members;
			// otherwise it is the #else branch generated with the flag false.
			ret.append("    ");
			HashMap<PortItem, Set<PortItem>> _compatiblePI_1 = this.getCompatiblePI(connections);
			CharSequence _createChannelMembers_1 = this.createChannelMembers(_compatiblePI_1, name);
			ret.append(_createChannelMembers_1, "    ");
			ret.newLineIfNotEmpty();
			boolean _isAutosar4_1 = this.dtExt.isAutosar4();
			boolean _not_1 = (!_isAutosar4_1);
			if (_not_1) {
				ret.append("    ");
				ret.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
			}
			ret.newLine();
			ret.append("    ");
			ret.append("// Propagation of clients to servers and writers to their channels");
			ret.newLine();
			// Same two-branch layout as the channel members. The flag is toggled around the first
			// pass here as well, because the return type and arguments from _gmockRteCreator may
			// depend on it.
			boolean _isAutosar4_2 = this.dtExt.isAutosar4();
			boolean _not_2 = (!_isAutosar4_2);
			if (_not_2) {
				ret.append("    ");
				ret.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
				ret.append("    ");
				this.dtExt.setArrayBaseTypePassing(true);
				ret.newLineIfNotEmpty();
				ret.append("    ");
				HashMap<PortItem, Set<PortItem>> _compatiblePI_2 = this.getCompatiblePI(connections);
				CharSequence _preparationForPropagation = this.preparationForPropagation(_compatiblePI_2);
				ret.append(_preparationForPropagation, "    ");
				ret.newLineIfNotEmpty();
				ret.append("    ");
				this.dtExt.setArrayBaseTypePassing(false);
				ret.newLineIfNotEmpty();
				ret.append("    ");
				ret.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
			}
			ret.append("    ");
			HashMap<PortItem, Set<PortItem>> _compatiblePI_3 = this.getCompatiblePI(connections);
			CharSequence _preparationForPropagation_1 = this.preparationForPropagation(_compatiblePI_3);
			ret.append(_preparationForPropagation_1, "    ");
			ret.newLineIfNotEmpty();
			boolean _isAutosar4_3 = this.dtExt.isAutosar4();
			boolean _not_3 = (!_isAutosar4_3);
			if (_not_3) {
				ret.append("    ");
				ret.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
				ret.newLine();
			}
			// Closes the class, then the include guard opened at the top.
			ret.append("};");
			ret.newLine();
			ret.append("#endif");
			ret.newLine();
			_xblockexpression = (ret);
		}
		return _xblockexpression;
	}

	/**
	 * Emits "class <mock name>;" followed by a line break, with the mock class name taken from the
	 * base class.
	 */
	protected CharSequence mockForwardDeclarations(final AtomicComponentType c) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("class ");
		CharSequence _rteNameMock = this.rteNameMock(c);
		ret.append(_rteNameMock, "");
		ret.append(";");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * Emits one include line per component, based on the component's name rather than its
	 * prototype name, so two prototypes of one component type produce the same include twice; the
	 * guards in those headers absorb the repeat.
	 */
	protected CharSequence interfaceIncludes(final AtomicComponentType c) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("#include \"Rte_");
		String _name = c.getName();
		ret.append(_name, "");
		ret.append("_Interface.h\"");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * Declares a propagate method for each map key that is a sender, client or trigger sender;
	 * receiver keys, and any other kind, produce nothing. The values of the map are not used here.
	 */
	protected CharSequence preparationForPropagation(final Map<PortItem, Set<PortItem>> channels) {
		CharSequence _xblockexpression = null;
		{
			Set<PortItem> _keySet = channels.keySet();
			final Function1<PortItem,Boolean> _function = new Function1<PortItem,Boolean>() {
				public Boolean apply(final PortItem p) {
					// The three kinds are tested with instanceof, so subtypes of any of them also
					// pass the filter.
					return ((((p instanceof SenderPortItem) || (p instanceof ClientPortItem)) || (p instanceof TriggerSenderPortItem)));
				}
			};
			Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_keySet, _function);
			final Function1<PortItem,CharSequence> _function_1 = new Function1<PortItem,CharSequence>() {
				public CharSequence apply(final PortItem it) {
					return CompositionHeaderGen.this.propagateMethod(it);
				}
			};
			Iterable<CharSequence> _map = IterableExtensions.<PortItem, CharSequence>map(_filter, _function_1);
			// Joining with no separator works because each propagateMethod result ends with its
			// own line break; an empty map gives an empty string.
			_xblockexpression = (IterableExtensions.join(_map));
		}
		return _xblockexpression;
	}

	/**
	 * Declares one channel per receiver that appears in any value set of the map. The keys are
	 * ignored, so a receiver reached only as a key gets no channel.
	 */
	protected CharSequence createChannelMembers(final Map<PortItem, Set<PortItem>> channels, final String className) {
		CharSequence _xblockexpression = null;
		{
			Collection<Set<PortItem>> _values = channels.values();
			Iterable<PortItem> _flatten = Iterables.<PortItem>concat(_values);
			// Turning the flattened values into a set removes a receiver reached from several
			// keys, e.g. two senders that both feed receiver R yield a single channel for R.
			Set<PortItem> _set = IterableExtensions.<PortItem>toSet(_flatten);
			// Guava's filter by class also drops any non-receiver items in the value sets.
			Iterable<ReceiverPortItem> channelPairs = Iterables.<ReceiverPortItem>filter(_set, ReceiverPortItem.class);
			final Function1<ReceiverPortItem,CharSequence> _function = new Function1<ReceiverPortItem,CharSequence>() {
				public CharSequence apply(final ReceiverPortItem it) {
					return CompositionHeaderGen.this.channalDeclaration(it, className);
				}
			};
			Iterable<CharSequence> _map = IterableExtensions.<ReceiverPortItem, CharSequence>map(channelPairs, _function);
			_xblockexpression = (IterableExtensions.join(_map));
		}
		return _xblockexpression;
	}

	/**
	 * E.g. prototype "p1" with mock class M gives "void setMock_p1(M* pMock_p1);".
	 */
	protected CharSequence componentSetter(final AtomicComponentType c) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("void setMock_");
		String _prototypeName = c.getPrototypeName();
		ret.append(_prototypeName, "");
		ret.append("(");
		CharSequence _rteNameMock = this.rteNameMock(c);
		ret.append(_rteNameMock, "");
		ret.append("* pMock_");
		String _prototypeName_1 = c.getPrototypeName();
		ret.append(_prototypeName_1, "");
		ret.append(");");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * E.g. prototype "p1" with mock class M gives "M* getMock_p1();".
	 */
	protected CharSequence componentGetter(final AtomicComponentType c) {
		final StringConcatenation ret = new StringConcatenation();
		CharSequence _rteNameMock = this.rteNameMock(c);
		ret.append(_rteNameMock, "");
		ret.append("* getMock_");
		String _prototypeName = c.getPrototypeName();
		ret.append(_prototypeName, "");
		ret.append("();");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * E.g. prototype "p1" with mock class M gives "M* _pMock_p1;", the member the setter and
	 * getter above are named for.
	 */
	protected CharSequence componentInstance(final AtomicComponentType c) {
		final StringConcatenation ret = new StringConcatenation();
		CharSequence _rteNameMock = this.rteNameMock(c);
		ret.append(_rteNameMock, "");
		ret.append("* _pMock_");
		String _prototypeName = c.getPrototypeName();
		ret.append(_prototypeName, "");
		ret.append(";");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * Writes the typedef for the receiver's channel type, then a member of that type, e.g.
	 * "Channel_<sig>_t _queue_<sig>;", where <sig> is the signature name from _gmockRteCreator.
	 * The member is prefixed _queue_ even for unqueued channels.
	 */
	private CharSequence channalDeclaration(final ReceiverPortItem pi, final String className) {
		final StringConcatenation ret = new StringConcatenation();
		CharSequence _channelTypedef = this.channelTypedef(pi, className);
		ret.append(_channelTypedef, "");
		ret.newLineIfNotEmpty();
		CharSequence _channelTypeName = this.channelTypeName(pi);
		ret.append(_channelTypeName, "");
		ret.append(" ");
		CharSequence _channelMemberName = this.channelMemberName(pi);
		ret.append(_channelMemberName, "");
		ret.append(";");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * E.g. a port with signature name S, return type R and argument list A gives "R
	 * propagate_S(A);"; all three pieces come from _gmockRteCreator.
	 */
	private CharSequence propagateMethod(final PortItem pi) {
		final StringConcatenation ret = new StringConcatenation();
		CharSequence _returnType = this._gmockRteCreator.returnType(pi);
		ret.append(_returnType, "");
		ret.append(" propagate_");
		CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
		ret.append(_signaturetName, "");
		ret.append("(");
		CharSequence _arguments = this._gmockRteCreator.arguments(pi);
		ret.append(_arguments, "");
		ret.append(");");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * Queued receivers always map to QueuedCompositionDataConnection over the element type's name;
	 * unlike the other kinds, no Implicit, Array or Struct variant is chosen.
	 */
	protected CharSequence _channelTypedef(final ExplicitQueuedReceiverPortItem pi, final String className) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("typedef ");
		ret.append(className, "");
		// That template has only a constructor taking a length, so the channel member it types
		// must be initialised with a queue length by the class's constructor.
		ret.append("_internal::QueuedCompositionDataConnection<");
		NamedElement _elementType = this.portItemsUtil.elementType(pi);
		String _name = _elementType.getName();
		ret.append(_name, "");
		ret.append("> ");
		CharSequence _channelTypeName = this.channelTypeName(pi);
		ret.append(_channelTypeName, "");
		ret.append(";");
		ret.newLineIfNotEmpty();
		return ret;
	}

	/**
	 * Picks the channel template for an unqueued receiver from its element type: array, record or
	 * anything else. It adds an Implicit prefix for implicit receivers, and for arrays the Type
	 * infix when useArrayTypedef holds.
	 */
	protected CharSequence _channelTypedef(final ReceiverPortItem pi, final String className) {
		// useArrayTypedef is true only when the model is not AUTOSAR 4 and the shared
		// array-base-type-passing flag is off; in AUTOSAR 4 the flag is never consulted.
		boolean _and = false;
		boolean _isAutosar4 = this.dtExt.isAutosar4();
		boolean _not = (!_isAutosar4);
		if (!_not) {
			_and = false;
		} else {
			boolean _isArrayBaseTypePassing = this.dtExt.isArrayBaseTypePassing();
			boolean _not_1 = (!_isArrayBaseTypePassing);
			_and = _not_1;
		}
		final boolean useArrayTypedef = _and;
		CharSequence _switchResult_1 = null;
		final NamedElement type = this.portItemsUtil.elementType(pi);
		boolean _matched_1 = false;
		if (!_matched_1) {
			// Array element types need the base type and length as extra template arguments. E.g.
			// element "Arr8" of base "uint8" with length 8, className "Comp", an explicit receiver
			// and useArrayTypedef true gives "typedef
			// Comp_internal::ArrayTypeCompositionDataConnection<uint8, Arr8, 8> Channel_<sig>_t;".
			if (type instanceof ArrayType) {
				_matched_1=true;
				final StringConcatenation ret = new StringConcatenation();
				ret.append("typedef ");
				ret.append(className, "");
				ret.append("_internal::");
				// The Implicit prefix, when present, comes before Array, so an implicit array
				// receiver with useArrayTypedef true selects
				// ImplicitArrayTypeCompositionDataConnection.
				if ((pi instanceof ImplicitReceiverPortItem)) {
					ret.append("Implicit");
				}
				ret.append("Array");
				if (useArrayTypedef) {
					ret.append("Type");
				}
				ret.append("CompositionDataConnection<");
				// Template order is base type, then the array type itself, then the length,
				// matching template<BaseType, DataType, arr_size> in the emitted templates.
				DataType _baseType = ((ArrayType)type).getBaseType();
				String _name = _baseType.getName();
				ret.append(_name, "");
				ret.append(", ");
				NamedElement _elementType_1 = this.portItemsUtil.elementType(pi);
				String _name_1 = _elementType_1.getName();
				ret.append(_name_1, "");
				ret.append(", ");
				// The length is written as a decimal literal, so it becomes the arr_size template
				// argument and sets the size of the channel's internal buffer.
				int _length = ((ArrayType)type).getLength();
				ret.append(Integer.valueOf(_length), "");
				ret.append("> ");
				CharSequence _channelTypeName = this.channelTypeName(pi);
				ret.append(_channelTypeName, "");
				ret.append(";");
				ret.newLineIfNotEmpty();
				_switchResult_1 = ret;
			}
		}
		if (!_matched_1) {
			// Record types use the Struct templates, whose set takes a pointer and copies the
			// whole record by assignment.
			if (type instanceof RecordType) {
				_matched_1=true;
				final StringConcatenation ret = new StringConcatenation();
				ret.append("typedef ");
				ret.append(className, "");
				ret.append("_internal::");
				if ((pi instanceof ImplicitReceiverPortItem)) {
					ret.append("Implicit");
				}
				ret.append("StructCompositionDataConnection<");
				NamedElement _elementType_2 = this.portItemsUtil.elementType(pi);
				String _name_2 = _elementType_2.getName();
				ret.append(_name_2, "");
				ret.append("> ");
				CharSequence _channelTypeName_1 = this.channelTypeName(pi);
				ret.append(_channelTypeName_1, "");
				ret.append(";");
				ret.newLineIfNotEmpty();
				_switchResult_1 = ret;
			}
		}
		// Any other element type falls back to the unqueued value template, whose default
		// constructor initialises the stored value from 0, so that type must be constructible from
		// 0.
		if (!_matched_1) {
			final StringConcatenation ret = new StringConcatenation();
			ret.append("typedef ");
			ret.append(className, "");
			ret.append("_internal::");
			if ((pi instanceof ImplicitReceiverPortItem)) {
				ret.append("Implicit");
			}
			ret.append("UnqueuedCompositionDataConnection<");
			NamedElement _elementType_3 = this.portItemsUtil.elementType(pi);
			String _name_3 = _elementType_3.getName();
			ret.append(_name_3, "");
			ret.append("> ");
			CharSequence _channelTypeName_2 = this.channelTypeName(pi);
			ret.append(_channelTypeName_2, "");
			ret.append(";");
			ret.newLineIfNotEmpty();
			_switchResult_1 = ret;
		}
		return _switchResult_1;
	}

	/**
	 * Gives "Channel_<sig>_t"; typedef and member declaration both call this, so the two always
	 * agree.
	 */
	protected CharSequence channelTypeName(final ReceiverPortItem pi) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("Channel_");
		CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
		ret.append(_signaturetName, "");
		ret.append("_t");
		return ret;
	}

	/**
	 * Gives "_queue_<sig>" with no trailing semicolon; channalDeclaration adds it.
	 */
	protected CharSequence channelMemberName(final ReceiverPortItem pi) {
		final StringConcatenation ret = new StringConcatenation();
		ret.append("_queue_");
		CharSequence _signaturetName = this._gmockRteCreator.getSignaturetName(pi);
		ret.append(_signaturetName, "");
		return ret;
	}

	/**
	 * Returns the fixed C++ source of every channel template the typedefs can name. It takes no
	 * model input, so the same block appears in every header. The templates use Std_ReturnType,
	 * RTE_E_* codes, boolean, TRUE and FALSE, which must already be defined by the includes
	 * written before it.
	 */
	protected CharSequence createChannelClasses() {
		final StringConcatenation ret = new StringConcatenation();
		// Bounded FIFO channel: set fails once the queue holds max_length items, and get drains
		// one item per call.
		ret.append("template<typename DataType>");
		ret.newLine();
		ret.append("struct QueuedCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("QueuedCompositionDataConnection(unsigned max_length) :");
		ret.newLine();
		ret.append("        ");
		ret.append("_queue(), ");
		ret.newLine();
		ret.append("        ");
		ret.append("_max_length(max_length), ");
		ret.newLine();
		ret.append("        ");
		ret.append("rte_overflow_flag(false)");
		ret.newLine();
		ret.append("    ");
		ret.append("{}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(DataType value)");
		ret.newLine();
		ret.append("    ");
		ret.append("{");
		ret.newLine();
		ret.append("        ");
		// E.g. with max_length 2, a third set before any get returns RTE_E_LIMIT, drops that value
		// and marks the overflow flag.
		ret.append("if (_queue.size() >= _max_length)");
		ret.newLine();
		ret.append("        ");
		ret.append("{");
		ret.newLine();
		ret.append("            ");
		ret.append("rte_overflow_flag = true;");
		ret.newLine();
		ret.append("            ");
		ret.append("return RTE_E_LIMIT;");
		ret.newLine();
		ret.append("        ");
		ret.append("}");
		ret.newLine();
		ret.append("        ");
		ret.append("else");
		ret.newLine();
		ret.append("        ");
		ret.append("{");
		ret.newLine();
		ret.append("            ");
		ret.append("_queue.push(value);");
		ret.newLine();
		ret.append("            ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("        ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		// An empty queue returns RTE_E_NO_DATA and leaves *value untouched; otherwise the oldest
		// value is copied out and removed.
		ret.append("Std_ReturnType get(DataType* value) ");
		ret.newLine();
		ret.append("    ");
		ret.append("{");
		ret.newLine();
		ret.append("        ");
		ret.append("if (_queue.empty())");
		ret.newLine();
		ret.append("            ");
		ret.append("return RTE_E_NO_DATA;");
		ret.newLine();
		ret.append("        ");
		ret.append("*value = _queue.front();");
		ret.newLine();
		ret.append("        ");
		ret.append("_queue.pop();");
		ret.newLine();
		ret.append("        ");
		// After an overflow the next successful get still delivers a value but returns
		// RTE_E_LOST_DATA once and clears the flag. In the example above, the first get yields the
		// first value with RTE_E_LOST_DATA and the second yields RTE_E_OK.
		ret.append("if (rte_overflow_flag)");
		ret.newLine();
		ret.append("        ");
		ret.append("{");
		ret.newLine();
		ret.append("            ");
		ret.append("rte_overflow_flag = false;");
		ret.newLine();
		ret.append("            ");
		ret.append("return RTE_E_LOST_DATA;");
		ret.newLine();
		ret.append("        ");
		ret.append("}");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("std::queue<DataType> _queue;");
		ret.newLine();
		ret.append("    ");
		ret.append("unsigned _max_length;");
		ret.newLine();
		ret.append("    ");
		ret.append("bool rte_overflow_flag;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Last-value channel: each set overwrites the stored value and marks it updated, and each
		// get copies it out and clears the mark; reading never fails.
		ret.append("template<typename DataType>");
		ret.newLine();
		ret.append("struct UnqueuedCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		// The default constructor initialises the stored value from 0, which restricts this
		// template to types constructible from 0; the second constructor takes an explicit initial
		// value.
		ret.append("UnqueuedCompositionDataConnection() : _data(0) {}");
		ret.newLine();
		ret.append("    ");
		ret.append("UnqueuedCompositionDataConnection(DataType initValue) : _data(initValue) {}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(DataType value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("_data = value;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType get(DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("*value = _data;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean isUpdated(){ return _isUpdated; }");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Primary array template: set copies arr_size * sizeof(BaseType) bytes from its argument
		// into the internal buffer, while get hands back the address of that buffer instead of
		// copying.
		ret.append("template<typename BaseType, typename DataType, unsigned arr_size>");
		ret.newLine();
		ret.append("struct ArrayCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ArrayCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(const DataType value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		// get writes the address of _data through the pointer, so the caller reads the channel's
		// own storage, and a later set changes what it sees.
		ret.append("Std_ReturnType get(typename std::add_pointer<DataType>::type* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("*value = &_data;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean isUpdated(){ return _isUpdated; }");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Partial specialisation chosen when DataType is exactly BaseType[arr_size], the
		// plain-array case. Here set takes a base-type pointer, and get copies arr_size elements
		// out into the caller's buffer.
		ret.append("// For AR 4+ and AR 3 with pointer to base type");
		ret.newLine();
		ret.append("template<typename BaseType, unsigned arr_size> ");
		ret.newLine();
		ret.append("struct ArrayCompositionDataConnection<BaseType, BaseType[arr_size], arr_size>");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ArrayCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(const BaseType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		// The caller's buffer must hold at least arr_size elements of BaseType, since memcpy
		// writes that many bytes unchecked.
		ret.append("Std_ReturnType get(BaseType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(value, _data, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.newLine();
		ret.append("    ");
		ret.append("boolean isUpdated(){ return _isUpdated; }");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		ret.append("// For AR 3 without pointer to base type");
		ret.newLine();
		// Variant for a pointer to a whole array type: set and get dereference the pointer once
		// and copy arr_size * sizeof(BaseType) bytes each way.
		ret.append("template<typename BaseType, typename DataType, unsigned arr_size>");
		ret.newLine();
		ret.append("struct ArrayTypeCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ArrayTypeCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(const DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, *value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType get(DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(*value, _data, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.newLine();
		ret.append("    ");
		ret.append("boolean isUpdated(){ return _isUpdated; }");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		ret.newLine();
		// Record channel: set copies the pointed-to record into _data, and get copies it back into
		// the caller's record; _data starts value-initialised.
		ret.append("// For record types. They are transfered by pointer.");
		ret.newLine();
		ret.append("template<typename DataType>");
		ret.newLine();
		ret.append("struct StructCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("StructCompositionDataConnection() : _data() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType set(const DataType* value){");
		ret.newLine();
		ret.append("        ");
		ret.append("_data = *value;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("Std_ReturnType get(DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("*value = _data;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return RTE_E_OK;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean isUpdated(){ return _isUpdated; }");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Implicit channels have no status codes: set returns nothing, and get returns the value
		// or a pointer to it while clearing the updated mark.
		ret.append("// For AR 4+ and AR 3 implicit SR");
		ret.newLine();
		ret.append("template<typename DataType>");
		ret.newLine();
		ret.append("struct ImplicitUnqueuedCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitUnqueuedCompositionDataConnection() : _data(0) {}");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitUnqueuedCompositionDataConnection(DataType initValue) : _data(initValue) {}");
		ret.newLine();
		ret.append("    ");
		// Same last-value rule as the explicit unqueued channel, including the requirement that
		// the type be constructible from 0.
		ret.append("void set(DataType value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("_data = value;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType get() {");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Implicit array primary template: set copies arr_size * sizeof(BaseType) bytes in, and
		// get returns a pointer to the internal buffer.
		ret.append("template<typename BaseType, typename DataType, unsigned arr_size>");
		ret.newLine();
		ret.append("struct ImplicitArrayCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitArrayCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("void set(const DataType value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.newLine();
		ret.append("    ");
		ret.append("typename std::add_pointer<DataType>::type* get() {");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return &_data;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		ret.append("// For AR 4+ and AR 3 with pointer to base type");
		ret.newLine();
		// Implicit plain-array specialisation, chosen when DataType is BaseType[arr_size]; get
		// returns a pointer to the first element of the buffer.
		ret.append("template<typename BaseType, unsigned arr_size>");
		ret.newLine();
		ret.append("struct ImplicitArrayCompositionDataConnection<BaseType, BaseType[arr_size], arr_size>");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitArrayCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("void set(const BaseType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		// Returning _data decays the array to a BaseType pointer into the channel's storage, so it
		// stays valid only while the channel object lives.
		ret.append("BaseType* get() {");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		ret.append("// For AR 3 without pointer to base type");
		ret.newLine();
		// Implicit variant for pointer-to-array-type passing: set dereferences once before
		// copying, and get returns the address of the whole buffer.
		ret.append("template<typename BaseType, typename DataType, unsigned arr_size>");
		ret.newLine();
		ret.append("struct ImplicitArrayTypeCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitArrayTypeCompositionDataConnection() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("void set(const DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("memcpy(_data, *value, arr_size * sizeof(BaseType));");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType* get() {");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return &_data;");
		ret.newLine();
		ret.append("    ");
		ret.append("}            ");
		ret.newLine();
		ret.append("    ");
		ret.append("BaseType _data[arr_size];");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		ret.newLine();
		// Implicit record channel: set copies the record in, and get returns a pointer to the
		// stored copy rather than a copy of it.
		ret.append("template<typename DataType>");
		ret.newLine();
		ret.append("struct ImplicitStructCompositionDataConnection");
		ret.newLine();
		ret.append("{");
		ret.newLine();
		ret.append("    ");
		ret.append("ImplicitStructCompositionDataConnection() : _data() {}");
		ret.newLine();
		ret.append("    ");
		ret.append("void set(const DataType* value) {");
		ret.newLine();
		ret.append("        ");
		ret.append("_data = *value;");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = TRUE;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType* get() {");
		ret.newLine();
		ret.append("        ");
		ret.append("_isUpdated = FALSE;");
		ret.newLine();
		ret.append("        ");
		ret.append("return &_data;");
		ret.newLine();
		ret.append("    ");
		ret.append("}");
		ret.newLine();
		ret.append("    ");
		ret.append("DataType _data;");
		ret.newLine();
		ret.append("    ");
		ret.append("boolean _isUpdated;");
		ret.newLine();
		ret.append("};");
		ret.newLine();
		return ret;
	}

	/**
	 * Dispatches on the runtime type of the receiver. The queued case is tested first, so it takes
	 * the queued overload, not the general one that would also accept it.
	 */
	protected CharSequence channelTypedef(final ReceiverPortItem pi, final String className) {
		if (pi instanceof ExplicitQueuedReceiverPortItem) {
			return _channelTypedef((ExplicitQueuedReceiverPortItem)pi, className);
		} else if (pi != null) {
			return _channelTypedef(pi, className);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(pi, className).toString());
		}
	}
}
