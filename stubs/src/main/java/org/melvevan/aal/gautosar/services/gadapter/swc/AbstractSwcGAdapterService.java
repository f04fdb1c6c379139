// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): the part of the software component adapter
// service that AUTOSAR 4.x and 3.x share; the releases tell the kinds, ports and lists. Written from the project's
// callers.
package org.melvevan.aal.gautosar.services.gadapter.swc;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.melvevan.aal.gautosar.services.gadapter.swc.components.GPPortPrototypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.components.GRPortPrototypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPointerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRealTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRecordTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GStringTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataReceivePointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataSendPointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataWriteAccessDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GPVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GRVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.portinterface.GModeSwitchInterfaceAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.portinterface.GSenderReceiverInterfaceAdapter;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gcommunication.GPPortComSpec;
import gautosar.gswcomponents.gcommunication.GRPortComSpec;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gportinterface.GSenderReceiverInterface;

public abstract class AbstractSwcGAdapterService implements ISwcGAdapterService {

	/** The most specific data type adapter interface that the type is a kind of, or null. */
	protected abstract Class<?> dataTypeKind(GAutosarDataType type);

	protected abstract DataTypeAdapter createDataTypeAdapter(GAutosarDataType type);

	@Override
	public <T> T getGDataTypeAdapter(GAutosarDataType type, Class<T> adapterType) {
		Class<?> kind = type == null ? null : dataTypeKind(type);
		return kind != null && adapterType.isAssignableFrom(kind) ? adapterType.cast(createDataTypeAdapter(type)) : null;
	}

	/** Base of the data type adapters: one object serves every kind, the service hands it out for its own kind only. */
	protected abstract static class DataTypeAdapter implements GBooleanTypeAdapter, GIntegerTypeAdapter,
			GRealTypeAdapter, GCharTypeAdapter, GStringTypeAdapter, GPointerTypeAdapter, GArrayTypeAdapter,
			GRecordTypeAdapter {

		/** The compu method of the type's first variant, or null. */
		protected abstract GCompuMethod getCompuMethod();

		@Override
		public GCompuMethod gGetTexttableCompuMethod() {
			GCompuMethod method = getCompuMethod();
			return method != null && "TEXTTABLE".equals(method.gGetCategory()) ? method : null;
		}
	}

	/** The provided com specs if the port provides an interface, else null. */
	protected abstract EList<? extends GPPortComSpec> providedComSpecs(GPortPrototype port);

	/** The required com specs if the port requires an interface, else null. */
	protected abstract EList<? extends GRPortComSpec> requiredComSpecs(GPortPrototype port);

	@Override
	public <T> T getGPortPrototypeAdapter(GPortPrototype port, Class<T> adapterType) {
		EList<? extends GPPortComSpec> provided = port == null ? null : providedComSpecs(port);
		EList<? extends GRPortComSpec> required = port == null ? null : requiredComSpecs(port);
		if (provided != null && adapterType.isAssignableFrom(GPPortPrototypeAdapter.class)) {
			return adapterType.cast((GPPortPrototypeAdapter) () -> provided);
		} else if (required != null && adapterType.isAssignableFrom(GRPortPrototypeAdapter.class)) {
			return adapterType.cast((GRPortPrototypeAdapter) () -> required);
		}
		return null;
	}

	/** The mode groups if the interface carries them, else null. */
	protected abstract List<GModeDeclarationGroupPrototype> modeGroups(GPortInterface portInterface);

	@Override
	public <T> T getGPortInterfaceAdapter(GPortInterface portInterface, Class<T> adapterType) {
		if (portInterface instanceof GSenderReceiverInterface
				&& adapterType.isAssignableFrom(GSenderReceiverInterfaceAdapter.class)) {
			List<GVariableDataPrototype> elements = List.copyOf(((GSenderReceiverInterface) portInterface).gGetDataElements());
			return adapterType.cast((GSenderReceiverInterfaceAdapter) () -> elements);
		}
		List<GModeDeclarationGroupPrototype> groups = portInterface == null ? null : modeGroups(portInterface);
		if (groups != null && adapterType.isAssignableFrom(GModeSwitchInterfaceAdapter.class)) {
			return adapterType.cast((GModeSwitchInterfaceAdapter) () -> groups);
		}
		return null;
	}

	/** Whether the object is an instance reference of a variable access of this release. */
	protected abstract boolean isVariableIRef(GVariableInAtomicSwcIRef iref);

	/** The port of the instance reference, or null. */
	protected abstract GPortPrototype port(GVariableInAtomicSwcIRef iref);

	protected abstract GVariableDataPrototype target(GVariableInAtomicSwcIRef iref);

	/**
	 * What the access that holds the reference does: GDataSendPointDataElementAdapter,
	 * GDataWriteAccessDataElementAdapter, GDataReceivePointDataElementAdapter, GRVariableInAtomicSwcIRefAdapter for a
	 * read access, or null.
	 */
	protected abstract Class<?> role(GVariableInAtomicSwcIRef iref);

	/**
	 * The plain adapter for every variable reference of the release; the providing (requiring) one if its port
	 * provides (requires) an interface; a role adapter if its access has that role and its port the matching side.
	 */
	@Override
	public <T extends GVariableInAtomicSwcIRefAdapter> T getGVariableInAtomicSwcIRefAdapter(
			GVariableInAtomicSwcIRef iref, Class<T> adapterType) {
		if (iref == null || !isVariableIRef(iref)) {
			return null;
		}
		GPortPrototype port = port(iref);
		Class<?> role = role(iref);
		boolean provided = port instanceof GAbstractProvidedPortPrototype;
		boolean required = port instanceof GAbstractRequiredPortPrototype;
		if (adapterType == GVariableInAtomicSwcIRefAdapter.class
				|| adapterType == GPVariableInAtomicSwcIRefAdapter.class && provided
				|| adapterType == GRVariableInAtomicSwcIRefAdapter.class && required
				|| adapterType == role && (provided && GPVariableInAtomicSwcIRefAdapter.class.isAssignableFrom(role)
						|| required && GRVariableInAtomicSwcIRefAdapter.class.isAssignableFrom(role))) {
			return adapterType.cast(new VariableIRefAdapter(iref, port, target(iref)));
		}
		return null;
	}

	private static final class VariableIRefAdapter implements GDataSendPointDataElementAdapter,
			GDataWriteAccessDataElementAdapter, GDataReceivePointDataElementAdapter {
		private final GVariableInAtomicSwcIRef iref;
		private final GPortPrototype port;
		private final GVariableDataPrototype target;

		VariableIRefAdapter(GVariableInAtomicSwcIRef iref, GPortPrototype port, GVariableDataPrototype target) {
			this.iref = iref;
			this.port = port;
			this.target = target;
		}

		@Override
		public GVariableInAtomicSwcIRef getDelegate() {
			return iref;
		}

		@Override
		public GVariableDataPrototype gGetTargetDataPrototype() {
			return target;
		}

		@Override
		public GAbstractProvidedPortPrototype gGetProvidedPortPrototype() {
			return port instanceof GAbstractProvidedPortPrototype ? (GAbstractProvidedPortPrototype) port : null;
		}

		@Override
		public GAbstractRequiredPortPrototype gGetRequiredPortPrototype() {
			return port instanceof GAbstractRequiredPortPrototype ? (GAbstractRequiredPortPrototype) port : null;
		}
	}
}
