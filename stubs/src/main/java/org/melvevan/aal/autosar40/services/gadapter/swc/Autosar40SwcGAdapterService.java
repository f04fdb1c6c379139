// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): the software component adapter service of
// AUTOSAR 4.x. Written from the project's callers.
package org.melvevan.aal.autosar40.services.gadapter.swc;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.melvevan.aal.autosar40.services.gadapter.swc.datatype.util.DataTypes;
import org.melvevan.aal.gautosar.services.gadapter.swc.AbstractSwcGAdapterService;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPointerTypeAdapter;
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

import autosar40.commonstructure.basetypes.BaseTypeDefinition;
import autosar40.commonstructure.basetypes.BaseTypeDirectDefinition;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.globalconstraints.DataConstr;
import autosar40.commonstructure.globalconstraints.DataConstrRule;
import autosar40.commonstructure.globalconstraints.InternalConstrs;
import autosar40.commonstructure.globalconstraints.PhysConstrs;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import autosar40.swcomponent.components.AbstractProvidedPortPrototype;
import autosar40.swcomponent.components.AbstractRequiredPortPrototype;
import autosar40.swcomponent.datatype.datatypes.ApplicationArrayDataType;
import autosar40.swcomponent.datatype.datatypes.ApplicationPrimitiveDataType;
import autosar40.swcomponent.datatype.datatypes.ApplicationRecordDataType;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;
import autosar40.swcomponent.portinterface.ModeSwitchInterface;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import autosar40.swcomponent.swcinternalbehavior.rteevents.SwcModeSwitchEvent;
import autosar40.swcomponent.swcinternalbehavior.servercall.ServerCallPoint;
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
import gautosar.gswcomponents.gswcinternalbehavior.gdataelements.GVariableAccess;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GSwcModeSwitchEvent;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;

public class Autosar40SwcGAdapterService extends AbstractSwcGAdapterService {

	/**
	 * Application types by class (STRING primitives are strings); implementation types by category after type
	 * references, VALUE types by the encoding of their base type as DatatypeTransformer.transformBaseType reads it.
	 */
	@Override
	protected Class<?> dataTypeKind(GAutosarDataType type) {
		if (type instanceof ApplicationPrimitiveDataType) {
			return "STRING".equals(type.gGetCategory()) ? GStringTypeAdapter.class : GPrimitiveTypeAdapter.class;
		} else if (type instanceof ApplicationArrayDataType) {
			return GArrayTypeAdapter.class;
		} else if (type instanceof ApplicationRecordDataType) {
			return GRecordTypeAdapter.class;
		} else if (!(type instanceof ImplementationDataType)) {
			return null;
		}
		String category = DataTypes.getReferencedType((ImplementationDataType) type).getCategory();
		switch (category == null ? "" : category) {
		case "VALUE":
			BaseTypeDefinition definition = DataTypes.getBaseTypeDirectDefinition(type);
			String encoding = definition instanceof BaseTypeDirectDefinition
					? ((BaseTypeDirectDefinition) definition).getBaseTypeEncoding() : null;
			switch (encoding == null ? "" : encoding) {
			case "BOOLEAN":
				return GBooleanTypeAdapter.class;
			case "IEEE754": case "DSP-FRACTIONAL":
				return GRealTypeAdapter.class;
			case "NONE": case "1C": case "2C": case "BCD-P": case "BCD-UP": case "SM": case "UTF-16": case "UCS-2":
				return GIntegerTypeAdapter.class;
			case "UTF-8": case "ISO-8859-1": case "ISO-8859-2": case "WINDOWS-1252":
				return GCharTypeAdapter.class;
			default:
				return GPrimitiveTypeAdapter.class;
			}
		case "TYPE_REFERENCE":
			return GPrimitiveTypeAdapter.class;
		case "DATA_REFERENCE":
			return GPointerTypeAdapter.class;
		case "ARRAY":
			return GArrayTypeAdapter.class;
		case "STRUCTURE": case "UNION":
			return GRecordTypeAdapter.class;
		default:
			return null;
		}
	}

