/*
 * Emits the C text of an indirect-port API for a component type: struct type names, pointer
 * constants, access macros, function-pointer member lists with their initializers, and forwarding
 * functions whose names carry an instance suffix. A port qualifies when its component supports
 * multiple instantiation, or when its port API option turns the indirect API on.
 * getIndirectAPIPorts groups the qualifying ports into a map keyed by interface name, with
 * name-ordered port sets as values. The public methods walk that map, and each group's first port
 * fixes the struct suffix (P or R) and, through its items, the struct members. Text for each item
 * comes from instanceof dispatchers that route it to a type-specific overload, using return types,
 * implementation names and parameter lists from the injected helpers.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionGenerator;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionManager;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Holds no state besides the injected collaborators. Every method builds a fresh
 * StringConcatenation and returns it, so the methods can be called in any order and any number of
 * times.
 */
public class RteApplicationIndirectAPI {

	/**
	 * Supplies the C return types, the standard and boolean API return types, the void marker, the
	 * concrete parameter lists and the implementation names placed in the initializers.
	 */
	@Inject
	@Extension
	private PortItemContractGeneratorImpl implGenerator;

	/**
	 * Resolves a port's interface, the items of a port or a component, the component that owns an
	 * item, and whether an item enables the indirect API.
	 */
	@Inject
	@Extension
	protected PortItemsUtil portItemUtil;

	/**
	 * Provides the instance-specific function-name suffix, which may be null (see optInstSuffix),
	 * and the name of the default instance that forwarders call.
	 */
	@Inject
	@Extension
	private RteInstanceHandle rteInstanceHandle;

	/**
	 * Supplies the element or operation name that ends every function-pointer member name, such as
	 * the X in Read_X.
	 */
	@Inject
	private ElementOrOperationNameGenerator elemOrOpGenerator;

	/**
	 * Maps each port item to the generator whose connection and helper function signatures
	 * instanceSpecificRteFunctions walks.
	 */
	@Inject
	private PortFunctionManager portFunctionManager;

	/**
	 * Orders interfaces by name using String.compareTo, so the generated C lists interfaces
	 * alphabetically. Two distinct Interface objects with the same name compare as 0, so they
	 * share one key in the TreeMap built by getIndirectAPIPorts. A null name throws
	 * NullPointerException.
	 */
	public static class IfcComparator implements Comparator<Interface> {

		public static IfcComparator Instance = new IfcComparator();

		@Override
		public int compare(Interface ifc1, Interface ifc2) {
			String name1 = ifc1.getName();
			String name2 = ifc2.getName();
			int result = name1.compareTo(name2);
			return result;
		}

		public boolean equals(Object obj) {
			return Objects.equal(obj, this);
		}

	}

	/**
	 * Orders ports by name in the same way. In the TreeSet that holds an interface's ports, a port
	 * whose name is already present is not added. The resulting name order fixes each port's array
	 * index in apiMappingIndirectAPICallAPI.
	 */
	public static class PortComparator implements Comparator<Port> {

		public static PortComparator Instance = new PortComparator();

		@Override
		public int compare(Port p1, Port p2) {
			String name1 = p1.getName();
			String name2 = p2.getName();
			int result = name1.compareTo(name2);
			return result;
		}

		public boolean equals(Object obj) {
			return Objects.equal(obj, this);
		}

	}

	/**
	 * Takes the component's ports that are RPort instances, in model order, and groups the ones
	 * that qualify for the indirect API by interface. getIndirectAPIRPorts reaches this overload
	 * for any component that is not a composition.
	 */
	protected Map<Interface, Collection<Port>> _getIndirectAPIRPorts(ComponentType component) {
		EList<Port> _ports = component.getPorts();
		Iterable<RPort> _filter = Iterables.<RPort> filter(_ports, RPort.class);
		List<RPort> _list = IterableExtensions.<RPort> toList(_filter);
		Map<Interface, Collection<Port>> _indirectAPIPorts = this.getIndirectAPIPorts(_list);
		return _indirectAPIPorts;
	}

	/**
	 * Compositions get no indirect API: the result is an empty map, so indirectAPI writes little
	 * more than its banner for them.
	 */
	protected Map<Interface, Collection<Port>> _getIndirectAPIRPorts(CompositionComponentType component) {
		TreeMap<Interface, Collection<Port>> _treeMap = new TreeMap<Interface, Collection<Port>>();
		return _treeMap;
	}

	/**
	 * P-port counterpart of the R-port overload above: filters the component's ports to PPort
	 * instances and groups them by interface.
	 */
	protected Map<Interface, Collection<Port>> _getIndirectAPIPPorts(ComponentType component) {
		EList<Port> _ports = component.getPorts();
		Iterable<PPort> _filter = Iterables.<PPort> filter(_ports, PPort.class);
		List<PPort> _list = IterableExtensions.<PPort> toList(_filter);
		Map<Interface, Collection<Port>> _indirectAPIPorts = this.getIndirectAPIPorts(_list);
		return _indirectAPIPorts;
	}

	/**
	 * Compositions also get an empty P-port map.
	 */
	protected Map<Interface, Collection<Port>> _getIndirectAPIPPorts(CompositionComponentType component) {
		TreeMap<Interface, Collection<Port>> _treeMap = new TreeMap<Interface, Collection<Port>>();
		return _treeMap;
	}

