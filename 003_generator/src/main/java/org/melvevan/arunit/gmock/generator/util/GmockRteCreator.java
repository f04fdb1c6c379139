/*
 * Extends the RTE contract generator so its output suits gmock mocks. getSignaturetName maps each
 * port item kind to its RTE API name through the superclass's per-kind helpers.
 * structNameManyParams builds a container struct name from that signature name.
 * concreteClientParamArgument uses that struct name to fold client parameter lists longer than ten
 * into one container reference. calculateParameterNumber dispatches on runtime type to overloads
 * that either return a fixed count or count the operation's arguments or abstractParamArguments,
 * and reduce2String concatenates character sequences.
 */
package org.melvevan.arunit.gmock.generator.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * Generator which reuses API from PortItemContractGeneratorImpl and adapts the client
 * parameter list for gmock.
 */
@SuppressWarnings("all")
public class GmockRteCreator extends PortItemContractGeneratorImpl {
    
    /**
     * Parameter name used when a client call's arguments are folded into one container struct;
     * concreteClientParamArgument passes it to the replacement declaration.
     */
    public final static String clientPIContainer = "container";
    
    /**
     * Evaluates to "& container", the reference form of that parameter name.
     */
    public final static String clientPIContainerRef = ("& " + GmockRteCreator.clientPIContainer);
    
