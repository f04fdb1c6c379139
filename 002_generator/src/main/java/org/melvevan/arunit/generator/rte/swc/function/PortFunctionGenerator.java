/*
 * Works out, once per port item, which port functions the SignatureHelper must describe, and
 * caches them in two lists: connection functions and helper functions. Each getter first calls
 * initPortFunctions, which on the first call (or whenever either list is null) creates both lists
 * and fills them through generateFunction; later calls leave the lists as they are. The port
 * item's runtime type picks the SignatureHelper methods through an ordered chain of instanceof
 * checks in which the first match wins. Null results are removed before the lists are filled.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * The Generator class to store all abstract functions of one specific port
 * 
 *
 */
@SuppressWarnings("all")
public class PortFunctionGenerator {
  /**
   * Supplies every PortFunctionAssistent; this class only chooses which of its generate methods to
   * call for the port item.
   */
  @Extension
  private SignatureHelper signatureHelper;
  
  /**
   * Both lists stay null until the first getter call, then hold the cached results for the
   * lifetime of the object.
   */
  private List<PortFunctionAssistent> connectionFunctions;
  
  private List<PortFunctionAssistent> helperFunctions;
  
  @Extension
  private DatatypeExtension datatypeExtension;
  
  /**
   * Set once by the constructor; it is the only port item ever passed to generateFunction.
   */
  private PortItem pi;
  
  public PortFunctionGenerator(final SignatureHelper signatureHelper, final PortItem pi) {
    this.pi = pi;
    this.signatureHelper = signatureHelper;
  }
  
  protected DatatypeExtension getDatatypeExtension() {
    return this.datatypeExtension;
  }
  
  public PortItem getPortItem() {
    return this.pi;
  }
  
  /**
   * Returns the cached list itself, not a copy, so a caller that adds to it changes what later
   * calls return.
   */
  public List<PortFunctionAssistent> getConnectionFunctions() {
    this.initPortFunctions();
    return this.connectionFunctions;
  }
  
  public List<PortFunctionAssistent> getHelperFunctions() {
    this.initPortFunctions();
    return this.helperFunctions;
  }
  
  /**
   * Returns false when the lists already existed. Otherwise it returns the result of addAll on the
   * helper list, which is true only if helper functions were added. For an
   * ExplicitReceiverPortItem with a non-null generateIsUpdatePFA result that is true; for a
   * ServerPortItem the helper list stays empty and the result is false even though the lists were
   * just built.
   */
  protected boolean initPortFunctions() {
    boolean _xifexpression = false;
    boolean _or = false;
    boolean _equals = Objects.equal(this.connectionFunctions, null);
    if (_equals) {
      _or = true;
    } else {
      boolean _equals_1 = Objects.equal(this.helperFunctions, null);
      _or = _equals_1;
    }
    // Either list being null triggers a rebuild of both, so the two lists never come from
    // different runs.
    if (_or) {
      boolean _xblockexpression = false;
      {
        // Fresh lists are assigned before generateFunction runs because it appends to these fields
        // with addAll.
        List<PortFunctionAssistent> _newArrayList = CollectionLiterals.<PortFunctionAssistent>newArrayList();
        this.connectionFunctions = _newArrayList;
        List<PortFunctionAssistent> _newArrayList_1 = CollectionLiterals.<PortFunctionAssistent>newArrayList();
        this.helperFunctions = _newArrayList_1;
        _xblockexpression = this.generateFunction(this.pi);
      }
      _xifexpression = _xblockexpression;
    }
    return _xifexpression;
  }
  
  private boolean generateFunction(final PortItem pi) {
    boolean _xblockexpression = false;
    {
      // Connection functions are added before helper functions, and only the helper addAll result
      // is returned.
      List<PortFunctionAssistent> _generateConnectionFunctions = this.generateConnectionFunctions(pi);
      this.connectionFunctions.addAll(_generateConnectionFunctions);
      List<PortFunctionAssistent> _generateHelperFunctions = this.generateHelperFunctions(pi);
      _xblockexpression = this.helperFunctions.addAll(_generateHelperFunctions);
    }
    return _xblockexpression;
  }
  
