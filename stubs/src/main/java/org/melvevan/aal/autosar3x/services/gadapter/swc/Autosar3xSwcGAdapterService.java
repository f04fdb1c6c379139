// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): the software component adapter service of
// AUTOSAR 3.x. Written from the project's callers.
package org.melvevan.aal.autosar3x.services.gadapter.swc;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.melvevan.aal.gautosar.services.gadapter.swc.AbstractSwcGAdapterService;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPrimitiveTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRealTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRecordTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GStringTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GRunnableEntityAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.GSwcInternalBehaviorAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataReceivePointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataSendPointDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GDataWriteAccessDataElementAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.dataelements.instancerefs.GRVariableInAtomicSwcIRefAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.rteevents.GSwcModeSwitchEventAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.servercall.GServerCallPointAdapter;

import autosar3x.commonstructure.datadefproperties.SwDataDefProps;
import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.components.RPortPrototype;
import autosar3x.swcomponent.datatype.datatypes.ArrayType;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.CharType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.swcomponent.datatype.datatypes.RealTypeEncodingEnum;
import autosar3x.swcomponent.datatype.datatypes.RecordType;
import autosar3x.swcomponent.datatype.datatypes.StringType;
import autosar3x.swcomponent.portinterface.SenderReceiverInterface;
import autosar3x.swcomponent.swcinternalbehavior.InternalBehavior;
import autosar3x.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataReadAccessDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataReceivePointDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataSendPointDataElement;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataWriteAccessDataElement;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.ModeSwitchEvent;
import autosar3x.swcomponent.swcinternalbehavior.rteevents.instanceref.ModeSwitchEventMode;
import autosar3x.swcomponent.swcinternalbehavior.servercall.SynchronousServerCallPoint;
import autosar3x.swcomponent.swcinternalbehavior.servercall.instanceref.ServerCallPointOperation;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gcommunication.GPPortComSpec;
import gautosar.gswcomponents.gcommunication.GRPortComSpec;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdataprototypes.GVariableDataPrototype;
import gautosar.gswcomponents.gdatatype.gdatatypes.GARLimit;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GPortInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;

public class Autosar3xSwcGAdapterService extends AbstractSwcGAdapterService {

	/** In AUTOSAR 3.x the class of a data type tells its kind. */
	@Override
	protected Class<?> dataTypeKind(GAutosarDataType type) {
		if (type instanceof BooleanType) {
			return GBooleanTypeAdapter.class;
		} else if (type instanceof IntegerType) {
			return GIntegerTypeAdapter.class;
		} else if (type instanceof RealType) {
			return GRealTypeAdapter.class;
		} else if (type instanceof CharType) {
			return GCharTypeAdapter.class;
		} else if (type instanceof StringType) {
			return GStringTypeAdapter.class;
		} else if (type instanceof PrimitiveType) {
			return GPrimitiveTypeAdapter.class;
		} else if (type instanceof ArrayType) {
			return GArrayTypeAdapter.class;
		}
		return type instanceof RecordType ? GRecordTypeAdapter.class : null;
	}

	@Override
	protected DataTypeAdapter createDataTypeAdapter(GAutosarDataType type) {
		SwDataDefProps props = type instanceof PrimitiveType ? ((PrimitiveType) type).getSwDataDefProps() : null;
		return new DataTypeAdapter() {
			@Override
			public List<SwDataDefProps> gGetSwDataDefPropsVariants() {
				return props == null ? List.of() : List.of(props);
			}

			@Override
			protected GCompuMethod getCompuMethod() {
				return props == null ? null : props.getCompuMethod();
			}

			@Override
			public GARLimit gGetLowerLimit() {
				return type instanceof IntegerType ? ((IntegerType) type).getLowerLimit()
						: type instanceof RealType ? ((RealType) type).getLowerLimit() : null;
			}

			@Override
			public GARLimit gGetUpperLimit() {
				return type instanceof IntegerType ? ((IntegerType) type).getUpperLimit()
						: type instanceof RealType ? ((RealType) type).getUpperLimit() : null;
			}

			@Override
			public boolean gGetAllowNaN() {
				return type instanceof RealType && ((RealType) type).getAllowNaN();
			}

			@Override
			public String gGetEncoding() {
				return type instanceof RealType && ((RealType) type).getEncoding() != RealTypeEncodingEnum.SINGLE
						? "DOUBLE" : "SINGLE";
			}

			@Override
			public int gGetMaxNumberOfElements() {
				Integer max = type instanceof ArrayType ? ((ArrayType) type).getMaxNumberOfElements() : null;
				return max == null ? 0 : max;
			}

			@Override
			public List<GIdentifiable> gGetRecordElements() {
				return type instanceof RecordType ? List.copyOf(((RecordType) type).gGetElements()) : List.of();
			}
		};
	}

