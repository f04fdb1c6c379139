package org.melvevan.arunit.transformer.autosar3x.adapter;

import autosar3x.swcomponent.communication.PPortComSpec;
import autosar3x.swcomponent.communication.QueuedSenderComSpec;
import autosar3x.swcomponent.communication.SenderComSpec;
import autosar3x.swcomponent.communication.UnqueuedSenderComSpec;
import autosar3x.swcomponent.portinterface.DataElementPrototype;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataSendPointDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataWriteAccessDataElement;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.melvevan.arunit.transformer.gautosar.adapter.GPVariableInAtomicSwcIRefAdapter;

/**
 * Resolves the sender com spec for the data element that a provided-side instance reference points
 * at.
 */
public class PVariableInAtomicSwcIRefAdapter extends GPVariableInAtomicSwcIRefAdapter {

	public PVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
		super(variableInAtomicSwcIRef);
	}

	/**
	 * CanInvalidate works on Unqueued;
	 * Returns true, if the contained data element is defined in an invalidation policy
	 * @return the CanInvalidate value of the unqueued sender com spec, false if there is none
	 */
	public boolean gGetCanInvalidate(){
		// gGetIsUnqueued is also true when no com spec exists. The null check is what keeps the
		// cast result from being dereferenced as null.
		if (!gGetIsUnqueued() || getSenderComSpec()==null){
			return false;
		}
		return UnqueuedSenderComSpec.class.cast(
				getSenderComSpec())
				.getCanInvalidate();
	}
	
	/**
	 * Sets the CanInvalidate value to 
	 * <b>true</b> if the contained data element is defined in an invalidation policy
	 * <b>false</b> if the contained data element is not defined in an invalidation policy
	 * @param value see above. 
	 */
	public void gSetCanInvalidate(boolean value){
		if (!gGetIsUnqueued() || getSenderComSpec()==null){
			return;
		}
		UnqueuedSenderComSpec.class.cast(getSenderComSpec()).setCanInvalidate(value);
	}
	
	public boolean gGetIsQueued() {
		if(getSenderComSpec()!=null && getSenderComSpec() instanceof QueuedSenderComSpec){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true if the contained data element has a unqueued QOS kind
	 * or if no sender com spec is found.
	 */
	public boolean gGetIsUnqueued() {
		// A missing com spec counts as unqueued, so callers needing the com spec must still check
		// it for null.
		if(getSenderComSpec()!=null && getSenderComSpec() instanceof UnqueuedSenderComSpec ||
				getSenderComSpec()==null){
			return true;
		}
		return false;
	}
	
	public GValueSpecification gGetInitValue() {
		// Same guard as gGetCanInvalidate: this returns null unless an unqueued sender com spec is
		// found.
		if (!gGetIsUnqueued() || getSenderComSpec()==null){
			return null;
		}
		return UnqueuedSenderComSpec.class.cast(
				getSenderComSpec()).getInitValue();
	}
	
	private SenderComSpec getSenderComSpec(DataWriteAccessDataElement dataWriteAccessDataElement){
		return senderComSpec(dataWriteAccessDataElement.getDataElementPrototype(), getPPortComSpecs());
	}
	
	private SenderComSpec getSenderComSpec(DataSendPointDataElement dataSendPointDataElement){
		return senderComSpec(dataSendPointDataElement.getDataElementPrototype(), getPPortComSpecs());
	}

	protected SenderComSpec senderComSpec(
			DataElementPrototype dataElement,
			List<PPortComSpec> providedComSpecs) {
		for(PPortComSpec ppcs : providedComSpecs){
			// Every provided com spec is cast to SenderComSpec, and any other kind throws
			// ClassCastException. The first spec matching the data element wins, and null is
			// returned when none matches.
			SenderComSpec sendercomspec = (SenderComSpec)ppcs;
			if(dataElement.equals(sendercomspec.getDataElement())){
				return sendercomspec;
			}
		}
		return null;
	}

	protected SenderComSpec getSenderComSpec(){
		// Only data write access and data send point references are resolved. Any other reference
		// kind yields null.
		if (fVariableInAtomicSwcIRef instanceof DataWriteAccessDataElement){
			return getSenderComSpec(DataWriteAccessDataElement.class.cast(fVariableInAtomicSwcIRef));
		}
		else if(fVariableInAtomicSwcIRef instanceof DataSendPointDataElement){
			return getSenderComSpec(DataSendPointDataElement.class.cast(fVariableInAtomicSwcIRef));
		}
		return null;
	}

	protected List<PPortComSpec> getPPortComSpecs() {
		if (fVariableInAtomicSwcIRef instanceof DataWriteAccessDataElement){
			return DataWriteAccessDataElement.class.cast(fVariableInAtomicSwcIRef).getPPortPrototype().getProvidedComSpecs();
		}
		else if(fVariableInAtomicSwcIRef instanceof DataSendPointDataElement){
			return DataSendPointDataElement.class.cast(fVariableInAtomicSwcIRef).getPPortPrototype().getProvidedComSpecs();
		}
		// Other reference kinds have no provided com specs.
		return Collections.emptyList();
	}

}
