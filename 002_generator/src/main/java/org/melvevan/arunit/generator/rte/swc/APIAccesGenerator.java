/*
 * Builds the function signatures and declaration text that accessor code is generated from, for
 * every kind of port item in a component model. Each public method picks a return type, a
 * parameter list and a function name for one kind of accessor and wraps them in a Signature. The
 * return types and parameter lists come from the injected contract generator, the names come from
 * the accessor utility, and the instance handle comes from the port item utility. The propagate
 * methods build on the write and call signatures by rewriting those names. Subclasses supply the
 * statement terminator, the delegate parameter name and the event runnable text.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.Event;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.util.AccessorUtil;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public abstract class APIAccesGenerator {
  /**
   * Source of every accessor function name used here, for reads, writes, return codes, runnables
   * and delegates.
   */
  @Inject
  @Extension
  protected AccessorUtil accesorUtil;
  
  /**
   * Supplies the return types, the void type and the concrete parameter lists; the read, write and
   * server variants are chosen per port item kind below.
   */
  @Inject
  @Extension
  protected PortItemContractGeneratorImpl implGenerator;
  
  @Inject
  @Extension
  protected GenerationHeader generationHeader;
  
  /**
   * Decides whether a port item supports multiple instantiation and builds its instance handle
   * parameter declaration.
   */
  @Inject
  @Extension
  protected PortItemsUtil portItemsUtil;
  
  @Inject
  @Extension
  protected DatatypeExtension dtExt;
  
  /**
   * Single place where the three parts become a Signature. The name is converted to a String
   * because the helpers return CharSequence values. Every Signature in this class, including those
   * built directly further down, passes false as the fourth argument.
   */
  private Signature createSignature(final Object returnType, final List<ParameterDeclaration> parameterDeclarations, final CharSequence functionName) {
    String _string = functionName.toString();
    Signature _signature = new Signature(returnType, parameterDeclarations, _string, false);
    return _signature;
  }
  
  /**
   * Read accessor signature. The type checks run in order and the first one that matches sets the
   * result, so if an item were an instance of more than one checked type, the earlier branch would
   * decide. An item of any other kind, or a null item (instanceof is false for null), yields null.
   * Callers must therefore check for null before using the result.
   */
  public Signature accessorReadSignature(final PortItem pi) {
    Signature _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched = true;
        // Receiver kinds take the item's plain return type and its normal parameter list. Only the
        // name helper differs between these branches.
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ExplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        // A queued explicit receiver gets its name from the queue-read helper rather than the
        // plain read helper.
        final CharSequence signatureName = this.accesorUtil.signatureNameExplReceiverQueueRead(((ExplicitQueuedReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ImplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ModeReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ModeReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ParamPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ParamPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      // A sender item is read back, so it uses the read-specific API return type and the read
      // variant of the parameter list, not the ones its write accessor uses.
      if (pi instanceof ImplicitSenderPortItem) {
        _matched = true;
        final CharSequence apiReturnType = this.implGenerator.apiReturnTypeRead(((ImplicitSenderPortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentReadList(((SenderPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ImplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(apiReturnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      // Queued explicit senders are named by the queue-read helper, the same helper the queued
      // receiver branch uses.
      if (pi instanceof ExplicitQueuedSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentReadList(((SenderPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplReceiverQueueRead(((ExplicitQueuedSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentReadList(((SenderPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((ExplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      // Trigger senders combine the read-specific return type with the normal parameter list and
      // use the trigger-read name helper.
      if (pi instanceof TriggerSenderPortItem) {
        _matched = true;
        final CharSequence apiReturnType = this.implGenerator.apiReturnTypeRead(((TriggerSenderPortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameTriggerRead(((TriggerSenderPortItem)pi));
        Signature _createSignature = this.createSignature(apiReturnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      // Feedback items use the read parameter list built for sender items, so this branch depends
      // on every FeedBackPortItem also being a SenderPortItem; otherwise the cast throws
      // ClassCastException.
      if (pi instanceof FeedBackPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentReadList(((SenderPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameRead(((FeedBackPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Write accessor signature, which mirrors the read method: sender kinds use the normal parameter
   * list, receiver kinds use the write variant so that a test can inject a value. The first
   * matching type wins, and unmatched or null items yield null. The propagate methods below use
   * this result as the base for their names and parameters.
   */
  public Signature accessorWriteSignature(final PortItem pi) {
    Signature _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ExplicitSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ExplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplReceiverQueueWrite(((ExplicitQueuedSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ImplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        // Receivers are written from the test side, so they take the write parameter list. The
        // cast to RPortItem relies on these kinds being required-port items.
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentWriteList(((RPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplReceiverQueueWrite(((ExplicitQueuedReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched = true;
        // Implicit receivers are the only write branch whose return type comes from the
        // write-specific API type; that helper returns a String, not a CharSequence.
        final String apiReturnType = this.implGenerator.apiReturnTypeWrite(((ImplicitReceiverPortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentWriteList(((RPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ImplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(apiReturnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentWriteList(((RPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ExplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ParamPortItem) {
        _matched = true;
        // Parameter and mode receiver writes always return void, whatever the item's own return
        // type is.
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentWriteList(((RPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ParamPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ModeReceiverPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentWriteList(((RPortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameWrite(((ModeReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof TriggerSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnType(((PortItem)pi));
        final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(((PortItem)pi));
        // Trigger senders are "written" by sending a trigger, so their name comes from the
        // trigger-send helper.
        final CharSequence signatureName = this.accesorUtil.signatureNameTriggerSend(((TriggerSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Builds the parameters shared by the return-code setters: a Std_ReturnType parameter named
   * returnCode, preceded by the instance handle when the item supports multiple instantiation. For
   * example, a single-instance item gives [returnCode], and a multi-instance item gives [handle,
   * returnCode].
   */
  private List<ParameterDeclaration> instDependingStdCodeParams(final PortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      ParameterDeclaration _parameterDeclaration = new ParameterDeclaration("Std_ReturnType", "returnCode");
      final ParameterDeclaration returnCodeParam = _parameterDeclaration;
      final ArrayList<ParameterDeclaration> paramDecls = CollectionLiterals.<ParameterDeclaration>newArrayList(returnCodeParam);
      // Only multi-instance items carry an instance handle, so the list has one entry or two.
      final boolean supportsMultipleInstantiation = this.portItemsUtil.supportsMultipleInstantiation(((PortItem)pi));
      if (supportsMultipleInstantiation) {
        // the instance handle always comes first
        final ParameterDeclaration instanceHandleParam = this.portItemsUtil.instanceHandleParamDeclaration(((PortItem)pi));
        paramDecls.add(0, instanceHandleParam);
      }
      _xblockexpression = paramDecls;
    }
    return _xblockexpression;
  }
  
  /**
   * Signature of the setter that fixes the return code an accessor reports. Every matching kind
   * returns void and takes the instance-dependent return-code parameters; only the name helper
   * differs per kind. Item kinds without a return-code accessor yield null.
   */
  public Signature accessorReturnCodeSignature(final PortItem pi) {
    Signature _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ExplicitQueuedReceiverPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplQueuedReceiverReturnCode(((ExplicitQueuedReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedSenderPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplQueuedSenderReturnCode(((ExplicitQueuedSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplReceiverReturnCode(((ExplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitSenderPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameExplSenderReturnCode(((ExplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      // Any client item, synchronous or asynchronous, shares the generic return-code name helper.
      if (pi instanceof ClientPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameReturnCode(((ClientPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof QueuedTriggerSenderPortItem) {
        _matched = true;
        final CharSequence returnVoid = this.implGenerator.returnVoid();
        final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
        final CharSequence signatureName = this.accesorUtil.signatureNameQueuedTriggerSenderReturnCode(((QueuedTriggerSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * The activate, deactivate and query accessors for immediate results all take an empty parameter
   * list; there is no instance handle even for multi-instance items.
   */
  public Signature accessorActivateImmediateResult(final AsynchronousClientPortItem pi) {
    final CharSequence returnVoid = this.implGenerator.returnVoid();
    final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList();
    final CharSequence signatureName = this.accesorUtil.signatureNameActivateImmediateResult(pi);
    Signature _createSignature = this.createSignature(returnVoid, params, signatureName);
    return _createSignature;
  }
  
  public Signature accessorDeactivateImmediateResult(final AsynchronousClientPortItem pi) {
    final CharSequence returnVoid = this.implGenerator.returnVoid();
    final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList();
    final CharSequence signatureName = this.accesorUtil.signatureNameDeactivateImmediateResult(pi);
    Signature _createSignature = this.createSignature(returnVoid, params, signatureName);
    return _createSignature;
  }
  
  /**
   * The query returns the API boolean type, not void.
   */
  public Signature accessorIsActivatedImmediateResult(final AsynchronousClientPortItem pi) {
    final CharSequence apiReturnType_Bool = this.implGenerator.apiReturnTypeBool();
    final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList();
    final CharSequence signatureName = this.accesorUtil.signatureNameIsActivatedImmediateResult(pi);
    Signature _createSignature = this.createSignature(apiReturnType_Bool, params, signatureName);
    return _createSignature;
  }
  
  /**
   * Return-code setter for the status of an implicit receiver. Its parameters follow the same
   * instance-dependent rule as the other return-code setters.
   */
  public Signature accessorIStatusReturnCodeSignature(final ImplicitReceiverPortItem pi) {
    Signature _xblockexpression = null;
    {
      final CharSequence returnVoid = this.implGenerator.returnVoid();
      final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(((PortItem)pi));
      final CharSequence signatureName = this.accesorUtil.signatureNameIStatusReturnCode(((ImplicitReceiverPortItem)pi));
      final Signature sig = this.createSignature(returnVoid, instDependingParams, signatureName);
      _xblockexpression = sig;
    }
    return _xblockexpression;
  }
  
  /**
   * Signature of the implicit write-reference accessor. Its single parameter is the RTE instance
   * argument and its return type comes from the write-reference helper. Only implicit receiver and
   * implicit sender items match; all other items yield null.
   */
  public Signature accessorIWriteSignature(final PortItem pi) {
    Signature _xifexpression = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnTypeImplWriteRef(((ImplicitReceiverPortItem)pi));
        final ParameterDeclaration concreteRteInstParam = this.implGenerator.concreteRteInstParamArg(((PortItem)pi));
        final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList(concreteRteInstParam);
        final CharSequence signatureName = this.accesorUtil.signatureNameIWriteRef(((ImplicitReceiverPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitSenderPortItem) {
        _matched = true;
        final CharSequence returnType = this.implGenerator.returnTypeImplWriteRef(((ImplicitSenderPortItem)pi));
        final ParameterDeclaration concreteRteInstParam = this.implGenerator.concreteRteInstParamArg(((PortItem)pi));
        final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList(concreteRteInstParam);
        final CharSequence signatureName = this.accesorUtil.signatureNameIWriteRef(((ImplicitSenderPortItem)pi));
        Signature _createSignature = this.createSignature(returnType, params, signatureName);
        _xifexpression = _createSignature;
      }
    }
    if (!_matched) {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Is-updated query for explicit receivers. Unlike the return-code setters, it always adds the
   * instance handle parameter without checking multiple instantiation, and it returns the API
   * boolean type.
   */
  public Signature readIsUpdatedSignature(final ExplicitReceiverPortItem pi) {
    final CharSequence apiReturnType_Bool = this.implGenerator.apiReturnTypeBool();
    final ParameterDeclaration instanceHandleParam = this.portItemsUtil.instanceHandleParamDeclaration(pi);
    final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList(instanceHandleParam);
    final CharSequence signatureName = this.accesorUtil.signatureNameIsUpdated(pi);
    Signature _createSignature = this.createSignature(apiReturnType_Bool, params, signatureName);
    return _createSignature;
  }
  
  /**
   * Signature of the setter that installs a delegate for a client item. Its one parameter has the
   * function-pointer type name as its type, and its parameter name comes from the subclass's
   * delegateParam, so the two must match what the generated code declares.
   */
  public Signature setDelegateSignature(final ClientPortItem pi) {
    final CharSequence returnVoid = this.implGenerator.returnVoid();
    final CharSequence functionPtrName = this.accesorUtil.signatureNameFuntionPtr(pi);
    final String delegateParam = this.delegateParam(pi);
    ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(functionPtrName, delegateParam);
    final ParameterDeclaration param = _parameterDeclaration;
    final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList(param);
    final CharSequence signatureName = this.accesorUtil.signatureNameCallDelegate(pi);
    Signature _createSignature = this.createSignature(returnVoid, params, signatureName);
    return _createSignature;
  }
  
  /**
   * Return-code invalidation for explicit senders: void, with the instance-dependent return-code
   * parameters.
   */
  public Signature accessorInvalidateReturnCodeSignature(final ExplicitSenderPortItem pi) {
    final CharSequence returnVoid = this.implGenerator.returnVoid();
    final List<ParameterDeclaration> instDependingParams = this.instDependingStdCodeParams(pi);
    final CharSequence signatureName = this.accesorUtil.signatureNameInvalidateReturnCode(pi);
    Signature _createSignature = this.createSignature(returnVoid, instDependingParams, signatureName);
    return _createSignature;
  }
  
  /**
   * Synchronous client call: returns the API standard return type and uses the item's normal
   * parameter list. The name is the RTE call name, which the typedef and set-delegate methods
   * later rewrite by replacing its Rte_Call_ part.
   */
  public Signature _callPropagateSignature(final SynchronousClientPortItem pi) {
    final CharSequence apiReturnType_Std = this.implGenerator.apiReturnTypeStd();
    final List<ParameterDeclaration> params = this.implGenerator.concreteParamArgumentList(pi);
    final CharSequence rteCall = this.implGenerator.rteCallImpl(pi);
    Signature _createSignature = this.createSignature(apiReturnType_Std, params, rteCall);
    return _createSignature;
  }
  
  /**
   * Asynchronous client call: same shape, but the parameters come from the server-side list rather
   * than the normal client list.
   */
  public Signature _callPropagateSignature(final AsynchronousClientPortItem pi) {
    final CharSequence apiReturnType_Std = this.implGenerator.apiReturnTypeStd();
    final List<ParameterDeclaration> serverParams = this.implGenerator.concreteServerParamArgumentList(pi);
    final CharSequence rteCall = this.implGenerator.rteCallImpl(pi);
    Signature _createSignature = this.createSignature(apiReturnType_Std, serverParams, rteCall);
    return _createSignature;
  }
  
  /**
   * Fallback for items that are neither P-port nor client items: no function-pointer typedef
   * exists, so callers receive null.
   */
  public Signature _typedefPropagateSignature(final PortItem pi) {
    return null;
  }
  
  /**
   * Function-pointer typedef for a P-port item. It exists only when a write accessor exists;
   * without one the result is null. The parameters hold only the instance handle for
   * multi-instance items and are empty otherwise, so the write parameters are not copied. Its name
   * is the write name with every occurrence of ARUnit_ replaced, e.g. ARUnit_Foo becomes
   * ARUnit_FunctionPtr_Foo.
   */
  public Signature _typedefPropagateSignature(final PPortItem ppi) {
    final Signature writeSig = this.accessorWriteSignature(ppi);
    Signature _xifexpression = null;
    boolean _notEquals = (!Objects.equal(writeSig, null));
    if (_notEquals) {
      final ArrayList<ParameterDeclaration> argList = CollectionLiterals.<ParameterDeclaration>newArrayList();
      final boolean supportsMultipleInstantiation = this.portItemsUtil.supportsMultipleInstantiation(((PortItem)ppi));
      if (supportsMultipleInstantiation) {
        final ParameterDeclaration instanceHandleParam = this.portItemsUtil.instanceHandleParamDeclaration(((PortItem)ppi));
        argList.add(instanceHandleParam);
      }
      final CharSequence returnType = this.implGenerator.returnType(((PortItem)ppi));
      final String functionName = writeSig.getFunctionName();
      // String.replace changes every occurrence, not just a prefix; a name without ARUnit_ would
      // stay unchanged.
      String _replace = functionName.replace("ARUnit_", "ARUnit_FunctionPtr_");
      String _plus = (_replace + "");
      Signature _signature = new Signature(returnType, argList, _plus, false);
      _xifexpression = _signature;
    }
    return _xifexpression;
  }
  
  /**
   * Function-pointer typedef for a client item. It copies the call signature's return type and
   * parameter list, and renames Rte_Call_X to ARUnit_FunctionPtr_X. The call dispatcher throws for
   * client items that are neither synchronous nor asynchronous, so such items fail before the null
   * check.
   */
  public Signature _typedefPropagateSignature(final ClientPortItem cpi) {
    final Signature callSig = this.callPropagateSignature(cpi);
    Signature _xifexpression = null;
    boolean _notEquals = (!Objects.equal(callSig, null));
    if (_notEquals) {
      final Object returnType = callSig.getReturnType();
      final List<ParameterDeclaration> parameterDeclarations = callSig.getParameterDeclarations();
      final String functionName = callSig.getFunctionName();
      String _replace = functionName.replace("Rte_Call_", "ARUnit_FunctionPtr_");
      String _plus = (_replace + "");
      // The parameter list object is passed on as it is, not copied, so this signature and the
      // call signature refer to the same list.
      Signature _signature = new Signature(returnType, parameterDeclarations, _plus, false);
      _xifexpression = _signature;
    }
    return _xifexpression;
  }
  
  /**
   * Signature of the setter that installs a propagate function. It returns null exactly when no
   * typedef exists, and only P-port and client items can produce a typedef. Because of that, once
   * the guard passes one of the two branches below has set the name. The single parameter is named
   * function and uses the typedef name as its type; e.g. a write name ARUnit_Foo gives a setter
   * named ARUnit_Set_Foo_Delegate that takes an ARUnit_FunctionPtr_Foo.
   */
  public Signature setPropagateFunctionSignature(final PortItem pi) {
    final Signature typdefSig = this.typedefPropagateSignature(pi);
    Signature _xifexpression = null;
    boolean _notEquals = (!Objects.equal(typdefSig, null));
    if (_notEquals) {
      String _switchResult = null;
      boolean _matched = false;
      if (!_matched) {
        if (pi instanceof PPortItem) {
          _matched=true;
          // The write signature is non-null here, because the P-port typedef returns null when it
          // is null.
          final Signature writeSig = this.accessorWriteSignature(((PortItem)pi));
          final String functionName = writeSig.getFunctionName();
          String _replace = functionName.replace("ARUnit_", "ARUnit_Set_");
          String _plus = (_replace + "");
          _switchResult = (_plus + "_Delegate");
        }
      }
      if (!_matched) {
        if (pi instanceof ClientPortItem) {
          _matched=true;
          final Signature callSig = this.callPropagateSignature(((ClientPortItem)pi));
          final String functionName = callSig.getFunctionName();
          // For client items, Rte_Call_X becomes ARUnit_Set_X_Delegate.
          String _replace = functionName.replace("Rte_Call_", "ARUnit_Set_");
          String _plus = (_replace + "");
          _switchResult = (_plus + "_Delegate");
        }
      }
      final String funcSetName = _switchResult;
      final CharSequence returnVoid = this.implGenerator.returnVoid();
      final String functionName = typdefSig.getFunctionName();
      ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(functionName, "function");
      final ParameterDeclaration param = _parameterDeclaration;
      final ArrayList<ParameterDeclaration> params = CollectionLiterals.<ParameterDeclaration>newArrayList(param);
      Signature _signature = new Signature(returnVoid, params, funcSetName, false);
      _xifexpression = _signature;
    }
    return _xifexpression;
  }
  
  /**
   * Propagate signature for synchronous clients: identical to the call signature except for the
   * _Delegate suffix on the name, e.g. Rte_Call_X becomes Rte_Call_X_Delegate.
   */
  public Signature _propagateSignature(final SynchronousClientPortItem cpi) {
    final Signature sig = this.callPropagateSignature(cpi);
    final Object returnType = sig.getReturnType();
    final List<ParameterDeclaration> parameterDeclarations = sig.getParameterDeclarations();
    final String functionName = sig.getFunctionName();
    String _plus = (functionName + "_Delegate");
    final Signature _sig = this.createSignature(returnType, parameterDeclarations, _plus);
    return _sig;
  }
  
  /**
   * Asynchronous client variant; same rule, so it keeps the server-side parameter list of the call
   * signature.
   */
  public Signature _propagateSignature(final AsynchronousClientPortItem cpi) {
    final Signature sig = this.callPropagateSignature(cpi);
    final Object returnType = sig.getReturnType();
    final List<ParameterDeclaration> parameterDeclarations = sig.getParameterDeclarations();
    final String functionName = sig.getFunctionName();
    String _plus = (functionName + "_Delegate");
    final Signature _sig = this.createSignature(returnType, parameterDeclarations, _plus);
    return _sig;
  }
  
  /**
   * Propagate signature for a P-port item: the write signature's return type and parameters under
   * a name where ARUnit_ becomes ARUnit_Propagate_. It is null when the item has no write
   * accessor.
   */
  public Signature _propagateSignature(final PPortItem ppi) {
    final Signature writeSig = this.accessorWriteSignature(ppi);
    Signature _xifexpression = null;
    boolean _notEquals = (!Objects.equal(writeSig, null));
    if (_notEquals) {
      // The write signature is rebuilt for each part it supplies; each call goes through the same
      // type checks on the same item.
      final Signature returnSig = this.accessorWriteSignature(ppi);
      final Object returnType = returnSig.getReturnType();
      final Signature paramSig = this.accessorWriteSignature(ppi);
      final List<ParameterDeclaration> parameterDeclarations = paramSig.getParameterDeclarations();
      final Signature nameSig = this.accessorWriteSignature(ppi);
      final String functionName = nameSig.getFunctionName();
      String _replace = functionName.replace("ARUnit_", "ARUnit_Propagate_");
      Signature _signature = new Signature(returnType, parameterDeclarations, _replace, false);
      _xifexpression = _signature;
    }
    return _xifexpression;
  }
  
  /**
   * Writes one exported declaration line for a server runnable: DECLSPEC_EXPORT, return type,
   * runnable name, then the arguments without the PDA part in parentheses, then the subclass
   * terminator.
   */
  protected CharSequence accessorRunnableSignature(final ServerPortItem portItem, final org.melvevan.arunit.Runnable r) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("DECLSPEC_EXPORT", "");
    _builder.append(" ");
    final CharSequence returnType = this.implGenerator.returnType(((PortItem)portItem));
    _builder.append(returnType, "");
    _builder.append(" ");
    final CharSequence signatureName = this.accesorUtil.signatureNameCallRunnable(r);
    _builder.append(signatureName, "");
    _builder.append("(");
    final String argumentsWithoutPDA = this.implGenerator.concreteArgumentsWithoutPDA(portItem);
    _builder.append(argumentsWithoutPDA, "");
    _builder.append(")");
    final CharSequence semiColon = this.accesorSemiColon();
    _builder.append(semiColon, "");
    // Ends the text with a line break; because the line already holds text, a newline is added.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Signature form of the server runnable declaration, built from the same return type, name and
   * PDA-free parameters as the text form above.
   */
  public Signature accessorServerSignature(final ServerPortItem spi, final org.melvevan.arunit.Runnable r) {
    final CharSequence returnType = this.implGenerator.returnType(((PortItem)spi));
    final List<ParameterDeclaration> paramsWithoutPDA = this.implGenerator.concreteParamArgumentListWithoutPDA(spi);
    final CharSequence signatureName = this.accesorUtil.signatureNameCallRunnable(r);
    Signature _createSignature = this.createSignature(returnType, paramsWithoutPDA, signatureName);
    return _createSignature;
  }
  
  /**
   * Declaration text for a timed runnable: always void, with arguments taken from the runnable
   * itself rather than a port item. Unlike the server form, it adds no trailing line break.
   */
  protected CharSequence timingRunnableCall(final org.melvevan.arunit.Runnable r) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("DECLSPEC_EXPORT", "");
    _builder.append(" ");
    final CharSequence returnVoid = this.implGenerator.returnVoid();
    _builder.append(returnVoid, "");
    _builder.append(" ");
    final CharSequence signatureName = this.accesorUtil.signatureNameCallRunnable(r);
    _builder.append(signatureName, "");
    _builder.append("(");
    final CharSequence runnableArguments = this.accesorUtil.runnableArguments(r);
    _builder.append(runnableArguments, "");
    _builder.append(")");
    final CharSequence semiColon = this.accesorSemiColon();
    _builder.append(semiColon, "");
    return _builder;
  }
  
  /**
   * Supplied by the subclass and appended directly after the closing parenthesis of both runnable
   * texts.
   */
  protected abstract CharSequence accesorSemiColon();
  
  /**
   * Always yields the text value; the port item argument is not consulted.
   */
  protected CharSequence accesorParameter(final PortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("value");
    return _builder;
  }
  
  /**
   * Parameter name that setDelegateSignature gives the delegate; the subclass decides it per
   * client item.
   */
  protected abstract String delegateParam(final ClientPortItem cpi);
  
  protected abstract CharSequence eventsRunnable(final ComponentType component);
  
  // Collects the reception runnables of explicit receiver items, followed by the event runnables.
  protected LinkedHashSet<org.melvevan.arunit.Runnable> filterEventRunnables(final ComponentType component) {
    // An insertion-ordered set, so each runnable appears once, at the position where it was first
    // added.
    final LinkedHashSet<org.melvevan.arunit.Runnable> runnables = new LinkedHashSet<org.melvevan.arunit.Runnable>();
    final EList<Event> _events = component.getEvents();
    final Functions.Function1<Event, org.melvevan.arunit.Runnable> _function = new Functions.Function1<Event, org.melvevan.arunit.Runnable>() {
        public org.melvevan.arunit.Runnable apply(final Event it) {
          return it.getRunnable();
        }
      };
    // Runnables of the component's events, one per event, kept for appending last.
    final List<org.melvevan.arunit.Runnable> list = ListExtensions.<Event, org.melvevan.arunit.Runnable>map(_events, _function);
    final EList<Port> _ports = component.getPorts();
    // Only required ports are scanned; their items are flattened into one sequence.
    final Iterable<RPort> _filter = Iterables.<RPort>filter(_ports, RPort.class);
    final Functions.Function1<RPort, EList<RPortItem>> _function_1 = new Functions.Function1<RPort, EList<RPortItem>>() {
        public EList<RPortItem> apply(final RPort it) {
          return it.getItems();
        }
      };
    final Iterable<EList<RPortItem>> _map = IterableExtensions.<RPort, EList<RPortItem>>map(_filter, _function_1);
    final Iterable<RPortItem> portItems = Iterables.<RPortItem>concat(_map);
    // Of those items, only explicit receivers contribute, through their reception runnables.
    final Iterable<ExplicitReceiverPortItem> _filter_1 = Iterables.<ExplicitReceiverPortItem>filter(portItems, ExplicitReceiverPortItem.class);
    final Functions.Function1<ExplicitReceiverPortItem, EList<org.melvevan.arunit.Runnable>> _function_2 = new Functions.Function1<ExplicitReceiverPortItem, EList<org.melvevan.arunit.Runnable>>() {
        public EList<org.melvevan.arunit.Runnable> apply(final ExplicitReceiverPortItem it) {
          return it.getReceptionRunnable();
        }
      };
    final Iterable<EList<org.melvevan.arunit.Runnable>> _map_1 = IterableExtensions.<ExplicitReceiverPortItem, EList<org.melvevan.arunit.Runnable>>map(_filter_1, _function_2);
    final Iterable<org.melvevan.arunit.Runnable> items = Iterables.<org.melvevan.arunit.Runnable>concat(_map_1);
    // Reception runnables are added first, then event runnables. A runnable that appears in both
    // keeps its earlier position and is not added twice.
    Iterables.<org.melvevan.arunit.Runnable>addAll(runnables, items);
    runnables.addAll(list);
    return runnables;
  }
  
  /**
   * Dispatches on the concrete client type, checking asynchronous before synchronous. Any other
   * client item, or null, raises IllegalArgumentException.
   */
  public Signature callPropagateSignature(final ClientPortItem pi) {
    if (pi instanceof AsynchronousClientPortItem) {
      return _callPropagateSignature((AsynchronousClientPortItem)pi);
    } else if (pi instanceof SynchronousClientPortItem) {
      return _callPropagateSignature((SynchronousClientPortItem)pi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(pi).toString());
    }
  }
  
  /**
   * Dispatch order matters: client items are checked first, then P-port items, and any other
   * non-null item reaches the null-returning fallback. A null argument raises
   * IllegalArgumentException.
   */
  public Signature typedefPropagateSignature(final PortItem cpi) {
    if (cpi instanceof ClientPortItem) {
      return _typedefPropagateSignature((ClientPortItem)cpi);
    } else if (cpi instanceof PPortItem) {
      return _typedefPropagateSignature((PPortItem)cpi);
    } else if (cpi != null) {
      return _typedefPropagateSignature(cpi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cpi).toString());
    }
  }
  
  /**
   * Only asynchronous clients, synchronous clients and P-port items have a propagate signature.
   * Any other item, including null, raises IllegalArgumentException instead of returning null.
   */
  public Signature propagateSignature(final PortItem cpi) {
    if (cpi instanceof AsynchronousClientPortItem) {
      return _propagateSignature((AsynchronousClientPortItem)cpi);
    } else if (cpi instanceof SynchronousClientPortItem) {
      return _propagateSignature((SynchronousClientPortItem)cpi);
    } else if (cpi instanceof PPortItem) {
      return _propagateSignature((PPortItem)cpi);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cpi).toString());
    }
  }
}
