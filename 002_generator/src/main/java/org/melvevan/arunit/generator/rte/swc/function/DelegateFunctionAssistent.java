/*
 * Pairs an inner port item with an outer port item and the outer port, all three fixed by the
 * constructor, and holds the propagate-delegate signature, its implementation text and a
 * set-propagate function signature. The three port references have getters but no setters. The
 * signature and text fields start null and are filled through setters afterwards, so any code
 * reading them must run after those setters.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import org.melvevan.arunit.Port;
import org.melvevan.arunit.PortItem;

/**
 * Container is to store abstract information 
 * about delegate port and method
 * 
 */
public class DelegateFunctionAssistent
{
    private Signature propagateDelegateSignature;

    private CharSequence propagateDelegateImplementation;

    private Signature setPropagateFunctionSignature;

    /**
     * innerPi and outerPi are separate references; the constructor takes the inner item first, so
     * swapping the arguments silently swaps what each getter returns.
     */
    private PortItem innerPi;

    private PortItem outerPi;

    private Port outerPort;

    public void setPropagateDelegateSignature(Signature propagateDelegateSignature)
    {
        this.propagateDelegateSignature = propagateDelegateSignature;
    }

    public void setPropagateDelegateImplementation(CharSequence propagateDelegateImplementation)
    {
        this.propagateDelegateImplementation = propagateDelegateImplementation;
    }

    public Signature getPropagateDelegateSignature()
    {
        return propagateDelegateSignature;
    }

    public CharSequence getPropagateDelegateImplementation()
    {
        return propagateDelegateImplementation;
    }

    public void setSetPropagateFunctionSignature(Signature setPropagateFunctionSignature)
    {
        this.setPropagateFunctionSignature = setPropagateFunctionSignature;
    }

    public PortItem getInnerPi()
    {
        return innerPi;
    }

    public PortItem getOuterPi()
    {
        return outerPi;
    }

    public Port getOuterPort()
    {
        return outerPort;
    }

    public Signature getSetPropagateFunctionSignature()
    {
        return setPropagateFunctionSignature;
    }

    public DelegateFunctionAssistent(PortItem innerPi, PortItem outerPi, Port outerPort)
    {
        this.innerPi = innerPi;
        this.outerPi = outerPi;
        this.outerPort = outerPort;
    }
}
