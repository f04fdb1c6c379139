/*
 * Emits the C extern declaration block for each runnable entity of a software component.
 * `runnables` walks the component's events in list order and hands each one to `generateRunnable`.
 * That method picks the `_generateRunnable` variant for the event's concrete type. Each variant
 * writes a banner comment naming the runnable and the event detail (period, mode, data element or
 * trigger), then `extern void <symbol>(<args>);`. Every variant builds the argument list through
 * `generateEventRunnableArgs`, which uses the injected `instHandle` when the component supports
 * multiple instantiation.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.inject.Inject;

import java.util.Arrays;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataReceiveEvent;
import org.melvevan.arunit.DataSendEvent;
import org.melvevan.arunit.Event;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeEvent;
import org.melvevan.arunit.TimingEvent;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerOccurredEvent;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class RteRunnables {
  /**
   * Injected helper that builds the instance-handle parameter declaration, used only by
   * `generateEventRunnableArgs`.
   */
  @Inject
  @Extension
  private RteInstanceHandle instHandle;
  
  /**
   * Generate the extern declarations for all runnable entities declared
   * for the component.
   */
  public CharSequence runnables(final ComponentType component) {
    // A component with no events yields an empty sequence, so callers can append the result
    // without a check.
    StringConcatenation _builder = new StringConcatenation();
    EList<Event> _events = component.getEvents();
    for(final Event e : _events) {
      {
        // The declaration is generated in the order the events appear in the component's list. A
        // runnable reached by several events is declared once per event.
        CharSequence _generateRunnable = this.generateRunnable(e, component);
        _builder.append(_generateRunnable, "");
        // `newLineIfNotEmpty` ends the declaration's last line only if it has content. The
        // following `newLine` then adds the blank line that separates consecutive declarations.
        _builder.newLineIfNotEmpty();
        _builder.newLine();
      }
    }
    return _builder;
  }
  
  /**
   * For example, runnable `Foo` with symbol `Foo_Run`, period 0.01 and a single-instance component
   * produces the banner lines `* Runnable: \tFoo` and `* Period:\t\t0.01`, followed by `extern
   * void Foo_Run(void);`.
   */
  protected CharSequence _generateRunnable(final TimingEvent event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*****************************************************");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Runnable: \t");
    final org.melvevan.arunit.Runnable runnable = event.getRunnable();
    String _name = runnable.getName();
    // The indent argument applies to values that span several lines: each continuation line is
    // prefixed with a space so it stays inside the comment block.
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* Period:\t\t");
    // The float is appended through its string form, so 0.01f prints as `0.01` and 1.0f prints as
    // `1.0`.
    float _period = event.getPeriod();
    _builder.append(_period, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*****************************************************/");
    _builder.newLine();
    _builder.append("extern void ");
    String _symbol = runnable.getSymbol();
    // The C identifier comes from the runnable's symbol, not its name. The name appears only in
    // the banner.
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _generateEventRunnableArgs = this.generateEventRunnableArgs(event, component);
    _builder.append(_generateEventRunnableArgs, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _generateRunnable(final ModeEvent event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*****************************************************");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Runnable: \t");
    // The mode banner gives the name of the mode declaration attached to the event, read without a
    // null check on the mode.
    final org.melvevan.arunit.Runnable runnable = event.getRunnable();
    String _name = runnable.getName();
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* Mode:");
    final ModeDeclaration mode = event.getMode();
    String _name_1 = mode.getName();
    _builder.append(_name_1, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*****************************************************/");
    _builder.newLine();
    _builder.append("extern void ");
    String _symbol = runnable.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _generateEventRunnableArgs = this.generateEventRunnableArgs(event, component);
    _builder.append(_generateEventRunnableArgs, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _generateRunnable(final DataReceiveEvent event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*****************************************************");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Runnable: \t");
    final org.melvevan.arunit.Runnable runnable = event.getRunnable();
    String _name = runnable.getName();
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* DataElement: ");
    // The data element label falls back to `<unknown>` both when the event has no data element and
    // when the element has no name. A banner is therefore produced for incomplete models.
    String _xifexpression = null;
    final DataElement dataElement = event.getDataElement();
    String _xifexpression_1 = null;
    if ((dataElement != null)) {
      String _elvis = null;
      String _name_1 = dataElement.getName();
      if (_name_1 != null) {
        _elvis = _name_1;
      } else {
        _elvis = "<unknown>";
      }
      _xifexpression_1 = _elvis;
    }
    if (_xifexpression_1 != null) {
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = "<unknown>";
    }
    _builder.append(_xifexpression, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*****************************************************/");
    _builder.newLine();
    _builder.append("extern void ");
    String _symbol = runnable.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _generateEventRunnableArgs = this.generateEventRunnableArgs(event, component);
    _builder.append(_generateEventRunnableArgs, "");
    _builder.append("); ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _generateRunnable(final DataSendEvent event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*****************************************************");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Runnable: \t");
    final org.melvevan.arunit.Runnable runnable = event.getRunnable();
    String _name = runnable.getName();
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* DataElement: ");
    // Same two-level fallback as the receive variant: a missing data element or a missing element
    // name each yield `<unknown>`.
    String _xifexpression = null;
    final DataElement dataElement = event.getDataElement();
    String _xifexpression_1 = null;
    if ((dataElement != null)) {
      String _elvis = null;
      String _name_1 = dataElement.getName();
      if (_name_1 != null) {
        _elvis = _name_1;
      } else {
        _elvis = "<unknown>";
      }
      _xifexpression_1 = _elvis;
    }
    if (_xifexpression_1 != null) {
      _xifexpression = _xifexpression_1;
    } else {
      _xifexpression = "<unknown>";
    }
    _builder.append(_xifexpression, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*****************************************************/");
    _builder.newLine();
    _builder.append("extern void ");
    String _symbol = runnable.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _generateEventRunnableArgs = this.generateEventRunnableArgs(event, component);
    _builder.append(_generateEventRunnableArgs, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected CharSequence _generateRunnable(final TriggerOccurredEvent event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*****************************************************");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Runnable:    ");
    final org.melvevan.arunit.Runnable runnable = event.getRunnable();
    String _name = runnable.getName();
    _builder.append(_name, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("* Trigger:     ");
    // The trigger name is read only when a trigger is set. Otherwise `null` is passed to the
    // builder, with no `<unknown>` fallback as in the data element variants.
    final Trigger trigger = event.getTrigger();
    String _xifexpression = null;
    if (trigger!=null) {
      _xifexpression=trigger.getName();
    }
    _builder.append(_xifexpression, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*****************************************************/");
    _builder.newLine();
    _builder.append("extern void ");
    String _symbol = runnable.getSymbol();
    _builder.append(_symbol, "");
    _builder.append("(");
    CharSequence _generateEventRunnableArgs = this.generateEventRunnableArgs(event, component);
    _builder.append(_generateEventRunnableArgs, "");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Builds the C parameter list. Multi-instance components receive the constant instance handle
   * parameter named `RTEInst`. Single-instance components get `void`, the C spelling of an empty
   * parameter list.
   */
  protected CharSequence generateEventRunnableArgs(final Event event, final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _supportsMultipleInstantiation = component.isSupportsMultipleInstantiation();
      if (_supportsMultipleInstantiation) {
        ParameterDeclaration _cdsRteConstInstParamDeclaration = this.instHandle.cdsRteConstInstParamDeclaration(component, "RTEInst");
        // The parameter declaration object is rendered through `toString` to get its C text.
        String _string = _cdsRteConstInstParamDeclaration.toString();
        _builder.append(_string, "");
      } else {
        _builder.append("void");
      }
    }
    return _builder;
  }
  
  /**
   * Dispatches on the event's runtime type to the matching `_generateRunnable` overload. Any event
   * type outside the five handled kinds raises `IllegalArgumentException` listing both arguments.
   */
  public CharSequence generateRunnable(final Event event, final ComponentType component) {
    if (event instanceof DataReceiveEvent) {
      return _generateRunnable((DataReceiveEvent)event, component);
    } else if (event instanceof DataSendEvent) {
      return _generateRunnable((DataSendEvent)event, component);
    } else if (event instanceof ModeEvent) {
      return _generateRunnable((ModeEvent)event, component);
    } else if (event instanceof TimingEvent) {
      return _generateRunnable((TimingEvent)event, component);
    } else if (event instanceof TriggerOccurredEvent) {
      return _generateRunnable((TriggerOccurredEvent)event, component);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(event, component).toString());
    }
  }
}