    /**
     * Map a portItem to the parent api: signatureName. Each portItem get a specific api call in RTE
     */
    public CharSequence getSignaturetName(final PortItem portItem) {
      // Each instanceof check is guarded by _matched to emulate a type switch: the first matching
      // kind wins, so the order matters if an item implements more than one of these types.
      CharSequence _switchResult = null;
      boolean _matched = false;
      if (!_matched) {
        if (portItem instanceof FeedBackPortItem) {
          _matched=true;
          _switchResult = this.rteFeedBackImpl(((FeedBackPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ExplicitSenderPortItem) {
          _matched=true;
          _switchResult = this.rteWriteImpl(((ExplicitSenderPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ExplicitReceiverPortItem) {
          _matched=true;
          _switchResult = this.rteReadImpl(((ExplicitReceiverPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ExplicitQueuedReceiverPortItem) {
          _matched=true;
          _switchResult = this.rteReceiveImpl(((ExplicitQueuedReceiverPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ExplicitQueuedSenderPortItem) {
          _matched=true;
          _switchResult = this.rteSendImpl(((ExplicitQueuedSenderPortItem)portItem));
        }
      }
      if (!_matched) {
        // Synchronous and asynchronous clients both go through rteCallImpl, so both kinds get
        // their name from the same call API.
        if (portItem instanceof SynchronousClientPortItem) {
          _matched=true;
          _switchResult = this.rteCallImpl(((SynchronousClientPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof AsynchronousClientPortItem) {
          _matched=true;
          _switchResult = this.rteCallImpl(((AsynchronousClientPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ParamPortItem) {
          _matched=true;
          _switchResult = this.rteParamImpl(((ParamPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ImplicitReceiverPortItem) {
          _matched=true;
          _switchResult = this.rteIReadImpl(((ImplicitReceiverPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ImplicitSenderPortItem) {
          _matched=true;
          _switchResult = this.rteIWriteImpl(((ImplicitSenderPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof ModeReceiverPortItem) {
          _matched=true;
          _switchResult = this.rteModeImpl(((ModeReceiverPortItem)portItem));
        }
      }
      if (!_matched) {
        // Trigger senders and trigger receivers both resolve through rteExternalTriggerImpl.
        if (portItem instanceof TriggerSenderPortItem) {
          _matched=true;
          _switchResult = this.rteExternalTriggerImpl(((TriggerSenderPortItem)portItem));
        }
      }
      if (!_matched) {
        if (portItem instanceof TriggerReceiverPortItem) {
          _matched=true;
          _switchResult = this.rteExternalTriggerImpl(((TriggerReceiverPortItem)portItem));
        }
      }
      if (!_matched) {
        // Unmatched kinds, including a null item, yield an empty name rather than an error, unlike
        // calculateParameterNumber, which throws.
        _switchResult = "";
      }
      return _switchResult;
    }
    
    public String structNameManyParams(final ClientPortItem pi) {
      CharSequence _signaturetName = this.getSignaturetName(pi);
      // Example: a client whose signature name is S yields "Container_S"; an item with an empty
      // signature name gives just "Container_".
      return ("Container_" + _signaturetName);
    }
    
    /**
     * replaces meaningless (void) in methods without params
     */
    public String eraseVoid(final String str) {
      // Replaces every occurrence, so "f(void)" becomes "f()"; text without "(void)" comes back
      // unchanged.
      return str.replace("(void)", "()");
    }
    
    /**
     * More than 10 parameters are replaced by a single container struct reference.
     */
    @Override
    public List<ParameterDeclaration> concreteClientParamArgument(final ClientPortItem pi) {
      List<ParameterDeclaration> _xblockexpression = null;
      {
        // Starts from the superclass's parameter list; only its size is inspected here before
        // deciding whether to replace it.
        final List<ParameterDeclaration> result = super.concreteClientParamArgument(pi);
        List<ParameterDeclaration> _switchResult = null;
        int _size = result.size();
        // The threshold is strict: ten parameters keep the original list, eleven or more collapse
        // to one.
        boolean _greaterThan = (_size > 10);
        if (_greaterThan) {
          String _structNameManyParams = this.structNameManyParams(pi);
          String _plus = (_structNameManyParams + "&");
          // Example: for twelve parameters and signature name S, the result is a new
          // single-element ArrayList whose declaration is built from "Container_S&" and
          // "container".
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_plus, GmockRteCreator.clientPIContainer);
          _switchResult = CollectionLiterals.<ParameterDeclaration>newArrayList(_parameterDeclaration);
        } else {
          // At or below the threshold, the superclass list object itself is returned, not a copy.
          _switchResult = result;
        }
        _xblockexpression = (_switchResult);
      }
      return _xblockexpression;
    }
    
    /**
     * Number of parameters per port item type, dispatched by calculateParameterNumber
     */
    protected int _calculateParameterNumber(final PPortItem portItem) {
      // Counts the entries from abstractParamArguments; calculateParameterNumber reaches this
      // overload only when no more specific kind was matched first.
      List<ParameterDeclaration> _abstractParamArguments = this.abstractParamArguments(portItem);
      return _abstractParamArguments.size();
    }
    
    protected int _calculateParameterNumber(final RPortItem portItem) {
      List<ParameterDeclaration> _abstractParamArguments = this.abstractParamArguments(portItem);
      return _abstractParamArguments.size();
    }
    
    /**
     * Fixed counts ignore the item's contents: explicit and queued receivers report 1, while
     * implicit and mode receivers report 0.
     */
    protected int _calculateParameterNumber(final ExplicitReceiverPortItem portItem) {
      return 1;
    }
    
    protected int _calculateParameterNumber(final ExplicitQueuedReceiverPortItem portItem) {
      return 1;
    }
    
    protected int _calculateParameterNumber(final ImplicitReceiverPortItem portItem) {
      return 0;
    }
    
    protected int _calculateParameterNumber(final ModeReceiverPortItem portItem) {
      return 0;
    }
    
    protected int _calculateParameterNumber(final AsynchronousClientPortItem portItem) {
      int _xblockexpression = (int) 0;
      {
        // Client counts come from the operation's argument list, so an operation with no arguments
        // gives 0.
        final Operation operation = portItem.getOperation();
        final EList<Argument> arguments = operation.getArguments();
        _xblockexpression = arguments.size();
      }
      return _xblockexpression;
    }
    
    protected int _calculateParameterNumber(final SynchronousClientPortItem portItem) {
      int _xblockexpression = (int) 0;
      {
        final Operation operation = portItem.getOperation();
        final EList<Argument> arguments = operation.getArguments();
        _xblockexpression = arguments.size();
      }
      return _xblockexpression;
    }
    
    protected int _calculateParameterNumber(final ServerPortItem portItem) {
      int _xblockexpression = (int) 0;
      {
        // Server items are counted the same way as clients, by the size of their operation's
        // argument list.
        final Operation operation = portItem.getOperation();
        final EList<Argument> arguments = operation.getArguments();
        _xblockexpression = arguments.size();
      }
      return _xblockexpression;
    }
    
    /**
     * Feedback and param items report 0 and the three sender kinds report 1, again without reading
     * the item.
     */
    protected int _calculateParameterNumber(final FeedBackPortItem portItem) {
      return 0;
    }
    
    protected int _calculateParameterNumber(final ExplicitSenderPortItem portItem) {
      return 1;
    }
    
    protected int _calculateParameterNumber(final ExplicitQueuedSenderPortItem portItem) {
      return 1;
    }
    
    protected int _calculateParameterNumber(final ImplicitSenderPortItem portItem) {
      return 1;
    }
    
    protected int _calculateParameterNumber(final ParamPortItem portItem) {
      return 0;
    }
    
    public CharSequence reduce2String(final Iterator<? extends CharSequence> iter) {
      // Joins through toString, so any CharSequence implementation can be mixed and each combined
      // step produces a String.
      final Functions.Function2<CharSequence, CharSequence, CharSequence> _function = new Functions.Function2<CharSequence, CharSequence, CharSequence>() {
        @Override
        public CharSequence apply(final CharSequence first, final CharSequence second) {
          return (first.toString() + second.toString());
        }
      };
      // Left fold over the iterator: "a", "b", "c" gives "abc"; a single element is returned as is
      // without conversion, and an empty iterator gives null.
      return IteratorExtensions.<CharSequence>reduce(iter, _function);
    }
    
    /**
     * Same fold as the iterator overload, applied to an Iterable.
     */
    public CharSequence reduce2String(final Iterable<? extends CharSequence> iter) {
      final Functions.Function2<CharSequence, CharSequence, CharSequence> _function = new Functions.Function2<CharSequence, CharSequence, CharSequence>() {
        @Override
        public CharSequence apply(final CharSequence first, final CharSequence second) {
          return (first.toString() + second.toString());
        }
      };
      return IterableExtensions.<CharSequence>reduce(iter, _function);
    }
    
    public int calculateParameterNumber(final PortItem portItem) {
      // Specific kinds are tested before ServerPortItem, PPortItem and RPortItem, so an item
      // matching several of these types gets the count of the first one in this chain.
      if (portItem instanceof AsynchronousClientPortItem) {
        return _calculateParameterNumber((AsynchronousClientPortItem)portItem);
      } else if (portItem instanceof ExplicitQueuedReceiverPortItem) {
        return _calculateParameterNumber((ExplicitQueuedReceiverPortItem)portItem);
      } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
        return _calculateParameterNumber((ExplicitQueuedSenderPortItem)portItem);
      } else if (portItem instanceof ExplicitReceiverPortItem) {
        return _calculateParameterNumber((ExplicitReceiverPortItem)portItem);
      } else if (portItem instanceof ExplicitSenderPortItem) {
        return _calculateParameterNumber((ExplicitSenderPortItem)portItem);
      } else if (portItem instanceof FeedBackPortItem) {
        return _calculateParameterNumber((FeedBackPortItem)portItem);
      } else if (portItem instanceof ImplicitReceiverPortItem) {
        return _calculateParameterNumber((ImplicitReceiverPortItem)portItem);
      } else if (portItem instanceof ImplicitSenderPortItem) {
        return _calculateParameterNumber((ImplicitSenderPortItem)portItem);
      } else if (portItem instanceof SynchronousClientPortItem) {
        return _calculateParameterNumber((SynchronousClientPortItem)portItem);
      } else if (portItem instanceof ModeReceiverPortItem) {
        return _calculateParameterNumber((ModeReceiverPortItem)portItem);
      } else if (portItem instanceof ParamPortItem) {
        return _calculateParameterNumber((ParamPortItem)portItem);
      } else if (portItem instanceof ServerPortItem) {
        return _calculateParameterNumber((ServerPortItem)portItem);
      } else if (portItem instanceof PPortItem) {
        return _calculateParameterNumber((PPortItem)portItem);
      } else if (portItem instanceof RPortItem) {
        return _calculateParameterNumber((RPortItem)portItem);
      } else {
        // A null item or any other PortItem kind ends here; the message shows the item's toString
        // inside list brackets.
        throw new IllegalArgumentException("Unhandled parameter types: " +
          Arrays.<Object>asList(portItem).toString());
      }
    }
}
