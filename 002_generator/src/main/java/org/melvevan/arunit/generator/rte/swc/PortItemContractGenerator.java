/*
 * Builds the C identifiers of RTE API calls for a component's port items and related model
 * elements. Most methods join a fixed prefix and one to three model names with underscores, for
 * example Rte_Write_<port>_<element>, and return a fresh StringConcatenation. Sender-side items
 * take the provided port (getPPort), while receiver, client, parameter and mode items take the
 * required port (getRPort). Implicit accesses put the access name before the port. The only state
 * read is the injected release descriptor, which picks the parameter prefix; argument text is
 * delegated to the inherited abstractArguments and abstractRteInstArg.
 */
package org.melvevan.arunit.generator.rte.swc;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.AsynchronousClientPortItem;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.DataElement;
import org.melvevan.arunit.ExclusiveArea;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.Operation;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.ParamPortItem;
import org.melvevan.arunit.ParameterElement;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.Trigger;
import org.melvevan.arunit.TriggerSenderPortItem;
import org.eclipse.xtend2.lib.StringConcatenation;

public class PortItemContractGenerator extends AbstractPortItemGenerator {

	/**
	 * Injected under the name "_autosarRelease". Only rteParam reads it, to choose between the two
	 * parameter prefixes.
	 */
	@Inject
	@Named("_autosarRelease")
	private AutosarReleaseDescriptor autosarRelease;


