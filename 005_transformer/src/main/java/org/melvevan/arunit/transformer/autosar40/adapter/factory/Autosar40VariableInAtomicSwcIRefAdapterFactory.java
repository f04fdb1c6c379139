/*
 * Builds adapters for variable instance references that point through a provided port, and gives
 * other references no adapter.
 */
package org.melvevan.arunit.transformer.autosar40.adapter.factory;

import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import org.melvevan.arunit.transformer.autosar40.adapter.PVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.GPVariableInAtomicSwcIRefAdapter;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GVariableInAtomicSwcIRefAdapterFactory;

public class Autosar40VariableInAtomicSwcIRefAdapterFactory extends GVariableInAtomicSwcIRefAdapterFactory {

    /**
     * Expects an AUTOSAR 4.0 VariableInAtomicSWCTypeInstanceRef. The reference counts as provided
     * when its port is a PPortPrototype, which PVariableInAtomicSwcIRefAdapter relies on when it
     * reads that port's provided com specs.
     */
    @Override
    public boolean isProvidedIRef(GVariableInAtomicSwcIRef iRef) {
        VariableInAtomicSWCTypeInstanceRef instanceRef = (VariableInAtomicSWCTypeInstanceRef) iRef;
        return instanceRef.getPortPrototype() instanceof PPortPrototype;
    }

    @Override
    public GPVariableInAtomicSwcIRefAdapter getPVariableInAtomicSwcIRefAdapter(
            GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
        // References through any other kind of port get null instead of an adapter.
        if (isProvidedIRef(variableInAtomicSwcIRef)) {
            return new PVariableInAtomicSwcIRefAdapter(variableInAtomicSwcIRef);
        }
        return null;
    }
}