	@Override
	protected DataTypeAdapter createDataTypeAdapter(GAutosarDataType type) {
		AutosarDataType dataType = (AutosarDataType) type;
		GAutosarDataType resolved = type instanceof ImplementationDataType
				? DataTypes.getReferencedType((ImplementationDataType) type) : type;
		return new DataTypeAdapter() {
			@Override
			public List<SwDataDefPropsConditional> gGetSwDataDefPropsVariants() {
				SwDataDefProps props = dataType.getSwDataDefProps();
				return props == null ? List.of() : props.getSwDataDefPropsVariants();
			}

			@Override
			protected GCompuMethod getCompuMethod() {
				SwDataDefPropsConditional variant = DataTypes.getFirstVariant(type);
				return variant == null ? null : variant.getCompuMethod();
			}

			@Override
			public GARLimit gGetLowerLimit() {
				return limit(false);
			}

			@Override
			public GARLimit gGetUpperLimit() {
				return limit(true);
			}

			/** From the first data constraint rule of the type (else of the type it refers to): internal, else physical. */
			private GARLimit limit(boolean upper) {
				for (GAutosarDataType t : List.of(type, resolved)) {
					SwDataDefPropsConditional variant = DataTypes.getFirstVariant(t);
					DataConstr constr = variant == null ? null : variant.getDataConstr();
					if (constr != null && !constr.getDataConstrRules().isEmpty()) {
						DataConstrRule rule = constr.getDataConstrRules().get(0);
						InternalConstrs internal = rule.getInternalConstrs();
						PhysConstrs phys = rule.getPhysConstrs();
						GARLimit limit = internal == null ? null : upper ? internal.getUpperLimit() : internal.getLowerLimit();
						if (limit == null && phys != null) {
							limit = upper ? phys.getUpperLimit() : phys.getLowerLimit();
						}
						if (limit != null) {
							return limit;
						}
					}
				}
				return null;
			}

			@Override
			public boolean gGetAllowNaN() {
				return false;
			}

			/** SINGLE up to 32 bits of base type size, else DOUBLE (as DatatypeTransformer). */
			@Override
			public String gGetEncoding() {
				BaseTypeDefinition definition = DataTypes.getBaseTypeDirectDefinition(type);
				Long size = definition instanceof BaseTypeDirectDefinition
						? ((BaseTypeDirectDefinition) definition).getBaseTypeSize() : null;
				return size == null || size <= 32 ? "SINGLE" : "DOUBLE";
			}

			@Override
			public int gGetMaxNumberOfElements() {
				if (resolved instanceof ApplicationArrayDataType) {
					ApplicationArrayDataType array = (ApplicationArrayDataType) resolved;
					return array.getElement() == null || array.getElement().getMaxNumberOfElements() == null ? 0
							: array.getElement().getMaxNumberOfElements();
				} else if (resolved instanceof ImplementationDataType
						&& !((ImplementationDataType) resolved).getSubElements().isEmpty()) {
					ImplementationDataTypeElement element = ((ImplementationDataType) resolved).getSubElements().get(0);
					try {
						return Integer.parseInt(element.getArraySize().getMixedText().trim());
					} catch (RuntimeException e) {
						return 0;
					}
				}
				return 0;
			}

			@Override
			public List<GIdentifiable> gGetRecordElements() {
				if (resolved instanceof ApplicationRecordDataType) {
					return List.copyOf(((ApplicationRecordDataType) resolved).gGetElements());
				}
				return resolved instanceof ImplementationDataType
						? List.copyOf(((ImplementationDataType) resolved).getSubElements()) : List.of();
			}
		};
	}

	@Override
	protected EList<? extends GPPortComSpec> providedComSpecs(GPortPrototype port) {
		return port instanceof AbstractProvidedPortPrototype ? ((AbstractProvidedPortPrototype) port).getProvidedComSpecs()
				: null;
	}

