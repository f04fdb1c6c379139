/*
 * Builds the block comments that stand above the RTE API prototypes in generated headers. Each
 * public overload fixes the API name, an action phrase and the model element (data element,
 * operation, calibration parameter, mode group or trigger) for one kind of port item, then hands
 * them to comment, which asks PortItemsUtil for the port name. The inter-runnable variable
 * overload writes its own text from the runnable and variable names, because that API has no port.
 * The class keeps no state beyond the injected PortItemsUtil, so the methods may be called in any
 * order.
 */
package org.melvevan.arunit.generator.util;

import com.google.inject.Inject;

import org.melvevan.arunit.AsynchronousClientPortItem;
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
import org.melvevan.arunit.NamedElement;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Builds the comment that stands above each RTE API prototype. It names the API, what it does and
 * the port and element it works on. The comment ends without a line break.
 */
@SuppressWarnings("all")
public class ApiCommentUtil {
  /**
   * Used only by comment, to turn a port item into the name printed after "on port".
   */
  @Inject
  @Extension
  private PortItemsUtil portItemsUtil;
  
  public CharSequence apiComment(final ExplicitReceiverPortItem pi) {
    return this.comment("Rte_Read", "Reads the last received value of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final ExplicitQueuedSenderPortItem pi) {
    return this.comment("Rte_Send", "Queues a value of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final ExplicitSenderPortItem pi) {
    return this.comment("Rte_Write", "Writes a value of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final FeedBackPortItem pi) {
    return this.comment("Rte_Feedback", "Gives the transmission status of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final ExplicitQueuedReceiverPortItem pi) {
    return this.comment("Rte_Receive", "Takes the oldest queued value of", pi, pi.getDataElement());
  }
  
  /**
   * The synchronous and asynchronous client both get the API name Rte_Call, so only the action
   * phrase tells the two comments apart.
   */
  public CharSequence apiComment(final SynchronousClientPortItem pi) {
    return this.comment("Rte_Call", "Calls synchronously", pi, pi.getOperation());
  }
  
  public CharSequence apiComment(final AsynchronousClientPortItem pi) {
    return this.comment("Rte_Call", "Starts an asynchronous call of", pi, pi.getOperation());
  }
  
  /**
   * This has its own method name because AsynchronousClientPortItem already has an apiComment
   * overload, the one for Rte_Call.
   */
  public CharSequence apiResultComment(final AsynchronousClientPortItem pi) {
    return this.comment("Rte_Result", "Collects the result of the asynchronous call of", pi, pi.getOperation());
  }
  
  public CharSequence apiComment(final ParamPortItem pi) {
    return this.comment("Rte_Prm", "Reads the calibration parameter", pi, pi.getParameterElement());
  }
  
  public CharSequence apiComment(final ImplicitReceiverPortItem pi) {
    return this.comment("Rte_IRead", "Reads the value buffered for the runnable of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final ImplicitSenderPortItem pi) {
    return this.comment("Rte_IWrite", "Writes the buffered value of", pi, pi.getDataElement());
  }
  
  public CharSequence apiComment(final ModeReceiverPortItem pi) {
    return this.comment("Rte_Mode", "Gives the current mode of", pi, pi.getModeGroupElement());
  }
  
  public CharSequence apiComment(final ModeSenderPortItem pi) {
    return this.comment("Rte_Switch", "Requests a mode switch of", pi, pi.getModeGroupElement());
  }
  
  public CharSequence apiComment(final TriggerSenderPortItem pi) {
    return this.comment("Rte_Trigger", "Raises the trigger", pi, pi.getTrigger());
  }
  
  /**
   * "Server runnable" is not an Rte_ function name; it is written in the API slot, so the comment
   * has the same shape as the others.
   */
  public CharSequence apiComment(final ServerPortItem pi) {
    return this.comment("Server runnable", "Serves the operation", pi, pi.getOperation());
  }
  
  /**
   * Named apart from apiComment because ExplicitReceiverPortItem already has the overload for
   * Rte_Read.
   */
  public CharSequence apiCommentIsUpdated(final ExplicitReceiverPortItem pi) {
    return this.comment("Rte_IsUpdated", "Tells whether a new value was received for", pi, pi.getDataElement());
  }
  
  /**
   * One comment serves the explicit and implicit read and write of an inter-runnable variable.
   */
  public CharSequence apiComment(final org.melvevan.arunit.Runnable runnable, final InterRunnableVariable irv) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Rte_Irv: accesses the inter-runnable variable ");
    String _name = irv.getName();
    _builder.append(_name, " ");
    _builder.append(" from runnable ");
    String _name_1 = runnable.getName();
    _builder.append(_name_1, " ");
    _builder.append(".");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    return _builder;
  }
  
  /**
   * For example "Rte_Write", data element "Speed" of port "Out" gives a comment whose middle line
   * is " * Rte_Write: Writes a value of Speed on port Out.". A missing element leaves its name out.
   */
  protected CharSequence comment(final String api, final String action, final PortItem pi, final NamedElement element) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* ");
    _builder.append(api, " ");
    _builder.append(": ");
    _builder.append(action, " ");
    // When the getter gives null, the action runs straight into " on port", for example " *
    // Rte_Trigger: Raises the trigger on port T.".
    if (element != null) {
      _builder.append(" ");
      String _name = element.getName();
      _builder.append(_name, " ");
    }
    _builder.append(" on port ");
    String _name_1 = this.portItemsUtil.name(pi);
    _builder.append(_name_1, " ");
    _builder.append(".");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*/");
    return _builder;
  }
}
