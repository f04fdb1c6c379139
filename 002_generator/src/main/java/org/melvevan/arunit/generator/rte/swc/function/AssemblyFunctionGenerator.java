/*
 * Builds, for one composition, the C code bodies and function signatures that forward data along
 * assembly and delegation connectors. The constructor indexes the assembly connectors by provider
 * item and by requester client item. initAssemblyFunctions must then run before the getters,
 * because it fills the assistant maps and the set of connected items. Sender, mode sender and
 * synchronous client items each get an AssemblyFunctionAssistent with signatures and a generated
 * body. Inner items delegated to outer sender or mode sender items get DelegateFunctionAssistents.
 * The bodies come from type-dispatching methods that emit a read call, one write or server call
 * per connected target, and a combined return status.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.melvevan.arunit.ArrayType;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.ModeSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.ReceiverPortItem;
import org.melvevan.arunit.RecordType;
import org.melvevan.arunit.SenderPortItem;
import org.melvevan.arunit.ServerPortItem;
import org.melvevan.arunit.SynchronousClientPortItem;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.app.RteReturnTypesHelper;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.composition.CompositionAPIAccessGenerator;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil;
import org.melvevan.arunit.generator.util.Join;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

public class AssemblyFunctionGenerator {
	/**
	 * maps sender port items to the attached assembly connectors 
	 * 
	 * (one sender may connected to more than one port item, therefore a list of attached connectors is provided)
	 * 
	 */
	private Map<PPortItem, List<Connector>> senderAssemblyConnectors;
	/**
	 * Maps each client item of a requester port to its connector. When several connectors reach
	 * the same client item, only the last one processed is kept, because put overwrites.
	 */
	private Map<ClientPortItem, Connector> clientAssemblyConnectors;
	/**
	 * Filled by initAssemblyFunctions. Only non-feedback senders, mode senders and synchronous
	 * clients get an entry.
	 */
	private Map<PortItem, AssemblyFunctionAssistent> assemblyFunctionAssistents;
	
	/**
	 * Keyed by inner provider item; each list holds one assistant per outer sender or mode sender
	 * item that the inner item is delegated to.
	 */
	private Map<PortItem, List<DelegateFunctionAssistent>> delegationFunctionAssistentsForInnerPi;
	private Map<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> delegationPortMappings;
	/**
	 * maps inner port items to outer port items
	 * 
	 */
	private DelegationConnectorUtil.PortItemDelegationMapping portItemDelegationMapping;
	/**
	 * port items that have an assembly function or a delegation function
	 */
	private Set<PortItem> connectedPis;
	/**
	 * Used both inside generated function names and to decide which connected items count as own
	 * in getOwnConnectedPortItems.
	 */
	private CompositionComponentType composition;
	
	@Extension
	private CompositionAPIAccessGenerator compGen;
	
	@Extension
	private PortItemContractGeneratorImpl implGen;
	
	@Extension
	private PortItemsUtil portItemsUtil;
	
	@Extension
	private RteReturnTypesHelper rteReturnHelper;
	
	@Extension
	private RteInstanceHandle instHandleHelper;
	/**
	 * When false, array data elements are declared as 'Base name [Length];' and passed to reads
	 * and writes without an address operator. When true, they are declared by their array type
	 * name and passed by address.
	 */
	private boolean usesArrayBaseType;
	
	/**
	 * Stores the collaborators, creates empty maps and indexes the connectors. No assistants are
	 * built here, so initAssemblyFunctions has to be called afterwards.
	 */
	public AssemblyFunctionGenerator(CompositionAPIAccessGenerator compGen, PortItemContractGeneratorImpl implGen,
			PortItemsUtil portItemsUtil, RteInstanceHandle instHandleHelper, RteReturnTypesHelper rteReturnHelper,
			boolean usesArrayBaseType,
			CompositionComponentType composition,
			Iterable<Connector> assemblyConnectors, Map<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> delegationPortMappings,
			DelegationConnectorUtil.PortItemDelegationMapping portItemDelegationMapping) {
		
		this.compGen = compGen;
		this.implGen = implGen;
		this.portItemsUtil = portItemsUtil;
		this.instHandleHelper = instHandleHelper;
		this.rteReturnHelper = rteReturnHelper;
		this.usesArrayBaseType = usesArrayBaseType;
		this.composition = composition;
		assemblyFunctionAssistents = new HashMap<PortItem, AssemblyFunctionAssistent>();
		delegationFunctionAssistentsForInnerPi = new HashMap<PortItem, List<DelegateFunctionAssistent>>();
		senderAssemblyConnectors = new HashMap<PPortItem, List<Connector>>();
		clientAssemblyConnectors = new HashMap<ClientPortItem, Connector>();
		this.delegationPortMappings = delegationPortMappings;
		this.portItemDelegationMapping = portItemDelegationMapping;
		
		// Runs last so that the maps it fills already exist.
		initPortItemToAssemblyConnections(assemblyConnectors);
	}

	/**
	 * Each connector is appended to the list of every PPortItem of its provider port, so a
	 * provider item reached by two connectors ends with a two-element list. On the requester side
	 * only ClientPortItems are indexed. Every item of each port is indexed, whether or not a
	 * matching item exists on the other side.
	 */
	private void initPortItemToAssemblyConnections(Iterable<Connector> assemblyConnectors) {
		for (Connector connector : assemblyConnectors) {
			PPort provider = connector.getProvider();
			EList<? extends PortItem> providerItems = portItemsUtil.allItems(provider);
			Iterable<PPortItem> providerPpis = Iterables.filter(providerItems, PPortItem.class);
			
			for (PPortItem ppi : providerPpis) {
				// The list is created on the first sight of a provider item and reused for later
				// connectors.
				List<Connector> ppiConnectors = senderAssemblyConnectors.get(ppi);
				if (ppiConnectors == null) {
					ppiConnectors = CollectionLiterals.<Connector>newArrayList();
					senderAssemblyConnectors.put(ppi, ppiConnectors);
				}
				
				ppiConnectors.add(connector);
			}
			
			RPort requester = connector.getRequester();
			EList<? extends PortItem> requesterItems = portItemsUtil.allItems(requester);
			Iterable<ClientPortItem> requesterCpis = Iterables.filter(requesterItems, ClientPortItem.class);
			
			for (ClientPortItem cpi : requesterCpis) {
				clientAssemblyConnectors.put(cpi, connector);
			}
		}
	}

	/**
	 * Call once after construction and before any getter that reads the assistants or connected
	 * items. The returned flag is the one from collectConnectedPortItems.
	 */
	protected boolean initAssemblyFunctions() {
		return generateAccessFunctionAssistent();
	}
	
	private boolean generateAccessFunctionAssistent() {
		boolean result = false;
		
		Set<PPortItem> senderPpis = senderAssemblyConnectors.keySet();
		// Senders are handled first. A null assistant, as for server or feedback items, leaves no
		// map entry.
		for (PPortItem ppi : senderPpis) {
			AssemblyFunctionAssistent assist = generateAssemblyFunctionAssistent(ppi);
			if (assist != null) {
				assemblyFunctionAssistents.put(ppi, assist);
			}
		}

		Set<ClientPortItem> clientCpis = clientAssemblyConnectors.keySet();
		// Only synchronous clients produce an assistant; other client items are dropped here.
		for (ClientPortItem cpi : clientCpis) {
			AssemblyFunctionAssistent assist = generateAssemblyFunctionAssistent(cpi);
			if (assist != null) {
				assemblyFunctionAssistents.put(cpi, assist);
			}
		}
		
		// Runs after both assembly loops, so collectConnectedPortItems below sees both maps
		// filled.
		addDelegationFunctionsToAssistents();
		
		result = collectConnectedPortItems();
		
		return result;
	}
	
	/**
	 * Rebuilds connectedPis from scratch as the union of the assembly and delegation keys. The
	 * returned flag is the value of the second addAll only. It is true when at least one
	 * delegation key was not already an assembly key, and false with no delegation keys even if
	 * assembly keys exist.
	 */
	private boolean collectConnectedPortItems() {
		boolean result = false;
		
		connectedPis = new HashSet<PortItem>();

		Set<PortItem> assistentKeys = assemblyFunctionAssistents.keySet();
		result = connectedPis.addAll(assistentKeys);
		Set<PortItem> delegationKeys = delegationFunctionAssistentsForInnerPi.keySet();
		result = connectedPis.addAll(delegationKeys);
		
		return result;
	}
	
	private void addDelegationFunctionsToAssistents() {
		// Walks every inner item together with its outer delegation targets. Only targets that are
		// sender or mode sender items get a forwarding assistant.
		Map<PortItem, Set<DelegationConnectorUtil.DelegationValue>> innerToOuterPortItems = portItemDelegationMapping.getInnerToOuterPortItems();
		Set<Map.Entry<PortItem, Set<DelegationConnectorUtil.DelegationValue>>> entrySet = innerToOuterPortItems.entrySet();
		for (Map.Entry<PortItem, Set<DelegationConnectorUtil.DelegationValue>> delegationEntry : entrySet) {
			Set<DelegationConnectorUtil.DelegationValue> delegationValues = delegationEntry.getValue();

			Iterable<DelegationConnectorUtil.DelegationValue> filteredValues = IterableExtensions.filter(
					delegationValues, new Functions.Function1<DelegationConnectorUtil.DelegationValue, Boolean>() {
						@Override
						public Boolean apply(DelegationConnectorUtil.DelegationValue it) {
							boolean isSender = false;
							if (it.getPortItem() instanceof ModeSenderPortItem) {
								isSender = true;
							} else if (it.getPortItem() instanceof SenderPortItem) {
								isSender = true;
							}
							return isSender;
						}
					});
				
				for (DelegationConnectorUtil.DelegationValue delegationValue : filteredValues) {
					// The inner key and the outer item are cast to PPortItem, and a key of another
					// kind throws ClassCastException here. The list for an inner item is created
					// only when at least one sender target exists, so inner items without one get
					// no key.
					PPortItem innerPi = (PPortItem) delegationEntry.getKey();
					PPortItem outerPi = (PPortItem) delegationValue.getPortItem();
					List<DelegateFunctionAssistent> assists = delegationFunctionAssistentsForInnerPi.get(innerPi);					

					if (assists == null) {
						assists = new ArrayList<DelegateFunctionAssistent>();
						delegationFunctionAssistentsForInnerPi.put(innerPi, assists);
					}
					
					// Each outer target gets its own assistant, built from the outer item's port
					// and write accessor.
					PPort outerPort = outerPi.getPPort();
					DelegateFunctionAssistent assist = generateOnlyDelegateFunctionAssistent(outerPort, innerPi, outerPi);
					assists.add(assist);
				}
		}
	}

	/**
	 * generates the assistent, which contains all the relevant information to generate the function definitions 
	 * that forward the data of the inner port item to the outer port item
	 */
	private DelegateFunctionAssistent generateOnlyDelegateFunctionAssistent(PPort outerPort, PPortItem innerPPI, PPortItem outerPPI) {
		final DelegateFunctionAssistent assist = new DelegateFunctionAssistent(innerPPI, outerPPI, outerPort);
		// signature of SWC_write()
		Signature apiSenderSignature = compGen.accessorWriteSignature(outerPPI);
		
		assist.setSetPropagateFunctionSignature(compGen.setPropagateFunctionSignature(innerPPI));
		assist.setPropagateDelegateImplementation(propagatDelegationImplementation(outerPPI, innerPPI));
		// The forward function takes no parameters and returns what the outer write accessor
		// returns. Its name is the outer write name with every 'ARUnit_' replaced by
		// 'ARUnit_Propagate_<innerComponent>_<innerPort>_to_'. For example, 'ARUnit_Write_Out_D'
		// with component 'C' and port 'P' gives 'ARUnit_Propagate_C_P_to_Write_Out_D'.
		assist.setPropagateDelegateSignature(new Signature(
				apiSenderSignature.getReturnType(),
				CollectionLiterals.<ParameterDeclaration>newArrayList(),
				apiSenderSignature.getFunctionName().replace("ARUnit_", "ARUnit_Propagate_" + innerPPI.getPPort().getComponent().getName() + "_" + innerPPI.getPPort().getName() + "_to_"),
				false));
		
		return assist;
	}
	
	/**
	 * checks the signature (parameter types) of the sender/implicitSender for write access
	 * and then generate the assistent, which contains all the relevant information to generate proper function definitions 
	 * 
	 * this generation contain "forwarding" logic (propagation and assembly propagate), which may or may not used, 
	 * depending on the concrete references available in the root composition 
	 */
	private AssemblyFunctionAssistent generateAssemblyFunctionAssistent(PPortItem ppi) {
		AssemblyFunctionAssistent assist = null;
		
		boolean isSender = false;
		// Feedback items are excluded even though they pass the SenderPortItem test. Mode senders
		// are accepted through the else branch, and any other item returns null.
		if (ppi instanceof SenderPortItem && !(ppi instanceof FeedBackPortItem)) {
			isSender = true;
		} else {
			isSender = ppi instanceof ModeSenderPortItem;
		}
		
		if (isSender) {
			assist = new AssemblyFunctionAssistent(ppi);
			
			if (assist != null) {
				// signature of SWC_write()
				assist.setApiSenderSignature(compGen.accessorWriteSignature(ppi));
				// signature of PROPAGATE_SWC_part_()
				assist.setTypePropagateSignature(compGen.typedefPropagateSignature(ppi));
				assist.setSetPropagateFunctionSignature(compGen.setPropagateFunctionSignature(ppi));
				// propagate implementation
				assist.setPropagateImplementation(propagateImplementation(ppi));
				// Keeps the write accessor's return type and parameters. String.replace swaps
				// every occurrence, so 'ARUnit_Write_P_D' becomes 'ARUnit_Propagate_Write_P_D'.
				assist.setPropagateSignature(new Signature(
										assist.getApiSenderSignature().getReturnType(),
										assist.getApiSenderSignature().getParameterDeclarations(),
										assist.getApiSenderSignature().getFunctionName().replace("ARUnit_", "ARUnit_Propagate_"),
										false));
				// signature of PROPAGATE_SWA_part_SWC_part_()
				assist.setPropagateAssemblySignature(new Signature(
										assist.getPropagateSignature().getReturnType(),
										CollectionLiterals.<ParameterDeclaration>newArrayList(),
										assist.getApiSenderSignature().getFunctionName().replace("ARUnit_", "ARUnit_Propagate_" + composition.getName() + "_"),
										false));
			}
		}
		
		return assist;
	}
		
	/**
	 * Only SynchronousClientPortItems get an assistant; any other client item returns null and is
	 * left out of the map.
	 */
	private AssemblyFunctionAssistent generateAssemblyFunctionAssistent(ClientPortItem cpi) {
		AssemblyFunctionAssistent assist = null;
		
		if (cpi instanceof SynchronousClientPortItem) {
			assist = new AssemblyFunctionAssistent(cpi);
			
			if (assist != null) {
				// signature of SWC_call()
				assist.setApiSenderSignature(compGen.callPropagateSignature(cpi));
				// signature of PROPAGATE_SWC_part_()
				assist.setTypePropagateSignature(compGen.typedefPropagateSignature(cpi));
				assist.setSetPropagateFunctionSignature(compGen.setPropagateFunctionSignature(cpi));
				// propagate implementation
				assist.setPropagateImplementation(propagateImplementation(cpi));
				// Unlike for senders, the propagate signature comes directly from compGen rather
				// than from renaming the API signature.
				assist.setPropagateSignature(compGen.propagateSignature(cpi));
				// signature of PROPAGATE_SWA_part_SWC_part_()
				assist.setPropagateAssemblySignature(new Signature(
										assist.getPropagateSignature().getReturnType(),
										assist.getApiSenderSignature().getParameterDeclarations(),
										assist.getApiSenderSignature().getFunctionName().replace("Rte_Call_", "ARUnit_Propagate_" + composition.getName() + "_"),
										false));
			}
		}
		
		return assist;
	}

	/**
	 * Emits one C local declaration for the sender's data element type. Non-array types, and
	 * arrays when usesArrayBaseType is true, give 'TypeName var;'. Other arrays give 'BaseName var
	 * [Length];', for example 'uint8 buf [4];' for base uint8 and length 4.
	 */
	protected CharSequence propagateDeclaration(SenderPortItem spi, String variableName) {
		final StringConcatenation builder = new StringConcatenation();
		
		DataType type = spi.getDataElement().getType();
		if (type instanceof ArrayType) {
			if (!usesArrayBaseType) {
				builder.append(((ArrayType)spi.getDataElement().getType()).getBaseType().getName(), "");
				builder.append(" ");
				builder.append(variableName, "");
				builder.append(" [");
				builder.append(((ArrayType)spi.getDataElement().getType()).getLength(), "");
				builder.append("];");
				builder.newLineIfNotEmpty();
			} else {
				builder.append(((ArrayType)spi.getDataElement().getType()).getName(), "");
				builder.append(" ");
				builder.append(variableName, "");
				builder.append(";");
				builder.newLineIfNotEmpty();
			}
		} else {
			builder.append(spi.getDataElement().getType().getName(), "");
			builder.append(" ");
			builder.append(variableName, "");
			builder.append(";");
			builder.newLineIfNotEmpty();
		}
		
		return builder;
	}
	
	/**
	 * Builds the arguments for the sender's read accessor from its parameter declarations. With
	 * multiple instantiation, the first declaration is replaced by the owning component's instance
	 * name.
	 */
	private ArrayList<CharSequence> readArgs(SenderPortItem spi, final List<ParameterDeclaration> concreteParamArgumentList) {
		ArrayList<CharSequence> readArgs = CollectionLiterals.<CharSequence>newArrayList();
		
		int paramIdx = 0;
		boolean supportsMultipleInstantiation = portItemsUtil.supportsMultipleInstantiation(spi);
		if (supportsMultipleInstantiation) {
			readArgs.add(instHandleHelper.cdsRteInstName(spi.getPPort().getComponent()));
			paramIdx++;
		}

		// ImplicitSenderPortItems get no further arguments besides the instance handle
		if (spi instanceof ImplicitSenderPortItem) {
			return readArgs;
		}

		// Each remaining parameter is passed by address, except arrays when usesArrayBaseType is
		// false, which are passed as plain names. For example, parameters [inst, a, b] of a scalar
		// type give [instName, &a, &b].
		for (; paramIdx < concreteParamArgumentList.size(); ) {
			String prefix = null;
			boolean useAddr = !(spi.getDataElement().getType() instanceof ArrayType)
							  || usesArrayBaseType;
			if (useAddr) {
				prefix = "&";
			} else {
				prefix = "";
			}
			
			String arg = prefix + concreteParamArgumentList.get(paramIdx++).getName();
			readArgs.add(arg);
			
		}
		
		return readArgs;
	}
	
	/**
	 * Builds arguments for a write accessor from the sender's parameter declarations. The sender's
	 * own instance parameter, if any, is skipped. The receiving component's instance name is
	 * prepended only if that component supports multiple instantiation, so the two sides can
	 * differ.
	 */
	private ArrayList<CharSequence> writeArgs(SenderPortItem spi, ComponentType receiversComponent, final List<ParameterDeclaration> concreteParamArgumentList) {
		ArrayList<CharSequence> writeArgs = CollectionLiterals.<CharSequence>newArrayList();
		
		int paramIdx = 0;
		boolean supportsMultipleInstantiation = portItemsUtil.supportsMultipleInstantiation(spi);
		if (supportsMultipleInstantiation) {
			paramIdx++;
		}
		
		boolean receiverSupportsMultiple = receiversComponent.isSupportsMultipleInstantiation();
		if (receiverSupportsMultiple) {
			CharSequence rteInstName = instHandleHelper.cdsRteInstName(receiversComponent);
			writeArgs.add(rteInstName);
		}
		
		for (; paramIdx < concreteParamArgumentList.size(); paramIdx++) {
			// The address is taken only for non-implicit senders of record type, or of array type
			// when usesArrayBaseType is true. Records and arrays are also cast to the
			// declaration's specifier. A record parameter 'v' with specifier 'S' gives '(S)&v'; a
			// scalar gives 'v'.
			final boolean useAddr = (!(spi instanceof ImplicitSenderPortItem) 
						             && (spi.getDataElement().getType() instanceof RecordType 
						             || (spi.getDataElement().getType() instanceof ArrayType 
						            		    && usesArrayBaseType)));

			String castPrefix = null;
			if (spi.getDataElement().getType() instanceof RecordType
				|| spi.getDataElement().getType() instanceof ArrayType) {
				castPrefix = "(" + concreteParamArgumentList.get(paramIdx).getSpecifier() + ")";
			} else {
				castPrefix = "";
			}
			
			String addrPrefix = null;
			if (useAddr) {
				addrPrefix = "&";
			} else {
				addrPrefix = "";
			}
			
			String prefix = castPrefix + addrPrefix;
			
			String arg = prefix + concreteParamArgumentList.get(paramIdx).getName();
			writeArgs.add(arg);
			
		}
		
		return writeArgs;
	}
	
	/**
	 * Builds arguments for the server runnable call from the client's propagate parameters. The
	 * server component's instance name replaces the first parameter only if the client supports
	 * multiple instantiation and the server component is atomic. Otherwise every parameter name is
	 * passed through, including a leading instance parameter.
	 */
	private ArrayList<CharSequence> callArgs(ClientPortItem cpi, ServerPortItem serverPi, List<ParameterDeclaration> concreteParamArgumentList) {
		ArrayList<CharSequence> callArgs = CollectionLiterals.<CharSequence>newArrayList();
		int paramIdx = 0;
		
		boolean supportsMultipleInstantiation = portItemsUtil.supportsMultipleInstantiation(cpi)
				&& (serverPi.getPPort().getComponent() instanceof AtomicComponentType);
		if (supportsMultipleInstantiation) {
			callArgs.add(instHandleHelper.cdsRteInstName((AtomicComponentType) serverPi.getPPort().getComponent()));
			paramIdx++;
		}
		
		for (; paramIdx < concreteParamArgumentList.size(); ) {			
			String arg = concreteParamArgumentList.get(paramIdx++).getName();
			callArgs.add(arg);
				
		}
		
		return callArgs;
	}
	
	/**
	 * Joins names with address operators: ['a', 'b'] gives '&a, &b', and an empty list gives empty
	 * text.
	 */
	public CharSequence asReferences(final List<String> parameters) {
		final StringConcatenation builder = new StringConcatenation();
		
		String value = null;
		boolean isEmpty = parameters.isEmpty();
		if (isEmpty) {
			value = "";
		} else {
			value = "&" + Join.separated(parameters, ", &");
		}
		builder.append(value, "");
		return builder;
	}
	
	/**
	 * Dispatches on the runtime type. Implicit and mode senders are tested before the general
	 * sender branch, so they take precedence for items that are also SenderPortItems. Server items
	 * yield an empty body, and any other type throws IllegalArgumentException.
	 */
	public CharSequence propagateImplementation(final PortItem spi) {
		if (spi instanceof ImplicitSenderPortItem) {
			return _propagateImplementation((ImplicitSenderPortItem) spi);
		}
		if (spi instanceof ClientPortItem) {
			return _propagateImplementation((ClientPortItem) spi);
		}
		if (spi instanceof ModeSenderPortItem) {
			return _propagateImplementation((ModeSenderPortItem) spi);
		} 
		if (spi instanceof SenderPortItem) {
			return _propagateImplementation((SenderPortItem) spi);
		}
		if (spi instanceof ServerPortItem) {
			return _propagateImplementation((ServerPortItem) spi);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " +
			Arrays.<Object>asList(spi).toString());
	}
	
	/**
	 * A specific body is produced only when both items are of the same kind. Any other non-null
	 * pair gets an empty body, and a null argument throws IllegalArgumentException.
	 */
	public CharSequence propagatDelegationImplementation(final PPortItem outerSpi, final PPortItem innerPPI) {
		if (outerSpi instanceof ImplicitSenderPortItem && innerPPI instanceof ImplicitSenderPortItem) {
			return _propagatDelegationImplementation((ImplicitSenderPortItem) outerSpi, (ImplicitSenderPortItem) innerPPI);
		}	
		if  (outerSpi instanceof ModeSenderPortItem && innerPPI instanceof ModeSenderPortItem) {
			return _propagatDelegationImplementation((ModeSenderPortItem) outerSpi, (ModeSenderPortItem) innerPPI);
		} 
		if (outerSpi instanceof SenderPortItem && innerPPI instanceof SenderPortItem) {
			return _propagatDelegationImplementation((SenderPortItem) outerSpi, (SenderPortItem) innerPPI);
		}
		if (outerSpi != null && innerPPI != null) {
			return _propagatDelegationImplementation(outerSpi, innerPPI);
		}
		throw new IllegalArgumentException("Unhandled parameter types: " +
			Arrays.<Object>asList(outerSpi, innerPPI).toString());
	}

	/**
	 * Fallback for mixed kinds; returns an empty fragment.
	 */
	protected CharSequence _propagatDelegationImplementation(final PPortItem outerSpi, final PPortItem innerPPI) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}

	protected CharSequence _propagatDelegationImplementation(final ModeSenderPortItem outerMpi, final ModeSenderPortItem innerPPI) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("// forwarding of mode information is not yet implemented");
		builder.newLine();
		return builder;
	}

	/**
	 * Reads the inner implicit value into a local named after its data element, then calls the
	 * outer write accessor. The read passes at most the inner instance handle. The write arguments
	 * come from the outer item's parameter list, with the outer component's instance name when it
	 * is multiply instantiated.
	 */
	protected CharSequence _propagatDelegationImplementation(final ImplicitSenderPortItem outerSpi, final ImplicitSenderPortItem innerPPI) {
		final StringConcatenation builder = new StringConcatenation();
		
		builder.append(compGen.accessorReadSignature(innerPPI).getReturnType(), "");
		builder.append(" ");
		builder.append(innerPPI.getDataElement().getName(), "");
		builder.append(" = ");
		builder.append(compGen.accessorReadSignature(innerPPI).getFunctionName(), "");
		builder.append("(");

		List<ParameterDeclaration> concreteParamArgumentList = implGen.concreteParamArgumentList(innerPPI);
		ArrayList<CharSequence> readArgs = readArgs(innerPPI, concreteParamArgumentList);
		String commaSeparated = Join.commaSeparated(readArgs, false);
		builder.append(commaSeparated, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		PPort pPort = outerSpi.getPPort();
		ComponentType component = pPort.getComponent();
		List<ParameterDeclaration> concreteParamArgumentList2 = implGen.concreteParamArgumentList(outerSpi);
		ArrayList<CharSequence> writeArgs = writeArgs(outerSpi, component, concreteParamArgumentList2);
		builder.newLineIfNotEmpty();
		
		builder.append(compGen.accessorWriteSignature(outerSpi).getFunctionName(), "");
		builder.append("(");
		String commaSeparated2 = Join.commaSeparated(writeArgs, false);
		builder.append(commaSeparated2, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		return builder;
	}

	/**
	 * Reads the implicit value once into a local. It then emits one write call for each receiver
	 * item, on each connector of this sender, whose data element name equals the sender's. spi
	 * must be a key of senderAssemblyConnectors, because the connector list is iterated without a
	 * null check.
	 */
	protected CharSequence _propagateImplementation(final ImplicitSenderPortItem spi) {
		final StringConcatenation builder = new StringConcatenation();
		
		builder.append(compGen.accessorReadSignature(spi).getReturnType(), "");
		builder.append(" ");
		builder.append(spi.getDataElement().getName(), "");
		builder.append(" = ");
		builder.append(compGen.accessorReadSignature(spi).getFunctionName(), "");
		builder.append("(");
		
		List<ParameterDeclaration> concreteParamArgumentList = implGen.concreteParamArgumentList(spi);
		ArrayList<CharSequence> readArgs = readArgs(spi, concreteParamArgumentList);
		String commaSeparated = Join.commaSeparated(readArgs, false);
		builder.append(commaSeparated, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		List<Connector> connectors = senderAssemblyConnectors.get(spi);
		for (Connector assemblyConnector : connectors) {
			EList<? extends PortItem> requesterItems = portItemsUtil.allItems(assemblyConnector.getRequester());
			Iterable<? extends PortItem> filteredItems = IterableExtensions.filter(requesterItems, new Functions.Function1<PortItem, Boolean>() {
												@Override
												public Boolean apply(PortItem it) {
													// The cast assumes every item of the requester port
													// is a ReceiverPortItem; any other kind there throws
													// ClassCastException.
													return Objects.equal(((ReceiverPortItem) it).getDataElement().getName(), spi.getDataElement().getName());
												}
									});
			
			for (PortItem rpi : filteredItems) {
				RPort rPort = ((ReceiverPortItem) rpi).getRPort();
				ComponentType component = rPort.getComponent();
				List<ParameterDeclaration> concreteParamArgumentList2 = implGen.concreteParamArgumentList(spi);
				ArrayList<CharSequence> writeArgs = writeArgs(spi, component, concreteParamArgumentList2);
				builder.newLineIfNotEmpty();
				
				// The call goes to the receiver's write accessor, while its arguments come from
				// the sender's parameter list and the receiver's component.
				builder.append(compGen.accessorWriteSignature(rpi).getFunctionName(), "");
				builder.append("(");
				String commaSeparated2 = Join.commaSeparated(writeArgs, false);
				builder.append(commaSeparated2, "");
				builder.append(");");
				builder.newLineIfNotEmpty();
			}
		}
		
		return builder;
	}
	
	protected CharSequence _propagateImplementation(final ModeSenderPortItem mpi) {
		final StringConcatenation builder = new StringConcatenation();
		builder.append("// forwarding of mode information is not yet implemented");
		builder.newLine();
		return builder;
	}

	/**
	 * Declares locals for the outer item's data parameters and reads the inner item into them. It
	 * then writes them through the outer accessor and folds the write status into ret with the
	 * prioritized return function.
	 */
	protected CharSequence _propagatDelegationImplementation(final SenderPortItem outerSpi, final SenderPortItem innerPPI) {
		final StringConcatenation builder = new StringConcatenation();
		
		int firstParamIdx = 0;
		boolean supportsMultipleInstantiation = portItemsUtil.supportsMultipleInstantiation(outerSpi);
		if (supportsMultipleInstantiation) {
			firstParamIdx = 1;
		} else {
			firstParamIdx = 0;
		}
		
		
		// drop skips the instance parameter when present, so a list [inst, v] declares only v.
		for (final ParameterDeclaration paramDecl : IteratorExtensions.toIterable(IteratorExtensions.drop(implGen.concreteParamArgumentList(outerSpi).iterator(), firstParamIdx))) {		
			builder.append(propagateDeclaration(outerSpi, paramDecl.getName()), "");
			builder.newLineIfNotEmpty();
		}
		
		// ret starts at RTE_E_OK and changes only through the prioritized return function.
		builder.append("Std_ReturnType ret = RTE_E_OK;");
		builder.newLine();
		// The read status is stored in __result but is overwritten by the write status before
		// anything is folded into ret.
		builder.append("Std_ReturnType __result = ");
		builder.append(compGen.accessorReadSignature(innerPPI).getFunctionName(), "");
		builder.append("(");
		List<ParameterDeclaration> concreteParamArgumentList = implGen.concreteParamArgumentList(innerPPI);
		ArrayList<CharSequence> readArgs = readArgs(innerPPI, concreteParamArgumentList);
		String commaSeparated = Join.commaSeparated(readArgs, false);
		builder.append(commaSeparated, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		PPort pPort = outerSpi.getPPort();
		ComponentType component = pPort.getComponent();
		List<ParameterDeclaration> concreteParamArgumentList2 = implGen.concreteParamArgumentList(outerSpi);
		ArrayList<CharSequence> writeArgs = writeArgs(outerSpi, component, concreteParamArgumentList2);
		builder.newLineIfNotEmpty();
		
		builder.append("__result = ");
		builder.append(compGen.accessorWriteSignature(outerSpi).getFunctionName(), "");
		builder.append("(");
		String commaSeparated2 = Join.commaSeparated(writeArgs, false);
		builder.append(commaSeparated2, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		builder.append("ret = ");
		builder.append(rteReturnHelper.arunitPriorizedSendReturnFuncName(outerSpi), "");
		builder.append("(__result, ret);");
		builder.newLineIfNotEmpty();

		builder.append("return ret;");
		builder.newLine();
		return builder;
	}
	
	/**
	 * One read, then a write for every matching receiver on every connector, each folded into ret.
	 * With two receivers, ret is combined twice. With no matching receiver, the read status is
	 * dropped and RTE_E_OK is returned.
	 */
	protected CharSequence _propagateImplementation(final SenderPortItem spi) {
		final StringConcatenation builder = new StringConcatenation();
		
		int firstParamIdx;
		boolean supportsMultipleInstantiation = portItemsUtil.supportsMultipleInstantiation(spi);
		if (supportsMultipleInstantiation) {
			firstParamIdx = 1;
		} else {
			firstParamIdx = 0;
		}
		
		
		for (final ParameterDeclaration paramDecl : IteratorExtensions.toIterable(IteratorExtensions.drop(implGen.concreteParamArgumentList(spi).iterator(), firstParamIdx))) {		
			builder.append(propagateDeclaration(spi, paramDecl.getName()), "");
			builder.newLineIfNotEmpty();
		}
		
		builder.append("Std_ReturnType ret = RTE_E_OK;");
		builder.newLine();
		builder.append("Std_ReturnType __result = ");
		builder.append(compGen.accessorReadSignature(spi).getFunctionName(), "");
		builder.append("(");
		List<ParameterDeclaration> concreteParamArgumentList = implGen.concreteParamArgumentList(spi);
		ArrayList<CharSequence> readArgs = readArgs(spi, concreteParamArgumentList);
		String commaSeparated = Join.commaSeparated(readArgs, false);
		builder.append(commaSeparated, "");
		builder.append(");");
		builder.newLineIfNotEmpty();
		
		// spi must be a key of senderAssemblyConnectors; the list is used without a null check.
		List<Connector> connectors = senderAssemblyConnectors.get(spi);
		for (Connector assemblyConnector : connectors) {
			EList<? extends PortItem> requesterItems = portItemsUtil.allItems(assemblyConnector.getRequester());
			Iterable<? extends PortItem> filteredItems = IterableExtensions.filter(requesterItems, new Functions.Function1<PortItem, Boolean>() {
												@Override
												public Boolean apply(PortItem it) {
													// Receivers are matched by data element name only;
													// the same cast rule as in the implicit variant
													// applies.
													return Objects.equal(((ReceiverPortItem) it).getDataElement().getName(), spi.getDataElement().getName());
												}
									});
			
			
			for (PortItem rpi : filteredItems) {
				builder.append("__result = ");
				builder.append(compGen.accessorWriteSignature(rpi).getFunctionName(), "");
				builder.append("(");
				RPort rPort = ((ReceiverPortItem) rpi).getRPort();
				ComponentType component = rPort.getComponent();
				List<ParameterDeclaration> concreteParamArgumentList2 = implGen.concreteParamArgumentList(spi);
				ArrayList<CharSequence> writeArgs = writeArgs(spi, component, concreteParamArgumentList2);
				String commaSeparated2 = Join.commaSeparated(writeArgs, false);
				builder.append(commaSeparated2, "");
				builder.append(");");
				builder.newLineIfNotEmpty();
				
				// Folding after each write lets the prioritized function choose which of several
				// receiver statuses ends up returned.
				builder.append("ret = ");
				builder.append(rteReturnHelper.arunitPriorizedSendReturnFuncName(spi), "");
				builder.append("(__result, ret);");
				builder.newLineIfNotEmpty();
			}
		}
		
		
		builder.append("return ret;");
		builder.newLine();
		return builder;
	}

	protected CharSequence _propagateImplementation(final ClientPortItem cpi) {
		final StringConcatenation builder = new StringConcatenation();
		
		// The provider's server port item for the client item's operation (matched by name) and its
		// first server runnable are used, and the runnable's status where its function is not void;
		// with no such item only the status is returned.
		Connector connector = clientAssemblyConnectors.get(cpi);
		// Requires a connector for cpi, which every key of clientAssemblyConnectors has. Only
		// getItems of the provider port is searched here, whereas indexing used allItems.
		EList<PPortItem> items = connector.getProvider().getItems();
		ServerPortItem serverPi = IterableExtensions.findFirst(Iterables.filter(items, ServerPortItem.class),
				it -> Objects.equal(it.getOperation().getName(), cpi.getOperation().getName()));
		
		builder.newLineIfNotEmpty();
		
		builder.newLineIfNotEmpty();
		builder.append("Std_ReturnType __result = RTE_E_OK;");
		builder.newLine();
		
		
		if (!Objects.equal(serverPi, null)) {
			EList<org.melvevan.arunit.Runnable> serverRunnables = serverPi.getServerRunnables();
			org.melvevan.arunit.Runnable runnable = IterableExtensions.head(serverRunnables);
			Signature callSig = compGen.accessorServerSignature(serverPi, runnable);
			// Return types are compared by their text. When the text matches implGen.returnVoid(),
			// the call is emitted as a plain statement and __result stays RTE_E_OK.
			if (!callSig.getReturnType().toString().equals(implGen.returnVoid().toString())) {
				builder.append("__result = ");
			}
			builder.append(callSig.getFunctionName(), "");
			builder.append("(");
			// Arguments come from the client's call propagate signature, so the generated function
			// passes its own parameters on to the server.
			List<ParameterDeclaration> concreteParamArgumentList2 = compGen.callPropagateSignature(cpi).getParameterDeclarations();
			ArrayList<CharSequence> callArgs = callArgs(cpi, serverPi, concreteParamArgumentList2);
			String commaSeparated2 = Join.commaSeparated(callArgs, false);
			builder.append(commaSeparated2, "");
			builder.append(");");
			builder.newLineIfNotEmpty();
		}
		
		builder.append("return __result;");
		builder.newLine();
		return builder;
	}

	/**
	 * Server items produce an empty body.
	 */
	protected CharSequence _propagateImplementation(final ServerPortItem ppi) {
		final StringConcatenation builder = new StringConcatenation();
		return builder;
	}
	
	/**
	 * Returns a view of the map values, which is empty before initAssemblyFunctions.
	 */
	public Collection<AssemblyFunctionAssistent> getAssemblyFunctionAssistents() {
		return assemblyFunctionAssistents.values();
	}

	/**
	 * 
	 * @return key is inner port item, value is a list of forward functions to outer port items
	 */
	public Map<PortItem, List<DelegateFunctionAssistent>> getDelegationFunctionAssistents() {
		return delegationFunctionAssistentsForInnerPi;
	}

	
	/**
	 * Null until initAssemblyFunctions has run. The returned set is the internal one, not a copy
	 * made here.
	 */
	public Set<PortItem> getAllConnectedPortItems() {
		return connectedPis;
	}
	
	/**
	 * Keeps the connected items whose component is the composition itself or one of its direct
	 * components. The result is a lazy filtered view evaluated against connectedPis on iteration,
	 * so initAssemblyFunctions must have run first.
	 */
	public Iterable<PortItem> getOwnConnectedPortItems() {
		Iterable<PortItem> ownConnectedPis = null;

		Functions.Function1<PortItem, Boolean> ownFilter = new Functions.Function1<PortItem, Boolean>() {
			@Override
			public Boolean apply(PortItem pi) {
				boolean result = false;

				ComponentType component = portItemsUtil.component(pi);
				if (Objects.equal(component, composition)) {
					result = true;
				} else {
					result = composition.getComponents().contains(portItemsUtil.component(pi));	
				}
				
				return result;
			}
		};
		ownConnectedPis = IterableExtensions.filter(connectedPis, ownFilter);
		
		return ownConnectedPis;
	}
	
	/**
	 * Returns null for items without an assistant, such as receivers, feedback items or
	 * non-synchronous clients.
	 */
	public AssemblyFunctionAssistent getAssemblyFunctionAssistent(PortItem pi) {
		return assemblyFunctionAssistents.get(pi);
	}

	public Map<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> getDelegationPortMappings() {
		return delegationPortMappings;
	}

	public DelegationConnectorUtil.PortItemDelegationMapping getPortItemDelegationMapping() {
		return portItemDelegationMapping;
	}
	
}