	/**
	 * Builds the interface-to-ports grouping that the public generators consume. A port is kept
	 * only if its member declarations are non-blank after trimming, so ports whose items produce
	 * no declarations (server items, or item types without an overload) never create an entry.
	 * Entries are created only when a port is added, so every value set is non-empty; the
	 * head(ports) calls in the other methods rely on this.
	 */
	protected Map<Interface, Collection<Port>> getIndirectAPIPorts(Collection<? extends Port> ports) {
		final TreeMap<Interface, Collection<Port>> interface2PortMap = new TreeMap<Interface, Collection<Port>>(
				IfcComparator.Instance);
		Iterable<? extends Port> _filter = IterableExtensions.filter(ports, new Functions.Function1<Port, Boolean>() {
			@Override
			public Boolean apply(Port it) {
				boolean _xblockexpression = false;
				{
					boolean _elvis = false;
					// Multiple instantiation of the owning component includes the port regardless
					// of the port's own option.
					ComponentType component = it.getComponent();
					boolean _isSupportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
					if (_isSupportsMultipleInstantiation) {
						_elvis = true;
					} else {
						boolean _xifexpression = false;
						PortAPIOption _portAPIOption = it.getPortAPIOption();
						// The null check guards getIndirectAPI(). A port without API options is
						// excluded unless multiple instantiation has already included it.
						boolean _notEquals = (!Objects.equal(_portAPIOption, null));
						if (_notEquals) {
							PortAPIOption _portAPIOption_1 = it.getPortAPIOption();
							_xifexpression = _portAPIOption_1.getIndirectAPI();
						} else {
							_xifexpression = false;
						}
						_elvis = _xifexpression;
					}
					_xblockexpression = _elvis;
				}
				return Boolean.valueOf(_xblockexpression);
			}
		});
		for (final Port port : _filter) {
			{
				// Renders the declarations only to test whether they are empty. The text is
				// discarded here and rendered again by apiMappingIndirectAPIPortDataStructure.
				CharSequence _apiMappingIndAPIPdsElemDecls = RteApplicationIndirectAPI.this
						.apiMappingIndAPIPdsElemDecls(port);
				String _string = _apiMappingIndAPIPdsElemDecls.toString();
				String _trim = _string.trim();
				boolean _isEmpty = _trim.isEmpty();
				boolean _not = (!_isEmpty);
				if (_not) {
					// The key is the port's interface as reported by portItemUtil. Keys are
					// compared by name, so ports of interfaces with the same name merge into one
					// group.
					Interface _portInterface = RteApplicationIndirectAPI.this.portItemUtil.getPortInterface(port);
					Collection<Port> _get = interface2PortMap.get(_portInterface);
					Collection<Port> affectedPorts = _get;
					boolean _equals = Objects.equal(affectedPorts, null);
					if (_equals) {
						// First port of this interface: create its name-ordered set and register
						// it in the map before the port is added.
						TreeSet<Port> _treeSet = new TreeSet<Port>(PortComparator.Instance);
						affectedPorts = _treeSet;
						Interface _portInterface_1 = RteApplicationIndirectAPI.this.portItemUtil.getPortInterface(port);
						interface2PortMap.put(_portInterface_1, affectedPorts);
					}
					Collection<Port> _affectedPorts = affectedPorts;
					_affectedPorts.add(port);
				}
			}
		}
		return interface2PortMap;
	}

