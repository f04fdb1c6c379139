/*
 * Renders the C typedef of a software component's data structure, Rte_CDS_<component>, as text.
 * cds drives the output and pulls each member block from the other public methods: dataHandles for
 * implicit sender and receiver buffers, pimHandles for per-instance memory, generateIrv for
 * inter-runnable variable buffers, portHandles for indirect-API port handles, and dummyElement for
 * a placeholder member. Composition components receive only the data-handle block and the
 * placeholder, while other component types receive every block. Lists of items, memories and
 * variables and the names built from them come from the four injected helpers, and the class keeps
 * no state of its own between calls.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.generator.rte.app.RteApplicationIndirectAPI;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RteComponentDataStructure {

	/**
	 * Set by Guice field injection; an instance created with new leaves these null, and the
	 * methods then throw a NullPointerException on first use of a helper.
	 */
	@Inject @Extension private PortItemsUtil portItemsUtil;
	@Inject @Extension private PortItemContractGeneratorImpl portItemImpl;
	@Inject @Extension private RunnablesUtil runUtil;
	@Inject @Extension private RteApplicationIndirectAPI indAPI;
	
	/**
	 * Builds the struct in a fixed order: banner, opening brace, member sections, optional dummy
	 * member, then a closing line that repeats the typedef name. Each member block is appended
	 * with a four-space indent argument, which StringConcatenation repeats after every line break
	 * inside the block, so multi-line blocks stay aligned inside the braces.
	 */
	public CharSequence cds(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("/*********************************************************************");
		builder.newLine();
		builder.append(" ");
		builder.append("* component data structure for SWC: ");
		String _name = component.getName();
		builder.append(_name, " ");
		builder.append(" ");
		builder.newLineIfNotEmpty();
		builder.append(" ");
		builder.append("*********************************************************************/");
		builder.newLine();
		builder.append("typedef struct Rte_CDS_");
		String _name_1 = component.getName();
		builder.append(_name_1, "");
		builder.newLineIfNotEmpty();
		builder.append("{");
		builder.newLine();
		{
			// Composition components stop after the data-handle section; the per-instance memory,
			// inter-runnable, calibration, exclusive-area and port sections apply only to other
			// component types.
			if ((component instanceof CompositionComponentType)) {
				builder.append("    ");
				builder.append("/* Data Handles section*/");
				builder.newLine();
				builder.append("    ");
				CharSequence _dataHandles = this.dataHandles(component);
				builder.append(_dataHandles, "    ");
				// newLineIfNotEmpty adds a line break only when the current line holds more than
				// whitespace, so an empty handle block adds no extra line break.
				builder.newLineIfNotEmpty();
			} else {
				builder.append("    ");
				builder.append("/* Data Handles section*/");
				builder.newLine();
				builder.append("    ");
				CharSequence _dataHandles_1 = this.dataHandles(component);
				builder.append(_dataHandles_1, "    ");
				builder.newLineIfNotEmpty();
				builder.append("    ");
				builder.append("/* Per-Instance Memory Handles section*/");
				builder.newLine();
				builder.append("    ");
				CharSequence _pimHandles = this.pimHandles(component);
				builder.append(_pimHandles, "    ");
				builder.newLineIfNotEmpty();
				builder.append("    ");
				builder.append("/* Inter-runnable Variable Handles section*/");
				builder.newLine();
				{
					// Each entry is a bare typed buffer name; this loop adds the trailing
					// semicolon, so generateIrv must return declarations without one.
					List<CharSequence> _generateIrv = this.generateIrv(component);
					for(final CharSequence irvStr : _generateIrv) {
						builder.append("    ");
						builder.append(irvStr, "    ");
						builder.append(";");
						builder.newLineIfNotEmpty();
					}
				}
				// The calibration, exclusive-area and inter-runnable API sections are written as
				// headings only, with no members beneath them.
				builder.append("    ");
				builder.append("/* Calibration Parameter Handles section*/");
				builder.newLine();
				builder.append("    ");
				builder.append("/* Exclusive-area Handles section*/");
				builder.newLine();
				builder.append("    ");
				builder.append("/* Port API Handles section*/");
				builder.newLine();
				builder.append("    ");
				CharSequence _portHandles = this.portHandles(component);
				builder.append(_portHandles, "    ");
				builder.newLineIfNotEmpty();
				builder.append("    ");
				builder.append("/* Inter Runnable Variable API Handles section*/");
				builder.newLine();
			}
		}
		{
			// dummyElement returns null when the component has members of its own (unless it is a
			// composition), so this guard alone decides whether the placeholder line appears; a
			// non-null but empty text would also be skipped.
			boolean _and = false;
			CharSequence _dummyElement = this.dummyElement(component);
			boolean _notEquals = (!Objects.equal(_dummyElement, null));
			if (!_notEquals) {
				_and = false;
			} else {
				CharSequence _dummyElement_1 = this.dummyElement(component);
				int _length = _dummyElement_1.length();
				boolean _greaterThan = (_length > 0);
				_and = _greaterThan;
			}
			if (_and) {
				builder.append("    ");
				builder.append("/* dummy value*/");
				builder.newLine();
				builder.append("    ");
				CharSequence _dummyElement_2 = this.dummyElement(component);
				builder.append(_dummyElement_2, "    ");
				builder.newLineIfNotEmpty();
			}
		}
		builder.append("} Rte_CDS_");
		String _name_2 = component.getName();
		builder.append(_name_2, "");
		builder.append(";");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Collects one typed buffer name per inter-runnable variable for each runnable, concatenating
	 * runnables in list order and each runnable's variables in the iteration order of the set from
	 * allInterRunnableVars. A variable reached from two runnables may yield two entries, since
	 * each name is built with its own runnable and the result is a plain list with no
	 * de-duplication. An empty runnable list gives an empty list, and cds then writes only the
	 * section heading.
	 */
	public List<CharSequence> generateIrv(final ComponentType c) {
		List<CharSequence> _xblockexpression = null;
		{
			final List<CharSequence> result = new ArrayList<CharSequence>();
			EList<org.melvevan.arunit.Runnable> _runnables = c.getRunnables();
			for (final org.melvevan.arunit.Runnable r : _runnables) {
				{
					Set<InterRunnableVariable> _allInterRunnableVars = this.runUtil.allInterRunnableVars(r);
					final Functions.Function1<InterRunnableVariable, CharSequence> _function = new Functions.Function1<InterRunnableVariable, CharSequence>() {
						public CharSequence apply(final InterRunnableVariable it) {
							CharSequence _irvTypedBufferName = RteComponentDataStructure.this.portItemImpl.irvTypedBufferName(it, r, true);
							return _irvTypedBufferName;
						}
					};
					Iterable<CharSequence> _map = IterableExtensions.<InterRunnableVariable, CharSequence>map(_allInterRunnableVars, _function);
					Iterables.<CharSequence>addAll(result, _map);
				}
			}
			_xblockexpression = result;
		}
		return _xblockexpression;
	}
	
	/**
	 * Emits one pointer member per implicit item, formatted as "<buffer name> *<handle name>;",
	 * with all receiver items first and all sender items after them. For a component with
	 * receivers A and B and sender C the block has three lines in the order A, B, C; with no
	 * implicit items the result is empty.
	 */
	public CharSequence dataHandles(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		{
			List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(component);
			for(final ImplicitReceiverPortItem iri : _allImplicitReceiverItems) {
				{
					CharSequence _implicitBufferName = this.portItemsUtil.implicitBufferName(iri);
					builder.append(_implicitBufferName, "");
					builder.append(" *");
					CharSequence _dataHandleName = this.portItemsUtil.dataHandleName(iri);
					builder.append(_dataHandleName, "");
					builder.append(";");
					builder.newLineIfNotEmpty();
				}
			}
		}
		{
			List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(component);
			for(final ImplicitSenderPortItem isi : _allImplicitSenderItems) {
				{
					CharSequence _implicitBufferName_1 = this.portItemsUtil.implicitBufferName(isi);
					builder.append(_implicitBufferName_1, "");
					builder.append(" *");
					CharSequence _dataHandleName_1 = this.portItemsUtil.dataHandleName(isi);
					builder.append(_dataHandleName_1, "");
					builder.append(";");
					builder.newLineIfNotEmpty();
				}
			}
		}
		return builder;
	}
	
	/**
	 * Handles per-instance memories in two passes: those not AR-typed become pointers to
	 * "Rte_PimType_<component>_<type>", and AR-typed ones take their type text from returnType
	 * with no asterisk added here. All non-AR-typed entries come before all AR-typed ones
	 * regardless of model order. The component name used here must match the one RtePim writes
	 * into the typedef, or the pointer names an undeclared type.
	 */
	public CharSequence pimHandles(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		{
			EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
			final Functions.Function1<PerInstanceMemory, Boolean> _function = new Functions.Function1<PerInstanceMemory, Boolean>() {
				public Boolean apply(final PerInstanceMemory it) {
					boolean _isIsARTyped = it.isIsARTyped();
					return Boolean.valueOf((!_isIsARTyped));
				}
			};
			Iterable<PerInstanceMemory> _filter = IterableExtensions.<PerInstanceMemory>filter(_perInstanceMemories, _function);
			for(final PerInstanceMemory pim : _filter) {
				builder.append("Rte_PimType_");
				String _name = component.getName();
				builder.append(_name, "");
				builder.append("_");
				String _type = pim.getType();
				builder.append(_type, "");
				builder.append(" *");
				String _name_1 = pim.getName();
				builder.append(_name_1, "");
				builder.append(";");
				builder.newLineIfNotEmpty();
			}
		}
		{
			EList<PerInstanceMemory> _perInstanceMemories_1 = component.getPerInstanceMemories();
			final Functions.Function1<PerInstanceMemory, Boolean> _function_1 = new Functions.Function1<PerInstanceMemory, Boolean>() {
				public Boolean apply(final PerInstanceMemory it) {
					boolean _isIsARTyped = it.isIsARTyped();
					return Boolean.valueOf(_isIsARTyped);
				}
			};
			Iterable<PerInstanceMemory> _filter_1 = IterableExtensions.<PerInstanceMemory>filter(_perInstanceMemories_1, _function_1);
			for(final PerInstanceMemory pim_1 : _filter_1) {
				CharSequence _returnType = this.portItemImpl.returnType(pim_1);
				builder.append(_returnType, "");
				builder.append(" ");
				String _name_2 = pim_1.getName();
				builder.append(_name_2, "");
				builder.append(";");
				builder.newLineIfNotEmpty();
			}
		}
		return builder;
	}
	
	/**
	 * Writes the indirect-API handles for the P ports, then for the R ports; each map is grouped
	 * by interface and rendered by indirectPortHandles.
	 */
	public CharSequence portHandles(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		{
			Map<Interface, Collection<Port>> _indirectAPIPPorts = this.indAPI.getIndirectAPIPPorts(component);
			CharSequence _indirectPortHandles = this.indAPI.indirectPortHandles(_indirectAPIPPorts);
			builder.append(_indirectPortHandles, "");
			builder.newLineIfNotEmpty();
		}
		{
			Map<Interface, Collection<Port>> _indirectAPIRPorts = this.indAPI.getIndirectAPIRPorts(component);
			CharSequence _indirectPortHandles_1 = this.indAPI.indirectPortHandles(_indirectAPIRPorts);
			builder.append(_indirectPortHandles_1, "");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}
	
	/**
	 * Returns "uint8 _dummy;" for every composition component, and for any other component that
	 * has no implicit receiver items, no implicit sender items and no per-instance memories;
	 * otherwise returns null. The placeholder keeps the struct from having no members, which
	 * standard C does not allow. Each size check runs only if the previous one found zero, so a
	 * component with one receiver item skips the sender and memory lookups.
	 */
	public CharSequence dummyElement(final ComponentType component) {
		CharSequence _xblockexpression = null;
		{
			this.portItemsUtil.allImplicitReceiverItems(component);
			CharSequence _xifexpression = null;
			boolean _or = false;
			boolean _and = false;
			boolean _and_1 = false;
			List<ImplicitReceiverPortItem> _allImplicitReceiverItems = this.portItemsUtil.allImplicitReceiverItems(component);
			int _size = _allImplicitReceiverItems.size();
			boolean _equals = (_size == 0);
			if (!_equals) {
				_and_1 = false;
			} else {
				List<ImplicitSenderPortItem> _allImplicitSenderItems = this.portItemsUtil.allImplicitSenderItems(component);
				int _size_1 = _allImplicitSenderItems.size();
				boolean _equals_1 = (_size_1 == 0);
				_and_1 = _equals_1;
			}
			if (!_and_1) {
				_and = false;
			} else {
				EList<PerInstanceMemory> _perInstanceMemories = component.getPerInstanceMemories();
				int _size_2 = _perInstanceMemories.size();
				boolean _equals_2 = (_size_2 == 0);
				_and = _equals_2;
			}
			if (_and) {
				_or = true;
			} else {
				_or = (component instanceof CompositionComponentType);
			}
			if (_or) {
				StringConcatenation builder = new StringConcatenation();
				builder.append("uint8 _dummy;");
				_xifexpression = builder;
			}
			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}
}
