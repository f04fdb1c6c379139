/*
 * Renders a C++ header that declares an abstract class Rte_<name>_Interface, whose members are
 * pure virtual declarations of a component's RTE calls. generate writes the banner, the include
 * guard and the includes, then the parameter structs from structClientPIsWithMore10Params, then
 * the class body. The body is assembled from virtualMethods4PIMs, virtualMethods4PortItems and
 * virtualMethods4Ivr, and each of these turns signature text from the injected helpers into lines
 * through virtualMethodTemplate. Outside AUTOSAR 4 the body is rendered twice around an
 * RTE_PTR2ARRAYBASETYPE_PASSING switch. The shared DatatypeExtension's array base-type passing
 * flag is on for the first pass and off for the second, so those calls must stay in that order.
 */
package org.melvevan.arunit.gmock.generator.generators;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.function.PortFunctionAssistent;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.SignatureHelper;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.generator.util.RunnablesUtil;
import org.melvevan.arunit.gmock.generator.util.GmockRteCreator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public class InterfaceHeaderGen {

	@Inject @Extension private PortItemsUtil portItemsUtil;
	@Inject @Extension private GmockRteCreator implGenerator;
	@Inject @Extension private RunnablesUtil runnableUtil;
	@Inject @Extension private DatatypeExtension dtExt;
	@Inject @Extension private GenerationHeader generationHeader;
	/**
	 * Used here only to render the member list of the parameter structs.
	 */
	@Inject private PortItemContractGeneratorImpl structHelper;
	@Inject @Extension private SignatureHelper signatureHelper;

	/**
	 * Returns the full header text for one component. The name is used verbatim in the file name,
	 * class name and include, and upper-cased in the guard: "Seat" gives Rte_Seat_Interface.h,
	 * RTE_SEAT_INTERFACE_H_ and class Rte_Seat_Interface.
	 */
	public CharSequence generate(ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		
		String name = component.getName();
		String prefixed = new StringBuilder("Rte_").append(name).toString();
		String fileName = new StringBuilder(String.valueOf(prefixed)).append("_Interface.h").toString();
		CharSequence _header = this.generationHeader.header(fileName);
		builder.append(_header, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("#ifndef RTE_");
		String _upperCase = component.getName().toUpperCase();
		builder.append(_upperCase, "");
		builder.append("_INTERFACE_H_");
		builder.newLineIfNotEmpty();
		builder.append("#define RTE_");
		String _upperCase_1 = component.getName().toUpperCase();
		builder.append(_upperCase_1, "");
		builder.append("_INTERFACE_H_");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.append("#include \"Rte_Type.h\"");
		builder.newLine();
		builder.append("#include \"Rte_");
		String _name = component.getName();
		builder.append(_name, "");
		builder.append(".h\"");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.newLine();
		// The structs are placed before the class, and this yields an empty string when no client
		// port item has more than ten parameters.
		String _structClientPIsWithMore10Params = this.structClientPIsWithMore10Params(component);
		builder.append(_structClientPIsWithMore10Params, "");
		builder.newLineIfNotEmpty();
		builder.newLine();
		builder.newLine();
		builder.append("class Rte_");
		String _name_1 = component.getName();
		builder.append(_name_1, "");
		builder.append("_Interface");
		builder.newLineIfNotEmpty();
		builder.append("{");
		builder.newLine();
		builder.append("public:");
		builder.newLine();
		builder.newLine();
		{
			boolean _isAutosar4 = this.dtExt.isAutosar4();
			boolean _not = (!_isAutosar4);
			// Without AUTOSAR 4, the three method lists are first emitted with array base-type
			// passing on, for builds that define RTE_PTR2ARRAYBASETYPE_PASSING. The flag is reset
			// before the #else, so the second rendering below uses the default form.
			if (_not) {
				builder.append("	");
				builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
				builder.append("	");
				// Only a tab is on this line, so the following newLineIfNotEmpty drops it instead
				// of leaving a blank line. These lines exist just to flip the flag in step with
				// the output.
				this.dtExt.setArrayBaseTypePassing(true);
				builder.newLineIfNotEmpty();
				builder.append("	");
				CharSequence _virtualMethods4PIMs = this.virtualMethods4PIMs(component);
				builder.append(_virtualMethods4PIMs, "	");
				builder.newLineIfNotEmpty();
				builder.append("	");
				CharSequence _virtualMethods4PortItems = this.virtualMethods4PortItems(component);
				builder.append(_virtualMethods4PortItems, "	");
				builder.newLineIfNotEmpty();
				builder.append("	");
				CharSequence _virtualMethods4Ivr = this.virtualMethods4Ivr(component);
				builder.append(_virtualMethods4Ivr, "	");
				builder.newLineIfNotEmpty();
				builder.append("	");
				this.dtExt.setArrayBaseTypePassing(false);
				builder.newLineIfNotEmpty();
				builder.append("	");
				builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
			}
		}
		// Rendered for every standard; outside AUTOSAR 4 this becomes the #else branch, built with
		// the flag off.
		builder.append("	");
		CharSequence _virtualMethods4PIMs_1 = this.virtualMethods4PIMs(component);
		builder.append(_virtualMethods4PIMs_1, "	");
		builder.newLineIfNotEmpty();
		builder.append("	");
		CharSequence _virtualMethods4PortItems_1 = this.virtualMethods4PortItems(component);
		builder.append(_virtualMethods4PortItems_1, "	");
		builder.newLineIfNotEmpty();
		builder.append("	");
		CharSequence _virtualMethods4Ivr_1 = this.virtualMethods4Ivr(component);
		builder.append(_virtualMethods4Ivr_1, "	");
		builder.newLineIfNotEmpty();
		{
			boolean _isAutosar4_1 = this.dtExt.isAutosar4();
			boolean _not_1 = (!_isAutosar4_1);
			if (_not_1) {
				builder.append("	");
				builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
				builder.newLine();
			}
		}
		builder.newLine();
		builder.append("};");
		builder.newLine();
		builder.append("#endif /* RTE_");
		String _upperCase_2 = component.getName().toUpperCase();
		builder.append(_upperCase_2, "");
		builder.append("_INTERFACE_H_ */");
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Turns one port item's full RTE signature, after eraseVoid, into a single pure virtual
	 * declaration line.
	 */
	protected CharSequence virtualMethod(PortItem pi) {
		final CharSequence servercallSignature = this.implGenerator.rteFullSignature(pi);
		final String tmp = servercallSignature.toString();
		// erase void from the generated signature
		String servercallSignatStr = this.implGenerator.eraseVoid(tmp);
		return virtualMethodTemplate(servercallSignatStr);
	}

	/**
	 * Works like virtualMethod but for the IsUpdated call of an explicit receiver; it is reached
	 * only for items whose isUpdated flag is set.
	 */
	protected CharSequence virtualMethodIsUpdated(ExplicitReceiverPortItem rpi) {
		CharSequence servercallSignature = implGenerator.rteIsUpdatedFullSignatureImpl(rpi);
		final String tmp = servercallSignature.toString();
		// erase void from the generated signature
		String servercallSignatStr = this.implGenerator.eraseVoid(tmp);
		return virtualMethodTemplate(servercallSignatStr);
	}

	/**
	 * Concatenates three groups that are built the same way. Each filters all port items of the
	 * component, renders one declaration per item, and collects the results into a set so
	 * identical declaration text appears once. The set is then joined through reduce2String.
	 */
	public CharSequence virtualMethods4PortItems(ComponentType c) {
		StringConcatenation builder = new StringConcatenation();
		{
			List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(c);
			final Functions.Function1<PortItem,Boolean> _function = new Functions.Function1<PortItem,Boolean>() {
				@Override
				public Boolean apply(final PortItem it) {
					return Boolean.valueOf(((!(it instanceof ServerPortItem)) && (!(it instanceof TriggerReceiverPortItem))));
				}
			};
			Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(_allPortItems, _function);
			final Functions.Function1<PortItem,String> _function_1 = new Functions.Function1<PortItem,String>() {
				@Override
				public String apply(final PortItem it) {
					CharSequence _virtualMethod = InterfaceHeaderGen.this.virtualMethod(it);
					return _virtualMethod.toString();
				}
			};
			Iterable<String> _map = IterableExtensions.<PortItem, String>map(_filter, _function_1);
			Set<String> _set = IterableExtensions.<String>toSet(_map);
			CharSequence _reduce2String = this.implGenerator.reduce2String(_set);
			builder.append(_reduce2String, "");
			builder.newLineIfNotEmpty();
		}
		{
			List<PortItem> _allPortItems_1 = this.portItemsUtil.allPortItems(c);
			final Functions.Function1<PortItem,Boolean> _function_2 = new Functions.Function1<PortItem,Boolean>() {
				@Override
				public Boolean apply(final PortItem it) {
					// Only explicit receivers with isUpdated set pass; any other kind yields
					// false.
					boolean _matched = false;
					if (!_matched) {
						if (it instanceof ExplicitReceiverPortItem) {
							_matched=true;
							return Boolean.valueOf(((ExplicitReceiverPortItem) it).isIsUpdated());
						}
					}
					return Boolean.valueOf(false);
				}
			};
			Iterable<PortItem> _filter_1 = IterableExtensions.<PortItem>filter(_allPortItems_1, _function_2);
			final Functions.Function1<PortItem, String> _function_3 =
					new Functions.Function1<PortItem, String>() {
				@Override
				public String apply(final PortItem it) {
					// The cast holds because the filter above admits only explicit receivers.
					CharSequence _virtualMethodIsUpdated = InterfaceHeaderGen.this.virtualMethodIsUpdated(((ExplicitReceiverPortItem) it));
					return _virtualMethodIsUpdated.toString();
				}
			};
			Iterable<String> _map_1 = IterableExtensions.<PortItem, String>map(_filter_1, _function_3);
			Set<String> _set_1 = IterableExtensions.<String>toSet(_map_1);
			CharSequence _reduce2String_1 = this.implGenerator.reduce2String(_set_1);
			builder.append(_reduce2String_1, "");
			builder.newLineIfNotEmpty();
		}
		{
			List<PortItem> _allPortItems_2 = this.portItemsUtil.allPortItems(c);
			// Filtering by class keeps only implicit senders and types the result, so the function
			// below needs no cast.
			Iterable<ImplicitSenderPortItem> _filter_2 = Iterables.filter(_allPortItems_2, ImplicitSenderPortItem.class);
			final Functions.Function1<ImplicitSenderPortItem, String> _function_4 =
					new Functions.Function1<ImplicitSenderPortItem, String>() {
				@Override
				public String apply(final ImplicitSenderPortItem pi) {
					// Each implicit sender also gets a parameterless reference accessor: the
					// out-parameter form of its data element's type, a space, the IWriteRef name,
					// then "()".
					StringConcatenation _builder = new StringConcatenation();
					DataElement _dataElement = pi.getDataElement();
					DataType _type = _dataElement.getType();
					String _outParam = InterfaceHeaderGen.this.dtExt.outParam(_type);
					_builder.append(_outParam, "");
					_builder.append(" ");
					CharSequence _rteIWriteRefImpl = InterfaceHeaderGen.this.implGenerator.rteIWriteRefImpl(pi);
					_builder.append(_rteIWriteRefImpl, "");
					_builder.append("()");
					CharSequence _virtualMethodTemplate = InterfaceHeaderGen.this.virtualMethodTemplate(_builder.toString());
					return _virtualMethodTemplate.toString();
				}
			};
			Iterable<String> _map_2 = IterableExtensions.<ImplicitSenderPortItem, String>map(_filter_2, _function_4);
			Set<String> _set_2 = IterableExtensions.<String>toSet(_map_2);
			CharSequence _reduce2String_2 = this.implGenerator.reduce2String(_set_2);
			builder.append(_reduce2String_2, "");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * Emits one declaration per per-instance memory in model order, joined with no separator. Each
	 * declaration already ends in a line break, and unlike the port item groups, duplicates are
	 * not removed.
	 */
	public CharSequence virtualMethods4PIMs(ComponentType c) {
		StringConcatenation builder = new StringConcatenation();
		{
			EList<PerInstanceMemory> _perInstanceMemories = c.getPerInstanceMemories();
			final Functions.Function1<PerInstanceMemory, CharSequence> _function = new Functions.Function1<PerInstanceMemory, CharSequence>() {
				@Override
				public CharSequence apply(PerInstanceMemory it) {
					CharSequence servercallSignature = InterfaceHeaderGen.this.implGenerator.pimRteFullSignatureImpl(it);
					final String tmp = servercallSignature.toString();
					// erase void from the generated signature
					String servercallSignatStr = implGenerator.eraseVoid(tmp);
					return virtualMethodTemplate(servercallSignatStr);
				}
			};
			List<CharSequence> _map = ListExtensions.<PerInstanceMemory, CharSequence>map(_perInstanceMemories, _function);
			String _join = IterableExtensions.join(_map);
			builder.append(_join, "");
			builder.newLineIfNotEmpty();
		}
		return builder;
	}

	/**
	 * Trims the signature and wraps it, so " T f(x) " becomes "virtual T f(x) = 0;" followed by a
	 * line break. Every declaration in the class goes through here.
	 */
	private CharSequence virtualMethodTemplate(final String signature) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("virtual ");
		String _trim = signature.trim();
		builder.append(_trim, "");
		builder.append(" = 0;");
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * For each runnable, explicit reads and then explicit writes of inter-runnable variables each
	 * give one declaration, built from the runnable-specific signature including its return type.
	 * A variable used by several runnables is emitted once per runnable, since nothing removes
	 * duplicates.
	 */
	public CharSequence virtualMethods4Ivr(ComponentType c) {
		StringConcatenation ret = new StringConcatenation();

		EList<org.melvevan.arunit.Runnable> _runnables = c.getRunnables();
		for (org.melvevan.arunit.Runnable r : _runnables) {
			for (InterRunnableVariable irv : runnableUtil.explicitReadInterRunnableVariables(r)) {
				PortFunctionAssistent sigHelper = signatureHelper.generateIrvExplReadPFA(irv, r);

				// The template output ends in a line break, so these calls only end a pending
				// partial line. On their own they add nothing, which keeps blank lines out from
				// between declarations.
				ret.newLineIfNotEmpty(); //ensure only data-lines are appended
				
				ret.append(virtualMethodTemplate(sigHelper.getConcreteRteSignature().getRepresentation().withRetType().toString()));

				ret.newLineIfNotEmpty(); //ensure only data-lines are appended
			}
			for (InterRunnableVariable irv : runnableUtil.explicitWriteInterRunnableVariables(r)) {
				PortFunctionAssistent sigHelper = signatureHelper.generateIrvExplWritePFA(irv, r);

				ret.newLineIfNotEmpty(); //ensure only data-lines are appended

				ret.append(virtualMethodTemplate(sigHelper.getConcreteRteSignature().getRepresentation().withRetType().toString()));

				ret.newLineIfNotEmpty(); //ensure only data-lines are appended
			}
		}

		return ret;
	}

	/**
	 * Emits a struct for each client port item whose computed parameter count exceeds ten: ten
	 * gives none, eleven gives one. The struct is named by structNameManyParams, its members come
	 * from structHelper.arguments separated by ";\n", and a final ";" follows the last member.
	 * Structs are joined without a separator, so the result is empty when none qualify.
	 */
	public String structClientPIsWithMore10Params(final ComponentType c) {
		String _xblockexpression = null;
		{
			List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(c);
			// Only client port items are considered; other kinds never produce a struct.
			Iterable<ClientPortItem> _filter = Iterables.filter(_allPortItems, ClientPortItem.class);
			final Functions.Function1<ClientPortItem,Boolean> _function = new Functions.Function1<ClientPortItem,Boolean>() {
				@Override
				public Boolean apply(final ClientPortItem it) {
					int _calculateParameterNumber = InterfaceHeaderGen.this.implGenerator.calculateParameterNumber(it);
					return Boolean.valueOf((_calculateParameterNumber > 10));
				}
			};
			Iterable<ClientPortItem> _filter_1 = IterableExtensions.<ClientPortItem>filter(_filter, _function);
			final Functions.Function1<ClientPortItem,String> _function_1 = new Functions.Function1<ClientPortItem,String>() {
				@Override
				public String apply(final ClientPortItem it) {
					StringConcatenation _builder = new StringConcatenation();
					_builder.append("struct ");
					String _structNameManyParams = InterfaceHeaderGen.this.implGenerator.structNameManyParams(it);
					_builder.append(_structNameManyParams, "");
					_builder.newLineIfNotEmpty();
					_builder.append("			");
					_builder.append("{");
					_builder.newLine();
					_builder.append("				");
					CharSequence _arguments = InterfaceHeaderGen.this.structHelper.arguments(it, ";\n");
					// Passing the tab prefix as indentation makes every member line after the
					// first start at the same depth as the first.
					_builder.append(_arguments, "				");
					_builder.append(";");
					_builder.newLineIfNotEmpty();
					_builder.append("			");
					_builder.append("};");
					_builder.newLine();
					return _builder.toString();
				}
			};
			Iterable<String> _map = IterableExtensions.<ClientPortItem, String>map(_filter_1, _function_1);
			String _join = IterableExtensions.join(_map);
			_xblockexpression = (_join);
		}
		return _xblockexpression;
	}
}