	/**
	 * Generates source code for Indirect API for interface classes.
	 */
	public CharSequence indirectAPI(final ComponentType component) {
		// Emits a banner comment, then the P-port section, then the R-port section. Both sections
		// go through the private overload using the component's own maps, so P-port declarations
		// always come before R-port ones.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("/*");
		_builder.newLine();
		_builder.append("* Indirect API Calls");
		_builder.newLine();
		_builder.append("*/");
		_builder.newLine();
		Map<Interface, Collection<Port>> _indirectAPIPPorts = this.getIndirectAPIPPorts(component);
		CharSequence _indirectAPI = this.indirectAPI(component, _indirectAPIPPorts);
		_builder.append(_indirectAPI, "");
		_builder.newLineIfNotEmpty();
		Map<Interface, Collection<Port>> _indirectAPIRPorts = this.getIndirectAPIRPorts(component);
		CharSequence _indirectAPI_1 = this.indirectAPI(component, _indirectAPIRPorts);
		_builder.append(_indirectAPI_1, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Makes three passes over the same map, in this order: a typedef and an extern pointer
	 * declaration for each interface, then the shared Rte_Ports and Rte_NPorts macros, then one
	 * Rte_Port_ macro per port. All three loops follow the map's name order. Example: component
	 * Ctrl, interface Speed and P-ports give typedef struct Rte_PDS_Ctrl_Speed_P
	 * *Rte_PortHandle_Speed_P; and extern const struct Rte_PDS_Ctrl_Speed_P* RTEPDS_Ctrl_Speed_P;.
	 */
	private CharSequence indirectAPI(final ComponentType component, final Map<Interface, Collection<Port>> interface2PortMap) {
		StringConcatenation _builder = new StringConcatenation();
		Set<Map.Entry<Interface, Collection<Port>>> _entrySet = interface2PortMap.entrySet();
		for (final Map.Entry<Interface, Collection<Port>> entry : _entrySet) {
			Interface _key = entry.getKey();
			final Interface ifc = _key;
			_builder.newLineIfNotEmpty();
			Collection<Port> _value = entry.getValue();
			final Collection<Port> ports = _value;
			_builder.newLineIfNotEmpty();
			// The typedef is skipped by the preprocessor when IN_RTE_C is defined. The extern
			// declaration that follows lies outside this guard.
			_builder.append("#ifndef IN_RTE_C");
			_builder.newLine();
			_builder.append("typedef struct Rte_PDS_");
			String _name = component.getName();
			_builder.append(_name, "");
			_builder.append("_");
			String _name_1 = ifc.getName();
			_builder.append(_name_1, "");
			_builder.append("_");
			// Only the first port's kind is read. In the maps built by getIndirectAPIPorts all
			// ports in a set share one kind, because that method is fed either P-ports or R-ports
			// only.
			Port _head = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType = this.apiIndirectPortType(_head);
			_builder.append(_apiIndirectPortType, "");
			_builder.append(" *Rte_PortHandle_");
			String _name_2 = ifc.getName();
			_builder.append(_name_2, "");
			_builder.append("_");
			Port _head_1 = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType_1 = this.apiIndirectPortType(_head_1);
			_builder.append(_apiIndirectPortType_1, "");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("#endif");
			_builder.newLine();
			_builder.append("extern const struct Rte_PDS_");
			String _name_3 = component.getName();
			_builder.append(_name_3, "");
			_builder.append("_");
			String _name_4 = ifc.getName();
			_builder.append(_name_4, "");
			_builder.append("_");
			Port _head_2 = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType_2 = this.apiIndirectPortType(_head_2);
			_builder.append(_apiIndirectPortType_2, "");
			_builder.append("* RTEPDS_");
			String _name_5 = component.getName();
			_builder.append(_name_5, "");
			_builder.append("_");
			String _name_6 = ifc.getName();
			_builder.append(_name_6, "");
			_builder.append("_");
			Port _head_3 = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType_3 = this.apiIndirectPortType(_head_3);
			_builder.append(_apiIndirectPortType_3, "");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
		}
		_builder.newLine();
		Set<Map.Entry<Interface, Collection<Port>>> _entrySet_1 = interface2PortMap.entrySet();
		for (final Map.Entry<Interface, Collection<Port>> entry_1 : _entrySet_1) {
			Interface _key_1 = entry_1.getKey();
			Collection<Port> _value_1 = entry_1.getValue();
			// For each interface, the handle accessor macro and the port-count macro.
			CharSequence _apiMappingIndirectCommonAPIDefinition = this.apiMappingIndirectCommonAPIDefinition(_key_1,
					_value_1);
			_builder.append(_apiMappingIndirectCommonAPIDefinition, "");
			_builder.newLineIfNotEmpty();
		}
		_builder.newLine();
		Set<Map.Entry<Interface, Collection<Port>>> _entrySet_2 = interface2PortMap.entrySet();
		for (final Map.Entry<Interface, Collection<Port>> entry_2 : _entrySet_2) {
			Interface _key_2 = entry_2.getKey();
			Collection<Port> _value_2 = entry_2.getValue();
			// For each port, the Rte_Port_ macro that selects that port's element.
			CharSequence _apiMappingIndirectAPICallAPI = this.apiMappingIndirectAPICallAPI(_key_2, _value_2);
			_builder.append(_apiMappingIndirectAPICallAPI, "");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
		}
		return _builder;
	}

	/**
	 * For every realization class this function generates source code which initializes the indirect APIs
	 */
	public CharSequence indirectAPIImpl(final ComponentType component, final Map<Interface, Collection<Port>> interface2PortMap) {
		// For each interface, defines the constant pointer that the extern in indirectAPI
		// declares, set to the address of the first port's member inside the component's
		// Rte_Instance_ object. Example: component Ctrl, interface Speed and first P-port pA give
		// const struct Rte_PDS_Ctrl_Speed_P* RTEPDS_Ctrl_Speed_P = followed by
		// &(Rte_Instance_Ctrl.pA); on the next line. The pointer name and struct type must match
		// those written by indirectAPI.
		StringConcatenation _builder = new StringConcatenation();
		Set<Map.Entry<Interface, Collection<Port>>> _entrySet = interface2PortMap.entrySet();
		for (final Map.Entry<Interface, Collection<Port>> entry : _entrySet) {
			Interface _key = entry.getKey();
			final Interface ifc = _key;
			_builder.newLineIfNotEmpty();
			Collection<Port> _value = entry.getValue();
			final Collection<Port> ports = _value;
			_builder.newLineIfNotEmpty();
			_builder.append("const struct Rte_PDS_");
			String _name = component.getName();
			_builder.append(_name, "");
			_builder.append("_");
			String _name_1 = ifc.getName();
			_builder.append(_name_1, "");
			_builder.append("_");
			Port _head = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType = this.apiIndirectPortType(_head);
			_builder.append(_apiIndirectPortType, "");
			_builder.append("* RTEPDS_");
			String _name_2 = component.getName();
			_builder.append(_name_2, "");
			_builder.append("_");
			String _name_3 = ifc.getName();
			_builder.append(_name_3, "");
			_builder.append("_");
			Port _head_1 = IterableExtensions.<Port> head(ports);
			CharSequence _apiIndirectPortType_1 = this.apiIndirectPortType(_head_1);
			_builder.append(_apiIndirectPortType_1, "");
			// The trailing backslash continues the C definition onto the indented line that
			// follows.
			_builder.append(" = \\");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("&(Rte_Instance_");
			String _name_4 = component.getName();
			_builder.append(_name_4, "    ");
			_builder.append(".");
			// Only the first port in name order is referenced here. The Rte_Port_ macros reach the
			// other ports of the group by indexing from this pointer.
			Port _head_2 = IterableExtensions.<Port> head(ports);
			String _name_5 = _head_2.getName();
			_builder.append(_name_5, "    ");
			_builder.append(");");
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/**
	 * Additional common API definitions for indirect API
	 */
	public CharSequence apiMappingIndirectCommonAPIDefinition(final Interface ifc, final Collection<? extends Port> ports) {
		// Emits the Rte_Ports_<ifc>_<P|R> handle macro and the Rte_NPorts_<ifc>_<P|R> count macro
		// for one interface group. The first port's component decides the form: with multiple
		// instantiation both macros take an inst argument, otherwise they take none. ports must be
		// non-empty, because the result of head(ports) is dereferenced.
		StringConcatenation _builder = new StringConcatenation();
		Port _head = IterableExtensions.head(ports);
		ComponentType _component = _head.getComponent();
		boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
		if (_isSupportsMultipleInstantiation) {
			// Multi-instance form: the macro yields the address of the first port's member inside
			// the given instance. For example, Rte_Ports_Speed_P(inst) expands to &((inst)->pA).
			_builder.append("#ifndef IN_RTE_C");
			_builder.newLine();
			_builder.append("#define Rte_Ports_");
			String _name = ifc.getName();
			_builder.append(_name, "");
			_builder.append("_");
			Port _head_1 = IterableExtensions.head(ports);
			CharSequence _apiIndirectPortType = this.apiIndirectPortType(_head_1);
			_builder.append(_apiIndirectPortType, "");
			_builder.append("(inst) \\");
			_builder.newLineIfNotEmpty();
			_builder.append("   ");
			_builder.append("&((inst)->");
			Port _head_2 = IterableExtensions.head(ports);
			String _name_1 = _head_2.getName();
			_builder.append(_name_1, "   ");
			_builder.append(")");
			_builder.newLineIfNotEmpty();
			_builder.append("#endif");
			_builder.newLine();
		} else {
			// Single-instance form: the macro yields the address of element 0 of the RTEPDS_
			// pointer, for example (&RTEPDS_Ctrl_Speed_P[0]).
			_builder.append("#ifndef IN_RTE_C");
			_builder.newLine();
			_builder.append("#define Rte_Ports_");
			String _name_2 = ifc.getName();
			_builder.append(_name_2, "");
			_builder.append("_");
			Port _head_3 = IterableExtensions.head(ports);
			CharSequence _apiIndirectPortType_1 = this.apiIndirectPortType(_head_3);
			_builder.append(_apiIndirectPortType_1, "");
			_builder.append("() \\");
			_builder.newLineIfNotEmpty();
			_builder.append("   ");
			_builder.append("(&RTEPDS_");
			Port _head_4 = IterableExtensions.head(ports);
			ComponentType _component_1 = _head_4.getComponent();
			String _name_3 = _component_1.getName();
			_builder.append(_name_3, "   ");
			_builder.append("_");
			String _name_4 = ifc.getName();
			_builder.append(_name_4, "   ");
			_builder.append("_");
			Port _head_5 = IterableExtensions.head(ports);
			CharSequence _apiIndirectPortType_2 = this.apiIndirectPortType(_head_5);
			_builder.append(_apiIndirectPortType_2, "   ");
			_builder.append("[0])");
			_builder.newLineIfNotEmpty();
			_builder.append("#endif");
			_builder.newLine();
		}
		_builder.newLine();
		_builder.append("#ifndef IN_RTE_C");
		_builder.newLine();
		_builder.append("#define Rte_NPorts_");
		String _name_5 = ifc.getName();
		_builder.append(_name_5, "");
		_builder.append("_");
		Port _head_6 = IterableExtensions.head(ports);
		CharSequence _apiIndirectPortType_3 = this.apiIndirectPortType(_head_6);
		_builder.append(_apiIndirectPortType_3, "");
		_builder.append("(");
		{
			Port _head_7 = IterableExtensions.head(ports);
			ComponentType _component_2 = _head_7.getComponent();
			boolean _isSupportsMultipleInstantiation_1 = _component_2.isSupportsMultipleInstantiation();
			// The count macro's parameter list mirrors Rte_Ports_: it takes inst only for
			// components that support multiple instantiation.
			if (_isSupportsMultipleInstantiation_1) {
				_builder.append("inst");
			}
		}
		_builder.append(") \\");
		_builder.newLineIfNotEmpty();
		_builder.append("   ");
		_builder.append("(");
		// The port count is fixed at generation time; a group of three ports emits (3).
		int _size = ports.size();
		_builder.append(_size, "   ");
		_builder.append(")");
		_builder.newLineIfNotEmpty();
		_builder.append("#endif");
		_builder.newLine();
		return _builder;
	}

	/**
	 * The indirect API requires a struct to hold the relevant data. Generates the definition of this struct.
	 */
	public CharSequence apiMappingIndirectAPIPortDataStructure(final Interface ifc, final Collection<Port> ports) {
		// Emits struct Rte_PDS_<component>_<ifc>_<P|R> { ... }; with the function-pointer
		// declarations of the first port's items as members. The component name also comes from
		// that first port. The struct name must match the one used by indirectAPI, indirectAPIImpl
		// and indirectPortHandles.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("struct Rte_PDS_");
		Port _head = IterableExtensions.<Port> head(ports);
		ComponentType _component = _head.getComponent();
		String _name = _component.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _name_1 = ifc.getName();
		_builder.append(_name_1, "");
		_builder.append("_");
		Port _head_1 = IterableExtensions.<Port> head(ports);
		CharSequence _apiIndirectPortType = this.apiIndirectPortType(_head_1);
		_builder.append(_apiIndirectPortType, "");
		_builder.append(" {");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		Port _head_2 = IterableExtensions.<Port> head(ports);
		CharSequence _apiMappingIndAPIPdsElemDecls = this.apiMappingIndAPIPdsElemDecls(_head_2);
		// The indent argument shifts every member line by four spaces, not only the first line.
		_builder.append(_apiMappingIndAPIPdsElemDecls, "    ");
		_builder.newLineIfNotEmpty();
		_builder.append("};");
		_builder.newLine();
		return _builder;
	}

	/**
	 * For each Interface call the corresponding API
	 */
	public CharSequence apiMappingIndirectAPICallAPI(final Interface ifc, final Collection<? extends Port> ports) {
		// Numbers the ports 0, 1, 2 and so on in the collection's iteration order, and emits one
		// Rte_Port_ macro per port. With the name-ordered sets from getIndirectAPIPorts, ports pB
		// and pA get indices 1 and 0.
		StringConcatenation _builder = new StringConcatenation();
		int arrIdx = 0;
		_builder.newLineIfNotEmpty();
		{
			for (final Port port : ports) {
				{
					// Post-increment gives index the value before the increment, so the first port
					// gets 0.
					int _plus_plus = arrIdx++;
					final int index = _plus_plus;
					CharSequence _apiMappingIndirectAPICallAPI = this.apiMappingIndirectAPICallAPI(port, index);
					_builder.append(_apiMappingIndirectAPICallAPI, "");
					_builder.newLineIfNotEmpty();
					_builder.newLine();
				}
			}
		}
		return _builder;
	}

	/**
	 * Emits #define Rte_Port_<port>() that maps to element arrIdx of the group pointer. For
	 * example, pA at index 0 in component Ctrl with provided interface Speed gives
	 * (&RTEPDS_Ctrl_Speed_P[0]). The interface name comes from the port itself, through
	 * apiMappingIndAPIIfcName, not from the map key.
	 */
	public CharSequence apiMappingIndirectAPICallAPI(final Port port, final int arrIdx) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("#ifndef IN_RTE_C");
		_builder.newLine();
		_builder.append("#define Rte_Port_");
		String _name = port.getName();
		_builder.append(_name, "");
		_builder.append("() \\");
		_builder.newLineIfNotEmpty();
		_builder.append("   ");
		_builder.append("(&RTEPDS_");
		ComponentType _component = port.getComponent();
		String _name_1 = _component.getName();
		_builder.append(_name_1, "   ");
		_builder.append("_");
		CharSequence _apiMappingIndAPIIfcName = this.apiMappingIndAPIIfcName(port);
		_builder.append(_apiMappingIndAPIIfcName, "   ");
		_builder.append("_");
		CharSequence _apiIndirectPortType = this.apiIndirectPortType(port);
		_builder.append(_apiIndirectPortType, "   ");
		_builder.append("[");
		_builder.append(arrIdx, "   ");
		_builder.append("])");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#endif");
		_builder.newLine();
		return _builder;
	}

	/**
	 * R-ports are named after their required interface.
	 */
	protected CharSequence _apiMappingIndAPIIfcName(final RPort port) {
		StringConcatenation _builder = new StringConcatenation();
		Interface _requiredInterface = port.getRequiredInterface();
		String _name = _requiredInterface.getName();
		_builder.append(_name, "");
		return _builder;
	}

	/**
	 * P-ports are named after their provided interface.
	 */
	protected CharSequence _apiMappingIndAPIIfcName(final PPort port) {
		StringConcatenation _builder = new StringConcatenation();
		Interface _providedInterface = port.getProvidedInterface();
		String _name = _providedInterface.getName();
		_builder.append(_name, "");
		return _builder;
	}

	/**
	 * The suffix R keeps the R-port struct name apart from the P-port one for the same component
	 * and interface.
	 */
	protected CharSequence _apiIndirectPortType(final RPort port) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("R");
		return _builder;
	}

	/**
	 * The suffix P marks provided-port structs, pointers and macros.
	 */
	protected CharSequence _apiIndirectPortType(final PPort port) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("P");
		return _builder;
	}

	/**
	 * Creates the definition of all indirect ports
	 */
	public CharSequence indirectPortHandles(final Map<Interface, Collection<Port>> ports) {
		// For each interface, emits a banner comment and one struct variable per port, named after
		// the port. Each variable's type is built from that port's own component, the interface
		// key and the port's P/R suffix, so one group can produce different struct types. Example:
		// ports pA and pB of Ctrl under Speed give struct Rte_PDS_Ctrl_Speed_P pA; and struct
		// Rte_PDS_Ctrl_Speed_P pB;.
		StringConcatenation _builder = new StringConcatenation();
		Set<Map.Entry<Interface, Collection<Port>>> _entrySet = ports.entrySet();
		for (final Map.Entry<Interface, Collection<Port>> entry : _entrySet) {
			_builder.append("/* component data structures for provide ports of interface ");
			Interface _key = entry.getKey();
			String _name = _key.getName();
			_builder.append(_name, "");
			_builder.append(" */");
			_builder.newLineIfNotEmpty();
			Collection<Port> _value = entry.getValue();
			for (final Port port : _value) {
				_builder.append("struct Rte_PDS_");
				ComponentType _component = port.getComponent();
				String _name_1 = _component.getName();
				_builder.append(_name_1, "");
				_builder.append("_");
				Interface _key_1 = entry.getKey();
				String _name_2 = _key_1.getName();
				_builder.append(_name_2, "");
				_builder.append("_");
				CharSequence _apiIndirectPortType = this.apiIndirectPortType(port);
				_builder.append(_apiIndirectPortType, "");
				_builder.append(" ");
				String _name_3 = port.getName();
				_builder.append(_name_3, "");
				_builder.append(";");
				_builder.newLineIfNotEmpty();
			}
			_builder.newLine();
		}
		return _builder;
	}

	/**
	 * Concatenates the member declarations of every item of the port, with one dispatcher call per
	 * item. The result is blank when no item has a declaring overload, which is how
	 * getIndirectAPIPorts drops such ports.
	 */
	public CharSequence apiMappingIndAPIPdsElemDecls(final Port port) {
		StringConcatenation _builder = new StringConcatenation();
		EList<? extends PortItem> _allItems = this.portItemUtil.allItems(port);
		for (final PortItem pi : _allItems) {
			{
				CharSequence _apiMappingIndAPIPdsElemDecl = this.apiMappingIndAPIPdsElemDecl(pi);
				_builder.append(_apiMappingIndAPIPdsElemDecl, "");
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Concatenates the initializer entries for the same items in the same order as
	 * apiMappingIndAPIPdsElemDecls. Because the C initializer is positional, each entry must line
	 * up with its member.
	 */
	public CharSequence apiMappingIndAPIPdsElemDefs(final Port port) {
		StringConcatenation _builder = new StringConcatenation();
		EList<? extends PortItem> _allItems = this.portItemUtil.allItems(port);
		for (final PortItem pi : _allItems) {
			{
				CharSequence _apiMappingIndAPIPdsElemDef = this.apiMappingIndAPIPdsElemDef(pi);
				_builder.append(_apiMappingIndAPIPdsElemDef, "");
				_builder.newLineIfNotEmpty();
			}
		}
		return _builder;
	}

	/**
	 * Fallback for item types without a specific overload: contributes no member.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final PortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Fallback: no initializer entry, which matches the empty declaration.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final PortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Queued sender: one Send_<name> function pointer, for example <ret> (*Send_X)(<args>);, with
	 * the arguments taken from argumentsWithoutInst.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ExplicitQueuedSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Send_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Initializer entry for Send_: the implementation name, then the optional instance suffix,
	 * then a trailing comma.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ExplicitQueuedSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteSendImpl = this.implGenerator.rteSendImpl(pi);
		_builder.append(_rteSendImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Explicit sender: when the item can invalidate, an Invalidate_ pointer that returns the
	 * standard API type and takes no arguments; then, always, the Write_ pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ExplicitSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _isCanInvalidate = pi.isCanInvalidate();
			if (_isCanInvalidate) {
				CharSequence _apiReturnTypeStd = this.implGenerator.apiReturnTypeStd();
				_builder.append(_apiReturnTypeStd, "");
				_builder.append(" (*Invalidate_");
				CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
				_builder.append(_rteElementOrOperationName, "");
				_builder.append(")(); ");
				_builder.newLineIfNotEmpty();
			}
		}
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Write_");
		CharSequence _rteElementOrOperationName_1 = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName_1, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Entries follow the declaration order, Invalidate first when present and then Write, so the
	 * positions stay aligned with the struct members.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ExplicitSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _isCanInvalidate = pi.isCanInvalidate();
			if (_isCanInvalidate) {
				CharSequence _rteInvalidateImpl = this.implGenerator.rteInvalidateImpl(pi);
				_builder.append(_rteInvalidateImpl, "");
				String _optInstSuffix = this.optInstSuffix(pi);
				_builder.append(_optInstSuffix, "");
				_builder.append(",");
				_builder.newLineIfNotEmpty();
			}
		}
		CharSequence _rteWriteImpl = this.implGenerator.rteWriteImpl(pi);
		_builder.append(_rteWriteImpl, "");
		String _optInstSuffix_1 = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix_1, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Feedback item: one Feedback_<name> function pointer with the item's return type and the
	 * arguments from argumentsWithoutInst.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final FeedBackPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Feedback_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Entry for the Feedback_ member, filled with the feedback implementation name.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final FeedBackPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteFeedBackImpl = this.implGenerator.rteFeedBackImpl(pi);
		_builder.append(_rteFeedBackImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Explicit receiver: when isIsUpdated is set, an IsUpdated_ pointer that returns the boolean
	 * API type and takes no arguments; then, always, the Read_ pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ExplicitReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _isIsUpdated = pi.isIsUpdated();
			if (_isIsUpdated) {
				CharSequence _apiReturnTypeBool = this.implGenerator.apiReturnTypeBool();
				_builder.append(_apiReturnTypeBool, "");
				_builder.append(" (*IsUpdated_");
				CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
				_builder.append(_rteElementOrOperationName, "");
				_builder.append(")();");
				_builder.newLineIfNotEmpty();
			}
		}
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Read_");
		CharSequence _rteElementOrOperationName_1 = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName_1, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Same order as the declarations: the IsUpdated entry when present, then the Read entry.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ExplicitReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _isIsUpdated = pi.isIsUpdated();
			if (_isIsUpdated) {
				CharSequence _rteIsUpdatedImpl = this.implGenerator.rteIsUpdatedImpl(pi);
				_builder.append(_rteIsUpdatedImpl, "");
				String _optInstSuffix = this.optInstSuffix(pi);
				_builder.append(_optInstSuffix, "");
				_builder.append(",");
				_builder.newLineIfNotEmpty();
			}
		}
		CharSequence _rteReadImpl = this.implGenerator.rteReadImpl(pi);
		_builder.append(_rteReadImpl, "");
		String _optInstSuffix_1 = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix_1, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Queued receiver: one Receive_<name> function pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ExplicitQueuedReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Receive_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Entry for the Receive_ member, filled with the receive implementation name.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ExplicitQueuedReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteReceiveImpl = this.implGenerator.rteReceiveImpl(pi);
		_builder.append(_rteReceiveImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Synchronous client: one Call_<name> function pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final SynchronousClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Call_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Entry for the Call_ member, filled with the call implementation name.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final SynchronousClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteCallImpl = this.implGenerator.rteCallImpl(pi);
		_builder.append(_rteCallImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Asynchronous client: two members, Call_ with the item's return type and Result_ with the
	 * standard API return type. Both use the same argument list from argumentsWithoutInst.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final AsynchronousClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Call_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		CharSequence _apiReturnTypeStd = this.implGenerator.apiReturnTypeStd();
		_builder.append(_apiReturnTypeStd, "");
		_builder.append(" (*Result_");
		CharSequence _rteElementOrOperationName_1 = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName_1, "");
		_builder.append(")(");
		String _argumentsWithoutInst_1 = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst_1, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The Call entry comes before the Result entry, matching the order of the two declared
	 * members.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final AsynchronousClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteCallImpl = this.implGenerator.rteCallImpl(pi);
		_builder.append(_rteCallImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		CharSequence _rteResultImpl = this.implGenerator.rteResultImpl(pi);
		_builder.append(_rteResultImpl, "");
		String _optInstSuffix_1 = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix_1, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Parameter item: one Prm_<name> function pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ParamPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Prm_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Entry for the Prm_ member, filled with the parameter implementation name.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ParamPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		String _rteParamImpl = this.implGenerator.rteParamImpl(pi);
		_builder.append(_rteParamImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Mode sender: one Mode_<name> function pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ModeSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Mode_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The switch implementation fills the Mode_ member of a mode sender.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ModeSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteSwitchImpl = this.implGenerator.rteSwitchImpl(pi);
		_builder.append(_rteSwitchImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Mode receiver: one Mode_<name> function pointer. Its initializer comes from the
	 * ModeReceiverPortItem overload further down.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ModeReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Mode_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Trigger sender: one Trigger_<name> function pointer.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final TriggerSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(pi);
		_builder.append(_returnType, "");
		_builder.append(" (*Trigger_");
		CharSequence _rteElementOrOperationName = this.elemOrOpGenerator.rteElementOrOperationName(pi);
		_builder.append(_rteElementOrOperationName, "");
		_builder.append(")(");
		String _argumentsWithoutInst = this.argumentsWithoutInst(pi);
		_builder.append(_argumentsWithoutInst, "");
		_builder.append(");");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The external-trigger implementation fills the Trigger_ member.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final TriggerSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteExternalTriggerImpl = this.implGenerator.rteExternalTriggerImpl(pi);
		_builder.append(_rteExternalTriggerImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Mode receiver entry, filled with the mode implementation; it pairs with the Mode_
	 * declaration for mode receivers.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ModeReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _rteModeImpl = this.implGenerator.rteModeImpl(pi);
		_builder.append(_rteModeImpl, "");
		String _optInstSuffix = this.optInstSuffix(pi);
		_builder.append(_optInstSuffix, "");
		_builder.append(",");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Returns the component's instance-specific suffix, or the empty string when the handle
	 * returns null, in which case the entry names the plain implementation. The component is taken
	 * from the item, not from the port. The handle is queried twice, once for the null test and
	 * once for the value.
	 */
	public String optInstSuffix(final PortItem pi) {
		String result = null;
		ComponentType _component = this.portItemUtil.component(pi);
		String _instSpecificSuffix = this.rteInstanceHandle.instSpecificSuffix(_component);
		boolean _notEquals = (!Objects.equal(_instSpecificSuffix, null));
		if (_notEquals) {
			ComponentType _component_1 = this.portItemUtil.component(pi);
			result = this.rteInstanceHandle.instSpecificSuffix(_component_1);
		} else {
			result = "";
		}
		return result;
	}

	/**
	 * Builds the comma-joined parameter list for a function-pointer member, rendering each
	 * declaration through its toString. For a multiply instantiated component the first
	 * declaration is dropped, so three declarations keep only the last two; otherwise all are
	 * kept. In the multi-instance case the list must hold at least one declaration, since
	 * subList(1, 0) throws IndexOutOfBoundsException.
	 */
	public String argumentsWithoutInst(final PortItem pi) {
		Collection<ParameterDeclaration> paramArgList = null;
		ComponentType _component = this.portItemUtil.component(pi);
		boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
		if (_isSupportsMultipleInstantiation) {
			List<ParameterDeclaration> _concreteParamArgumentList = this.implGenerator.concreteParamArgumentList(pi);
			List<ParameterDeclaration> _concreteParamArgumentList_1 = this.implGenerator
					.concreteParamArgumentList(pi);
			int _size = _concreteParamArgumentList_1.size();
			List<ParameterDeclaration> _subList = _concreteParamArgumentList.subList(1, _size);
			paramArgList = _subList;
		} else {
			List<ParameterDeclaration> _concreteParamArgumentList_2 = this.implGenerator
					.concreteParamArgumentList(pi);
			paramArgList = _concreteParamArgumentList_2;
		}
		return IterableExtensions.<ParameterDeclaration> join(paramArgList, ",");
	}

	/**
	 * Server items get no member.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDecl(final ServerPortItem spi) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * Server items get no initializer entry either, so their positions stay consistent with the
	 * declarations.
	 */
	protected CharSequence _apiMappingIndAPIPdsElemDef(final ServerPortItem spi) {
		StringConcatenation _builder = new StringConcatenation();
		return _builder;
	}

	/**
	 * generates all RTE implementations with instance specific suffix. These implementations are necessary to call instance
	 * specific RTE service. <br> The methods basically forward the call to the default RTE instance.
	 */
	public CharSequence instanceSpecificRteFunctions(final ComponentType component, final boolean generateDefinition) {
		// Emits one forwarding function, named with the instance suffix, for each distinct
		// connection or helper function of the component's items: a prototype when
		// generateDefinition is false, a full body when it is true. A function qualifies when the
		// component supports multiple instantiation or the item enables the indirect API. The name
		// set is local to each call, so a declaration pass and a definition pass each emit the
		// complete list.
		CharSequence result = null;
		// Holds the concrete function names already emitted. Set.add returns false for a repeat,
		// which suppresses a second forwarder when several items share one function.
		final HashSet<String> genComponentFunctions = new HashSet<String>();
		StringConcatenation _builder = new StringConcatenation();
		List<PortItem> _allPortItems = this.portItemUtil.allPortItems(component);
		for (final PortItem pi : _allPortItems) {
			{
				// One function generator per item supplies both the connection functions and the
				// helper functions; the connection functions are emitted first.
				PortFunctionGenerator _functionGenerator = this.portFunctionManager.getFunctionGenerator(pi);
				final PortFunctionGenerator gen = _functionGenerator;
				_builder.newLineIfNotEmpty();
				List<PortFunctionAssistent> _connectionFunctions = gen.getConnectionFunctions();
				for (final PortFunctionAssistent pfa : _connectionFunctions) {
					{
						boolean _xifexpression = false;
						boolean _xblockexpression = false;
						{
							boolean _elvis = false;
							boolean _isSupportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
							if (_isSupportsMultipleInstantiation) {
								_elvis = true;
							} else {
								boolean _enablesIndirectAPI = this.portItemUtil.enablesIndirectAPI(pi);
								_elvis = _enablesIndirectAPI;
							}
							_xblockexpression = (_elvis);
						}
						// The name is added to the set only for qualifying items, so a
						// non-qualifying item never reserves a name that a later qualifying item
						// needs.
						if (!_xblockexpression) {
							_xifexpression = false;
						} else {
							Signature _concreteRteSignature = pfa.getConcreteRteSignature();
							String _functionName = _concreteRteSignature.getFunctionName();
							boolean _add = genComponentFunctions.add(_functionName);
							_xifexpression = _add;
						}
						if (_xifexpression) {
							Signature _concreteRteSignature_1 = pfa.getConcreteRteSignature();
							CharSequence _instanceSpecificRteFunction = this.instanceSpecificRteFunction(component,
									_concreteRteSignature_1, generateDefinition);
							_builder.append(_instanceSpecificRteFunction, "");
							_builder.newLineIfNotEmpty();
						}
					}
				}
				// Helper functions follow the same rule and share the same name set, so a helper
				// that has the same name as an earlier connection function is skipped.
				List<PortFunctionAssistent> _helperFunctions = gen.getHelperFunctions();
				for (final PortFunctionAssistent pfa_1 : _helperFunctions) {
					{
						boolean _xifexpression_1 = false;
						boolean _xblockexpression_1 = false;
						{
							boolean _elvis_1 = false;
							boolean _isSupportsMultipleInstantiation_1 = component.isSupportsMultipleInstantiation();
							if (_isSupportsMultipleInstantiation_1) {
								_elvis_1 = true;
							} else {
								boolean _enablesIndirectAPI_1 = this.portItemUtil.enablesIndirectAPI(pi);
								_elvis_1 = _enablesIndirectAPI_1;
							}
							_xblockexpression_1 = (_elvis_1);
						}
						if (!_xblockexpression_1) {
							_xifexpression_1 = false;
						} else {
							Signature _concreteRteSignature_2 = pfa_1.getConcreteRteSignature();
							String _functionName_1 = _concreteRteSignature_2.getFunctionName();
							boolean _add_1 = genComponentFunctions.add(_functionName_1);
							_xifexpression_1 = _add_1;
						}
						if (_xifexpression_1) {
							Signature _concreteRteSignature_3 = pfa_1.getConcreteRteSignature();
							CharSequence _instanceSpecificRteFunction_1 = this.instanceSpecificRteFunction(component,
									_concreteRteSignature_3, generateDefinition);
							_builder.append(_instanceSpecificRteFunction_1, "");
							_builder.newLineIfNotEmpty();
						}
					}
				}
			}
		}
		result = _builder;
		return result;
	}

	/**
	 * Renders one forwarder for sig. In definition mode, the body calls the original function and
	 * keeps its result when there is one. In declaration mode, only the suffixed prototype and a
	 * semicolon are emitted. Either way, the prototype comes from instanceSpecificSignature.
	 */
	protected CharSequence instanceSpecificRteFunction(final ComponentType component, final Signature sig, final boolean generateDefinition) {
		StringConcatenation _builder = new StringConcatenation();
		final Signature instSpecificSig = this.instanceSpecificSignature(component, sig);
		_builder.newLineIfNotEmpty();
		if (generateDefinition) {
			Signature.StringRepresentation _representation = instSpecificSig.getRepresentation();
			Signature.StringRepresentation _withRetType = _representation.withRetType();
			String _string = _withRetType.toString();
			_builder.append(_string, "");
			_builder.append(" {");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			_builder.append("/* forward call by default to instance ");
			CharSequence _cdsRteInstName = this.rteInstanceHandle.cdsRteInstName(component);
			_builder.append(_cdsRteInstName, "    ");
			_builder.append(". With different instances this has to be changed. */");
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			Object _xifexpression = null;
			boolean _isSupportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
			if (_isSupportsMultipleInstantiation) {
				Signature.FunctionCall _functionCall = sig.getFunctionCall();
				CharSequence _cdsRteInstName_1 = this.rteInstanceHandle.cdsRteInstName(component);
				// Argument 0 is the instance parameter that instanceSpecificSignature removed from
				// the forwarder. The default instance name from cdsRteInstName is supplied here in
				// its place.
				_xifexpression = _functionCall.substitute(0, _cdsRteInstName_1);
			} else {
				Signature.FunctionCall _functionCall_1 = sig.getFunctionCall();
				_xifexpression = _functionCall_1;
			}
			final Object functionCall = _xifexpression;
			_builder.newLineIfNotEmpty();
			_builder.append("    ");
			{
				Object _returnType = sig.getReturnType();
				CharSequence _returnVoid = this.implGenerator.returnVoid();
				// Any return type not equal to the void marker gets return, so the forwarder
				// passes the callee's result back to its caller.
				boolean _equals = _returnType.equals(_returnVoid);
				boolean _not = (!_equals);
				if (_not) {
					_builder.append("return ");
				}
			}
			_builder.append(functionCall, "    ");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.append("}");
			_builder.newLine();
			_builder.newLine();
		} else {
			Signature.StringRepresentation _representation_1 = instSpecificSig.getRepresentation();
			Signature.StringRepresentation _withRetType_1 = _representation_1.withRetType();
			String _string_1 = _withRetType_1.toString();
			_builder.append(_string_1, "");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			_builder.newLine();
		}
		return _builder;
	}

	/**
	 * Derives the forwarder's signature: the same return type, the parameters from argsOffset
	 * onward, and the function name with the instance suffix appended. With multiple instantiation
	 * argsOffset is 1, so parameters (a, b, c) become (b, c); otherwise all parameters stay. For
	 * example, name F with suffix _I gives F_I. The kept parameters go into a new ArrayList, which
	 * is separate from sig's list.
	 */
	protected Signature instanceSpecificSignature(final ComponentType component, final Signature sig) {
		final ArrayList<ParameterDeclaration> instSpecificParamDecls = CollectionLiterals.<ParameterDeclaration> newArrayList();
		int _xifexpression = (int) 0;
		boolean _isSupportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
		if (_isSupportsMultipleInstantiation) {
			_xifexpression = 1;
		} else {
			_xifexpression = 0;
		}
		final int argsOffset = _xifexpression;
		List<ParameterDeclaration> _parameterDeclarations = sig.getParameterDeclarations();
		List<ParameterDeclaration> _parameterDeclarations_1 = sig.getParameterDeclarations();
		int _size = _parameterDeclarations_1.size();
		List<ParameterDeclaration> _subList = _parameterDeclarations.subList(argsOffset, _size);
		instSpecificParamDecls.addAll(_subList);
		Object _returnType = sig.getReturnType();
		String _functionName = sig.getFunctionName();
		String _instSpecificSuffix = this.rteInstanceHandle.instSpecificSuffix(component);
		String _plus = (_functionName + _instSpecificSuffix);
		return new Signature(_returnType, instSpecificParamDecls, _plus, false);
	}

	/**
	 * return all R-Ports which can enable Indirect API
	 */
	public Map<Interface, Collection<Port>> getIndirectAPIRPorts(final ComponentType component) {
		// Dispatches on the runtime type. Compositions are checked first, so they reach the empty
		// overload; any other non-null component gets the R-port grouping; null throws
		// IllegalArgumentException.
		if (component instanceof CompositionComponentType) {
			return _getIndirectAPIRPorts((CompositionComponentType) component);
		} else if (component != null) {
			return _getIndirectAPIRPorts(component);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: "
					+ Arrays.<Object> asList(component).toString());
		}
	}

	/**
	 * return all P-Ports which can enable Indirect API
	 */
	public Map<Interface, Collection<Port>> getIndirectAPIPPorts(final ComponentType component) {
		// Same dispatch for P-ports: the empty map for compositions, the grouping for other
		// components, and IllegalArgumentException for null.
		if (component instanceof CompositionComponentType) {
			return _getIndirectAPIPPorts((CompositionComponentType) component);
		} else if (component != null) {
			return _getIndirectAPIPPorts(component);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: "
					+ Arrays.<Object> asList(component).toString());
		}
	}

	/**
	 * Picks the interface name by port kind. A port that is neither a PPort nor an RPort, or null,
	 * throws IllegalArgumentException.
	 */
	public CharSequence apiMappingIndAPIIfcName(final Port port) {
		if (port instanceof PPort) {
			return _apiMappingIndAPIIfcName((PPort) port);
		} else if (port instanceof RPort) {
			return _apiMappingIndAPIIfcName((RPort) port);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object> asList(port).toString());
		}
	}

	/**
	 * Returns P or R by port kind. Any other kind, and null, throws IllegalArgumentException.
	 */
	public CharSequence apiIndirectPortType(final Port port) {
		if (port instanceof PPort) {
			return _apiIndirectPortType((PPort) port);
		} else if (port instanceof RPort) {
			return _apiIndirectPortType((RPort) port);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object> asList(port).toString());
		}
	}

