/*
 * Builds one PortFunctionAssistent for each kind of port item API function, and for inter-runnable
 * variable reads and writes. Each assistant holds the parts of one generated function: return
 * type, concrete parameter list, abstract parameter list, implementation function name, macro body
 * name, documentation text and an isGenerateMacro flag. Every public method gathers those parts
 * from the injected generators and helpers and passes them to one of the two private newAssist
 * overloads. The shorter overload derives the abstract parameters and the flag from the port item
 * itself; the flag comes from the take-address option of the item's port, read through the
 * apiOptionEnableTakeAddress dispatcher at the end of the class. Methods for optional functions
 * return null when the model item does not ask for that function, so callers must check their
 * results for null.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.InterRunnableVariableGenerator;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGenerator;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.util.ApiCommentUtil;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class SignatureHelper {
  /**
   * Supplies the macro body names (the sixth constructor argument) for port items and
   * inter-runnable variables, plus the abstract instance parameter used by generateIWriteRefPFA.
   */
  @Inject
  private PortItemContractGenerator gen;
  
  /**
   * Main source of return types, concrete and abstract parameter lists and implementation function
   * names for every method in this class.
   */
  @Inject
  @Extension
  private PortItemContractGeneratorImpl implGen;
  
  /**
   * Provides the instance-handle parameter declarations for the invalidate and is-updated
   * functions, and the two names from which the is-updated function and macro names are built.
   */
  @Inject
  @Extension
  private PortItemsUtil pisUtil;
  
  /**
   * Used only to derive the out-parameter return type of the implicit write-by-reference function.
   */
  @Inject
  @Extension
  private DatatypeExtension datatypeExtension;
  
  /**
   * Produces the documentation text; functions that get no documentation pass null instead.
   */
  @Inject
  @Extension
  private ApiCommentUtil apiCommentUtil;
  
  /**
   * Used only by the four inter-runnable variable methods, for their parameter lists and return
   * types.
   */
  @Inject
  @Extension
  private InterRunnableVariableGenerator irvGen;
  
  /**
   * Convenience overload for port items: the abstract parameter list comes from
   * implGen.abstractParamArguments and the macro flag from the take-address option of the item's
   * port, so callers supply only the parts that differ per function kind. Because of the
   * dispatcher call, pi must be a PPortItem or RPortItem, or an IllegalArgumentException is
   * thrown.
   */
  private PortFunctionAssistent newAssist(final PortItem pi, final Object apiReturnType, final List<ParameterDeclaration> paramArguments, final CharSequence rteFunctionName, final CharSequence rteFunctionNameMaybeNull, final CharSequence documentationMaybeNull) {
    List<ParameterDeclaration> _abstractParamArguments = this.implGen.abstractParamArguments(pi);
    // The flag is computed per call, so it always reflects the port's current API option.
    boolean _apiOptionEnableTakeAddress = this.apiOptionEnableTakeAddress(pi);
    return this.newAssist(apiReturnType, paramArguments, _abstractParamArguments, rteFunctionName, rteFunctionNameMaybeNull, documentationMaybeNull, _apiOptionEnableTakeAddress);
  }
  
  /**
   * Hands the arguments to the PortFunctionAssistent constructor in the same order; methods that
   * need a different abstract parameter list or a fixed flag call this overload directly.
   */
  private PortFunctionAssistent newAssist(final Object apiReturnType, final List<ParameterDeclaration> paramArguments, final List<ParameterDeclaration> abstractParamArguments, final CharSequence rteFunctionName, final CharSequence rteFunctionNameMaybeNull, final CharSequence documentationMaybeNull, final boolean isGenerateMacro) {
    return new PortFunctionAssistent(apiReturnType, paramArguments, abstractParamArguments, rteFunctionName, rteFunctionNameMaybeNull, documentationMaybeNull, isGenerateMacro);
  }
  
  /**
   * Explicit read: return type, concrete parameters and comment come from implGen and
   * apiCommentUtil, while the implementation name and macro body name come from
   * implGen.rteReadImpl and gen.rteRead. Most methods below repeat this shape with a different
   * name pair.
   */
  public PortFunctionAssistent generateReadPFA(final ExplicitReceiverPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteReadImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteRead(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Queued send, following the read pattern with the rteSendImpl / rteSend name pair.
   */
  public PortFunctionAssistent generateSendPFA(final ExplicitQueuedSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteSendImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteSend(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the invalidate function only when the sender item allows invalidation. The function
   * takes only the instance handle, returns the standard API return type and carries no
   * documentation.
   */
  public PortFunctionAssistent generateInvaldatePFA(final ExplicitSenderPortItem pi) {
    PortFunctionAssistent _xifexpression = null;
    boolean _isCanInvalidate = pi.isCanInvalidate();
    if (_isCanInvalidate) {
      PortFunctionAssistent _xblockexpression_1 = null;
      {
        final CharSequence apiReturnType = this.implGen.apiReturnTypeStd();
        final ParameterDeclaration instanceHandleParamDeclaration = this.pisUtil.instanceHandleParamDeclaration(pi);
        final ArrayList<ParameterDeclaration> paramArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(instanceHandleParamDeclaration);
        final CharSequence rteFunctionName = this.implGen.rteInvalidateImpl(pi);
        final CharSequence rteFunctionNameMacroBody = this.gen.rteInvalidate(pi);
        // Null documentation is passed through unchanged; the constructor parameter for it is
        // declared as possibly null.
        final CharSequence documentation = null;
        _xblockexpression_1 = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
      }
      _xifexpression = _xblockexpression_1;
    } else {
      // Null tells the caller that this item has no invalidate function.
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Explicit write, using the rteWriteImpl / rteWrite name pair and otherwise identical to the
   * read pattern.
   */
  public PortFunctionAssistent generateWritePFA(final ExplicitSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteWriteImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteWrite(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Feedback function, built with the rteFeedBackImpl / rteFeedBack name pair.
   */
  public PortFunctionAssistent generateFeedBackPFA(final FeedBackPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteFeedBackImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteFeedBack(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Queued receive, built with the rteReceiveImpl / rteReceive name pair.
   */
  public PortFunctionAssistent generateReceivePFA(final ExplicitQueuedReceiverPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteReceiveImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteReceive(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Synchronous call. The overload is chosen by the argument's static type, so a caller holding
   * only a PortItem must cast first.
   */
  public PortFunctionAssistent generateCallPFA(final SynchronousClientPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteCallImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteCall(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Asynchronous call, using the same rteCallImpl / rteCall names as the synchronous overload; the
   * two overloads differ only in the static type of their argument.
   */
  public PortFunctionAssistent generateCallPFA(final AsynchronousClientPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteCallImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteCall(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * The result function of an asynchronous client differs from its call: it returns the standard
   * type and uses the result-specific concrete and abstract parameter lists and the result
   * comment. That is why it calls the seven-argument newAssist and computes the flag itself.
   */
  public PortFunctionAssistent generateResultPFA(final AsynchronousClientPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.apiReturnTypeStd();
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteResultParamArgumentList(pi);
      // The short overload would take implGen.abstractParamArguments, so the result-specific
      // abstract list is supplied explicitly here.
      final List<ParameterDeclaration> abstractParamArguments = this.implGen.abstractClientResultParamArguments(pi);
      final CharSequence rteFunctionName = this.implGen.rteResultImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteResult(pi);
      final CharSequence documentation = this.apiCommentUtil.apiResultComment(pi);
      boolean _apiOptionEnableTakeAddress = this.apiOptionEnableTakeAddress(pi);
      _xblockexpression = this.newAssist(apiReturnType, paramArguments, abstractParamArguments, rteFunctionName, rteFunctionNameMacroBody, documentation, _apiOptionEnableTakeAddress);
    }
    return _xblockexpression;
  }
  
  /**
   * Parameter port item function with the rteParamImpl / rteParam name pair. Both names are
   * Strings here, which the CharSequence parameters of newAssist accept.
   */
  public PortFunctionAssistent generateParamPFA(final ParamPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final String rteFunctionName = this.implGen.rteParamImpl(pi);
      final String rteFunctionNameMacroBody = this.gen.rteParam(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit read, with the rteIReadImpl / rteIRead name pair.
   */
  public PortFunctionAssistent generateIReadPFA(final ImplicitReceiverPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteIReadImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteIRead(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit write, with the rteIWriteImpl / rteIWrite name pair.
   */
  public PortFunctionAssistent generateIWritePFA(final ImplicitSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteIWriteImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteIWrite(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit write by reference: the return type is the out-parameter form of the data element's
   * type. Both parameter lists hold a single instance argument, concrete from implGen and abstract
   * from gen, so the data value is not a parameter. No documentation is attached.
   */
  public PortFunctionAssistent generateIWriteRefPFA(final ImplicitSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      // The item must have a data element with a type; if either is missing, the chained getters
      // throw a NullPointerException here.
      final DataElement dataElement = pi.getDataElement();
      final DataType type = dataElement.getType();
      final String apiReturnType = this.datatypeExtension.outParam(type);
      final ParameterDeclaration _concreteRteInstParamArg = this.implGen.concreteRteInstParamArg(pi);
      final ArrayList<ParameterDeclaration> paramArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(_concreteRteInstParamArg);
      final ParameterDeclaration _abstractRteInstParamArg = this.gen.abstractRteInstParamArg(pi);
      // The abstract list is built explicitly because it holds only the instance argument, not
      // whatever implGen.abstractParamArguments would return for the item.
      final ArrayList<ParameterDeclaration> abstractParamArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(_abstractRteInstParamArg);
      final CharSequence rteFunctionName = this.implGen.rteIWriteRefImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteIWriteRef(pi);
      final CharSequence documentation = null;
      boolean _apiOptionEnableTakeAddress = this.apiOptionEnableTakeAddress(pi);
      _xblockexpression = this.newAssist(apiReturnType, paramArguments, abstractParamArguments, rteFunctionName, rteFunctionNameMacroBody, documentation, _apiOptionEnableTakeAddress);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit invalidate, built only when the item allows invalidation and null otherwise. Unlike
   * the explicit invalidate, it returns implGen.returnVoid() instead of the standard return type;
   * it has no documentation.
   */
  public PortFunctionAssistent generateIInvalidatePFA(final ImplicitSenderPortItem pi) {
    PortFunctionAssistent _xifexpression = null;
    boolean _isCanInvalidate = pi.isCanInvalidate();
    if (_isCanInvalidate) {
      PortFunctionAssistent _xblockexpression_1 = null;
      {
        final CharSequence apiReturnType = this.implGen.returnVoid();
        final ParameterDeclaration instanceHandleParamDeclaration = this.pisUtil.instanceHandleParamDeclaration(pi);
        final ArrayList<ParameterDeclaration> paramArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(instanceHandleParamDeclaration);
        final CharSequence rteFunctionName = this.implGen.rteIInvalidateImpl(pi);
        final CharSequence rteFunctionNameMacroBody = this.gen.rteIInvalidate(pi);
        final CharSequence documentation = null;
        _xblockexpression_1 = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
      }
      _xifexpression = _xblockexpression_1;
    } else {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Mode receiver function, built with the rteModeImpl / rteMode name pair.
   */
  public PortFunctionAssistent generateModePFA(final ModeReceiverPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteModeImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteMode(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Mode switch, built with the rteSwitchImpl / rteSwitch name pair.
   */
  public PortFunctionAssistent generateSwitchPFA(final ModeSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteSwitchImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteSwitch(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * External trigger, built with the rteExternalTriggerImpl / rteExternalTrigger name pair.
   */
  public PortFunctionAssistent generateExternalTriggerPFA(final TriggerSenderPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence apiReturnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final CharSequence rteFunctionName = this.implGen.rteExternalTriggerImpl(pi);
      final CharSequence rteFunctionNameMacroBody = this.gen.rteExternalTrigger(pi);
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      _xblockexpression = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * The server function is named after the symbol of the first server runnable attached to the
   * item, and its macro body name is null. Only that first runnable is read. With an empty list,
   * head returns null and getSymbol throws NullPointerException, so the item needs at least one
   * server runnable.
   */
  public PortFunctionAssistent generateServerRunnablePFA(final ServerPortItem pi) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final CharSequence returnType = this.implGen.returnType(pi);
      final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
      final EList<org.melvevan.arunit.Runnable> serverRunnables = pi.getServerRunnables();
      final org.melvevan.arunit.Runnable serverRunnable = IterableExtensions.<org.melvevan.arunit.Runnable>head(serverRunnables);
      final String symbol = serverRunnable.getSymbol();
      final CharSequence documentation = this.apiCommentUtil.apiComment(pi);
      // Passing null as the macro body name gives this assistant a function name but no macro
      // body.
      _xblockexpression = this.newAssist(pi, returnType, paramArguments, symbol, null, documentation);
    }
    return _xblockexpression;
  }
  
  /**
   * Is-updated function, built only when the receiver item has its is-updated flag set, and null
   * otherwise. It returns the boolean API type and takes only the instance handle, in both
   * concrete and abstract form.
   */
  public PortFunctionAssistent generateIsUpdatePFA(final ExplicitReceiverPortItem pi) {
    PortFunctionAssistent _xifexpression = null;
    boolean _isIsUpdated = pi.isIsUpdated();
    if (_isIsUpdated) {
      PortFunctionAssistent _xblockexpression_1 = null;
      {
        final CharSequence apiReturnType = this.implGen.apiReturnTypeBool();
        final ParameterDeclaration instanceHandleParamDeclaration = this.pisUtil.instanceHandleParamDeclaration(pi);
        final ArrayList<ParameterDeclaration> paramArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(instanceHandleParamDeclaration);
        final ParameterDeclaration _abstractInstandeHandleParamDeclaration = this.pisUtil.abstractInstandeHandleParamDeclaration(pi);
        final ArrayList<ParameterDeclaration> abstractParamArguments = CollectionLiterals.<ParameterDeclaration>newArrayList(_abstractInstandeHandleParamDeclaration);
        final CharSequence isUpdatedName = this.pisUtil.isUpdatedName(pi);
        // Both names get the prefix "Rte_": if isUpdatedName yields X, the function name is
        // "Rte_X". The macro body name is built the same way from the specification name.
        final String rteFunctionName = new StringBuilder("Rte_").append(isUpdatedName).toString();
        final CharSequence isUpdateSpecName = this.pisUtil.isUpdatedSpecificationName(pi);
        final String rteFunctionNameMacroBody = new StringBuilder("Rte_").append(isUpdateSpecName).toString();
        final CharSequence documentation = this.apiCommentUtil.apiCommentIsUpdated(pi);
        boolean _apiOptionEnableTakeAddress = this.apiOptionEnableTakeAddress(pi);
        _xblockexpression_1 = this.newAssist(apiReturnType, paramArguments, abstractParamArguments, rteFunctionName, rteFunctionNameMacroBody, documentation, _apiOptionEnableTakeAddress);
      }
      _xifexpression = _xblockexpression_1;
    } else {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Implicit status function, built only when the receiver item provides status, and null
   * otherwise. It has the standard return type, the item's own concrete parameters and no
   * documentation.
   */
  public PortFunctionAssistent generateIStatusPFA(final ImplicitReceiverPortItem pi) {
    PortFunctionAssistent _xifexpression = null;
    boolean _isProvideStatus = pi.isProvideStatus();
    if (_isProvideStatus) {
      PortFunctionAssistent _xblockexpression_1 = null;
      {
        final CharSequence apiReturnType = this.implGen.apiReturnTypeStd();
        final List<ParameterDeclaration> paramArguments = this.implGen.concreteParamArgumentList(pi);
        final CharSequence rteFunctionName = this.implGen.rteIStatusImpl(pi);
        final CharSequence rteFunctionNameMacroBody = this.gen.rteIStatus(pi);
        final CharSequence documentation = null;
        _xblockexpression_1 = this.newAssist(pi, apiReturnType, paramArguments, rteFunctionName, rteFunctionNameMacroBody, documentation);
      }
      _xifexpression = _xblockexpression_1;
    } else {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Explicit inter-runnable variable write for one runnable. The same argument list serves as both
   * the concrete and the abstract parameters, and the macro flag is fixed at false instead of
   * being read from a port option.
   */
  public PortFunctionAssistent generateIrvExplWritePFA(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = this.irvGen.concreteWriteParamArgumentList(irv, runnable);
      final CharSequence retType = this.irvGen.apiWriteReturnType(irv);
      final CharSequence rteFuncname = this.implGen.rteIrvWriteImpl(irv, runnable);
      final CharSequence rteMacroname = this.gen.rteIrvWrite(irv, runnable);
      final CharSequence doc = this.apiCommentUtil.apiComment(runnable, irv);
      // The same list instance is passed in both parameter-list positions.
      _xblockexpression = this.newAssist(retType, args, args, rteFuncname, rteMacroname, doc, false);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit inter-runnable variable write, following the explicit pattern but with the I-variants
   * of the list, return type and names.
   */
  public PortFunctionAssistent generateIrvImplWritePFA(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = this.irvGen.concreteIWriteParamArgumentList(irv, runnable);
      final CharSequence retType = this.irvGen.apiIWriteReturnType(irv);
      final CharSequence rteFuncname = this.implGen.rteIrvIWriteImpl(irv, runnable);
      final CharSequence rteMacroname = this.gen.rteIrvIWrite(irv, runnable);
      final CharSequence doc = this.apiCommentUtil.apiComment(runnable, irv);
      _xblockexpression = this.newAssist(retType, args, args, rteFuncname, rteMacroname, doc, false);
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit inter-runnable variable read; only the read-specific list, return type and names
   * differ from the write methods.
   */
  public PortFunctionAssistent generateIrvExplReadPFA(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = this.irvGen.concreteReadParamArgumentList(irv, runnable);
      final String retType = this.irvGen.apiReadReturnType(irv);
      final CharSequence rteFuncname = this.implGen.rteIrvReadImpl(irv, runnable);
      final CharSequence rteMacroname = this.gen.rteIrvRead(irv, runnable);
      final CharSequence doc = this.apiCommentUtil.apiComment(runnable, irv);
      _xblockexpression = this.newAssist(retType, args, args, rteFuncname, rteMacroname, doc, false);
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit inter-runnable variable read, using the I-variants of the read list, return type and
   * names.
   */
  public PortFunctionAssistent generateIrvImplReadPFA(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
    PortFunctionAssistent _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = this.irvGen.concreteIReadParamArgumentList(irv, runnable);
      final String retType = this.irvGen.apiIReadReturnType(irv);
      final CharSequence rteFuncname = this.implGen.rteIrvIReadImpl(irv, runnable);
      final CharSequence rteMacroname = this.gen.rteIrvIRead(irv, runnable);
      final CharSequence doc = this.apiCommentUtil.apiComment(runnable, irv);
      _xblockexpression = this.newAssist(retType, args, args, rteFuncname, rteMacroname, doc, false);
    }
    return _xblockexpression;
  }
  
  /**
   * PPortItem case: forwards to the item's PPort through the dispatcher, which then takes the Port
   * branch.
   */
  protected boolean _apiOptionEnableTakeAddress(final PPortItem pi) {
    PPort _pPort = pi.getPPort();
    return this.apiOptionEnableTakeAddress(_pPort);
  }
  
  /**
   * RPortItem case: forwards to the item's RPort in the same way.
   */
  protected boolean _apiOptionEnableTakeAddress(final RPortItem pi) {
    RPort _rPort = pi.getRPort();
    return this.apiOptionEnableTakeAddress(_rPort);
  }
  
  /**
   * Returns false when the port has no API option, and otherwise the option's enable-take-address
   * value. Traced: with no option, disable is true and the result is false; with an option whose
   * flag is true, notB is false, disable is false and the result is true.
   */
  protected boolean _apiOptionEnableTakeAddress(final Port port) {
    boolean _xblockexpression = false;
    {
      boolean _switchResult = false;
      PortAPIOption _portAPIOption = port.getPortAPIOption();
      // Objects.equal against null acts here as a plain null check.
      final boolean nullCheck = Objects.equal(_portAPIOption, null);
      if (nullCheck) {
        _switchResult = true;
      } else {
        boolean _xblockexpression_1 = false;
        {
          PortAPIOption _portAPIOption_1 = port.getPortAPIOption();
          final boolean b = _portAPIOption_1.isEnableTakeAddress();
          final boolean notB = (!b);
          _switchResult = (_xblockexpression_1 = notB);
        }
      }
      final boolean disable = _switchResult;
      _xblockexpression = (!disable);
    }
    return _xblockexpression;
  }
  
  /**
   * Chooses the handler by runtime type, checking PPortItem, then Port, then RPortItem. Any other
   * object, including null because instanceof is false for null, ends in an
   * IllegalArgumentException that lists the argument.
   */
  protected boolean apiOptionEnableTakeAddress(final ARUnitObject pi) {
    if (pi instanceof PPortItem) {
      return _apiOptionEnableTakeAddress((PPortItem)pi);
    } else if (pi instanceof Port) {
      return _apiOptionEnableTakeAddress((Port)pi);
    } else if (pi instanceof RPortItem) {
      return _apiOptionEnableTakeAddress((RPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
}
