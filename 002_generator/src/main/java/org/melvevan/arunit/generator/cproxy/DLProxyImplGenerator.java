/*
 * Generates the C source ARUnit_DLProxy.c for a component, whose functions forward port and
 * runnable calls to a dynamically loaded library. Each wrapper looks up a symbol by name through
 * the handle hdll and calls it, or falls back to a fixed statement when the handle or symbol is
 * missing. generate drives the output in a fixed order: header, includes, function-pointer
 * typedefs (typdefs, eventTypdefs), then wrapper bodies (accessors, serverDelegates,
 * eventsRunnable). Each port kind reaches its _typdef and _accessor overload through the
 * instanceof chains in typdef and accessor. Typedef names and casts both strip underscores from
 * the same symbol names, so the two must stay in step. For non-AUTOSAR-4 models the whole body is
 * emitted twice under RTE_PTR2ARRAYBASETYPE_PASSING, with a flag on the shared dtExt switched on
 * for the first copy.
 */
package org.melvevan.arunit.generator.cproxy;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.APIAccesGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.rte.swc.function.Signature.StringRepresentation;
import org.melvevan.arunit.generator.util.AccessorUtil;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Builds on APIAccesGeneratorImpl, whose inherited signature builders (accessorWriteSignature,
 * accessorReadSignature and so on) and generators (portItemGenerator, implGenerator,
 * generationHeader) supply the C prototypes and argument lists. The code here adds only the
 * lookup-and-forward bodies and the matching typedefs.
 */
public class DLProxyImplGenerator extends APIAccesGeneratorImpl {

	/**
	 * Supplies allPortItems(component), which accessors, typdefs and serverDelegates each walk in
	 * list order, and elementType, which picks the fallback of the implicit read wrappers.
	 */
	@Inject 
	@Extension
	private PortItemsUtil portItemsUtil;
	
	/**
	 * Source of every symbol name handed to GET_FUNC_PTR and to printTName. A wrapper only casts
	 * to a declared type because its typedef takes its name from the same accessorFile method for
	 * the same port.
	 */
	@Inject 
	@Extension
	private AccessorUtil accessorFile;
	

	/**
	 * Shared, mutable state for the whole run: isAutosar4 decides whether generate emits the
	 * two-copy #ifdef layout, and its array-base-type passing flag is switched on for the first
	 * copy and off again before the second, so anything reading it in between sees the current
	 * copy's setting.
	 */
	@Inject 
	@Extension
	private DatatypeExtension dtExt;

	/**
	 * Forwards a C identifier named value, so the wrapper prototype it is placed in must name its
	 * parameter value. Mode-receiver and param write wrappers use it, and their typedefs name the
	 * parameter value too.
	 */
	protected static final String NO_RETURN_VAL = "func_Pointer(value);";
	/**
	 * Forwards a C identifier named delegate; only serverDelegates uses it, inside the
	 * set-delegate wrapper.
	 */
	protected static final String NO_RETURN_VAL_DELEGATE = "func_Pointer(delegate);";
	/**
	 * Returns the result of a call without arguments. It is always paired with a non-empty
	 * fallback (RETURN_FAILURE, RETURN_NULL, "return false;" or a type-chosen literal), because
	 * the path where the lookup fails must also return a value.
	 */
	protected static final String RETURN_VAL = "return func_Pointer();";
	/**
	 * Calls the symbol without arguments and discards any result; used with an empty fallback for
	 * void wrappers without parameters, such as event runnables and non-queued trigger sends.
	 */
	protected static final String NO_RETURN_VAL_NO_PARAM = "func_Pointer();";
	
	
	

	/**
	 * Fallback emitted after the lookup blocks of wrappers that return Std_ReturnType. It is
	 * reached only when hdll is NULL or the symbol was not found, so the caller sees RTE_E_INVALID
	 * instead of a result.
	 */
	protected static final String RETURN_FAILURE = "return RTE_E_INVALID;";
	/**
	 * Fallback for the write-reference wrappers, which return a pointer: a missing library yields
	 * NULL.
	 */
	protected static final String RETURN_NULL = "return NULL;";
		
	
	/***
	 *  Event handling Implementation file
	 */
	@Override
	public CharSequence eventRunnableImpl(org.melvevan.arunit.Runnable r) {
		// The symbol is the runnable's call name, and the body uses NO_RETURN_VAL_NO_PARAM with an
		// empty fallback, so a missing library turns the wrapper into a no-op. eventTypdefs
		// declares the matching void, argument-less pointer type for the same runnable.
		StringConcatenation builder = new StringConcatenation();
		CharSequence runnableText = runnableAccesTemplate(r, NO_RETURN_VAL_NO_PARAM);
		builder.append(runnableText);
		builder.newLineIfNotEmpty();
		return builder;
	}
	

	
	
	/**
	 * Assembles the complete C text. Typedef sections come before the accessor, delegate and event
	 * sections because every wrapper declares func_Pointer with a typedef name, and C needs that
	 * type declared earlier in the translation unit.
	 */
	public CharSequence generate(ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence header = generationHeader.header("ARUnit_DLProxy.c");
		builder.append(header);
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence includesText = includes(component);
		builder.append(includesText);
		builder.newLineIfNotEmpty();
		builder.newLine();
		// Only declared here, never defined. Every wrapper tests it against NULL, so until other
		// code loads the library and stores the handle, every call takes its fallback.
		builder.append("extern RTE_HANDLE hdll;");
		builder.newLine();
		builder.newLine();

		// use ARRAYBASETYPE for pointer to array of base passing
		boolean _isAutosar4 = this.dtExt.isAutosar4();
		// Non-AUTOSAR-4 models get two complete copies of all sections, chosen by the C
		// preprocessor. The first copy is rendered with array-base-type passing on, the #else copy
		// with it off.
		boolean _not = (!_isAutosar4);
		if (_not) {
			builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
			// Everything generated from here until the flag is cleared reads the flag as true; the
			// order of these calls decides which types each copy uses.
			this.dtExt.setArrayBaseTypePassing(true);
			builder.newLineIfNotEmpty();
			CharSequence _typdefs = this.typdefs(component);
			builder.append(_typdefs);
			builder.newLineIfNotEmpty();
			CharSequence _eventTypdefs = this.eventTypdefs(component);
			builder.append(_eventTypdefs);
			builder.newLineIfNotEmpty();
			builder.newLine();
			CharSequence _accessors = this.accessors(component);
			builder.append(_accessors);
			builder.newLineIfNotEmpty();
			builder.newLine();	
			CharSequence _serverDelegates = this.serverDelegates(component);
			builder.append(_serverDelegates);
			builder.newLineIfNotEmpty();
			builder.newLine();	
			CharSequence _eventsRunnable = this.eventsRunnable(component);
			builder.append(_eventsRunnable);
			builder.newLineIfNotEmpty();
			// Cleared before the #else copy so that copy and any later use of dtExt see it off;
			// leaving it set would render both copies alike.
			this.dtExt.setArrayBaseTypePassing(false);
			builder.newLineIfNotEmpty();
			builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
		}
		// The second copy, or for AUTOSAR 4 the only body, emitted without any #ifdef and with
		// whatever flag dtExt currently holds.
		CharSequence _typdefs_1 = this.typdefs(component);
		builder.append(_typdefs_1);
		builder.newLineIfNotEmpty();
		CharSequence _eventTypdefs_1 = this.eventTypdefs(component);
		builder.append(_eventTypdefs_1);
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _accessors_1 = this.accessors(component);
		builder.append(_accessors_1);
		builder.newLineIfNotEmpty();
		builder.newLine();
		CharSequence _serverDelegates = this.serverDelegates(component);
		builder.append(_serverDelegates);
		builder.newLineIfNotEmpty();
		builder.newLine();	
		CharSequence _eventsRunnable = this.eventsRunnable(component);
		builder.append(_eventsRunnable);
		builder.newLineIfNotEmpty();
		// isAutosar4 is read again, so the #endif pairs with the #ifdef only while its value is
		// unchanged during generation.
		boolean _isAutosar4_1 = this.dtExt.isAutosar4();
		boolean _not_1 = (!_isAutosar4_1);
		if (_not_1) {
			builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
			builder.newLine();
		}
		return builder;
	}

