/*
 * Builds the type and argument text for a port item's API functions: return type names, argument
 * name lists for the abstract calls, and typed parameter declaration lists for the concrete
 * signatures. Public entry points branch on the item's runtime type with ordered instanceof chains
 * and hand off to per-type underscore overloads, so the first matching check decides the result.
 * Two injected helpers supply the shared state: datatypeExtension turns model types into in, out
 * and argument type strings, and portItemUtil decides multiple instantiation and supplies the
 * instance handle, which every argument builder puts first.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;
import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.Argument;
import org.melvevan.arunit.ArgumentDirectionKind;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.BooleanValue;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.IntegerValue;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.NumericalValue;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortAPIOption;
import org.melvevan.arunit.PortArgValue;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.PrimitiveSpecification;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.RealValue;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.UnqueuedTriggerSenderPortItem;
import org.melvevan.arunit.ValueSpecification;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.util.Join;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Abstract base with no mutable state beyond the two injected helpers. Each method reads only the
 * item it is given, so once injection has set both fields one instance can serve many items in any
 * order. Subclasses must implement arguments and rteInstArg. The per-API methods at the end throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
public abstract class AbstractPortItemGenerator {
  /**
   * Shared logger for item types the read and write argument builders do not handle. Those cases
   * are logged at info level and processing continues with an empty list, so an unexpected type
   * never stops generation.
   */
  public final static Logger LOG = ArunitLogger.getInstance();
  
  /**
   * Injected helper that turns model types into type strings: inParam for values passed in,
   * outParam for values written back, and argumentType for operation arguments. The field stays
   * null unless injection sets it, so the type-building methods need an injected instance.
   */
  @Inject
  @Extension
  protected DatatypeExtension datatypeExtension;
  
  /**
   * Injected helper that decides whether an item's component is multiply instantiated and supplies
   * instance handle names and declarations. Every argument builder consults it before adding its
   * own entries, so a handle, when present, always leads the list.
   */
  @Inject
  @Extension
  protected PortItemsUtil portItemUtil;
  
  /**
   * Picks the return type text by testing the runtime type in a fixed order, and the first match
   * wins. Most kinds get Std_ReturnType. Implicit senders, unqueued trigger senders and trigger
   * receivers get void. Parameter and implicit receiver items get the inParam form of their type.
   * Mode receivers get a prefixed mode type name. A null or unmatched item gets null.
   */
  public CharSequence apiReturnType(final PortItem pi) {
    CharSequence _xblockexpression = null;
    {
      Object _switchResult = null;
      boolean _matched = false;
      if (!_matched) {
        if (pi instanceof ExplicitSenderPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof FeedBackPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ExplicitQueuedSenderPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ImplicitSenderPortItem) {
          _matched=true;
          _switchResult = this.returnVoid();
        }
      }
      if (!_matched) {
        if (pi instanceof SynchronousClientPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof AsynchronousClientPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ServerPortItem) {
          _matched=true;
          CharSequence _xifexpression = null;
          Operation _operation = ((ServerPortItem)pi).getOperation();
          EList<ApplicationError> _possibleErrors = _operation.getPossibleErrors();
          int _size = _possibleErrors.size();
          boolean _greaterThan = (_size > 0);
          // A server's function returns Std_ReturnType only when its operation declares possible
          // errors. With two declared errors this branch yields Std_ReturnType; with none it
          // yields void.
          if (_greaterThan) {
            _xifexpression = this.apiReturnTypeStd();
          } else {
            _xifexpression = this.returnVoid();
          }
          _switchResult = _xifexpression;
        }
      }
      if (!_matched) {
        if (pi instanceof ExplicitReceiverPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ExplicitQueuedReceiverPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ModeSenderPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof ModeReceiverPortItem) {
          _matched=true;
          ModeGroupElement _modeGroupElement = ((ModeReceiverPortItem)pi).getModeGroupElement();
          ModeDeclarationGroup _type = _modeGroupElement.getType();
          String _name = _type.getName();
          // The mode type is built by prefixing the group name, so a mode declaration group named
          // Mg gives Rte_ModeType_Mg. Java string concatenation turns a null group name into
          // Rte_ModeType_null rather than failing.
          _switchResult = ("Rte_ModeType_" + _name);
        }
      }
      if (!_matched) {
        if (pi instanceof ParamPortItem) {
          _matched=true;
          ParameterElement _parameterElement = ((ParamPortItem)pi).getParameterElement();
          DataType _type = _parameterElement.getType();
          // Parameter items return their value directly, so the return type is the inParam form of
          // the parameter element's type rather than a status code.
          _switchResult = this.datatypeExtension.inParam(_type);
        }
      }
      if (!_matched) {
        if (pi instanceof ImplicitReceiverPortItem) {
          _matched=true;
          DataElement _dataElement = ((ImplicitReceiverPortItem)pi).getDataElement();
          DataType _type = _dataElement.getType();
          _switchResult = this.datatypeExtension.inParam(_type);
        }
      }
      if (!_matched) {
        if (pi instanceof UnqueuedTriggerSenderPortItem) {
          _matched=true;
          _switchResult = this.returnVoid();
        }
      }
      if (!_matched) {
        if (pi instanceof QueuedTriggerSenderPortItem) {
          _matched=true;
          _switchResult = apiReturnTypeStd();
        }
      }
      if (!_matched) {
        if (pi instanceof TriggerReceiverPortItem) {
          _matched=true;
          _switchResult = this.returnVoid();
        }
      }
      // Null, or any item matching none of the checks above, lands here and yields null, so
      // callers must be ready for a missing return type.
      if (!_matched) {
        _switchResult = null;
      }
      // The cast is needed because the branches mix CharSequence builders and plain strings in one
      // Object-typed variable.
      _xblockexpression = ((CharSequence)_switchResult);
    }
    return _xblockexpression;
  }
  
  /**
   * Fallback overload for items that carry no returned data type. apiReturnTypeType reaches it for
   * every non-null item that is neither a parameter item nor an implicit receiver item.
   */
  protected DataType _apiReturnTypeType(final PortItem item) {
    return null;
  }
  
  /**
   * Gives the declared type of the parameter element, which is the same type whose inParam form
   * apiReturnType uses as the return text.
   */
  protected DataType _apiReturnTypeType(final ParamPortItem pi) {
    ParameterElement _parameterElement = pi.getParameterElement();
    return _parameterElement.getType();
  }
  
  /**
   * Gives the data element's type, matching the inParam return text that apiReturnType picks for
   * implicit receivers.
   */
  protected DataType _apiReturnTypeType(final ImplicitReceiverPortItem pi) {
    DataElement _dataElement = pi.getDataElement();
    return _dataElement.getType();
  }
  
  /**
   * An implicit receiver's write API returns nothing, so its return type is fixed as void whatever
   * the data element is.
   */
  public String apiReturnTypeWrite(final ImplicitReceiverPortItem pi) {
    return "void";
  }
  
  /**
   * The read API for an implicit sender returns the data by value, so its return type is the
   * inParam string of the data element's type, appended to a fresh builder.
   */
  public CharSequence apiReturnTypeRead(final ImplicitSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = pi.getDataElement();
    DataType _type = _dataElement.getType();
    String _inParam = this.datatypeExtension.inParam(_type);
    _builder.append(_inParam, "");
    return _builder;
  }
  
  /**
   * Trigger senders always report a status on read, so the text is the fixed Std_ReturnType, the
   * same text apiReturnTypeStd builds.
   */
  public CharSequence apiReturnTypeRead(final TriggerSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType");
    return _builder;
  }
  
  /**
   * Each of these small builders creates a fresh StringConcatenation per call, so a caller may
   * append to the result without affecting later calls.
   */
  public CharSequence apiReturnTypeBool() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("boolean");
    return _builder;
  }
  
  public CharSequence returnVoid() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void");
    return _builder;
  }
  
  /**
   * Common status return type, shared by most explicit, queued, client and mode sender branches of
   * apiReturnType and by the feedback write declaration.
   */
  public CharSequence apiReturnTypeStd() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Std_ReturnType");
    return _builder;
  }
  
  /**
   * Write-by-reference uses the outParam form of the data element's type, unlike
   * apiReturnTypeRead, which uses the inParam form for the same element.
   */
  public CharSequence returnTypeImplWriteRef(final ImplicitReceiverPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = pi.getDataElement();
    DataType _type = _dataElement.getType();
    String _outParam = this.datatypeExtension.outParam(_type);
    _builder.append(_outParam, "");
    return _builder;
  }
  
  /**
   * Implicit senders follow the same outParam rule, so both implicit directions share one
   * reference type per data element.
   */
  public CharSequence returnTypeImplWriteRef(final ImplicitSenderPortItem pi) {
    StringConcatenation _builder = new StringConcatenation();
    DataElement _dataElement = pi.getDataElement();
    DataType _type = _dataElement.getType();
    String _outParam = this.datatypeExtension.outParam(_type);
    _builder.append(_outParam, "");
    return _builder;
  }
  
  /**
   * Builds the comma-joined argument names for the abstract call: the instance handle first when
   * the component is multiply instantiated, then the per-type names from abstractArgument. For a
   * multiply instantiated explicit sender with handle h the result is h, RTEData. For a
   * single-instance implicit receiver it is the empty string.
   */
  public String abstractArguments(final PortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> args = CollectionLiterals.<String>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        String _abstractInstanceHandle = this.portItemUtil.abstractInstanceHandle(pi);
        args.add(_abstractInstanceHandle);
      }
      // abstractArgument throws IllegalArgumentException for item types it does not list, so that
      // error surfaces here even after the handle was added to the local list.
      List<String> _abstractArgument = this.abstractArgument(pi);
      args.addAll(_abstractArgument);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(args, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Follows the same sequence as abstractArguments, but each name becomes a ParameterDeclaration
   * with an empty type string, so the caller receives separate entries instead of one joined
   * string.
   */
  public List<ParameterDeclaration> abstractParamArguments(final PortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        String _abstractInstanceHandle = this.portItemUtil.abstractInstanceHandle(pi);
        ParameterDeclaration _parameterDeclaration = new ParameterDeclaration("", _abstractInstanceHandle);
        args.add(_parameterDeclaration);
      }
      List<String> _abstractArgument = this.abstractArgument(pi);
      for (final String arg : _abstractArgument) {
        ParameterDeclaration _parameterDeclaration_1 = new ParameterDeclaration("", arg);
        args.add(_parameterDeclaration_1);
      }
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the names for an asynchronous client's result call. The instance handle comes first
   * when the component is multiply instantiated, then the non-IN argument names from
   * abstractResultArgument, each as a declaration with an empty type string.
   */
  public List<ParameterDeclaration> abstractClientResultParamArguments(final AsynchronousClientPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        String _abstractInstanceHandle = this.portItemUtil.abstractInstanceHandle(pi);
        ParameterDeclaration _parameterDeclaration = new ParameterDeclaration("", _abstractInstanceHandle);
        args.add(_parameterDeclaration);
      }
      List<String> _abstractResultArgument = this.abstractResultArgument(pi);
      for (final String arg : _abstractResultArgument) {
        ParameterDeclaration _parameterDeclaration_1 = new ParameterDeclaration("", arg);
        args.add(_parameterDeclaration_1);
      }
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit receivers pass their data under one fixed argument name, RTEData, whatever the data
   * element is called.
   */
  protected List<String> _abstractArgument(final ExplicitReceiverPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      result.add("RTEData");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected List<String> _abstractArgument(final ExplicitQueuedReceiverPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      result.add("RTEData");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit receivers, mode receivers and parameter items take no abstract call arguments, so
   * these overloads return a fresh empty list that callers may extend.
   */
  protected List<String> _abstractArgument(final ImplicitReceiverPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected List<String> _abstractArgument(final ModeReceiverPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected List<String> _abstractArgument(final ParamPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Keeps operation arguments in declaration order and drops only those whose direction equals
   * OUT. Because Guava's Objects.equal is null-safe, an argument with no direction set is kept.
   * With a IN, b OUT, c INOUT the names are a and c.
   */
  protected List<String> _abstractArgument(final AsynchronousClientPortItem item) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      // only arguments that are passed to the server (IN and INOUT)
      final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
        public Boolean apply(final Argument it) {
          ArgumentDirectionKind _direction = it.getDirection();
          return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.OUT)));
        }
      };
      final Iterable<Argument> filteredArguments = IterableExtensions.<Argument>filter(_arguments, _function);
      for (final Argument arg : filteredArguments) {
        {
          String _name = arg.getName();
          result.add(_name);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Mirrors the call filter by dropping only arguments whose direction equals IN, and keeps OUT,
   * INOUT and any argument without a direction. With a IN, b OUT, c INOUT the result names are b
   * and c, so an INOUT argument appears in both the call list and the result list.
   */
  protected List<String> abstractResultArgument(final AsynchronousClientPortItem item) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      // only arguments that are returned by the server (OUT and INOUT)
      final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
        public Boolean apply(final Argument it) {
          ArgumentDirectionKind _direction = it.getDirection();
          return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.IN)));
        }
      };
      final Iterable<Argument> filteredArguments = IterableExtensions.<Argument>filter(_arguments, _function);
      for (final Argument arg : filteredArguments) {
        {
          String _name = arg.getName();
          result.add(_name);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Synchronous calls pass every operation argument whatever its direction, in declaration order,
   * since all of them travel in the one call.
   */
  protected List<String> _abstractArgument(final SynchronousClientPortItem item) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _name = arg.getName();
          result.add(_name);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit senders, explicit queued senders and implicit senders all pass their value under the
   * fixed name RTEData.
   */
  protected List<String> _abstractArgument(final ExplicitSenderPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      result.add("RTEData");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Trigger senders and feedback items pass no data, so their abstract argument lists are empty.
   */
  protected List<String> _abstractArgument(final TriggerSenderPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected List<String> _abstractArgument(final FeedBackPortItem pi) {
    List<String> _newArrayList = CollectionLiterals.<String>newArrayList();
    return _newArrayList;
  }
  
  protected List<String> _abstractArgument(final ExplicitQueuedSenderPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      result.add("RTEData");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected List<String> _abstractArgument(final ImplicitSenderPortItem pi) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      result.add("RTEData");
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Lists every operation argument name in declaration order, without regard to direction.
   */
  protected List<String> _abstractArgument(final ServerPortItem item) {
    List<String> _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _name = arg.getName();
          result.add(_name);
        }
      }
      // With zero arguments one empty name is added, so this list is never empty. For a
      // single-instance item, abstractArguments joins it to an empty string.
      // abstractParamArguments turns it into one declaration whose type and name are both empty.
      int _size = result.size();
      boolean _equals = (_size == 0);
      if (_equals) {
        result.add("");
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the instance argument name RTEInst when the component is multiply instantiated and an
   * empty string otherwise. The decision comes from portItemUtil, not from
   * supportsMultipleInstantiation.
   */
  public String abstractRteInstArg(final PortItem pi) {
    boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
    if (_multipleInstantiation) {
      return "RTEInst";
    }
    return "";
  }
  
  /**
   * Declaration form of abstractRteInstArg: an empty-typed RTEInst declaration when multiply
   * instantiated, otherwise null, so callers must skip a null result rather than add it to a list.
   */
  public ParameterDeclaration abstractRteInstParamArg(final PortItem pi) {
    boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
    if (_multipleInstantiation) {
      ParameterDeclaration _parameterDeclaration = new ParameterDeclaration("", "RTEInst");
      return _parameterDeclaration;
    }
    return null;
  }
  
  /**
   * Joins the full concrete parameter list with a comma and a space. The two-argument overload
   * below holds the void rule.
   */
  public String concreteArguments(final PortItem pi) {
    return this.concreteArguments(pi, ", ");
  }
  
  /**
   * Like concreteArguments, but built from concreteParamArgumentListWithoutPDA, so port-defined
   * argument values are left out. A single-instance server whose operation has no arguments gives
   * void.
   */
  public String concreteArgumentsWithoutPDA(final ServerPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentListWithoutPDA = this.concreteParamArgumentListWithoutPDA(pi);
    String _join = IterableExtensions.join(_concreteParamArgumentListWithoutPDA, ", ");
    boolean _and = false;
    boolean _isEmpty = _concreteParamArgumentListWithoutPDA.isEmpty();
    if (!_isEmpty) {
      _and = false;
    } else {
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      boolean _not = (!_multipleInstantiation);
      _and = _not;
    }
    if (_and) {
      _join = "void";
    }
    return _join;
  }
  
  /**
   * Joins the declarations with delim, using each declaration's string form. The void text
   * replaces the join only when the list is empty and the item is single-instance. A multiply
   * instantiated item always has its handle in the list, so an empty list alone decides it. A
   * single-instance server with no arguments and no port argument values gives void.
   */
  public String concreteArguments(final PortItem pi, final CharSequence delim) {
    List<ParameterDeclaration> _concreteParamArgumentList = this.concreteParamArgumentList(pi);
    String _join = IterableExtensions.join(_concreteParamArgumentList, delim);
    boolean _and = false;
    boolean _isEmpty = _concreteParamArgumentList.isEmpty();
    if (!_isEmpty) {
      _and = false;
    } else {
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      boolean _not = (!_multipleInstantiation);
      _and = _not;
    }
    if (_and) {
      _join = "void";
    }
    return _join;
  }
  
  /**
   * Assembles a concrete signature in a fixed order: handle declaration, then port-defined
   * argument declarations, then the per-type declarations. optionalPortDefinedArguments computes
   * the per-type list itself to avoid name clashes, so concreteParamArgument runs twice for each
   * call here.
   */
  public List<ParameterDeclaration> concreteParamArgumentList(final PortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _optionalPortDefinedArguments = this.optionalPortDefinedArguments(pi);
      args.addAll(_optionalPortDefinedArguments);
      List<ParameterDeclaration> _concreteParamArgument = this.concreteParamArgument(pi);
      args.addAll(_concreteParamArgument);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a server signature without port-defined arguments: the handle when multiply
   * instantiated, then one typed declaration per operation argument in declaration order.
   */
  public List<ParameterDeclaration> concreteParamArgumentListWithoutPDA(final ServerPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _concreteParamArgument = this.concreteParamArgument(pi);
      args.addAll(_concreteParamArgument);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the signature for the server side of an asynchronous client: the handle, then every
   * operation argument typed with argumentType. It differs from the client call signature, which
   * drops OUT arguments.
   */
  public List<ParameterDeclaration> concreteServerParamArgumentList(final AsynchronousClientPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _concreteServerParamArgument = this.concreteServerParamArgument(pi);
      args.addAll(_concreteServerParamArgument);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the signature of an asynchronous client's result call: the handle when multiply
   * instantiated, then the non-IN arguments from concreteClientResultParamArgument.
   */
  public List<ParameterDeclaration> concreteResultParamArgumentList(final AsynchronousClientPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _concreteClientResultParamArgument = this.concreteClientResultParamArgument(pi);
      args.addAll(_concreteClientResultParamArgument);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the read signature of a sender item: the handle first when multiply instantiated, then
   * the declarations from concreteParamArgumentRead. Only explicit and explicit queued senders add
   * a declaration there.
   */
  public List<ParameterDeclaration> concreteParamArgumentReadList(final SenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _concreteParamArgumentRead = this.concreteParamArgumentRead(pi);
      args.addAll(_concreteParamArgumentRead);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds the write signature of a receiver-side item: the handle first when multiply
   * instantiated, then the single declaration, if any, from concreteParamArgumentWrite.
   */
  public List<ParameterDeclaration> concreteParamArgumentWriteList(final RPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> args = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
      if (_multipleInstantiation) {
        ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(pi);
        args.add(_instanceHandleParamDeclaration);
      }
      List<ParameterDeclaration> _concreteParamArgumentWrite = this.concreteParamArgumentWrite(pi);
      args.addAll(_concreteParamArgumentWrite);
      _xblockexpression = args;
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit and explicit queued receivers get one declaration named after their data element and
   * typed with the outParam form of its type. Every other receiver item, implicit ones included,
   * gets an empty list.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final ReceiverPortItem pi) {
    List<ParameterDeclaration> _xifexpression = null;
    boolean _or = false;
    if ((pi instanceof ExplicitReceiverPortItem)) {
      _or = true;
    } else {
      _or = (pi instanceof ExplicitQueuedReceiverPortItem);
    }
    if (_or) {
      List<ParameterDeclaration> _xblockexpression = null;
      {
        final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
        final DataElement element = pi.getDataElement();
        DataType _type = element.getType();
        String _outParam = this.datatypeExtension.outParam(_type);
        String _name = element.getName();
        final ParameterDeclaration declaration = new ParameterDeclaration(_outParam, _name);
        result.add(declaration);
        _xblockexpression = result;
      }
      _xifexpression = _xblockexpression;
    } else {
      List<ParameterDeclaration> _xifexpression_1 = null;
      if ((pi instanceof ImplicitReceiverPortItem)) {
        _xifexpression_1 = CollectionLiterals.<ParameterDeclaration>newArrayList();
      } else {
        _xifexpression_1 = CollectionLiterals.<ParameterDeclaration>newArrayList();
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Parameter, mode receiver, trigger sender and trigger receiver items take no concrete arguments
   * beyond the instance handle, so each of these returns a fresh empty list.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final ParamPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final ModeReceiverPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final TriggerSenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final TriggerReceiverPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Both client kinds go through concreteClientParamArgument, which picks the direction filter
   * according to the client kind.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final SynchronousClientPortItem item) {
    List<ParameterDeclaration> _concreteClientParamArgument = this.concreteClientParamArgument(item);
    return _concreteClientParamArgument;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final AsynchronousClientPortItem item) {
    List<ParameterDeclaration> _concreteClientParamArgument = this.concreteClientParamArgument(item);
    return _concreteClientParamArgument;
  }
  
  /**
   * Types every operation argument with argumentType and keeps declaration order. There is no
   * direction filter, so IN, OUT and INOUT arguments are all listed. With a IN, b OUT, c INOUT it
   * yields a, b and c.
   */
  private List<ParameterDeclaration> concreteServerParamArgument(final AsynchronousClientPortItem item) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _argumentType = this.datatypeExtension.argumentType(arg);
          String _name = arg.getName();
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_argumentType, _name);
          result.add(_parameterDeclaration);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * A synchronous client call carries all operation arguments, typed by argumentType, in
   * declaration order.
   */
  protected List<ParameterDeclaration> _concreteClientParamArgument(final SynchronousClientPortItem item) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _argumentType = this.datatypeExtension.argumentType(arg);
          String _name = arg.getName();
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_argumentType, _name);
          result.add(_parameterDeclaration);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * An asynchronous client call carries only arguments whose direction is not OUT. With a IN, b
   * OUT, c INOUT it declares a and c, the same names _abstractArgument returns for this item.
   */
  protected List<ParameterDeclaration> _concreteClientParamArgument(final AsynchronousClientPortItem item) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
        public Boolean apply(final Argument it) {
          ArgumentDirectionKind _direction = it.getDirection();
          return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.OUT)));
        }
      };
      final Iterable<Argument> filteredArguments = IterableExtensions.<Argument>filter(_arguments, _function);
      for (final Argument arg : filteredArguments) {
        {
          String _argumentType = this.datatypeExtension.argumentType(arg);
          String _name = arg.getName();
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_argumentType, _name);
          result.add(_parameterDeclaration);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Result call declarations take the arguments whose direction is not IN, typed with
   * argumentType, which are b and c in the example above. An argument without a direction passes
   * both this filter and the call filter.
   */
  protected List<ParameterDeclaration> concreteClientResultParamArgument(final AsynchronousClientPortItem item) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      final Functions.Function1<Argument,Boolean> _function = new Functions.Function1<Argument,Boolean>() {
        public Boolean apply(final Argument it) {
          ArgumentDirectionKind _direction = it.getDirection();
          return Boolean.valueOf((!Objects.equal(_direction, ArgumentDirectionKind.IN)));
        }
      };
      final Iterable<Argument> filteredArguments = IterableExtensions.<Argument>filter(_arguments, _function);
      for (final Argument arg : filteredArguments) {
        {
          String _argumentType = this.datatypeExtension.argumentType(arg);
          String _name = arg.getName();
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_argumentType, _name);
          result.add(_parameterDeclaration);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Server declarations list every operation argument, typed by argumentType, in declaration
   * order. An operation without arguments gives an empty list here, whereas the abstract server
   * names add one empty name.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final ServerPortItem item) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _argumentType = this.datatypeExtension.argumentType(arg);
          String _name = arg.getName();
          ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_argumentType, _name);
          result.add(_parameterDeclaration);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Turns a server port's argument values into extra pdaN declarations that carry a value text;
   * every other item type gets an empty list. The method first collects the per-type declaration
   * names so that generated names cannot clash with them. Because of that, an unhandled item type
   * throws IllegalArgumentException here before the server check is reached.
   */
  public List<ParameterDeclaration> optionalPortDefinedArguments(final PortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      final HashSet<String> existingArgNames = CollectionLiterals.<String>newHashSet();
      final List<ParameterDeclaration> argsList = this.concreteParamArgument(pi);
      for (final ParameterDeclaration pd : argsList) {
        String _name = pd.getName();
        existingArgNames.add(_name);
      }
      if ((pi instanceof ServerPortItem)) {
        final ServerPortItem spi = ((ServerPortItem)pi);
        // The counter runs across all values of the port, so chosen names keep increasing and stay
        // unique even when some candidates are skipped.
        int pdaIdx = 1;
        PPort _pPort = spi.getPPort();
        PortAPIOption _portAPIOption = _pPort.getPortAPIOption();
        EList<PortArgValue> _portArgValue = null;
        // The port API option may be absent. The null-safe read then leaves the value list null,
        // and the whole block below is skipped, giving an empty result.
        if (_portAPIOption!=null) {
          _portArgValue=_portAPIOption.getPortArgValue();
        }
        boolean _notEquals = (!Objects.equal(_portArgValue, null));
        if (_notEquals) {
          PPort _pPort_1 = spi.getPPort();
          PortAPIOption _portAPIOption_1 = _pPort_1.getPortAPIOption();
          EList<PortArgValue> _portArgValue_1 = _portAPIOption_1.getPortArgValue();
          for (final PortArgValue argValue : _portArgValue_1) {
            {
              String pdaName = null;
              // pick the next "pdaN" name that does not clash with an existing argument
              do {
                {
                  StringConcatenation _builder = new StringConcatenation();
                  _builder.append("pda");
                  int _plusPlus = pdaIdx++;
                  _builder.append(_plusPlus, "");
                  pdaName = _builder.toString();
                }
              } while(existingArgNames.contains(pdaName));
              // With operation arguments named pda1 and x and two port values, the first value
              // tries pda1, finds it taken, and takes pda2. The second value takes pda3. Recording
              // each chosen name stops a later value from reusing it.
              existingArgNames.add(pdaName);
              // The declared type is the inParam form of the value's type. The value text is the
              // primitive literal's string form, or null when the value is not a primitive
              // specification.
              DataType _valueType = argValue.getValueType();
              String _inParam = this.datatypeExtension.inParam(_valueType);
              ValueSpecification _value = argValue.getValue();
              Object _valueSpec = this.valueSpec(_value);
              String _string = (_valueSpec == null ? null : _valueSpec.toString());
              ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(null, _inParam, pdaName, _string);
              result.add(_parameterDeclaration);
            }
          }
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit, explicit queued and implicit sender overloads all delegate to
   * concreteSenderParamArgument, so the three sender kinds declare their data identically.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final ExplicitSenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = this.concreteSenderParamArgument(pi);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final ExplicitQueuedSenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = this.concreteSenderParamArgument(pi);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  private List<ParameterDeclaration> _concreteParamArgument(final ImplicitSenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = this.concreteSenderParamArgument(pi);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Feedback items declare no concrete arguments here. Their value appears only in the write
   * signature, as a Std_ReturnType named value.
   */
  private List<ParameterDeclaration> _concreteParamArgument(final FeedBackPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Builds one declaration named after the data element and typed with the inParam form of its
   * type, so the result always has exactly one entry.
   */
  private List<ParameterDeclaration> concreteSenderParamArgument(final SenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      final DataElement element = pi.getDataElement();
      DataType _type = element.getType();
      String _inParam = this.datatypeExtension.inParam(_type);
      String _name = element.getName();
      final ParameterDeclaration declaration = new ParameterDeclaration(_inParam, _name);
      result.add(declaration);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the handle declaration from portItemUtil when multiply instantiated and null
   * otherwise. Callers must not add the null to a declaration list.
   */
  public ParameterDeclaration concreteRteInstParamArg(final PortItem pi) {
    ParameterDeclaration _xifexpression = null;
    boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
    if (_multipleInstantiation) {
      _xifexpression = this.portItemUtil.instanceHandleParamDeclaration(pi);
    } else {
      _xifexpression = null;
    }
    return _xifexpression;
  }
  
  /**
   * Returns void for a single-instance component and an empty string for a multiply instantiated
   * one. This is the inverse of abstractRteInstArg, which yields RTEInst only in the multiple
   * case.
   */
  public String concreteRteInstArg(final PortItem pi) {
    boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
    boolean _not = (!_multipleInstantiation);
    if (_not) {
      return "void";
    }
    return "";
  }
  
  /**
   * Reads the flag from the component that owns the requiring port. Neither the port nor its
   * component is null-checked, so a detached item throws NullPointerException.
   */
  protected boolean _supportsMultipleInstantiation(final RPortItem pi) {
    RPort _rPort = pi.getRPort();
    ComponentType _component = _rPort.getComponent();
    return _component.isSupportsMultipleInstantiation();
  }
  
  /**
   * Applies the same rule, reading the flag from the component that owns the providing port.
   */
  protected boolean _supportsMultipleInstantiation(final PPortItem pi) {
    PPort _pPort = pi.getPPort();
    ComponentType _component = _pPort.getComponent();
    return _component.isSupportsMultipleInstantiation();
  }
  
  /**
   * Builds the value declaration for writing into a receiver-side item. Implicit, explicit and
   * explicit queued receivers use the inParam type and the data element name. Mode receivers use
   * Rte_ModeType_ plus the group name. Parameter items use the inParam type, and feedback items
   * use Std_ReturnType. The last three are all named value.
   */
  public List<ParameterDeclaration> concreteParamArgumentWrite(final RPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _or = false;
      if ((pi instanceof ImplicitReceiverPortItem)) {
        _or = true;
      } else {
        _or = ((pi instanceof ExplicitReceiverPortItem) || (pi instanceof ExplicitQueuedReceiverPortItem));
      }
      if (_or) {
        final DataElement element = ((ReceiverPortItem) pi).getDataElement();
        DataType _type = element.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        String _name = element.getName();
        final ParameterDeclaration declaration = new ParameterDeclaration(_inParam, _name);
        result.add(declaration);
      } else {
        if ((pi instanceof ModeReceiverPortItem)) {
          ModeGroupElement _modeGroupElement = ((ModeReceiverPortItem) pi).getModeGroupElement();
          ModeDeclarationGroup _type_1 = _modeGroupElement.getType();
          String _name_1 = _type_1.getName();
          String _plus = ("Rte_ModeType_" + _name_1);
          final ParameterDeclaration declaration_1 = new ParameterDeclaration(_plus, "value");
          result.add(declaration_1);
        } else {
          if ((pi instanceof ParamPortItem)) {
            ParameterElement _parameterElement = ((ParamPortItem) pi).getParameterElement();
            DataType _type_2 = _parameterElement.getType();
            String _inParam_1 = this.datatypeExtension.inParam(_type_2);
            final ParameterDeclaration declaration_2 = new ParameterDeclaration(_inParam_1, "value");
            result.add(declaration_2);
          } else {
            if ((pi instanceof FeedBackPortItem)) {
              CharSequence _apiReturnTypeStd = this.apiReturnTypeStd();
              final ParameterDeclaration declaration_3 = new ParameterDeclaration(_apiReturnTypeStd, "value");
              result.add(declaration_3);
            } else {
              // Other item types are only logged with their class and yield an empty list, so the
              // caller gets a signature with just the handle instead of an exception.
              Class<? extends Object> _class = pi.getClass();
              String _plus_1 = ("The port of type " + _class);
              String _plus_2 = (_plus_1 + " is not handled.");
              LOG.info(_plus_2);
            }
          }
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit and explicit queued senders get one declaration typed with the outParam form of their
   * data element. Implicit, mode and feedback senders get none. Any other sender is logged and
   * also gets none, so the result holds zero or one entry.
   */
  public List<ParameterDeclaration> concreteParamArgumentRead(final SenderPortItem pi) {
    List<ParameterDeclaration> _xblockexpression = null;
    {
      final List<ParameterDeclaration> result = CollectionLiterals.<ParameterDeclaration>newArrayList();
      boolean _or = false;
      if ((pi instanceof ExplicitSenderPortItem)) {
        _or = true;
      } else {
        _or = (pi instanceof ExplicitQueuedSenderPortItem);
      }
      if (_or) {
        final DataElement element = pi.getDataElement();
        DataType _type = element.getType();
        String _outParam = this.datatypeExtension.outParam(_type);
        String _name = element.getName();
        final ParameterDeclaration declaration = new ParameterDeclaration(_outParam, _name);
        result.add(declaration);
      } else {
        boolean _or_1 = false;
        if ((pi instanceof ImplicitSenderPortItem)) {
          _or_1 = true;
        } else {
          boolean _or_2 = false;
          if ((pi instanceof ModeSenderPortItem)) {
            _or_2 = true;
          } else {
            _or_2 = (pi instanceof FeedBackPortItem);
          }
          _or_1 = _or_2;
        }
        // these port kinds take no read arguments; anything else is unexpected
        if (!_or_1) {
          Class<? extends Object> _class = pi.getClass();
          String _plus = ("The port of type " + _class);
          String _plus_1 = (_plus + " is not handled.");
          LOG.info(_plus_1);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Each of these joins the write or read declaration list through Join.commaSeparated with false
   * as the second argument. Only the implicit sender read below passes a flag that depends on the
   * item.
   */
  public String concreteArgumentWrite(final ImplicitReceiverPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentWrite = this.concreteParamArgumentWrite(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentWrite, false);
    return _commaSeparated;
  }
  
  public String concreteArgumentWrite(final ModeReceiverPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentWrite = this.concreteParamArgumentWrite(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentWrite, false);
    return _commaSeparated;
  }
  
  public String concreteArgumentRead(final ExplicitSenderPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentRead = this.concreteParamArgumentRead(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentRead, false);
    return _commaSeparated;
  }
  
  public String concreteArgumentWrite(final ExplicitReceiverPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentWrite = this.concreteParamArgumentWrite(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentWrite, false);
    return _commaSeparated;
  }
  
  public String concreteArgumentRead(final ExplicitQueuedSenderPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentRead = this.concreteParamArgumentRead(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentRead, false);
    return _commaSeparated;
  }
  
  public String concreteArgumentWrite(final ExplicitQueuedReceiverPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentWrite = this.concreteParamArgumentWrite(pi);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentWrite, false);
    return _commaSeparated;
  }
  
  /**
   * Passes true to Join.commaSeparated for a single-instance item and false for a multiply
   * instantiated one. The declaration list itself is always empty for implicit senders, because
   * concreteParamArgumentRead adds nothing for them.
   */
  public String concreteArgumentRead(final ImplicitSenderPortItem pi) {
    List<ParameterDeclaration> _concreteParamArgumentRead = this.concreteParamArgumentRead(pi);
    boolean _multipleInstantiation = this.portItemUtil.multipleInstantiation(pi);
    boolean _not = (!_multipleInstantiation);
    String _commaSeparated = Join.commaSeparated(_concreteParamArgumentRead, _not);
    return _commaSeparated;
  }
  
  /**
   * Returns the data element name alone. Joining a one-element list yields just that name, so an
   * element named speed gives speed.
   */
  public String concreteArgumentNameWrite(final ExplicitReceiverPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Explicit senders follow the same one-name rule, using their data element's name.
   */
  public String concreteArgumentNameWrite(final ExplicitSenderPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Joins all operation argument names with a comma and a space. With no arguments the result is
   * empty, unlike the abstract server list, which holds one empty name.
   */
  public String concreteArgumentName(final ServerPortItem item) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      Operation _operation = item.getOperation();
      EList<Argument> _arguments = _operation.getArguments();
      for (final Argument arg : _arguments) {
        {
          String _name = arg.getName();
          result.add(_name);
        }
      }
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Queued receivers also name a single data element, so the result is that one name.
   */
  public String concreteArgumentName(final ExplicitQueuedReceiverPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Queued senders follow the same rule: the single data element name.
   */
  public String concreteArgumentName(final ExplicitQueuedSenderPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit senders follow the same one-name rule.
   */
  public String concreteArgumentNameWrite(final ImplicitSenderPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Implicit receivers likewise give their data element's name alone.
   */
  public String concreteArgumentNameWrite(final ImplicitReceiverPortItem pi) {
    String _xblockexpression = null;
    {
      final List<String> result = CollectionLiterals.<String>newArrayList();
      final DataElement element = pi.getDataElement();
      String _name = element.getName();
      result.add(_name);
      StringConcatenation _builder = new StringConcatenation();
      String _join = IterableExtensions.join(result, ", ");
      _builder.append(_join, "");
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Unwraps the literal behind a value specification. Anything that is not a primitive
   * specification, null included, gives null, which optionalPortDefinedArguments turns into a null
   * value text.
   */
  public Object valueSpec(final ValueSpecification value) {
    Object _xifexpression = null;
    if ((value instanceof PrimitiveSpecification)) {
      _xifexpression = this.value(((PrimitiveSpecification)value));
    }
    return _xifexpression;
  }
  
  /**
   * These overloads return the raw literal, boxed as needed. Integer, real and numerical values
   * use getValue; booleans use isValue.
   */
  protected Object _value(final IntegerValue value) {
    return value.getValue();
  }
  
  protected Object _value(final RealValue value) {
    return value.getValue();
  }
  
  protected Object _value(final BooleanValue value) {
    return value.isValue();
  }
  
  protected Object _value(final NumericalValue value) {
    return value.getValue();
  }
  
  // Dispatches to the most specific _apiReturnTypeType overload.
  public DataType apiReturnTypeType(final PortItem pi) {
    DataType _xifexpression = null;
    if ((pi instanceof ImplicitReceiverPortItem)) {
      _xifexpression = this._apiReturnTypeType(((ImplicitReceiverPortItem)pi));
    } else {
      DataType _xifexpression_1 = null;
      if ((pi instanceof ParamPortItem)) {
        _xifexpression_1 = this._apiReturnTypeType(((ParamPortItem)pi));
      } else {
        DataType _xifexpression_2 = null;
        // A null item matches no overload and throws IllegalArgumentException. Every other item
        // falls back to the overload that returns null.
        if ((pi != null)) {
          _xifexpression_2 = this._apiReturnTypeType(pi);
        } else {
          throw new IllegalArgumentException("Unhandled parameter types: " +
            Arrays.<Object>asList(pi).toString());
        }
        _xifexpression_1 = _xifexpression_2;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  // Dispatches to the most specific _abstractArgument overload.
  protected List<String> abstractArgument(final PortItem item) {
    // The checks run in this order and the first match wins, so if one listed type extends
    // another, the type tested earlier takes precedence. Null and items matching none of the
    // listed types throw IllegalArgumentException, which propagates through abstractArguments and
    // abstractParamArguments.
    List<String> _xifexpression = null;
    if ((item instanceof AsynchronousClientPortItem)) {
      _xifexpression = this._abstractArgument(((AsynchronousClientPortItem)item));
    } else {
      List<String> _xifexpression_1 = null;
      if ((item instanceof ExplicitQueuedReceiverPortItem)) {
        _xifexpression_1 = this._abstractArgument(((ExplicitQueuedReceiverPortItem)item));
      } else {
        List<String> _xifexpression_2 = null;
        if ((item instanceof ExplicitQueuedSenderPortItem)) {
          _xifexpression_2 = this._abstractArgument(((ExplicitQueuedSenderPortItem)item));
        } else {
          List<String> _xifexpression_3 = null;
          if ((item instanceof ExplicitReceiverPortItem)) {
            _xifexpression_3 = this._abstractArgument(((ExplicitReceiverPortItem)item));
          } else {
            List<String> _xifexpression_4 = null;
            if ((item instanceof ExplicitSenderPortItem)) {
              _xifexpression_4 = this._abstractArgument(((ExplicitSenderPortItem)item));
            } else {
              List<String> _xifexpression_5 = null;
              if ((item instanceof FeedBackPortItem)) {
                _xifexpression_5 = this._abstractArgument(((FeedBackPortItem)item));
              } else {
                List<String> _xifexpression_6 = null;
                if ((item instanceof ImplicitReceiverPortItem)) {
                  _xifexpression_6 = this._abstractArgument(((ImplicitReceiverPortItem)item));
                } else {
                  List<String> _xifexpression_7 = null;
                  if ((item instanceof ImplicitSenderPortItem)) {
                    _xifexpression_7 = this._abstractArgument(((ImplicitSenderPortItem)item));
                  } else {
                    List<String> _xifexpression_8 = null;
                    if ((item instanceof SynchronousClientPortItem)) {
                      _xifexpression_8 = this._abstractArgument(((SynchronousClientPortItem)item));
                    } else {
                      List<String> _xifexpression_9 = null;
                      if ((item instanceof ModeReceiverPortItem)) {
                        _xifexpression_9 = this._abstractArgument(((ModeReceiverPortItem)item));
                      } else {
                        List<String> _xifexpression_10 = null;
                        if ((item instanceof ParamPortItem)) {
                          _xifexpression_10 = this._abstractArgument(((ParamPortItem)item));
                        } else {
                          List<String> _xifexpression_11 = null;
                          if ((item instanceof ServerPortItem)) {
                            _xifexpression_11 = this._abstractArgument(((ServerPortItem)item));
                          } else {
                            List<String> _xifexpression_12 = null;
                            if ((item instanceof TriggerSenderPortItem)) {
                              _xifexpression_12 = this._abstractArgument(((TriggerSenderPortItem)item));
                            } else {
                              {
                                throw new IllegalArgumentException("Unhandled parameter types: " +
                                Arrays.<Object>asList(item).toString());
                              }
                            }
                            _xifexpression_11 = _xifexpression_12;
                          }
                          _xifexpression_10 = _xifexpression_11;
                        }
                        _xifexpression_9 = _xifexpression_10;
                      }
                      _xifexpression_8 = _xifexpression_9;
                    }
                    _xifexpression_7 = _xifexpression_8;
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
  
  // Dispatches to the most specific _concreteParamArgument overload.
  private List<ParameterDeclaration> concreteParamArgument(final PortItem item) {
    // ReceiverPortItem is tested after ModeReceiverPortItem and ParamPortItem, so those two reach
    // their own overloads even if they are also receiver items. Anything unmatched, null included,
    // throws IllegalArgumentException. optionalPortDefinedArguments and every concrete list
    // builder that calls this method inherit that exception.
    List<ParameterDeclaration> _xifexpression = null;
    if ((item instanceof AsynchronousClientPortItem)) {
      _xifexpression = this._concreteParamArgument(((AsynchronousClientPortItem)item));
    } else {
      List<ParameterDeclaration> _xifexpression_1 = null;
      if ((item instanceof ExplicitQueuedSenderPortItem)) {
        _xifexpression_1 = this._concreteParamArgument(((ExplicitQueuedSenderPortItem)item));
      } else {
        List<ParameterDeclaration> _xifexpression_2 = null;
        if ((item instanceof ExplicitSenderPortItem)) {
          _xifexpression_2 = this._concreteParamArgument(((ExplicitSenderPortItem)item));
        } else {
          List<ParameterDeclaration> _xifexpression_3 = null;
          if ((item instanceof FeedBackPortItem)) {
            _xifexpression_3 = this._concreteParamArgument(((FeedBackPortItem)item));
          } else {
            List<ParameterDeclaration> _xifexpression_4 = null;
            if ((item instanceof ImplicitSenderPortItem)) {
              _xifexpression_4 = this._concreteParamArgument(((ImplicitSenderPortItem)item));
            } else {
              List<ParameterDeclaration> _xifexpression_5 = null;
              if ((item instanceof SynchronousClientPortItem)) {
                _xifexpression_5 = this._concreteParamArgument(((SynchronousClientPortItem)item));
              } else {
                List<ParameterDeclaration> _xifexpression_6 = null;
                if ((item instanceof ModeReceiverPortItem)) {
                  _xifexpression_6 = this._concreteParamArgument(((ModeReceiverPortItem)item));
                } else {
                  List<ParameterDeclaration> _xifexpression_7 = null;
                  if ((item instanceof ParamPortItem)) {
                    _xifexpression_7 = this._concreteParamArgument(((ParamPortItem)item));
                  } else {
                    List<ParameterDeclaration> _xifexpression_8 = null;
                    if ((item instanceof ReceiverPortItem)) {
                      _xifexpression_8 = this._concreteParamArgument(((ReceiverPortItem)item));
                    } else {
                      List<ParameterDeclaration> _xifexpression_9 = null;
                      if ((item instanceof ServerPortItem)) {
                        _xifexpression_9 = this._concreteParamArgument(((ServerPortItem)item));
                      } else {
                        List<ParameterDeclaration> _xifexpression_10 = null;
                        if ((item instanceof TriggerReceiverPortItem)) {
                          _xifexpression_10 = this._concreteParamArgument(((TriggerReceiverPortItem)item));
                        } else {
                          List<ParameterDeclaration> _xifexpression_11 = null;
                          if ((item instanceof TriggerSenderPortItem)) {
                            _xifexpression_11 = this._concreteParamArgument(((TriggerSenderPortItem)item));
                          } else {
                            {
                              throw new IllegalArgumentException("Unhandled parameter types: " +
                              Arrays.<Object>asList(item).toString());
                            }
                          }
                          _xifexpression_10 = _xifexpression_11;
                        }
                        _xifexpression_9 = _xifexpression_10;
                      }
                      _xifexpression_8 = _xifexpression_9;
                    }
                    _xifexpression_7 = _xifexpression_8;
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
   * Only the two client kinds are accepted. Any other client item, or null, throws
   * IllegalArgumentException.
   */
  protected List<ParameterDeclaration> concreteClientParamArgument(final ClientPortItem item) {
    List<ParameterDeclaration> _xifexpression = null;
    if ((item instanceof AsynchronousClientPortItem)) {
      _xifexpression = this._concreteClientParamArgument(((AsynchronousClientPortItem)item));
    } else {
      List<ParameterDeclaration> _xifexpression_1 = null;
      if ((item instanceof SynchronousClientPortItem)) {
        _xifexpression_1 = this._concreteClientParamArgument(((SynchronousClientPortItem)item));
      } else {
        {
          throw new IllegalArgumentException("Unhandled parameter types: " +
            Arrays.<Object>asList(item).toString());
        }
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Providing-port items are checked first, then requiring-port items. An item that is neither, or
   * null, throws IllegalArgumentException. The argument builders in this class ask portItemUtil
   * instead, so this method does not change their output.
   */
  public boolean supportsMultipleInstantiation(final PortItem pi) {
    boolean _xifexpression = false;
    if ((pi instanceof PPortItem)) {
      _xifexpression = this._supportsMultipleInstantiation(((PPortItem)pi));
    } else {
      boolean _xifexpression_1 = false;
      if ((pi instanceof RPortItem)) {
        _xifexpression_1 = this._supportsMultipleInstantiation(((RPortItem)pi));
      } else {
        {
          throw new IllegalArgumentException("Unhandled parameter types: " +
            Arrays.<Object>asList(pi).toString());
        }
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Tests boolean, integer, numerical, then real values in that order, and the first match picks
   * the overload. Any other primitive specification throws IllegalArgumentException.
   */
  public Object value(final PrimitiveSpecification value) {
    Object _xifexpression = null;
    if ((value instanceof BooleanValue)) {
      _xifexpression = this._value(((BooleanValue)value));
    } else {
      Object _xifexpression_1 = null;
      if ((value instanceof IntegerValue)) {
        _xifexpression_1 = this._value(((IntegerValue)value));
      } else {
        Object _xifexpression_2 = null;
        if ((value instanceof NumericalValue)) {
          _xifexpression_2 = this._value(((NumericalValue)value));
        } else {
          Object _xifexpression_3 = null;
          if ((value instanceof RealValue)) {
            _xifexpression_3 = this._value(((RealValue)value));
          } else {
            {
              throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(value).toString());
            }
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
   * The RTE API names of PortItemContractGenerator and PortItemContractGeneratorImpl; each one is
   * given only by the subclass that overrides it.
   */
  public CharSequence ARUnitInvalidateImpl(final ExplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence ARunitIStatusImpl(final ImplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  /**
   * Abstract, so every concrete subclass must implement it, unlike the methods around it, which
   * throw UnsupportedOperationException until a subclass overrides them.
   */
  public abstract CharSequence arguments(final PortItem portItem);
  public CharSequence rteCall(final ClientPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteCallImpl(final ClientPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteEnter(final ExclusiveArea exclusiveArea) { throw new UnsupportedOperationException(); }
  public CharSequence rteEnterImpl(final ExclusiveArea exclusiveArea) { throw new UnsupportedOperationException(); }
  public CharSequence rteExit(final ExclusiveArea exclusiveArea) { throw new UnsupportedOperationException(); }
  public CharSequence rteExitImpl(final ExclusiveArea exclusiveArea) { throw new UnsupportedOperationException(); }
  public CharSequence rteExternalTrigger(final TriggerSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteExternalTriggerImpl(final TriggerReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteExternalTriggerImpl(final TriggerSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteFeedBack(final FeedBackPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteFeedBackImpl(final FeedBackPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIInvalidate(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIInvalidateImpl(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIRead(final ImplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIReadImpl(final ImplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIStatus(final ImplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIWrite(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIWriteImpl(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIWriteRef(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIWriteRefImpl(final ImplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  /**
   * The second abstract member: a concrete subclass fails to compile until it supplies this one as
   * well.
   */
  public abstract CharSequence rteInstArg(final PortItem portItem);
  public CharSequence rteInvalidate(final ExplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteInvalidateImpl(final ExplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  /**
   * Inter-runnable variable accessors take the runnable as well as the variable. Like the port
   * item methods, they throw unless a subclass overrides them.
   */
  public CharSequence rteIrvIRead(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvIReadImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvIWrite(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvIWriteImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvRead(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvReadImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvWrite(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIrvWriteImpl(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) { throw new UnsupportedOperationException(); }
  public CharSequence rteIsUpdated(final ExplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteIsUpdatedFullSignatureImpl(final ExplicitReceiverPortItem ri) { throw new UnsupportedOperationException(); }
  public CharSequence rteIsUpdatedImpl(final ExplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteMode(final ModeReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteModeImpl(final ModeReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  /**
   * Per-instance memory accessors follow the same rule and throw UnsupportedOperationException
   * unless overridden.
   */
  public CharSequence rtePim(final PerInstanceMemory pim) { throw new UnsupportedOperationException(); }
  public CharSequence rtePimImpl(final PerInstanceMemory pim) { throw new UnsupportedOperationException(); }
  public CharSequence rteRead(final ExplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteReadImpl(final ExplicitReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteReceive(final ExplicitQueuedReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteReceiveImpl(final ExplicitQueuedReceiverPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteResult(final AsynchronousClientPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteResultImpl(final AsynchronousClientPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteSend(final ExplicitQueuedSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteSendImpl(final ExplicitQueuedSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteSwitch(final ModeSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteSwitchImpl(final ModeSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteWrite(final ExplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  public CharSequence rteWriteImpl(final ExplicitSenderPortItem portItem) { throw new UnsupportedOperationException(); }
  /**
   * The parameter accessors return String rather than CharSequence, so overrides must build a
   * plain string.
   */
  public String rteParam(final ParamPortItem portItem) { throw new UnsupportedOperationException(); }
  public String rteParamImpl(final ParamPortItem portItem) { throw new UnsupportedOperationException(); }
}
