/*
 * Answers questions about a variable instance reference in an atomic software component by asking
 * F_ADAPTERS for role-specific adapters (send point, receive point, write access, provided,
 * required) and reading the port, data prototype and com specs they expose. Queuing is judged from
 * the data prototype alone, while queue length, init value and update and acknowledgment flags
 * come from the com specs of the port adapter matched to the target element. Each public method
 * tries the roles in a fixed order and falls back to a default of false, true, 0 or null.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import autosar3x.swcomponent.portinterface.DataElementPrototype;

import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.datadefproperties.SwImplPolicyEnum;
import autosar40.swcomponent.communication.NonqueuedReceiverComSpec;
import autosar40.swcomponent.communication.SenderComSpec;
import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gswcomponents.gcommunication.GNonqueuedReceiverComSpec;
import gautosar.gswcomponents.gcommunication.GNonqueuedSenderComSpec;
import gautosar.gswcomponents.gcommunication.GPPortComSpec;
import gautosar.gswcomponents.gcommunication.GQueuedReceiverComSpec;
import gautosar.gswcomponents.gcommunication.GRPortComSpec;
import gautosar.gswcomponents.gcommunication.GReceiverComSpec;
import gautosar.gswcomponents.gcommunication.GSenderComSpec;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;

import java.lang.reflect.Proxy;

import org.melvevan.aal.gautosar.services.gadapter.swc.components.GPPortPrototypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.components.GRPortPrototypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataReceivePointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataSendPointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataWriteAccessDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GPVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GRVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GVariableInAtomicSwcIRefAdapterFactory;
import org.eclipse.emf.common.util.EList;

public class GVariableInAtomicSwcIRefLib extends GAbstractLib {

	/**
	 * Class key handed to getAdapterFactory in canInvalidate to obtain the factory whose
	 * provided-side adapter supplies the invalidation flag.
	 */
	private static final Class<GVariableInAtomicSwcIRefAdapterFactory> ADAPTER_FACTORY = GVariableInAtomicSwcIRefAdapterFactory.class;

	/**
	 * The send point is checked before the receive point and the first adapter found decides; a
	 * reference with neither role counts as not queued.
	 */
	public static boolean isQueued(GVariableInAtomicSwcIRef self) {
		GDataSendPointDataElementAdapter sendPointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataSendPointDataElementAdapter.class);
		if (sendPointAdapter != null) {
			return isQueued(sendPointAdapter.gGetProvidedPortPrototype(), sendPointAdapter.gGetTargetDataPrototype());
		}

		GDataReceivePointDataElementAdapter receivePointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataReceivePointDataElementAdapter.class);
		if (receivePointAdapter != null) {
			return isQueued(receivePointAdapter.gGetRequiredPortPrototype(), receivePointAdapter.gGetTargetDataPrototype());
		}

		return false;
	}

	/**
	 * Mirrors isQueued branch by branch, so for every reference the two results are opposite; with
	 * no send or receive point adapter this gives true.
	 */
	public static boolean isUnqueued(GVariableInAtomicSwcIRef self) {
		GDataSendPointDataElementAdapter sendPointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataSendPointDataElementAdapter.class);
		if (sendPointAdapter != null) {
			if (isQueued(sendPointAdapter.gGetProvidedPortPrototype(), sendPointAdapter.gGetTargetDataPrototype())) {
				return false;
			}
			return true;
		}

		GDataReceivePointDataElementAdapter receivePointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataReceivePointDataElementAdapter.class);
		if (receivePointAdapter != null) {
			if (isQueued(receivePointAdapter.gGetRequiredPortPrototype(), receivePointAdapter.gGetTargetDataPrototype())) {
				return false;
			}
			return true;
		}

		return true;
	}

	/**
	 * Two data models are handled: an AUTOSAR 3.x data element carries an explicit queued flag,
	 * while an AUTOSAR 4.0 variable prototype is queued if any of its conditional data def props
	 * variants has the QUEUED implementation policy. For example, variants [other policy, QUEUED]
	 * return true on the second pass. Any other type, or missing props, gives false.
	 */
	private static boolean isQueued(GAbstractProvidedPortPrototype port, GVariableDataPrototype data) {
		if (data instanceof DataElementPrototype) {
			if (((DataElementPrototype) data).getIsQueued()) {
				return true;
			}
		} else if (data instanceof VariableDataPrototype) {
			SwDataDefProps props = ((VariableDataPrototype) data).getSwDataDefProps();
			if (props != null) {
				for (SwDataDefPropsConditional cond : props.getSwDataDefPropsVariants()) {
					if (cond.getSwImplPolicy() == SwImplPolicyEnum.QUEUED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same test as the provided-port overload; only the port type differs, so overload resolution
	 * picks this one for receive points.
	 */
	private static boolean isQueued(GAbstractRequiredPortPrototype port, GVariableDataPrototype data) {
		if (data instanceof DataElementPrototype) {
			if (((DataElementPrototype) data).getIsQueued()) {
				return true;
			}
		} else if (data instanceof VariableDataPrototype) {
			SwDataDefProps props = ((VariableDataPrototype) data).getSwDataDefProps();
			if (props != null) {
				for (SwDataDefPropsConditional cond : props.getSwDataDefPropsVariants()) {
					if (cond.getSwImplPolicy() == SwImplPolicyEnum.QUEUED) {
						return true;
					}
				}
			}
		}
		return false;
	}


	/**
	 * Returns the first sender com spec of the provided port whose data element equals the target
	 * prototype, or null when none matches; com specs of other kinds are skipped.
	 */
	private static GPPortComSpec getComSpecForElement(GPPortPrototypeAdapter adapter, GVariableDataPrototype data) {
		EList<? extends GPPortComSpec> comSpecs = adapter.gGetProvidedComSpecs();
		for (GPPortComSpec comSpec : comSpecs) {
			if (comSpec instanceof GSenderComSpec && data.equals(((GSenderComSpec) comSpec).gGetDataElement())) {
				return comSpec;
			}
		}
		return null;
	}

	/**
	 * Receiver-side counterpart: the first receiver com spec whose data element equals the target,
	 * else null.
	 */
	private static GRPortComSpec getComSpecForElement(GRPortPrototypeAdapter adapter, GVariableDataPrototype data) {
		EList<? extends GRPortComSpec> comSpecs = adapter.gGetRequiredComSpecs();
		for (GRPortComSpec comSpec : comSpecs) {
			if (comSpec instanceof GReceiverComSpec && data.equals(((GReceiverComSpec) comSpec).gGetDataElement())) {
				return comSpec;
			}
		}
		return null;
	}

	/**
	 * Only receive points have a queue length. The required port's adapter is looked up, the com
	 * spec for the target element is found, and its length is returned when it is a queued
	 * receiver com spec; a length of 4 yields 4. Send points, missing adapters, missing com specs
	 * and nonqueued com specs all give 0.
	 */
	public static int getQueueLength(GVariableInAtomicSwcIRef self) {
		GDataReceivePointDataElementAdapter receivePointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataReceivePointDataElementAdapter.class);
		if (receivePointAdapter != null) {
			GRPortPrototypeAdapter rPortAdapter = F_ADAPTERS.getSwcAdapters(receivePointAdapter.gGetRequiredPortPrototype()).getGPortPrototypeAdapter(receivePointAdapter.gGetRequiredPortPrototype(), GRPortPrototypeAdapter.class);
			if (rPortAdapter != null) {
				GRPortComSpec rPortComSpec = getComSpecForElement(rPortAdapter, receivePointAdapter.gGetTargetDataPrototype());
				if (rPortComSpec != null && rPortComSpec instanceof GQueuedReceiverComSpec) {
					return ((GQueuedReceiverComSpec) rPortComSpec).gGetQueueLength();
				}
			}
		}
		return 0;
	}

	/**
	 * The receiver side is tried first, so its nonqueued init value takes precedence. The sender
	 * side is the fallback, and null means neither side produced a nonqueued com spec.
	 */
	public static GValueSpecification initValue(GVariableInAtomicSwcIRef self) {
		GDataReceivePointDataElementAdapter receivePointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataReceivePointDataElementAdapter.class);
		if (receivePointAdapter != null) {
			GRPortPrototypeAdapter rPortAdapter = F_ADAPTERS.getSwcAdapters(receivePointAdapter.gGetRequiredPortPrototype()).getGPortPrototypeAdapter(receivePointAdapter.gGetRequiredPortPrototype(), GRPortPrototypeAdapter.class);
			if (rPortAdapter != null) {
				GRPortComSpec rPortComSpec = getComSpecForElement(rPortAdapter, receivePointAdapter.gGetTargetDataPrototype());
				if (rPortComSpec != null && rPortComSpec instanceof GNonqueuedReceiverComSpec) {
					return ((GNonqueuedReceiverComSpec) rPortComSpec).gGetInitValue();
				}
			}
		}

		// Sender fallback: only a nonqueued sender com spec supplies an init value.
		GDataSendPointDataElementAdapter sendPointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataSendPointDataElementAdapter.class);
		if (sendPointAdapter != null) {
			GPPortPrototypeAdapter pPortAdapter = F_ADAPTERS.getSwcAdapters(sendPointAdapter.gGetProvidedPortPrototype()).getGPortPrototypeAdapter(sendPointAdapter.gGetProvidedPortPrototype(), GPPortPrototypeAdapter.class);
			if (pPortAdapter != null) {
				GPPortComSpec pPortComSpec = getComSpecForElement(pPortAdapter, sendPointAdapter.gGetTargetDataPrototype());
				if (pPortComSpec != null && pPortComSpec instanceof GNonqueuedSenderComSpec) {
					return ((GNonqueuedSenderComSpec) pPortComSpec).gGetInitValue();
				}
			}
		}

		return null;
	}

	/**
	 * The flag is read from a provided-side adapter that the adapter factory returns for the
	 * delegate of the send point or write access adapter. The send point takes precedence, and any
	 * other reference gives false.
	 */
	public static boolean canInvalidate(GVariableInAtomicSwcIRef self) {
		GDataSendPointDataElementAdapter sendPointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataSendPointDataElementAdapter.class);
		if (sendPointAdapter != null) {
			// The delegate is cast to GVariableInAtomicSwcIRef so it can be passed to
			// getPVariableInAtomicSwcIRefAdapter.
			return getAdapterFactory(self, ADAPTER_FACTORY).getPVariableInAtomicSwcIRefAdapter((GVariableInAtomicSwcIRef) sendPointAdapter.getDelegate()).gGetCanInvalidate();
		}

		GDataWriteAccessDataElementAdapter writeAccessAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataWriteAccessDataElementAdapter.class);
		if (writeAccessAdapter != null) {
			return getAdapterFactory(self, ADAPTER_FACTORY).getPVariableInAtomicSwcIRefAdapter((GVariableInAtomicSwcIRef) writeAccessAdapter.getDelegate()).gGetCanInvalidate();
		}

		return false;
	}

	/**
	 * Only a receive point whose matching com spec is an AUTOSAR 4.0 nonqueued receiver com spec
	 * yields its enable-update flag; every other case, including send points, gives false.
	 */
	public static boolean gEnableUpdate(GVariableInAtomicSwcIRef self) {
		GDataReceivePointDataElementAdapter receivePointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataReceivePointDataElementAdapter.class);
		if (receivePointAdapter != null) {
			GRPortPrototypeAdapter rPortAdapter = F_ADAPTERS.getSwcAdapters(receivePointAdapter.gGetRequiredPortPrototype()).getGPortPrototypeAdapter(receivePointAdapter.gGetRequiredPortPrototype(), GRPortPrototypeAdapter.class);
			if (rPortAdapter != null) {
				GRPortComSpec rPortComSpec = getComSpecForElement(rPortAdapter, receivePointAdapter.gGetTargetDataPrototype());
				if (rPortComSpec != null && rPortComSpec instanceof NonqueuedReceiverComSpec) {
					return ((NonqueuedReceiverComSpec) rPortComSpec).getEnableUpdate();
				}
			}
		}

		return false;
	}

	/**
	 * Uses the generic instance-reference adapter, so any role that registers one resolves; a null
	 * adapter or a null target gives null.
	 */
	public static GVariableDataPrototype getTargetDataPrototype(GVariableInAtomicSwcIRef self) {
		GVariableDataPrototype result = null;
		GVariableInAtomicSwcIRefAdapter adapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GVariableInAtomicSwcIRefAdapter.class);
		if (adapter != null) {
			result = adapter.gGetTargetDataPrototype();
		}
		// For a proxy reference the prototype is passed through splitableElement before it is
		// returned; non-proxy references get the adapter's result unchanged.
		if (result != null && self instanceof Proxy) {
			return splitableElement(result);
		}
		return result;
	}

	/**
	 * Scans every provided com spec of the send point's port, not only the one for the target
	 * element. It returns true as soon as any sender com spec, in either the AUTOSAR 4.0 or the
	 * 3.x model, has a transmission acknowledge set; receive points and ports without such a spec
	 * give false.
	 */
	public static boolean getTransmissionAknowledgment(GVariableInAtomicSwcIRef self) {
		GDataSendPointDataElementAdapter sendPointAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GDataSendPointDataElementAdapter.class);
		if (sendPointAdapter != null) {
			GPPortPrototypeAdapter adapter = F_ADAPTERS.getSwcAdapters(sendPointAdapter.gGetProvidedPortPrototype()).getGPortPrototypeAdapter(sendPointAdapter.gGetProvidedPortPrototype(), GPPortPrototypeAdapter.class);
			if (adapter != null) {
				// The adapter returns a wildcard-typed list, and this cast lets it be iterated as
				// GPPortComSpec.
				@SuppressWarnings("unchecked")
				EList<GPPortComSpec> comSpecs = (EList<GPPortComSpec>)adapter.gGetProvidedComSpecs();
				for (GPPortComSpec comSpec : comSpecs) {
					if (comSpec != null && comSpec instanceof SenderComSpec && ((SenderComSpec) comSpec).getTransmissionAcknowledge() != null) {
						return true;
					}
					if (comSpec != null && comSpec instanceof autosar3x.swcomponent.communication.SenderComSpec && ((autosar3x.swcomponent.communication.SenderComSpec) comSpec).getTransmissionAcknowledge() != null) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Both the provided and the required adapter are queried. When both resolve, the required port
	 * overwrites the provided one, so the required side wins.
	 */
	public static GPortPrototype getContextPort(GVariableInAtomicSwcIRef self) {
		GPortPrototype result = null;
		GPVariableInAtomicSwcIRefAdapter providedAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GPVariableInAtomicSwcIRefAdapter.class);
		if (providedAdapter != null) {
			result = providedAdapter.gGetProvidedPortPrototype();
		}
		GRVariableInAtomicSwcIRefAdapter requiredAdapter = F_ADAPTERS.getSwcAdapters(self).getGVariableInAtomicSwcIRefAdapter(self, GRVariableInAtomicSwcIRefAdapter.class);
		if (requiredAdapter != null) {
			result = requiredAdapter.gGetRequiredPortPrototype();
		}
		// Proxy references get the port passed through splitableElement, as in
		// getTargetDataPrototype.
		if (result != null && self instanceof Proxy) {
			return splitableElement(result);
		}
		return result;
	}
}