	/**
	 * The first include is built from the component name: a component "Door" gives #include
	 * "ARUnit_Door.h". The macros hide the platform loader: under _WIN32 RTE_HANDLE and
	 * GET_FUNC_PTR map to HANDLE and GetProcAddress, otherwise to void* and dlsym.
	 * accessorTemplate uses only these two macros, so the same bodies compile on both platforms.
	 */
	public CharSequence includes(ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("#include \"ARUnit_");
		String _name = component.getName();
		builder.append(_name);
		builder.append(".h\"");
		builder.newLineIfNotEmpty();
		builder.append("#include <stdio.h>");
		builder.newLine();
		builder.append("#if defined (_WIN32)");
		builder.newLine();
		builder.append("#include <windows.h>");
		builder.newLine();
		builder.append("#define RTE_HANDLE HANDLE");
		builder.newLine();
		builder.append("#define GET_FUNC_PTR GetProcAddress");
		builder.newLine();
		builder.append("#else ");
		builder.newLine();
		builder.append("#include <dlfcn.h>");
		builder.newLine();
		builder.append("#define RTE_HANDLE void*");
		builder.newLine();
		builder.append("#define GET_FUNC_PTR dlsym");
		builder.newLine();
		builder.append("#endif");
		builder.newLine();
		return builder;
	}