	/**
	 * With port "Out" and data element "Speed" this yields Rte_Send_Out_Speed. The builder itself
	 * is returned as the CharSequence, so callers append it without a toString.
	 */
	@Override
	public CharSequence rteSend(final ExplicitQueuedSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Send_");
		String _name = portItem.getPPort().getName();
		// The second argument is the indentation StringConcatenation applies to continuation lines
		// of a multi-line value; an empty string inserts the name exactly as is.
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Same port/element shape as rteSend, for example Rte_Write_Out_Speed. A port item without a
	 * provided port or data element fails here with a NullPointerException.
	 */
	@Override
	public CharSequence rteWrite(final ExplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Write_");
		String _name = portItem.getPPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	@Override
	public CharSequence rteSwitch(final ModeSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("// TODO: Not implemented yet");
		return builder;
	}

	/**
	 * Uses the same port and element pair as rteWrite, so the two names differ only in prefix:
	 * Rte_Write_Out_Speed and Rte_Invalidate_Out_Speed.
	 */
	@Override
	public CharSequence rteInvalidate(final ExplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Invalidate_");
		String _name = portItem.getPPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * The emitted prefix is "Rte_Feedback_" with a lowercase b, whatever the method's own
	 * spelling; the port is the provided port, as for the other sender calls.
	 */
	@Override
	public CharSequence rteFeedBack(final FeedBackPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Feedback_");
		String _name = portItem.getPPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Receiver side: the first name comes from the required port, for example Rte_Read_In_Speed.
	 */
	@Override
	public CharSequence rteRead(final ExplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Read_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Built from the same required port and element as rteRead, so a read and its update check
	 * share a suffix.
	 */
	@Override
	public CharSequence rteIsUpdated(final ExplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IsUpdated_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Queued receive uses the required port and data element, as rteRead does.
	 */
	@Override
	public CharSequence rteReceive(final ExplicitQueuedReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Receive_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getDataElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * The second name is the operation rather than a data element: port "Srv" with operation "Get"
	 * gives Rte_Call_Srv_Get.
	 */
	@Override
	public CharSequence rteCall(final ClientPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Call_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getOperation().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Pairs with rteCall: the same required port and operation give Rte_Result_Srv_Get.
	 */
	@Override
	public CharSequence rteResult(final AsynchronousClientPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Result_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getOperation().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * Returns a String rather than the builder. When the descriptor is an
	 * Autosar40ReleaseDescriptor, port "Cal" and parameter "Gain" give Rte_Prm_Cal_Gain; any other
	 * descriptor, null included since instanceof is then false, gives Rte_Calprm_Cal_Gain.
	 */
	@Override
	public String rteParam(final ParamPortItem portItem) {
		if (autosarRelease instanceof Autosar40ReleaseDescriptor) {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("Rte_Prm_");
			String _name = portItem.getRPort().getName();
			_builder.append(_name, "");
			_builder.append("_");
			String _name_1 = portItem.getParameterElement().getName();
			_builder.append(_name_1, "");
			return _builder.toString();
		} else {
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("Rte_Calprm_");
			String _name_2 = portItem.getRPort().getName();
			_builder_1.append(_name_2, "");
			_builder_1.append("_");
			String _name_3 = portItem.getParameterElement().getName();
			_builder_1.append(_name_3, "");
			return _builder_1.toString();
		}
	}

	/**
	 * Three names: the read access, then the required port, then the data element. Access "R1",
	 * port "In" and element "Speed" give Rte_IRead_R1_In_Speed.
	 */
	@Override
	public CharSequence rteIRead(final ImplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IRead_");
		String _name = portItem.getReadAccess().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getRPort().getName();
		builder.append(_name_1, "");
		builder.append("_");
		String _name_2 = portItem.getDataElement().getName();
		builder.append(_name_2, "");
		return builder;
	}

	/**
	 * Same three-part order as rteIRead, but with the write access and the provided port, for
	 * example Rte_IWrite_W1_Out_Speed.
	 */
	@Override
	public CharSequence rteIWrite(final ImplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IWrite_");
		String _name = portItem.getWriteAccess().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getPPort().getName();
		builder.append(_name_1, "");
		builder.append("_");
		String _name_2 = portItem.getDataElement().getName();
		builder.append(_name_2, "");
		return builder;
	}

	/**
	 * Shares the write access, port and element of rteIWrite; only the prefix differs.
	 */
	@Override
	public CharSequence rteIWriteRef(final ImplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IWriteRef_");
		String _name = portItem.getWriteAccess().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getPPort().getName();
		builder.append(_name_1, "");
		builder.append("_");
		String _name_2 = portItem.getDataElement().getName();
		builder.append(_name_2, "");
		return builder;
	}

	/**
	 * Same triple as rteIWrite, giving Rte_IInvalidate_W1_Out_Speed for the example above.
	 */
	@Override
	public CharSequence rteIInvalidate(final ImplicitSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IInvalidate_");
		String _name = portItem.getWriteAccess().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getPPort().getName();
		builder.append(_name_1, "");
		builder.append("_");
		String _name_2 = portItem.getDataElement().getName();
		builder.append(_name_2, "");
		return builder;
	}

	/**
	 * Same triple as rteIRead, so a status query and its read share a suffix.
	 */
	@Override
	public CharSequence rteIStatus(final ImplicitReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_IStatus_");
		String _name = portItem.getReadAccess().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getRPort().getName();
		builder.append(_name_1, "");
		builder.append("_");
		String _name_2 = portItem.getDataElement().getName();
		builder.append(_name_2, "");
		return builder;
	}

	/**
	 * The second name is the mode group element, for example Rte_Mode_ModeIn_State.
	 */
	@Override
	public CharSequence rteMode(final ModeReceiverPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Mode_");
		String _name = portItem.getRPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getModeGroupElement().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * The emitted prefix is "Rte_Trigger_", built from the provided port and the trigger name.
	 */
	@Override
	public CharSequence rteExternalTrigger(final TriggerSenderPortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Trigger_");
		String _name = portItem.getPPort().getName();
		builder.append(_name, "");
		builder.append("_");
		String _name_1 = portItem.getTrigger().getName();
		builder.append(_name_1, "");
		return builder;
	}

	/**
	 * No port is involved; the name is just the prefix plus the per-instance memory's own name.
	 */
	@Override
	public CharSequence rtePim(final PerInstanceMemory pim) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Pim_");
		String _name = pim.getName();
		builder.append(_name, "");
		return builder;
	}

	/**
	 * rteEnter and rteExit build from the same area name, so a matching pair always differs only
	 * in prefix.
	 */
	@Override
	public CharSequence rteEnter(final ExclusiveArea exclusiveArea) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Enter_");
		String _name = exclusiveArea.getName();
		builder.append(_name, "");
		return builder;
	}

	@Override
	public CharSequence rteExit(final ExclusiveArea exclusiveArea) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("Rte_Exit_");
		String _name = exclusiveArea.getName();
		builder.append(_name, "");
		return builder;
	}

	/**
	 * The runnable name comes before the variable name: runnable "Run1" and variable "Counter"
	 * give Rte_IrvIRead_Run1_Counter.
	 */
	@Override
	public CharSequence rteIrvIRead(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Rte_IrvIRead_");
		String _name = runnable.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _name_1 = irv.getName();
		_builder.append(_name_1, "");
		return _builder;
	}

	/**
	 * Same runnable-then-variable order as rteIrvIRead.
	 */
	@Override
	public CharSequence rteIrvIWrite(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Rte_IrvIWrite_");
		String _name = runnable.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _name_1 = irv.getName();
		_builder.append(_name_1, "");
		return _builder;
	}

	/**
	 * Explicit-read counterpart, with the same order of names.
	 */
	@Override
	public CharSequence rteIrvRead(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Rte_IrvRead_");
		String _name = runnable.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _name_1 = irv.getName();
		_builder.append(_name_1, "");
		return _builder;
	}
	
	/**
	 * Same order, giving Rte_IrvWrite_Run1_Counter for the example above.
	 */
	@Override
	public CharSequence rteIrvWrite(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable runnable) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Rte_IrvWrite_");
		String _name = runnable.getName();
		_builder.append(_name, "");
		_builder.append("_");
		String _name_1 = irv.getName();
		_builder.append(_name_1, "");
		return _builder;
	}


	/**
	 * Wraps the string from the inherited abstractArguments in a new builder without changing its
	 * text.
	 */
	@Override
	public CharSequence arguments(final PortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		String _abstractArguments = abstractArguments(portItem);
		builder.append(_abstractArguments, "");
		return builder;
	}

	/**
	 * Same wrapping for the inherited abstractRteInstArg.
	 */
	@Override
	public CharSequence rteInstArg(final PortItem portItem) {
		StringConcatenation builder = new StringConcatenation();
		String _abstractRteInstArg = abstractRteInstArg(portItem);
		builder.append(_abstractRteInstArg, "");
		return builder;
	}
}
