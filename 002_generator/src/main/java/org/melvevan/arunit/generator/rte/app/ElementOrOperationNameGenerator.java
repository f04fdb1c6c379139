/*
 * Produces the name of the model element that a port item refers to: a data element, mode group
 * element, operation, parameter element or trigger, depending on the item's concrete type. The
 * public entry point tests the item against eight subtypes in turn and delegates to the matching
 * protected overload. Each overload reads one getter and wraps that element's name in a
 * StringConcatenation. Any item matching none of the eight tests, including null, ends in an
 * IllegalArgumentException.
 */
package org.melvevan.arunit.generator.rte.app;

import java.util.Arrays;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.eclipse.xtend2.lib.StringConcatenation;

public class ElementOrOperationNameGenerator {
  /**
   * Dispatches on the runtime type with a chain of instanceof tests and calls the overload for the
   * first match. Each nested temporary only carries the inner branch's result outward to the
   * single return. If one class passed two of the tests, the earlier test would win, so reordering
   * the branches can change which name is produced. A null item passes no test and falls through
   * to the throw.
   */
  public CharSequence rteElementOrOperationName(final PortItem portItem) {
    CharSequence _xifexpression = null;
    if ((portItem instanceof ClientPortItem)) {
      _xifexpression = _rteElementOrOperationName((ClientPortItem)portItem);
    } else {
      CharSequence _xifexpression_1 = null;
      if ((portItem instanceof ModeReceiverPortItem)) {
        _xifexpression_1 = _rteElementOrOperationName((ModeReceiverPortItem)portItem);
      } else {
        CharSequence _xifexpression_2 = null;
        if ((portItem instanceof ModeSenderPortItem)) {
          _xifexpression_2 = _rteElementOrOperationName((ModeSenderPortItem)portItem);
        } else {
          CharSequence _xifexpression_3 = null;
          if ((portItem instanceof ParamPortItem)) {
            _xifexpression_3 = _rteElementOrOperationName((ParamPortItem)portItem);
          } else {
            CharSequence _xifexpression_4 = null;
            if ((portItem instanceof ReceiverPortItem)) {
              _xifexpression_4 = _rteElementOrOperationName((ReceiverPortItem)portItem);
            } else {
              CharSequence _xifexpression_5 = null;
              if ((portItem instanceof SenderPortItem)) {
                _xifexpression_5 = _rteElementOrOperationName((SenderPortItem)portItem);
              } else {
                CharSequence _xifexpression_6 = null;
                if ((portItem instanceof TriggerReceiverPortItem)) {
                  _xifexpression_6 = _rteElementOrOperationName((TriggerReceiverPortItem)portItem);
                } else {
                  CharSequence _xifexpression_7 = null;
                  if ((portItem instanceof TriggerSenderPortItem)) {
                    _xifexpression_7 = _rteElementOrOperationName((TriggerSenderPortItem)portItem);
                  } else {
                    // Arrays.asList wraps the item so the message shows it in list brackets, for
                    // example "[null]" when the argument was null.
                    throw new IllegalArgumentException(("Unhandled parameter types: " + Arrays.<Object>asList(portItem).toString()));
                  }
                  _xifexpression_6 = _xifexpression_7;
                }
                _xifexpression_5 = _xifexpression_6;
              }
              _xifexpression_4 = _xifexpression_5;
            }
            _xifexpression_3 = _xifexpression_4;
          }
          _xifexpression_2 = _xifexpression_3;
        }
        _xifexpression_1 = _xifexpression_2;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Sender items yield the name of their data element. The empty indentation argument means that a
   * multi-line name would be appended without any added indent.
   */
  protected CharSequence _rteElementOrOperationName(final SenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = portItem.getDataElement();
    String _name = _dataElement.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Mode sender items yield the name of their mode group element, the same value the mode receiver
   * overload returns.
   */
  protected CharSequence _rteElementOrOperationName(final ModeSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    String _name = _modeGroupElement.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Receiver items resolve exactly like sender items, through the data element's name.
   */
  protected CharSequence _rteElementOrOperationName(final ReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = portItem.getDataElement();
    String _name = _dataElement.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Client items yield the name of the operation they refer to rather than a data element.
   */
  protected CharSequence _rteElementOrOperationName(final ClientPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    Operation _operation = portItem.getOperation();
    String _name = _operation.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Parameter port items yield the name of their parameter element.
   */
  protected CharSequence _rteElementOrOperationName(final ParamPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ParameterElement _parameterElement = portItem.getParameterElement();
    String _name = _parameterElement.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  protected CharSequence _rteElementOrOperationName(final ModeReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    ModeGroupElement _modeGroupElement = portItem.getModeGroupElement();
    String _name = _modeGroupElement.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  /**
   * Trigger sender and trigger receiver items both yield the name of their trigger.
   */
  protected CharSequence _rteElementOrOperationName(final TriggerSenderPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    Trigger _trigger = portItem.getTrigger();
    String _name = _trigger.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  protected CharSequence _rteElementOrOperationName(final TriggerReceiverPortItem portItem) {
    StringConcatenation _builder = new StringConcatenation();
    Trigger _trigger = portItem.getTrigger();
    String _name = _trigger.getName();
    _builder.append(_name, "");
    return _builder;
  }
}