  /**
   * Maps the port item's type to its connection functions. For example, an ExplicitSenderPortItem
   * gets two entries (the generateWritePFA and generateInvaldatePFA results), and an
   * ImplicitSenderPortItem gets three (the generateIWritePFA, generateIWriteRefPFA and
   * generateIInvalidatePFA results).
   */
  private List<PortFunctionAssistent> generateConnectionFunctions(final PortItem pi) {
    ArrayList<PortFunctionAssistent> _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateReadPFA = this.signatureHelper.generateReadPFA(((ExplicitReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateReadPFA);
      }
    }
    if (!_matched) {
      // ExplicitQueuedSenderPortItem is tested before ExplicitSenderPortItem, so an item of both
      // types gets only the send function; reordering the checks changes that result.
      if (pi instanceof ExplicitQueuedSenderPortItem) {
        _matched=true;
        PortFunctionAssistent _generateSendPFA = this.signatureHelper.generateSendPFA(((ExplicitQueuedSenderPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateSendPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitSenderPortItem) {
        _matched=true;
        PortFunctionAssistent _generateWritePFA = this.signatureHelper.generateWritePFA(((ExplicitSenderPortItem)pi));
        PortFunctionAssistent _generateInvaldatePFA = this.signatureHelper.generateInvaldatePFA(((ExplicitSenderPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateWritePFA, _generateInvaldatePFA);
      }
    }
    if (!_matched) {
      if (pi instanceof FeedBackPortItem) {
        _matched=true;
        PortFunctionAssistent _generateFeedBackPFA = this.signatureHelper.generateFeedBackPFA(((FeedBackPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateFeedBackPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateReceivePFA = this.signatureHelper.generateReceivePFA(((ExplicitQueuedReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateReceivePFA);
      }
    }
    if (!_matched) {
      // Synchronous and asynchronous clients both go through generateCallPFA; only the
      // asynchronous client also gets a result function.
      if (pi instanceof SynchronousClientPortItem) {
        _matched=true;
        PortFunctionAssistent _generateCallPFA = this.signatureHelper.generateCallPFA(((SynchronousClientPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateCallPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof AsynchronousClientPortItem) {
        _matched=true;
        PortFunctionAssistent _generateCallPFA_1 = this.signatureHelper.generateCallPFA(((AsynchronousClientPortItem)pi));
        PortFunctionAssistent _generateResultPFA = this.signatureHelper.generateResultPFA(((AsynchronousClientPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateCallPFA_1, _generateResultPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ParamPortItem) {
        _matched=true;
        PortFunctionAssistent _generateParamPFA = this.signatureHelper.generateParamPFA(((ParamPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateParamPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateIReadPFA = this.signatureHelper.generateIReadPFA(((ImplicitReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateIReadPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitSenderPortItem) {
        _matched=true;
        PortFunctionAssistent _generateIWritePFA = this.signatureHelper.generateIWritePFA(((ImplicitSenderPortItem)pi));
        PortFunctionAssistent _generateIWriteRefPFA = this.signatureHelper.generateIWriteRefPFA(((ImplicitSenderPortItem)pi));
        PortFunctionAssistent _generateIInvalidatePFA = this.signatureHelper.generateIInvalidatePFA(((ImplicitSenderPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateIWritePFA, _generateIWriteRefPFA, _generateIInvalidatePFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ModeReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateModePFA = this.signatureHelper.generateModePFA(((ModeReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateModePFA);
      }
    }
    if (!_matched) {
      if (pi instanceof TriggerSenderPortItem) {
        _matched=true;
        PortFunctionAssistent _generateExternalTriggerPFA = this.signatureHelper.generateExternalTriggerPFA(((TriggerSenderPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateExternalTriggerPFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ServerPortItem) {
        _matched=true;
        PortFunctionAssistent _generateServerRunnablePFA = this.signatureHelper.generateServerRunnablePFA(((ServerPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateServerRunnablePFA);
      }
    }
    // Port item types not listed above, and a null item, yield an empty list rather than null, so
    // addAll in generateFunction always receives a list.
    if (!_matched) {
      _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList();
    }
    final ArrayList<PortFunctionAssistent> functionList = _switchResult;
    // remove(null) drops one null per call and returns true while one was found, so the empty loop
    // clears them all; for example, [write, null] becomes [write].
    while (functionList.remove(null)) {
    }
    return functionList;
  }
  
  /**
   * Only explicit and implicit receivers get a helper function (the generateIsUpdatePFA or
   * generateIStatusPFA result); every other type gets an empty list.
   */
  private List<PortFunctionAssistent> generateHelperFunctions(final PortItem pi) {
    ArrayList<PortFunctionAssistent> _switchResult = null;
    boolean _matched = false;
    if (!_matched) {
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateIsUpdatePFA = this.signatureHelper.generateIsUpdatePFA(((ExplicitReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateIsUpdatePFA);
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched=true;
        PortFunctionAssistent _generateIStatusPFA = this.signatureHelper.generateIStatusPFA(((ImplicitReceiverPortItem)pi));
        _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList(_generateIStatusPFA);
      }
    }
    if (!_matched) {
      _switchResult = CollectionLiterals.<PortFunctionAssistent>newArrayList();
    }
    final ArrayList<PortFunctionAssistent> functionList = _switchResult;
    // Same null removal as for connection functions, so a null helper result leaves the list empty
    // and makes initPortFunctions return false.
    while (functionList.remove(null)) {
    }
    return functionList;
  }
}
