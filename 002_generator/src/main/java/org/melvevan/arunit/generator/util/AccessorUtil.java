/*
 * Builds the names of generated functions for port items, runnables and components by joining an
 * ARUnit prefix constant with names taken from the model. Most methods append one prefix, then a
 * name part, then sometimes a suffix such as _ReturnCode. The name part comes from PortItemsUtil
 * (accessorName, uniqueName or isUpdatedName) or straight from model elements. The delegation
 * overloads take the name part from DelegationConnectorUtil instead. runnableArguments builds a
 * parameter list through RteInstanceHandle. The three collaborators are Guice-injected fields, so
 * an instance created with new rather than through the injector has them null.
 */
package org.melvevan.arunit.generator.util;

import com.google.inject.Inject;

import org.melvevan.arunit.Argument;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.QueuedTriggerSenderPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class AccessorUtil {

	/**
	 * Supplies accessorName, uniqueName and isUpdatedName, which form the name part of most
	 * builders below.
	 */
	@Inject
	@Extension
	private PortItemsUtil portItemsUtil;

	/**
	 * Read only by the two overloads that take a delegation's outer port.
	 */
	@Inject
	@Extension
	private DelegationConnectorUtil delegationUtil;

	/**
	 * Read only by runnableArguments to render the instance parameter declaration.
	 */
	@Inject
	@Extension
	private RteInstanceHandle _rteInstanceHandle;

	/**
	 * Chooses the prefix by item kind: implicit receiver and implicit sender items get
	 * ARUnit_IRead_, and every other item gets ARUnit_Read_. The accessor name follows, so an
	 * implicit item with accessor name X gives ARUnit_IRead_X.
	 */
	public <T extends PortItem> CharSequence signatureNameRead(T pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			String _switchResult = null;
			boolean _matched = false;
			if (!_matched) {
				if (pi instanceof ImplicitReceiverPortItem || pi instanceof ImplicitSenderPortItem) {
					_matched = true;
					_switchResult = ARUnit.IREAD_;
				}
			}
			if (!_matched) {
				_switchResult = ARUnit.READ_;
			}
			_builder.append(_switchResult, "");
		}
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Write counterpart of signatureNameRead: implicit items get ARUnit_IWrite_ and all others
	 * ARUnit_Write_, followed by the accessor name.
	 */
	public <T extends PortItem> CharSequence signatureNameWrite(T pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			String _switchResult = null;
			boolean _matched = false;
			if (!_matched) {
				if (pi instanceof ImplicitReceiverPortItem || pi instanceof ImplicitSenderPortItem) {
					_matched = true;
					_switchResult = ARUnit.IWRITE_;
				}
			}
			if (!_matched) {
				_switchResult = ARUnit.WRITE_;
			}
			_builder.append(_switchResult, "");
		}
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Trigger send and receive names share the accessor name and differ only in prefix,
	 * ARUnit_Send_ versus ARUnit_Receive_.
	 */
	public CharSequence signatureNameTriggerSend(TriggerSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SEND_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	public CharSequence signatureNameTriggerRead(TriggerSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.RECEIVE_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Queued items reuse the same Send and Receive prefixes as triggers, so the name does not
	 * record the item kind. The overload is chosen by the declared type of the argument.
	 */
	public CharSequence signatureNameExplReceiverQueueWrite(ExplicitQueuedReceiverPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SEND_, "");
		String _accessorName = this.portItemsUtil.accessorName(portItem);
		_builder.append(_accessorName, "");
		return _builder;
	}

	public CharSequence signatureNameExplReceiverQueueRead(ExplicitQueuedReceiverPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.RECEIVE_, "");
		String _accessorName = this.portItemsUtil.accessorName(portItem);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Builds the same Send form from a queued sender item.
	 */
	public CharSequence signatureNameExplReceiverQueueWrite(ExplicitQueuedSenderPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SEND_, "");
		String _accessorName = this.portItemsUtil.accessorName(portItem);
		_builder.append(_accessorName, "");
		return _builder;
	}

	public CharSequence signatureNameExplReceiverQueueRead(ExplicitQueuedSenderPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.RECEIVE_, "");
		String _accessorName = this.portItemsUtil.accessorName(portItem);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Adds only the bare ARUnit_ prefix, because the rest of the name comes whole from
	 * isUpdatedName.
	 */
	public CharSequence signatureNameIsUpdated(ExplicitReceiverPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.PREFIX, "");
		CharSequence _isUpdatedName = this.portItemsUtil.isUpdatedName(portItem);
		_builder.append(_isUpdatedName, "");
		return _builder;
	}

	/**
	 * Wraps the client name between ARUnit_Set_ and _Delegate. For example, component Comp, port P
	 * and operation Op give ARUnit_Set_Comp_P_Op_Delegate.
	 */
	public CharSequence signatureNameCallDelegate(ClientPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SET_, "");
		CharSequence _signatureNameClietnPort = this.signatureNameClietnPort(portItem);
		_builder.append(_signatureNameClietnPort, "");
		_builder.append(ARUnit._Delegate, "");
		return _builder;
	}

	/**
	 * The three immediate-result callback names share the form
	 * ARUnit_<verb>_Immediate_<uniqueName>_Callback and use uniqueName rather than accessorName.
	 * For example, unique name U gives ARUnit_Activate_Immediate_U_Callback.
	 */
	public CharSequence signatureNameActivateImmediateResult(AsynchronousClientPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.PREFIX, "");
		_builder.append("Activate_Immediate_");
		String _uniqueName = this.portItemsUtil.uniqueName(portItem);
		_builder.append(_uniqueName, "");
		_builder.append("_Callback");
		return _builder;
	}

	public CharSequence signatureNameDeactivateImmediateResult(AsynchronousClientPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.PREFIX, "");
		_builder.append("Deactivate_Immediate_");
		String _uniqueName = this.portItemsUtil.uniqueName(portItem);
		_builder.append(_uniqueName, "");
		_builder.append("_Callback");
		return _builder;
	}

	public CharSequence signatureNameIsActivatedImmediateResult(AsynchronousClientPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.PREFIX, "");
		_builder.append("Is_Activated_Immediate_");
		String _uniqueName = this.portItemsUtil.uniqueName(portItem);
		_builder.append(_uniqueName, "");
		_builder.append("_Callback");
		return _builder;
	}

	/**
	 * Joins the owning component's name and the runnable's symbol, so Comp and Run1 give
	 * ARUnit_Trigger_Comp_Run1. A runnable with no component throws NullPointerException here.
	 */
	public CharSequence signatureNameCallRunnable(org.melvevan.arunit.Runnable r) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.TRIGGER_, "");
		ComponentType _component = r.getComponent();
		String _name = _component.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _symbol = r.getSymbol();
		_builder.append(_symbol, "");
		return _builder;
	}

	/**
	 * Uses the two-argument accessorName, so each argument of a client item gets its own
	 * ARUnit_Read_ name.
	 */
	public CharSequence signatureNameArgumentsRead(ClientPortItem portItem, Argument argument) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.READ_, "");
		String _accessorName = this.portItemsUtil.accessorName(portItem, argument);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Places the client name after ARUnit_FunctionPtr_, giving for example
	 * ARUnit_FunctionPtr_Comp_P_Op.
	 */
	public CharSequence signatureNameFuntionPtr(ClientPortItem port) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.PROPAGATE_FUNC_PREFIX, "");
		CharSequence _signatureNameClietnPort = this.signatureNameClietnPort(port);
		_builder.append(_signatureNameClietnPort, "");
		return _builder;
	}

	/**
	 * Builds the base name shared by the delegate, function pointer, return code and result names:
	 * the required port's component, the port name and the operation name, joined by underscores.
	 * It carries no prefix of its own.
	 */
	public CharSequence signatureNameClietnPort(ClientPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		RPort _rPort = portItem.getRPort();
		ComponentType _component = _rPort.getComponent();
		String _name = _component.getName();
		_builder.append(_name, "");
		_builder.append("_");
		RPort _rPort_1 = portItem.getRPort();
		String _name_1 = _rPort_1.getName();
		_builder.append(_name_1, "");
		_builder.append("_");
		Operation _operation = portItem.getOperation();
		String _name_2 = _operation.getName();
		_builder.append(_name_2, "");
		return _builder;
	}

	/**
	 * Return-code names append _ReturnCode after the accessor name, and the prefix depends on the
	 * item kind. Explicit senders get ARUnit_Invalidate_ here, while implicit receivers get
	 * ARUnit_IStatus_ below.
	 */
	public CharSequence signatureNameInvalidateReturnCode(ExplicitSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.INVALIDATE_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	public CharSequence signatureNameIStatusReturnCode(ImplicitReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.ISTATUS_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	/**
	 * For component Comp, port P and operation Op, this gives ARUnit_Call_Comp_P_Op_ReturnCode.
	 */
	public CharSequence signatureNameReturnCode(ClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.CALL_, "");
		CharSequence _signatureNameClietnPort = this.signatureNameClietnPort(pi);
		_builder.append(_signatureNameClietnPort, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	/**
	 * The result name takes no suffix: ARUnit_Result_Comp_P_Op.
	 */
	public CharSequence signatureNameWriteResult(ClientPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.RESULT_, "");
		CharSequence _signatureNameClietnPort = this.signatureNameClietnPort(pi);
		_builder.append(_signatureNameClietnPort, "");
		return _builder;
	}

	/**
	 * Queued receiver and queued sender return codes reuse the Receive and Send prefixes of the
	 * queue accessors, with _ReturnCode added.
	 */
	public CharSequence signatureNameExplQueuedReceiverReturnCode(ExplicitQueuedReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.RECEIVE_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	public CharSequence signatureNameExplQueuedSenderReturnCode(ExplicitQueuedSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SEND_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	/**
	 * Explicit receiver and sender return codes follow the Read and Write prefixes, e.g.
	 * ARUnit_Read_X_ReturnCode for accessor name X.
	 */
	public CharSequence signatureNameExplReceiverReturnCode(ExplicitReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.READ_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	public CharSequence signatureNameExplSenderReturnCode(ExplicitSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.WRITE_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	/**
	 * Shares ARUnit_Send_ with the queued sender return code, so the two names differ only where
	 * their accessor names differ.
	 */
	public CharSequence signatureNameQueuedTriggerSenderReturnCode(QueuedTriggerSenderPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.SEND_, "");
		String _accessorName = this.portItemsUtil.accessorName(pi);
		_builder.append(_accessorName, "");
		_builder.append(ARUnit._ReturnCode, "");
		return _builder;
	}

	/**
	 * Use when accessing port items through the outer port of a delegation
	 */
	public <T extends PortItem> CharSequence signatureNameRead(Port delegationsOuterPort, T pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			String _switchResult = null;
			boolean _matched = false;
			if (!_matched) {
				if (pi instanceof ImplicitReceiverPortItem || pi instanceof ImplicitSenderPortItem) {
					_matched = true;
					_switchResult = ARUnit.IREAD_;
				}
			}
			if (!_matched) {
				_switchResult = ARUnit.READ_;
			}
			_builder.append(_switchResult, "");
		}
		// Makes the same prefix choice as the single-argument overload. The name part comes from
		// DelegationConnectorUtil, so it depends on the outer port as well as the item.
		CharSequence _accessorName = this.delegationUtil.accessorName(delegationsOuterPort, pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Use when accessing port items through the outer port of a delegation
	 */
	public <T extends PortItem> CharSequence signatureNameWrite(Port delegationsOuterPort, T pi) {
		StringConcatenation _builder = new StringConcatenation();
		{
			String _switchResult = null;
			boolean _matched = false;
			if (!_matched) {
				if (pi instanceof ImplicitReceiverPortItem || pi instanceof ImplicitSenderPortItem) {
					_matched = true;
					_switchResult = ARUnit.IWRITE_;
				}
			}
			if (!_matched) {
				_switchResult = ARUnit.WRITE_;
			}
			_builder.append(_switchResult, "");
		}
		// Makes the same IWrite/Write choice as signatureNameWrite. The name part comes from the
		// delegation's outer port.
		CharSequence _accessorName = this.delegationUtil.accessorName(delegationsOuterPort, pi);
		_builder.append(_accessorName, "");
		return _builder;
	}

	/**
	 * Returns a fixed name, ARUnit_Initialize, and the next method returns ARUnit_Reset.
	 */
	public String arunitInitSignatureName() {
		return (ARUnit.PREFIX + "Initialize");
	}

	public String arunitResetSignatureName() {
		return (ARUnit.PREFIX + "Reset");
	}

	/**
	 * Gives the per-component reset name, e.g. ARUnit_Reset_Comp. The literal equals PREFIX
	 * followed by Reset_.
	 */
	public String arunitResetSignatureName(ComponentType c) {
		String _name = c.getName();
		String _plus = ("ARUnit_Reset_" + _name);
		return _plus;
	}

	/**
	 * Joins the component, the read-access runnable's name, the port and the data element:
	 * ARUnit_IWriteRef_Comp_Run_P_D. An item with no read-access runnable throws
	 * NullPointerException.
	 */
	public CharSequence signatureNameIWriteRef(ImplicitReceiverPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.IWRITE_REF_, "");
		RPort _rPort = portItem.getRPort();
		ComponentType _component = _rPort.getComponent();
		String _name = _component.getName();
		_builder.append(_name, "");
		_builder.append("_");
		org.melvevan.arunit.Runnable _readAccess = portItem.getReadAccess();
		String _name_1 = _readAccess.getName();
		_builder.append(_name_1, "");
		_builder.append("_");
		RPort _rPort_1 = portItem.getRPort();
		String _name_2 = _rPort_1.getName();
		_builder.append(_name_2, "");
		_builder.append("_");
		DataElement _dataElement = portItem.getDataElement();
		String _name_3 = _dataElement.getName();
		_builder.append(_name_3, "");
		return _builder;
	}

	/**
	 * Sender form of the name above. It uses the provided port and the write-access runnable, with
	 * the same order of parts.
	 */
	public CharSequence signatureNameIWriteRef(ImplicitSenderPortItem portItem) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(ARUnit.IWRITE_REF_, "");
		PPort _pPort = portItem.getPPort();
		ComponentType _component = _pPort.getComponent();
		String _name = _component.getName();
		_builder.append(_name, "");
		_builder.append("_");
		org.melvevan.arunit.Runnable _writeAccess = portItem.getWriteAccess();
		String _name_1 = _writeAccess.getName();
		_builder.append(_name_1, "");
		_builder.append("_");
		PPort _pPort_1 = portItem.getPPort();
		String _name_2 = _pPort_1.getName();
		_builder.append(_name_2, "");
		_builder.append("_");
		DataElement _dataElement = portItem.getDataElement();
		String _name_3 = _dataElement.getName();
		_builder.append(_name_3, "");
		return _builder;
	}

	/**
	 * For a component that supports multiple instantiation, the parameter list is the instance
	 * parameter declaration named RTEInst, rendered through toString. Otherwise the list is the
	 * single word void.
	 */
	public CharSequence runnableArguments(org.melvevan.arunit.Runnable r) {
		StringConcatenation _builder = new StringConcatenation();
		ComponentType _component = r.getComponent();
		boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
		if (_isSupportsMultipleInstantiation) {
			ComponentType _component_1 = r.getComponent();
			ParameterDeclaration _cdsRteConstInstParamDeclaration = this._rteInstanceHandle.cdsRteConstInstParamDeclaration(_component_1, "RTEInst");
			String _string = _cdsRteConstInstParamDeclaration.toString();
			_builder.append(_string, "");
		} else {
			_builder.append("void");
		}
		return _builder;
	}

	/**
	 * Always returns void; the item argument is not read.
	 */
	public CharSequence isUpdateArgument(ExplicitReceiverPortItem pi) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("void");
		return _builder;
	}
}