	@Override
	protected EList<? extends GRPortComSpec> requiredComSpecs(GPortPrototype port) {
		return port instanceof AbstractRequiredPortPrototype ? ((AbstractRequiredPortPrototype) port).getRequiredComSpecs()
				: null;
	}

	@Override
	protected List<GModeDeclarationGroupPrototype> modeGroups(GPortInterface portInterface) {
		if (!(portInterface instanceof ModeSwitchInterface)) {
			return null;
		}
		GModeDeclarationGroupPrototype group = ((ModeSwitchInterface) portInterface).getModeGroup();
		return group == null ? List.of() : List.of(group);
	}

	@Override
	protected boolean isVariableIRef(GVariableInAtomicSwcIRef iref) {
		return iref instanceof VariableInAtomicSWCTypeInstanceRef;
	}

	@Override
	protected GPortPrototype port(GVariableInAtomicSwcIRef iref) {
		return ((VariableInAtomicSWCTypeInstanceRef) iref).getPortPrototype();
	}

	@Override
	protected GVariableDataPrototype target(GVariableInAtomicSwcIRef iref) {
		EObject target = ((VariableInAtomicSWCTypeInstanceRef) iref).getTargetDataPrototype();
		return target instanceof GVariableDataPrototype ? (GVariableDataPrototype) target : null;
	}

	/** From the list of the runnable entity that holds the variable access of the reference. */
	@Override
	protected Class<?> role(GVariableInAtomicSwcIRef iref) {
		EObject access = iref;
		while (access != null && !(access instanceof GVariableAccess)) {
			access = access.eContainer();
		}
		if (access == null || !(access.eContainer() instanceof GRunnableEntity)) {
			return null;
		}
		GRunnableEntity runnable = (GRunnableEntity) access.eContainer();
		if (runnable.gGetDataSendPoints().contains(access)) {
			return GDataSendPointDataElementAdapter.class;
		} else if (runnable.gGetDataWriteAccess().contains(access)) {
			return GDataWriteAccessDataElementAdapter.class;
		} else if (runnable.gGetDataReceivePoints().contains(access)) {
			return GDataReceivePointDataElementAdapter.class;
		}
		return runnable.gGetDataReadAccess().contains(access) ? GRVariableInAtomicSwcIRefAdapter.class : null;
	}

	@Override
	public GRunnableEntityAdapter getGRunnableEntityAdapter(GRunnableEntity runnable) {
		return runnable instanceof RunnableEntity
				? () -> List.copyOf(((RunnableEntity) runnable).getParameterAccesss()) : null;
	}

	@Override
	public GServerCallPointAdapter getGServerCallPointAdapter(GServerCallPoint callPoint) {
		return callPoint instanceof ServerCallPoint ? ((ServerCallPoint) callPoint)::getOperation : null;
	}

	@Override
	public GSwcInternalBehaviorAdapter getGSwcInternalBehaviorAdapter(GSwcInternalBehavior behavior) {
		if (!(behavior instanceof SwcInternalBehavior)) {
			return null;
		}
		SwcInternalBehavior b = (SwcInternalBehavior) behavior;
		return new GSwcInternalBehaviorAdapter() {
			@Override
			public List<GVariableDataPrototype> gGetImplicitInterRunnableVariables() {
				return List.copyOf(b.getImplicitInterRunnableVariables());
			}

			@Override
			public List<GVariableDataPrototype> gGetExplicitInterRunnableVariables() {
				return List.copyOf(b.getExplicitInterRunnableVariables());
			}
		};
	}

	@Override
	public GSwcModeSwitchEventAdapter getGSwcModeSwitchEventAdapter(GSwcModeSwitchEvent event) {
		return event instanceof SwcModeSwitchEvent ? () -> List.copyOf(((SwcModeSwitchEvent) event).getModes()) : null;
	}
}