	@Override
	protected EList<? extends GPPortComSpec> providedComSpecs(GPortPrototype port) {
		return port instanceof PPortPrototype ? ((PPortPrototype) port).getProvidedComSpecs() : null;
	}

	@Override
	protected EList<? extends GRPortComSpec> requiredComSpecs(GPortPrototype port) {
		return port instanceof RPortPrototype ? ((RPortPrototype) port).getRequiredComSpecs() : null;
	}

	/** In AUTOSAR 3.x mode groups are carried by sender-receiver interfaces. */
	@Override
	protected List<GModeDeclarationGroupPrototype> modeGroups(GPortInterface portInterface) {
		return portInterface instanceof SenderReceiverInterface
				? List.copyOf(((SenderReceiverInterface) portInterface).getModeGroups()) : null;
	}

	@Override
	protected boolean isVariableIRef(GVariableInAtomicSwcIRef iref) {
		return role(iref) != null;
	}

	@Override
	protected GPortPrototype port(GVariableInAtomicSwcIRef iref) {
		if (iref instanceof DataSendPointDataElement) {
			return ((DataSendPointDataElement) iref).getPPortPrototype();
		} else if (iref instanceof DataWriteAccessDataElement) {
			return ((DataWriteAccessDataElement) iref).getPPortPrototype();
		} else if (iref instanceof DataReceivePointDataElement) {
			return ((DataReceivePointDataElement) iref).getRPortPrototype();
		}
		return ((DataReadAccessDataElement) iref).getRPortPrototype();
	}

	@Override
	protected GVariableDataPrototype target(GVariableInAtomicSwcIRef iref) {
		if (iref instanceof DataSendPointDataElement) {
			return ((DataSendPointDataElement) iref).getDataElementPrototype();
		} else if (iref instanceof DataWriteAccessDataElement) {
			return ((DataWriteAccessDataElement) iref).getDataElementPrototype();
		} else if (iref instanceof DataReceivePointDataElement) {
			return ((DataReceivePointDataElement) iref).getDataElementPrototype();
		}
		return ((DataReadAccessDataElement) iref).getDataElementPrototype();
	}

	/** In AUTOSAR 3.x the class of the instance reference tells its role. */
	@Override
	protected Class<?> role(GVariableInAtomicSwcIRef iref) {
		if (iref instanceof DataSendPointDataElement) {
			return GDataSendPointDataElementAdapter.class;
		} else if (iref instanceof DataWriteAccessDataElement) {
			return GDataWriteAccessDataElementAdapter.class;
		} else if (iref instanceof DataReceivePointDataElement) {
			return GDataReceivePointDataElementAdapter.class;
		}
		return iref instanceof DataReadAccessDataElement ? GRVariableInAtomicSwcIRefAdapter.class : null;
	}

	/** The 3.x metamodel stand-in holds no calibration parameter accesses: always empty. */
	@Override
	public GRunnableEntityAdapter getGRunnableEntityAdapter(GRunnableEntity runnable) {
		return runnable instanceof RunnableEntity ? List::of : null;
	}

	/** The first operation reference of a synchronous call point, or null. */
	@Override
	public GServerCallPointAdapter getGServerCallPointAdapter(GServerCallPoint callPoint) {
		if (!(callPoint instanceof SynchronousServerCallPoint)) {
			return null;
		}
		List<ServerCallPointOperation> operations = ((SynchronousServerCallPoint) callPoint).getOperations();
		return () -> operations.isEmpty() ? null : operations.get(0);
	}

	/** The 3.x metamodel stand-in holds no inter-runnable variables: both lists empty. */
	@Override
	public GSwcInternalBehaviorAdapter getGSwcInternalBehaviorAdapter(GSwcInternalBehavior behavior) {
		if (!(behavior instanceof InternalBehavior)) {
			return null;
		}
		return new GSwcInternalBehaviorAdapter() {
			@Override
			public List<GVariableDataPrototype> gGetImplicitInterRunnableVariables() {
				return List.of();
			}

			@Override
			public List<GVariableDataPrototype> gGetExplicitInterRunnableVariables() {
				return List.of();
			}
		};
	}

	/** A 3.x mode switch event refers to one mode. */
	@Override
	public GSwcModeSwitchEventAdapter getGSwcModeSwitchEventAdapter(GSwcModeSwitchEvent event) {
		if (!(event instanceof ModeSwitchEvent)) {
			return null;
		}
		ModeSwitchEventMode mode = ((ModeSwitchEvent) event).getMode();
		return () -> mode == null ? List.of() : List.of(mode);
	}
}
