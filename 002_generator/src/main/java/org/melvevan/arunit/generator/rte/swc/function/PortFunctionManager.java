/*
 * Hands out cached function generators: one per port item and one per composition, each built,
 * initialized and stored on first request and reused after that. Each kind has two maps, and
 * usesArrayBaseType picks between them on every call from the current datatype settings, so
 * results for the two array modes never mix. For an assembly, the connectors passed on the first
 * request for a composition decide what is built, and later calls for it get the cached generator
 * whatever connectors they pass. clearFunctionCache empties all four maps so the next requests
 * build fresh generators.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import com.google.inject.Inject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.Connector;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.generator.rte.app.RteInstanceHandle;
import org.melvevan.arunit.generator.rte.app.RteReturnTypesHelper;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGenerator;
import org.melvevan.arunit.generator.rte.swc.PortItemContractGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.composition.CompositionAPIAccessGenerator;
import org.melvevan.arunit.generator.util.ApiCommentUtil;
import org.melvevan.arunit.generator.util.DelegationConnectorUtil;
import org.melvevan.arunit.generator.util.PortItemsUtil;

public class PortFunctionManager {

    @Inject PortItemContractGenerator generator;
    @Inject PortItemContractGeneratorImpl implGenerator;
    @Inject PortItemsUtil portItemsUtil;
    @Inject DatatypeExtension datatypeExtension;
    @Inject CompositionAPIAccessGenerator compGen;
    @Inject RteReturnTypesHelper rteReturnHelper;
    @Inject RteInstanceHandle instHandleHelper;
    @Inject ApiCommentUtil apiCommentUtil;
    @Inject DelegationConnectorUtil delegationUtil;
    @Inject SignatureHelper signatureHelper;

    /**
     * Per-port cache for the non-array mode; arrayBasedFunctionGeneratorMap below is its
     * counterpart, used when usesArrayBaseType is true.
     */
    private Map<PortItem, PortFunctionGenerator> functionGeneratorMap = new ConcurrentHashMap<PortItem, PortFunctionGenerator>();
    private Map<PortItem, PortFunctionGenerator> arrayBasedFunctionGeneratorMap = new ConcurrentHashMap<PortItem, PortFunctionGenerator>();
    /**
     * Composition-keyed caches, split by array mode in the same way as the port maps.
     */
    private Map<CompositionComponentType, AssemblyFunctionGenerator> assemblyFunctionGeneratorMap = new ConcurrentHashMap<CompositionComponentType, AssemblyFunctionGenerator>();
    private Map<CompositionComponentType, AssemblyFunctionGenerator> arrayBasedAssemblyFunctionGeneratorMap = new ConcurrentHashMap<CompositionComponentType, AssemblyFunctionGenerator>();


    public PortFunctionGenerator getFunctionGenerator(PortItem pi) {
        return usesArrayBaseType() ? doGetFunctionGenerator(pi, arrayBasedFunctionGeneratorMap) : doGetFunctionGenerator(pi, functionGeneratorMap);
    }

    /**
     * Looks up pi in the given map and creates, initializes and stores a generator only on a miss.
     */
    private PortFunctionGenerator doGetFunctionGenerator(PortItem pi, Map<PortItem, PortFunctionGenerator> genMap) {
        PortFunctionGenerator funcGenerator = genMap.get(pi);
        if (funcGenerator == null) {
            funcGenerator = new PortFunctionGenerator(signatureHelper, pi);
            // Runs before put, so the map holds a generator only once initPortFunctions has
            // returned; if it throws, nothing is cached.
            funcGenerator.initPortFunctions();
            genMap.put(pi, funcGenerator);
        }
        return funcGenerator;
    }

    public AssemblyFunctionGenerator getAssemblyFunctionGenerator(CompositionComponentType composition, Iterable<Connector> assemblyConnectors) {
        return usesArrayBaseType() ? doGetAssemblyFunctionGenerator(arrayBasedAssemblyFunctionGeneratorMap, composition, assemblyConnectors)
                : doGetAssemblyFunctionGenerator(assemblyFunctionGeneratorMap, composition, assemblyConnectors);
    }


    /**
     * The map parameter hides the field of the same name, so whichever map the caller passes is
     * the one read and filled.
     */
    public AssemblyFunctionGenerator doGetAssemblyFunctionGenerator(Map<CompositionComponentType, AssemblyFunctionGenerator> assemblyFunctionGeneratorMap, CompositionComponentType composition,
            Iterable<Connector> assemblyConnectors) {
        AssemblyFunctionGenerator funcGenerator = assemblyFunctionGeneratorMap.get(composition);
        if (funcGenerator == null) {
            // Both delegation mappings come from the composition alone and are computed only when
            // no generator is cached yet.
            Map<DelegationConnectorUtil.DelegationKey, List<DelegationConnectorUtil.DelegationValue>> delegationPortMappings = delegationUtil.getDelegationPortMapping(composition);
            DelegationConnectorUtil.PortItemDelegationMapping piDelegationMapping = delegationUtil.getPortItemDelegationMapping(composition);

            // The array mode is read again here and handed to the generator, matching the map that
            // was chosen for it.
            funcGenerator = new AssemblyFunctionGenerator(compGen, implGenerator, portItemsUtil, instHandleHelper, rteReturnHelper, usesArrayBaseType(), composition, assemblyConnectors,
                    delegationPortMappings, piDelegationMapping);
            funcGenerator.initAssemblyFunctions();
            assemblyFunctionGeneratorMap.put(composition, funcGenerator);
        }
        return funcGenerator;
    }

    /**
     * True only when array base type passing is off and AUTOSAR 4 is off; if either flag is set,
     * the non-array maps are used.
     */
    private boolean usesArrayBaseType() {
        return (!datatypeExtension.isArrayBaseTypePassing()) && !datatypeExtension.isAutosar4();
    }

    public void clearFunctionCache() {
        functionGeneratorMap.clear();
        arrayBasedFunctionGeneratorMap.clear();
        assemblyFunctionGeneratorMap.clear();
        arrayBasedAssemblyFunctionGeneratorMap.clear();
    }
}
