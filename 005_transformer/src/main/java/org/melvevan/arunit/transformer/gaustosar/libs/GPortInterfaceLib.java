/*
 * Classifies a port interface and lists its contents. Sender-receiver and mode-switch kinds are
 * recognized by asking the shared SWC adapters for an interface adapter of that class;
 * client-server and parameter kinds are recognized by instanceof. Each list getter first runs its
 * predicate and returns null, not an empty list, when the interface is of another kind.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GParameterDataPrototype;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gportinterface.GApplicationError;
import gautosar.gswcomponents.gportinterface.GClientServerInterface;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;
import gautosar.gswcomponents.gportinterface.GParameterInterface;
import gautosar.gswcomponents.gportinterface.GPortInterface;

import java.util.List;

import org.melvevan.aal.gautosar.services.gadapter.swc.portinterface.GModeSwitchInterfaceAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.portinterface.GSenderReceiverInterfaceAdapter;

public class GPortInterfaceLib extends GAbstractLib{

	/**
	 * A non-null sender-receiver adapter for this interface is the only test applied.
	 */
	public static boolean isSenderReveiver(GPortInterface self) {
		final GSenderReceiverInterfaceAdapter adapter = (GSenderReceiverInterfaceAdapter)F_ADAPTERS
				.getSwcAdapters(self).getGPortInterfaceAdapter(self, GSenderReceiverInterfaceAdapter.class);
		if (adapter != null) return true;
		return false;
	}

	public static List<GVariableDataPrototype> getDataElements(GPortInterface self) {
		if (isSenderReveiver(self)) {
			// The adapter is fetched a second time because the predicate returns only a boolean.
			// The predicate has just seen a non-null adapter for the same interface, so the
			// dereference below relies on that lookup repeating.
			final GSenderReceiverInterfaceAdapter adapter = (GSenderReceiverInterfaceAdapter)F_ADAPTERS
					.getSwcAdapters(self).getGPortInterfaceAdapter(self, GSenderReceiverInterfaceAdapter.class);
			return adapter.gGetDataElements();
		}
		return null;
	}

	public static boolean isClientServer(GPortInterface self) {
		// Decided by Java type alone, unlike the adapter-based sender-receiver and mode-switch
		// checks.
		if (self instanceof GClientServerInterface) {
			return true;
		} else {
			return false;
		}
	}

	public static List<GClientServerOperation> getOperations(GPortInterface self) {
		if (isClientServer(self)) {
			GClientServerInterface gsi = ((GClientServerInterface) self);
			return gsi.gGetOperations();
		}
		return null;
	}

	public static List<GApplicationError> getPossibleErrors(GPortInterface self) {
		if (isClientServer(self)) {
			GClientServerInterface gsi = ((GClientServerInterface) self);
			return gsi.gGetPossibleErrors();
		}
		return null;
	}
	
	/**
	 * Same adapter-based test as isSenderReveiver, using the mode-switch adapter class.
	 */
	public static boolean isModeSwitch(GPortInterface self) {
		final GModeSwitchInterfaceAdapter adapter = (GModeSwitchInterfaceAdapter)F_ADAPTERS
				.getSwcAdapters(self).getGPortInterfaceAdapter(self, GModeSwitchInterfaceAdapter.class);
		if (adapter != null) return true;
		return false;
	}

	public static List<GModeDeclarationGroupPrototype> getModeGroups(GPortInterface self) {
		if (isModeSwitch(self)) {
			final GModeSwitchInterfaceAdapter adapter = (GModeSwitchInterfaceAdapter)F_ADAPTERS
					.getSwcAdapters(self).getGPortInterfaceAdapter(self, GModeSwitchInterfaceAdapter.class);
			return adapter.gGetModeGroups();
		}
		return null;
	}
	
	/**
	 * Type check, like isClientServer.
	 */
	public static boolean isParameter(GPortInterface self) {
		if (self instanceof GParameterInterface) {
			return true;
		} else {
			return false;
		}
	}

	public static List<GParameterDataPrototype> getParameters(GPortInterface self) {
		if (isParameter(self)) {
			GParameterInterface gsi = ((GParameterInterface) self);
			return gsi.gGetParameters();
		}
		return null;
	}
}
