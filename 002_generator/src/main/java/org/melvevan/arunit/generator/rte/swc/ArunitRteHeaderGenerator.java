/*
 * Builds the text of a C header, named "ARUnit_" plus the component name plus ".h", that declares
 * the test-side functions, flags and variables for one component's ports and runnables. generate
 * is the entry point: it writes the include guard, the C++ linkage wrapper and the boolean macros,
 * then calls the section builders in a fixed order (init/reset, delegates, flags, accessors, event
 * runnables). accessor(PortItem) picks a per-port-type _accessor overload at run time, and server
 * runnables are filtered through a set of signatures so each is declared once per accessors call.
 * When the target is not AUTOSAR 4, generate toggles the array-base-type passing flag on the
 * inherited dtExt and emits the accessor and event sections twice, once inside each branch of an
 * RTE_PTR2ARRAYBASETYPE_PASSING preprocessor switch.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.ARUnitCompositionSettings;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Signature builders such as accessorHeaderCalls, accessorReturnCodeSignature and
 * readIsUpdatedSignature, and the fields generationHeader, dtExt and accesorUtil, are not declared
 * here and so come from the superclass.
 */
public class ArunitRteHeaderGenerator extends APIAccesGeneratorHeader {
	
	/**
	 * Supplies the port lists each section iterates over, and the uniqueName used to name per-port
	 * flag variables.
	 */
	@Inject
	@Extension
	private PortItemsUtil portItemsUtil;
	
	/**
	 * Read only in includes, to decide whether the connections header is included.
	 */
	@Inject
	@Extension
	private ARUnitCompositionSettings _aRUnitCompositionSettings;
	
	/**
	 * Used only for its fileName, which includes appends ".h" to.
	 */
	@Inject
	@Extension
	private ARUnitSwcConnectionsHeaderGenerator arunitSwConnectionGen;

