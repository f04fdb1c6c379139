/*
 * Works out, for each kind of port item in the model, the argument names, type strings, raw data
 * types and type-category flags that generated mock code needs. Each public query passes a
 * PortItem to a protected dispatcher, which tests its runtime class with a chain of instanceof
 * checks and forwards to the matching underscore-prefixed overload. A kind that the chain does not
 * list raises IllegalArgumentException. Data-element port items answer from their single data
 * element, client and server items from their operation's argument list, and the remaining kinds
 * from multiple instantiation alone. The two injected helpers supply the instantiation test, the
 * instance handle and all type rendering; no other state is kept.
 */
package org.melvevan.arunit.gmock.generator.util;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.TriggerReceiverPortItem;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class ArgumentExtension {
    /**
     * Supplies multipleInstantiation and instanceHandle. getArgumentsImpl and the overloads that
     * decide on the void placeholder call it, so it must be injected before those calls, or they
     * fail with a NullPointerException.
     */
    @Inject()
    @Extension()
    protected PortItemsUtil portItemUtil;

    /**
     * Renders and classifies data types: complexType, recordType and arrayType answer the three
     * flag queries, while inParam and argumentType produce the strings collected by the
     * concreteArgumentType overloads.
     */
    @Inject()
    @Extension()
    protected DatatypeExtension datatypeExtension;

    /**
     * No copy is made here: the caller receives whatever list the operation returns. A port item
     * without an operation fails at the getArguments call.
     */
    public EList<Argument> getArgumentsAsList(final ClientPortItem portItem) {
        Operation operation = portItem.getOperation();
        return operation.getArguments();
    }

    /**
     * Server counterpart of the method above, with the same behaviour and the same need for a
     * non-null operation.
     */
    public EList<Argument> getArgumentsAsList(final ServerPortItem portItem) {
        Operation operation = portItem.getOperation();
        return operation.getArguments();
    }

    /**
     * Builds the comma-separated argument text for a call on the given port item: the instance
     * handle first when the item is multiply instantiated, then the names from
     * concreteArgumentName. Example: handle inst and a client operation with arguments a and b
     * give "inst, a, b". A single-instance implicit receiver gives "void", and a multiply
     * instantiated one gives just "inst". A port item kind that concreteArgumentName does not list
     * throws IllegalArgumentException.
     */
    public String getArgumentsImpl(final PortItem pi) {
        final List<String> list = CollectionLiterals.<String>newArrayList();
        // The handle is added before the names so that it is always the first item in the joined
        // text.
        boolean multiple = this.portItemUtil.multipleInstantiation(pi);
        if (multiple) {
            final String instanceHandle = this.portItemUtil.instanceHandle(pi);
            list.add(instanceHandle);
        }
        // The dispatcher throws for an unlisted port item kind before any text is built.
        final List<String> names = this.concreteArgumentName(pi);
        list.addAll(names);
        StringConcatenation _builder = new StringConcatenation();
        // The separator goes only between items, so a single item such as ["void"] joins to "void"
        // with no comma.
        final String joined = IterableExtensions.join(list, ", ");
        // The empty indentation argument appends the text unchanged, and toString then yields a
        // plain String.
        _builder.append(joined, "");
        return _builder.toString();
    }

    /**
     * Explicit receivers pass exactly one value, named after the port item's data element. The
     * instance handle is not added here but by getArgumentsImpl.
     */
    protected List<String> _concreteArgumentName(final ExplicitReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        String name = e.getName();
        result.add(name);
        return result;
    }

    /**
     * Queued explicit receivers follow the same rule: a one-element list holding the data element
     * name.
     */
    protected List<String> _concreteArgumentName(final ExplicitQueuedReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        String name = e.getName();
        result.add(name);
        return result;
    }

    /**
     * Implicit receivers pass no named value. A single instance gets the void placeholder; a
     * multiply instantiated one gets an empty list, because getArgumentsImpl then supplies the
     * instance handle as the only argument.
     */
    protected List<String> _concreteArgumentName(final ImplicitReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Mode receivers follow the implicit-receiver rule: void for a single instance, nothing when
     * multiply instantiated.
     */
    protected List<String> _concreteArgumentName(final ModeReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Lists the operation's argument names in the order the operation holds them, and adds void
     * only when that list is empty and the item is not multiply instantiated. Example: arguments x
     * and y give [x, y] whatever the instantiation; no arguments give [void] for a single instance
     * and [] otherwise.
     */
    protected List<String> _concreteArgumentName(final AsynchronousClientPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String name = arg.getName();
            result.add(name);
        }
        // The flag starts false and becomes true only in the no-arguments branch, and only for a
        // single instance.
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        // multipleInstantiation is consulted only when there are no arguments, so for operations
        // with arguments the helper is not called at all.
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        // This is the only place where the list grows beyond the argument names, so at most one
        // void is ever added.
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Synchronous clients apply the same rule as asynchronous ones: the argument names in order,
     * with void only for an argument-less, single-instance operation.
     */
    protected List<String> _concreteArgumentName(final SynchronousClientPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String name = arg.getName();
            result.add(name);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Servers name their operation's arguments the same way clients do, including the void
     * placeholder for an argument-less operation on a single instance.
     */
    protected List<String> _concreteArgumentName(final ServerPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String name = arg.getName();
            result.add(name);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Explicit senders, like explicit receivers, pass the one data element name, whether or not
     * the item is multiply instantiated.
     */
    protected List<String> _concreteArgumentName(final ExplicitSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        String name = e.getName();
        result.add(name);
        return result;
    }

    /**
     * Feedback items always yield [void] without consulting multiple instantiation. So
     * getArgumentsImpl gives "inst, void" for a multiply instantiated one whose handle is inst.
     */
    protected List<String> _concreteArgumentName(final FeedBackPortItem pi) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        result.add("void");
        return result;
    }

    /**
     * Queued explicit senders contribute their data element name, as the other data-element kinds
     * do.
     */
    protected List<String> _concreteArgumentName(final ExplicitQueuedSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        String name = e.getName();
        result.add(name);
        return result;
    }

    /**
     * Implicit senders pass their data element name, unlike implicit receivers, which pass none.
     */
    protected List<String> _concreteArgumentName(final ImplicitSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        String name = e.getName();
        result.add(name);
        return result;
    }

    /**
     * Param items contribute no value: void for a single instance, an empty list when multiply
     * instantiated.
     */
    protected List<String> _concreteArgumentName(final ParamPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Trigger senders name no value; the void placeholder appears only for a single instance.
     */
    protected List<String> _concreteArgumentName(final TriggerSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Trigger receivers follow the same rule as trigger senders.
     */
    protected List<String> _concreteArgumentName(final TriggerReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Answers whether the port item's value has a complex type. Only the nine kinds listed in
     * argumentCompositeType are accepted; client, server and trigger items throw
     * IllegalArgumentException instead of returning false.
     */
    public boolean isArgumentCompositeType(final PortItem pi) {
        return this.argumentCompositeType(pi);
    }

    /**
     * The answer comes from the type of the data element, so an explicit receiver with a null data
     * element fails at getType.
     */
    protected boolean _argumentCompositeType(final ExplicitReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.complexType(_type);
    }

    /**
     * Queued explicit receivers use the same lookup: complexType of the data element's type.
     */
    protected boolean _argumentCompositeType(final ExplicitQueuedReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.complexType(_type);
    }

    /**
     * Implicit receivers carry no data element value here, so they are never reported as
     * composite.
     */
    protected boolean _argumentCompositeType(final ImplicitReceiverPortItem portItem) {
        return false;
    }

    /**
     * Mode receivers are never composite.
     */
    protected boolean _argumentCompositeType(final ModeReceiverPortItem portItem) {
        return false;
    }

    /**
     * Feedback items are never composite, and they answer false in the record and array checks as
     * well.
     */
    protected boolean _argumentCompositeType(final FeedBackPortItem portItem) {
        return false;
    }

    /**
     * Explicit senders delegate to complexType on their data element's type.
     */
    protected boolean _argumentCompositeType(final ExplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.complexType(_type);
    }

    /**
     * Queued explicit senders delegate to complexType in the same way.
     */
    protected boolean _argumentCompositeType(final ExplicitQueuedSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.complexType(_type);
    }

    /**
     * Implicit senders, unlike implicit receivers, are classified by their data element's type.
     */
    protected boolean _argumentCompositeType(final ImplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.complexType(_type);
    }

    /**
     * Param items answer false here and in the record and array checks.
     */
    protected boolean _argumentCompositeType(final ParamPortItem portItem) {
        return false;
    }

    /**
     * Answers whether the port item's value has a record type, using recordType on the data
     * element's type. It accepts the same nine kinds as the composite check and throws
     * IllegalArgumentException for the others.
     */
    public boolean isArgumentRecordType(final PortItem pi) {
        return this.argumentRecordType(pi);
    }

    /**
     * Explicit receivers answer from recordType of their data element's type.
     */
    protected boolean _argumentRecordType(final ExplicitReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.recordType(_type);
    }

    protected boolean _argumentRecordType(final ExplicitQueuedReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.recordType(_type);
    }

    /**
     * Kinds without a data element (implicit receivers here, and mode, feedback and param below)
     * always answer false.
     */
    protected boolean _argumentRecordType(final ImplicitReceiverPortItem portItem) {
        return false;
    }

    protected boolean _argumentRecordType(final ModeReceiverPortItem portItem) {
        return false;
    }

    protected boolean _argumentRecordType(final FeedBackPortItem portItem) {
        return false;
    }

    /**
     * Senders with a data element are classified the same way as receivers: recordType of that
     * element's type.
     */
    protected boolean _argumentRecordType(final ExplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.recordType(_type);
    }

    protected boolean _argumentRecordType(final ExplicitQueuedSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.recordType(_type);
    }

    protected boolean _argumentRecordType(final ImplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.recordType(_type);
    }

    protected boolean _argumentRecordType(final ParamPortItem portItem) {
        return false;
    }

    /**
     * Answers whether the port item's value has an array type, via arrayType on the data element's
     * type. The accepted kinds, and the exception for the rest, match the composite and record
     * checks.
     */
    public boolean isArgumentArrayType(final PortItem pi) {
        return this.argumentArrayType(pi);
    }

    /**
     * Explicit receivers answer from arrayType of their data element's type.
     */
    protected boolean _argumentArrayType(final ExplicitReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.arrayType(_type);
    }

    protected boolean _argumentArrayType(final ExplicitQueuedReceiverPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.arrayType(_type);
    }

    /**
     * Implicit receivers are never arrays, which matches their empty list from getArgumentsTypes.
     */
    protected boolean _argumentArrayType(final ImplicitReceiverPortItem portItem) {
        return false;
    }

    protected boolean _argumentArrayType(final ModeReceiverPortItem portItem) {
        return false;
    }

    protected boolean _argumentArrayType(final FeedBackPortItem portItem) {
        return false;
    }

    /**
     * Senders with a data element answer from arrayType of that element's type, as the receivers
     * do.
     */
    protected boolean _argumentArrayType(final ExplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.arrayType(_type);
    }

    protected boolean _argumentArrayType(final ExplicitQueuedSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.arrayType(_type);
    }

    protected boolean _argumentArrayType(final ImplicitSenderPortItem portItem) {
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        return this.datatypeExtension.arrayType(_type);
    }

    protected boolean _argumentArrayType(final ParamPortItem portItem) {
        return false;
    }

    /**
     * Returns the rendered parameter type strings for the port item, in argument order, via
     * concreteArgumentType. Data-element kinds give one inParam string, and operation kinds give
     * one argumentType string per argument. The kinds without a value give void or an empty list,
     * depending on kind and instantiation. Unlike getArgumentsImpl, no type for the instance
     * handle is prepended.
     */
    public List<String> getReturnTypeForPublicAccesBuffer(final PortItem pi) {
        return this.concreteArgumentType(pi);
    }

    /**
     * The single entry is the in-parameter form of the data element's type, as rendered by
     * inParam.
     */
    protected List<String> _concreteArgumentType(final ExplicitReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        result.add(_inParam);
        return result;
    }

    protected List<String> _concreteArgumentType(final ExplicitQueuedReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        result.add(_inParam);
        return result;
    }

    /**
     * Implicit receivers have no value type: [void] for a single instance and [] when multiply
     * instantiated. This mirrors their argument-name list, so both lists have the same length for
     * this kind.
     */
    protected List<String> _concreteArgumentType(final ImplicitReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Mode receivers follow the implicit-receiver rule and match their argument-name list.
     */
    protected List<String> _concreteArgumentType(final ModeReceiverPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Renders each operation argument with argumentType, which receives the whole Argument rather
     * than only its type. Void is added under the same condition as for names: no arguments and a
     * single instance. Example: two arguments give two type strings and no void.
     */
    protected List<String> _concreteArgumentType(final AsynchronousClientPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String _argumentType = this.datatypeExtension.argumentType(arg);
            result.add(_argumentType);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Synchronous clients build their type strings exactly as asynchronous clients do.
     */
    protected List<String> _concreteArgumentType(final SynchronousClientPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String _argumentType = this.datatypeExtension.argumentType(arg);
            result.add(_argumentType);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Servers render argument types in the same way, so a server and a client on the same
     * operation get identical lists.
     */
    protected List<String> _concreteArgumentType(final ServerPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            String _argumentType = this.datatypeExtension.argumentType(arg);
            result.add(_argumentType);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        if (_xifexpression) {
            result.add("void");
        }
        return result;
    }

    /**
     * Explicit senders render their data element's type with inParam, like the receivers.
     */
    protected List<String> _concreteArgumentType(final ExplicitSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        DataType _type = e.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        result.add(_inParam);
        return result;
    }

    /**
     * Feedback items always give [void], which matches their argument-name list.
     */
    protected List<String> _concreteArgumentType(final FeedBackPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        result.add("void");
        return result;
    }

    /**
     * Queued explicit senders render their data element's type with inParam.
     */
    protected List<String> _concreteArgumentType(final ExplicitQueuedSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        DataType _type = e.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        result.add(_inParam);
        return result;
    }

    /**
     * Implicit senders, unlike implicit receivers, have a rendered type taken from their data
     * element.
     */
    protected List<String> _concreteArgumentType(final ImplicitSenderPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        DataElement e = portItem.getDataElement();
        DataType _type = e.getType();
        String _inParam = this.datatypeExtension.inParam(_type);
        result.add(_inParam);
        return result;
    }

    /**
     * Param items give [void] for a single instance and [] when multiply instantiated.
     */
    protected List<String> _concreteArgumentType(final ParamPortItem portItem) {
        List<String> result = CollectionLiterals.<String>newArrayList();
        boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
        boolean _not = !multiple;
        if (_not) {
            result.add("void");
        }
        return result;
    }

    /**
     * Trigger senders always give an empty type list, even for a single instance, whereas their
     * argument-name list then holds void. Code that pairs names with types must allow for one
     * entry against none.
     */
    protected List<String> _concreteArgumentType(final TriggerSenderPortItem portItem) {
        return CollectionLiterals.<String>newArrayList();
    }

    /**
     * Trigger receivers likewise always give an empty type list.
     */
    protected List<String> _concreteArgumentType(final TriggerReceiverPortItem portItem) {
        return CollectionLiterals.<String>newArrayList();
    }

    /**
     * Returns the model DataType objects themselves, not rendered strings. Data-element kinds give
     * one type, operation kinds one per argument, and every other kind an empty list. No void
     * placeholder and no handle type is ever added. A kind the dispatcher does not list throws
     * IllegalArgumentException.
     */
    public List<DataType> getArgumentsTypes(final PortItem pi) {
        return this.getArgsTypes(pi);
    }

    /**
     * Returns a new one-element list holding the data element's type.
     */
    protected List<DataType> _getArgsTypes(final ExplicitReceiverPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        result.add(_type);
        return result;
    }

    protected List<DataType> _getArgsTypes(final ExplicitQueuedReceiverPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        result.add(_type);
        return result;
    }

    /**
     * Implicit receivers have no value, so the list is empty whatever the instantiation.
     */
    protected List<DataType> _getArgsTypes(final ImplicitReceiverPortItem portItem) {
        return new ArrayList<DataType>();
    }

    /**
     * Mode receivers likewise give an empty list.
     */
    protected List<DataType> _getArgsTypes(final ModeReceiverPortItem portItem) {
        return new ArrayList<DataType>();
    }

    /**
     * Returns one DataType per operation argument, in list order. An operation without arguments
     * gives an empty list with no placeholder, unlike the name and type-string lists.
     */
    protected List<DataType> _getArgsTypes(final AsynchronousClientPortItem portItem) {
        List<DataType> result = CollectionLiterals.<DataType>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            DataType _type = arg.getType();
            result.add(_type);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        return result;
    }

    /**
     * Synchronous clients collect argument types as asynchronous clients do; no arguments means an
     * empty list.
     */
    protected List<DataType> _getArgsTypes(final SynchronousClientPortItem portItem) {
        List<DataType> result = CollectionLiterals.<DataType>newArrayList();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            DataType _type = arg.getType();
            result.add(_type);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        return result;
    }

    /**
     * Servers collect one DataType per argument in the same way.
     */
    protected List<DataType> _getArgsTypes(final ServerPortItem portItem) {
        List<DataType> result = new ArrayList<DataType>();
        Operation operation = portItem.getOperation();
        EList<Argument> _arguments = operation.getArguments();
        for (Argument arg : _arguments) {
            DataType _type = arg.getType();
            result.add(_type);
        }
        boolean _xifexpression = false;
        int size = result.size();
        boolean empty = size == 0;
        if (!empty) {
            _xifexpression = false;
        } else {
            boolean multiple = this.portItemUtil.multipleInstantiation(portItem);
            boolean _not = !multiple;
            _xifexpression = _not;
        }
        return result;
    }

    /**
     * Explicit senders give their data element's type.
     */
    protected List<DataType> _getArgsTypes(final ExplicitSenderPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        result.add(_type);
        return result;
    }

    /**
     * Feedback items give an empty list here, although their name and type-string lists hold void.
     */
    protected List<DataType> _getArgsTypes(final FeedBackPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        return result;
    }

    /**
     * Queued explicit senders give their data element's type.
     */
    protected List<DataType> _getArgsTypes(final ExplicitQueuedSenderPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        result.add(_type);
        return result;
    }

    /**
     * Implicit senders give their data element's type.
     */
    protected List<DataType> _getArgsTypes(final ImplicitSenderPortItem portItem) {
        ArrayList<DataType> result = new ArrayList<DataType>();
        DataElement _dataElement = portItem.getDataElement();
        DataType _type = _dataElement.getType();
        result.add(_type);
        return result;
    }

    /**
     * Param items give an empty list.
     */
    protected List<DataType> _getArgsTypes(final ParamPortItem portItem) {
        return new ArrayList<DataType>();
    }

    /**
     * Trigger senders give an empty list.
     */
    protected List<DataType> _getArgsTypes(final TriggerSenderPortItem portItem) {
        return new ArrayList<DataType>();
    }

    /**
     * Trigger receivers give an empty list.
     */
    protected List<DataType> _getArgsTypes(final TriggerReceiverPortItem portItem) {
        return new ArrayList<DataType>();
    }

    /**
     * Turns the placeholder back into nothing: an empty string when s is the String "void",
     * otherwise s unchanged. String.equals matches only other Strings, so a StringBuilder or
     * StringConcatenation holding void is returned as it is. A null s is returned as null.
     */
    public CharSequence unVoid(final CharSequence s) {
        CharSequence result = null;
        boolean _equals = "void".equals(s);
        if (_equals) {
            result = "";
        } else {
            result = s;
        }
        return result;
    }

    /**
     * Chooses the _concreteArgumentName overload from the port item's runtime class. The first
     * matching instanceof test wins, so if one of these model types extends another, the more
     * specific one must be tested earlier or its overload is never reached. Fourteen kinds are
     * accepted.
     */
    protected List<String> concreteArgumentName(final PortItem portItem) {
        if (portItem instanceof AsynchronousClientPortItem) {
            return _concreteArgumentName((AsynchronousClientPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _concreteArgumentName((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _concreteArgumentName((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _concreteArgumentName((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _concreteArgumentName((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _concreteArgumentName((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _concreteArgumentName((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _concreteArgumentName((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof SynchronousClientPortItem) {
            return _concreteArgumentName((SynchronousClientPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _concreteArgumentName((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _concreteArgumentName((ParamPortItem)portItem);
        } else if (portItem instanceof ServerPortItem) {
            return _concreteArgumentName((ServerPortItem)portItem);
        } else if (portItem instanceof TriggerReceiverPortItem) {
            return _concreteArgumentName((TriggerReceiverPortItem)portItem);
        } else if (portItem instanceof TriggerSenderPortItem) {
            return _concreteArgumentName((TriggerSenderPortItem)portItem);
        } else {
            // Reached for null and for any port item kind not tested above. The message shows the
            // argument wrapped in a list, for example [null].
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }

    /**
     * The composite dispatch covers only nine kinds; client, server and trigger port items fall
     * through to the exception.
     */
    protected boolean argumentCompositeType(final PortItem portItem) {
        if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _argumentCompositeType((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _argumentCompositeType((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _argumentCompositeType((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _argumentCompositeType((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _argumentCompositeType((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _argumentCompositeType((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _argumentCompositeType((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _argumentCompositeType((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _argumentCompositeType((ParamPortItem)portItem);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }

    /**
     * The record dispatch accepts the same nine kinds as the composite dispatch, tested in the
     * same order.
     */
    protected boolean argumentRecordType(final PortItem portItem) {
        if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _argumentRecordType((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _argumentRecordType((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _argumentRecordType((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _argumentRecordType((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _argumentRecordType((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _argumentRecordType((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _argumentRecordType((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _argumentRecordType((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _argumentRecordType((ParamPortItem)portItem);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }

    /**
     * The array dispatch accepts the same nine kinds. A kind added to one of these three chains
     * and not the others would be accepted by one check and rejected by the rest.
     */
    protected boolean argumentArrayType(final PortItem portItem) {
        if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _argumentArrayType((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _argumentArrayType((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _argumentArrayType((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _argumentArrayType((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _argumentArrayType((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _argumentArrayType((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _argumentArrayType((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _argumentArrayType((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _argumentArrayType((ParamPortItem)portItem);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }

    /**
     * The type-string dispatch tests the same fourteen kinds, in the same order, as
     * concreteArgumentName, so every kind that gets names also gets type strings.
     */
    protected List<String> concreteArgumentType(final PortItem portItem) {
        if (portItem instanceof AsynchronousClientPortItem) {
            return _concreteArgumentType((AsynchronousClientPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _concreteArgumentType((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _concreteArgumentType((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _concreteArgumentType((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _concreteArgumentType((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _concreteArgumentType((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _concreteArgumentType((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _concreteArgumentType((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof SynchronousClientPortItem) {
            return _concreteArgumentType((SynchronousClientPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _concreteArgumentType((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _concreteArgumentType((ParamPortItem)portItem);
        } else if (portItem instanceof ServerPortItem) {
            return _concreteArgumentType((ServerPortItem)portItem);
        } else if (portItem instanceof TriggerReceiverPortItem) {
            return _concreteArgumentType((TriggerReceiverPortItem)portItem);
        } else if (portItem instanceof TriggerSenderPortItem) {
            return _concreteArgumentType((TriggerSenderPortItem)portItem);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }

    /**
     * The same fourteen kinds again; a null port item fails every test and ends in
     * IllegalArgumentException, as in the other dispatchers.
     */
    protected List<DataType> getArgsTypes(final PortItem portItem) {
        if (portItem instanceof AsynchronousClientPortItem) {
            return _getArgsTypes((AsynchronousClientPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedReceiverPortItem) {
            return _getArgsTypes((ExplicitQueuedReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitQueuedSenderPortItem) {
            return _getArgsTypes((ExplicitQueuedSenderPortItem)portItem);
        } else if (portItem instanceof ExplicitReceiverPortItem) {
            return _getArgsTypes((ExplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ExplicitSenderPortItem) {
            return _getArgsTypes((ExplicitSenderPortItem)portItem);
        } else if (portItem instanceof FeedBackPortItem) {
            return _getArgsTypes((FeedBackPortItem)portItem);
        } else if (portItem instanceof ImplicitReceiverPortItem) {
            return _getArgsTypes((ImplicitReceiverPortItem)portItem);
        } else if (portItem instanceof ImplicitSenderPortItem) {
            return _getArgsTypes((ImplicitSenderPortItem)portItem);
        } else if (portItem instanceof SynchronousClientPortItem) {
            return _getArgsTypes((SynchronousClientPortItem)portItem);
        } else if (portItem instanceof ModeReceiverPortItem) {
            return _getArgsTypes((ModeReceiverPortItem)portItem);
        } else if (portItem instanceof ParamPortItem) {
            return _getArgsTypes((ParamPortItem)portItem);
        } else if (portItem instanceof ServerPortItem) {
            return _getArgsTypes((ServerPortItem)portItem);
        } else if (portItem instanceof TriggerReceiverPortItem) {
            return _getArgsTypes((TriggerReceiverPortItem)portItem);
        } else if (portItem instanceof TriggerSenderPortItem) {
            return _getArgsTypes((TriggerSenderPortItem)portItem);
        } else {
            throw new IllegalArgumentException("Unhandled parameter types: " +
                Arrays.<Object>asList(portItem).toString());
        }
    }
}