	/**
	 * Routes an item to its declaration overload. The first matching instanceof wins, so if one
	 * listed item type extends another, the branch order decides which overload runs. Items of no
	 * listed type fall through to the empty PortItem overload, and null throws
	 * IllegalArgumentException.
	 */
	public CharSequence apiMappingIndAPIPdsElemDecl(final PortItem pi) {
		if (pi instanceof AsynchronousClientPortItem) {
			return _apiMappingIndAPIPdsElemDecl((AsynchronousClientPortItem) pi);
		} else if (pi instanceof ExplicitQueuedReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ExplicitQueuedReceiverPortItem) pi);
		} else if (pi instanceof ExplicitQueuedSenderPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ExplicitQueuedSenderPortItem) pi);
		} else if (pi instanceof ExplicitReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ExplicitReceiverPortItem) pi);
		} else if (pi instanceof ExplicitSenderPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ExplicitSenderPortItem) pi);
		} else if (pi instanceof FeedBackPortItem) {
			return _apiMappingIndAPIPdsElemDecl((FeedBackPortItem) pi);
		} else if (pi instanceof SynchronousClientPortItem) {
			return _apiMappingIndAPIPdsElemDecl((SynchronousClientPortItem) pi);
		} else if (pi instanceof ModeReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ModeReceiverPortItem) pi);
		} else if (pi instanceof ModeSenderPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ModeSenderPortItem) pi);
		} else if (pi instanceof ParamPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ParamPortItem) pi);
		} else if (pi instanceof ServerPortItem) {
			return _apiMappingIndAPIPdsElemDecl((ServerPortItem) pi);
		} else if (pi instanceof TriggerSenderPortItem) {
			return _apiMappingIndAPIPdsElemDecl((TriggerSenderPortItem) pi);
		} else if (pi != null) {
			return _apiMappingIndAPIPdsElemDecl(pi);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object> asList(pi).toString());
		}
	}

	/**
	 * Routes an item to its initializer overload, with the branches in the same order as
	 * apiMappingIndAPIPdsElemDecl. This way each item gets the declaration and the entry of the
	 * same type, which keeps members and initializers aligned.
	 */
	public CharSequence apiMappingIndAPIPdsElemDef(final PortItem pi) {
		if (pi instanceof AsynchronousClientPortItem) {
			return _apiMappingIndAPIPdsElemDef((AsynchronousClientPortItem) pi);
		} else if (pi instanceof ExplicitQueuedReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDef((ExplicitQueuedReceiverPortItem) pi);
		} else if (pi instanceof ExplicitQueuedSenderPortItem) {
			return _apiMappingIndAPIPdsElemDef((ExplicitQueuedSenderPortItem) pi);
		} else if (pi instanceof ExplicitReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDef((ExplicitReceiverPortItem) pi);
		} else if (pi instanceof ExplicitSenderPortItem) {
			return _apiMappingIndAPIPdsElemDef((ExplicitSenderPortItem) pi);
		} else if (pi instanceof FeedBackPortItem) {
			return _apiMappingIndAPIPdsElemDef((FeedBackPortItem) pi);
		} else if (pi instanceof SynchronousClientPortItem) {
			return _apiMappingIndAPIPdsElemDef((SynchronousClientPortItem) pi);
		} else if (pi instanceof ModeReceiverPortItem) {
			return _apiMappingIndAPIPdsElemDef((ModeReceiverPortItem) pi);
		} else if (pi instanceof ModeSenderPortItem) {
			return _apiMappingIndAPIPdsElemDef((ModeSenderPortItem) pi);
		} else if (pi instanceof ParamPortItem) {
			return _apiMappingIndAPIPdsElemDef((ParamPortItem) pi);
		} else if (pi instanceof ServerPortItem) {
			return _apiMappingIndAPIPdsElemDef((ServerPortItem) pi);
		} else if (pi instanceof TriggerSenderPortItem) {
			return _apiMappingIndAPIPdsElemDef((TriggerSenderPortItem) pi);
		} else if (pi != null) {
			return _apiMappingIndAPIPdsElemDef(pi);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object> asList(pi).toString());
		}
	}
}
