/*
 * Writes the port data structures of one component for the indirect port API. portDataStructures
 * asks RteApplicationIndirectAPI for the component's P-port and R-port maps keyed by interface,
 * prints a banner only when either map has entries, and then has the same helper render one
 * structure per interface. pds only wraps that result and ends it with a line break.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.inject.Inject;

import java.util.Collection;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.generator.rte.app.RteApplicationIndirectAPI;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RtePortDataStructure {
	
	@Inject @Extension private RteApplicationIndirectAPI rteApplicationIndirectAPI;

	public CharSequence pds(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _portDataStructures = this.portDataStructures(component);
		builder.append(_portDataStructures, "");
		builder.newLineIfNotEmpty();
		return builder;
	}

	protected CharSequence portDataStructures(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		Map<Interface, Collection<Port>> ifcPPortMapping = this.rteApplicationIndirectAPI.getIndirectAPIPPorts(component);
		// Nothing has been appended yet at either of these calls, so they add no line breaks.
		builder.newLineIfNotEmpty();
		Map<Interface, Collection<Port>> ifcRPortMapping = this.rteApplicationIndirectAPI.getIndirectAPIRPorts(component);
		builder.newLineIfNotEmpty();
		{
			// When both maps are empty the method writes neither banner nor structures and returns
			// an empty result.
			boolean _or = false;
			boolean _isEmpty = ifcPPortMapping.isEmpty();
			boolean _not = (!_isEmpty);
			if (_not) {
				_or = true;
			} else {
				boolean _isEmpty_1 = ifcRPortMapping.isEmpty();
				boolean _not_1 = (!_isEmpty_1);
				_or = _not_1;
			}
			if (_or) {
				builder.newLine();
				builder.append("/*********************************************************************");
				builder.newLine();
				builder.append(" ");
				builder.append("* port data structures for SWC: component ");
				String _name = component.getName();
				builder.append(_name, " ");
				builder.newLineIfNotEmpty();
				builder.append(" ");
				builder.append("*********************************************************************/");
				builder.newLine();
			}
		}
		// All P-port interfaces come first, then all R-port interfaces, each group in the
		// iteration order of its map; each call receives one interface and every port mapped to
		// it.
		Set<Entry<Interface, Collection<Port>>> _entrySet = ifcPPortMapping.entrySet();
		for (final Entry<Interface, Collection<Port>> _e : _entrySet) {
			Interface _key = _e.getKey();
			Collection<Port> _value = _e.getValue();
			CharSequence _apiMappingIndirectAPIPortDataStructure = this.rteApplicationIndirectAPI.apiMappingIndirectAPIPortDataStructure(_key, _value);
			builder.append(_apiMappingIndirectAPIPortDataStructure, "");
			builder.newLineIfNotEmpty();
		}
		Set<Entry<Interface, Collection<Port>>> _entrySet_1 = ifcRPortMapping.entrySet();
		for (final Entry<Interface, Collection<Port>> _e_1 : _entrySet_1) {
			Interface _key_1 = _e_1.getKey();
			Collection<Port> _value_1 = _e_1.getValue();
			CharSequence _apiMappingIndirectAPIPortDataStructure_1 = this.rteApplicationIndirectAPI.apiMappingIndirectAPIPortDataStructure(_key_1, _value_1);
			builder.append(_apiMappingIndirectAPIPortDataStructure_1, "");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
}