	/**
	 * Returns the whole header as one builder. includeRte selects between the component's own RTE
	 * header and the generic type header. Example: component "Foo" gives the file name
	 * "ARUnit_Foo.h" passed to the banner generator, and the guard macro ARUNIT_FOO_H.
	 */
	public CharSequence generate(final ComponentType component,boolean includeRte) {
      StringConcatenation _builder = new StringConcatenation();
      String _name = component.getName();
      String _plus = ("ARUnit_" + _name);
      final String componentName = (_plus+".h");
      // The banner text is derived from the file name computed just above, so it names the same
      // file the guard protects.
      CharSequence _header = this.generationHeader.header(componentName);
      _builder.append(_header, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _includes = this.includes(component,includeRte);
      _builder.append(_includes, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // The guard is built from the upper-cased component name here, again for #define and once
      // more for the closing #endif comment; all three must stay in sync or the guard will not
      // match.
      _builder.append("#ifndef ARUNIT_");
      String _name_1 = component.getName();
      String _upperCase = _name_1.toUpperCase();
      _builder.append(_upperCase, "");
      _builder.append("_H");
      _builder.newLineIfNotEmpty();
      _builder.append("#define ARUNIT_");
      String _name_2 = component.getName();
      String _upperCase_1 = _name_2.toUpperCase();
      _builder.append(_upperCase_1, "");
      _builder.append("_H");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // Wrapping the declarations in extern "C" lets the header be included from C++ without name
      // mangling; it is closed near the end in the same #ifdef form.
      _builder.append("#ifdef __cplusplus");
      _builder.newLine();
      _builder.append("extern \"C\" {");
      _builder.newLine();
      _builder.append("#endif /* __cplusplus */");
      _builder.newLine();
      _builder.newLine();
      // Each macro is defined only when not already defined, so a definition from an earlier
      // include takes precedence.
      _builder.append("#ifndef false");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("#define false (0)");
      _builder.newLine();
      _builder.append("#endif");
      _builder.newLine();
      _builder.append("#ifndef true");
      _builder.newLine();
      _builder.append("    ");
      _builder.append("#define true  (!false)");
      _builder.newLine();
      _builder.append("#endif");
      _builder.newLine();
      _builder.newLine();
      // The init declaration does not depend on the component, while the reset declaration is
      // named per component.
      CharSequence _accessorArUnitInitHeader = this.accessorArUnitInitHeader();
      _builder.append(_accessorArUnitInitHeader, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _accessorArUnitResetHeader = this.accessorArUnitResetHeader(component);
      _builder.append(_accessorArUnitResetHeader, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      //Server delegates signatures
      CharSequence _serverDelegatesText = this.serverDelegates(component);
      _builder.append(_serverDelegatesText, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      //Flags signatures
      CharSequence _flagsText = this.flags(component);
      _builder.append(_flagsText, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      // For targets other than AUTOSAR 4, the accessors and event runnables are emitted twice:
      // first with array-base-type passing switched on inside the #ifdef branch, then with it off
      // after #else. For AUTOSAR 4 only the second copy is written, and the flag on dtExt is left
      // unchanged.
      boolean _isAutosar4 = this.dtExt.isAutosar4();
      boolean _not = (!_isAutosar4);
      if (_not){
        _builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
        // The flag is set before calling accessors and eventsRunnable, so the signatures rendered
        // through dtExt for this copy follow the array-base-type passing form.
        this.dtExt.setArrayBaseTypePassing(true);
        _builder.newLineIfNotEmpty();
        CharSequence _accessorsText = this.accessors(component);
        _builder.append(_accessorsText, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        CharSequence _eventsText = this.eventsRunnable(component);
        _builder.append(_eventsText, "");
        _builder.newLineIfNotEmpty();
        // Resetting the flag before the #else branch matters: without it the second copy would
        // render the same signatures as the first.
        this.dtExt.setArrayBaseTypePassing(false);
        _builder.newLineIfNotEmpty();
        _builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
      // This pass is the only one for AUTOSAR 4 and the #else branch otherwise; accessors builds a
      // fresh dedupe set per call, so the two passes do not suppress each other's runnable
      // declarations.
      CharSequence _accessorsText_1 = this.accessors(component);
      _builder.append(_accessorsText_1, "");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      CharSequence _eventsText_1 = this.eventsRunnable(component);
      _builder.append(_eventsText_1, "");
      _builder.newLineIfNotEmpty();
      // The same condition is tested again so #endif is written only when the #ifdef above was
      // opened.
      boolean _isAutosar4_1 = this.dtExt.isAutosar4();
      boolean _not_1 = (!_isAutosar4_1);
      if (_not_1){
        _builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
        _builder.newLine();
      }
      // Closes the extern "C" block before the include guard, mirroring the opening order.
      _builder.newLine();
      _builder.append("#ifdef __cplusplus");
      _builder.newLine();
      _builder.append("} /* extern \"C\" */");
      _builder.newLine();
      _builder.append("#endif /* __cplusplus */");
      _builder.newLine();
            _builder.newLine();
      _builder.append("#endif /* ARUNIT_");
      String _name_3 = component.getName();
      String _upperCase_2 = _name_3.toUpperCase();
      _builder.append(_upperCase_2, "");
      _builder.append("_H */");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Declares the init function as "void <name>();" with no export macro and an empty parameter
	 * list, unlike the reset declaration below.
	 */
	public CharSequence accessorArUnitInitHeader() {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("void ");
      {
        String _arunitInitSignatureName = this.accesorUtil.arunitInitSignatureName();
        _builder.append(_arunitInitSignatureName, "");
      }
      _builder.append("();");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Declares the component's reset function with the DECLSPEC_EXPORT prefix and an explicit
	 * (void) parameter list. Example: for a reset name "X_Reset" the line is "DECLSPEC_EXPORT void
	 * X_Reset(void);".
	 */
	public CharSequence accessorArUnitResetHeader(final ComponentType c) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("DECLSPEC_EXPORT", "");
      _builder.append(" void ");
      {
        String _arunitResetSignatureName = this.accesorUtil.arunitResetSignatureName(c);
        _builder.append(_arunitResetSignatureName, "");
      }
      _builder.append("(void);");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Writes exactly one RTE include: "Rte_<component>.h" when includeRte is true (for component
	 * "Foo", "Rte_Foo.h"), otherwise "Rte_Type.h". The connections header follows only when
	 * composition code generation is enabled in the settings.
	 */
	public CharSequence includes(final ComponentType component, boolean includeRte) {
      StringConcatenation _builder = new StringConcatenation();
      if(includeRte){
      _builder.append("#include \"Rte_");
      {
        String _name = component.getName();
        _builder.append(_name, "");
      }
      _builder.append(".h\"");
      _builder.newLineIfNotEmpty();
      }else{
      _builder.append("#include \"Rte_Type.h\"");
      _builder.newLine();
      }
      {
        boolean _hasToGenerateCompositionCode = this._aRUnitCompositionSettings.hasToGenerateCompositionCode();
        if (_hasToGenerateCompositionCode) {
          _builder.append("#include \"");
          {
            // fileName returns the base name only, so ".h" is appended here.
            CharSequence _fileName = this.arunitSwConnectionGen.fileName(component);
            _builder.append(_fileName, "");
          }
          _builder.append(".h\"");
          _builder.newLineIfNotEmpty();
        }
      }
      return _builder;
	}
	
	/**
	 * Emits three banner sections: implicit sender/receiver accessors, explicit accessors followed
	 * by mode, parameter and trigger accessors, then runnable declarations for server ports. The
	 * set created here is shared by all server ports in this call, so a runnable signature that
	 * appears on several ports is declared once.
	 */
	public CharSequence accessors(final ComponentType component) {
      CharSequence _xblockexpression = null;
      {
        
        final HashSet<String> genAccessorFunctions = new HashSet<String>();
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.append("/******** Implicit API  ****************/");
        _builder.newLine();
        _builder.append("/***************************************/");
        _builder.newLine();
        {
          // Each item goes through accessor(PortItem), which throws for any port type it has no
          // overload for.
          List<PortItem> _allImplSrPortItems = this.portItemsUtil.allImplSrPortItems(component);
          for(final PortItem pi : _allImplSrPortItems) {
            CharSequence _accessor = this.accessor(pi);
            _builder.append(_accessor, "");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.append("/******** Explicit API  ****************/");
        _builder.newLine();
        _builder.append("/***************************************/");
        _builder.newLine();
        {
          List<PortItem> _allExplSrPortItems = this.portItemsUtil.allExplSrPortItems(component);
          for(final PortItem portItem : _allExplSrPortItems) {
            CharSequence _accessor_1 = this.accessor(portItem);
            _builder.append(_accessor_1, "");
            _builder.newLineIfNotEmpty();
          }
        }
        {
          // Mode receiver, parameter and trigger sender ports are taken from the full port list
          // and written under the Explicit API banner, with no banner of their own.
          final List<PortItem> allPortItems = this.portItemsUtil.allPortItems(component);
          final Functions.Function1<PortItem,Boolean> _function = new Functions.Function1<PortItem,Boolean>() {
            @Override
            public Boolean apply(final PortItem it) {
              return (((it instanceof ModeReceiverPortItem) || (it instanceof ParamPortItem)) || (it instanceof TriggerSenderPortItem));
            }
          };
          Iterable<PortItem> _filter = IterableExtensions.<PortItem>filter(allPortItems, _function);
          for(final PortItem portItem_1 : _filter) {
            CharSequence _accessor_2 = this.accessor(portItem_1);
            _builder.append(_accessor_2, "");
            _builder.newLineIfNotEmpty();
          }
        }
        _builder.append("/***************************************/");
        _builder.newLine();
        _builder.append("/******** Runnable Calls****************/");
        _builder.newLine();
        _builder.append("/***************************************/");
        _builder.newLine();
        {
          // Only server ports reach the two-argument accessor; the cast below holds because this
          // filter keeps only ServerPortItem instances.
          List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
          final Functions.Function1<PortItem,Boolean> _function_1 = new Functions.Function1<PortItem,Boolean>() {
            @Override
            public Boolean apply(final PortItem it) {
              return (it instanceof ServerPortItem);
            }
          };
          Iterable<PortItem> _filter_1 = IterableExtensions.<PortItem>filter(_allPortItems, _function_1);
          for(final PortItem portItem_2 : _filter_1) {
            CharSequence _accessor_3 = this.accessor(((ServerPortItem) portItem_2), genAccessorFunctions);
            _builder.append(_accessor_3, "");
            _builder.newLineIfNotEmpty();
          }
        }
        _xblockexpression = (_builder);
      }
      return _xblockexpression;
	}
	
	/**
	 * Writes two groups of declarations. For explicit receiver ports whose isUpdated flag is true,
	 * it writes an exported read-is-updated prototype. For each asynchronous client port, it
	 * writes an extern boolean flag and three exported functions that activate, deactivate and
	 * query immediate results.
	 */
	public CharSequence flags(final ComponentType component) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** Flags API  *******************/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      {
        final List<PortItem> allPortItems = this.portItemsUtil.allPortItems(component);
        // Filtering by class keeps every element that is an instance of ExplicitReceiverPortItem,
        // including instances of its subtypes.
        Iterable<ExplicitReceiverPortItem> _filter = Iterables.<ExplicitReceiverPortItem>filter(allPortItems, ExplicitReceiverPortItem.class);
        final Functions.Function1<ExplicitReceiverPortItem,Boolean> _function = new Functions.Function1<ExplicitReceiverPortItem,Boolean>() {
          @Override
          public Boolean apply(final ExplicitReceiverPortItem it) {
            return it.isIsUpdated();
          }
        };
        Iterable<ExplicitReceiverPortItem> _filter_1 = IterableExtensions.<ExplicitReceiverPortItem>filter(_filter, _function);
        for(final ExplicitReceiverPortItem port : _filter_1) {
          // The representation chain adds the export specifier, the return type and the parameter
          // list (forced even when empty), and the ";" appended next turns it into a prototype.
          // The same chain is used for every Signature-based declaration in this class.
          Signature _readIsUpdatedSignature = this.readIsUpdatedSignature(port);
          Signature.StringRepresentation _representation = _readIsUpdatedSignature.getRepresentation();
          Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
          Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
          Signature.StringRepresentation _forceParams = _withRetType.forceParams();
          _builder.append(_forceParams, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
      {
        List<PortItem> _allPortItems_1 = this.portItemsUtil.allPortItems(component);
        Iterable<AsynchronousClientPortItem> _filter_2 = Iterables.<AsynchronousClientPortItem>filter(_allPortItems_1, AsynchronousClientPortItem.class);
        for(final AsynchronousClientPortItem port_1 : _filter_2) {
          // Example: for a port whose uniqueName is "P_Op" this line becomes "extern boolean
          // ARUnit_Immediate_Callback_P_Op;", declaring a variable defined elsewhere.
          _builder.append("extern boolean ");
          _builder.append("ARUnit_", "");
          _builder.append("Immediate_Callback_");
          String _uniqueName = this.portItemsUtil.uniqueName(port_1);
          _builder.append(_uniqueName, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
          _builder.append("DECLSPEC_EXPORT", "");
          _builder.append(" void ");
          // The activate, deactivate and query names come from accesorUtil per port; only the
          // query function returns boolean, and the other two return void.
          CharSequence _signatureNameActivateImmediateResult = this.accesorUtil.signatureNameActivateImmediateResult(port_1);
          _builder.append(_signatureNameActivateImmediateResult, "");
          _builder.append("();");
          _builder.newLineIfNotEmpty();
          _builder.append("DECLSPEC_EXPORT", "");
          _builder.append(" void ");
          CharSequence _signatureNameDeactivateImmediateResult = this.accesorUtil.signatureNameDeactivateImmediateResult(port_1);
          _builder.append(_signatureNameDeactivateImmediateResult, "");
          _builder.append("();");
          _builder.newLineIfNotEmpty();
          _builder.append("DECLSPEC_EXPORT", "");
          _builder.append(" boolean ");
          CharSequence _signatureNameIsActivatedImmediateResult = this.accesorUtil.signatureNameIsActivatedImmediateResult(port_1);
          _builder.append(_signatureNameIsActivatedImmediateResult, "");
          _builder.append("();");
          _builder.newLineIfNotEmpty();
        }
      }
      return _builder;
	}
	
	/**
	 * Writes one exported return-code prototype for each client port, using the same signature
	 * chain as the flags section. It produces just the heading when the component has no client
	 * ports.
	 */
	public CharSequence serverDelegates(final ComponentType component) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("/***************************************/");
      _builder.newLine();
      _builder.append("/******** Delegates API  ***************/");
      _builder.newLine();
      _builder.append("/***************************************/");
      _builder.newLine();
      {
        List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(component);
        Iterable<ClientPortItem> _filter = Iterables.<ClientPortItem>filter(_allPortItems, ClientPortItem.class);
        for(final ClientPortItem port : _filter) {
          Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(port);
          Signature.StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
          Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
          Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
          Signature.StringRepresentation _forceParams = _withRetType.forceParams();
          _builder.append(_forceParams, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
      return _builder;
	}
	
	/**
	 * Declares each server runnable of the port, but only when its signature text was not already
	 * added to genAccessorFunctions by this or an earlier port in the same accessors call.
	 * Example: two server ports sharing a runnable with identical signatures yield one
	 * declaration. Set.add returns false for a duplicate, which skips the append.
	 */
	public CharSequence accessor(final ServerPortItem portItem, final Set<String> genAccessorFunctions) {
      StringConcatenation _builder = new StringConcatenation();
      EList<org.melvevan.arunit.Runnable> _serverRunnables = portItem.getServerRunnables();
      for(final org.melvevan.arunit.Runnable runnable : _serverRunnables) {
        {
          final CharSequence sig = this.accessorRunnableSignature(portItem, runnable);
          _builder.newLineIfNotEmpty();
          String _string = sig.toString();
          boolean _add = genAccessorFunctions.add(_string);
          if (_add) {
            // The signature is built a second time for output; the string added to the set comes
            // from the first build, so both calls must render the same text for the dedupe to
            // hold.
            CharSequence _accessorRunnableSignature = this.accessorRunnableSignature(portItem, runnable);
            _builder.append(_accessorRunnableSignature, "");
            _builder.newLineIfNotEmpty();
          }
        }
      }
      return _builder;
	}
	
	/**
	 * filterEventRunnables returns a LinkedHashSet, so each event runnable is written once, in the
	 * order the set was filled.
	 */
	@Override
	public CharSequence eventsRunnable(final ComponentType component) {
      StringConcatenation _builder = new StringConcatenation();
      final LinkedHashSet<org.melvevan.arunit.Runnable> eventRunnables = this.filterEventRunnables(component);
      for(final org.melvevan.arunit.Runnable r : eventRunnables) {
        {
          CharSequence _timingRunnableCall = this.timingRunnableCall(r);
          _builder.append(_timingRunnableCall, "");
          _builder.newLineIfNotEmpty();
        }
      }
      return _builder;
	}
	
	/**
	 * Writes the port's header calls and its return-code prototype, then an invalidate prototype
	 * only when the port can be invalidated.
	 */
	protected CharSequence _accessor(final ExplicitSenderPortItem portItem) {
	    StringConcatenation _builder = new StringConcatenation();
	    CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
	    _builder.append(_accessorHeaderCalls, "");
	    _builder.newLineIfNotEmpty();
	    Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(portItem);
	    Signature.StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
	    Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
	    Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
	    Signature.StringRepresentation _forceParams = _withRetType.forceParams();
	    _builder.append(_forceParams, "");
	    _builder.append(";");
	    _builder.newLineIfNotEmpty();
	    {
	      // Without canInvalidate no invalidate declaration is written for this port.
	      boolean _isCanInvalidate = portItem.isCanInvalidate();
	      if (_isCanInvalidate) {
	        Signature _accessorInvalidateReturnCodeSignature = this.accessorInvalidateReturnCodeSignature(portItem);
	        Signature.StringRepresentation _representation_1 = _accessorInvalidateReturnCodeSignature.getRepresentation();
	        Signature.StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
	        Signature.StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
	        Signature.StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
	        _builder.append(_forceParams_1, "");
	        _builder.append(";");
	        _builder.newLineIfNotEmpty();
	      }
	    }
	    return _builder;
	}
	
	/**
	 * Writes the header calls and the return-code prototype; unlike the sender overload, there is
	 * no conditional extra declaration.
	 */
	protected CharSequence _accessor(final ExplicitReceiverPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      _builder.newLineIfNotEmpty();
      Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(portItem);
      Signature.StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
      Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
      Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
      Signature.StringRepresentation _forceParams = _withRetType.forceParams();
      _builder.append(_forceParams, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Same shape as the plain explicit receiver overload, with the signature built from the queued
	 * receiver port.
	 */
	protected CharSequence _accessor(final ExplicitQueuedReceiverPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      _builder.newLineIfNotEmpty();
      Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(portItem);
      Signature.StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
      Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
      Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
      Signature.StringRepresentation _forceParams = _withRetType.forceParams();
      _builder.append(_forceParams, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Same shape as the other explicit overloads, with the signature built from the queued sender
	 * port.
	 */
	protected CharSequence _accessor(final ExplicitQueuedSenderPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      _builder.newLineIfNotEmpty();
      Signature _accessorReturnCodeSignature = this.accessorReturnCodeSignature(portItem);
      Signature.StringRepresentation _representation = _accessorReturnCodeSignature.getRepresentation();
      Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
      Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
      Signature.StringRepresentation _forceParams = _withRetType.forceParams();
      _builder.append(_forceParams, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      return _builder;
	}
	
	/**
	 * Writes the header calls and the implicit write prototype. No newline follows the ";" here;
	 * the caller in accessors ends the line with newLineIfNotEmpty.
	 */
	protected CharSequence _accessor(final ImplicitSenderPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      _builder.newLineIfNotEmpty();
      Signature _accessorIWriteSignature = this.accessorIWriteSignature(portItem);
      Signature.StringRepresentation _representation = _accessorIWriteSignature.getRepresentation();
      Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
      Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
      Signature.StringRepresentation _forceParams = _withRetType.forceParams();
      _builder.append(_forceParams, "");
      _builder.append(";");
      return _builder;
	}
	
	/**
	 * Writes the header calls and a prototype built by accessorIWriteSignature, then an implicit
	 * status prototype only when the port provides status.
	 */
	protected CharSequence _accessor(final ImplicitReceiverPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      _builder.newLineIfNotEmpty();
      Signature _accessorIWriteSignature = this.accessorIWriteSignature(portItem);
      Signature.StringRepresentation _representation = _accessorIWriteSignature.getRepresentation();
      Signature.StringRepresentation _withExportSpec = _representation.withExportSpec();
      Signature.StringRepresentation _withRetType = _withExportSpec.withRetType();
      Signature.StringRepresentation _forceParams = _withRetType.forceParams();
      _builder.append(_forceParams, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
      {
        // Without provideStatus only the first prototype is written for this receiver.
        boolean _isProvideStatus = portItem.isProvideStatus();
        if (_isProvideStatus) {
          Signature _accessorIStatusReturnCodeSignature = this.accessorIStatusReturnCodeSignature(portItem);
          Signature.StringRepresentation _representation_1 = _accessorIStatusReturnCodeSignature.getRepresentation();
          Signature.StringRepresentation _withExportSpec_1 = _representation_1.withExportSpec();
          Signature.StringRepresentation _withRetType_1 = _withExportSpec_1.withRetType();
          Signature.StringRepresentation _forceParams_1 = _withRetType_1.forceParams();
          _builder.append(_forceParams_1, "");
          _builder.append(";");
          _builder.newLineIfNotEmpty();
        }
      }
      return _builder;
	}
	
	/**
	 * Mode receiver ports get only the header calls, with no signature declaration.
	 */
	protected CharSequence _accessor(final ModeReceiverPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      return _builder;
	}
	
	/**
	 * Parameter ports get only the header calls, like mode receivers.
	 */
	protected CharSequence _accessor(final ParamPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      return _builder;
	}
	
	/**
	 * Trigger sender ports get only the header calls as well.
	 */
	protected CharSequence _accessor(final TriggerSenderPortItem portItem) {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _accessorHeaderCalls = this.accessorHeaderCalls(portItem);
      _builder.append(_accessorHeaderCalls, "");
      return _builder;
	}
	
	/**
	 * Dispatches on the runtime type: the instanceof tests run top to bottom and the first match
	 * wins, so a type tested earlier takes precedence over any of its supertypes tested later.
	 * Server and client ports have no branch here; servers go through the two-argument overload
	 * instead.
	 */
	public CharSequence accessor(final PortItem portItem) {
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
	    } else if (portItem instanceof ModeReceiverPortItem) {
	      return _accessor((ModeReceiverPortItem)portItem);
	    } else if (portItem instanceof ParamPortItem) {
	      return _accessor((ParamPortItem)portItem);
	    } else if (portItem instanceof TriggerSenderPortItem) {
	      return _accessor((TriggerSenderPortItem)portItem);
	    } else {
	      // Any port type not matched above, including null, which fails every instanceof test,
	      // ends here with an exception listing the offending item.
	      throw new IllegalArgumentException("Unhandled parameter types: " +
	        Arrays.<Object>asList(portItem).toString());
	    }
	}

	
}