	/**
	 * Emits one wrapper body. It declares func_Pointer with the underscore-free type name, looks
	 * up signatureName in hdll when the handle is set, runs rValue only if the symbol was found,
	 * and then falls through to rNull. For "Rte_Read_P_D", RETURN_VAL and RETURN_FAILURE it yields
	 * "RteReadPD func_Pointer;", then "func_Pointer = (RteReadPD) GET_FUNC_PTR(hdll,
	 * "Rte_Read_P_D");", "return func_Pointer();" inside the checks, and a final "return
	 * RTE_E_INVALID;". An empty rNull adds no line, which suits void wrappers.
	 */
	public CharSequence accessorTemplate(String signatureName, String rValue, String rNull) {
		StringConcatenation builder = new StringConcatenation();
		// Removing every underscore gives the same string that printTName uses for the typedef
		// name, so the declaration and the cast below refer to a declared type. The looked-up
		// string keeps its underscores.
		String _replaceAll = signatureName.replaceAll("_", "");
		builder.append(_replaceAll);
		builder.append(" func_Pointer;");
		builder.newLineIfNotEmpty();
		builder.append("if (hdll != NULL){");
		builder.newLine();
		builder.append("\t");
		builder.append("func_Pointer = (");
		String _replaceAll_1 = signatureName.replaceAll("_", "");
		builder.append(_replaceAll_1, "\t");
		builder.append(") GET_FUNC_PTR(hdll, \"");
		builder.append(signatureName, "\t");
		builder.append("\");");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("if (func_Pointer != NULL) {");
		builder.newLine();
		builder.append("\t\t");
		// rValue is appended with a two-tab indent, so a multi-line rValue stays indented inside
		// the inner if-block on every line.
		builder.append(rValue, "\t\t");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		builder.append("}");
		builder.newLine();
		builder.append("}");
		builder.newLine();
		// Sits outside both ifs and is reached when hdll is NULL, when the symbol is missing, or
		// when rValue did not return.
		builder.append(rNull);
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Always uses an empty fallback, so it suits only void wrappers. The caller's rValue decides
	 * what is passed: nothing for event runnables, the server port's argument names for server
	 * runnables.
	 */
	public CharSequence runnableAccesTemplate(org.melvevan.arunit.Runnable r, String rValue) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _signatureNameCallRunnable = this.accessorFile.signatureNameCallRunnable(r);
		String _string = _signatureNameCallRunnable.toString();
		CharSequence _accessorTemplate = this.accessorTemplate(_string, rValue, "");
		builder.append(_accessorTemplate);
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Emits one set-delegate wrapper per client port, in allPortItems order, and an empty result
	 * when the component has none. The prototype comes from the inherited setDelegateSignature
	 * with export spec and return type added. The body forwards its delegate parameter to the
	 * call-delegate symbol, whose pointer type _typdef(ClientPortItem) declares under the same
	 * name.
	 */
	public CharSequence serverDelegates(ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
		Iterable<ClientPortItem> _filter = Iterables.filter(_allPortItems, ClientPortItem.class);
		for (final ClientPortItem port : _filter) {
			Signature _setDelegateSignature = this.setDelegateSignature(port);
			StringRepresentation delegateRep = _setDelegateSignature.getRepresentation();
			StringRepresentation delegateRepExp = delegateRep.withExportSpec();
			StringRepresentation delegateRepExpRet = delegateRepExp.withRetType();
			StringRepresentation _forceParams = delegateRepExpRet.forceParams();
			builder.append(_forceParams);
			builder.append("{");
			builder.newLineIfNotEmpty();
			builder.append("\t");		
			CharSequence _signatureNameCallDelegate = this.accessorFile.signatureNameCallDelegate(port);
			String _string = _signatureNameCallDelegate.toString();
			CharSequence _accessorTemplate = this.accessorTemplate(_string, NO_RETURN_VAL_DELEGATE, "");
			// The indent argument applies to the continuation lines of the multi-line template.
			// The first line takes its tab from the append just before, so every line of the body
			// ends up one level inside the braces; the same pattern recurs in each accessor.
			builder.append(_accessorTemplate, "\t");	
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}
		return builder;
	}

	/**
	 * Client ports get a return-code setter that forwards returnCode. Asynchronous client ports
	 * also get activate, deactivate and is-activated functions for the immediate result. All of
	 * these use an empty fallback, except is-activated, which falls back to false.
	 */
	protected CharSequence _accessor(final ClientPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(portItem);
		StringRepresentation rcRep = _accessorReturnCodeSignature.getRepresentation();
		StringRepresentation rcRepRet = rcRep.withRetType();
		StringRepresentation rcRepRetExp = rcRepRet.withExportSpec();
		StringRepresentation _forceParams = rcRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("    ");
		CharSequence _signatureNameReturnCode = this.accessorFile.signatureNameReturnCode(portItem);
		String _string = _signatureNameReturnCode.toString();
		StringConcatenation _builder = new StringConcatenation();
		// returnCode must be the name of the wrapper's parameter; the matching typedef declares a
		// single Std_ReturnType argument.
		_builder.append("func_Pointer(returnCode);");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), "");
		builder.append(_accessorTemplate, "    ");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		builder.newLine();	
		// Only asynchronous client ports get the three immediate-result wrappers; their typedefs
		// are gated by the same check in _typdef(ClientPortItem).
		if ((portItem instanceof AsynchronousClientPortItem)) {						
			Signature _accessorActivateImmediateResult = this.accessorActivateImmediateResult(((AsynchronousClientPortItem)portItem));
			StringRepresentation activateRep = _accessorActivateImmediateResult.getRepresentation();
			StringRepresentation activateRepExpRet = activateRep.withRetType();
			StringRepresentation activateRepExpRetExp = activateRepExpRet.withExportSpec();
			StringRepresentation _forceParams_1 = activateRepExpRetExp.forceParams();
			builder.append(_forceParams_1);
			builder.append(" {");
			builder.newLineIfNotEmpty();
			builder.append("    ");
			CharSequence _signatureNameActivateImmediateResult = this.accessorFile.signatureNameActivateImmediateResult(((AsynchronousClientPortItem)portItem));
			String _string_1 = _signatureNameActivateImmediateResult.toString();
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("func_Pointer();");
			CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, _builder_1.toString(), "");
			builder.append(_accessorTemplate_1, "    ");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
			builder.newLine();		
			Signature _accessorDeactivateImmediateResult = this.accessorDeactivateImmediateResult(((AsynchronousClientPortItem)portItem));
			StringRepresentation deactivateRep = _accessorDeactivateImmediateResult.getRepresentation();
			StringRepresentation deactivateRepExpRet = deactivateRep.withRetType();
			StringRepresentation deactivateRepExpRetExp = deactivateRepExpRet.withExportSpec();
			StringRepresentation _forceParams_2 = deactivateRepExpRetExp.forceParams();
			builder.append(_forceParams_2);
			builder.append(" {");
			builder.newLineIfNotEmpty();
			builder.append("    ");
			CharSequence _signatureNameDeactivateImmediateResult = this.accessorFile.signatureNameDeactivateImmediateResult(((AsynchronousClientPortItem)portItem));
			String _string_2 = _signatureNameDeactivateImmediateResult.toString();
			StringConcatenation _builder_2 = new StringConcatenation();
			_builder_2.append("func_Pointer();");
			CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, _builder_2.toString(), "");
			builder.append(_accessorTemplate_2, "    ");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
			builder.newLine();	
			Signature _accessorIsActivatedImmediateResult = this.accessorIsActivatedImmediateResult(((AsynchronousClientPortItem)portItem));
			StringRepresentation isActivatedRep = _accessorIsActivatedImmediateResult.getRepresentation();
			StringRepresentation isActivatedRepExpRet = isActivatedRep.withRetType();
			StringRepresentation isActivatedRepExpRetExp = isActivatedRepExpRet.withExportSpec();
			StringRepresentation _forceParams_3 = isActivatedRepExpRetExp.forceParams();
			builder.append(_forceParams_3);
			builder.append(" {");
			builder.newLineIfNotEmpty();
			builder.append("    ");
			CharSequence _signatureNameIsActivatedImmediateResult = this.accessorFile.signatureNameIsActivatedImmediateResult(((AsynchronousClientPortItem)portItem));
			String _string_3 = _signatureNameIsActivatedImmediateResult.toString();
			StringConcatenation _builder_3 = new StringConcatenation();
			_builder_3.append("return func_Pointer();");
			CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, _builder_3.toString(), "return false;");
			builder.append(_accessorTemplate_3, "    ");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
			builder.newLine();
		}			
		builder.newLine();
		return builder;
	}

	/**
	 * Emits one wrapper per server runnable of the port, or nothing when the list is empty. The
	 * prototype comes from the inherited accessorRunnableSignature. The body forwards
	 * concreteArgumentName(item) verbatim: if it gave "a, b", the call is "func_Pointer(a, b);".
	 * The fallback is empty, matching the void typedef from _typdef(ServerPortItem).
	 */
	protected CharSequence _accessor(ServerPortItem item) {
		StringConcatenation builder = new StringConcatenation();
		EList<org.melvevan.arunit.Runnable> _serverRunnables = item.getServerRunnables();
		for (final org.melvevan.arunit.Runnable r : _serverRunnables) {
			CharSequence _accessorRunnableSignature = this.accessorRunnableSignature(item, r);
			builder.append(_accessorRunnableSignature);
			builder.append(" {");
			builder.newLineIfNotEmpty();
			builder.append("\t");		
			String _concreteArgumentName = this.portItemGenerator.concreteArgumentName(item);
			String _string = _concreteArgumentName.toString();
			String _plus = ("func_Pointer(" + _string);			
			String _plus_1 = (_plus + ");");
			CharSequence _runnableAccesTemplate = this.runnableAccesTemplate(r, _plus_1);
			builder.append(_runnableAccesTemplate, "\t");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}
		return builder;
	}

	/**
	 * Runs two passes over allPortItems. Non-mode ports are emitted in list order, once per list
	 * entry. Mode receivers follow and go through toSet, so equal entries produce one set of
	 * wrappers; a second definition of the same C function would not compile. Every entry goes
	 * through accessor, so a port kind without a branch there makes generation throw.
	 */
	public CharSequence accessors(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
			List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
			final Functions.Function1<PortItem, Boolean> _function = new Functions.Function1<PortItem, Boolean>() {
				public Boolean apply(PortItem it) {
					boolean _not = (!(it instanceof ModeReceiverPortItem));
					return Boolean.valueOf(_not);
				}
			};
			Iterable<PortItem> _filter = IterableExtensions.filter(_allPortItems, _function);
			for (final PortItem portItem : _filter) {
				CharSequence _accessor = this.accessor(portItem);
				builder.append(_accessor);
				builder.newLineIfNotEmpty();
			}
			List<PortItem> _allPortItems_1 = this.portItemsUtil.allPortItems(component);
			final Functions.Function1<PortItem, Boolean> _function_1 = new Functions.Function1<PortItem, Boolean>() {
				public Boolean apply(PortItem it) {
					return Boolean.valueOf((it instanceof ModeReceiverPortItem));
				}
			};
			Iterable<PortItem> _filter_1 = IterableExtensions.filter(_allPortItems_1, _function_1);
			Set<PortItem> _set = IterableExtensions.<PortItem>toSet(_filter_1);
			for (final PortItem modePort : _set) {
				CharSequence _accessor_1 = this.accessor(modePort);
				builder.append(_accessor_1);
				builder.newLineIfNotEmpty();
			}
		return builder;
	}
	
	/**
	 * The write and read wrappers return the library's result and fall back to RTE_E_INVALID. The
	 * invalidate wrapper is emitted only for ports that can invalidate. The return-code setter,
	 * which forwards returnCode with no fallback, is always emitted.
	 */
	protected CharSequence _accessor(ExplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("return func_Pointer(");
		String _concreteArgumentNameWrite = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder.append(_concreteArgumentNameWrite, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_2 = _signatureNameRead.toString();
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append("return func_Pointer(");
		String _concreteArgumentNameWrite_2 = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder_2.append(_concreteArgumentNameWrite_2, "");
		_builder_2.append(");");
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, _builder_2.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate_2, "\t");		
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		// Gated on the same flag as the invalidate typedef in _typdef(ExplicitSenderPortItem).
		// Checking the flag on only one side would either cast to an undeclared type or leave a
		// typedef unused.
		boolean _isCanInvalidate = portItem.isCanInvalidate();
		if (_isCanInvalidate) {
			Signature invalidateSignature = this.accessorInvalidateReturnCodeSignature(portItem);
			StringRepresentation invalidateRep = invalidateSignature.getRepresentation();
			StringRepresentation invalidateRepExp = invalidateRep.withExportSpec();
			StringRepresentation invalidateRepExpRet = invalidateRepExp.withRetType();
			StringRepresentation _forceParams_3 = invalidateRepExpRet.forceParams();
			builder.append(_forceParams_3);
			builder.append("{");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			CharSequence _signatureNameInvalidateReturnCode = this.accessorFile.signatureNameInvalidateReturnCode(portItem);
			String _string_3 = _signatureNameInvalidateReturnCode.toString();
			StringConcatenation _builder_3 = new StringConcatenation();
			_builder_3.append("func_Pointer(returnCode);");
			CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, _builder_3.toString(), "");
			builder.append(_accessorTemplate_3, "\t");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}			
		Signature rcSignatureExp = this.accessorReturnCodeSignature(portItem);
		StringRepresentation rcRep = rcSignatureExp.getRepresentation();
		StringRepresentation rcRepRet = rcRep.withRetType();
		StringRepresentation rcRepExp = rcRepRet.withExportSpec();
		StringRepresentation _forceParams_4 = rcRepExp.forceParams();
		builder.append(_forceParams_4);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplSenderReturnCode = this.accessorFile.signatureNameExplSenderReturnCode(portItem);
		String _string_4 = _signatureNameExplSenderReturnCode.toString();
		StringConcatenation _builder_4 = new StringConcatenation();
		_builder_4.append("func_Pointer(returnCode);");
		CharSequence _accessorTemplate_4 = this.accessorTemplate(_string_4, _builder_4.toString(), "");
		builder.append(_accessorTemplate_4, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Same shape as the explicit sender: the write and read wrappers return the library result
	 * with an RTE_E_INVALID fallback, an optional is-updated wrapper follows, and the return-code
	 * setter is always emitted.
	 */
	protected CharSequence _accessor(ExplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();

		Signature writeSig = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSig.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("return func_Pointer(");
		String _concreteArgumentNameWrite = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder.append(_concreteArgumentNameWrite, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepRetExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepRetExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_2 = _signatureNameRead.toString();
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append("return func_Pointer(");
		String _concreteArgumentNameWrite_2 = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder_2.append(_concreteArgumentNameWrite_2, "");
		_builder_2.append(");");
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, _builder_2.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate_2, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();	
		// Matches the isIsUpdated gate in _typdef(ExplicitReceiverPortItem), which declares the
		// bool-returning pointer type this wrapper casts to.
		boolean _isIsUpdated = portItem.isIsUpdated();
		if (_isIsUpdated) {
			Signature isUpdatedSignatureExp = this.readIsUpdatedSignature(portItem);
			StringRepresentation isUpdatedRep = isUpdatedSignatureExp.getRepresentation();
			StringRepresentation isUpdatedRepExp = isUpdatedRep.withExportSpec();
			StringRepresentation isUpdatedRepExpRet = isUpdatedRepExp.withRetType();
			StringRepresentation _forceParams_3 = isUpdatedRepExpRet.forceParams();
			builder.append(_forceParams_3);
			builder.append("{");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			CharSequence _signatureNameIsUpdated = this.accessorFile.signatureNameIsUpdated(portItem);
			String _string_3 = _signatureNameIsUpdated.toString();
			// Calls without arguments, matching the empty parameter list of the is-updated
			// typedef; a missing library returns RTE_E_INVALID.
			CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, RETURN_VAL, RETURN_FAILURE);
			builder.append(_accessorTemplate_3, "\t");
			builder.append(";");
			builder.newLineIfNotEmpty();
			builder.append("}\t");
			builder.newLine();
		}		
		Signature rcSignatureExp = this.accessorReturnCodeSignature(portItem);
		StringRepresentation rcRep = rcSignatureExp.getRepresentation();
		StringRepresentation rcRepRet = rcRep.withRetType();
		StringRepresentation rcRepExp = rcRepRet.withExportSpec();
		StringRepresentation _forceParams_4 = rcRepExp.forceParams();
		builder.append(_forceParams_4);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplReceiverReturnCode = this.accessorFile.signatureNameExplReceiverReturnCode(portItem);
		String _string_4 = _signatureNameExplReceiverReturnCode.toString();
		StringConcatenation _builder_4 = new StringConcatenation();
		_builder_4.append("func_Pointer(returnCode);");
		CharSequence _accessorTemplate_4 = this.accessorTemplate(_string_4, _builder_4.toString(), "");
		builder.append(_accessorTemplate_4, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		return builder;
	}

	/**
	 * Looks up the queue-specific write and read symbol names and forwards concreteArgumentName
	 * instead of the write-specific argument name used by the unqueued ports. Both wrappers fall
	 * back to RTE_E_INVALID.
	 */
	protected CharSequence _accessor(ExplicitQueuedReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();		
		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplReceiverQueueWrite = this.accessorFile.signatureNameExplReceiverQueueWrite(portItem);
		String _string = _signatureNameExplReceiverQueueWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("return func_Pointer(");
		String _concreteArgumentName = this.portItemGenerator.concreteArgumentName(portItem);
		_builder.append(_concreteArgumentName, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepRetExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepRetExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplReceiverQueueRead = this.accessorFile.signatureNameExplReceiverQueueRead(portItem);
		String _string_2 = _signatureNameExplReceiverQueueRead.toString();
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append("return func_Pointer(");
		String _concreteArgumentName_2 = this.portItemGenerator.concreteArgumentName(portItem);
		_builder_2.append(_concreteArgumentName_2, "");
		_builder_2.append(");");
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, _builder_2.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate_2, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature rcSignatureExp = this.accessorReturnCodeSignature(portItem);
		StringRepresentation rcRep = rcSignatureExp.getRepresentation();
		StringRepresentation rcRepRet = rcRep.withRetType();
		StringRepresentation rcRepExp = rcRepRet.withExportSpec();
		StringRepresentation _forceParams_3 = rcRepExp.forceParams();
		builder.append(_forceParams_3);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplQueuedReceiverReturnCode = this.accessorFile.signatureNameExplQueuedReceiverReturnCode(portItem);
		String _string_3 = _signatureNameExplQueuedReceiverReturnCode.toString();
		StringConcatenation _builder_3 = new StringConcatenation();
		_builder_3.append("func_Pointer(returnCode);");
		CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, _builder_3.toString(), "");
		builder.append(_accessorTemplate_3, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		return builder;
	}

	/**
	 * Takes the write and read symbol names from the same accessorFile methods as the queued
	 * receiver. Only the return-code setter uses a sender-specific name, which
	 * _typdef(ExplicitQueuedSenderPortItem) also uses.
	 */
	protected CharSequence _accessor(ExplicitQueuedSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();

		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplReceiverQueueWrite = this.accessorFile.signatureNameExplReceiverQueueWrite(portItem);
		String _string = _signatureNameExplReceiverQueueWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("return func_Pointer(");
		String _concreteArgumentName = this.portItemGenerator.concreteArgumentName(portItem);
		_builder.append(_concreteArgumentName, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		

		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepRetExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepRetExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplReceiverQueueRead = this.accessorFile.signatureNameExplReceiverQueueRead(portItem);
		String _string_2 = _signatureNameExplReceiverQueueRead.toString();
		StringConcatenation _builder_2 = new StringConcatenation();
		_builder_2.append("return func_Pointer(");
		String _concreteArgumentName_2 = this.portItemGenerator.concreteArgumentName(portItem);
		_builder_2.append(_concreteArgumentName_2, "");
		_builder_2.append(");");
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, _builder_2.toString(), RETURN_FAILURE);
		builder.append(_accessorTemplate_2, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();	
		Signature rcSignatureExp = this.accessorReturnCodeSignature(portItem);
		StringRepresentation rcRep = rcSignatureExp.getRepresentation();
		StringRepresentation rcRepRet = rcRep.withRetType();
		StringRepresentation rcRepExp = rcRepRet.withExportSpec();
		StringRepresentation _forceParams_3 = rcRepExp.forceParams();
		builder.append(_forceParams_3);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameExplQueuedSenderReturnCode = this.accessorFile.signatureNameExplQueuedSenderReturnCode(portItem);
		String _string_3 = _signatureNameExplQueuedSenderReturnCode.toString();
		StringConcatenation _builder_3 = new StringConcatenation();
		_builder_3.append("func_Pointer(returnCode);");
		CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, _builder_3.toString(), "");
		builder.append(_accessorTemplate_3, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		return builder;
	}

	/**
	 * Emits three wrappers. The write is void and has no fallback. The write-reference wrapper
	 * returns a pointer and falls back to NULL. The read wrapper's fallback depends on the element
	 * type.
	 */
	protected CharSequence _accessor(ImplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature writeSig = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSig.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("func_Pointer(");
		String _concreteArgumentNameWrite = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder.append(_concreteArgumentNameWrite, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), "");
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();	
		
		Signature iWriteSignature = this.accessorIWriteSignature(portItem);
		StringRepresentation iWriteRep = iWriteSignature.getRepresentation();
		StringRepresentation iWriteRepExp = iWriteRep.withExportSpec();
		StringRepresentation iWriteRepExpRet = iWriteRepExp.withRetType();
		StringRepresentation _forceParams_1 = iWriteRepExpRet.forceParams();
		builder.append(_forceParams_1);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameIWriteRef = this.accessorFile.signatureNameIWriteRef(portItem);
		String _string_1 = _signatureNameIWriteRef.toString();
		CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, RETURN_VAL, RETURN_NULL);
		builder.append(_accessorTemplate_1, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();	
		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_2 = _signatureNameRead.toString();
		String readReturn = null;
		NamedElement _elementType = this.portItemsUtil.elementType(portItem);
		// A PrimitiveType element makes a missing library return 0. Any other element type returns
		// NULL, as the read then yields a pointer-sized value in the generated C.
		if ((_elementType instanceof PrimitiveType)) {
			readReturn = "return 0;";
		} else {
			readReturn = "return NULL;";
		}
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, RETURN_VAL, readReturn);
		builder.append(_accessorTemplate_2, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine(); 		
		return builder;
	}

	/**
	 * Same three wrappers and fallbacks as the implicit sender, plus an optional status
	 * return-code setter.
	 */
	protected CharSequence _accessor(ImplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();

		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("func_Pointer(");
		String _concreteArgumentNameWrite = this.portItemGenerator.concreteArgumentNameWrite(portItem);
		_builder.append(_concreteArgumentNameWrite, "");
		_builder.append(");");
		CharSequence _accessorTemplate = this.accessorTemplate(_string, _builder.toString(), "");
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();

		Signature iWriteSignature = this.accessorIWriteSignature(portItem);
		StringRepresentation iWriteRep = iWriteSignature.getRepresentation();
		StringRepresentation iWriteRepExp = iWriteRep.withExportSpec();
		StringRepresentation iWriteRepExpRet = iWriteRepExp.withRetType();
		StringRepresentation _forceParams_1 = iWriteRepExpRet.forceParams();
		builder.append(_forceParams_1);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameIWriteRef = this.accessorFile.signatureNameIWriteRef(portItem);
		String _string_1 = _signatureNameIWriteRef.toString();
		CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, RETURN_VAL, RETURN_NULL);
		builder.append(_accessorTemplate_1, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();

		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_2 = readRepExp.forceParams();
		builder.append(_forceParams_2);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_2 = _signatureNameRead.toString();
		String readReturn = null;
		NamedElement _elementType = this.portItemsUtil.elementType(portItem);
		if ((_elementType instanceof PrimitiveType)) {
			readReturn = "return 0;";
		} else {
			readReturn = "return NULL;";
		}
		CharSequence _accessorTemplate_2 = this.accessorTemplate(_string_2, RETURN_VAL, readReturn);
		builder.append(_accessorTemplate_2, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();

		// Matches the isProvideStatus gate in _typdef(ImplicitReceiverPortItem), so the status
		// wrapper and its pointer type appear together or not at all.
		boolean _isProvideStatus = portItem.isProvideStatus();
		if (_isProvideStatus) {
			Signature iStatusSignature = this.accessorIStatusReturnCodeSignature(portItem);
			StringRepresentation iStatusRep = iStatusSignature.getRepresentation();
			StringRepresentation iStatusRepRet = iStatusRep.withRetType();
			StringRepresentation iStatusRepExp = iStatusRepRet.withExportSpec();
			StringRepresentation _forceParams_3 = iStatusRepExp.forceParams();
			builder.append(_forceParams_3);
			builder.append("{");
			builder.newLineIfNotEmpty();
			builder.append("\t");
			CharSequence _signatureNameIStatusReturnCode = this.accessorFile.signatureNameIStatusReturnCode(portItem);
			String _string_3 = _signatureNameIStatusReturnCode.toString();
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("func_Pointer(returnCode);");
			CharSequence _accessorTemplate_3 = this.accessorTemplate(_string_3, _builder_1.toString(), "");
			builder.append(_accessorTemplate_3, "\t");
			builder.newLineIfNotEmpty();
			builder.append("}");
			builder.newLine();
		}
		return builder;
	}

	/**
	 * The write wrapper forwards value and has no fallback. The read wrapper returns the library's
	 * result and falls back to RTE_E_INVALID. accessors calls this only once per equal mode port.
	 */
	protected CharSequence _accessor(ModeReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		CharSequence _accessorTemplate = this.accessorTemplate(_string, NO_RETURN_VAL, "");
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_1 = readRepExp.forceParams();
		builder.append(_forceParams_1);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_1 = _signatureNameRead.toString();
		CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, RETURN_VAL, RETURN_FAILURE);
		builder.append(_accessorTemplate_1, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}
	
	/**
	 * Same pattern as the mode receiver. The write typedef's parameter type comes from the
	 * parameter element's in-param rendering, which depends on dtExt's current array-base-type
	 * flag.
	 */
	protected CharSequence _accessor(ParamPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		CharSequence _accessorTemplate = this.accessorTemplate(_string, NO_RETURN_VAL, "");
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();		
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_1 = readRepExp.forceParams();
		builder.append(_forceParams_1);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_1 = _signatureNameRead.toString();
		CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, RETURN_VAL, RETURN_FAILURE);
		builder.append(_accessorTemplate_1, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}

	/**
	 * Trigger sender: the send and receive functions that ARUnit_<C>.h declares. Send returns the
	 * library's result only for a queued trigger, whose send returns Std_ReturnType; receive falls
	 * back to RTE_E_INVALID.
	 */
	protected CharSequence _accessor(TriggerSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		Signature writeSignature = this.accessorWriteSignature(portItem);
		StringRepresentation writeRep = writeSignature.getRepresentation();
		StringRepresentation writeRepRet = writeRep.withRetType();
		StringRepresentation writeRepRetExp = writeRepRet.withExportSpec();
		StringRepresentation _forceParams = writeRepRetExp.forceParams();
		builder.append(_forceParams);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameTriggerSend = this.accessorFile.signatureNameTriggerSend(portItem);
		String _string = _signatureNameTriggerSend.toString();
		CharSequence _accessorTemplate = null;
		// Only a queued trigger returns a status, so only it gets RETURN_VAL with an RTE_E_INVALID
		// fallback. Plain triggers become a void call without arguments and with no fallback.
		if ((portItem instanceof QueuedTriggerSenderPortItem)) {
			_accessorTemplate = this.accessorTemplate(_string, RETURN_VAL, RETURN_FAILURE);
		} else {
			_accessorTemplate = this.accessorTemplate(_string, NO_RETURN_VAL_NO_PARAM, "");
		}
		builder.append(_accessorTemplate, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		Signature readSignature = this.accessorReadSignature(portItem);
		StringRepresentation readRep = readSignature.getRepresentation();
		StringRepresentation readRepRet = readRep.withRetType();
		StringRepresentation readRepExp = readRepRet.withExportSpec();
		StringRepresentation _forceParams_1 = readRepExp.forceParams();
		builder.append(_forceParams_1);
		builder.append("{");
		builder.newLineIfNotEmpty();
		builder.append("\t");
		CharSequence _signatureNameTriggerRead = this.accessorFile.signatureNameTriggerRead(portItem);
		String _string_1 = _signatureNameTriggerRead.toString();
		CharSequence _accessorTemplate_1 = this.accessorTemplate(_string_1, RETURN_VAL, RETURN_FAILURE);
		builder.append(_accessorTemplate_1, "\t");
		builder.newLineIfNotEmpty();
		builder.append("}");
		builder.newLine();
		return builder;
	}

	/**
	 * Trigger receiver: ARUnit_<C>.h declares no function for it, so nothing is forwarded. The
	 * runnable it starts is forwarded with the event runnables.
	 */
	protected CharSequence _accessor(TriggerReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}
		

	/**
	 * Uses the same filter and order as accessors, so every port that gets wrappers has its
	 * typedefs emitted earlier in the output. Mode receivers are deduplicated in the same way.
	 */
	public CharSequence typdefs(final ComponentType component) {
		StringConcatenation builder = new StringConcatenation();
		List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
		final Functions.Function1<PortItem, Boolean> _function = new Functions.Function1<PortItem, Boolean>() {
			public Boolean apply(PortItem it) {
				boolean _not = (!(it instanceof ModeReceiverPortItem));
				return Boolean.valueOf(_not);
			}
		};
		Iterable<PortItem> _filter = IterableExtensions.filter(_allPortItems, _function);
		for (final PortItem portItem : _filter) {
			CharSequence _typdef = this.typdef(portItem);
			builder.append(_typdef);
			builder.newLineIfNotEmpty();
		}

		List<PortItem> _allPortItems_1 = this.portItemsUtil.allPortItems(component);
		final Functions.Function1<PortItem, Boolean> _function_1 = new Functions.Function1<PortItem, Boolean>() {
			public Boolean apply(PortItem it) {
				return Boolean.valueOf((it instanceof ModeReceiverPortItem));
			}
		};
		Iterable<PortItem> _filter_1 = IterableExtensions.filter(_allPortItems_1, _function_1);
		Set<PortItem> _set = IterableExtensions.<PortItem>toSet(_filter_1);
		for (final PortItem modePort : _set) {
			CharSequence _typdef_1 = this.typdef(modePort);
			builder.append(_typdef_1);
			builder.newLineIfNotEmpty();
		}
		return builder;
	}


	/**
	 * The delegate typedef's parameter list is the function-pointer name joined directly to
	 * delegateParam(portItem). With a hypothetical name X and delegateParam Y it reads "XY", with
	 * no separator added here. The return-code typedef takes one Std_ReturnType.
	 */
	protected CharSequence _typdef(ClientPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();

		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string = _returnVoid.toString();
		CharSequence _signatureNameCallDelegate = this.accessorFile.signatureNameCallDelegate(portItem);
		String _string_1 = _signatureNameCallDelegate.toString();
		CharSequence _signatureNameFuntionPtr = this.accessorFile.signatureNameFuntionPtr(portItem);
		String _string_2 = _signatureNameFuntionPtr.toString();
		String _delegateParam = this.delegateParam(portItem);
		String _plus = (_string_2 + _delegateParam);
		String _printTName = this.printTName(_string, _string_1, _plus);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnVoid_1 = this.implGenerator.returnVoid();
		String _string_3 = _returnVoid_1.toString();
		CharSequence _signatureNameReturnCode = this.accessorFile.signatureNameReturnCode(portItem);
		String _string_4 = _signatureNameReturnCode.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, "Std_ReturnType");
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();		
		// Each immediate-result signature is built twice, once for its return type and once for
		// its name, and gets an empty parameter list. The casts in _accessor(ClientPortItem) use
		// accessorFile names instead, so the stripped forms of both must agree.
		if ((portItem instanceof AsynchronousClientPortItem)) {
			Signature _accessorActivateImmediateResult = this.accessorActivateImmediateResult(((AsynchronousClientPortItem)portItem));
			Object _returnType = _accessorActivateImmediateResult.getReturnType();
			String _string_5 = _returnType.toString();
			Signature _accessorActivateImmediateResult_1 = this.accessorActivateImmediateResult(((AsynchronousClientPortItem)portItem));
			String _functionName = _accessorActivateImmediateResult_1.getFunctionName();
			String _printTName_2 = this.printTName(_string_5, _functionName, "");
			builder.append(_printTName_2);
			builder.newLineIfNotEmpty();
			builder.append("        ");
	
			Signature _accessorDeactivateImmediateResult = this.accessorDeactivateImmediateResult(((AsynchronousClientPortItem)portItem));
			Object _returnType_1 = _accessorDeactivateImmediateResult.getReturnType();
			String _string_6 = _returnType_1.toString();
			Signature _accessorDeactivateImmediateResult_1 = this.accessorDeactivateImmediateResult(((AsynchronousClientPortItem)portItem));
			String _functionName_1 = _accessorDeactivateImmediateResult_1.getFunctionName();
			String _printTName_3 = this.printTName(_string_6, _functionName_1, "");
			builder.append(_printTName_3, "        ");
			builder.newLineIfNotEmpty();
			builder.append("        ");
	
			Signature _accessorIsActivatedImmediateResult = this.accessorIsActivatedImmediateResult(((AsynchronousClientPortItem)portItem));
			Object _returnType_2 = _accessorIsActivatedImmediateResult.getReturnType();
			String _string_7 = _returnType_2.toString();
			Signature _accessorIsActivatedImmediateResult_1 = this.accessorIsActivatedImmediateResult(((AsynchronousClientPortItem)portItem));
			String _functionName_2 = _accessorIsActivatedImmediateResult_1.getFunctionName();
			String _printTName_4 = this.printTName(_string_7, _functionName_2, "");
			builder.append(_printTName_4, "        ");
			builder.newLineIfNotEmpty();
		}			
		return builder;
	}

	/**
	 * Builds a function-pointer typedef. printTName("void", "Rte_Call_P_Op", "Std_ReturnType")
	 * gives "typedef void (*RteCallPOp)(Std_ReturnType);". An empty argument gives "()". The name
	 * loses its underscores exactly as in accessorTemplate.
	 */
	protected String printTName(String returnType, String name, String argument) {
		String _replaceAll = name.replaceAll("_", "");
		String _plus = ("typedef " + returnType);
		String _plus_1 = (_plus + " (*");
		String _plus_2 = (_plus_1 + _replaceAll);
		String _plus_3 = (_plus_2 + ")(");
		String _plus_4 = (_plus_3 + argument);
		return (_plus_4 + ");");
	}

	/**
	 * Emits one void, argument-less typedef per runnable from the inherited filterEventRunnables.
	 * Because it returns a LinkedHashSet, each runnable appears once, in insertion order. The
	 * shape matches eventRunnableImpl, which calls without arguments.
	 */
	protected CharSequence eventTypdefs(final ComponentType type) {
		StringConcatenation builder = new StringConcatenation();	
		LinkedHashSet<org.melvevan.arunit.Runnable> _filterEventRunnables = this.filterEventRunnables(type);
		for (final org.melvevan.arunit.Runnable r : _filterEventRunnables) {
			{
				CharSequence _returnVoid = this.implGenerator.returnVoid();
				String _string = _returnVoid.toString();
				CharSequence _signatureNameCallRunnable = this.accessorFile.signatureNameCallRunnable(r);
				String _string_1 = _signatureNameCallRunnable.toString();
				String _printTName = this.printTName(_string, _string_1, "");
				builder.append(_printTName);
				builder.newLineIfNotEmpty();
				}
			}
		return builder;
	}
	
	/**
	 * Emits one void typedef per server runnable, with implGenerator.arguments(item) as the
	 * parameter list. The argument names forwarded by _accessor(ServerPortItem) must line up with
	 * it.
	 */
	protected CharSequence _typdef(ServerPortItem item) {
		StringConcatenation builder = new StringConcatenation();
		EList<org.melvevan.arunit.Runnable> _serverRunnables = item.getServerRunnables();
		for (final org.melvevan.arunit.Runnable r : _serverRunnables) {
			{
				CharSequence _returnVoid = this.implGenerator.returnVoid();
				String _string = _returnVoid.toString();
				CharSequence _signatureNameCallRunnable = this.accessorFile.signatureNameCallRunnable(r);
				String _string_1 = _signatureNameCallRunnable.toString();
				CharSequence _arguments = this.implGenerator.arguments(item);
				String _string_2 = _arguments.toString();
				String _printTName = this.printTName(_string, _string_1, _string_2);
				builder.append(_printTName);
				builder.newLineIfNotEmpty();
				}
			}
		return builder;
	}
	
	/**
	 * The write typedef is spelled out here: a mode group named "EcuMode" gives the parameter
	 * "Rte_ModeType_EcuMode value". A port without a mode group element, or with a group lacking a
	 * type, fails with a NullPointerException in this chain. The read typedef takes no arguments.
	 */
	protected CharSequence _typdef(ModeReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();	
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string = _signatureNameWrite.toString();
		ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
		ModeDeclarationGroup _type = _modeGroupElement.getType();
		String _name = _type.getName();
		String _plus = ("Rte_ModeType_" + _name);		
		String _plus_1 = (_plus + " value");
		String _printTName = this.printTName("void", _string, _plus_1);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string_1 = _returnType.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_2 = _signatureNameRead.toString();
		String _printTName_1 = this.printTName(_string_1, _string_2, "");
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * The write typedef takes implGenerator.arguments and the read typedef concreteArgumentRead.
	 * The return-code typedef takes Std_ReturnType. The invalidate typedef follows the same
	 * canInvalidate gate as the accessor.
	 */
	protected CharSequence _typdef(ExplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string_1 = _signatureNameWrite.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_2 = _arguments.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
	
		CharSequence _returnType_1 = this.implGenerator.returnType(portItem);
		String _string_3 = _returnType_1.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_4 = _signatureNameRead.toString();
		String concreteReadArg = this.implGenerator.concreteArgumentRead(portItem);
		String _string_5 = concreteReadArg.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, _string_5);
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string_6 = _returnVoid.toString();
		CharSequence _signatureNameExplSenderReturnCode = this.accessorFile.signatureNameExplSenderReturnCode(portItem);
		String _string_7 = _signatureNameExplSenderReturnCode.toString();
		String _printTName_2 = this.printTName(_string_6, _string_7, "Std_ReturnType");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		boolean _isCanInvalidate = portItem.isCanInvalidate();
		if (_isCanInvalidate) {
			CharSequence _returnVoid_1 = this.implGenerator.returnVoid();
			String _string_8 = _returnVoid_1.toString();
			CharSequence _signatureNameInvalidateReturnCode = this.accessorFile.signatureNameInvalidateReturnCode(portItem);
			String _string_9 = _signatureNameInvalidateReturnCode.toString();
			String _printTName_3 = this.printTName(_string_8, _string_9, "Std_ReturnType");
			builder.append(_printTName_3);
			builder.newLineIfNotEmpty();
		}	
		return builder;
	}
	
	/**
	 * The write typedef takes concreteArgumentWrite and the read typedef arguments. The is-updated
	 * typedef returns apiReturnTypeBool with no parameters, matching the argument-less call in the
	 * accessor.
	 */
	protected CharSequence _typdef(ExplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string_1 = _signatureNameWrite.toString();
		String _concreteArgumentWrite = this.implGenerator.concreteArgumentWrite(portItem);
		String _string_2 = _concreteArgumentWrite.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
	
		CharSequence _returnType_1 = this.implGenerator.returnType(portItem);
		String _string_3 = _returnType_1.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_4 = _signatureNameRead.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_5 = _arguments.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, _string_5);
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string_6 = _returnVoid.toString();
		CharSequence _signatureNameExplReceiverReturnCode = this.accessorFile.signatureNameExplReceiverReturnCode(portItem);
		String _string_7 = _signatureNameExplReceiverReturnCode.toString();
		String _printTName_2 = this.printTName(_string_6, _string_7, "Std_ReturnType");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		boolean _isIsUpdated = portItem.isIsUpdated();
		if (_isIsUpdated) {
			CharSequence _apiReturnTypeBool = this.implGenerator.apiReturnTypeBool();
			String _string_8 = _apiReturnTypeBool.toString();
			CharSequence _signatureNameIsUpdated = this.accessorFile.signatureNameIsUpdated(portItem);
			String _string_9 = _signatureNameIsUpdated.toString();
			String _printTName_3 = this.printTName(_string_8, _string_9, "");
			builder.append(_printTName_3);
			builder.newLineIfNotEmpty();
		}	
		return builder;
	}
	
	/**
	 * Declares the pointer types for the queue write, queue read and queued-receiver return-code
	 * names that _accessor(ExplicitQueuedReceiverPortItem) looks up.
	 */
	protected CharSequence _typdef(ExplicitQueuedReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameExplReceiverQueueWrite = this.accessorFile.signatureNameExplReceiverQueueWrite(portItem);
		String _string_1 = _signatureNameExplReceiverQueueWrite.toString();
		String _concreteArgumentWrite = this.implGenerator.concreteArgumentWrite(portItem);
		String _string_2 = _concreteArgumentWrite.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
	
		CharSequence _returnType_1 = this.implGenerator.returnType(portItem);
		String _string_3 = _returnType_1.toString();
		CharSequence _signatureNameExplReceiverQueueRead = this.accessorFile.signatureNameExplReceiverQueueRead(portItem);
		String _string_4 = _signatureNameExplReceiverQueueRead.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_5 = _arguments.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, _string_5);
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string_6 = _returnVoid.toString();
		CharSequence _signatureNameExplQueuedReceiverReturnCode = this.accessorFile.signatureNameExplQueuedReceiverReturnCode(portItem);
		String _string_7 = _signatureNameExplQueuedReceiverReturnCode.toString();
		String _printTName_2 = this.printTName(_string_6, _string_7, "Std_ReturnType");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Uses the same queue write and read names as the queued receiver, but with arguments for the
	 * write and concreteArgumentRead for the read. The return-code typedef uses the queued-sender
	 * name.
	 */
	protected CharSequence _typdef(ExplicitQueuedSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameExplReceiverQueueWrite = this.accessorFile.signatureNameExplReceiverQueueWrite(portItem);
		String _string_1 = _signatureNameExplReceiverQueueWrite.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_2 = _arguments.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnType_1 = this.implGenerator.returnType(portItem);
		String _string_3 = _returnType_1.toString();
		CharSequence _signatureNameExplReceiverQueueRead = this.accessorFile.signatureNameExplReceiverQueueRead(portItem);
		String _string_4 = _signatureNameExplReceiverQueueRead.toString();
		String concreteReadArg = this.implGenerator.concreteArgumentRead(portItem);
		String _string_5 = concreteReadArg.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, _string_5);
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string_6 = _returnVoid.toString();
		CharSequence _signatureNameExplQueuedSenderReturnCode = this.accessorFile.signatureNameExplQueuedSenderReturnCode(portItem);
		String _string_7 = _signatureNameExplQueuedSenderReturnCode.toString();
		String _printTName_2 = this.printTName(_string_6, _string_7, "Std_ReturnType");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * The write parameter is the in-param rendering of the parameter element's type followed by "
	 * value": if that rendering were "uint8", the list would be "uint8 value". The read typedef
	 * has no parameters.
	 */
	protected CharSequence _typdef(ParamPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnVoid = this.implGenerator.returnVoid();
		String _string = _returnVoid.toString();
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string_1 = _signatureNameWrite.toString();
		ParameterElement _parameterElement = portItem.getParameterElement();
		DataType _type = _parameterElement.getType();
		String _inParam = this.dtExt.inParam(_type);
		String _plus = (_inParam + " value");
		String _printTName = this.printTName(_string, _string_1, _plus);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
	
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string_2 = _returnType.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_3 = _signatureNameRead.toString();
		String _printTName_1 = this.printTName(_string_2, _string_3, "");
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Three typedefs, in the same order as the wrappers. The write-reference and read typedefs
	 * have empty parameter lists, which match the argument-less RETURN_VAL calls in
	 * _accessor(ImplicitSenderPortItem).
	 */
	protected CharSequence _typdef(ImplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string_1 = _signatureNameWrite.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_2 = _arguments.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnTypeImplWriteRef = this.implGenerator.returnTypeImplWriteRef(portItem);
		String _string_3 = _returnTypeImplWriteRef.toString();
		CharSequence _signatureNameIWriteRef = this.accessorFile.signatureNameIWriteRef(portItem);
		String _string_4 = _signatureNameIWriteRef.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, "");
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _apiReturnTypeRead = this.implGenerator.apiReturnTypeRead(portItem);
		String _string_5 = _apiReturnTypeRead.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_6 = _signatureNameRead.toString();
		String _printTName_2 = this.printTName(_string_5, _string_6, "");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * The write typedef returns apiReturnTypeWrite and the read typedef returns returnType. The
	 * status typedef is emitted only under the same isProvideStatus gate as its wrapper.
	 */
	protected CharSequence _typdef(ImplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();	
		String _apiReturnTypeWrite = this.implGenerator.apiReturnTypeWrite(portItem);
		String _string = _apiReturnTypeWrite.toString();
		CharSequence _signatureNameWrite = this.accessorFile.signatureNameWrite(portItem);
		String _string_1 = _signatureNameWrite.toString();
		String _concreteArgumentWrite = this.implGenerator.concreteArgumentWrite(portItem);
		String _string_2 = _concreteArgumentWrite.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();	
		
		CharSequence _returnTypeImplWriteRef = this.implGenerator.returnTypeImplWriteRef(portItem);
		String _string_3 = _returnTypeImplWriteRef.toString();
		CharSequence _signatureNameIWriteRef = this.accessorFile.signatureNameIWriteRef(portItem);
		String _string_4 = _signatureNameIWriteRef.toString();
		String _printTName_1 = this.printTName(_string_3, _string_4, "");
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string_5 = _returnType.toString();
		CharSequence _signatureNameRead = this.accessorFile.signatureNameRead(portItem);
		String _string_6 = _signatureNameRead.toString();
		String _printTName_2 = this.printTName(_string_5, _string_6, "");
		builder.append(_printTName_2);
		builder.newLineIfNotEmpty();
		
		boolean _isProvideStatus = portItem.isProvideStatus();
		if (_isProvideStatus) {
			CharSequence _returnVoid = this.implGenerator.returnVoid();
			String _string_7 = _returnVoid.toString();
			CharSequence _signatureNameIStatusReturnCode = this.accessorFile.signatureNameIStatusReturnCode(portItem);
			String _string_8 = _signatureNameIStatusReturnCode.toString();
			String _printTName_3 = this.printTName(_string_7, _string_8, "Std_ReturnType");
			builder.append(_printTName_3);
			builder.newLineIfNotEmpty();
		}	
		return builder;
	}

	/**
	 * Trigger sender typedefs for send and receive, matching _accessor(TriggerSenderPortItem).
	 */
	protected CharSequence _typdef(TriggerSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		CharSequence _returnType = this.implGenerator.returnType(portItem);
		String _string = _returnType.toString();
		CharSequence _signatureNameTriggerSend = this.accessorFile.signatureNameTriggerSend(portItem);
		String _string_1 = _signatureNameTriggerSend.toString();
		CharSequence _arguments = this.implGenerator.arguments(portItem);
		String _string_2 = _arguments.toString();
		String _printTName = this.printTName(_string, _string_1, _string_2);
		builder.append(_printTName);
		builder.newLineIfNotEmpty();

		CharSequence _apiReturnTypeRead = this.implGenerator.apiReturnTypeRead(portItem);
		String _string_3 = _apiReturnTypeRead.toString();
		CharSequence _signatureNameTriggerRead = this.accessorFile.signatureNameTriggerRead(portItem);
		String _string_4 = _signatureNameTriggerRead.toString();
		// The receive typedef reuses the send typedef's argument text.
		String _printTName_1 = this.printTName(_string_3, _string_4, _string_2);
		builder.append(_printTName_1);
		builder.newLineIfNotEmpty();
		return builder;
	}

	/**
	 * Trigger receivers have no forwarded function, so no typedef.
	 */
	protected CharSequence _typdef(TriggerReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	/**
	 * The first matching instanceof wins, so if one listed type extends another listed later, the
	 * earlier branch handles it. Asynchronous clients and queued triggers are handled inside the
	 * client and trigger-sender overloads. A null portItem matches nothing and throws
	 * IllegalArgumentException with "[null]", as does any other PortItem kind, which aborts
	 * generate.
	 */
	public CharSequence accessor(PortItem portItem) {
		if (portItem instanceof ExplicitQueuedReceiverPortItem) {
			return _accessor((ExplicitQueuedReceiverPortItem)portItem);
		} else if (portItem instanceof ExplicitQueuedSenderPortItem) {
			return _accessor((ExplicitQueuedSenderPortItem)portItem);
		} else if (portItem instanceof ExplicitReceiverPortItem) {
			return _accessor((ExplicitReceiverPortItem)portItem);
		} else if (portItem instanceof ExplicitSenderPortItem) {
			return _accessor((ExplicitSenderPortItem)portItem);
		} else if (portItem instanceof ImplicitReceiverPortItem) {
			return _accessor((ImplicitReceiverPortItem)portItem);
		} else if (portItem instanceof ImplicitSenderPortItem) {
			return _accessor((ImplicitSenderPortItem)portItem);
		} else if (portItem instanceof ClientPortItem) {
			return _accessor((ClientPortItem)portItem);
		} else if (portItem instanceof ModeReceiverPortItem) {
			return _accessor((ModeReceiverPortItem)portItem);
		} else if (portItem instanceof ParamPortItem) {
			return _accessor((ParamPortItem)portItem);
		} else if (portItem instanceof ServerPortItem) {
			return _accessor((ServerPortItem)portItem);
		} else if (portItem instanceof TriggerReceiverPortItem) {
			return _accessor((TriggerReceiverPortItem)portItem);
		} else if (portItem instanceof TriggerSenderPortItem) {
			return _accessor((TriggerSenderPortItem)portItem);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(portItem).toString());
		}
	}

	/**
	 * Must list the same kinds in the same order as accessor. A kind handled in only one of the
	 * two chains makes generation throw at the other, because typdefs and accessors visit the same
	 * ports.
	 */
	protected CharSequence typdef(PortItem portItem) {
		if (portItem instanceof ExplicitQueuedReceiverPortItem) {
			return _typdef((ExplicitQueuedReceiverPortItem)portItem);
		} else if (portItem instanceof ExplicitQueuedSenderPortItem) {
			return _typdef((ExplicitQueuedSenderPortItem)portItem);
		} else if (portItem instanceof ExplicitReceiverPortItem) {
			return _typdef((ExplicitReceiverPortItem)portItem);
		} else if (portItem instanceof ExplicitSenderPortItem) {
			return _typdef((ExplicitSenderPortItem)portItem);
		} else if (portItem instanceof ImplicitReceiverPortItem) {
			return _typdef((ImplicitReceiverPortItem)portItem);
		} else if (portItem instanceof ImplicitSenderPortItem) {
			return _typdef((ImplicitSenderPortItem)portItem);
		} else if (portItem instanceof ClientPortItem) {
			return _typdef((ClientPortItem)portItem);
		} else if (portItem instanceof ModeReceiverPortItem) {
			return _typdef((ModeReceiverPortItem)portItem);
		} else if (portItem instanceof ParamPortItem) {
			return _typdef((ParamPortItem)portItem);
		} else if (portItem instanceof ServerPortItem) {
			return _typdef((ServerPortItem)portItem);
		} else if (portItem instanceof TriggerReceiverPortItem) {
			return _typdef((TriggerReceiverPortItem)portItem);
		} else if (portItem instanceof TriggerSenderPortItem) {
			return _typdef((TriggerSenderPortItem)portItem);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
					Arrays.<Object>asList(portItem).toString());
		}
	}
}
